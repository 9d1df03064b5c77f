/*
 * Fills a confirm-address bottom sheet from one ConfirmAddressBottomSheetVm. setItemData stores
 * the model and marks it dirty. executeBindings then reads the model's five view data models and
 * hands each one to ViewBindingAdapters.setDataModel. These are plain getters, not LiveData, so
 * the sheet updates only when a new model is set or invalidateAll runs.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welbevia.loki.widgets.atoms.LokiIconView;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.ListCardView;
import com.welbevia.loki.widgets.components.LokiButtonView;

/**
 * Binds ConfirmAddressBottomSheetVm's five view models to the card's views. Dirty bits: 0x1 itemData, 0x2 full
 * invalidation; no LiveData is observed.
 */
public class BottomSheetConfirmAddressBinding extends ListCardBinding4 {
  private static final IncludedLayouts includedLayouts = null;

  /**
   * The drop-down arrow and the two lines have no binding expressions and are found by id into
   * slots 6, 7 and 8; slots 1 to 5 come from layout tags.
   */
  private static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.drop_down_arrow, 6);
    viewIdMap.put(R.id.line_1, 7);
    viewIdMap.put(R.id.line_2, 8);
  }
  // views
  private final ConstraintLayout rootLayout;

  // control flags
  private long dirtyFlags = -1L;
  public BottomSheetConfirmAddressBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap)
    );
  }
  private BottomSheetConfirmAddressBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 tells the base class that no LiveData or observable fields are tracked. The views are
    // taken from slots 3, 2, 6, 4, 7, 8, 5 and 1, in the order the base constructor expects.
    super(bindingComponent, root, 0
        , (com.welbevia.loki.widgets.components.ListCardView) bindings[3], (LokiTextView) bindings[2]
        , (com.welbevia.loki.widgets.atoms.LokiIconView) bindings[6], (LokiButtonView) bindings[4]
        , (android.view.View) bindings[7], (android.view.View) bindings[8], (LokiButtonView) bindings[5]
        , (LokiTextView) bindings[1]);
    // Only the five data-bound views and the root get their tags reset; the icon and the dividers
    // were located by id.
    this.cardList.setTag(null);
    this.titleText.setTag(null);
    this.actionButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.secondaryButton.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-refresh bit is set; the 0x3 mask in executeBindings covers it as well as
        // the model bit.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // The model arrives under BR.viewModel; any other id returns false.
      if (BR.viewModel == variableId) {
        setItemData((ConfirmAddressBottomSheetVm) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setItemData(ConfirmAddressBottomSheetVm itemData) {
    this.itemData = itemData;
    synchronized(this) {
      // Repeated calls only OR the same bit, so they lead to one pass that uses the last model
      // stored.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a model set during binding schedules a fresh pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LokiTextViewDataModel itemTitleDescriptionLokiTextView = null;
    LokiTextViewDataModel itemDescriptionLokiTextView = null;
    LokiButtonViewDataModel itemRightButtonViewDataModel = null;
    LokiButtonViewDataModel itemLeftButtonViewDataModel = null;
    ConfirmAddressBottomSheetVm item = itemData;
    ListCardViewDataModel itemListCardViewDataModel = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With no model every local stays null, and each of the five views receives null.
        if (item != null) {
            // read item.titleLokiTextView
            itemTitleDescriptionLokiTextView = item.getMTitleLokiTextView();
            // read item.leftButtonViewDataModel
            itemRightButtonViewDataModel = item.getMLeftButtonViewDataModel();
            // read item.rightButtonViewDataModel
            itemLeftButtonViewDataModel = item.getMRightButtonViewDataModel();
            // read item.listCardViewDataModel
            itemListCardViewDataModel = item.getMListCardViewDataModel();
            // read item.descriptionLokiTextView
            itemDescriptionLokiTextView = item.getMDescriptionLokiTextView();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        // All five views are refreshed together, because the model offers no finer change signal.
        ViewBindingAdapters.setDataModel(this.cardList, itemListCardViewDataModel);
        ViewBindingAdapters.setDataModel(this.titleText, itemDescriptionLokiTextView);
        ViewBindingAdapters.setDataModel(this.actionButton, itemRightButtonViewDataModel);
        ViewBindingAdapters.setDataModel(this.secondaryButton, itemLeftButtonViewDataModel);
        ViewBindingAdapters.setDataModel(this.subtitleText, itemTitleDescriptionLokiTextView);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with no registered fields there is nothing to mark dirty.
    return false;
  }
}
