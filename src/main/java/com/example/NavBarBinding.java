/*
 * Binds a navigation toolbar to a NavBarPresenter: the title, rate-card and archive buttons, an
 * insurance banner with a shield, icons and colours, and an included wallet menu item that
 * receives the presenter's CreditVm. The view-model bit 0x2 and the full-refresh bit 0x4 drive all
 * of this binding's own view updates. The included menuItem is a child binding that is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one. Insurance values come from a null-tolerant chain of data, insurance meta and action, and
 * any missing link leaves the dependent views with null values.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.navbar.InsuranceMetaModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.navbar.NavBarModel;
import com.welbevia.provider.welbevia_android_provider.template.ActionModel;

import models.BackendControlTextviewDetail;
import models.IconTextModel;

import widget.IconTextView;
import widget.ShieldView;
import widget.UCCustomButton;
import widget.UCTextView;
import widget.UCToolbar;

public class NavBarBinding extends ToolbarContentBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    static {
        // Eleven binding slots: slot 5, the toolbar, includes the menu_item_wallet layout, whose
        // binding lands in slot 10 and becomes menuItem.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(5, new String[] {"menu_item_wallet"}, new int[] {10}, new int[] {R.layout.menu_item_wallet});
        VIEW_IDS = null;
    }
    private final ConstraintLayout rootLayout;
    private final IconTextView walletIcon;

    public NavBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }
    private NavBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the included menuItem observer slot 0, matching
        // onChangeMenuItem.
        super(bindingComponent, root, 1
            , (UCToolbar) bindings[5]
            , (IconTextView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (UCCustomButton) bindings[7]
            , (TwoTextBindingBase2) bindings[10]
            , (UCCustomButton) bindings[6]
            , (UCTextView) bindings[3]
            , (ShieldView) bindings[8]
            , (UCTextView) bindings[2]
            );
        this.toolbar.setTag(null);
        this.backIcon.setTag(null);
        this.container.setTag(null);
        this.primaryButton.setTag(null);
        // rootLayout (slot 0) and walletIcon (slot 9) are kept here as private fields because the
        // base class declares no field for them.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.walletIcon = (IconTextView) bindings[9];
        this.walletIcon.setTag(null);
        this.secondaryButton.setTag(null);
        this.titleText.setTag(null);
        this.shieldView.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also redraws the wallet item when
        // executeBindingsOn runs it at the end of executeBindings.
        menuItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included item counts as pending for the toolbar, because both are
        // executed in the same pass.
        if (menuItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NavBarPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(NavBarPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included item observes its own LiveData on the same lifecycle as this
        // binding.
        menuItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMenuItem((TwoTextBindingBase2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuItem(TwoTextBindingBase2 MenuItem, int fieldId) {
        // Bit 0x1 is set, but no mask in executeBindings tests it, so a change inside the menu
        // item reaches the screen only through executeBindingsOn(menuItem).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        NavBarPresenter viewModel = mViewModel;
        boolean insuranceActionPresent = false;
        IconTextModel insuranceActionIcon = null;
        String viewModelTitle = null;
        boolean viewModelInsuranceMetaDataVisible = false;
        CreditVm viewModelCreditVm = null;
        Function0<Unit> viewModelOnRateCardClicked = null;
        Function0<Unit> viewModelOnArchiveClicked = null;
        boolean viewModelArchiveVisible = false;
        BackendControlTextviewDetail insuranceDetail = null;
        boolean viewModelRateCardVisible = false;
        IconTextModel insuranceIcon = null;
        BackendControlTextviewDetail insuranceActionTitle = null;
        String viewModelLanguageString = null;
        Function0<Unit> viewModelOnInsuranceClicked = null;
        String insuranceColor = null;

        // 0x6 is viewModel or full refresh; a change only in menuItem (0x1) skips every read and
        // view update here.
        if ((dirtyFlags & 0x6L) != 0) {
            NavBarModel viewModelData = null;
            // With a null presenter every local stays null or false: null title and texts, false
            // for every visibility flag, null callbacks, and a null CreditVm handed to the wallet
            // item.
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.languageString
                viewModelLanguageString = viewModel.getLanguageString();
                // read viewModel.onArchiveClicked
                viewModelOnArchiveClicked = viewModel.getOnArchiveClicked();
                // read viewModel.archiveVisible
                viewModelArchiveVisible = viewModel.getArchiveEnabled();
                // read viewModel.insuranceMetaDataVisible
                viewModelInsuranceMetaDataVisible = viewModel.isInsuranceMetaDataVisible();
                // read viewModel.data
                viewModelData = viewModel.getData();
                // read viewModel.creditVm
                viewModelCreditVm = viewModel.getCreditVm();
                // read viewModel.onRateCardClicked
                viewModelOnRateCardClicked = viewModel.getOnRateCardClicked();
                // read viewModel.rateCardVisible
                viewModelRateCardVisible = viewModel.getRateCardPresent();
                // read viewModel.onInsuranceClicked
                viewModelOnInsuranceClicked = viewModel.getOnInsuranceClicked();
            }
            // read viewModel.data.insuranceMeta
            InsuranceMetaModel insuranceMeta = viewModelData != null ? viewModelData.getInsuranceMetaData() : null;
            ActionModel insuranceAction = null;
            // Example: an insurance meta without an action still yields a shield icon and a title
            // detail, but insuranceAction stays null, so the action title and action icon stay
            // null too.
            if (insuranceMeta != null) {
                insuranceAction = insuranceMeta.getAction();
                insuranceIcon = insuranceMeta.getShieldIcon();
                insuranceDetail = insuranceMeta.getTitleDetail();
            }
            if (insuranceAction != null) {
                insuranceActionTitle = insuranceAction.getActionDetail();
                insuranceActionIcon = insuranceAction.getIconText();
            }
            // the back icon is shown only when the insurance meta carries an action
            insuranceActionPresent = insuranceAction != null;
            // The banner colour is the title detail's background colour; it feeds both the
            // container background and the shield colour, so both are null together when there is
            // no title detail.
            insuranceColor = insuranceDetail != null ? insuranceDetail.getBackgroundColor() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setTitle(this.toolbar, viewModelTitle);
            BindingAdapters.setVisible((View) this.backIcon, insuranceActionPresent);
            BindingAdapters.bindIconTextModel(this.backIcon, insuranceActionIcon);
            BindingAdapters.setBackgroundColor(this.container, insuranceColor);
            // The container and the shield share one visibility flag, so the banner and the shield
            // are always switched together.
            BindingAdapters.setVisible(this.container, viewModelInsuranceMetaDataVisible);
            BindingAdapters.setOnClick(this.container, viewModelOnInsuranceClicked);
            BindingAdapters.setVisible((View) this.primaryButton, viewModelRateCardVisible);
            BindingAdapters.setOnClick(this.primaryButton, viewModelOnRateCardClicked);
            BindingAdapters.setText(this.primaryButton, viewModelLanguageString);
            BindingAdapters.bindIconTextModel(this.walletIcon, insuranceIcon);
            // The wallet item's own views are refreshed by executeBindingsOn below, after its view
            // model has been handed over here.
            this.menuItem.setViewModel(viewModelCreditVm);
            BindingAdapters.setVisible((View) this.secondaryButton, viewModelArchiveVisible);
            BindingAdapters.setOnClick(this.secondaryButton, viewModelOnArchiveClicked);
            BindingAdapters.setTextDetail(this.titleText, insuranceActionTitle);
            BindingAdapters.setVisible(this.shieldView, viewModelInsuranceMetaDataVisible);
            BindingAdapters.bindShieldColor(this.shieldView, insuranceColor);
            BindingAdapters.setTextDetail(this.subtitleText, insuranceDetail);
        }
        // Runs after the parent's updates so the child binds with the CreditVm set above.
        executeBindingsOn(menuItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuItem
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
