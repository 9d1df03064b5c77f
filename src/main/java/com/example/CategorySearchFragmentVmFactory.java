package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u000b\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B3\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\b\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u0012\b\u0010\b\u001a\u0004\u0018\u00010\u0007\u0012\u0006\u0010\t\u001a\u00020\n\u00a2\u0006\u0002\u0010\u000bJ'\u0010\u0014\u001a\u0002H\u0015\"\n\b\0\u0010\u0015*\u0004\u0018\u00010\u00162\f\u0010\u0017\u001a\b\u0012\u0004\u0012\u0002H\u00150\u0018H\u0016\u00a2\u0006\u0002\u0010\u0019R\u0011\u0010\t\u001a\u00020\n\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\fR\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0013\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010R\u0013\u0010\b\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u0010R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0013\u00a8\u0006\u001a", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/categorysearch/CategorySearchFragmentVmFactory;",
        "Landroidx/lifecycle/ViewModelProvider$Factory;", "screen",
        "Lcom/welbevia/provider/welbevia_android_provider/categorysearch/CategorySearchFragmentVm$ICategorySearchFragmentVm;",
        "viewProvider", "Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;", "source",
        "", "token", "isBottomSheet", "",
        "(Lcom/welbevia/provider/welbevia_android_provider/categorysearch/CategorySearchFragmentVm$ICategorySearchFragmentVm;Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;Ljava/lang/String;Ljava/lang/String;Z)V",
        "()Z", "getScreen",
        "()Lcom/welbevia/provider/welbevia_android_provider/categorysearch/CategorySearchFragmentVm$ICategorySearchFragmentVm;",
        "getSource", "()Ljava/lang/String;", "getToken", "getViewProvider",
        "()Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;", "create", "T",
        "Landroidx/lifecycle/ViewModel;", "modelClass", "Ljava/lang/Class;",
        "(Ljava/lang/Class;)Landroidx/lifecycle/ViewModel;", "base_productionRelease"})
public final class CategorySearchFragmentVmFactory implements ViewModelProvider.Factory {
    private final CategorySearchFragmentVm.ICategorySearchFragmentVm screen;
    private final ViewProvider2 viewProvider;
    private final String source;
    private final String token;
    private final boolean isBottomSheet;

    public CategorySearchFragmentVmFactory(CategorySearchFragmentVm.ICategorySearchFragmentVm screen, ViewProvider2 viewProvider, String source, String token, boolean isBottomSheet) {
        Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
        this.screen = screen;
        this.viewProvider = viewProvider;
        this.source = source;
        this.token = token;
        this.isBottomSheet = isBottomSheet;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) new CategorySearchFragmentVm(screen, viewProvider, source, token, isBottomSheet);
    }
}
