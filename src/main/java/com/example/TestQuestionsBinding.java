/*
 * Binds a ServiceFormViewModel to a question form made of a title, a RadioGroup of choices, a
 * RecyclerView list and three buttons. Ten LiveData values of the view model each own one dirty
 * bit, 0x1 to 0x200 in the order of localFieldId 0 to 9; the view model itself owns 0x400 and a
 * full refresh owns 0x800. Setters and LiveData callbacks only set bits under the object lock;
 * ViewDataBinding then schedules a rebind. executeBindings takes and clears the bits, re-reads
 * only the values whose masks match, re-registers those LiveData and pushes the results to the
 * views.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.testframework.models.QuestionDataModel;
import com.welbevia.provider.welbevia_android_provider.testframework.models.TestDataModel;

import java.util.ArrayList;
import java.util.List;

public class TestQuestionsBinding extends ServiceFormBinding  {

    /**
     * There are no included layouts, so null goes to mapBindings. sViewsWithIds maps view ids to
     * slots in the bindings array for views found by id rather than by a binding tag.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 10 are filled from these ids. Slot 0 is the root and slots 1 to 7 are the
        // tagged views, which is why mapBindings below is asked for 11 slots; adding an id-found
        // view needs both a new entry and a larger count.
        com.example.TestQuestionsBinding.sViewsWithIds.put(AppResources.ViewIds.nestedScrollView, 8);

        com.example.TestQuestionsBinding.sViewsWithIds.put(AppResources.ViewIds.divider, 9);

        com.example.TestQuestionsBinding.sViewsWithIds.put(AppResources.ViewIds.button_container, 10);
    }
    public TestQuestionsBinding(DataBindingComponent bindings, View root) {
        // mapBindings walks the root view once and fills the 11-slot array. The private
        // constructor then casts and unpacks those slots, so each cast must match the view
        // actually placed in that slot.
        this(bindings, root, mapBindings(bindings, root, 11, sIncludes, sViewsWithIds));
    }
    private TestQuestionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observed fields, one listener slot for each LiveData registered
        // in executeBindings and handled by cases 0 to 9 in onFieldChange. Watching an eleventh
        // LiveData would need this count, a new case and a new bit.
        super(bindingComponent, root, 10

            , (androidx. appcompat. widget. AppCompatButton) bindings[ 5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[ 10]
            , (android.widget.LinearLayout) bindings[ 4]
            , (android.view.View) bindings[ 9]
            , (androidx.core.widget.NestedScrollView) bindings[ 8]
            , (widget.UCButton) bindings[ 6]
            , (widget.UCTextView) bindings[ 1]
            , (android.widget.RadioGroup) bindings[ 3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[ 2]
            , (widget.UCButton) bindings[ 7]
            );
        // Only the seven tagged views and the root have their binding tags cleared here. The views
        // found by id in slots 8 to 10 were never matched by tag, so they are left alone.
        this.actionButton.setTag(null);
        this.choicesLayout.setTag(null);
        // Slot 0, the layout's top view, is kept only in this subclass and is not passed to the
        // superclass constructor.
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.primaryButton.setTag(null);
        this.titleText.setTag(null);
        this.choiceGroup.setTag(null);
        this.choiceList.setTag(null);
        this.secondaryButton.setTag(null);
        // setRootTag stores this binding on the root so it can be fetched from the view later.
        // invalidateAll must come last, after every view field is set, because it schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    /**
     * The field starts with all bits set, but the constructor's invalidateAll replaces that value
     * with 0x800 before any pass runs. Every read and write of the field shown here happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This returns true while any bit is set, including a bit that a LiveData change set after
        // the last pass cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ServiceFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ServiceFormViewModel ViewModel) {
        // The value is stored in the viewModel field held by the superclass, then bit 0x400 is
        // set. Every per-value mask includes 0x400, so a new view model makes the next pass
        // re-read all ten LiveData values and move each listener slot from the old view model's
        // LiveData to the new one's.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // This tells observers of the binding itself that its variable changed. It is separate
        // from the dirty bits that drive the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelQuestion((androidx.lifecycle.MutableLiveData<com.welbevia.provider.welbevia_android_provider.testframework.models.QuestionDataModel>) object, fieldId);
            case 3 :
                return onChangeViewModelCanSubmit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSubmitting((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelQuestions((androidx.lifecycle.MutableLiveData<java.util.List<com.example.ClosableViewModel>>) object, fieldId);
            case 6 :
                return onChangeViewModelVideos((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.example.SingleChoiceVm>>) object, fieldId);
            case 7 :
                return onChangeViewModelIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelSelectedIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below has the same shape: only a fieldId equal to BR._all sets its bit and
     * returns true. For example, a change on slot 0 turns mDirtyFlags 0x0 into 0x1, and the next
     * pass then runs only the read and apply blocks whose masks include 0x1.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestion(androidx.lifecycle.MutableLiveData<com.welbevia.provider.welbevia_android_provider.testframework.models.QuestionDataModel> ViewModelQuestion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSubmit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanSubmit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitting(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSubmitting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestions(androidx.lifecycle.MutableLiveData<java.util.List<com.example.ClosableViewModel>> ViewModelQuestions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideos(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.example.SingleChoiceVm>> ViewModelVideos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 uses bit 0x200, the highest LiveData bit. executeBindings tests it with 0xe00, which
     * is 0x800 | 0x400 | 0x200.
     */
    private boolean onChangeViewModelSelectedIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, and the pass then works on the copy
        // without the lock. A LiveData change that arrives mid-pass sets a fresh bit in
        // mDirtyFlags and is picked up by a later pass instead of being wiped out by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass uses a single instance even if
        // setViewModel runs meanwhile. The locals start as null, false or 0, which is what the
        // views receive when the view model or a value is missing.
        ServiceFormViewModel viewModel = this.viewModel;
        MutableLiveData<Boolean> viewModelIsLoading = null;
        Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingGetValueIsNull = false;
        Function1<Integer, Unit> viewModelOnChoiceChanged = null;
        Function0<Unit> viewModelOnSubmit = null;
        Function0<Unit> viewModelOnSkip = null;
        Function0<Unit> viewModelOnSecondaryBtnClick = null;
        TestDataModel viewModelTestData = null;
        String viewModelTestDataActionButtonText = null;
        String viewModelTestDataPrimaryButtonText = null;
        String viewModelTestDataSecondaryButtonText = null;
        MutableLiveData<Boolean> viewModelHasError = null;
        Boolean viewModelHasErrorGetValue = null;
        boolean viewModelHasErrorGetValueIsNull = false;
        MutableLiveData<QuestionDataModel> viewModelQuestion = null;
        QuestionDataModel viewModelQuestionGetValue = null;
        String viewModelQuestionText = null;
        ViewProvider2 viewModelViewProvider = null;
        MutableLiveData<List<ClosableViewModel>> viewModelQuestions = null;
        List<ClosableViewModel> viewModelQuestionsGetValue = null;
        MutableLiveData<Boolean> viewModelCanSubmit = null;
        Boolean viewModelCanSubmitGetValue = null;
        boolean viewModelCanSubmitGetValueIsNull = false;
        MutableLiveData<Boolean> viewModelIsSubmitting = null;
        Boolean viewModelIsSubmittingGetValue = null;
        boolean viewModelIsSubmittingGetValueIsNull = false;
        MutableLiveData<ArrayList<SingleChoiceVm>> viewModelVideos = null;
        ArrayList<SingleChoiceVm> viewModelVideosGetValue = null;
        MutableLiveData<Boolean> viewModelIsEmpty = null;
        Boolean viewModelIsEmptyGetValue = null;
        boolean viewModelIsEmptyGetValueIsNull = false;
        MutableLiveData<Boolean> viewModelIsVisible = null;
        Boolean viewModelIsVisibleGetValue = null;
        boolean viewModelIsVisibleGetValueIsNull = false;
        MutableLiveData<Integer> viewModelSelectedIndex = null;
        Integer viewModelSelectedIndexGetValue = null;
        int viewModelSelectedIndexGetValueUnboxed = 0;

        // 0xfff covers all twelve change bits. When none is set, every read is skipped and none of
        // the view-update blocks below matches either.
        if ((dirtyFlags & 0xfffL) != 0) {


                // 0xc01 means a full refresh, a new view model or an isLoading change. The
                // LiveData is re-registered on every such pass, even when viewModel is null, so
                // that slot 0 then watches nothing rather than a replaced view model's LiveData.
                if ((dirtyFlags & 0xc01L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.getIsLoading();
                        }
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                        // read viewModel.isLoading.getValue() == null
                        viewModelIsLoadingGetValueIsNull = (viewModelIsLoadingGetValue) == (null);
                    // These high bits go only into the local copy: 0x80000 records that isLoading
                    // held null and 0x40000 that it did not. They never reach mDirtyFlags, and the
                    // code below reads the IsNull flag directly.
                    if((dirtyFlags & 0xc01L) != 0) {
                        if(viewModelIsLoadingGetValueIsNull) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                }

                // The callbacks and testData come from plain getters, not LiveData, so they are
                // never observed. They refresh only on a full refresh or a new view model (0xc00),
                // so changing them inside the same view model shows nothing until one of those
                // bits is set.
                if ((dirtyFlags & 0xc00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onChoiceChanged
                            viewModelOnChoiceChanged = viewModel.getOnChoiceChanged();
                            // read viewModel.onSubmit
                            viewModelOnSubmit = viewModel.getOnSubmit();
                            // read viewModel.onSkip
                            viewModelOnSkip = viewModel.getOnSkip();
                            // read viewModel.onSecondaryBtnClick
                            viewModelOnSecondaryBtnClick = viewModel.getOnSecondaryBtnClick();
                            // read viewModel.testData
                            viewModelTestData = viewModel.getTestData();
                        }

                        // With testData null, all three button texts stay null and are still
                        // passed to setText below.
                        if (viewModelTestData != null) {
                            // read viewModel.testData.getActionButtonText()
                            viewModelTestDataActionButtonText = viewModelTestData.getActionButtonText();
                            // read viewModel.testData.getPrimaryButtonText()
                            viewModelTestDataPrimaryButtonText = viewModelTestData.getPrimaryButtonText();
                            // read viewModel.testData.getSecondaryButtonText()
                            viewModelTestDataSecondaryButtonText = viewModelTestData.getSecondaryButtonText();
                        }
                }

                if ((dirtyFlags & 0xc02L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hasError
                            viewModelHasError = viewModel.getHasError();
                        }
                    updateLiveDataRegistration(1, viewModelHasError);


                    if (viewModelHasError != null) {
                        // read viewModel.hasError.getValue()
                        viewModelHasErrorGetValue = viewModelHasError.getValue();
                    }


                        // read viewModel.hasError.getValue() == null
                        viewModelHasErrorGetValueIsNull = (viewModelHasErrorGetValue) == (null);
                    if((dirtyFlags & 0xc02L) != 0) {
                        if(viewModelHasErrorGetValueIsNull) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }

                if ((dirtyFlags & 0xc04L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.question
                            viewModelQuestion = viewModel.getQuestion();
                        }
                    updateLiveDataRegistration(2, viewModelQuestion);


                    if (viewModelQuestion != null) {
                        // read viewModel.question.getValue()
                        viewModelQuestionGetValue = viewModelQuestion.getValue();
                    }


                    // question has no null flag of its own. A null LiveData, or a null value
                    // inside it, leaves questionText null, and that null is then set as the title
                    // text.
                    if (viewModelQuestionGetValue != null) {
                        // read viewModel.question.getValue().getQuestionText()
                        viewModelQuestionText = viewModelQuestionGetValue.getQuestionText();
                    }
                }

                // viewProvider rides on the questions mask 0xc20, so a questions change also
                // re-reads viewProvider, and both are handed to the list adapter together.
                if ((dirtyFlags & 0xc20L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.viewProvider
                            viewModelViewProvider = viewModel.getViewProvider();
                            // read viewModel.questions
                            viewModelQuestions = viewModel.getQuestions();
                        }
                    updateLiveDataRegistration(5, viewModelQuestions);


                    if (viewModelQuestions != null) {
                        // read viewModel.questions.getValue()
                        viewModelQuestionsGetValue = viewModelQuestions.getValue();
                    }
                }

                if ((dirtyFlags & 0xc08L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.canSubmit
                            viewModelCanSubmit = viewModel.getCanSubmit();
                        }
                    updateLiveDataRegistration(3, viewModelCanSubmit);


                    if (viewModelCanSubmit != null) {
                        // read viewModel.canSubmit.getValue()
                        viewModelCanSubmitGetValue = viewModelCanSubmit.getValue();
                    }


                        // read viewModel.canSubmit.getValue() == null
                        viewModelCanSubmitGetValueIsNull = (viewModelCanSubmitGetValue) == (null);
                    if((dirtyFlags & 0xc08L) != 0) {
                        if(viewModelCanSubmitGetValueIsNull) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                }

                if ((dirtyFlags & 0xc10L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isSubmitting
                            viewModelIsSubmitting = viewModel.getIsSubmitting();
                        }
                    updateLiveDataRegistration(4, viewModelIsSubmitting);


                    if (viewModelIsSubmitting != null) {
                        // read viewModel.isSubmitting.getValue()
                        viewModelIsSubmittingGetValue = viewModelIsSubmitting.getValue();
                    }


                        // read viewModel.isSubmitting.getValue() == null
                        viewModelIsSubmittingGetValueIsNull = (viewModelIsSubmittingGetValue) == (null);
                    if((dirtyFlags & 0xc10L) != 0) {
                        if(viewModelIsSubmittingGetValueIsNull) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                }

                // The videos list is fed to the RadioGroup, while the RecyclerView gets the
                // questions list. A null list is passed through unchanged.
                if ((dirtyFlags & 0xc40L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.videos
                            viewModelVideos = viewModel.getVideos();
                        }
                    updateLiveDataRegistration(6, viewModelVideos);


                    if (viewModelVideos != null) {
                        // read viewModel.videos.getValue()
                        viewModelVideosGetValue = viewModelVideos.getValue();
                    }
                }

                if ((dirtyFlags & 0xc80L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isEmpty
                            viewModelIsEmpty = viewModel.getIsEmpty();
                        }
                    updateLiveDataRegistration(7, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.getValue()
                        viewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
                    }


                        // read viewModel.isEmpty.getValue() == null
                        viewModelIsEmptyGetValueIsNull = (viewModelIsEmptyGetValue) == (null);
                    if((dirtyFlags & 0xc80L) != 0) {
                        if(viewModelIsEmptyGetValueIsNull) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                }

                // 0xd00 is 0x800 | 0x400 | 0x100, where 0x100 is the isVisible bit for slot 8.
                if ((dirtyFlags & 0xd00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isVisible
                            viewModelIsVisible = viewModel.getIsVisible();
                        }
                    updateLiveDataRegistration(8, viewModelIsVisible);


                    if (viewModelIsVisible != null) {
                        // read viewModel.isVisible.getValue()
                        viewModelIsVisibleGetValue = viewModelIsVisible.getValue();
                    }


                        // read viewModel.isVisible.getValue() == null
                        viewModelIsVisibleGetValueIsNull = (viewModelIsVisibleGetValue) == (null);
                    if((dirtyFlags & 0xd00L) != 0) {
                        if(viewModelIsVisibleGetValueIsNull) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }

                // selectedIndex is unboxed with safeUnbox, so a missing LiveData or a null value
                // becomes 0. For example, a view model whose selectedIndex holds null makes
                // setCheckedButton receive 0 below.
                if ((dirtyFlags & 0xe00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selectedIndex
                            viewModelSelectedIndex = viewModel.getSelectedIndex();
                        }
                    updateLiveDataRegistration(9, viewModelSelectedIndex);


                    if (viewModelSelectedIndex != null) {
                        // read viewModel.selectedIndex.getValue()
                        viewModelSelectedIndexGetValue = viewModelSelectedIndex.getValue();
                    }


                        // read viewModel.selectedIndex.getValue()
                        viewModelSelectedIndexGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelSelectedIndexGetValue);
                }
        }
        // Each flag is false when its mask did not match or its value was null. For example,
        // hasError holding null gives IsNull true, so the flag is false and setVisible gets false
        // for the secondary button. The mask test also stops booleanValue from running on a value
        // this pass never read, whose IsNull default of false would otherwise let a null through.
        boolean viewModelIsVisibleGetValueBoolean = (dirtyFlags & 0xd00L) != 0 && !viewModelIsVisibleGetValueIsNull ? viewModelIsVisibleGetValue.booleanValue() : false;
        boolean viewModelHasErrorGetValueBoolean = (dirtyFlags & 0xc02L) != 0 && !viewModelHasErrorGetValueIsNull ? viewModelHasErrorGetValue.booleanValue() : false;
        boolean viewModelIsEmptyGetValueBoolean = (dirtyFlags & 0xc80L) != 0 && !viewModelIsEmptyGetValueIsNull ? viewModelIsEmptyGetValue.booleanValue() : false;
        boolean viewModelIsLoadingGetValueBoolean;
        // Unlike the other flags, a null isLoading value yields true. A pass without the 0xc01
        // bits leaves the flag false, but the block that applies it is skipped on such a pass
        // anyway.
        if ((dirtyFlags & 0xc01L) != 0) {
            // a missing value counts as true
            viewModelIsLoadingGetValueBoolean = viewModelIsLoadingGetValueIsNull ? true : viewModelIsLoadingGetValue.booleanValue();
        }
        else {
            viewModelIsLoadingGetValueBoolean = false;
        }
        boolean viewModelIsSubmittingGetValueBoolean = (dirtyFlags & 0xc10L) != 0 && !viewModelIsSubmittingGetValueIsNull ? viewModelIsSubmittingGetValue.booleanValue() : false;
        boolean viewModelCanSubmitGetValueBoolean = (dirtyFlags & 0xc08L) != 0 && !viewModelCanSubmitGetValueIsNull ? viewModelCanSubmitGetValue.booleanValue() : false;
        // Button texts, click handlers and the RadioGroup listener are all reset together on a
        // full refresh or a view-model change. Null texts or callbacks from a missing view model
        // or testData are passed to the adapters as they are.
        if ((dirtyFlags & 0xc00L) != 0) {
                TextViewBindingAdapter.setText(this.actionButton, viewModelTestDataActionButtonText);
                BindingAdapters.setOnClick(this.actionButton, viewModelOnSkip);
                TextViewBindingAdapter.setText(this.primaryButton, viewModelTestDataPrimaryButtonText);
                BindingAdapters.setOnClick(this.primaryButton, viewModelOnSubmit);
                BindingAdapters.setOnCheckedChangeListener(this.choiceGroup, viewModelOnChoiceChanged);
                TextViewBindingAdapter.setText(this.secondaryButton, viewModelTestDataSecondaryButtonText);
                BindingAdapters.setOnClick(this.secondaryButton, viewModelOnSecondaryBtnClick);
        }
        // Each block below writes only what its own bit group read. An isEmpty change (0x80), for
        // instance, touches just the action button's visibility.
        if ((dirtyFlags & 0xc80L) != 0) {
                BindingAdapters.setVisible((View) this.actionButton, viewModelIsEmptyGetValueBoolean);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
                BindingAdapters.setVisible(this.choicesLayout, viewModelIsVisibleGetValueBoolean);
        }
        // Both buttons take their enabled state from isLoading, so a null isLoading enables both
        // through the rule above.
        if ((dirtyFlags & 0xc01L) != 0) {
                this.primaryButton.setEnabled(viewModelIsLoadingGetValueBoolean);
                this.secondaryButton.setEnabled(viewModelIsLoadingGetValueBoolean);
        }
        // The primary button's visibility comes from canSubmit, while its enabled state comes from
        // isLoading. The two are written in separate blocks and can change independently.
        if ((dirtyFlags & 0xc08L) != 0) {
                BindingAdapters.setVisible((View) this.primaryButton, viewModelCanSubmitGetValueBoolean);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
                TextViewBindingAdapter.setText(this.titleText, viewModelQuestionText);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
                BindingAdapters.setEnabled(this.choiceGroup, viewModelIsSubmittingGetValueBoolean);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
                BindingAdapters.setItems(this.choiceGroup, viewModelVideosGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
                RadioGroupBindingAdapter.setCheckedButton(this.choiceGroup, viewModelSelectedIndexGetValueUnboxed);
        }
        // No other bit leads here, so the layout manager is set only after construction or
        // invalidateAll, never on a view-model swap. Both integers are read from the list's
        // resources at the moment the block runs.
        if ((dirtyFlags & 0x800L) != 0) {
                int choiceListResourcesGetInteg = this.choiceList.getResources().getInteger(AppResources.IntegerIds.layout_manager_linear);
                int choiceListResourcesGetInt1 = this.choiceList.getResources().getInteger(AppResources.IntegerIds.orientation_horizontal);

                BindingAdapters.setLayoutManager(this.choiceList, Integer.valueOf(choiceListResourcesGetInteg), choiceListResourcesGetInt1, 0);
        }
        // The RecyclerView gets the questions list together with viewProvider; either can be null
        // when the view model or its value is missing.
        if ((dirtyFlags & 0xc20L) != 0) {
                BindingAdapters.setItems(this.choiceList, viewModelQuestionsGetValue, viewModelViewProvider);
        }
        // The secondary button's visibility follows hasError. It is written in the last block,
        // after that button's text, click handler and enabled state were set above.
        if ((dirtyFlags & 0xc02L) != 0) {
                BindingAdapters.setVisible((View) this.secondaryButton, viewModelHasErrorGetValueBoolean);
        }
    }
}
