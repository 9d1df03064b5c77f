/*
 * Binds a ProductDetailCardModel to a single ProductDetailCard view by passing the product item,
 * the current quantity and the counter callback together in one adapter call. The quantity is a
 * LiveData registered in observable slot 0, so its emissions set bit 0x1 and trigger a rebind. A
 * new model sets 0x2 and invalidateAll sets 0x4. Each rebind takes and clears the bits under the
 * lock, then calls the adapter whenever any bit is set.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.storefrontUI.product.ProductDetailCard;

public class ProductDetailCardBinding extends BaseProductDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final ProductDetailCard productDetailCard;

    /**
     * Bits: 0x1 quantity changed, 0x2 new model, 0x4 full rebind. The initial -1 marks all of them
     * until invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ProductDetailCardBinding(DataBindingComponent bindingComponent,
                                    View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ProductDetailCardBinding(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // One local field slot, used for the quantity LiveData.
        super(bindingComponent, root, 1);
        this.productDetailCard = (com.welbevia.provider.welbevia_android_provider.storefrontUI.product.ProductDetailCard) bindings[0];
        this.productDetailCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setDataModel((ProductDetailCardModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDataModel(ProductDetailCardModel dataModel) {
        this.dataModel = dataModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the quantity LiveData; reports for other slots are ignored.
                return onChangeDataLiveData((MutableLiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataLiveData(MutableLiveData<java.lang.Double> DataLiveData, int fieldId) {
        // LiveData updates come through as BR._all; other field ids do not dirty the binding.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductDetailCardModel dataModel = this.dataModel;
        java.lang.Double dataDataLiveDataGetValue = null;
        ProductItem dataProductItem = null;
        ILokiCounterStateButtonCallback dataMCounterStateButtonCallback = null;
        MutableLiveData<java.lang.Double> dataDataLiveData = null;

        // Unlike the card binding, one mask (0x7) covers all inputs. A quantity change therefore
        // also re-reads the item and callback, and all three are always passed together.
        if ((dirtyFlags & 0x7L) != 0) {


            if (dataModel != null) {
                // read dataModel.quantityLiveData
                dataDataLiveData = dataModel.getQuantityLiveData();
                dataProductItem = dataModel.getProductItem();
                dataMCounterStateButtonCallback = dataModel.getMCounterStateButtonCallback();
            }
            // Called even when the model is null, so slot 0 stops observing a previous model's
            // LiveData. Observation only starts once a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, dataDataLiveData);


            // A missing LiveData or an unset value gives the adapter a null quantity.
            if (dataDataLiveData != null) {
                // read dataModel.quantityLiveData.getValue()
                dataDataLiveDataGetValue = dataDataLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a quantity emission sets flags to 0x1, which passes 0x7, so the adapter
            // receives the new quantity along with the unchanged item and callback.
            BindingAdapters.bindProductDetailCard(
                    this.productDetailCard
                    , dataProductItem
                    , dataDataLiveDataGetValue
                    , dataMCounterStateButtonCallback
            );
        }
    }

}
