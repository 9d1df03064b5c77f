package com.example;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.KeyValueHintModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 1}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001:\u0001\u0011B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0010\u001a\u00020\rH\u0016R\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0017\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\f\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000f\u00a8\u0006\u0012", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/insurance/vm/InsuranceHelplineVm;", "Lanalytics/baseClasses/ViewModel;", "model", "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/templatemodel/KeyValueHintModel;", "callback", "Lcom/welbevia/provider/welbevia_android_provider/insurance/vm/InsuranceHelplineVm$IInsuranceHelplineVm;", "(Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/templatemodel/KeyValueHintModel;Lcom/welbevia/provider/welbevia_android_provider/insurance/vm/InsuranceHelplineVm$IInsuranceHelplineVm;)V", "getCallback", "()Lcom/welbevia/provider/welbevia_android_provider/insurance/vm/InsuranceHelplineVm$IInsuranceHelplineVm;", "getModel", "()Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/templatemodel/KeyValueHintModel;", "onClicked", "Lkotlin/Function0;", "", "getOnClicked", "()Lkotlin/jvm/functions/Function0;", "close", "IInsuranceHelplineVm", "base_productionRelease"})
public final class InsuranceHelplineVm implements ClosableViewModel {
    private final KeyValueHintModel model;
    private final IInsuranceHelplineVm callback;
    private final Function0<Unit> onClicked;

    public InsuranceHelplineVm(KeyValueHintModel model, IInsuranceHelplineVm callback) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
        this.callback = callback;
        @Metadata(mv = {1, 4, 1}, d1 = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "invoke"})
        final class OnClickedAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            // Notifies the callback only when a helpline value is present.
            public final void run() {
                if ((InsuranceHelplineVm.this.getModel().getValue().length() == 0 ? 1 : 0) == 0) {
                    IInsuranceHelplineVm listener = InsuranceHelplineVm.this.getCallback();
                    if (listener != null) {
                        listener.onHelplineClicked(InsuranceHelplineVm.this.getModel().getValue());
                    }
                }
            }

            OnClickedAction() {
                super(0);
            }
        }
        onClicked = (Function0) new OnClickedAction();
    }

    public final KeyValueHintModel getModel() {
        return model;
    }

    public final IInsuranceHelplineVm getCallback() {
        return callback;
    }

    public final Function0<Unit> getOnClicked() {
        return onClicked;
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\bf\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&\u00a8\u0006\u0006", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/insurance/vm/InsuranceHelplineVm$IInsuranceHelplineVm;", "", "onHelplineClicked", "", "phone", "", "base_productionRelease"})
    public interface IInsuranceHelplineVm {
        void onHelplineClicked(String phone);
    }
}
