package com.example;

import android.extensions.IUCPaginatedDatasource;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u0086\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010\u000e\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u0002\n\u0002\b\r\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\0\n\u0002\b\u0003\u0018\u00002\u00020\u00012\u00020\u00022\u00020\u00032\u00020\u00042\u00020\u0005:\u0001LB%\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u0012\u0006\u0010\f\u001a\u00020\r\u00a2\u0006\u0002\u0010\u000eJ\b\u00100\u001a\u000201H\u0002J\u0010\u00102\u001a\u0002012\u0006\u00103\u001a\u00020\u0007H\u0016J\u0010\u00104\u001a\u00020\u001b2\u0006\u00105\u001a\u00020\u001bH\u0016J\u0010\u00106\u001a\u0002012\u0006\u00107\u001a\u00020\u001bH\u0016J\u000e\u00108\u001a\u0002012\u0006\u00107\u001a\u00020\u001bJ\b\u00109\u001a\u000201H\u0016J\b\u0010:\u001a\u000201H\u0016J \u0010;\u001a\u0002012\u0006\u0010<\u001a\u00020\u001b2\u0006\u0010=\u001a\u00020\u001b2\u0006\u0010>\u001a\u00020?H\u0016J\u0010\u0010@\u001a\u0002012\u0006\u0010A\u001a\u00020BH\u0016J$\u0010C\u001a\u0002012\b\u0010D\u001a\u0004\u0018\u00010E2\b\u0010F\u001a\u0004\u0018\u00010G2\u0006\u0010H\u001a\u00020\u0007H\u0016J \u0010I\u001a\n\u0012\u0004\u0012\u00020J\u0018\u00010\u00102\u000e\u0010K\u001a\n\u0012\u0004\u0012\u00020J\u0018\u00010\u0010H\u0016R!\u0010\u000f\u001a\u0012\u0012\u0004\u0012\u00020\u00110\u0010j\b\u0012\u0004\u0012\u00020\u0011`\u0012\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u0014R\u001a\u0010\u0015\u001a\u00020\u0007X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u0017\"\u0004\b\u0018\u0010\u0019R\u0011\u0010\u001a\u001a\u00020\u001b\u00a2\u0006\b\n\0\u001a\u0004\b\u001c\u0010\u001dR\u0011\u0010\f\u001a\u00020\r\u00a2\u0006\b\n\0\u001a\u0004\b\u001e\u0010\u001fR\u001a\u0010 \u001a\u00020\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b!\u0010\"\"\u0004\b#\u0010$R\u0017\u0010%\u001a\b\u0012\u0004\u0012\u00020'0&\u00a2\u0006\b\n\0\u001a\u0004\b(\u0010)R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0011\u0010\b\u001a\u00020\t\u00a2\u0006\b\n\0\u001a\u0004\b*\u0010+R\u0017\u0010,\u001a\b\u0012\u0004\u0012\u00020\u001b0&\u00a2\u0006\b\n\0\u001a\u0004\b-\u0010)R\u0017\u0010.\u001a\b\u0012\u0004\u0012\u00020\u00070&\u00a2\u0006\b\n\0\u001a\u0004\b/\u0010)\u00a8\u0006M", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/alert/vm/AlertNotificationActivityVm;",
        "Landroidx/lifecycle/ViewModel;",
        "Lcom/welbevia/provider/welbevia_android_provider/alert/vm/AlertItemVm$IAlertItemVm;",
        "Landroid/extensions/IUCPaginatedDatasource;",
        "Lcore/loggedIn/dynamicdialog/GetDynamicDialogTemplateOperation$IGetDynamicDialogTemplate;",
        "Lcom/welbevia/provider/welbevia_android_provider/alert/operation/GetAlertNotificationOperation$IGetAlertNotificationOperation;",
        "initialUnReadCount", "", "screen",
        "Lcom/welbevia/provider/welbevia_android_provider/alert/vm/AlertNotificationActivityVm$IAlertNotificationActivityVm;",
        "resourceProvider", "Lcom/welbevia/provider/welbevia_android_provider/IResourceProvider;", "itemViewProvider",
        "Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;",
        "(ILcom/welbevia/provider/welbevia_android_provider/alert/vm/AlertNotificationActivityVm$IAlertNotificationActivityVm;Lcom/welbevia/provider/welbevia_android_provider/IResourceProvider;Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;)V",
        "alertVmList", "Ljava/util/ArrayList;",
        "Lcom/welbevia/provider/welbevia_android_provider/alert/vm/AlertItemVm;", "Lkotlin/collections/ArrayList;",
        "getAlertVmList", "()Ljava/util/ArrayList;", "currentPage", "getCurrentPage", "()I", "setCurrentPage", "(I)V",
        "emptyStateMsg", "", "getEmptyStateMsg", "()Ljava/lang/String;", "getItemViewProvider",
        "()Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;", "listener",
        "getListener", "()Landroid/extensions/IUCPaginatedDatasource;", "setListener",
        "(Landroid/extensions/IUCPaginatedDatasource;)V", "paginatedUpdateModel",
        "Landroidx/lifecycle/MutableLiveData;",
        "Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/PageState;",
        "getPaginatedUpdateModel", "()Landroidx/lifecycle/MutableLiveData;", "getScreen",
        "()Lcom/welbevia/provider/welbevia_android_provider/alert/vm/AlertNotificationActivityVm$IAlertNotificationActivityVm;",
        "screenTitle", "getScreenTitle", "unReadCount", "getUnReadCount", "decreaseUnreadCount", "", "fetchNextPage",
        "page", "getElapsedStringFromCurrentTime", "time", "onAlertClick", "campaignId", "onCampaignClosed",
        "onErrorGetAlertNotificationOperation", "onErrorGetDynamicDialogTemplate", "onRedirectAlertClick", "sourceId",
        "sourceType", "redirectionData",
        "Lcom/welbevia/provider/welbevia_android_provider/alert/model/RedirectionData;",
        "onSuccessGetAlertNotificationOperation", "alertListing",
        "Lcom/welbevia/provider/welbevia_android_provider/alert/model/AlertListingModel;",
        "onSuccessGetDynamicDialogTemplate", "campaignBanner", "Lcore/loggedIn/dynamicdialog/CampaignBannerModel;",
        "campaignDialog", "Lcore/loggedIn/dynamicdialog/CampaignDialogModel;", "alertCount", "parseDataArray", "",
        "data", "IAlertNotificationActivityVm", "base_productionRelease"})
public final class AlertNotificationActivityVm extends ViewModel implements GetAlertNotificationOperation.IGetAlertNotificationOperation, AlertItemVm.IAlertItemVm, IUCPaginatedDatasource, GetDynamicDialogTemplateOperation.IGetDynamicDialogTemplate {
    private final ArrayList<AlertItemVm> alertVmList;
    private int currentPage;
    private final String emptyStateMsg;
    private final ViewProvider2 itemViewProvider;
    private IUCPaginatedDatasource listener;
    private final MutableLiveData<PageState> paginatedUpdateModel;
    private final IResourceProvider resourceProvider;
    private final IAlertNotificationActivityVm screen;
    private final MutableLiveData<String> screenTitle;
    private final MutableLiveData<Integer> unReadCount;

    @Override
    public void onErrorGetAlertNotificationOperation() {
        this.screen.dismissProgress();
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\u0018\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH&J\u0018\u0010\t\u001a\u00020\u00032\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\u0007\u001a\u00020\fH&J\u0010\u0010\r\u001a\u00020\u000b2\u0006\u0010\u000e\u001a\u00020\u000bH&J\u001a\u0010\u000f\u001a\u00020\u000b2\b\b\u0001\u0010\u0010\u001a\u00020\u00062\u0006\u0010\u0011\u001a\u00020\u000bH&J \u0010\u0012\u001a\u00020\u00032\u0006\u0010\u0013\u001a\u00020\u000b2\u0006\u0010\u0014\u001a\u00020\u000b2\u0006\u0010\u0015\u001a\u00020\u0016H&J\u0010\u0010\u0017\u001a\u00020\u00032\u0006\u0010\n\u001a\u00020\u000bH&J\u0010\u0010\u0018\u001a\u00020\u00032\u0006\u0010\u0019\u001a\u00020\u001aH&J\b\u0010\u001b\u001a\u00020\u0003H&J\u0010\u0010\u001c\u001a\u00020\u00032\u0006\u0010\u001d\u001a\u00020\u0006H&\u00a8\u0006\u001e", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/alert/vm/AlertNotificationActivityVm$IAlertNotificationActivityVm;",
            "", "dismissProgress", "", "fetchAlerts", "page", "", "callback",
            "Lcom/welbevia/provider/welbevia_android_provider/alert/operation/GetAlertNotificationOperation$IGetAlertNotificationOperation;",
            "fetchCampaign", "campaignId", "",
            "Lcore/loggedIn/dynamicdialog/GetDynamicDialogTemplateOperation$IGetDynamicDialogTemplate;",
            "getElapsedStringFromCurrentTime", "time", "getFormattedString", "resId", "param", "redirectAlert",
            "sourceId", "sourceType", "redirectionData",
            "Lcom/welbevia/provider/welbevia_android_provider/alert/model/RedirectionData;",
            "sendAnalyticsOnAlertClick", "showCampaign", "campaignDialog",
            "Lcore/loggedIn/dynamicdialog/CampaignDialogModel;", "showProgress", "storeNewUnreadCount", "count",
            "base_productionRelease"})
    public interface IAlertNotificationActivityVm {
        String getElapsedStringFromCurrentTime(String time);

        String getFormattedString(int resId, String param);

        void redirectAlert(String sourceId, String sourceType, RedirectionData redirectionData);

        void sendAnalyticsOnAlertClick(String campaignId);

        void showCampaign(CampaignDialogModel campaignDialogModel);

        void storeNewUnreadCount(int count);

        void showProgress();

        void dismissProgress();

        void fetchAlerts(int page, GetAlertNotificationOperation.IGetAlertNotificationOperation callback);

        void fetchCampaign(String campaignId, GetDynamicDialogTemplateOperation.IGetDynamicDialogTemplate callback);
    }

    @Override
    public void onSuccessGetAlertNotificationOperation(AlertListingModel alertListingModel) {
        this.unReadCount.setValue(alertListingModel.getUnreadCount());
        this.screen.storeNewUnreadCount(alertListingModel.getUnreadCount());
        Iterable<AlertItem> alerts = alertListingModel.getAlerts();
        Collection alertVms = new ArrayList();
        for (AlertItem alertItem : alerts) {
            alertVms.add(new AlertItemVm(alertItem, this));
        }
        List newAlertVms = (List) alertVms;
        this.alertVmList.addAll(newAlertVms);
        this.paginatedUpdateModel.setValue(new PageState(newAlertVms, this.currentPage, alertListingModel.hasMore()));
    }

    public final IAlertNotificationActivityVm getScreen() {
        return this.screen;
    }

    public final ViewProvider2 getItemViewProvider() {
        return this.itemViewProvider;
    }

    public final MutableLiveData<String> getScreenTitle() {
        return this.screenTitle;
    }

    public final String getEmptyStateMsg() {
        return this.emptyStateMsg;
    }

    public final IUCPaginatedDatasource getListener() {
        return this.listener;
    }

    public final MutableLiveData<PageState> getPaginatedUpdateModel() {
        return this.paginatedUpdateModel;
    }

    @Override
    public void onAlertClick(String campaignId) {
        this.screen.showProgress();
        this.screen.sendAnalyticsOnAlertClick(campaignId);
        this.screen.fetchCampaign(campaignId, this);
    }

    @Override
    public void onRedirectAlertClick(String sourceId, String sourceType, RedirectionData redirectionData) {
        this.screen.redirectAlert(sourceId, sourceType, redirectionData);
    }

    public final void onCampaignClosed(String campaignId) {
        Object matchingAlert;
        Iterator it = this.alertVmList.iterator();
        while (true) {
            if (!it.hasNext()) {
                matchingAlert = null;
                break;
            }
            matchingAlert = it.next();
            if (Objects.equals(((AlertItemVm) matchingAlert).getModel().getCampaignId(), campaignId)) {
                break;
            }
        }
        AlertItemVm alertItemVm = (AlertItemVm) matchingAlert;
        if (alertItemVm != null) {
            MutableLiveData<Boolean> isViewed = alertItemVm.isViewed();
            if (isViewed != null) {
                isViewed.setValue(true);
            }
        }
        decreaseUnreadCount();
    }

    @Override
    public String getElapsedStringFromCurrentTime(String time) {
        return this.screen.getElapsedStringFromCurrentTime(time);
    }

    private final void decreaseUnreadCount() {
        Integer value = this.unReadCount.getValue();
        if (value != null && value.intValue() > 0) {
            this.unReadCount.setValue(Integer.valueOf(value.intValue() - 1));
            this.screen.storeNewUnreadCount(value.intValue() - 1);
        }
    }

    @Override
    public void fetchNextPage(int page) {
        this.currentPage = page;
        if (page == 0) {
            this.alertVmList.clear();
        }
        this.screen.fetchAlerts(page, this);
    }

    @Override
    public void onSuccessGetDynamicDialogTemplate(CampaignBannerModel campaignBannerModel, CampaignDialogModel campaignDialogModel, int alertCount) {
        this.screen.dismissProgress();
        if (campaignDialogModel != null) {
            this.screen.showCampaign(campaignDialogModel);
        }
        if (alertCount >= 0) {
            this.unReadCount.setValue(Integer.valueOf(alertCount));
        }
    }

    @Override
    public void onErrorGetDynamicDialogTemplate() {
        this.screen.dismissProgress();
    }

    @Override
    public ArrayList<Object> parseDataArray(ArrayList<Object> arrayList) {
        return arrayList;
    }

    public AlertNotificationActivityVm(int initialUnreadCount, IAlertNotificationActivityVm iAlertNotificationActivityVm, IResourceProvider iResourceProvider, ViewProvider2 viewProvider) {
        this.screen = iAlertNotificationActivityVm;
        this.resourceProvider = iResourceProvider;
        this.itemViewProvider = viewProvider;
        this.alertVmList = new ArrayList<>();
        MutableLiveData<Integer> unreadCountLiveData = new MutableLiveData<>();
        unreadCountLiveData.setValue(Integer.valueOf(initialUnreadCount));
        this.unReadCount = unreadCountLiveData;
        this.screenTitle = new MutableLiveData<>();
        this.listener = this;
        MutableLiveData<PageState> pageStateLiveData = new MutableLiveData<>();
        // Mask 8 leaves the fourth constructor argument at its default value
        pageStateLiveData.setValue(new PageState(null, 0, false));
        this.paginatedUpdateModel = pageStateLiveData;
        this.emptyStateMsg = this.resourceProvider.getString(AppResources.StringIds.alert_no_notification);
        this.unReadCount.observeForever(new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                AlertNotificationActivityVm.this.getScreenTitle().setValue(AlertNotificationActivityVm.this.getScreen().getFormattedString(AppResources.StringIds.alert_count, String.valueOf(count.intValue())));
            }
        });
    }
}
