/*
 * Binds a booked-slot item view model onto a card with a title, subtitle, status text and one
 * action button. Setting the item through setVariable or setItem marks dirty bit 0x1 and requests
 * a rebind, and invalidateAll marks bit 0x2. executeBindings later takes and clears those bits
 * under the object lock. It then reads the item's model and meeting button and pushes text,
 * visibility, enabled state and the click callback into the views. Nothing inside the item is
 * observed, so a change in the model only reaches the views when the item is set again or
 * invalidateAll is called.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbevia.provider.welbevia_android_provider.training.scheduling.models.BookedSlotModel;
import com.welbevia.provider.welbevia_android_provider.training.scheduling.models.MeetingButtonModel;

public class BookedSlotBinding extends BookedSlotBindingBase  {
  /**
   * No layouts are included here, so mapBindings gets null for includes.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No view is looked up by id, so mapBindings finds all five views by their binding tags alone.
    sViewsWithIds = null;
  }
  /**
   * The root CardView is kept here rather than in the base class, and this code only clears its
   * tag.
   */
  private final androidx.cardview.widget.CardView rootCard;

  public BookedSlotBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: index 0 is the root card, and 1 to 4 are the status, subtitle and title texts
    // and the button, matching the casts in the private constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BookedSlotBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
      , Object[] bindings) {
    // Zero local fields means no observable is registered, which is why onFieldChange has nothing
    // to route.
    super(bindingComponent, root, 0
        , (widget.UCButton) bindings[4]
        , (widget.UCTextView) bindings[3]
        , (widget.UCTextView) bindings[2]
        , (widget.UCTextView) bindings[1]
        );
    // Clears the tags mapBindings used to find each view, now that the references are held in
    // fields.
    this.actionButton.setTag(null);
    this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
    this.rootCard.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.statusText.setTag(null);
    // Attaches this binding to the root view so the library can look it up from that view later.
    setRootTag(root);
    // Schedules the first full bind. This replaces the all-ones start value of dirtyFlags with the
    // single 0x2 bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the catch-all flag. The mask 0x3 tested in executeBindings includes it, so
      // every view is rebound.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock the setters and executeBindings use, so a flag set on another
    // thread is seen here.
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
      // Only BR.item is accepted; any other id returns false, so the caller knows this layout has
      // no such variable. A value of the wrong type makes the cast throw ClassCastException.
      if (BR.item == variableId) {
        setItem((BookedSlotItemVm) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  public void setItem(BookedSlotItemVm Item) {
    this.item = Item;
    synchronized(this) {
      // Bit 0x1 records that the item changed; executeBindings clears it again.
      dirtyFlags |= 0x1L;
    }
    // BR.item listeners are notified first, then the rebind is requested that will run
    // executeBindings.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered (the local field count is 0), so every change report is ignored.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step. A setter that runs during the bind therefore
    // sets fresh bits and gets its own rebind instead of being wiped.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
      BookedSlotItemVm item = this.item;
      java.lang.Boolean itemModelMeetingButtonEnabledI = null;
      java.lang.String itemModelMeetingButtonText = null;
      java.lang.String itemModelSubtitle = null;
      java.lang.String itemModelTitle = null;
      java.lang.String itemModelStatus = null;
      boolean itemModelMeetingButtonNotNull = false;
      boolean itemModelSubtitleNotNull = false;
      boolean itemModelTitleNotNull = false;
      boolean itemModelStatusNotNull = false;
      boolean androidxDatabindingViewDataBindingSafeUnboxItemModelMeetingButtonEnabledI = false;
      Function0<Unit> itemButtonClicked = null;

      // 0x3 covers both the item bit and the invalidate bit, so either one re-reads the whole
      // chain.
      if ((dirtyFlags & 0x3L) != 0) {
              BookedSlotModel itemModel = null;
              MeetingButtonModel itemModelMeetingButton = null;

              // Each link of item, model and meeting button is null-checked, and a missing link
              // leaves every later value null. Example: a null item gives null strings, all four
              // not-null flags false and a null click callback.
              if (item != null) {
                  // read item.buttonClicked
                  itemButtonClicked = item.getButtonClicked();
                  // read item.model
                  itemModel = item.getModel();
              }

              if (itemModel != null) {
                  // read item.model.subtitle
                  itemModelSubtitle = itemModel.getSubtitle();
                  // read item.model.title
                  itemModelTitle = itemModel.getTitle();
                  // read item.model.meetingButton
                  itemModelMeetingButton = itemModel.getMeetingButton();
                  // read item.model.status
                  itemModelStatus = itemModel.getStatus();
              }

              itemModelSubtitleNotNull = itemModelSubtitle != null;
              itemModelTitleNotNull = itemModelTitle != null;
              itemModelMeetingButtonNotNull = itemModelMeetingButton != null;
              itemModelStatusNotNull = itemModelStatus != null;

              if (itemModelMeetingButton != null) {
                  // read item.model.meetingButton.enabled
                  itemModelMeetingButtonEnabledI = itemModelMeetingButton.getEnabled();
                  // read item.model.meetingButton.text
                  itemModelMeetingButtonText = itemModelMeetingButton.getText();
              }
              // read androidx.databinding.ViewDataBinding.safeUnbox(item.model.meetingButton.enabled)
              androidxDatabindingViewDataBindingSafeUnboxItemModelMeetingButtonEnabledI = ViewDataBinding.safeUnbox(itemModelMeetingButtonEnabledI);
      }
      if ((dirtyFlags & 0x3L) != 0) {
        // Each view's visibility follows whether its own value was non-null. A model with a title
        // but no status shows titleText and hides statusText, and the button shows only when a
        // meeting button model exists.
        BindingAdapters.setVisible((View) this.actionButton, itemModelMeetingButtonNotNull);
        BindingAdapters.setOnClick(this.actionButton, itemButtonClicked);
        this.actionButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxItemModelMeetingButtonEnabledI);
        TextViewBindingAdapter.setText(this.actionButton, itemModelMeetingButtonText);
        TextViewBindingAdapter.setText(this.titleText, itemModelTitle);
        BindingAdapters.setVisible((View) this.titleText, itemModelTitleNotNull);
        TextViewBindingAdapter.setText(this.subtitleText, itemModelSubtitle);
        BindingAdapters.setVisible((View) this.subtitleText, itemModelSubtitleNotNull);
        TextViewBindingAdapter.setText(this.statusText, itemModelStatus);
        BindingAdapters.setVisible((View) this.statusText, itemModelStatusNotNull);
      }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
