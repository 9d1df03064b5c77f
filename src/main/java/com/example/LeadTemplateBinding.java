/*
 * Binds a LeadCompactItem to a lead card layout and to an included auto-response layout. The item
 * exposes fourteen MutableLiveData values, each registered in its own local slot 0 to 13, so a
 * change to one value marks one dirty bit, while setLeadItem and invalidateAll mark bits that
 * every refresh check includes. executeBindings takes and clears the bits under the lock and
 * re-reads only the sources whose mask matches. It then pushes values to the views in a second set
 * of checks using the same masks, and finally runs the child binding.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.LeadListDisplayDataModel;
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel;

import java.util.ArrayList;

import models.BackendControlTextviewDetail;
import models.HeadingWithIconDetail;

import widget.IconTextView;
import widget.UCTextView;
import widget.chameleonview.ChameleonView;

public class LeadTemplateBinding extends LeadTemplateBindingBase {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseViewIds;

    static {
        // Nineteen slots in all: slot 0 is the root, which includes the template_auto_response
        // layout, and that layout's binding lands in slot 17.
        includedLayouts = new IncludedLayouts(19);
        includedLayouts.setIncludes(
                0,
                new String[]{"template_auto_response"},
                new int[]{17},
                new int[]{AppResources.LayoutIds.template_auto_response});
        sparseViewIds = new SparseIntArray();
        // view3 is located by its id and stored in slot 18, which becomes the parent's
        // bottomDivider.
        sparseViewIds.put(AppResources.ViewIds.view3, 18);
    }

    /**
     * Slot 0, the root ConstraintLayout; it is the only view that receives the item's click
     * handler.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bits 0 to 13 mirror LiveData slots 0 to 13; bit 14 is 0x4000 and bit 15 is 0x8000. Starts at
     * -1 until the constructor's invalidateAll replaces it.
     */
    private long dirtyFlags = -1;
    /**
     * Child binding for the included auto-response layout; its invalidation, pending state,
     * lifecycle owner and execution are all driven from this binding.
     */
    private final LinearDetailBindingBase templateAutoResponse;

    public LeadTemplateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all nineteen slots from the root view, the include table and the id
        // table before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, sparseViewIds));
    }

    private LeadTemplateBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 14 reserves one observer slot for each LiveData that executeBindings registers; the
        // seventeen view arguments must stay in the parent constructor's parameter order.
        super(
                bindingComponent
                , root
                , 14

                , (LinearLayout) bindings[16]
                , (UCTextView) bindings[12]
                , (UCTextView) bindings[15]
                , (ChameleonView) bindings[1]
                , (View) bindings[8]
                , (IconTextView) bindings[11]
                , (IconTextView) bindings[14]
                , (IconTextView) bindings[3]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[13]
                , (UCTextView) bindings[5]
                , (UCTextView) bindings[4]
                , (UCTextView) bindings[6]
                , (UCTextView) bindings[7]
                , (UCTextView) bindings[9]
                , (UCTextView) bindings[2]
                , (View) bindings[18]
        );
        // Clears the tag that mapBindings used to locate each view; bottomDivider, found by id, is
        // not touched.
        this.headerContainer.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.chameleonIcon.setTag(null);
        this.dividerView.setTag(null);
        this.leadingIcon.setTag(null);
        this.trailingIcon.setTag(null);
        this.actionIcon.setTag(null);
        this.footerContainer.setTag(null);
        this.detailContainer.setTag(null);
        this.templateAutoResponse = (LinearDetailBindingBase) bindings[17];
        // Links the child binding to this one as its container.
        setContainedBinding(this.templateAutoResponse);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceLabel.setTag(null);
        this.detailLabel.setTag(null);
        this.statusLabel.setTag(null);
        this.badgeLabel.setTag(null);
        this.hintLabel.setTag(null);
        this.counterLabel.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until that runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32768 is 0x8000, bit 15, which every mask in executeBindings includes, so the next
            // pass refreshes every view.
            this.dirtyFlags = 32768;
        }
        // The child is invalidated too, so its views are refreshed when executeBindingsOn runs at
        // the end of the next pass.
        this.templateAutoResponse.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, so asking this binding also covers the included
        // layout.
        if (templateAutoResponse.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item maps to setLeadItem; any other id leaves everything unchanged and returns
        // false.
        if (BR.item == variableId) {
            setLeadItem((LeadCompactItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLeadItem(@Nullable LeadCompactItem leadItem) {

        // Replacing the item sets bit 14, which every mask includes, so on the next pass all
        // fourteen LiveData slots are re-registered against the new item's LiveData, replacing the
        // old registrations.
        this.leadItem = leadItem;
        synchronized (this) {
            this.dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData changes reach data binding only through a lifecycle owner, so the child gets
        // the same owner to observe its own LiveData.
        this.templateAutoResponse.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; each
        // case casts the object to that slot's LiveData type and sets the matching bit. Returning
        // true tells ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onListChanged((MutableLiveData<ArrayList<CardActionVm>>) object, fieldId);
            case 1:
                return onEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onTitleChanged((MutableLiveData<String>) object, fieldId);
            case 3:
                return onHeadingChanged((MutableLiveData<HeadingWithIconDetail>) object, fieldId);
            case 4:
                return onSubtitleChanged((MutableLiveData<String>) object, fieldId);
            case 5:
                return onFooterChanged((MutableLiveData<String>) object, fieldId);
            case 6:
                return onIconHeadingChanged((MutableLiveData<HeadingWithIconDetail>) object, fieldId);
            case 7:
                return onDetailChanged((MutableLiveData<BackendControlTextviewDetail>) object, fieldId);
            case 8:
                return onLabelChanged((MutableLiveData<String>) object, fieldId);
            case 9:
                return onVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 10:
                return onSelectedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 11:
                return onHintChanged((MutableLiveData<String>) object, fieldId);
            case 12:
                return onExpandedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 13:
                return onActionDetailChanged((MutableLiveData<BackendControlTextviewDetail>) object, fieldId);
        }
        // Ids outside 0 to 13 are never registered here, so nothing is marked.
        return false;
    }

    /**
     * Slot 0, getCardActions. BR._all is the id reported for a LiveData change, and it sets bit 0
     * (0x1), which the 0xc001 checks turn into a fresh setCardActions call on headerContainer.
     */
    private boolean onListChanged(MutableLiveData<ArrayList<CardActionVm>> list, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, getDetailVisible: bit 1 (0x2) refreshes detailContainer's visibility through mask
     * 0xc002.
     */
    private boolean onEnabledChanged(MutableLiveData<Boolean> enabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, getCounterText: bit 2 (0x4) refreshes counterLabel's text through mask 0xc004.
     */
    private boolean onTitleChanged(MutableLiveData<String> title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, getSubtitleHeading: bit 3 (0x8) refreshes subtitleView through mask 0xc008.
     */
    private boolean onHeadingChanged(MutableLiveData<HeadingWithIconDetail> heading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, getLeadingIconText: bit 4 (0x10) refreshes leadingIcon's icon text through mask
     * 0xc010.
     */
    private boolean onSubtitleChanged(MutableLiveData<String> subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, getTrailingText: bit 5 (0x20) refreshes trailingIcon's text through mask 0xc020.
     */
    private boolean onFooterChanged(MutableLiveData<String> footer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, getTitleHeading: bit 6 (0x40) refreshes titleView through mask 0xc040.
     */
    private boolean onIconHeadingChanged(MutableLiveData<HeadingWithIconDetail> iconHeading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, getBadgeDetail: bit 7 (0x80) refreshes badgeLabel through mask 0xc080.
     */
    private boolean onDetailChanged(MutableLiveData<BackendControlTextviewDetail> detail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, getTrailingIconText: bit 8 (0x100) refreshes trailingIcon's icon text through mask
     * 0xc100.
     */
    private boolean onLabelChanged(MutableLiveData<String> label, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, getTrailingVisible: bit 9 (0x200) refreshes trailingIcon's visibility through mask
     * 0xc200.
     */
    private boolean onVisibleChanged(MutableLiveData<Boolean> visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, getFooterVisible: bit 10 (0x400) refreshes footerContainer's visibility through
     * mask 0xc400.
     */
    private boolean onSelectedChanged(MutableLiveData<Boolean> selected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, getLeadingText: bit 11 (0x800) refreshes leadingIcon's text through mask 0xc800.
     */
    private boolean onHintChanged(MutableLiveData<String> hint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, getLeadingVisible: bit 12 (0x1000) refreshes leadingIcon's visibility through mask
     * 0xd000, which is bits 15, 14 and 12.
     */
    private boolean onExpandedChanged(MutableLiveData<Boolean> expanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13, getHintDetail: bit 13 (0x2000) refreshes hintLabel through mask 0xe000, which is
     * bits 15, 14 and 13.
     */
    private boolean onActionDetailChanged(MutableLiveData<BackendControlTextviewDetail> actionDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The item is read once into a local, so every block below works on the same item.
        LeadCompactItem leadItem = this.leadItem;
        ArrayList<CardActionVm> leadItemActionList = null;
        Boolean leadItemDetailVisible = null;
        String leadItemCounterText = null;
        SingleLeadListModel leadItemListModel = null;
        String leadItemIconTextAlt = null;
        String leadItemHintTextAlt = null;
        boolean leadItemDividerVisible = false;
        boolean leadItemActionIconVisible = false;
        Function0<Unit> rootOnClick = null;
        AutoResponseViewModel leadItemAutoResponse = null;
        ChameleonViewModel leadItemChameleonStyle = null;
        String leadItemStatusText = null;
        String leadItemPriceValue = null;
        BackendControlTextviewDetail leadItemPriceDetail = null;
        HeadingWithIconDetail leadItemSubtitleHeading = null;
        String leadItemLeadingIconText = null;
        String leadItemTrailingText = null;
        HeadingWithIconDetail leadItemTitleHeading = null;
        BackendControlTextviewDetail leadItemBadgeDetail = null;
        String leadItemTrailingIconText = null;
        Boolean leadItemTrailingVisible = null;
        Boolean leadItemFooterVisible = null;
        String leadItemLeadingText = null;
        Boolean leadItemLeadingVisible = null;
        BackendControlTextviewDetail leadItemHintDetail = null;

        // Each source block re-reads one LiveData when its own bit, bit 14 or bit 15 is set.
        // updateLiveDataRegistration moves that slot's observer to the current LiveData, or drops
        // it when the LiveData is null, and a null item or LiveData leaves the value null.
        if ((dirtyFlags & 0xc001L) != 0) {
            MutableLiveData<ArrayList<CardActionVm>> data = leadItem != null ? leadItem.getCardActions() : null;
            updateLiveDataRegistration(0, data);
            leadItemActionList = data != null ? data.getValue() : null;
        }

        if ((dirtyFlags & 0xc002L) != 0) {
            MutableLiveData<Boolean> data = leadItem != null ? leadItem.getDetailVisible() : null;
            updateLiveDataRegistration(1, data);
            leadItemDetailVisible = data != null ? data.getValue() : null;
        }

        if ((dirtyFlags & 0xc004L) != 0) {
            MutableLiveData<String> data = leadItem != null ? leadItem.getCounterText() : null;
            updateLiveDataRegistration(2, data);
            leadItemCounterText = data != null ? data.getValue() : null;
        }

        // bit 14 is set when the item is replaced, bit 15 on a full invalidation
        if ((dirtyFlags & 0xc000L) != 0) {
            // These plain getters are not observed, so changes to them are picked up only when
            // setLeadItem or invalidateAll runs again.
            if (leadItem != null) {
                leadItemListModel = leadItem.getListModel();
                // read leadItem.iconTextAlt
                leadItemIconTextAlt = leadItem.getIconTextAlt();
                // read leadItem.hintTextAlt
                leadItemHintTextAlt = leadItem.getHintTextAlt();
                leadItemDividerVisible = leadItem.isDividerVisible();
                leadItemActionIconVisible = leadItem.isActionIconVisible();
                // read leadItem.onClick
                rootOnClick = leadItem.getOnClick();
                // read leadItem.autoResponse
                leadItemAutoResponse = leadItem.getAutoResponse();
                // read leadItem.chameleonStyle
                leadItemChameleonStyle = leadItem.getChameleonStyle();
            }
            // read leadItem.listModel.displayData
            LeadListDisplayDataModel leadItemListModelDisplayData = (leadItemListModel == null ? null : leadItemListModel.getDisplayData());

            // statusText goes through its own null check, so display data without a status text
            // yields a null status; with no display data, status, price value and price detail all
            // stay null.
            if (leadItemListModelDisplayData != null) {
                // read leadItem.listModel.displayData.statusText
                leadItemStatusText = leadItemListModelDisplayData.getStatusText() != null ? leadItemListModelDisplayData.getStatusText().getText() : null;
                // read leadItem.listModel.displayData.priceValue
                leadItemPriceValue = leadItemListModelDisplayData.getPriceValue();
                // read leadItem.listModel.displayData.priceDetail
                leadItemPriceDetail = leadItemListModelDisplayData.getPriceDetail();
            }
        }

        if ((dirtyFlags & 0xc008L) != 0) {
            MutableLiveData<HeadingWithIconDetail> data = leadItem != null ? leadItem.getSubtitleHeading() : null;
            updateLiveDataRegistration(3, data);
            leadItemSubtitleHeading = data != null ? data.getValue() : null;
        }

        if ((dirtyFlags & 0xc010L) != 0) {
            MutableLiveData<String> data = leadItem != null ? leadItem.getLeadingIconText() : null;
            updateLiveDataRegistration(4, data);
            leadItemLeadingIconText = data != null ? data.getValue() : null;
        }

        if ((dirtyFlags & 0xc020L) != 0) {
            MutableLiveData<String> data = leadItem != null ? leadItem.getTrailingText() : null;
            updateLiveDataRegistration(5, data);
            leadItemTrailingText = data != null ? data.getValue() : null;
        }

        if ((dirtyFlags & 0xc040L) != 0) {
            MutableLiveData<HeadingWithIconDetail> data = leadItem != null ? leadItem.getTitleHeading() : null;
            updateLiveDataRegistration(6, data);
            leadItemTitleHeading = data != null ? data.getValue() : null;
        }

        if ((dirtyFlags & 0xc080L) != 0) {
            MutableLiveData<BackendControlTextviewDetail> data = leadItem != null ? leadItem.getBadgeDetail() : null;
            updateLiveDataRegistration(7, data);
            leadItemBadgeDetail = data != null ? data.getValue() : null;
        }

        if ((dirtyFlags & 0xc100L) != 0) {
            MutableLiveData<String> data = leadItem != null ? leadItem.getTrailingIconText() : null;
            updateLiveDataRegistration(8, data);
            leadItemTrailingIconText = data != null ? data.getValue() : null;
        }

        if ((dirtyFlags & 0xc200L) != 0) {
            MutableLiveData<Boolean> data = leadItem != null ? leadItem.getTrailingVisible() : null;
            updateLiveDataRegistration(9, data);
            leadItemTrailingVisible = data != null ? data.getValue() : null;
        }

        if ((dirtyFlags & 0xc400L) != 0) {
            MutableLiveData<Boolean> data = leadItem != null ? leadItem.getFooterVisible() : null;
            updateLiveDataRegistration(10, data);
            leadItemFooterVisible = data != null ? data.getValue() : null;
        }

        if ((dirtyFlags & 0xc800L) != 0) {
            MutableLiveData<String> data = leadItem != null ? leadItem.getLeadingText() : null;
            updateLiveDataRegistration(11, data);
            leadItemLeadingText = data != null ? data.getValue() : null;
        }

        // Example: only slot 12 changed, so dirtyFlags is 0x1000. 0x1000 & 0xd000 is non-zero, so
        // getLeadingVisible is re-read, while 0x1000 & 0xc800 is zero and the leading text is
        // skipped.
        if ((dirtyFlags & 0xd000L) != 0) {
            MutableLiveData<Boolean> data = leadItem != null ? leadItem.getLeadingVisible() : null;
            updateLiveDataRegistration(12, data);
            leadItemLeadingVisible = data != null ? data.getValue() : null;
        }

        if ((dirtyFlags & 0xe000L) != 0) {
            MutableLiveData<BackendControlTextviewDetail> data = leadItem != null ? leadItem.getHintDetail() : null;
            updateLiveDataRegistration(13, data);
            leadItemHintDetail = data != null ? data.getValue() : null;
        }

        // Views are updated with the same masks as the reads above, so a view is touched only when
        // the value it shows was just re-read.
        if ((dirtyFlags & 0xc001L) != 0) {

            BindingAdapters.setCardActions(this.headerContainer, leadItemActionList);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            BindingAdapters.setHeadingWithIcon(this.titleView, leadItemTitleHeading);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            BindingAdapters.setHeadingWithIcon(this.subtitleView, leadItemSubtitleHeading);
        }
        // Bits 14 and 15 only: these views depend on the plain getters and the display data, not
        // on any LiveData.
        if ((dirtyFlags & 0xc000L) != 0) {

            BindingAdapters.bindChameleon(this.chameleonIcon, leadItemChameleonStyle);
            // Example: with a null item, leadItemDividerVisible stays false and is pushed to
            // dividerView as false.
            BindingAdapters.setVisible(this.dividerView, leadItemDividerVisible);
            // actionIcon receives text from getHintTextAlt, then visibility from
            // isActionIconVisible, then icon text from getIconTextAlt, in this order.
            BindingAdapters.setTextOrHide((TextView) this.actionIcon, leadItemHintTextAlt);
            BindingAdapters.setVisible(this.actionIcon, leadItemActionIconVisible);
            BindingAdapters.setIconText(this.actionIcon, leadItemIconTextAlt);
            // The auto-response model is handed to the child binding as its detail variable.
            this.templateAutoResponse.setDetail(leadItemAutoResponse);
            BindingAdapters.setOnClick(this.rootLayout, rootOnClick);
            TextViewBindingAdapter.setText(this.priceLabel, leadItemPriceValue);
            BindingAdapters.setTextDetail(this.detailLabel, leadItemPriceDetail);
            TextViewBindingAdapter.setText(this.statusLabel, leadItemStatusText);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            BindingAdapters.setTextOrHide((TextView) this.leadingIcon, leadItemLeadingText);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            BindingAdapters.setVisible(this.leadingIcon, leadItemLeadingVisible);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            BindingAdapters.setIconText(this.leadingIcon, leadItemLeadingIconText);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            BindingAdapters.setTextOrHide((TextView) this.trailingIcon, leadItemTrailingText);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            BindingAdapters.setVisible(this.trailingIcon, leadItemTrailingVisible);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            BindingAdapters.setIconText(this.trailingIcon, leadItemTrailingIconText);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            BindingAdapters.setVisible(this.footerContainer, leadItemFooterVisible);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            BindingAdapters.setVisible(this.detailContainer, leadItemDetailVisible);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            BindingAdapters.setTextDetail(this.badgeLabel, leadItemBadgeDetail);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            BindingAdapters.setTextDetail(this.hintLabel, leadItemHintDetail);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            TextViewBindingAdapter.setText(this.counterLabel, leadItemCounterText);
        }
        // Runs the child's pending bindings after this binding's own, so the auto-response model
        // set above is applied before this pass returns.
        executeBindingsOn(templateAutoResponse);
    }
}
