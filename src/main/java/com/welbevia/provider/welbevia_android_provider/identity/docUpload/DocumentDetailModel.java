package com.welbevia.provider.welbevia_android_provider.identity.docUpload;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One onboarding document section as the server sends it: its title, description and button, the
 * documents to choose from (with the chooser's title), the form and photos shown when no document
 * is chosen, and whether the police verification (CRV) opens once it is saved.
 */
public final class DocumentDetailModel {
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("button_text")
    private String buttonText;
    @SerializedName("input_title")
    private String inputTitle;
    @SerializedName("document_types")
    private List<DocumentTypeModel> documentTypes;
    /**
     * The form and photos used when no document type is chosen. Each type carries its own.
     */
    @SerializedName("fields")
    private List<FieldDataModel> fields;
    @SerializedName("images")
    private List<ImageDataModel> images;
    /**
     * Primitive, so an absent key means false and the verification does not open.
     */
    @SerializedName("open_crv")
    private boolean openCrv;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getInputTitle() {
        return inputTitle;
    }

    /**
     * Null when the key is absent. There is no empty-list fallback as in NumberedItemModels.
     */
    public List<DocumentTypeModel> getDocumentTypes() {
        return documentTypes;
    }

    public List<FieldDataModel> getFields() {
        return fields;
    }

    public List<ImageDataModel> getImages() {
        return images;
    }

    public boolean getOpenCrv() {
        return openCrv;
    }
}
