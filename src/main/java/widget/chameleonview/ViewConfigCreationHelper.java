/*
 * Turns one ExclusiveLeadDetails, a remaining-time value and the new-state and highlight flags
 * into a filled ChameleonViewModel for a card's top strip. buildCard copies text and colors from
 * the details with fallbacks, then calls resolveStripCode to pick one StripCode. That choice
 * depends on whether a config exists, the new-state flag, whether the config has expired timer
 * text, and how timeLeft compares with 0 and the config's expiry seconds. A switch on the code
 * overrides title, timer text, colors, subtext and timing before all values are written to the
 * card. A configured card left with missing or non-hex colors is logged through
 * AppUtils2.logException but still returned.
 */
package widget.chameleonview;

import com.example.AppUtils2;
import com.example.ErrorLogger;
import com.example.ChameleonViewModel;
import com.google.gson.Gson;

import java.security.InvalidParameterException;

import models.sugar.ExclusiveLeadConfig;
import models.sugar.ExclusiveLeadDetails;

public class ViewConfigCreationHelper {

    /**
     * Source of every text and color on the card; buildCard and resolveStripCode dereference it
     * directly, so it must be set before buildCard runs.
     */
    public ExclusiveLeadDetails leadDetails;
    private boolean newState;
    /**
     * Remaining time; resolveStripCode compares it with 0 and directly with the config's expiry
     * seconds, and some strip codes copy it into the card or format it as text.
     */
    public long timeLeft;
    private boolean highlight;
    private String label;
    /**
     * Replaced with a new model on every buildCard call.
     */
    private ChameleonViewModel card;

    /**
     * Names read as: with or without config; Explicit when newState is true and Implicit when
     * false; Old when the config has no expired timer text and New when it has; then the
     * Exclusive, Warning or Expired phase. AnyTimer marks the one code reached for either newState
     * value.
     */
    public enum StripCode {
        NoConfigNoTimerState,
        NoConfigWithTimerState,
        WithConfigExplicitTimerOldBeExclusiveState,
        WithConfigImplicitTimerOldBeWarningState,
        WithConfigExplicitTimerOldBeWarningState,
        WithConfigExplicitTimerOldBeExpiredState,
        WithConfigExplicitTimerNewBeExclusiveState,
        WithConfigAnyTimerNewBeExpiredState,
        WithConfigImplicitTimerOldBeExclusiveState,
        WithConfigImplicitTimerNewBeExclusiveState,
        WithConfigImplicitTimerOldBeExpiredState;
    }

    /**
     * Leaves label null, so cards built from this instance get a null label.
     */
    public ViewConfigCreationHelper(ExclusiveLeadDetails model, long timeStamp, boolean newState,
                                    boolean highlight) {
        leadDetails = model;
        timeLeft = timeStamp;
        this.newState = newState;
        this.highlight = highlight;
    }

    public ViewConfigCreationHelper(ExclusiveLeadDetails model, long timeStamp, boolean newState, boolean highlight, String label) {
        leadDetails = model;
        timeLeft = timeStamp;
        this.newState = newState;
        this.highlight = highlight;
        this.label = label;
    }

