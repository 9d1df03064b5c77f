package com.example;

import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel;

import models.sugar.ExclusiveLeadDetails;
import widget.chameleonview.OverlayConfig;
import widget.chameleonview.ViewConfigCreationHelper;

/**
 * What a ChameleonView strip shows on top of a lead card: colours, heading and description, the
 * timer and its tag, the icon and the overlay, as ViewConfigCreationHelper builds it from the
 * lead's exclusive details.
 */
public class ChameleonViewModel {
    // The lead the strip belongs to; its cached timer is resumed by request id
    public String requestId;
    public SingleLeadListModel leadListModel;
    public ExclusiveLeadDetails details;
    public ViewConfigCreationHelper.StripCode stripCode;

    /**
     * This is a plain holder: nothing here checks or fills these fields, and any left unset stay
     * null, false or 0.
     */
    public String label;
    public String type;
    public boolean highlight;
    public boolean iconTextNeeded;
    public boolean newState;

    public String title;
    public String subText;
    public String subTextColor;
    public String titleRightColor;
    public String strokeColor;
    public String formattedTime;
    public long timeLeft;
    public long expirySeconds;

    public String backgroundColor;
    // Rounds the strip's top corners instead of a plain colour fill
    public boolean useDrawableBackground;
    public String fontColor;
    public String headingText;
    public String descriptionText;
    public String descriptionColor;
    public String timerTag;
    public String timerTagColor;
    public boolean showTimer;
    public long timerSeconds;
    public String timerText;
    public long notifyTime;
    public boolean showIcon;
    public String iconText;
    public String iconTextColor;
    public OverlayConfig overlayConfig;

    /**
     * This returns the overlayConfig field itself, so the two can never differ.
     */
    public OverlayConfig getOverlayStyle() {
        return overlayConfig;
    }
}
