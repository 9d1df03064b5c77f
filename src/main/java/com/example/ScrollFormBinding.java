/*
 * Binds a scrolling form layout to a NestedFormViewModel: the footer data LiveData feeds the
 * footer view and the toolbar title LiveData feeds a text view. The two observed fields, the view
 * model and a full-rebind request each own a bit in mDirtyFlags. The change handlers set bits and
 * request a rebind. executeBindings snapshots and clears the bits under a lock, then re-reads and
 * rebinds only the sources whose own bit, the view model bit or the full-rebind bit is set.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiFooter;

import widget.UCToolbar;

public class ScrollFormBinding extends ScrollFormBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewIdsMap = new SparseIntArray();
    static {
        // Six views are located by id into slots 3 to 8; slots 0 to 2 (root, title text and
        // footer) come from binding tags.
        sViewIdsMap.put(AppResources.ViewIds.activity_scroll_container, 3);
        sViewIdsMap.put(AppResources.ViewIds.toolbar_container, 4);
        sViewIdsMap.put(AppResources.ViewIds.toolbar, 5);
        sViewIdsMap.put(AppResources.ViewIds.iv_form_header, 6);
        sViewIdsMap.put(AppResources.ViewIds.banner_text, 7);
        sViewIdsMap.put(AppResources.ViewIds.container, 8);
    }
    // views
    private final ConstraintLayout mRootView;
    /**
     * Slot 1, the text view that receives the toolbar title; it is a different view from the base
     * bannerText field, which is slot 7.
     */
    private final LokiTextView mBannerTextView;

    public ScrollFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewIdsMap));
    }
    private ScrollFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, matching LiveData ids 0 (footer data) and 1 (title).
        super(bindingComponent, root, 2
            , (NestedScrollView) bindings[3]
            , (LokiTextView) bindings[7]
            , (FrameLayout) bindings[8]
            , (LokiFooter) bindings[2]
            , (ImageView) bindings[6]
            , (UCToolbar) bindings[5]
            , (LinearLayout) bindings[4]
        );
        this.footer.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mBannerTextView = (LokiTextView) bindings[1];
        this.mBannerTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, present in both guard masks 0xd and 0xe.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            setViewModel((NestedFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(NestedFormViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both guards, so a new view model re-reads both LiveData and moves both
            // observers to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onValueChanged((MutableLiveData<LokiFooterDataModel>) object, fieldId);
            case 1 :
                return onTitleChanged((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }



    private boolean onValueChanged(MutableLiveData<LokiFooterDataModel> internalRegister,  int field) {
                    if (field == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
    }

    /**
     * Field 1, the toolbar title; only BR._all sets bit 0x2 and asks for a rebind.
     */
    private boolean onTitleChanged(MutableLiveData<java.lang.String> internalRegister,  int field) {
                    if (field == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NestedFormViewModel ViewModel = viewModel;
        java.lang.String valueTitleViewModel = null;
        LokiFooterDataModel valueValueViewModel = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is footer data (0x1) plus view model and full rebind. Example: a title change
            // sets only 0x2. Then 0x2 & 0xd is 0, so this block and the footer adapter are
            // skipped, while 0x2 & 0xe is nonzero and only the text is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                        MutableLiveData<LokiFooterDataModel> valueViewModel = null;
                        if (ViewModel != null) {
                            valueViewModel = ViewModel.getSubmitFooterDataModel();
                        }


                        // Re-registering on every re-read keeps the observer on the LiveData the
                        // current view model returns; a null source removes it.
                        updateLiveDataRegistration(0, valueViewModel);


                        if (valueViewModel != null) {
                            valueValueViewModel = valueViewModel.getValue();
                        }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        MutableLiveData<java.lang.String> titleViewModel = null;
                        if (ViewModel != null) {
                            titleViewModel = ViewModel.getToolbarTitle();
                        }


                        updateLiveDataRegistration(1, titleViewModel);


                        if (titleViewModel != null) {
                            valueTitleViewModel = titleViewModel.getValue();
                        }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapters.setDataModel(this.footer, valueValueViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // setText leaves the view alone when the new text equals the current one; a null title
            // is passed on as null.
            TextViewBindingAdapter.setText(this.mBannerTextView, valueTitleViewModel);
        }
    }
    // dirty flag bits: 0x1 footer data, 0x2 title, 0x4 view model, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