    public ChameleonViewModel buildCard() {
        card = new ChameleonViewModel();
        card.label = label;
        card.type = leadDetails.getType();
        card.details = leadDetails;
        card.highlight = highlight;
        card.iconTextNeeded = card.details.isIconTextNeeded();
        card.newState = newState;

        // May be null; only codes resolved from a non-null config reach the switch cases that read
        // it.
        ExclusiveLeadConfig config = leadDetails.getConfig();
        String title = leadDetails.getTitle();
        String timerText = "";
        String titleRight = "";
        if (leadDetails.getTitleRight() != null) {
            titleRight = leadDetails.getTitleRight();
        }
        String iconText = leadDetails.getIconText();
        String subText = "";
        if (leadDetails.getSubText() != null) {
            subText = leadDetails.getSubText();
        }
        String backgroundColor = leadDetails.getBackgroundColor();
        String strokeColor = leadDetails.getStrokeColor();
        // Stroke falls back to the background color when the details have none.
        if (strokeColor == null) {
            strokeColor = backgroundColor;
        }
        String iconTextColor = leadDetails.getIconTextColor();
        String fontColor = leadDetails.getFontColor();
        String titleRightColor = leadDetails.getTitleRightColor();
        if (titleRightColor == null) {
            titleRightColor = fontColor;
        }
        // Per-details subtext color, falling back to the font color; only the cases that assign it
        // use it, while the old Warning and Expired cases, implicit and explicit, keep the literal
        // default below.
        String defaultSubTextColor;
        if (leadDetails.getSubTextColor() != null) {
            defaultSubTextColor = leadDetails.getSubTextColor();
        } else {
            defaultSubTextColor = fontColor;
        }
        String subTextColor = "white_80";

        // Stays 0 unless the case copies timeLeft: the no-config timer case and the three explicit
        // Exclusive or Warning cases do; implicit cases pass the time only as formattedTime.
        long leftTime = 0;

        String formattedTime = null;
        long expirySeconds = 0;
        StripCode stripCode = resolveStripCode(timeLeft, leadDetails, newState);
        card.stripCode = stripCode;
        OverlayConfig overlayConfig = null;
        switch (stripCode){
            // Implicit timer cases leave timerText empty and leftTime 0, carrying the remaining
            // time only as text from ErrorLogger.formatDuration.
            case WithConfigImplicitTimerNewBeExclusiveState:
            case WithConfigImplicitTimerOldBeExclusiveState:
                formattedTime = ErrorLogger.formatDuration(timeLeft);
                subTextColor = defaultSubTextColor;
                break;
            case WithConfigImplicitTimerOldBeExpiredState:
                formattedTime = ErrorLogger.formatDuration(timeLeft);
                backgroundColor = config.getAlertBackgroundColor();
                // A deducted penalty takes precedence over the expired or warning subtext here and
                // in the other alert cases.
                subText = leadDetails.isPenaltyDeducted() ? config.getPenaltySubText() : config.getExpiredSubText();
                break;
            case WithConfigImplicitTimerOldBeWarningState:
                formattedTime = ErrorLogger.formatDuration(timeLeft);
                backgroundColor = config.getAlertBackgroundColor();
                subText = leadDetails.isPenaltyDeducted() ? config.getPenaltySubText() : config.getWarningSubText();
                break;
            // Without config the time value decides. Exactly 0 shows the right-hand title as timer
            // text and makes the details' overlay visible when one exists. Any other value,
            // negative included, shows "Expires in" with the title-right color reset to the font
            // color.
            case NoConfigWithTimerState:
                leftTime = timeLeft;
                subTextColor = defaultSubTextColor;
                if (timeLeft == 0) {
                    timerText = titleRight;
                    overlayConfig = leadDetails.getOverlayConfig();
                    if(overlayConfig!=null)overlayConfig.setVisible(true);
                } else {
                    timerText = "Expires in";
                    titleRightColor = fontColor;
                }
                break;
            // The chained assignments leave iconTextColor, subTextColor and fontColor all equal to
            // the config's expired font color.
            case WithConfigAnyTimerNewBeExpiredState:
                title = config.getExpiredTitle();
                timerText = config.getExpiredTimerText();
                backgroundColor = config.getExpiredBackgroundColor();
                iconTextColor = config.getExpiredFontColor();
                titleRightColor = config.getExpiredTitleRightColor();
                subTextColor = iconTextColor;
                fontColor = subTextColor;
                break;
            // leftTime stays 0 here, so the card carries no remaining time, only the "Expired"
            // text and the config's expiry seconds.
            case WithConfigExplicitTimerOldBeExpiredState:
                timerText="Expired";
                expirySeconds= config.getExpirySeconds();
                backgroundColor = config.getAlertBackgroundColor();
                subText = leadDetails.isPenaltyDeducted() ? config.getPenaltySubText() : config.getExpiredSubText();
                break;
            case WithConfigExplicitTimerOldBeWarningState:
                leftTime=timeLeft;
                timerText="Expires in";
                expirySeconds= config.getExpirySeconds();
                backgroundColor = config.getAlertBackgroundColor();
                subText = leadDetails.isPenaltyDeducted() ? config.getPenaltySubText() : config.getWarningSubText();
                break;
            case WithConfigExplicitTimerNewBeExclusiveState:
                leftTime=timeLeft;
                titleRightColor=fontColor;
                subTextColor = defaultSubTextColor;
                timerText="Expires in";
                // The new explicit Exclusive card gets 0 expiry seconds, unlike the old explicit
                // cases, which copy them from the config.
                expirySeconds= 0;
                break;
            case WithConfigExplicitTimerOldBeExclusiveState:
                timerText="Expires in";
                expirySeconds= config.getExpirySeconds();
                leftTime=timeLeft;
                titleRightColor=fontColor;
                subTextColor = defaultSubTextColor;
                break;
            // Only NoConfigNoTimerState reaches this branch; every other code has its own case.
            default:
                timerText = titleRight;
                subTextColor = defaultSubTextColor;
        }

        card.title = title;
        card.iconText = iconText;
        card.timerText = timerText;
        card.subText = subText;
        card.backgroundColor = backgroundColor;
        card.strokeColor = strokeColor;
        card.iconTextColor = iconTextColor;
        card.fontColor = fontColor;
        card.titleRightColor = titleRightColor;
        card.subTextColor = subTextColor;
        card.timeLeft = leftTime;
        card.overlayConfig = overlayConfig;
        card.formattedTime = formattedTime;
        card.expirySeconds = expirySeconds;


        // Report configured strips whose colors are missing or not in hex form
        if (leadDetails.getConfig() != null  &&
                (card.fontColor == null ||
                        card.titleRightColor == null ||
                        card.backgroundColor == null ||
                        !card.backgroundColor.startsWith("#"))) {
            // The whole details object is serialized with Gson into the logged message; the card
            // is returned either way.
            String modelString = new Gson().toJson(leadDetails, ExclusiveLeadDetails.class);
            AppUtils2.logException(new InvalidParameterException("card top strip : " + modelString));
        }

        return card;
    }

