package com.example;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.identity.models.VerificationData;
import com.welbevia.provider.welbevia_android_provider.identity.models.crv.CrvVerificationData;
import com.welbevia.provider.welbevia_android_provider.identity.models.document.AdditionalDocumentVerificationData;
import com.welbevia.provider.welbevia_android_provider.identity.models.lav.LavVerificationData;

import org.json.JSONObject;

/**
 * One section the professional must complete to be verified ("identity_proof", "lav", "crv",
 * "additional_documents"), its state ("empty" until filled) and the section's own data.
 */
public final class RequiredVerification {
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("state")
    private String state;
    /**
     * Transient, so Gson skips it. The "data" object's shape depends on type, so it is read
     * through setData.
     */
    private transient VerificationData data;

    public String getType() {
        return type;
    }

    public String getState() {
        return state;
    }

    public VerificationData getData() {
        return data;
    }

    /**
     * The raw "data" object of the section, read as the kind its type names; a type with no data
     * of its own here keeps none.
     */
    public void setData(JSONObject json) {
        // identity_proof and any unknown type keep no data.
        Class<? extends VerificationData> kind;
        if ("lav".equals(type)) {
            kind = LavVerificationData.class;
        } else if ("crv".equals(type)) {
            kind = CrvVerificationData.class;
        } else if ("additional_documents".equals(type)) {
            kind = AdditionalDocumentVerificationData.class;
        } else {
            kind = null;
        }
        // type must already be read: called earlier, type is null and data stays null. A null json
        // also drops data held before.
        this.data = kind == null || json == null ? null : new Gson().fromJson(json.toString(), kind);
    }
}
