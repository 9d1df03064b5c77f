package com.example;

import com.welbevia.provider.welbevia_android_provider.insurance.model.PolicyDetailModel;
import com.welbevia.provider.welbevia_android_provider.insurance.model.PolicyItemModel;
import com.welbevia.provider.welbevia_android_provider.template.ActionModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u00012\u00020\u0002B\u001f\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\b\u0010\u0007\u001a\u0004\u0018\u00010\b\u00a2\u0006\u0002\u0010\tJ\b\u0010\u0015\u001a\u00020\u0016H\u0016J\u0010\u0010\u0017\u001a\u00020\u00162\u0006\u0010\u0003\u001a\u00020\u0018H\u0016R\u0013\u0010\u0007\u001a\u0004\u0018\u00010\b\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u0017\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00100\u000f\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u0012R\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u0014\u00a8\u0006\u0019", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/insurance/vm/PolicyDetailVm;", "Lanalytics/baseClasses/ViewModel;", "Lcom/welbevia/provider/welbevia_android_provider/insurance/vm/PolicyItemVm$IPolicyItemVm;", "model", "Lcom/welbevia/provider/welbevia_android_provider/insurance/model/PolicyDetailModel;", "viewProvider", "Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;", "callback", "Lcom/welbevia/provider/welbevia_android_provider/insurance/vm/IPolicyDetailVm;", "(Lcom/welbevia/provider/welbevia_android_provider/insurance/model/PolicyDetailModel;Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;Lcom/welbevia/provider/welbevia_android_provider/insurance/vm/IPolicyDetailVm;)V", "getCallback", "()Lcom/welbevia/provider/welbevia_android_provider/insurance/vm/IPolicyDetailVm;", "getModel", "()Lcom/welbevia/provider/welbevia_android_provider/insurance/model/PolicyDetailModel;", "policyList", "", "Lcom/welbevia/provider/welbevia_android_provider/insurance/vm/PolicyItemVm;", "getPolicyList", "()Ljava/util/List;", "getViewProvider", "()Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;", "close", "", "onPolicyClicked", "Lcom/welbevia/provider/welbevia_android_provider/insurance/model/PolicyItemModel;", "base_productionRelease"})
public final class PolicyDetailVm implements ClosableViewModel, PolicyItemVm.IPolicyItemVm {
    private final PolicyDetailModel model;
    private final ViewProvider2 viewProvider;
    private final IPolicyDetailVm callback;
    private final List<PolicyItemVm> policyList;

    public PolicyDetailVm(PolicyDetailModel model, ViewProvider2 viewProvider, IPolicyDetailVm callback) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
        this.model = model;
        this.viewProvider = viewProvider;
        this.callback = callback;
        Iterable<PolicyItemModel> iterable = this.model.getPolicies();
        Collection<PolicyItemVm> collection = (Collection) new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (PolicyItemModel item : iterable) {
            collection.add(new PolicyItemVm(item, this));
        }
        policyList = (List) collection;
    }

    public final PolicyDetailModel getModel() {
        return model;
    }

    public final ViewProvider2 getViewProvider() {
        return viewProvider;
    }

    public final List<PolicyItemVm> getPolicyList() {
        return policyList;
    }

    @Override
    public void onPolicyClicked(PolicyItemModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        ActionModel action = model.getAction();
        if (action != null) {
            String actionType = action.getActionType();
            if (Intrinsics.areEqual(actionType == null ? "" : actionType, ActionModel.SUPPORTED_TYPE)) {
                String actionUrl = action.getActionUrl();
                if (actionUrl != null && model.getDetails() != null) {
                    IPolicyDetailVm listener = this.callback;
                    if (listener != null) {
                        listener.onPolicyActionClicked(actionUrl, model.getAction().getActionData(), model.getDetails());
                    }
                }
            }
        }
    }
}
