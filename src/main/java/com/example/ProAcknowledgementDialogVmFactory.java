package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import models.ProAcknowledgementContent;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B!\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ'\u0010\u000f\u001a\u0002H\u0010\"\n\b\0\u0010\u0010*\u0004\u0018\u00010\u00112\f\u0010\u0012\u001a\b\u0012\u0004\u0012\u0002H\u00100\u0013H\u0016\u00a2\u0006\u0002\u0010\u0014R\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u0015", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/ongoingfragments/proack/ProAcknowledgementDialogVmFactory;", "Landroidx/lifecycle/ViewModelProvider$Factory;", "model", "Lmodels/ProAcknowledgementContent;", "screen", "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/ongoingfragments/proack/IProAcknowledgementDialogVm;", "viewProvider", "Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;", "(Lmodels/ProAcknowledgementContent;Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/ongoingfragments/proack/IProAcknowledgementDialogVm;Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;)V", "getModel", "()Lmodels/ProAcknowledgementContent;", "getScreen", "()Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/ongoingfragments/proack/IProAcknowledgementDialogVm;", "getViewProvider", "()Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;", "create", "T", "Landroidx/lifecycle/ViewModel;", "modelClass", "Ljava/lang/Class;", "(Ljava/lang/Class;)Landroidx/lifecycle/ViewModel;", "base_productionRelease"})
public final class ProAcknowledgementDialogVmFactory implements ViewModelProvider.Factory {
    private final ProAcknowledgementContent model;
    private final IProAcknowledgementDialogVm screen;
    private final ViewProvider2 viewProvider;

    public ProAcknowledgementDialogVmFactory(ProAcknowledgementContent proAcknowledgementContent, IProAcknowledgementDialogVm proAcknowledgementDialogVm, ViewProvider2 viewProvider) {
        Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
        this.model = proAcknowledgementContent;
        this.screen = proAcknowledgementDialogVm;
        this.viewProvider = viewProvider;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) new ProAcknowledgementDialogVm(this.model, this.screen, this.viewProvider);
    }
}
