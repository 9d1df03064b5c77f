package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.UpsellDataModel;
import com.welbevia.utilities.NetworkUtils;

/**
 * The invoice's upsell card: its heading icon and label and its card, from the membership offered;
 * sharing the membership's details with the customer reports its outcome in networkStatus.
 */
public final class UpsellVm extends ViewModel implements ShareSubscriptionOperation.IShareSubscriptionOperation {
    private final UpsellDataModel upsellData;
    private final MutableLiveData<ShareSubscriptionOperation.ShareSubscriptionDetailNetworkStatus> networkStatus = new MutableLiveData<>();

    public UpsellVm(UpsellDataModel upsellData) {
        this.upsellData = upsellData;
    }

    public final MutableLiveData<ShareSubscriptionOperation.ShareSubscriptionDetailNetworkStatus> getNetworkStatus() {
        return networkStatus;
    }

    public final LokiIconModel getIconModel() {
        // Each getter allows a null upsellData or heading and passes null to the mapper.
        UpsellDataModel.Heading heading = upsellData != null ? upsellData.getHeading() : null;
        return ActionCardMapper.map(heading != null ? heading.getIcon() : null);
    }

    public final LokiTextViewDataModel getLabelDataModel() {
        UpsellDataModel.Heading heading = upsellData != null ? upsellData.getHeading() : null;
        return ActionCardMapper.map(heading != null ? heading.getTitle() : null);
    }

    public final FlatCardViewDataModel getCardDataModel() {
        return ActionCardMapper.map(upsellData != null ? upsellData.getCard() : null);
    }

    public final void shareSubscription(String userId, String planId, String requestId) {
        // With no network, NoInternet is reported and no request is made.
        if (!NetworkUtils.isNetworkAvailable(AppManager.getAppContext())) {
            // LiveData.setValue must run on the main thread, so shareSubscription and both
            // callbacks below must be called there.
            networkStatus.setValue(ShareSubscriptionOperation.ShareSubscriptionDetailNetworkStatus.NoInternet.INSTANCE);
            return;
        }
        // This VM is the context the operation reports to, through onMessageSentError and
        // onMessageSentSuccess.
        new ShareSubscriptionOperation(userId, planId, requestId).attachContext(this);
    }

    @Override
    public void onMessageSentError() {
        networkStatus.setValue(ShareSubscriptionOperation.ShareSubscriptionDetailNetworkStatus.Error.INSTANCE);
    }

    @Override
    public void onMessageSentSuccess() {
        networkStatus.setValue(ShareSubscriptionOperation.ShareSubscriptionDetailNetworkStatus.Success.INSTANCE);
    }
}
