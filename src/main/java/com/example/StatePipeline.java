package com.example;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Metadata(mv = {1, 4, 1}, d1 = "\0N\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\t\u0018\0*\b\b\0\u0010\u0001*\u00020\u00022\u00020\u0003:\u0001 B'\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00028\u00000\u0007\u0012\b\u0010\b\u001a\u0004\u0018\u00010\t\u00a2\u0006\u0002\u0010\nJ\u000e\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u0013J\n\u0010\u0014\u001a\u0004\u0018\u00010\fH\u0002J\u001f\u0010\u0015\u001a\u00020\u00112\u0017\u0010\u0016\u001a\u0013\u0012\u0004\u0012\u00020\f\u0012\u0004\u0012\u00020\u00110\u0017\u00a2\u0006\u0002\b\u0018J\u0006\u0010\u0019\u001a\u00020\u0011J\u0006\u0010\u001a\u001a\u00020\u0011J\u0006\u0010\u001b\u001a\u00020\u0011J\u0010\u0010\u001c\u001a\u00020\u00112\u0006\u0010\u001d\u001a\u00020\fH\u0002J\u0006\u0010\u001e\u001a\u00020\u0011J\u0006\u0010\u001f\u001a\u00020\u0011R\u0010\u0010\b\u001a\u0004\u0018\u00010\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u000b\u001a\u0004\u0018\u00010\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\r\u001a\u0012\u0012\u0004\u0012\u00020\f0\u000ej\b\u0012\u0004\u0012\u00020\f`\u000fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0006\u001a\b\u0012\u0004\u0012\u00028\u00000\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0004\u001a\u0004\u0018\u00010\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006!", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/pipeline/StatePipeline;",
        "T",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/pipeline/IPipelineCreator$IPipelineCreatorCallback;",
        "", "requestId", "", "pipelineCreator",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/pipeline/IPipelineCreator;",
        "callback",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/pipeline/StatePipeline$ICallback;",
        "(Ljava/lang/String;Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/pipeline/IPipelineCreator;Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/pipeline/StatePipeline$ICallback;)V",
        "lastMarkedState",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/states/BaseState;",
        "pipeline", "Ljava/util/ArrayList;", "Lkotlin/collections/ArrayList;", "addTasksAfterCurrentTask", "", "task",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/states/BaseTask;",
        "fetchUnfinishedState", "markCurrentStateAsCompleted", "fn", "Lkotlin/Function1;",
        "Lkotlin/ExtensionFunctionType;", "markStateAsCompletedAndRemove", "markStateAsCompletedAndRemoveAndResume",
        "removeCompletedTasks", "removeFromPipeline", "baseState", "resetLastMarkedState", "runNextUnfinishedState",
        "ICallback", "base_productionRelease"})
public final class StatePipeline<T extends PipelineCreator.PipelineCreatorCallback> {
    private BaseState lastMarkedState;
    private final String requestId;
    private final PipelineCreator<T> pipelineCreator;
    private final TaskCompletionCallback callback;
    private final ArrayList<BaseState> pipeline;

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J \u0010\u0002\u001a\u00020\u00032\u0016\u0010\u0004\u001a\u0012\u0012\u0004\u0012\u00020\u00060\u0005j\b\u0012\u0004\u0012\u00020\u0006`\u0007H&\u00a8\u0006\b", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/pipeline/StatePipeline$ICallback;",
            "", "onTasksCompleted", "", "pipeline", "Ljava/util/ArrayList;",
            "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/states/BaseState;",
            "Lkotlin/collections/ArrayList;", "base_productionRelease"})
    public interface TaskCompletionCallback {
        void onTasksCompleted(ArrayList<BaseState> pipeline);
    }

    public StatePipeline(String requestId, PipelineCreator<T> pipelineCreator, TaskCompletionCallback callback) {
        this.requestId = requestId;
        this.pipelineCreator = pipelineCreator;
        this.callback = callback;
        this.pipeline = this.pipelineCreator.createPipeline();
    }

    private final BaseState fetchUnfinishedState() {
        Object candidate;
        Iterator iterator = this.pipeline.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
            if (!((BaseState) candidate).isCompleted()) {
                break;
            }
        }
        BaseState baseState = (BaseState) candidate;
        if (baseState != null) {
            this.lastMarkedState = baseState;
        }
        return baseState;
    }

    public final void runNextUnfinishedState() {
        BaseState currentState = fetchUnfinishedState();
        String logMessage = currentState != null ? currentState.getClass().getSimpleName() : null;
        if (logMessage == null) {
            logMessage = "null";
        }
        logMessage = "Next state to be run : " + logMessage;
        AnalyticsEventLogger.logPageValueLead("invoice_submit_data_loaded", "runNextUnfinishedState", logMessage, this.requestId);
        MarketplaceLogger.log(new LogObject("runNextUnfinishedState", this.requestId, logMessage, null));
        if (currentState != null) {
            this.pipelineCreator.runState(currentState);
            return;
        }
        TaskCompletionCallback taskCompletionCallback = this.callback;
        if (taskCompletionCallback != null) {
            taskCompletionCallback.onTasksCompleted(this.pipeline);
        }
    }

    public final void markCurrentStateAsCompleted(Function1<? super BaseState, Unit> fn) {
        BaseState currentState = fetchUnfinishedState();
        if (currentState != null) {
            fn.invoke(currentState);
            if (currentState.shouldStateComplete()) {
                currentState.complete();
            }
        }
        runNextUnfinishedState();
    }

    public final void markStateAsCompletedAndRemoveAndResume() {
        BaseState currentState = fetchUnfinishedState();
        if (currentState != null) {
            currentState.complete();
            removeFromPipeline(currentState);
        }
        runNextUnfinishedState();
    }

    public final void removeCompletedTasks() {
        Iterable<BaseState> states = this.pipeline;
        Collection<BaseState> completedStates = new ArrayList<>();
        for (BaseState state : states) {
            if (state.isCompleted()) {
                completedStates.add(state);
            }
        }
        for (BaseState baseState : completedStates) {
            removeFromPipeline(baseState);
        }
    }

    public final void markStateAsCompletedAndRemove() {
        BaseState currentState = fetchUnfinishedState();
        if (currentState != null) {
            currentState.complete();
            removeFromPipeline(currentState);
        }
    }

    private final void removeFromPipeline(BaseState baseState) {
        this.pipelineCreator.removeFromPipeline(baseState, this.pipeline);
        this.pipeline.remove(baseState);
    }

    public final void addTasksAfterCurrentTask(BaseTask task) {
        BaseState baseState = fetchUnfinishedState();
        if (baseState != null) {
            int currentIndex = this.pipeline.indexOf(baseState);
            this.pipelineCreator.addTaskAtIndex(currentIndex + 1, this.pipeline, task);
        }
    }

    public final void resetLastMarkedState() {
        BaseState baseState = this.lastMarkedState;
        if (baseState != null) {
            baseState.reset();
        }
    }

}
