/*
 * Prepares one ItemModel for display, with all the work done in the constructor. It builds a badge
 * text model from the item's badge text. It wires the info button so a tap hands the item to the
 * fragment's clickImage. When the item has an image, it switches that button and the third text
 * into an edit look. For the DEFECTIVE refund type, it turns the label on and re-sets the summary
 * edit text.
 */
package com.example;

import android.text.Editable;

import com.welbevia.loki.widgets.models.ButtonStyle;
import com.welbevia.loki.widgets.models.ButtonType;

import jalneLia.JalneLiaActivity;
import jalneLia.model.ImageModel;
import kotlin.Unit;

/**
 * Per-item view model. Its constructor mutates the item's button, subtitle and summary
 * models in place, so building it twice applies the changes twice.
 */
public final class ItemAddDetailVm implements ClosableViewModel {
    private ItemModel mItemModel;
    private final IAddItemsDetailFragment mIAddItemsDetailFragment;
    private final LokiTextViewDataModel badgeTextViewDataModel;
    /**
     * Set to true only when the refund type equals DEFECTIVE, and otherwise left false. No code
     * after the constructor changes it.
     */
    private boolean mLabelVisibility;


    public ItemAddDetailVm( ItemModel mItemModel,  IAddItemsDetailFragment mIAddItemsDetailFragment) {
        super();
        this.mItemModel = mItemModel;
        this.mIAddItemsDetailFragment = mIAddItemsDetailFragment;
        // Uses the fixed style keys "white_base" and "small" and takes its text from the item's
        // badge text.
        this.badgeTextViewDataModel = new LokiTextViewDataModel((String)null, "white_base", "small", null, null, mItemModel.getBadgeText(), (Integer)null, 89, null);
        LokiButtonViewDataModel buttonModelToTrigger;

        ItemInfoModel itemInfo = mItemModel.getItemInfo();
        if(itemInfo != null){
            buttonModelToTrigger = itemInfo.getButton();
            if(buttonModelToTrigger != null){
                // The lambda reads the item and fragment through the getters at tap time. It
                // returns Unit.INSTANCE because the callback is a Kotlin function type that must
                // yield Unit.
                buttonModelToTrigger.setCallback(it -> {
                    getMIAddItemsDetailFragment().clickImage(getMItemModel());
                    return Unit.INSTANCE;
                });
            }
        }

        ImageModel imageModel = mItemModel.getImage();

        // Edit mode applies only to items that already have an image; a missing item info passes
        // nulls, and editMode skips those.
        if(imageModel != null){
            buttonModelToTrigger = null;
            ItemInfoModel infoForButton = mItemModel.getItemInfo();
            if(infoForButton != null){
                buttonModelToTrigger = infoForButton.getButton();
            }
            ItemInfoModel infoForSubtitle = mItemModel.getItemInfo();
            LokiTextViewDataModel lokiSubtitle = null;
            if(infoForSubtitle != null){
                lokiSubtitle = infoForSubtitle.getThirdTextModel();
            }
            this.editMode(buttonModelToTrigger, lokiSubtitle);
        }

        // Calling equals on the enum's value means a null refund type simply fails the test
        // instead of throwing.
        if (JalneLiaActivity.RefundType.DEFECTIVE.getValue().equals(mItemModel.getRefundType())) {
            mLabelVisibility = true;
            LokiLabelEditTextViewDataModel summary =  mItemModel.getSummary();
            if(summary != null){
                LokiEditTextViewDataModel targetState = summary.getEditTextState();
                if(targetState != null){
                    // The source and target are the same summary's edit-text state. The text is
                    // copied into a new Editable from Editable.Factory and set back, and a null
                    // text sets the text to null.
                    LokiLabelEditTextViewDataModel currentSummary = mItemModel.getSummary();
                    LokiEditTextViewDataModel sourceState = currentSummary != null ? currentSummary.getEditTextState() : null;
                    Editable editable =null;
                    String text =null;
                    if(sourceState != null){
                        editable = sourceState.getText();
                        if(editable != null){

                            text = editable.toString();

                        }
                    }
                    targetState.setText(text != null ? Editable.Factory.getInstance().newEditable(text) : null);
                }
            }

        }
    }


    public final ItemModel getMItemModel() {
        return this.mItemModel;
    }

    public final IAddItemsDetailFragment getMIAddItemsDetailFragment() {
        return this.mIAddItemsDetailFragment;
    }

    public final LokiTextViewDataModel getBadgeTextViewDataModel() {
        return this.badgeTextViewDataModel;
    }
    public final boolean getMLabelVisibility() {
        return this.mLabelVisibility;
    }
    /**
     * Makes the button an icon-only, normal-style button with an empty title and the "icon_edit"
     * icon. It gives the subtitle the item's edit-mode subtitle in "success_base" colour. Each
     * part is skipped when its model is null.
     */
    private final void editMode(LokiButtonViewDataModel buttonModelToTrigger, LokiTextViewDataModel lokiSubtitle) {
        if(buttonModelToTrigger != null){
            buttonModelToTrigger.setIconUrl("icon_edit");
        }
        if(buttonModelToTrigger != null){
            buttonModelToTrigger.setTitle("");
        }
        if(buttonModelToTrigger != null){
            buttonModelToTrigger.setStyle(ButtonStyle.NORMAL);
        }
        if(buttonModelToTrigger != null){
            buttonModelToTrigger.setType(ButtonType.ICON);
        }
        if(lokiSubtitle != null){
            lokiSubtitle.setText(this.mItemModel.getEditModeSubtitle());
        }
        if(lokiSubtitle != null){
            lokiSubtitle.setTextColor("success_base");
        }
    }
}
