package com.example;

import java.io.Serializable;

/**
 * A typed row of a title-value list bottom sheet after its title-value pairs: "dotted_separator"
 * or "info_data_model" (with its info data).
 */
public final class TitleValueListItem implements Serializable {
    /**
     * Both fields may be null. Nothing here checks that type and infoDataModel agree.
     */
    private String type;
    private InfoDataModel infoDataModel;

    public TitleValueListItem(String type, InfoDataModel infoDataModel) {
        this.type = type;
        this.infoDataModel = infoDataModel;
    }

    public final String getType() {
        return type;
    }

    public final InfoDataModel getInfoDataModel() {
        return infoDataModel;
    }
}
