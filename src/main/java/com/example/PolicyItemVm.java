package com.example;

import com.welbevia.provider.welbevia_android_provider.insurance.model.PolicyItemModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 1}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001:\u0001\u0011B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0010\u001a\u00020\rH\u0016R\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0019\u0010\u000b\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\r0\f\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000f\u00a8\u0006\u0012", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/insurance/vm/PolicyItemVm;", "Lanalytics/baseClasses/ViewModel;", "model", "Lcom/welbevia/provider/welbevia_android_provider/insurance/model/PolicyItemModel;", "callback", "Lcom/welbevia/provider/welbevia_android_provider/insurance/vm/PolicyItemVm$IPolicyItemVm;", "(Lcom/welbevia/provider/welbevia_android_provider/insurance/model/PolicyItemModel;Lcom/welbevia/provider/welbevia_android_provider/insurance/vm/PolicyItemVm$IPolicyItemVm;)V", "getCallback", "()Lcom/welbevia/provider/welbevia_android_provider/insurance/vm/PolicyItemVm$IPolicyItemVm;", "getModel", "()Lcom/welbevia/provider/welbevia_android_provider/insurance/model/PolicyItemModel;", "onClicked", "Lkotlin/Function0;", "", "getOnClicked", "()Lkotlin/jvm/functions/Function0;", "close", "IPolicyItemVm", "base_productionRelease"})
public final class PolicyItemVm implements ClosableViewModel {
    private final PolicyItemModel model;
    private final IPolicyItemVm callback;
    private final Function0<Unit> onClicked;

    public PolicyItemVm(PolicyItemModel model, IPolicyItemVm callback) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
        this.callback = callback;
        @Metadata(mv = {1, 4, 1}, d1 = "\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"<anonymous>", "", "invoke", "()Lkotlin/Unit;"})
        final class OnClickedAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return run();
            }

            public final Unit run() {
                IPolicyItemVm listener = PolicyItemVm.this.getCallback();
                Unit result;
                if (listener != null) {
                    listener.onPolicyClicked(PolicyItemVm.this.getModel());
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                return result;
            }

            OnClickedAction() {
                super(0);
            }
        }
        onClicked = (Function0) new OnClickedAction();
    }

    public final PolicyItemModel getModel() {
        return model;
    }

    public final IPolicyItemVm getCallback() {
        return callback;
    }

    public final Function0<Unit> getOnClicked() {
        return onClicked;
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&\u00a8\u0006\u0006", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/insurance/vm/PolicyItemVm$IPolicyItemVm;", "", "onPolicyClicked", "", "model", "Lcom/welbevia/provider/welbevia_android_provider/insurance/model/PolicyItemModel;", "base_productionRelease"})
    public interface IPolicyItemVm {
        void onPolicyClicked(PolicyItemModel model);
    }
}
