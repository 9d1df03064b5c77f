package com.example;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Asks the server to check the invoice's estimate before it is raised.
 */
public final class VerifyEstimateOperation extends BaseOperation {
    private final String requestId;
    private final String handshakeType;
    private final Boolean autoApproved;

    public VerifyEstimateOperation(String requestId, String handshakeType, Boolean autoApproved) {
        this.requestId = requestId;
        this.handshakeType = handshakeType;
        this.autoApproved = autoApproved;
        String url = ApiConfig.BASE_URL + "marketplace/delivery/estimate/verify";
        // createBody reads the fields, so they must be assigned before this line.
        request = new AuthenticatedJsonRequest(1, url, createBody(), getSuccessListener(), getErrorListener());
    }

    public final JSONObject createBody() {
        try {
            JSONObject object = new JSONObject();
            object.put("requestId", requestId);
            object.put("handshakeType", handshakeType);
            // put with null removes the key, so a null handshakeType or autoApproved is left out
            // of the body.
            object.put("autoApproved", autoApproved);
            return object;
        } catch (Throwable e) {
            // rethrow never returns; the throwable escapes unchanged, and throw here only
            // satisfies the compiler.
            throw rethrow(e);
        }
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IVerifyEstimateOperation callback = (IVerifyEstimateOperation) getContext();
        if (callback != null) {
            // Only failure is signalled; the error itself is dropped.
            callback.onErrorVerifyEstimateOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        IVerifyEstimateOperation callback = (IVerifyEstimateOperation) getContext();
        // Parsed before the null check, so malformed data fails even when no screen is listening.
        VerifyEstimateDataModel model = new Gson().fromJson(data.toString(), VerifyEstimateDataModel.class);
        if (callback != null) {
            callback.onSuccessVerifyEstimateOperation(model);
        }
        return true;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so nothing wraps or checks the throwable.
        throw (T) thrown;
    }

    public interface IVerifyEstimateOperation extends IBaseOperation {
        void onSuccessVerifyEstimateOperation(VerifyEstimateDataModel verifyEstimateDataModel);

        void onErrorVerifyEstimateOperation();
    }
}
