package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.loki.widgets.components.TextStack;
import com.welbevia.loki.widgets.models.ButtonColor;
import com.welbevia.loki.widgets.models.ButtonSize;
import com.welbevia.loki.widgets.models.ButtonStyle;
import com.welbevia.loki.widgets.models.ButtonType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The Loki demo screen: one sample model for each kind of Loki view, the toolbar menu, and the
 * message of the toast a demo button asks for.
 */
public final class CardsViewModel extends ViewModel {
    /**
     * This is the only value set after construction. Each demo button tap posts its message here.
     */
    private final MutableLiveData<String> toastMessage = new MutableLiveData<>();
    private final MutableLiveData<List<LokiMenuItemDataModel>> menuItems = new MutableLiveData<>();
    private final MutableLiveData<LokiPageHeaderViewDataModel> pageHeaderData = new MutableLiveData<>();
    private final MutableLiveData<LokiTextViewDataModel> textViewData = new MutableLiveData<>();
    private final MutableLiveData<List<LokiTextViewDataModel>> textStackItems = new MutableLiveData<>();
    private final MutableLiveData<List<LokiTextViewDataModel>> orderedTextItems = new MutableLiveData<>();
    private final MutableLiveData<List<LokiTextViewDataModel>> unorderedTextItems = new MutableLiveData<>();
    private final MutableLiveData<List<Pair<LokiTextViewDataModel, LokiTextViewDataModel>>> tableRows = new MutableLiveData<>();
    private final MutableLiveData<String> iconText = new MutableLiveData<>();
    private final MutableLiveData<BadgeState> badgeData = new MutableLiveData<>();
    private final MutableLiveData<InfoState> infoBadgeData = new MutableLiveData<>();
    private final MutableLiveData<LokiButtonViewDataModel> buttonData = new MutableLiveData<>();
    private final MutableLiveData<LokiButtonViewDataModel> secondButtonData = new MutableLiveData<>();
    private final MutableLiveData<RadioState> radioButtonData = new MutableLiveData<>();
    private final MutableLiveData<ListCardViewDataModel> listCardData = new MutableLiveData<>();
    private final MutableLiveData<NestedCardDataModel> nestedCardData = new MutableLiveData<>();
    private final MutableLiveData<CardState> listActionCardData = new MutableLiveData<>();
    private final MutableLiveData<FlatBoldCardViewDataModel> flatBoldCardData = new MutableLiveData<>();
    private final MutableLiveData<FlatActionCardViewDataModel> flatActionCardData = new MutableLiveData<>();
    private final MutableLiveData<FlatCardViewDataModel> flatCardData = new MutableLiveData<>();
    private final MutableLiveData<LokiFooterDataModel> footerData = new MutableLiveData<>();

