/*
 * Binds an InvoiceFragmentVm to the invoice screen: the submit button's data model and label, the
 * page header, and the footer text and its visibility. The summary banner is an included layout
 * with its own binding. LiveData observed in slots 0, 1, 3, 4 and 5 mark bits in mDirtyFlags
 * through onFieldChange, while setViewModel marks 0x40 and invalidateAll marks 0x80.
 * executeBindings takes the bits, rereads and rewrites only the matching values and views, then
 * runs the banner's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are
 * also forwarded to the banner.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiButtonView;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;

import widget.UCTextView;

public class InvoiceBindingImpl extends InvoiceBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 15 matches the size of the bindings array. summary_info_banner is included inside the view
    // at index 2 (signContainer), and its binding lands at index 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(2, 
            new String[] {"summary_info_banner"},
            new int[] {5},
            new int[] {R.layout.summary_info_banner});
    // Views that have ids but no bound expression are found by id at indexes 6 to 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.invoice_components, 6);
    sViewsWithIds.put(R.id.invoice_summary, 7);
    sViewsWithIds.put(R.id.container_gst, 8);
    sViewsWithIds.put(R.id.label_gst, 9);
    sViewsWithIds.put(R.id.amount_gst, 10);
    sViewsWithIds.put(R.id.container_user_paid, 11);
    sViewsWithIds.put(R.id.label_user_paid, 12);
    sViewsWithIds.put(R.id.sign, 13);
    sViewsWithIds.put(R.id.amount_user_paid, 14);
  }
  @NonNull
  private final ScrollView rootScrollView;

  /**
   * Bits: 0x1 footer visibility, 0x2 CTA text, 0x4 banner, 0x8 footer model, 0x10 submit button
   * model, 0x20 page header, 0x40 view model replaced, 0x80 full refresh.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  
  public InvoiceBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private InvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 observer slots, numbered like the cases in onFieldChange.
    super(bindingComponent, root, 6
        , (UCTextView) bindings[10]
        , (UCTextView) bindings[14]
        , (LokiButtonView) bindings[3]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[11]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (UCTextView) bindings[9]
        , (UCTextView) bindings[12]
        , (LokiPageHeaderView) bindings[1]
        , (LokiTextView) bindings[4]
        , (UCTextView) bindings[13]
        , (LinearLayout) bindings[2]
        , (SummaryInfoBindingBase) bindings[5]
        );
    this.actionButton.setTag(null);
    this.pageHeader.setTag(null);
    this.rootScrollView = (ScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    this.infoText.setTag(null);
    this.signContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L;
    }
    // The banner keeps its own dirty flags, so a full refresh has to reset those as well.
    summaryInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending banner pass counts as pending for the whole screen.
    if (summaryInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((InvoiceFragmentVm) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable InvoiceFragmentVm ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The banner's LiveData observers need the same lifecycle owner, so it is passed down once
    // this binding has it.
    summaryInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTotalVisible((MutableLiveData<Boolean>) object, fieldId);
        case 1 :
            return onChangeTitle((MediatorLiveData<String>) object, fieldId);
        case 2 :
            return onChangeSummaryInclude((SummaryInfoBindingBase) object, fieldId);
        case 3 :
            return onChangeItems((MutableLiveData<LokiTextViewDataModel>) object, fieldId);
        case 4 :
            return onChangeGst((MutableLiveData<LokiButtonViewDataModel>) object, fieldId);
        case 5 :
            return onChangeUserPaid((MutableLiveData<LokiPageHeaderViewDataModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTotalVisible(MutableLiveData<Boolean> TotalVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitle(MediatorLiveData<String> Title, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSummaryInclude(SummaryInfoBindingBase SummaryInclude, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItems(MutableLiveData<LokiTextViewDataModel> Items, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGst(MutableLiveData<LokiButtonViewDataModel> Gst, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUserPaid(MutableLiveData<LokiPageHeaderViewDataModel> UserPaid, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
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
    InvoiceFragmentVm viewModel = mViewModel;
    LokiPageHeaderViewDataModel viewModelUserPaidGetValue = null;
    Boolean viewModelTotalVisibleGetValue = null;
    String viewModelTitleGetValue = null;
    LokiTextViewDataModel viewModelItemsGetValue = null;
    LokiButtonViewDataModel viewModelGstGetValue = null;

    // 0xfb is every bit except 0x4, so a change marked only for the banner reads nothing here; the
    // banner is refreshed by executeBindingsOn at the end.
    if ((dirtyFlags & 0xfbL) != 0) {
        // Example: a new value from getFooterDataModelVisibility sets 0x1. Only 0xc1 contains that
        // bit, so only the footer visibility is reread and applied to infoText.
        if ((dirtyFlags & 0xc1L) != 0) {
            MutableLiveData<Boolean> viewModelTotalVisible = null;
            if (viewModel != null) {
                viewModelTotalVisible = viewModel.getFooterDataModelVisibility();
            }

            updateLiveDataRegistration(0, viewModelTotalVisible);

            if (viewModelTotalVisible != null) {
                viewModelTotalVisibleGetValue = viewModelTotalVisible.getValue();
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            MediatorLiveData<String> viewModelTitle = null;
            if (viewModel != null) {
                // getCtaText returns a MediatorLiveData, observed in slot 1 like the others.
                viewModelTitle = viewModel.getCtaText();
            }

            updateLiveDataRegistration(1, viewModelTitle);

            if (viewModelTitle != null) {
                viewModelTitleGetValue = viewModelTitle.getValue();
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            MutableLiveData<LokiTextViewDataModel> viewModelItems = null;
            if (viewModel != null) {
                viewModelItems = viewModel.getFooterDataModel();
            }

            updateLiveDataRegistration(3, viewModelItems);

            if (viewModelItems != null) {
                viewModelItemsGetValue = viewModelItems.getValue();
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            MutableLiveData<LokiButtonViewDataModel> viewModelGst = null;
            if (viewModel != null) {
                viewModelGst = viewModel.getSubmitButtonModel();
            }

            updateLiveDataRegistration(4, viewModelGst);

            if (viewModelGst != null) {
                viewModelGstGetValue = viewModelGst.getValue();
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            MutableLiveData<LokiPageHeaderViewDataModel> viewModelUserPaid = null;
            if (viewModel != null) {
                viewModelUserPaid = viewModel.getPageHeaderLiveData();
            }

            updateLiveDataRegistration(5, viewModelUserPaid);

            if (viewModelUserPaid != null) {
                viewModelUserPaidGetValue = viewModelUserPaid.getValue();
            }
        }
    }
    if ((dirtyFlags & 0xd0L) != 0) {
        // Each write branch uses the same mask as its read branch, so each view gets a value read
        // in this same pass.
        ViewBindingAdapters.setDataModel(this.actionButton, viewModelGstGetValue);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        // This runs after setDataModel, so when both are dirty in one pass the getCtaText label is
        // applied last.
        this.actionButton.setLoki_text(viewModelTitleGetValue);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
        ViewBindingAdapters.setDataModel(this.pageHeader, viewModelUserPaidGetValue);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        ViewBindingAdapters.setDataModel(this.infoText, viewModelItemsGetValue);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        // Runs after the footer data model is set on the same infoText view; a null Boolean is
        // passed on as it is.
        BindingAdapters.setVisible((View) this.infoText, viewModelTotalVisibleGetValue);
    }
    // Runs on every pass whatever bits were set, so pending banner changes are applied along with
    // this screen.
    executeBindingsOn(summaryInclude);
  }
}
