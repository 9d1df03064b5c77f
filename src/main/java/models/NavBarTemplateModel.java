package models;

import com.google.gson.annotations.SerializedName;

/**
 * The nav bar entry of a templated page ("template_type": "nav_bar_view"): the screen title.
 */
public final class NavBarTemplateModel {
    /**
     * Filled only by Gson, since there is no constructor or setter.
     */
    @SerializedName("title")
    private String title;

    public final String getTitle() {
        return title;
    }
}
