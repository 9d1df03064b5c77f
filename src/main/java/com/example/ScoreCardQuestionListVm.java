package com.example;

import com.welbevia.provider.welbevia_android_provider.testframework.models.QuestionScoreModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\u0018B-\u0012\u0016\u0010\u0002\u001a\u0012\u0012\u0004\u0012\u00020\u00040\u0003j\b\u0012\u0004\u0012\u00020\u0004`\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\b\u0010\u0016\u001a\u00020\u0017H\u0016R\u0011\u0010\b\u001a\u00020\t\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR!\u0010\u0002\u001a\u0012\u0012\u0004\u0012\u00020\u00040\u0003j\b\u0012\u0004\u0012\u00020\u0004`\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0017\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00110\u0010\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0013R\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\u0015\u00a8\u0006\u0019", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/testframework/scorecard/ScoreCardQuestionListVm;",
        "Lanalytics/baseClasses/ViewModel;", "questionScoreModels", "Ljava/util/ArrayList;",
        "Lcom/welbevia/provider/welbevia_android_provider/testframework/models/QuestionScoreModel;",
        "Lkotlin/collections/ArrayList;", "viewProvider",
        "Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;", "listener",
        "Lcom/welbevia/provider/welbevia_android_provider/testframework/scorecard/ScoreCardQuestionListVm$IScoreCardQuestionListVm;",
        "(Ljava/util/ArrayList;Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;Lcom/welbevia/provider/welbevia_android_provider/testframework/scorecard/ScoreCardQuestionListVm$IScoreCardQuestionListVm;)V",
        "getListener",
        "()Lcom/welbevia/provider/welbevia_android_provider/testframework/scorecard/ScoreCardQuestionListVm$IScoreCardQuestionListVm;",
        "getQuestionScoreModels", "()Ljava/util/ArrayList;", "questions", "",
        "Lcom/welbevia/provider/welbevia_android_provider/testframework/scorecard/ScoreCardQuestionVm;",
        "getQuestions", "()Ljava/util/List;", "getViewProvider",
        "()Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;", "close", "",
        "IScoreCardQuestionListVm", "base_productionRelease"})
public final class ScoreCardQuestionListVm implements ClosableViewModel {
    private final ArrayList<QuestionScoreModel> questionScoreModels;
    private final ViewProvider2 viewProvider;
    private final ScoreCardQuestionListVm.IScoreCardQuestionListVm listener;
    private final List<ScoreCardQuestionVm> questions;

    public final ViewProvider2 getViewProvider() {
        return this.viewProvider;
    }

    public final List<ScoreCardQuestionVm> getQuestions() {
        return this.questions;
    }

    public ScoreCardQuestionListVm(ArrayList<QuestionScoreModel> questionScoreModels, ViewProvider2 viewProvider, ScoreCardQuestionListVm.IScoreCardQuestionListVm listener) {
        Intrinsics.checkNotNullParameter(questionScoreModels, "questionScoreModels");
        Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.questionScoreModels = questionScoreModels;
        this.viewProvider = viewProvider;
        this.listener = listener;
        Iterable models = this.questionScoreModels;
        Collection<ScoreCardQuestionVm> destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(models, 10));
        Iterator modelIterator = models.iterator();

        while(modelIterator.hasNext()) {
            Object next = modelIterator.next();
            QuestionScoreModel model = (QuestionScoreModel)next;
            ScoreCardQuestionVm question = new ScoreCardQuestionVm(model);
            destination.add(question);
        }

        this.questions = CollectionsKt.toList(destination);
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\n\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\bf\u0018\u00002\u00020\u0001\u00a8\u0006\u0002", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/testframework/scorecard/ScoreCardQuestionListVm$IScoreCardQuestionListVm;",
            "", "base_productionRelease"})
    public interface IScoreCardQuestionListVm {
    }
}
