/*
 * Binds a carousel card to a validation item view model by loading the item's image URL into the
 * image view. Setting the model marks a dirty bit and requests a rebind. executeBindings then
 * reads the model's validation item and its image URL, passing null to the image loader when
 * either is missing. The card and container views are held but not bound.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CarouselBinding extends AbstractCarouselBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Lists the card view by id at slot 2 of the three-slot array that mapBindings fills; slots 0
    // and 1, the container and image, are found through binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.ViewIds.carousel_card_view, 2);
  }

  // 0x1: view model set, 0x2: rebind everything
  private long mDirtyFlags = -1L;

  public CarouselBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CarouselBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[2]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        );
    // Only the tag-mapped views have their tags cleared here; the card, found by id, is left
    // alone.
    this.carouselImage.setTag(null);
    this.carouselContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ValidationItemVm) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable ValidationItemVm viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are taken and zeroed together under the lock, so a model set during binding leaves a
    // bit for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        com.example.ValidationItemVm viewModel = this.viewModel;
        java.lang.String viewModelImageUrl = null;
        barcode.model.ValidationItemModel viewModelValidationItemModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read viewModel
                viewModel = this.viewModel;


                if (viewModel != null) {
                    // read viewModel.getValidationItemModel()
                    viewModelValidationItemModel = viewModel.getValidationItemModel();
                }


                if (viewModelValidationItemModel != null) {
                    // read viewModel.getValidationItemModel().getImageUrl()
                    viewModelImageUrl = viewModelValidationItemModel.getImageUrl();
                }
        }
        // Runs on the view-model bit 0x1 or the full-rebind bit 0x2; with a null model the loader
        // is called with a null URL.
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.BindingAdapters.loadImage(this.carouselImage, viewModelImageUrl);
        }
  }
}
