package com.example;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.leads.RescheduleSlotModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.BookingLeadAction;

import org.json.JSONObject;

/**
 * Asks which slots still have capacity for a booking's request (body from
 * OngoingLeadUtils.writeSlotJSON) and hands them, with the action that asked, to the
 * IGetRescheduleTimeSlotsOperation attached.
 */
public final class SlotCapacityOperation extends BaseOperation {

    private final BookingLeadAction bookingLeadAction;

    public SlotCapacityOperation(JSONObject args, BookingLeadAction bookingLeadAction) {
        this.bookingLeadAction = bookingLeadAction;
        request = new AuthenticatedJsonRequest(Request.Method.POST, ApiConfig.BASE_URL + "providers/slotCapacity", args, getSuccessListener(), getErrorListener());
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IGetRescheduleTimeSlotsOperation l = (IGetRescheduleTimeSlotsOperation) getContext();
        if (l != null) {
            l.onErrorGetRescheduleTimeSlotsOperation(error != null ? error.getDisplayMessage() : null);
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        IGetRescheduleTimeSlotsOperation l = (IGetRescheduleTimeSlotsOperation) getContext();
        // Gson maps the whole response body onto RescheduleSlotModel.
        RescheduleSlotModel model = new Gson().fromJson(data.toString(), RescheduleSlotModel.class);
        // Returns false when no screen is attached or nothing was parsed. The action is passed
        // back unchanged, so the screen knows which one asked.
        if (l == null || model == null) {
            return false;
        }
        l.onSuccessGetRescheduleSlotModel(model, bookingLeadAction);
        return true;
    }
}
