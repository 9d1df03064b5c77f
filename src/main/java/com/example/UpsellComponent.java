package com.example;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.loki.widgets.components.LokiButtonView;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.InvoiceComponentModel;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.UpsellClickActionType;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.UpsellDataModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 1}, d1 = "\0R\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0007\n\u0002\b\u0007\n\u0002\u0010\u000b\n\u0002\b\u0002\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\u001fB%\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u00a2\u0006\u0002\u0010\fJ\b\u0010\u0019\u001a\u00020\u0014H\u0002J\b\u0010\u001a\u001a\u00020\u0003H\u0016J\b\u0010\u001b\u001a\u00020\u0014H\u0016J\b\u0010\u001c\u001a\u00020\u0014H\u0002J\b\u0010\u001d\u001a\u00020\u001eH\u0016R\u0014\u0010\r\u001a\u00020\u000eX\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001c\u0010\u0011\u001a\u0010\u0012\u0006\u0012\u0004\u0018\u00010\u0013\u0012\u0004\u0012\u00020\u00140\u0012X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0015\u001a\u00020\u0016X\u0096D\u00a2\u0006\b\n\0\u001a\u0004\b\u0017\u0010\u0018\u00a8\u0006 ", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/components/UpsellComponent;",
        "Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/components/InvoiceComponent;",
        "Lcom/welbevia/provider/welbevia_android_provider/databinding/FlatCardBinding4;",
        "Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/components/vm/UpsellVm;", "context",
        "Landroid/content/Context;", "lifecycleOwner", "Landroidx/lifecycle/LifecycleOwner;", "componentModel",
        "Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/model/InvoiceComponentModel;",
        "upsellComponentListener",
        "Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/components/UpsellComponent$IUpsellComponentListener;",
        "(Landroid/content/Context;Landroidx/lifecycle/LifecycleOwner;Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/model/InvoiceComponentModel;Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/components/UpsellComponent$IUpsellComponentListener;)V",
        "layout", "", "getLayout", "()I", "onActionClick", "Lkotlin/Function1;", "", "", "value", "", "getValue", "()F",
        "attachObserver", "createViewModel", "populateUI", "setFlatCardButtonClickListener", "validate", "",
        "IUpsellComponentListener", "base_productionRelease"})
