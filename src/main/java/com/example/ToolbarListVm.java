package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.aggregator.delMinion.MinionItem;

import java.util.ArrayList;

/**
 * The remove-minion screen: lists the aggregator's minions, and a minion's remove action asks the
 * server to remove it, then reloads the list. The loading flag is set while a request runs.
 */
public class ToolbarListVm extends ViewModel implements MinionRemovalListener, GetMinionListOperation.Callback, RemoveMinionOperation.Callback {
    private final ViewProvider2 viewProvider;
    /**
     * Each load replaces the list with a new one; the list is never changed in place.
     */
    private final MutableLiveData<ArrayList<MinionItemVm>> itemsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();

    public ToolbarListVm(ViewProvider2 viewProvider) {
        this.viewProvider = viewProvider;
    }

    public ViewProvider2 getViewProvider() {
        return viewProvider;
    }

    public MutableLiveData<ArrayList<MinionItemVm>> getItemsLiveData() {
        return itemsLiveData;
    }

    public MutableLiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    /**
     * The flag stays true until one of this request's callbacks runs.
     */
    public void loadMinions() {
        loadingLiveData.setValue(true);
        new GetMinionListOperation().attachContext(this);
    }

    @Override
    public void removeMinion(MinionItem minion) {
        loadingLiveData.setValue(true);
        new RemoveMinionOperation(minion.getId()).attachContext(this);
    }

    @Override
    public void onSuccessGetMinionList(ArrayList<MinionItem> minions) {
        loadingLiveData.setValue(false);
        ArrayList<MinionItemVm> items = new ArrayList<>();
        for (MinionItem minion : minions) {
            // Each row is handed this view model, and its remove action comes back through it to
            // removeMinion.
            items.add(new MinionItemVm(this, minion));
        }
        itemsLiveData.setValue(items);
    }

    @Override
    public void onErrorGetMinionList() {
        // The flag is cleared on failure as well, so the screen never stays loading.
        loadingLiveData.setValue(false);
    }

    @Override
    public void onSuccessRemoveMinion() {
        // The loading flag is left true here. loadMinions sets it again and the reload clears it,
        // so the spinner never drops between the two requests.
        loadMinions();
    }

    @Override
    public void onErrorRemoveMinion() {
        // A failed removal keeps the current list and starts no reload.
        loadingLiveData.setValue(false);
    }
}
