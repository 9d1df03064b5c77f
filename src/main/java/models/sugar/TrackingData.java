package models.sugar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The analytics event a server-driven element asks to be logged when it is used.
 */
public class TrackingData implements Serializable {

    /**
     * Serializable so that SubscriptionCtaModel can parcel it with writeSerializable. No
     * serialVersionUID is declared, so changing these fields changes the computed one.
     */
    @SerializedName("event_name")
    @Expose
    private String eventName;

    @SerializedName("page_name")
    @Expose
    private String pageName;

    @SerializedName("section_name")
    @Expose
    private String sectionName;

    public String getEventName() {
        return eventName;
    }

    public String getPageName() {
        return pageName;
    }

    public String getSectionName() {
        return sectionName;
    }
}