public final class UpsellComponent extends BaseInvoiceComponent {
    private final int layoutId;
    private final LifecycleOwner lifecycleOwner;
    private final Function1<Object, Unit> onActionClick;
    private final IUpsellComponentListener upsellComponentListener;

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\0\n\0\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>",
            "", "it", "", "invoke"})
    final class UpsellClickHandler extends Lambda implements Function1 {
        @Override
        public Object invoke(Object clickData) {
            handleClick(clickData);
            return Unit.INSTANCE;
        }

        // Logs the chosen upsell action and forwards it to the listener or the view model.
        public final void handleClick(Object rawClickData) {
            ClickData clickData = (ClickData) rawClickData;
            if (clickData != null) {
                String action = clickData.getActionType();
                if (Intrinsics.areEqual(action, UpsellClickActionType.ADD_MEMBERSHIP.getValue())) {
                    AnalyticsEventLogger.logSectionValue("upsell_status", "added", UpsellComponent.this.getModel().getUpsellData() != null ? UpsellComponent.this.getModel().getUpsellData().getId() : null);
                    UpsellComponent.this.upsellComponentListener.addMembership(UpsellComponent.this.getModel().getUpsellData());
                } else if (Intrinsics.areEqual(action, UpsellClickActionType.REMOVE_MEMBERSHIP.getValue())) {
                    AnalyticsEventLogger.logSectionValue("upsell_status", "removed", UpsellComponent.this.getModel().getUpsellData() != null ? UpsellComponent.this.getModel().getUpsellData().getId() : null);
                    UpsellComponent.this.upsellComponentListener.removeMembership(UpsellComponent.this.getModel().getUpsellData());
                } else if (Intrinsics.areEqual(action, UpsellClickActionType.SHARE_DETAILS.getValue())) {
                    AnalyticsEventLogger.logSectionValue("upsell_status", "shared", UpsellComponent.this.getModel().getUpsellData() != null ? UpsellComponent.this.getModel().getUpsellData().getId() : null);
                    ((UpsellVm) UpsellComponent.this.getViewModel()).shareSubscription(clickData.getData() != null ? clickData.getData().getAsJsonObject() != null ? clickData.getData().getAsJsonObject().get("user_id") != null ? clickData.getData().getAsJsonObject().get("user_id").getAsString() : null : null : null, (UpsellComponent.this.getModel() == null || UpsellComponent.this.getModel().getUpsellData() == null) ? null : UpsellComponent.this.getModel().getUpsellData().getId(), (clickData.getData() == null || clickData.getData().getAsJsonObject() == null) ? null : clickData.getData().getAsJsonObject().get("request_id") != null ? clickData.getData().getAsJsonObject().get("request_id").getAsString() : null);
                }
            }
        }

        UpsellClickHandler() {
            super(1);
        }
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\u0012\u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005H&J\u0012\u0010\u0006\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005H&\u00a8\u0006\u0007", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/components/UpsellComponent$IUpsellComponentListener;",
            "Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/components/IComponentValueChange;",
            "addMembership", "", "upsellDataModel",
            "Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/model/UpsellDataModel;",
            "removeMembership", "base_productionRelease"})
    public interface IUpsellComponentListener extends IComponentValueChange {
        void addMembership(UpsellDataModel upsellDataModel);

        void removeMembership(UpsellDataModel upsellDataModel);
    }

    public UpsellComponent(Context context, LifecycleOwner lifecycleOwner, InvoiceComponentModel componentModel, IUpsellComponentListener upsellComponentListener) {
        super(context, componentModel, upsellComponentListener);
        this.lifecycleOwner = lifecycleOwner;
        this.upsellComponentListener = upsellComponentListener;
        this.layoutId = AppResources.LayoutIds.item_upsell_card;
        this.onActionClick = new UpsellClickHandler();
    }

    @Override
    public int getLayout() {
        return this.layoutId;
    }

    @Override
    public ViewModel createViewModel() {
        return (ViewModel) getViewBinding();
    }

    public UpsellVm getViewBinding() {
        return new UpsellVm(getModel().getUpsellData());
    }

    @Override
    public void onPostAttach() {
        attachObserver();
        FlatCardBinding4 binding = (FlatCardBinding4) getBinding();
        binding.container.setBackgroundColor(LokiColorMapping.getColor(getContext(), getModel().getUpsellData() != null ? getModel().getUpsellData().getHeading() != null ? getModel().getUpsellData().getHeading().getBackgroundColor() : null : null));
        setFlatCardButtonClickListener();
    }

    private final void setFlatCardButtonClickListener() {
        LokiButtonView actionButtonFirst = ((FlatCardBinding4) getBinding()).card.getPrimaryButton();
        if (actionButtonFirst != null) {
            actionButtonFirst.setButtonClick(this.onActionClick);
        }
        LokiButtonView actionButtonSecond = ((FlatCardBinding4) getBinding()).card.getSecondaryButton();
        if (actionButtonSecond != null) {
            actionButtonSecond.setButtonClick(this.onActionClick);
        }
    }

    private final void attachObserver() {
        ((UpsellVm) getViewModel()).getNetworkStatus().observe(this.lifecycleOwner, new Observer() {
            @Override
            public void onChanged(Object status) {
                showNetworkStatus((ShareSubscriptionOperation.ShareSubscriptionDetailNetworkStatus) status);
            }

            // Shows a toast for each network status the view model reports.
            public final void showNetworkStatus(ShareSubscriptionOperation.ShareSubscriptionDetailNetworkStatus status) {
                if (Intrinsics.areEqual(status, ShareSubscriptionOperation.ShareSubscriptionDetailNetworkStatus.NoInternet.INSTANCE)) {
                    Context context = UpsellComponent.this.getContext();
                    if (context != null) {
                        String message = AppManager.getAppContext().getString(AppResources.Strings.No_Internet_Connection);
                        LokiToast.makeText(context, message, Toast.LENGTH_SHORT, "icon_no_internet", "dark_gray_3").show();
                    }
                } else if (Intrinsics.areEqual(status, ShareSubscriptionOperation.ShareSubscriptionDetailNetworkStatus.Error.INSTANCE)) {
                    Context context = UpsellComponent.this.getContext();
                    if (context != null) {
                        String message = AppManager.getAppContext().getString(AppResources.Strings.error_message);
                        LokiToast.makeText(context, message, Toast.LENGTH_SHORT, "icon_warning", "danger_dark").show();
                    }
                } else if (Intrinsics.areEqual(status, ShareSubscriptionOperation.ShareSubscriptionDetailNetworkStatus.Success.INSTANCE)) {
                    Context context = UpsellComponent.this.getContext();
                    if (context != null) {
                        LokiToast.makeText(context, "Details shared successfully", Toast.LENGTH_SHORT, "icon_tick_circle", "success_dark").show();
                    }
                }
            }
        });
    }
}
