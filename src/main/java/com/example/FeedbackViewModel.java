package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The feedback form (fragment_generic_feedback_bottomsheet): its close icon and what tapping it
 * does, title, message card, the rows of feedback items (laid out by the view provider), the
 * comment box and the footer button.
 */
public class FeedbackViewModel extends ViewModel {
    /**
     * Every field is final and the same LiveData for the model's whole life. The screen observes
     * it, and callers post values into it.
     */
    private final MutableLiveData<LokiTextViewDataModel> title = new MutableLiveData<>();
    /**
     * Despite its name, this holds the comment box, an editable labelled text.
     */
    private final MutableLiveData<LokiLabelEditTextViewDataModel> subtitle = new MutableLiveData<>();
    private final MutableLiveData<LokiIconModel> icon = new MutableLiveData<>();
    /**
     * Despite its name, this holds the footer button.
     */
    private final MutableLiveData<LokiFooterDataModel> label = new MutableLiveData<>();
    /**
     * Each item's view comes from itemViewProvider, not from this class.
     */
    private final MutableLiveData<List<ClosableViewModel>> items = new MutableLiveData<>();
    private final MutableLiveData<FlatCardViewDataModel> message = new MutableLiveData<>();
    private final ViewProvider2 itemViewProvider;
    /**
     * Run when the close icon is tapped. It is held as given and never called here.
     */
    private final Function0<Unit> iconClickListener;

    public FeedbackViewModel(ViewProvider2 itemViewProvider, Function0<Unit> iconClickListener) {
        this.itemViewProvider = itemViewProvider;
        this.iconClickListener = iconClickListener;
    }

    public MutableLiveData<LokiTextViewDataModel> getTitle() {
        return title;
    }

    public MutableLiveData<LokiLabelEditTextViewDataModel> getSubtitle() {
        return subtitle;
    }

    public MutableLiveData<LokiIconModel> getIcon() {
        return icon;
    }

    public MutableLiveData<LokiFooterDataModel> getLabel() {
        return label;
    }

    public MutableLiveData<List<ClosableViewModel>> getItems() {
        return items;
    }

    public MutableLiveData<FlatCardViewDataModel> getMessage() {
        return message;
    }

    public ViewProvider2 getItemViewProvider() {
        return itemViewProvider;
    }

    public Function0<Unit> getIconClickListener() {
        return iconClickListener;
    }
}