    /**
     * A config always selects a With code. With expired timer text present, the New codes apply
     * and timeLeft <= 0 counts as expired; otherwise the Old codes apply and only exactly 0 counts
     * as expired. Example with no expired text and expiry seconds 30: timeLeft 0 gives Expired, 20
     * or -5 give Warning, 45 gives Exclusive. newState chooses Explicit over Implicit.
     */
    private StripCode resolveStripCode(long timeLeft, ExclusiveLeadDetails model,
                                          boolean newState){
        // Every branch below overwrites this initial value.
        StripCode stripCode = StripCode.NoConfigNoTimerState;

        ExclusiveLeadConfig config = model.getConfig();
        if (config != null) {
            if (newState) {
                if (config.getExpiredTimerText() != null) {
                    if (timeLeft <= 0) {
                        stripCode= StripCode.WithConfigAnyTimerNewBeExpiredState;
                    } else {
                        stripCode= StripCode.WithConfigExplicitTimerNewBeExclusiveState;
                    }
                } else {
                    long expirySeconds = config.getExpirySeconds();
                    if (timeLeft == 0) {
                        stripCode= StripCode.WithConfigExplicitTimerOldBeExpiredState;
                    } else if (timeLeft <= expirySeconds) {
                        stripCode= StripCode.WithConfigExplicitTimerOldBeWarningState;
                    } else {
                        stripCode= StripCode.WithConfigExplicitTimerOldBeExclusiveState;
                    }
                }
            } else {
                if (config.getExpiredTimerText() != null) {
                    if (timeLeft <= 0) {
                        stripCode= StripCode.WithConfigAnyTimerNewBeExpiredState;
                    } else {
                        stripCode= StripCode.WithConfigImplicitTimerNewBeExclusiveState;
                    }
                } else {
                    long threshold = config.getExpirySeconds();
                    if (timeLeft == 0) {
                        stripCode= StripCode.WithConfigImplicitTimerOldBeExpiredState;
                    } else if (timeLeft <= threshold) {
                        stripCode= StripCode.WithConfigImplicitTimerOldBeWarningState;
                    } else {
                        stripCode= StripCode.WithConfigImplicitTimerOldBeExclusiveState;
                    }
                }
            }
        } else {
            if (newState) {
                stripCode= StripCode.NoConfigWithTimerState;
            } else {
                stripCode= StripCode.NoConfigNoTimerState;
            }
        }

        return stripCode;
    }
}
