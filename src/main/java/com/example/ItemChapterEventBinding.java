/*
 * Binds a title text view and a list card view to a TextCardViewModel. It observes the model's
 * title and list-card LiveData, sends each current value and a non-null flag to the matching view,
 * and attaches the model's onClick function to the list card. In the dirty mask, 0x1 marks title
 * data, 0x2 list data, 0x4 a new view model and 0x8 a full invalidation. Setters and LiveData
 * callbacks set bits and request a rebind, and executeBindings consumes the mask, updating only
 * the affected views.
 */
package com.example;

import kotlin.jvm.functions.Function0;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.ListCardView;

public class ItemChapterEventBinding extends ItemChapterEventBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;

    private final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x8, which every
     * mask in executeBindings includes.
     */
    private long dirtyFlags = -1L;

    public ItemChapterEventBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includedLayouts, viewsWithIds));
    }

    /**
     * objects comes from mapBindings: index 0 is the root ConstraintLayout, 1 the title view and 2
     * the list card.
     */
    private ItemChapterEventBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 2,
                (LokiTextView) objects[1],
                (ListCardView) objects[2]);
        this.titleView.setTag(null);
        this.listCardView.setTag(null);
        rootLayout = (ConstraintLayout) objects[0];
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
        // Returns true only for BR.viewModel and ignores other ids; a non-null value of another
        // type fails the cast with ClassCastException.
        boolean _hadMustRebind = false;
        if (BR.viewModel == variableId) {
            setViewModel((TextCardViewModel) variable);
            _hadMustRebind = true;
        }
        return _hadMustRebind;
    }

    public void setViewModel(TextCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies observers of the bindable viewModel property before scheduling the rebind that
        // reads its LiveData.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title LiveData and 1 the list LiveData, matching the ids given to
        // updateLiveDataRegistration; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTitleData((MutableLiveData<LokiTextViewDataModel>) object, fieldId);
            case 1:
                return onChangeListData((MutableLiveData<ListCardViewDataModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleData(MutableLiveData<LokiTextViewDataModel> TitleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListData(MutableLiveData<ListCardViewDataModel> ListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so changes that arrive while binding set
        // fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean listDataGetValueNotNull1 = false;
        LokiTextViewDataModel titleDataGetValue = null;
        TextCardViewModel viewModel = this.mViewModel;
        ListCardViewDataModel listDataGetValue = null;
        MutableLiveData<LokiTextViewDataModel> titleData = null;
        MutableLiveData<ListCardViewDataModel> listData = null;
        boolean titleDataGetValueNotNull1 = false;
        Function0 onClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTitleData()
                    titleData = viewModel.getTitleData();
                }
                updateLiveDataRegistration(0, titleData);


                if (titleData != null) {
                    // read viewModel.getTitleData().getValue()
                    titleDataGetValue = titleData.getValue();
                }


                titleDataGetValueNotNull1 = (titleDataGetValue) != (null);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getListCardData()
                    listData = viewModel.getListCardData();
                }
                updateLiveDataRegistration(1, listData);


                if (listData != null) {
                    // read viewModel.getListCardData().getValue()
                    listDataGetValue = listData.getValue();
                }


                listDataGetValueNotNull1 = (listDataGetValue) != (null);
            }
            // onClick is a plain getter, not LiveData, so it is reread only on a new view model or
            // a full invalidation (0xc is 0x4 plus 0x8). A change inside the model reaches the
            // card only after another setViewModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getOnClick()
                    onClick = viewModel.getOnClick();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.setVisible((View) this.titleView, titleDataGetValueNotNull1);
            ViewBindingAdapters.setDataModel(this.titleView, titleDataGetValue);
        }
        // Example: only the list data changed, so the mask is 0x2. 0x2 & 0xd and 0x2 & 0xc are
        // zero while 0x2 & 0xe is not, so only the list card's visibility and data are updated.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setVisible(this.listCardView, listDataGetValueNotNull1);
            ViewBindingAdapters.setDataModel(this.listCardView, listDataGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.setOnClick(this.listCardView, onClick);
        }
    }
}