    /**
     * All demo data is set once, here. setValue must run on the main thread, so this model must be
     * made on it.
     */
    public CardsViewModel() {
        // A demo button asks for a toast with its payload as the message.
        Function1<Object, Unit> showToast = new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object payload) {
                // A null payload posts null rather than the text "null", so the observer must
                // accept a null message.
                CardsViewModel.this.toastMessage.setValue(payload != null ? payload.toString() : null);
                return Unit.INSTANCE;
            }
        };
        // title, body and caption are reused by several models below. They are the same instances,
        // not copies.
        LokiTextViewDataModel title = text("black_base", "large", "bold", "Loki components");
        LokiTextViewDataModel body = text("dark_gray_3", "medium", "regular", "Every view of the design system, each set from its model");
        LokiTextViewDataModel caption = text("dark_gray_2", "small", "regular", "Tap a button to see a toast");
        // Arrays.asList gives a fixed-size list, so adding to or removing from it throws.
        List<LokiTextViewDataModel> texts = Arrays.asList(title, body, caption);
        // Both buttons are handed showToast. They are also the button samples and the buttons of
        // the action group, the bold card and the flat action card.
        LokiButtonViewDataModel primary = new LokiButtonViewDataModel(ButtonType.NORMAL, ButtonStyle.BOLD, ButtonColor.INTERACTION, ButtonSize.MEDIUM, "Primary", null, "Primary button clicked", null, showToast);
        LokiButtonViewDataModel secondary = new LokiButtonViewDataModel(ButtonType.NORMAL, ButtonStyle.NORMAL, ButtonColor.DANGER, ButtonSize.SMALL, "Secondary", null, "Secondary button clicked", null, showToast);
        // The first place of the group is left null, and only the two buttons are given.
        ActionGroupModel actions = new ActionGroupModel(null, primary, secondary);

        // Each key fills the place a button's label takes above, and again the item's key. Every
        // item starts with false.
        this.menuItems.setValue(Arrays.asList(
                menuItem(1, "menu_first", "icon_info"),
                menuItem(2, "menu_second", "icon_question"),
                menuItem(3, "menu_third", "icon_wallet"),
                menuItem(4, "menu_fourth", "icon_helpline")));
        // The page header reuses title and body inside a flat card.
        FlatCardViewDataModel headerCard = new FlatCardViewDataModel(Arrays.asList(title, body), null, null, null, null);
        this.pageHeaderData.setValue(new LokiPageHeaderViewDataModel(headerCard, null, true, "interaction_light", "black_base", "Loki demo"));
        this.textViewData.setValue(title);
        this.textStackItems.setValue(texts);
        // An ordered list shows these in the order given here.
        this.orderedTextItems.setValue(Arrays.asList(text("black_base", "medium", "regular", "Open the job"), text("black_base", "medium", "regular", "Start the work"), text("black_base", "medium", "regular", "Collect the payment")));
        this.unorderedTextItems.setValue(Arrays.asList(text("dark_gray_3", "small", "regular", "Carry your kit"), text("dark_gray_3", "small", "regular", "Wear the uniform")));
        // The first of each pair is the label and the second its amount. The amounts are typed
        // text, not computed.
        this.tableRows.setValue(Arrays.asList(
                new Pair<>(text("dark_gray_3", "medium", "regular", "Service charge"), text("black_base", "medium", "bold", "\u20b9 499")),
                new Pair<>(text("dark_gray_3", "medium", "regular", "Taxes"), text("black_base", "medium", "bold", "\u20b9 90"))));
        this.iconText.setValue("icon_info");
        this.badgeData.setValue(new BadgeState("normal", "success_light", "success_dark", "small", "New", null, null));
        this.infoBadgeData.setValue(new InfoState("icon_info", "Your documents are being verified", "information"));
        this.buttonData.setValue(primary);
        this.secondButtonData.setValue(secondary);
        this.radioButtonData.setValue(new RadioState("Accept the terms", true, true));
        // ListModel gets 100 and 60 with the label "60%". The label is plain text, so changing
        // either number leaves it as it is.
        ProgressSectionModel progressSection = new ProgressSectionModel("right", Arrays.asList(body), null,
                new ProgressBarModel("progress", null, new ListModel(100f, 60f, "interaction_base", "interaction_light", null, false, "60%", null, null, 176, null), null, 10, null));
        this.listCardData.setValue(new ListCardViewDataModel(new CardBorderDataModel("white_base", "interaction_base", null, null, null), Arrays.asList(title), progressSection, Arrays.asList(caption), actions));
        this.nestedCardData.setValue(new NestedCardDataModel("Payout", "This week", Arrays.asList(body), null, Arrays.asList(caption), actions));
        FlatActionCardViewDataModel actionCard = new FlatActionCardViewDataModel(Arrays.asList(title, caption), new LokiIconModel("icon_info", null, "interaction_base", null, 0, null, 2, null), secondary);
        this.flatActionCardData.setValue(actionCard);
        // This wraps the same actionCard instance as the flat action card sample, and its list
        // card is null.
        this.listActionCardData.setValue(new CardState(null, actionCard));
        // The same holds here: 100 and 30 with the typed label "30%".
        this.flatBoldCardData.setValue(new FlatBoldCardViewDataModel(null, TextStack.TextStackGravity.CENTER, texts, secondary, primary,
                new ListModel(100f, 30f, "success_base", "success_light", null, false, "30%", null, null, 176, null)));
        this.flatCardData.setValue(new FlatCardViewDataModel(Arrays.asList(title), progressSection, Arrays.asList(caption), actions, null));
        // The total is typed too. It equals 499 + 90 from the table rows only because it was
        // written that way.
        this.footerData.setValue(new LokiFooterDataModel(new FooterSubtitle("\u20b9 589", "black_base", "Total", null, null, null, null),
                new ButtonGroupDataModel(new ButtonDataModel("Pay now", ButtonColor.INTERACTION, null, "Pay now clicked", showToast), null, null, null)));
    }

    /**
     * Puts the four given values in their places and leaves every other place null.
     */
    private static LokiTextViewDataModel text(String color, String size, String style, String text) {
        return new LokiTextViewDataModel(null, color, size, style, null, text, null);
    }

    /**
     * Every menu item is a small light icon button with no payload and no click handler.
     */
    private static LokiMenuItemDataModel menuItem(int id, String key, String icon) {
        return new LokiMenuItemDataModel(new LokiButtonViewDataModel(ButtonType.ICON, ButtonStyle.LIGHT, ButtonColor.INTERACTION, ButtonSize.SMALL, key, icon, null, null, null), id, key, false);
    }

    public final MutableLiveData<String> getToastMessage() {
        return this.toastMessage;
    }

    public final MutableLiveData<List<LokiMenuItemDataModel>> getMenuItems() {
        return this.menuItems;
    }

    public final MutableLiveData<LokiPageHeaderViewDataModel> getPageHeaderData() {
        return this.pageHeaderData;
    }

    public final MutableLiveData<LokiTextViewDataModel> getTextViewData() {
        return this.textViewData;
    }

    public final MutableLiveData<List<LokiTextViewDataModel>> getTextStackItems() {
        return this.textStackItems;
    }

    public final MutableLiveData<List<LokiTextViewDataModel>> getOrderedTextItems() {
        return this.orderedTextItems;
    }

    public final MutableLiveData<List<LokiTextViewDataModel>> getUnorderedTextItems() {
        return this.unorderedTextItems;
    }

    public final MutableLiveData<List<Pair<LokiTextViewDataModel, LokiTextViewDataModel>>> getTableRows() {
        return this.tableRows;
    }

    public final MutableLiveData<String> getIconText() {
        return this.iconText;
    }

    public final MutableLiveData<BadgeState> getBadgeData() {
        return this.badgeData;
    }

    public final MutableLiveData<InfoState> getInfoBadgeData() {
        return this.infoBadgeData;
    }

    public final MutableLiveData<LokiButtonViewDataModel> getButtonData() {
        return this.buttonData;
    }

    public final MutableLiveData<LokiButtonViewDataModel> getSecondButtonData() {
        return this.secondButtonData;
    }

    public final MutableLiveData<RadioState> getRadioButtonData() {
        return this.radioButtonData;
    }

    public final MutableLiveData<ListCardViewDataModel> getListCardData() {
        return this.listCardData;
    }

    public final MutableLiveData<NestedCardDataModel> getNestedCardData() {
        return this.nestedCardData;
    }

    public final MutableLiveData<CardState> getListActionCardData() {
        return this.listActionCardData;
    }

    public final MutableLiveData<FlatBoldCardViewDataModel> getFlatBoldCardData() {
        return this.flatBoldCardData;
    }

    public final MutableLiveData<FlatActionCardViewDataModel> getFlatActionCardData() {
        return this.flatActionCardData;
    }

    public final MutableLiveData<FlatCardViewDataModel> getFlatCardData() {
        return this.flatCardData;
    }

    public final MutableLiveData<LokiFooterDataModel> getFooterData() {
        return this.footerData;
    }
}
