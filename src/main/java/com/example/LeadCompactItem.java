package com.example;

import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead.LeadModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData;
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import models.BackendControlTextviewDetail;
import models.HeadingWithIconDetail;
import models.sugar.ExclusiveLeadDetails;

/**
 * One compact lead card in a lead list (item_ongoing_lead_card, LeadTemplateBinding): the listed
 * lead's card texts as LeadCardModel reads them from its card data, its exclusive-lead strip, its
 * heading (restamped when the lead is called), and the click that opens the lead through the
 * list's listener.
 *
 * Rows of the card: the lead's name with the card's middle icon and text before it (footer
 * container), the card's heading with its icon (detail container); the service, status and
 * right-middle texts; the exclusive lead's strip (chameleon) and icon; the auto-response strip.
 */
public final class LeadCompactItem implements ClosableViewModel {
    private final SingleLeadListModel listModel;
    private final LeadCardModel cardModel;
    private final MutableLiveData<HeadingWithIconDetail> titleHeading = new MutableLiveData<>();
    private final MutableLiveData<HeadingWithIconDetail> subtitleHeading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> footerVisible = new MutableLiveData<>();
    private final MediatorLiveData<Boolean> detailVisible = new MediatorLiveData<>();
    private final MutableLiveData<String> leadingText = new MutableLiveData<>();
    private final MutableLiveData<String> leadingIconText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> leadingVisible = new MutableLiveData<>();
    private final MutableLiveData<String> trailingText = new MutableLiveData<>();
    private final MutableLiveData<String> trailingIconText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> trailingVisible = new MutableLiveData<>();
    private final MutableLiveData<String> counterText = new MutableLiveData<>();
    private final MutableLiveData<BackendControlTextviewDetail> badgeDetail = new MutableLiveData<>();
    private final MutableLiveData<BackendControlTextviewDetail> hintDetail = new MutableLiveData<>();
    /** The card's action buttons: the lead list's card JSON carries none, so it stays empty. */
    private final MutableLiveData<ArrayList<CardActionVm>> cardActions = new MutableLiveData<>();
    private final AutoResponseViewModel autoResponse;
    private final ExclusiveLeadDetails exclusiveLeadDetails;
    private final Function0<Unit> onClick;

    public LeadCompactItem(SingleLeadListModel listModel, LeadItemListener listener) {
        this.listModel = listModel;
        this.cardModel = new LeadCardModel(listModel);
        // The listed lead must carry card data: it is read below without a null check.
        SingleLeadListModel.CardData cardData = listModel.getCardData();
        LeadMetaData metaData = listModel.getLeadMetaData();
        // Null when the lead has no meta data; the click then passes "" as the request id.
        String requestId = metaData != null ? metaData.getRequestId() : null;
        if (cardModel.viewConfig != null) {
            // The strip resumes its timer and logs by the lead it belongs to.
            cardModel.viewConfig.requestId = requestId;
            cardModel.viewConfig.leadListModel = listModel;
        }
        this.exclusiveLeadDetails = cardData.getExclusiveLeadDetails();

        // LiveData.setValue must run on the main thread, so this item has to be built there.
        this.titleHeading.setValue(textDetail(new HeadingWithIconDetail(), cardModel.leadName));
        // The name row hides for a null or empty name.
        this.footerVisible.setValue(!TextUtils.isEmpty(cardModel.leadName));
        this.leadingText.setValue(cardData.getCardTopMidMiddleText());
        this.leadingIconText.setValue(cardData.getCardTopMidMiddleIconText());
        // Visibility follows the icon text, not the text, so a text without an icon stays hidden.
        this.leadingVisible.setValue(!TextUtils.isEmpty(cardData.getCardTopMidMiddleIconText()));

        HeadingWithIconDetail heading = cardData.getHeadingWithIconDetail();
        this.subtitleHeading.setValue(heading);
        this.trailingText.setValue(heading != null ? heading.getDisplayText() : null);
        this.trailingIconText.setValue(heading != null ? heading.getDisplayIconText() : null);
        // Same rule as the leading row: no heading or no icon text hides it.
        this.trailingVisible.setValue(heading != null && !TextUtils.isEmpty(heading.getDisplayIconText()));
        // The heading row shows while the lead has a heading, also one stamped later (called).
        this.detailVisible.setValue(heading != null);
        // Each later setValue on the heading re-derives visibility, so clearing it to null hides
        // the row. Sources only deliver while this mediator is observed.
        this.detailVisible.addSource(subtitleHeading, value -> detailVisible.setValue(value != null));

        this.counterText.setValue(cardData.getCardRightMiddleText());
        // An empty status or service gives null, so the badge and hint show nothing.
        this.badgeDetail.setValue(TextUtils.isEmpty(cardModel.status) ? null : textDetail(new BackendControlTextviewDetail(), cardModel.status));
        this.hintDetail.setValue(TextUtils.isEmpty(cardModel.serviceName) ? null : textDetail(new BackendControlTextviewDetail(), cardModel.serviceName));
        this.autoResponse = new AutoResponseViewModel(cardData.getAutoResponse(),
                listener instanceof AutoResponseListener ? (AutoResponseListener) listener : null);

        // The request id is fixed here, but getModel() is read at tap time. A null listener makes
        // the tap a no-op.
        this.onClick = () -> {
            if (listener != null) {
                listener.loadCardClicked(requestId != null ? requestId : "", getModel());
            }
            return Unit.INSTANCE;
        };
    }

