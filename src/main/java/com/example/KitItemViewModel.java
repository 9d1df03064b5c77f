/*
 * Builds the display state of one kit item as a flat action card: an image from the item's URL,
 * its title text, and a button whose click reports the current item and this view model to
 * IDisplayKitItemsVm. The constructor assembles the inner card and posts it to
 * listActionCardModelLiveData. It then wraps that card in a bordered CardState posted to
 * flatActionCardModelLiveData, which is what observers read. updateData later changes the button
 * title in place and reposts the same state. Both paths call LiveData.setValue, so they must run
 * on the main thread.
 */
package com.example;

import airTight.models.ButtonModel;
import airTight.models.ItemModel;
import airTight.models.StatusModel;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.models.ButtonColor;
import com.welbevia.loki.widgets.models.ButtonSize;
import com.welbevia.loki.widgets.models.ButtonStyle;
import com.welbevia.loki.widgets.models.ButtonType;
import com.welbevia.loki.widgets.models.ImageSize;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KitItemViewModel implements ClosableViewModel {
    private final LokiButtonViewDataModel buttonDataModel;
    private final List<LokiTextViewDataModel> listOfTextModels;
    /**
     * Holds the card that observers render; updateData reposts the same CardState object rather
     * than building a new one.
     */
    private final MutableLiveData<CardState> flatActionCardModelLiveData;
    /**
     * Set once from the item status at construction and passed into the button; updateData does
     * not change it.
     */
    private String icon;
    /**
     * Replaced by updateData; the click handler reads it through getItemModel at click time, so
     * clicks after an update report the new item.
     */
    private ItemModel itemModel;
    private LokiTextViewDataModel lokiTextViewDataModel;
    private LokiImageViewDataModel lokiImageViewDataModel;
    private final MutableLiveData<FlatActionCardViewDataModel> listActionCardModelLiveData;
    private final String screenKey;

    public final ItemModel getItemModel() {
        return this.itemModel;
    }

    public final MutableLiveData<CardState> getFlatActionCardModelLiveData() {
        return this.flatActionCardModelLiveData;
    }

    /**
     * Selects the badge icon from screenKey; any key other than received or missing gives null,
     * which means the constructor builds no badge.
     */
    private final String getIconText() {
        if ("received".equals(this.screenKey)) {
            return "icon_tick";
        }
        return "missing".equals(this.screenKey) ? "icon_question" : null;
    }

    /**
     * Keyed on the same two values as getIconText, so whenever an icon exists its color exists
     * too.
     */
    private final String getBadgeColor() {
        if ("received".equals(this.screenKey)) {
            return "success_base";
        }
        return "missing".equals(this.screenKey) ? "danger_base" : null;
    }

    public final void updateData(ItemModel item, StatusModel statusModel) {
        CardState value = flatActionCardModelLiveData.getValue();
        FlatActionCardViewDataModel listActionCard;
        ButtonViewDataModel buttonViewDataModel;
        // If nothing has been posted yet or the card has no button, the title stays as it was, but
        // the item is still replaced and the current value, possibly null, is reposted.
        if (value != null && (listActionCard = value.getFlatActionCardModel()) != null) {
            buttonViewDataModel = listActionCard.getButtonViewDataModel();
        } else {
            buttonViewDataModel = null;
        }
        // statusModel is dereferenced only inside this branch, so a null statusModel is tolerated
        // only when the card holds no Loki button.
        if (buttonViewDataModel instanceof LokiButtonViewDataModel) {
            ((LokiButtonViewDataModel) buttonViewDataModel).setTitle(statusModel.getText());
        }
        itemModel = item;
        // re-post the same card so observers redraw the updated button
        flatActionCardModelLiveData.setValue(value);
    }

    public KitItemViewModel(
            ItemModel itemModel,
            ButtonModel buttonModel,
            final IDisplayKitItemsVm mIDisplayKitItemsVm,
            String screenKey) {
        super();
        this.itemModel = itemModel;
        this.screenKey = screenKey;
        this.listOfTextModels = new ArrayList<>();
        this.flatActionCardModelLiveData = new MutableLiveData<>();
        this.listActionCardModelLiveData = new MutableLiveData<>();
        String status = this.itemModel.getStatus();
        // Comparing from the literal side lets a null status fall through; a missing status gives
        // the button the question icon and any other status an empty string.
        this.icon = "missing".equals(status) ? "icon_question" : "";
        // the trailing mask and null select Kotlin's default-argument constructors
        String imageUrl = this.itemModel.getImageUrl();
        LokiImageViewDataModel imageModel =
                new LokiImageViewDataModel(
                        "url",
                        imageUrl != null ? imageUrl : "",
                        ImageSize.MEDIUM,
                        null,
                        null,
                        null,
                        null,
                        96,
                        null);
        this.lokiImageViewDataModel = imageModel;
        this.lokiTextViewDataModel =
                new LokiTextViewDataModel(
                        null,
                        "dark_gray_1",
                        null,
                        null,
                        "medium",
                        this.itemModel.getTitle(),
                        null,
                        77,
                        null);
        this.buttonDataModel =
                new LokiButtonViewDataModel(
                        ButtonType.NORMAL,
                        ButtonStyle.NORMAL,
                        ButtonColor.INTERACTION,
                        ButtonSize.MEDIUM,
                        buttonModel != null ? buttonModel.getText() : null,
                        this.icon,
                        "icon_down",
                        "action_button",
                        (Function1) (new Function1() {
                            // Function1 must return a value, so the click is forwarded to onClick
                            // and Unit is returned.
                            public Object invoke(Object buttonData) {
                                this.onClick(buttonData);
                                return Unit.INSTANCE;
                            }

                            public final void onClick(Object buttonData) {
                                mIDisplayKitItemsVm.onButtonClicked(
                                        KitItemViewModel.this.getItemModel(), KitItemViewModel.this);
                            }
                        }));
        List<LokiTextViewDataModel> textModels = this.listOfTextModels;
        LokiTextViewDataModel textModel = this.lokiTextViewDataModel;
        // The title model is the only entry in the card's text list.
        textModels.add(textModel);
        String iconText = this.getIconText();
        String badgeColor = this.getBadgeColor();
        BadgeState badge;
        if (iconText != null) {
            // With screenKey missing this yields a badge showing icon_question on danger_base;
            // with received it shows icon_tick on success_base.
            badge = new BadgeState("icon", badgeColor, "white_base", "xsmall", null, iconText, null, 64, null);
        } else {
            badge = null;
        }

        // The list action card view has no badge place, so the badge is built but not shown.
        // The list card is set first because the flat card reads it back through getValue.
        this.listActionCardModelLiveData
                .setValue(
                        new FlatActionCardViewDataModel(
                                this.listOfTextModels,
                                new CardIconDataModel(
                                        new ProgressBarModel(
                                                "image",
                                                this.lokiImageViewDataModel,
                                                null,
                                                null,
                                                8,
                                                null)),
                                this.buttonDataModel));
        // The first CardState argument is left null, so the state carries only the list action
        // card built just above.
        CardState cardState = new CardState(null, this.listActionCardModelLiveData.getValue());
        cardState.setCardBorderDataModel(
                                new CardBorderDataModel(
                                        "white_base",
                                        "white_base",
                                        null,
                                        null,
                                        null,
                                        28,
                                        null));
        this.flatActionCardModelLiveData.setValue(cardState);
    }
}
