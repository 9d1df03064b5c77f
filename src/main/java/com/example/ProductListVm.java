/*
 * A ViewModel that turns ValidationItemModel records into ItemProductVm rows and gives each row
 * the same fragment callback. It publishes the rows as one list through vmList for observers. The
 * constructor builds the first list when items are given, and each later setData call replaces the
 * whole list.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import barcode.model.ValidationItemModel;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class ProductListVm extends ViewModel {

    private final ViewProvider2 viewProvider;
    private final ArrayList<ValidationItemModel> items;
    private final IProductListFragment listFragment;

    /**
     * Has no value until setData runs, which stays the case when the constructor receives null
     * items.
     */
    private MutableLiveData<ArrayList<ItemProductVm>> vmList;

    public final ViewProvider2 getViewProvider() {
        return this.viewProvider;
    }

    public final MutableLiveData<ArrayList<ItemProductVm>> getVmList() {
        return this.vmList;
    }

    /**
     * Builds a new list on each call, so observers receive a new object every time. The argument
     * must not be null, and the items field is left unchanged. LiveData.setValue must be called on
     * the main thread.
     */
    public final void setData(ArrayList<ValidationItemModel> items) {
        MutableLiveData<ArrayList<ItemProductVm>> mutableLiveData = this.vmList;
        Iterable<ValidationItemModel> iterable = (Iterable) items;
        // Initial capacity is the input's size when it is a collection, and 10 otherwise.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ValidationItemModel validationItemModel : iterable) {
            arrayList.add(new ItemProductVm(validationItemModel, this.listFragment));
        }
        mutableLiveData.setValue((ArrayList) arrayList);
    }

    public ProductListVm(ViewProvider2 viewProvider, ArrayList<ValidationItemModel> items, IProductListFragment mIProductListFragment) {
        super();
        this.viewProvider = viewProvider;
        this.items = items;
        this.listFragment = mIProductListFragment;
        this.vmList = new MutableLiveData<>();
        ArrayList<ValidationItemModel> item = this.items;
        if (item != null) {
            setData(item);
        }
    }
}