    /**
     * Sets the text on the given detail and returns that same instance, typed as the caller's
     * subclass.
     */
    private static <T extends BackendControlTextviewDetail> T textDetail(T detail, String text) {
        detail.setDisplayText(text);
        return detail;
    }

    public SingleLeadListModel getListModel() {
        return listModel;
    }

    /** The lead the card opens. */
    public LeadModel getModel() {
        return listModel.getLeadModel();
    }

    /** The lead's name. */
    public MutableLiveData<HeadingWithIconDetail> getTitleHeading() {
        return titleHeading;
    }

    /** The card's heading; LeadListNotifier restamps it ("Called {time}") when the lead is called. */
    public MutableLiveData<HeadingWithIconDetail> getSubtitleHeading() {
        return subtitleHeading;
    }

    public MutableLiveData<Boolean> getFooterVisible() {
        return footerVisible;
    }

    public MutableLiveData<Boolean> getDetailVisible() {
        return detailVisible;
    }

    public MutableLiveData<String> getLeadingText() {
        return leadingText;
    }

    public MutableLiveData<String> getLeadingIconText() {
        return leadingIconText;
    }

    public MutableLiveData<Boolean> getLeadingVisible() {
        return leadingVisible;
    }

    public MutableLiveData<String> getTrailingText() {
        return trailingText;
    }

    public MutableLiveData<String> getTrailingIconText() {
        return trailingIconText;
    }

    public MutableLiveData<Boolean> getTrailingVisible() {
        return trailingVisible;
    }

    public MutableLiveData<String> getCounterText() {
        return counterText;
    }

    /** The lead's status. */
    public MutableLiveData<BackendControlTextviewDetail> getBadgeDetail() {
        return badgeDetail;
    }

    /** The service asked for. */
    public MutableLiveData<BackendControlTextviewDetail> getHintDetail() {
        return hintDetail;
    }

    public MutableLiveData<ArrayList<CardActionVm>> getCardActions() {
        return cardActions;
    }

    /** The exclusive lead's strip (timer, colours), or null for a lead that is not exclusive. */
    public ChameleonViewModel getChameleonStyle() {
        return cardModel.viewConfig;
    }

    /** The exclusive lead's icon, shown when its details ask for one, with its title. */
    public String getIconTextAlt() {
        return exclusiveLeadDetails != null ? exclusiveLeadDetails.getIconText() : null;
    }

    public String getHintTextAlt() {
        return exclusiveLeadDetails != null ? exclusiveLeadDetails.getTitle() : null;
    }

    public boolean isActionIconVisible() {
        // Needs both exclusive details and their own request for an icon.
        return exclusiveLeadDetails != null && exclusiveLeadDetails.isIconTextNeeded();
    }

    /** The line under the exclusive strip, while there is one. */
    public boolean isDividerVisible() {
        return cardModel.viewConfig != null;
    }

    public AutoResponseViewModel getAutoResponse() {
        return autoResponse;
    }

    public Function0<Unit> getOnClick() {
        return onClick;
    }
}
