package com.example;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What a title-value list bottom sheet shows: its heading texts, its close icon, its title-value
 * pairs and then its typed rows.
 */
public final class TitleValueListBottomSheetModel implements Serializable {
    /**
     * Serializable, so the model can travel in a Bundle. Writing it needs every held object to be
     * serializable too, including the list behind stackModel.
     */
    private List<LokiTextViewDataModel> stackModel;
    private IconState closeIconModel;
    private ArrayList<TitleValueModel> titleValueModels;
    private ArrayList<TitleValueListItem> titleValueListItems;

    public TitleValueListBottomSheetModel(List<LokiTextViewDataModel> stackModel, IconState closeIconModel,
            ArrayList<TitleValueModel> titleValueModels, ArrayList<TitleValueListItem> titleValueListItems) {
        this.stackModel = stackModel;
        this.closeIconModel = closeIconModel;
        this.titleValueModels = titleValueModels;
        this.titleValueListItems = titleValueListItems;
    }

    public final List<LokiTextViewDataModel> getStackModel() {
        return stackModel;
    }

    public final IconState getCloseIconModel() {
        return closeIconModel;
    }

    public final ArrayList<TitleValueModel> getTitleValueModels() {
        return titleValueModels;
    }

    public final ArrayList<TitleValueListItem> getTitleValueListItems() {
        return titleValueListItems;
    }
}
