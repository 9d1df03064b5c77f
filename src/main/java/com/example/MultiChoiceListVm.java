package com.example;

import com.welbevia.provider.welbevia_android_provider.testframework.models.AnswerData;
import com.welbevia.provider.welbevia_android_provider.testframework.models.AnswerOptionModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0L\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0010\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u00012\u00020\u0002:\u0001%B7\u0012\u0016\u0010\u0003\u001a\u0012\u0012\u0004\u0012\u00020\u00050\u0004j\b\u0012\u0004\u0012\u00020\u0005`\u0006\u0012\b\u0010\u0007\u001a\u0004\u0018\u00010\b\u0012\u0006\u0010\t\u001a\u00020\n\u0012\u0006\u0010\u000b\u001a\u00020\f\u00a2\u0006\u0002\u0010\rJ\b\u0010 \u001a\u00020!H\u0016J\u0010\u0010\"\u001a\u00020!2\u0006\u0010#\u001a\u00020\u001aH\u0016J\u0010\u0010$\u001a\u00020!2\u0006\u0010#\u001a\u00020\u001aH\u0016R\u0013\u0010\u0007\u001a\u0004\u0018\u00010\b\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR!\u0010\u0003\u001a\u0012\u0012\u0004\u0012\u00020\u00050\u0004j\b\u0012\u0004\u0012\u00020\u0005`\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0011R\u0011\u0010\u000b\u001a\u00020\f\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0013R\u0017\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00160\u0015\u00a2\u0006\b\n\0\u001a\u0004\b\u0017\u0010\u0018R*\u0010\u0019\u001a\u0012\u0012\u0004\u0012\u00020\u001a0\u0004j\b\u0012\u0004\u0012\u00020\u001a`\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001b\u0010\u0011\"\u0004\b\u001c\u0010\u001dR\u0011\u0010\t\u001a\u00020\n\u00a2\u0006\b\n\0\u001a\u0004\b\u001e\u0010\u001f\u00a8\u0006&", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/testframework/question/MultiChoiceListVm;",
        "Lanalytics/baseClasses/ViewModel;",
        "Lcom/welbevia/provider/welbevia_android_provider/testframework/question/MultiChoiceVm$IMultiChoiceVm;",
        "answerOptionModels", "Ljava/util/ArrayList;",
        "Lcom/welbevia/provider/welbevia_android_provider/testframework/models/AnswerOptionModel;",
        "Lkotlin/collections/ArrayList;", "answerData",
        "Lcom/welbevia/provider/welbevia_android_provider/testframework/models/AnswerData;", "viewProvider",
        "Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;", "listener",
        "Lcom/welbevia/provider/welbevia_android_provider/testframework/question/MultiChoiceListVm$IMultiChoiceListVm;",
        "(Ljava/util/ArrayList;Lcom/welbevia/provider/welbevia_android_provider/testframework/models/AnswerData;Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;Lcom/welbevia/provider/welbevia_android_provider/testframework/question/MultiChoiceListVm$IMultiChoiceListVm;)V",
        "getAnswerData", "()Lcom/welbevia/provider/welbevia_android_provider/testframework/models/AnswerData;",
        "getAnswerOptionModels", "()Ljava/util/ArrayList;", "getListener",
        "()Lcom/welbevia/provider/welbevia_android_provider/testframework/question/MultiChoiceListVm$IMultiChoiceListVm;",
        "options", "", "Lcom/welbevia/provider/welbevia_android_provider/testframework/question/MultiChoiceVm;",
        "getOptions", "()Ljava/util/List;", "selectedOptionIds", "", "getSelectedOptionIds", "setSelectedOptionIds",
        "(Ljava/util/ArrayList;)V", "getViewProvider",
        "()Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;", "close", "",
        "onOptionAdded", "answerId", "onOptionRemoved", "IMultiChoiceListVm", "base_productionRelease"})
public final class MultiChoiceListVm implements ClosableViewModel, MultiChoiceVm.IMultiChoiceVm {
    private final ArrayList<AnswerOptionModel> answerOptionModels;
    private final AnswerData answerData;
    private final ViewProvider2 viewProvider;
    private final MultiChoiceListVm.IMultiChoiceListVm listener;
    private ArrayList<String> selectedOptionIds;
    private final List<MultiChoiceVm> options;

    public final ViewProvider2 getViewProvider() {
        return this.viewProvider;
    }

    public final List<MultiChoiceVm> getOptions() {
        return this.options;
    }

    @Override
    public void onOptionAdded(String answerId) {
        Intrinsics.checkNotNullParameter(answerId, "answerId");
        this.selectedOptionIds.add(answerId);
        this.listener.onAnsOptionsChanged(this.selectedOptionIds);
    }

    @Override
    public void onOptionRemoved(String answerId) {
        Intrinsics.checkNotNullParameter(answerId, "answerId");
        this.selectedOptionIds.remove(answerId);
        this.listener.onAnsOptionsChanged(this.selectedOptionIds);
    }

    public MultiChoiceListVm(ArrayList<AnswerOptionModel> answerOptionModels, AnswerData answerData, ViewProvider2 viewProvider, MultiChoiceListVm.IMultiChoiceListVm listener) {
        Intrinsics.checkNotNullParameter(answerOptionModels, "answerOptionModels");
        Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.answerOptionModels = answerOptionModels;
        this.answerData = answerData;
        this.viewProvider = viewProvider;
        this.listener = listener;
        this.selectedOptionIds = new ArrayList();
        Iterable models = this.answerOptionModels;
        Collection<MultiChoiceVm> destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(models, 10)));
        MultiChoiceVm option;
        Iterator modelIterator = models.iterator();
        while(modelIterator.hasNext()) {
            Object next = modelIterator.next();
            AnswerOptionModel model = (AnswerOptionModel)next;
            String answerId = model.getAnswerId();
            AnswerData data = this.answerData;
            boolean isSelected;
            if (data != null) {
                // An option starts selected when the saved answer already contains its id
                Iterable<? extends String> selectedIds = data.getOptionIds();
                String listItem = null;
                if (selectedIds != null) {
                    Iterator<? extends String> idIterator = selectedIds.iterator();
                    while(idIterator.hasNext()) {
                        String candidate = idIterator.next();
                        if (Intrinsics.areEqual(candidate, answerId)) {
                            listItem = candidate;
                            break;
                        }
                    }
                }

                if (listItem != null) {
                    isSelected = true;
                    this.selectedOptionIds.add(answerId);
                } else {
                    isSelected = false;
                }
            } else {
                isSelected = false;
            }

            option = new MultiChoiceVm(model, isSelected, this);
            destination.add(option);
        }

        this.options = CollectionsKt.toList((Iterable)((List)destination));
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J$\u0010\u0002\u001a\u00020\u00032\u001a\u0010\u0004\u001a\u0016\u0012\u0004\u0012\u00020\u0006\u0018\u00010\u0005j\n\u0012\u0004\u0012\u00020\u0006\u0018\u0001`\u0007H&\u00a8\u0006\b", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/testframework/question/MultiChoiceListVm$IMultiChoiceListVm;",
            "", "onAnsOptionsChanged", "", "selectedAnsOptionList", "Ljava/util/ArrayList;", "",
            "Lkotlin/collections/ArrayList;", "base_productionRelease"})
    public interface IMultiChoiceListVm {
        void onAnsOptionsChanged(ArrayList<String> selectedAnsOptionList);
    }
}
