package com.example;

import java.util.ArrayList;

@Metadata(mv = {1, 4, 1}, d1 = "\u00004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0006\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\b&\u0018\0*\b\b\0\u0010\u0001*\u00020\u00022\u00020\u0003:\u0001\u0018B\u000f\u0012\b\u0010\u0004\u001a\u0004\u0018\u00018\0\u00a2\u0006\u0002\u0010\u0005J0\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\u0016\u0010\r\u001a\u0012\u0012\u0004\u0012\u00020\u000f0\u000ej\b\u0012\u0004\u0012\u00020\u000f`\u00102\u0006\u0010\u0011\u001a\u00020\u0012H&J\u0018\u0010\u0013\u001a\u0012\u0012\u0004\u0012\u00020\u000f0\u000ej\b\u0012\u0004\u0012\u00020\u000f`\u0010H&J(\u0010\u0014\u001a\u00020\n2\u0006\u0010\u0015\u001a\u00020\u000f2\u0016\u0010\r\u001a\u0012\u0012\u0004\u0012\u00020\u000f0\u000ej\b\u0012\u0004\u0012\u00020\u000f`\u0010H&J\u0010\u0010\u0016\u001a\u00020\n2\u0006\u0010\u0017\u001a\u00020\u000fH&R\u0015\u0010\u0004\u001a\u0004\u0018\u00018\0\u00a2\u0006\n\n\u0002\u0010\b\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\u0019", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/pipeline/IPipelineCreator;",
        "T",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/pipeline/IPipelineCreator$IPipelineCreatorCallback;",
        "", "screen",
        "(Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/pipeline/IPipelineCreator$IPipelineCreatorCallback;)V",
        "getScreen",
        "()Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/pipeline/IPipelineCreator$IPipelineCreatorCallback;",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/pipeline/IPipelineCreator$IPipelineCreatorCallback;",
        "addTaskAtIndex", "", "index", "", "pipeline", "Ljava/util/ArrayList;",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/states/BaseState;",
        "Lkotlin/collections/ArrayList;", "task",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/states/BaseTask;",
        "createPipeline", "removeFromPipeline", "baseState", "runState", "currentState", "IPipelineCreatorCallback",
        "base_productionRelease"})
public abstract class PipelineCreator<T extends PipelineCreator.PipelineCreatorCallback> {
    private final T screen;

    @Metadata(mv = {1, 4, 1}, d1 = "\0\n\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\bf\u0018\u00002\u00020\u0001\u00a8\u0006\u0002", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/pipeline/IPipelineCreator$IPipelineCreatorCallback;",
            "", "base_productionRelease"})
    public interface PipelineCreatorCallback {
    }

    public abstract void addTaskAtIndex(int i, ArrayList<BaseState> arrayList, BaseTask baseTask);

    public abstract ArrayList<BaseState> createPipeline();

    public abstract void removeFromPipeline(BaseState baseState, ArrayList<BaseState> arrayList);

    public abstract void runState(BaseState baseState);

    public PipelineCreator(T t) {
        this.screen = t;
    }

    public final T getScreen() {
        return this.screen;
    }
}
