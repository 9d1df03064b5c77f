/*
 * Binds a ButtonViewWidget to two icon-text items. setItemModel stores the model and sets bit 0x1,
 * and invalidateAll sets 0x2. When either bit is set, executeBindings reads the left and right
 * HeadActionEvent and copies each one's text and icon text into its item. Nothing is observed, so
 * changes made inside the model show only after another setItemModel or invalidateAll.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import widget.UCIconTextView;

public class ButtonWidgetViewBinding2 extends ButtonWidgetViewBinding {
  private static final IncludedLayouts includedLayouts = null;

  /**
   * The two separators have no binding expressions, so they are found by id into slots 3 and 4 and
   * become the left and right dividers.
   */
  private static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.separator, 3);
    viewIdMap.put(R.id.separator_2, 4);
  }
  // views
  private final ConstraintLayout rootLayout;

  // control flags
  private long dirtyFlags = -1L;
  public ButtonWidgetViewBinding2(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap)
    );
  }
  private ButtonWidgetViewBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 1 and 2 are the left and right items, taken from layout tags; the 0 means no LiveData
    // ids.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3], (android.view.View) bindings[4]
        , (UCIconTextView) bindings[1], (UCIconTextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.leftItem.setTag(null);
    this.rightItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // This layout uses BR.itemModel; other ids return false.
      if (BR.itemModel == variableId) {
        setItemModel((ButtonViewWidget) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setItemModel(ButtonViewWidget itemModel) {
    this.itemModel = itemModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a model set during binding triggers another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    HeadActionEvent itemModelLeft = null;
    HeadActionEvent itemModelRight = null;
    java.lang.String itemModelLeftIconText = null;
    java.lang.String itemModelRightIconText = null;
    java.lang.String itemModelRightText = null;
    java.lang.String itemModelLeftText = null;
    ButtonViewWidget itemModel = this.itemModel;

    if ((dirtyFlags & 0x3L) != 0) {



            itemModelLeft = null;
            itemModelRight = null;
        // A null model leaves both events null, so all four strings stay null and are still set on
        // the items.
        if (itemModel != null) {
            // read itemModel.left
            itemModelLeft = itemModel.getLeft();
            // read itemModel.right
            itemModelRight = itemModel.getRight();
        }


        // Each side is read on its own; a model with only a right event fills the right item and
        // sets null text on the left.
        if (itemModelRight != null) {
            // read itemModel.right.getIconText()
            itemModelRightIconText = itemModelRight.getIconText();
            // read itemModel.right.getText()
            itemModelRightText = itemModelRight.getText();
        }
        if (itemModelLeft != null) {
            // read itemModel.left.getIconText()
            itemModelLeftIconText = itemModelLeft.getIconText();
            // read itemModel.left.getText()
            itemModelLeftText = itemModelLeft.getText();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        // Text and icon text are pushed on every pass within the mask, even when unchanged.
        this.leftItem.setTvText(itemModelLeftText);
        this.leftItem.setIcText(itemModelLeftIconText);
        this.rightItem.setTvText(itemModelRightText);
        this.rightItem.setIcText(itemModelRightIconText);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no fields are registered, so there is nothing to observe.
    return false;
  }
  // dirty flag
 /* flag mapping
      flag 0 (0x1L): itemModel
      flag 1 (0x2L): null
  flag mapping end*/
}
