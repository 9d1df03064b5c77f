package com.example;

import java.util.List;

/**
 * One order status row: title texts, a button, the progress slot's icon or image, and which of
 * thumbnail, divider, spacer, badge, icon, image and button show.
 */
public class SummaryViewModel2 {
    private final List<LokiTextViewDataModel> texts;
    private final LokiButtonViewDataModel buttonModel;
    /**
     * This holds the icon or image of the progress slot.
     */
    private final ProgressBarModel progressBarModel;
    /**
     * Backgrounds are kept as received strings and are not parsed here.
     */
    private final String dividerBackground;
    private final String spacerBackground;
    /**
     * The visibility flags are boxed Booleans and may be null. Unboxing one without a null check
     * throws.
     */
    private final Boolean buttonVisible;
    private final Boolean thumbnailVisible;
    private final Boolean spacerVisible;
    private final Boolean dividerVisible;
    private final Boolean imageVisible;
    private final Boolean badgeVisible;
    private final Boolean iconVisible;

    /**
     * Every value is stored as given, unchecked and uncopied, so a caller's later change to texts
     * also shows here.
     */
    public SummaryViewModel2(List<LokiTextViewDataModel> texts, LokiButtonViewDataModel buttonModel,
            ProgressBarModel progressBarModel, String dividerBackground, String spacerBackground,
            Boolean buttonVisible, Boolean thumbnailVisible, Boolean spacerVisible, Boolean dividerVisible,
            Boolean imageVisible, Boolean badgeVisible, Boolean iconVisible) {
        this.texts = texts;
        this.buttonModel = buttonModel;
        this.progressBarModel = progressBarModel;
        this.dividerBackground = dividerBackground;
        this.spacerBackground = spacerBackground;
        this.buttonVisible = buttonVisible;
        this.thumbnailVisible = thumbnailVisible;
        this.spacerVisible = spacerVisible;
        this.dividerVisible = dividerVisible;
        this.imageVisible = imageVisible;
        this.badgeVisible = badgeVisible;
        this.iconVisible = iconVisible;
    }

    public List<LokiTextViewDataModel> getTexts() {
        return texts;
    }

    public LokiButtonViewDataModel getButtonModel() {
        return buttonModel;
    }

    public ProgressBarModel getProgressBarModel() {
        return progressBarModel;
    }

    public String getDividerBackground() {
        return dividerBackground;
    }

    public String getSpacerBackground() {
        return spacerBackground;
    }

    public Boolean getButtonVisible() {
        return buttonVisible;
    }

    public Boolean getThumbnailVisible() {
        return thumbnailVisible;
    }

    public Boolean getSpacerVisible() {
        return spacerVisible;
    }

    public Boolean getDividerVisible() {
        return dividerVisible;
    }

    public Boolean getImageVisible() {
        return imageVisible;
    }

    public Boolean getBadgeVisible() {
        return badgeVisible;
    }

    public Boolean getIconVisible() {
        return iconVisible;
    }
}
