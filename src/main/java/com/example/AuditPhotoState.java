package com.example;

import android.text.TextUtils;

import models.JobPhoto;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Metadata(mv = {1, 4, 1}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0016J\u0010\u0010\r\u001a\u00020\n2\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006J\b\u0010\u000e\u001a\u00020\u000fH\u0016R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\b\u00a8\u0006\u0010", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/states/AuditPhotoState;",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/states/BaseState;",
        "photoData", "Lmodels/JobPhoto$Status;", "(Lmodels/JobPhoto$Status;)V", "imageUrl", "", "getPhotoData",
        "()Lmodels/JobPhoto$Status;", "addJsonToResult", "", "resultJson", "Lorg/json/JSONObject;",
        "saveAuditPhotoData", "shouldStateComplete", "", "base_productionRelease"})
public final class AuditPhotoState extends BaseState {
    private String imageUrl;
    private final JobPhoto.Status photoData;

    public AuditPhotoState(JobPhoto.Status photoData) {
        this.photoData = photoData;
        this.imageUrl = "";
    }

    public final JobPhoto.Status getPhotoData() {
        return this.photoData;
    }

    @Override
    public void addJsonToResult(JSONObject resultJson) throws JSONException {
        JSONArray auditPhotoJsonArray = resultJson.optJSONArray("audit_photos");
        if (auditPhotoJsonArray == null) {
            auditPhotoJsonArray = new JSONArray();
            resultJson.put("audit_photos", auditPhotoJsonArray);
        }
        auditPhotoJsonArray.put(this.imageUrl);
    }

    public final void saveAuditPhotoData(String imageUrl) {
        if (imageUrl == null) {
            imageUrl = "";
        }
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean shouldStateComplete() {
        return !TextUtils.isEmpty(this.imageUrl);
    }
}
