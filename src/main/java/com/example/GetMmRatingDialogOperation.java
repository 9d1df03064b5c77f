package com.example;

import com.google.gson.Gson;

import org.json.JSONObject;

/** Fetches the campaign dialog that explains the profile's rating (the rating card's help). */
public final class GetMmRatingDialogOperation extends BaseOperation {
    private IGetMmRatingDialogOperation listener;

    public GetMmRatingDialogOperation() {
        String url = ApiConfig.baseUrl + "supply/profile/getMmRatingDialog";
        request = new AuthenticatedJsonRequest(1, url, new JSONObject(), getSuccessListener(), getErrorListener());
    }

    /**
     * Results go to the listener stored here, not to getContext(), so it must be set before the
     * context is attached.
     */
    public void execute(IGetMmRatingDialogOperation listener) {
        this.listener = listener;
        attachContextSilently(listener);
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        // Without a listener, the response is dropped but true is still returned.
        if (listener != null) {
            // The whole response is read as one CampaignDialogModel.
            listener.onSuccessGetMmRatingDialogOperation(new Gson().fromJson(data.toString(), CampaignDialogModel.class));
        }
        return true;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        if (listener != null) {
            listener.onErrorGetMmRatingDialogOperation();
        }
    }

    public interface IGetMmRatingDialogOperation extends ApiContext {
        void onErrorGetMmRatingDialogOperation();

        void onSuccessGetMmRatingDialogOperation(CampaignDialogModel campaignDialogModel);
    }
}
