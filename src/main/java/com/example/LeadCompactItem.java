package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead.LeadModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData;
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import models.HeadingWithIconDetail;

/**
 * One compact lead card in a lead list: the listed lead, its heading (restamped when the lead is
 * called), and the click that opens the lead through the list's listener.
 */
public final class LeadCompactItem implements ClosableViewModel {
    private final SingleLeadListModel listModel;
    private final MutableLiveData<HeadingWithIconDetail> headingLiveData = new MutableLiveData<>();
    private final Function0<Unit> onClick;

    public LeadCompactItem(SingleLeadListModel listModel, LeadItemListener listener) {
        this.listModel = listModel;
        this.headingLiveData.setValue(listModel.getCardData().getHeadingWithIconDetail());
        this.onClick = () -> {
            if (listener != null) {
                LeadMetaData metaData = listModel.getLeadMetaData();
                String requestId = metaData != null ? metaData.getRequestId() : null;
                listener.loadCardClicked(requestId != null ? requestId : "", getModel());
            }
            return Unit.INSTANCE;
        };
    }

    public SingleLeadListModel getListModel() {
        return listModel;
    }

    /** The lead the card opens. */
    public LeadModel getModel() {
        return listModel.getLeadModel();
    }

    public MutableLiveData<HeadingWithIconDetail> getHeadingLiveData() {
        return headingLiveData;
    }

    public Function0<Unit> getOnClick() {
        return onClick;
    }
}
