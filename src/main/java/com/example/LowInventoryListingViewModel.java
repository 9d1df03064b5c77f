package com.example;

import androidx.annotation.StringRes;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

@Metadata(mv = {1, 4, 1}, d1 = "\0H\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u00012\u00020\u0002:\u0002\"#B\u0015\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\b\u0010\u001c\u001a\u00020\u0017H\u0002J\b\u0010\u001d\u001a\u00020\u0017H\u0016J\u0006\u0010\u001e\u001a\u00020\u0017J\u0016\u0010\u001f\u001a\u00020\u00172\f\u0010 \u001a\b\u0012\u0004\u0012\u00020!0\u0010H\u0016R\u0017\u0010\b\u001a\b\u0012\u0004\u0012\u00020\n0\t\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR&\u0010\u000f\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00110\u00100\tX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\f\"\u0004\b\u0013\u0010\u0014R\u0017\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00170\u0016\u00a2\u0006\b\n\0\u001a\u0004\b\u0018\u0010\u0019R\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u001a\u0010\u001b\u00a8\u0006$", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/booking/inventory/LowInventoryListingVm;", "Landroidx/lifecycle/ViewModel;", "Lcom/welbevia/provider/welbevia_android_provider/booking/inventory/GetLowInventoryListingOperation$IGetInventoryListingOperation;", "itemViewProvider", "Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;", "screen", "Lcom/welbevia/provider/welbevia_android_provider/booking/inventory/LowInventoryListingVm$IInventoryListingVm;", "(Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;Lcom/welbevia/provider/welbevia_android_provider/booking/inventory/LowInventoryListingVm$IInventoryListingVm;)V", "dataVisibility", "Landroidx/lifecycle/MutableLiveData;", "", "getDataVisibility", "()Landroidx/lifecycle/MutableLiveData;", "getItemViewProvider", "()Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;", "itemVms", "", "Lcom/welbevia/provider/welbevia_android_provider/booking/inventory/LowInventoryListingVm$LowInventoryItemVm;", "getItemVms", "setItemVms", "(Landroidx/lifecycle/MutableLiveData;)V", "onBuyClick", "Lkotlin/Function0;", "", "getOnBuyClick", "()Lkotlin/jvm/functions/Function0;", "getScreen", "()Lcom/welbevia/provider/welbevia_android_provider/booking/inventory/LowInventoryListingVm$IInventoryListingVm;", "fetchData", "onErrorGetInventoryListingOperation", "onInitComplete", "onSuccessGetInventoryListingOperation", "items", "Lcom/welbevia/provider/welbevia_android_provider/booking/inventory/LowInventoryItem;", "IInventoryListingVm", "LowInventoryItemVm", "base_productionRelease"})
public final class LowInventoryListingViewModel extends ViewModel implements GetLowInventoryListingOperation.IGetInventoryListingOperation {
    
    private final ViewProvider2 itemViewProvider;
    
    private final ListingScreen screen;
    
    @NotNull()
    private MutableLiveData<List<LowInventoryListingViewModel.LowInventoryItemViewModel>> itemVms;
    
    @NotNull()
    private final MutableLiveData<Boolean> dataVisibility;
    
    @NotNull()
    private final Function0<Unit> onBuyClick;
    
    public LowInventoryListingViewModel(@NotNull()
    ViewProvider2 itemViewProvider, @NotNull()
    ListingScreen screen) {
        super();
        this.itemViewProvider = itemViewProvider;
        this.screen = screen;
        this.itemVms = new MutableLiveData<>();
        this.dataVisibility = new MutableLiveData<>();
        this.onBuyClick = () -> {
            getScreen().onBuyClick();
            return Unit.INSTANCE;
        };
        // Data is visible only while there is at least one item
        this.itemVms.observeForever(list -> getDataVisibility().setValue(list != null && !list.isEmpty()));
    }
    
    @NotNull()
    public final ViewProvider2 getItemViewProvider() {
        return itemViewProvider;
    }
    
    @NotNull()
    public final ListingScreen getScreen() {
        return screen;
    }
    
    @NotNull()
    public final MutableLiveData<List<LowInventoryListingViewModel.LowInventoryItemViewModel>> getItemVms() {
        return itemVms;
    }
    
    @NotNull()
    public final MutableLiveData<Boolean> getDataVisibility() {
        return dataVisibility;
    }
    
    @NotNull()
    public final Function0<Unit> getOnBuyClick() {
        return onBuyClick;
    }
    
    public final void onInitComplete() {
        screen.setUpToolbar(R.string.inventory_low);
        fetchData();
    }
    
    private final void fetchData() {
        screen.fetchInventoryItems(this);
        screen.showProgress();
    }
    
    @Override()
    public void onErrorGetInventoryListingOperation() {
        screen.dismissProgress();
    }
    
    @Override()
    public void onSuccessGetInventoryListingOperation(@NotNull()
    List<LowInventoryItem> items) {
        screen.dismissProgress();
        MutableLiveData<List<LowInventoryListingViewModel.LowInventoryItemViewModel>> target = itemVms;
        List<LowInventoryListingViewModel.LowInventoryItemViewModel> itemVmList = new ArrayList<>(items.size());
        for (LowInventoryItem item : items) {
            itemVmList.add(new LowInventoryListingViewModel.LowInventoryItemViewModel(item));
        }
        target.setValue(itemVmList);
    }
    
    @Metadata(mv = {1, 4, 1}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\u0010\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u0006H&J\b\u0010\u0007\u001a\u00020\u0003H&J\u0012\u0010\b\u001a\u00020\u00032\b\b\u0001\u0010\t\u001a\u00020\nH&J\b\u0010\u000b\u001a\u00020\u0003H&\u00a8\u0006\f", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/booking/inventory/LowInventoryListingVm$IInventoryListingVm;", "", "dismissProgress", "", "fetchInventoryItems", "callback", "Lcom/welbevia/provider/welbevia_android_provider/booking/inventory/GetLowInventoryListingOperation$IGetInventoryListingOperation;", "onBuyClick", "setUpToolbar", "titleRes", "", "showProgress", "base_productionRelease"})
    public interface ListingScreen {
        
        public abstract void fetchInventoryItems(@NotNull()
        GetLowInventoryListingOperation.IGetInventoryListingOperation callback);
        
        public abstract void showProgress();
        
        public abstract void dismissProgress();
        
        public abstract void setUpToolbar(@StringRes()
        int titleRes);
        
        public abstract void onBuyClick();
    }
    
    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0007\u001a\u00020\bH\u0016R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\t", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/booking/inventory/LowInventoryListingVm$LowInventoryItemVm;", "Lanalytics/baseClasses/ViewModel;", "item", "Lcom/welbevia/provider/welbevia_android_provider/booking/inventory/LowInventoryItem;", "(Lcom/welbevia/provider/welbevia_android_provider/booking/inventory/LowInventoryItem;)V", "getItem", "()Lcom/welbevia/provider/welbevia_android_provider/booking/inventory/LowInventoryItem;", "close", "", "base_productionRelease"})
    public static final class LowInventoryItemViewModel implements ClosableViewModel {
        @NotNull()
        private final LowInventoryItem item;
        
        public LowInventoryItemViewModel(@NotNull()
        LowInventoryItem item) {
            super();
            this.item = item;
        }
        
        @NotNull()
        public final LowInventoryItem getItem() {
            return item;
        }
    }
}
