package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

@Metadata(mv = {1, 4, 1}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\r\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B-\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u00a2\u0006\u0002\u0010\fJ'\u0010\u0017\u001a\u0002H\u0018\"\n\b\0\u0010\u0018*\u0004\u0018\u00010\u00192\f\u0010\u001a\u001a\b\u0012\u0004\u0012\u0002H\u00180\u001bH\u0016\u00a2\u0006\u0002\u0010\u001cR\u0011\u0010\n\u001a\u00020\u000b\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0011\u0010\b\u001a\u00020\t\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u0012R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u0014R\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u0015\u0010\u0016\u00a8\u0006\u001d", d2 = {"Lcom/homeassist/provider/homeassist_android_provider/leads/templatelisting/vm/LeadListingVmFactory;", "Landroidx/lifecycle/ViewModelProvider$Factory;", "screen", "Lcom/homeassist/provider/homeassist_android_provider/leads/templatelisting/listener/ITemplateListing;", "resourceProvider", "Lcom/homeassist/provider/homeassist_android_provider/IResourceProvider;", "viewProvider", "Lcom/homeassist/provider/homeassist_android_provider/booking/pec/mvvm/ViewProvider;", "emptyText", "", "chatManager", "Lcom/homeassist/chat/IChatManager;", "(Lcom/homeassist/provider/homeassist_android_provider/leads/templatelisting/listener/ITemplateListing;Lcom/homeassist/provider/homeassist_android_provider/IResourceProvider;Lcom/homeassist/provider/homeassist_android_provider/booking/pec/mvvm/ViewProvider;Ljava/lang/String;Lcom/homeassist/chat/IChatManager;)V", "getChatManager", "()Lcom/homeassist/chat/IChatManager;", "getEmptyText", "()Ljava/lang/String;", "getResourceProvider", "()Lcom/homeassist/provider/homeassist_android_provider/IResourceProvider;", "getScreen", "()Lcom/homeassist/provider/homeassist_android_provider/leads/templatelisting/listener/ITemplateListing;", "getViewProvider", "()Lcom/homeassist/provider/homeassist_android_provider/booking/pec/mvvm/ViewProvider;", "create", "T", "Landroidx/lifecycle/ViewModel;", "modelClass", "Ljava/lang/Class;", "(Ljava/lang/Class;)Landroidx/lifecycle/ViewModel;", "base_productionRelease"})
public final class LeadListingVmFactory implements ViewModelProvider.Factory {
    private final IChatManager chatManager;
    private final String emptyText;
    private final IResourceProvider resourceProvider;
    private final ITemplateListing screen;
    private final ViewProvider2 viewProvider;

    public LeadListingVmFactory(ITemplateListing screen, IResourceProvider resourceProvider, ViewProvider2 viewProvider, String emptyText, IChatManager chatManager) {
        this.screen = screen;
        this.resourceProvider = resourceProvider;
        this.viewProvider = viewProvider;
        this.emptyText = emptyText;
        this.chatManager = chatManager;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        return (T) new LeadListingVm(this.screen, this.resourceProvider, this.viewProvider, this.emptyText, this.chatManager);
    }
}
