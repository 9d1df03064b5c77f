package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.navbar;

import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.template.ActionModel;
import models.BackendControlTextviewDetail;
import models.IconTextModel;

/**
 * The insurance banner's data that the app config carries for insured and uninsured providers.
 */
public class InsuranceMetaModel implements java.io.Serializable {
    /**
     * The class is Serializable, so any field set here must hold a Serializable value, or writing
     * it throws NotSerializableException.
     */
    @SerializedName("action")
    private ActionModel action;
    @SerializedName("title_detail")
    private BackendControlTextviewDetail titleDetail;
    @SerializedName("shield_icon")
    private IconTextModel shieldIcon;

    public final ActionModel getAction() {
        return action;
    }

    public final BackendControlTextviewDetail getTitleDetail() {
        return titleDetail;
    }

    public final IconTextModel getShieldIcon() {
        return shieldIcon;
    }
}
