package com.example;


@Metadata(mv = {1, 4, 1}, d1 = {"\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0007\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u00012\b\u0012\u0004\u0012\u00020\u00030\u0002B\u0015\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0007J\b\u0010\f\u001a\u00020\rH\u0016J\b\u0010\u000e\u001a\u00020\u0005H\u0016J\b\u0010\u000f\u001a\u00020\u0003H\u0016J\b\u0010\u0010\u001a\u00020\rH\u0016J\b\u0010\u0004\u001a\u00020\u0005H\u0016R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\tR\u0011\u0010\u0006\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000b\u00a8\u0006\u0011"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/entity/SectionItem;", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/entity/ICartItem;", "Lcom/welbevia/checkoutcart/frame_work/navigation_bar/Routable;", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/models/NavigationViewModel;", "id", "", "viewModel", "(Ljava/lang/String;Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/models/NavigationViewModel;)V", "getId", "()Ljava/lang/String;", "getViewModel", "()Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/models/NavigationViewModel;", "getCartItemType", "", "getRouteUUID", "getRouteViewModel", "getRouteViewType", "base_productionRelease"})
public final class SectionItem2 implements HeaderItem<NavigationViewModel>, ICartItem {
    private final String id;
    private final NavigationViewModel viewModel;

    @Override
    public NavigationViewModel getItem() {
        return this.getRouteViewModel();
    }

    public final NavigationViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public int getCartItemType() {
        return Constants.Companion.getTYPE_HEAD();
    }

    @Override
    public final String getId() {
        return this.id;
    }

    public SectionItem2(String id, NavigationViewModel viewModel) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    /** The section's title row shows its route id, the collection's title. */
    @Override
    public String getTitle() {
        return this.getRouteUUID();
    }

    public String getRouteUUID() {
        return this.id;
    }

    public NavigationViewModel getRouteViewModel() {
        return this.viewModel;
    }
}
