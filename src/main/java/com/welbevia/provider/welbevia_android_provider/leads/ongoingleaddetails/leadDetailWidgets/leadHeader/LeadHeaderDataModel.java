package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.leadHeader;

import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.GenericTextModel;

import java.util.List;

/** The top of a lead's detail screen: the job's title lines and the bar of action buttons. */
public class LeadHeaderDataModel {

    /**
     * One entry per title line, in display order; null when absent.
     */
    @SerializedName("title_texts")
    private List<GenericTextModel> titleTexts;

    /**
     * Null when the lead has no action bar.
     */
    @SerializedName("action_bar")
    private LeadDetailActionBar actionBar;

    public List<GenericTextModel> getTitleTexts() {
        return titleTexts;
    }

    public LeadDetailActionBar getActionBar() {
        return actionBar;
    }
}
