package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welbevia.provider.welbevia_android_provider.booking.audit.Model.AuditInventoryItemModel;

import java.util.ArrayList;

/**
 * Holds one row view model per inventory item of a collection. A row's entered count is written
 * into its item model, which the screen's view model submits.
 */
public final class CurrentInventoryFragmentVm extends ViewModel implements ICurrentInventoryItemVm {
    private final MutableLiveData<ArrayList<CurrentInventoryItemViewModel>> itemsData = new MutableLiveData<>();

    /**
     * One row per item, in the items' order. An empty list gives no rows.
     */
    public CurrentInventoryFragmentVm(ArrayList<AuditInventoryItemModel> items) {
        ArrayList<CurrentInventoryItemViewModel> rows = new ArrayList<>();
        for (AuditInventoryItemModel item : items) {
            rows.add(new CurrentInventoryItemViewModel(item, this));
        }
        itemsData.setValue(rows);
    }

    public final MutableLiveData<ArrayList<CurrentInventoryItemViewModel>> getItemsData() {
        return itemsData;
    }

    /**
     * A row's count changed: the list is published again so the row shows its new state.
     */
    @Override
    public void updateData(CurrentInventoryItemViewModel currentInventoryItemViewModel, int i) {
        // Setting the same list again still notifies observers, because LiveData notifies even
        // when the value is unchanged. The row and position passed in are not needed, since
        // observers get the whole list.
        itemsData.setValue(itemsData.getValue());
    }

    public static final class Factory implements ViewModelProvider.Factory {
        private final ArrayList<AuditInventoryItemModel> items;

        public Factory(ArrayList<AuditInventoryItemModel> items) {
            this.items = items;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is ignored, and the view model shares the items handed to this factory.
            return (T) new CurrentInventoryFragmentVm(items);
        }
    }
}
