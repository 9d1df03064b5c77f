/*
 * Binds a heading text view and a list card view to a PracticalTestContentVm. Local field 0
 * observes the model's list-card LiveData and local field 1 its heading LiveData. The heading's
 * value and a non-null flag go to the title view, the list-card value goes to the list card, and
 * the model's onClick function is attached to the list card. Bits 0x1 and 0x2 mark those two
 * LiveData, 0x4 a new view model and 0x8 a full invalidation. executeBindings clears the mask and
 * updates only the views whose bits are set.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.ListCardView;

public class ItemChapterPracticalTestBinding extends ListTextCardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;

    private final LinearLayout rootLayout;

    /**
     * Holds -1L until the constructor's invalidateAll sets the mask to 0x8, which every branch of
     * executeBindings matches.
     */
    private long dirtyFlags = -1L;

    public ItemChapterPracticalTestBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includedLayouts, viewsWithIds));
    }

    private ItemChapterPracticalTestBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Two observed local fields. objects[0] is the root LinearLayout, [1] the heading text
        // view and [2] the list card.
        super(bindingComponent, view, 2,
                (LokiTextView) objects[1],
                (ListCardView) objects[2]);
        this.titleView.setTag(null);
        this.listCardView.setTag(null);
        rootLayout = (LinearLayout) objects[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean _hadMustRebind = false;
        // Only BR.viewModel is handled; the cast throws ClassCastException for a non-null value of
        // any other type.
        if (BR.viewModel == variableId) {
            setViewModel((PracticalTestContentVm) variable);
            _hadMustRebind = true;
        }
        return _hadMustRebind;
    }

    public void setViewModel(PracticalTestContentVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids match the registrations in executeBindings. 0 is the ListCardViewDataModel
        // LiveData, handled by onChangeTitleData, and 1 is the heading LiveData, handled by
        // onChangeDetailData.
        switch (localFieldId) {
            case 0:
                return onChangeTitleData((MutableLiveData<ListCardViewDataModel>) object, fieldId);
            case 1:
                return onChangeDetailData((MutableLiveData<LokiTextViewDataModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleData(MutableLiveData<ListCardViewDataModel> TitleData, int fieldId) {
        // Only BR._all marks data dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailData(MutableLiveData<LokiTextViewDataModel> DetailData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The mask is snapshotted and cleared under the lock, so updates arriving mid-bind set
            // new bits for the next pass.
            this.dirtyFlags = 0;
        }
        ListCardViewDataModel lokiListCardViewDataModel = null;
        MutableLiveData<ListCardViewDataModel> listCardLiveData = null;
        MutableLiveData<LokiTextViewDataModel> headingTextViewDataModel = null;
        boolean headingTextViewDataModelGetValueNotNull = false;
        PracticalTestContentVm viewModel = this.mViewModel;
        LokiTextViewDataModel headingTextViewDataModelGetValue = null;
        Function0<Unit> onClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 plus 0x4 plus 0x8, so the list-card LiveData is reread on its own change,
            // a new view model or a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLokiListCardViewDataModel()
                    listCardLiveData = viewModel.getLokiListCardViewDataModel();
                }
                updateLiveDataRegistration(0, listCardLiveData);


                if (listCardLiveData != null) {
                    // read viewModel.getLokiListCardViewDataModel().getValue()
                    lokiListCardViewDataModel = listCardLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getHeadingTextViewDataModel()
                    headingTextViewDataModel = viewModel.getHeadingTextViewDataModel();
                }
                updateLiveDataRegistration(1, headingTextViewDataModel);


                if (headingTextViewDataModel != null) {
                    // read viewModel.getHeadingTextViewDataModel().getValue()
                    headingTextViewDataModelGetValue = headingTextViewDataModel.getValue();
                }


                // A non-null flag is derived only for the heading; the list card's value is bound
                // without one.
                headingTextViewDataModelGetValueNotNull = (headingTextViewDataModelGetValue) != (null);
            }

            // onClick is a plain getter and is not observed, so it is refreshed only on a new view
            // model or a full invalidation (0xc).
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getOnClick()
                    onClick = viewModel.getOnClick();
                }
            }
        }
        // Example: the heading LiveData posts, so the mask is 0x2. 0x2 & 0xe is nonzero while 0x2
        // & 0xd and 0x2 & 0xc are zero, so only the title view is rebound. A null heading value
        // sends null data and false visibility.
        if ((dirtyFlags & 0xeL) != 0) {

            ViewBindingAdapters.setDataModel(this.titleView, headingTextViewDataModelGetValue);
            BindingAdapters.setVisible((View) this.titleView, headingTextViewDataModelGetValueNotNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindingAdapters.setDataModel(this.listCardView, lokiListCardViewDataModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.setOnClick(this.listCardView, onClick);
        }
    }
}
