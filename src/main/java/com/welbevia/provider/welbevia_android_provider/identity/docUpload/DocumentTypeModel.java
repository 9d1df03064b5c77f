package com.welbevia.provider.welbevia_android_provider.identity.docUpload;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A document the professional may give for a section (Aadhaar, PAN...), with its form and photos. */
public final class DocumentTypeModel {
    @SerializedName("key")
    private String key;
    @SerializedName("name")
    private String name;
    @SerializedName("fields")
    private List<FieldDataModel> fields;
    @SerializedName("images")
    private List<ImageDataModel> images;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    /**
     * Only this type's form, as parsed. It is null when the key is absent.
     */
    public List<FieldDataModel> getFields() {
        return fields;
    }

    public List<ImageDataModel> getImages() {
        return images;
    }
}
