/*
 * Builds and holds the observable display state for one lead card, taken from a
 * SingleLeadListModel. The constructor resolves the request id and reads a warning threshold from
 * the exclusive-lead timer metadata. It also builds a chameleon section whose timer callbacks
 * point back to this object, wraps the action bar buttons in listeners that read this config at
 * click time, and publishes one LeadCardViewDataModel into LiveData. When the timer crosses the
 * threshold or finishes, the callbacks mutate that same model instance and publish it again. The
 * warningState flag limits the warning transition to one run per instance.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.designcomponents.genericModels.GenericTextModel;
import com.welbevia.designcomponents.genericModels.GenericTimerDataModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead.LeadModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData;
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.LeadListDisplayDataModel;
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel;

import java.util.List;

import models.sugar.ExclusiveLeadConfig;
import models.sugar.ExclusiveLeadDetails;

import widget.chameleonview.ChameleonViewConfigCreationHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OngoingLeadCardBookingViewNewConfig {
    private final SingleLeadListModel singleLeadListModel;
    private final ILeadCardItemsClickListener cardItemsClickListener;
    /**
     * Holds the single card model. The timer handlers mutate its current value in place and then
     * call setValue again, so observers are notified. Because it uses setValue, these updates must
     * run on the main thread.
     */
    private MutableLiveData<LeadCardViewDataModel> leadCardViewDataModel;
    /**
     * Starts as the empty string and is replaced only by a non-null request id from the lead
     * metadata, so it is never null.
     */
    private String requestId;
    private LeadModel leadModel;
    /**
     * Compared with millisUntilFinished in the warning callback. Without exclusive details or a
     * "notify_time" entry it stays 0, and the warning then fires only once the remaining time is 0
     * or less.
     */
    private long warningMillis;
    /**
     * Set to true only by the warning callback in this class, after the warning transition has run
     * once.
     */
    private boolean warningState;

    public OngoingLeadCardBookingViewNewConfig(SingleLeadListModel singleLeadListModel, ILeadCardItemsClickListener cardItemsClickListener) {
        this.singleLeadListModel = singleLeadListModel;
        this.cardItemsClickListener = cardItemsClickListener;
        leadCardViewDataModel = new MutableLiveData();
        requestId = "";
        LeadMetaData leadMetaData = singleLeadListModel.getLeadMetaData();
        if (leadMetaData != null) {
            String leadRequestId = leadMetaData.getRequestId();
            if (leadRequestId != null) {
                requestId = leadRequestId;
            }
        }
        leadModel = singleLeadListModel.getLeadModel();
        LeadListDisplayDataModel displayDataModel = singleLeadListModel.getDisplayData();
        LokiChameleonViewModel chameleonDataModel = null;
        // getDisplayData is dereferenced without a null check, so it must return a non-null model.
        ExclusiveLeadDetails exclusiveLeadDetails = displayDataModel.getExclusiveLeadDetails();
        if (exclusiveLeadDetails != null) {
            // Without exclusive lead details, warningMillis stays 0 and the card gets no chameleon
            // section (null).
            warningMillis = getWarningMillis(exclusiveLeadDetails.rightSection);
            chameleonDataModel = getChameleonDataModel(exclusiveLeadDetails, displayDataModel);
        }
        LeadActionBarData actionBarModel = displayDataModel.getLeadActionBar();
        // The listeners receive this config, so the click listener and request id are read at
        // click time. A missing action bar gives a null action model.
        LeadActionBarModel actionCardModel = actionBarModel != null
                ? new LeadActionBarModel(ActionCardMapper.map(actionBarModel.getPrimaryButton(), new LeadActionBarFirstButtonListener(actionBarModel, this)), ActionCardMapper.map(actionBarModel.getSecondaryButton(), new LeadActionBarSecondButtonListener(actionBarModel, this)))
                : null;
        MutableLiveData<LeadCardViewDataModel> cardLiveData = leadCardViewDataModel;
        LeadMetaData meta = singleLeadListModel.getLeadMetaData();
        // The last argument enables the lead view unless the metadata sets stopLeadView; when
        // metadata is missing, the view is enabled.
        cardLiveData.setValue(new LeadCardViewDataModel(ActionCardMapper.map(displayDataModel.getHeader()), chameleonDataModel, ActionCardMapper.map(displayDataModel.getPrimaryTextStack()), ActionCardMapper.map(displayDataModel.getSecondaryTextStack()), ActionCardMapper.map(displayDataModel.getStatusText()), ActionCardMapper.map(displayDataModel.getFooter()), actionCardModel, !(meta != null ? meta.getStopLeadView() : false)));
    }


    public final SingleLeadListModel getSingleLeadListModel() {
        return this.singleLeadListModel;
    }

    public final ILeadCardItemsClickListener getCardItemsClickListener() {
        return this.cardItemsClickListener;
    }

    public final MutableLiveData<LeadCardViewDataModel> getLeadCardViewDataModel() {
        return this.leadCardViewDataModel;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final LeadModel getLeadModel() {
        return this.leadModel;
    }

    public final long getWarningMillis() {
        return this.warningMillis;
    }

    public final void setWarningState(boolean inWarningState) {
        this.warningState = inWarningState;
    }

    public final boolean getWarningState() {
        return this.warningState;
    }

    /**
     * Builds a fresh chameleon view config through the helper each time it is called. This happens
     * once at construction and again on every warning or finish transition. The remaining time
     * comes from ErrorLogger.TimedCache, keyed by the request id, and becomes 0 when there is no
     * entry. Both callbacks capture the given details and display data, so later rebuilds use the
     * same sources.
     */
    public final LokiChameleonViewModel getChameleonDataModel(final ExclusiveLeadDetails exclusiveLeadDetails, final LeadListDisplayDataModel displayDataModel) {
        final class TimerFinishedCallback extends Lambda implements Function1 {
            TimerFinishedCallback() {
                super(1);
            }

            /**
             * The finish callback ignores its argument and always takes the finished-state path.
             */
            public final Object invoke(Object obj) {
                OngoingLeadCardBookingViewNewConfig.this.onTimerFinishedState(exclusiveLeadDetails, displayDataModel);
                return Unit.INSTANCE;
            }
        }
        // Switches the card to its warning state once, when the remaining time reaches the warning threshold
        final class TimerWarningCallback extends Lambda implements Function2 {
            TimerWarningCallback() {
                super(2);
            }

            public final Object invoke(Object obj, Object value) {
                long millisUntilFinished = ((Number) value).longValue();
                // Worked example with warningMillis 30000: a tick at 31000 does nothing; a tick at
                // 29000 rebuilds the section and sets warningState; a tick at 28000 is skipped
                // because warningState is already true.
                if (millisUntilFinished <= OngoingLeadCardBookingViewNewConfig.this.getWarningMillis() && !OngoingLeadCardBookingViewNewConfig.this.getWarningState()) {
                    OngoingLeadCardBookingViewNewConfig.this.onTimerWarningState(exclusiveLeadDetails, displayDataModel);
                    OngoingLeadCardBookingViewNewConfig.this.setWarningState(true);
                }
                return Unit.INSTANCE;
            }
        }
        LeadMetaData leadMetaData = singleLeadListModel.getLeadMetaData();
        LeadMetaData timerMetaData = singleLeadListModel.getLeadMetaData();
        // A missing metadata object passes a null key to the cache, and a null result maps to 0
        // below.
        Long timestamp = ErrorLogger.TimedCache.getRemainingSeconds(timerMetaData != null ? timerMetaData.getRequestId() : null);
        ChameleonViewConfigCreationHelper chameleonViewConfigCreationHelper = new ChameleonViewConfigCreationHelper(exclusiveLeadDetails,
                (leadMetaData != null ? leadMetaData.getRequestId() : null),
                timestamp != null ? timestamp.longValue() : 0L,
                new TimerFinishedCallback(),
                new TimerWarningCallback());
        return chameleonViewConfigCreationHelper.exclusiveLeadToViewConfig();
    }

    /**
     * Follows rightSection, then click data, then metadata, then "notify_time", and reads that
     * value as a long. Any missing link yields 0. The catch turns Gson type mismatches, such as
     * metadata that is not a JSON object, into the same 0 default.
     */
    private final long getWarningMillis(GenericTimerDataModel rightSection) {
        long notifyTime = 0;
        if (rightSection != null) {
            try {
                ClickData clickData = rightSection.getClickData();
                JsonElement meta = (clickData != null) ? clickData.getMetaData() : null;
                JsonObject metaObject = (meta != null) ? meta.getAsJsonObject() : null;
                JsonElement notifyTimeElement = (metaObject != null) ? metaObject.get("notify_time") : null;
                notifyTime = notifyTimeElement != null ? notifyTimeElement.getAsLong() : 0L;
            } catch (UnsupportedOperationException | IllegalStateException ignored) {

            }
        }
        return notifyTime;
    }

    /**
     * Rebuilds only the chameleon part of the current card model, then publishes the same instance
     * so observers refresh. If LiveData holds no value, it is set to null again.
     */
    private final void onTimerWarningState(ExclusiveLeadDetails exclusiveLeadDetails, LeadListDisplayDataModel displayDataModel) {
        LeadCardViewDataModel leadCardViewDataModel = this.leadCardViewDataModel.getValue();
        if (leadCardViewDataModel != null) {
            leadCardViewDataModel.setChameleonDataModel(getChameleonDataModel(exclusiveLeadDetails, displayDataModel));
        }
        this.leadCardViewDataModel.setValue(leadCardViewDataModel);
    }

    /**
     * Moves the card into its expired look. The steps run in this order: rebuild the chameleon
     * section, recolor the source text models, remap them into the card model, then copy the
     * expired flags into the lead metadata and republish.
     */
    private final void onTimerFinishedState(ExclusiveLeadDetails exclusiveLeadDetails, LeadListDisplayDataModel displayDataModel) {
        LeadCardViewDataModel leadCardViewDataModel = this.leadCardViewDataModel.getValue();

        if (leadCardViewDataModel != null) {
            leadCardViewDataModel.setChameleonDataModel(getChameleonDataModel(exclusiveLeadDetails, displayDataModel));
        }
        // The key is read from the expired-details section of the config, not from the live right
        // section that getWarningMillis uses.
        String fontColor = getMetaStringDataKeys(exclusiveLeadDetails, "font_color");
        if (fontColor != null) {
            GenericTextModel statusText = displayDataModel.getStatusText();
            if (statusText != null) {
                // Recoloring mutates the text models inside displayDataModel in place. This is why
                // the remapping below must come after it, or the card would keep the old colors.
                statusText.setTextColor(fontColor);
            }
            changeCardFontsColor(displayDataModel.getPrimaryTextStack(), fontColor);
            changeCardFontsColor(displayDataModel.getSecondaryTextStack(), fontColor);
        }
        if (leadCardViewDataModel != null) {
            leadCardViewDataModel.setPrimaryTextStack(ActionCardMapper.map(displayDataModel.getPrimaryTextStack()));
        }
        if (leadCardViewDataModel != null) {
            leadCardViewDataModel.setSecondaryTextStack(ActionCardMapper.map(displayDataModel.getSecondaryTextStack()));
        }
        if (leadCardViewDataModel != null) {
            leadCardViewDataModel.setStatusText(ActionCardMapper.map(displayDataModel.getStatusText()));
        }
        LeadMetaData leadMetaData = singleLeadListModel.getLeadMetaData();
        if (leadMetaData != null) {
            // A missing key yields null, which overwrites any earlier message.
            leadMetaData.setCardNotOpenMessage(getMetaStringDataKeys(exclusiveLeadDetails, "card_not_open_msg"));
        }
        LeadMetaData stopMetaData = singleLeadListModel.getLeadMetaData();
        if (stopMetaData != null) {
            // Worked example: expired metadata {"stop_lead_view": true} stores true here, and the
            // step below then sets leadViewEnabled to false. An absent key stores false, so the
            // view stays enabled.
            stopMetaData.setStopLeadView(getMetaBooleanDataKeys(exclusiveLeadDetails, "stop_lead_view"));
        }
        if (leadCardViewDataModel != null) {
            LeadMetaData currentMetaData = singleLeadListModel.getLeadMetaData();
            // Reads back the metadata that was just written. With no metadata, the lead view stays
            // enabled.
            leadCardViewDataModel.setLeadViewEnabled(!(currentMetaData != null ? currentMetaData.getStopLeadView() : false));
        }
        this.leadCardViewDataModel.setValue(leadCardViewDataModel);
    }

    /**
     * Skips a null list and any null entries in it, and recolors every other text model in place.
     */
    private final void changeCardFontsColor(List<GenericTextModel> textStack, String fontColor) {
        if (textStack != null) {
            for (GenericTextModel textModel : textStack) {
                if (textModel != null) {
                    textModel.setTextColor(fontColor);
                }
            }
        }
    }

    /**
     * Follows the config, its expired details, their right-section data, its click data, and its
     * metadata to read one key as a string. A missing link returns null, and Gson type mismatches
     * are caught and also return null. exclusiveLeadDetails itself must be non-null.
     */
    private final String getMetaStringDataKeys(ExclusiveLeadDetails exclusiveLeadDetails, String key) {
        String value = null;
        try {
            ExclusiveLeadConfig config = exclusiveLeadDetails.getConfig();
            ExclusiveLeadDetails leadDetails = (config != null) ? config.getExpiredDetails() : null;
            GenericTimerDataModel timerData = (leadDetails != null) ? leadDetails.getRightSectionData() : null;
            ClickData clickData = (timerData != null) ? timerData.getClickData() : null;
            JsonElement meta = (clickData != null) ? clickData.getMetaData() : null;
            JsonObject metaObject = (meta != null) ? meta.getAsJsonObject() : null;
            JsonElement valueElement = (metaObject != null) ? metaObject.get(key) : null;
            if (valueElement != null) {
                value = valueElement.getAsString();
            }
        } catch (UnsupportedOperationException | IllegalStateException ignored) {

        }
        return value;
    }

    /**
     * Uses the same expired-details path as getMetaStringDataKeys but reads a boolean. Absence or
     * a caught Gson mismatch yields false.
     */
    private final boolean getMetaBooleanDataKeys(ExclusiveLeadDetails exclusiveLeadDetails, String key) {
        boolean result = false;
        try {
            ExclusiveLeadConfig config = exclusiveLeadDetails.getConfig();
            ExclusiveLeadDetails leadDetails = (config != null) ? config.getExpiredDetails() : null;
            GenericTimerDataModel timerData = (leadDetails != null) ? leadDetails.getRightSectionData() : null;
            ClickData clickData = (timerData != null) ? timerData.getClickData() : null;
            JsonElement meta = (clickData != null) ? clickData.getMetaData() : null;
            JsonObject metaObject = (meta != null) ? meta.getAsJsonObject() : null;
            JsonElement valueElement = (metaObject != null) ? metaObject.get(key) : null;
            result = valueElement != null ? valueElement.getAsBoolean() : false;
        } catch (UnsupportedOperationException | IllegalStateException ignored) {

        }
        return result;
    }
}
