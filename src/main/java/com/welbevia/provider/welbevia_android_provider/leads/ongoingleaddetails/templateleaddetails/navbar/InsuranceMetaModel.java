package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.navbar;

import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.template.ActionModel;

/**
 * The insurance banner's data that the app config carries for insured and uninsured providers.
 */
public class InsuranceMetaModel implements java.io.Serializable {
    @SerializedName("action")
    private ActionModel action;

    public final ActionModel getAction() {
        return action;
    }
}
