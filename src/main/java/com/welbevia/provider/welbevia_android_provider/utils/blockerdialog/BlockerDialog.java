package com.welbevia.provider.welbevia_android_provider.utils.blockerdialog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The agreement blocker the server may ask for: whether it must be shown, and its dialog type,
 * which names the agreement to fetch.
 */
public class BlockerDialog {
    @Expose
    @SerializedName("visible")
    private boolean visible;

    @Expose
    @SerializedName("dialog_type")
    private String dialogType;

    public BlockerDialog(boolean visible, String dialogType) {
        this.visible = visible;
        this.dialogType = dialogType;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getDialogType() {
        return dialogType;
    }
}
