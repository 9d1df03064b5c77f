package com.example;

/**
 * A language the server offers (supply/onboarding/getLanguages items): its key (code), its locale
 * name, the title and subtitle shown for it, and whether it is the chosen one.
 */
public class LanguageModel {
    private String code;
    private String name;
    private String title;
    private String subtitle;
    /**
     * The only field the app changes. The others keep what Gson read.
     */
    private boolean selected;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Nothing here clears the other languages, so the caller must keep one selection.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
