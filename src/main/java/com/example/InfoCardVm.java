package com.example;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.welbevia.provider.welbevia_android_provider.template.ActionModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Metadata(mv = {1, 4, 1}, d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\r\u0018\u00002\u00020\u0001:\u0001\u001aB\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0019\u001a\u00020\u000eH\u0016R\u0017\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u0017\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u000e0\r\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u0012R\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u0014R\u0017\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\t0\b\u00a2\u0006\b\n\0\u001a\u0004\b\u0016\u0010\u000bR\u0017\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\t0\b\u00a2\u0006\b\n\0\u001a\u0004\b\u0018\u0010\u000b\u00a8\u0006\u001b", d2 = {"Lcom/homeassist/provider/homeassist_android_provider/leads/templatelisting/vm/InfoCardVm;", "Lanalytics/baseClasses/ViewModel;", "infoCardModel", "Lcom/homeassist/provider/homeassist_android_provider/leads/templatelisting/operation/models/InfoCardModel;", "screen", "Lcom/homeassist/provider/homeassist_android_provider/leads/templatelisting/vm/InfoCardVm$IInfoCard;", "(Lcom/homeassist/provider/homeassist_android_provider/leads/templatelisting/operation/models/InfoCardModel;Lcom/homeassist/provider/homeassist_android_provider/leads/templatelisting/vm/InfoCardVm$IInfoCard;)V", "buttonText", "Landroidx/lifecycle/MutableLiveData;", "", "getButtonText", "()Landroidx/lifecycle/MutableLiveData;", "infoCardActionClickListener", "Lkotlin/Function0;", "", "getInfoCardActionClickListener", "()Lkotlin/jvm/functions/Function0;", "getInfoCardModel", "()Lcom/homeassist/provider/homeassist_android_provider/leads/templatelisting/operation/models/InfoCardModel;", "getScreen", "()Lcom/homeassist/provider/homeassist_android_provider/leads/templatelisting/vm/InfoCardVm$IInfoCard;", "subTextColor", "getSubTextColor", "titleColor", "getTitleColor", "close", "IInfoCard", "base_productionRelease"})
public final class InfoCardVm implements ClosableViewModel {
    private final MutableLiveData<String> buttonText;
    private final Function0<Unit> infoCardActionClickListener;
    private final InfoCardModel infoCardModel;
    private final IInfoCard screen;
    private final MutableLiveData<String> subTextColor;
    private final MutableLiveData<String> titleColor;

    public InfoCardVm(InfoCardModel infoCardModel, IInfoCard screen) {
        this.infoCardModel = infoCardModel;
        this.screen = screen;
        this.titleColor = new MutableLiveData<>();
        this.subTextColor = new MutableLiveData<>();
        this.buttonText = new MutableLiveData<>();
        String modelTitleColor = this.infoCardModel.getTitleColor();
        this.titleColor.setValue(ColorParser.INSTANCE.getColorString(modelTitleColor == null ? "" : modelTitleColor));
        String modelSubTextColor = this.infoCardModel.getSubTextColor();
        this.subTextColor.setValue(ColorParser.INSTANCE.getColorString(modelSubTextColor == null ? "" : modelSubTextColor));
        MutableLiveData<String> mutableLiveData = this.buttonText;
        ActionModel action = this.infoCardModel.getAction();
        String title = action != null ? action.getTitle() : null;
        mutableLiveData.setValue(title != null ? title : "");
        this.infoCardActionClickListener = () -> {
            ActionModel cardAction = getInfoCardModel().getAction();
            if (cardAction != null) {
                IInfoCard listener = getScreen();
                if (listener != null) {
                    String actionType = cardAction.getActionType();
                    listener.routeToScreenFromInfoCard(actionType == null ? "" : actionType, cardAction.getMetaData());
                }
            }
            return Unit.INSTANCE;
        };
    }

    public final InfoCardModel getInfoCardModel() {
        return this.infoCardModel;
    }

    public final IInfoCard getScreen() {
        return this.screen;
    }

    public final MutableLiveData<String> getButtonText() {
        return this.buttonText;
    }

    public final MutableLiveData<String> getSubTextColor() {
        return this.subTextColor;
    }

    public final MutableLiveData<String> getTitleColor() {
        return this.titleColor;
    }

    public final Function0<Unit> getInfoCardActionClickListener() {
        return this.infoCardActionClickListener;
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u001a\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\b\u0010\u0006\u001a\u0004\u0018\u00010\u0007H&\u00a8\u0006\b", d2 = {"Lcom/homeassist/provider/homeassist_android_provider/leads/templatelisting/vm/InfoCardVm$IInfoCard;", "", "routeToScreenFromInfoCard", "", "actionType", "", "metaData", "Lcom/google/gson/JsonObject;", "base_productionRelease"})
    public interface IInfoCard {
        void routeToScreenFromInfoCard(String str, JsonObject jsonObject);
    }
}
