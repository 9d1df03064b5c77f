/*
 * Network operation that GETs one question screen's JSON, parses it with Gson into a GcFreezeModel
 * and reports the model, or the failure, to the callback object held as the operation's context.
 */
package com.example;

import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;

import org.json.JSONObject;

public final class GetGcDetailInformation extends BaseOperation {
    private final String requestId;
    private final String entityId;

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        // The context is cast to the callback interface, so it must implement
        // IGetGcDetailInformation; a null context drops the error with no callback.
        GetGcDetailInformation.IGetGcDetailInformation iGetGcDetailInformation = (GetGcDetailInformation.IGetGcDetailInformation) this.getContext();
        if (iGetGcDetailInformation != null) {
            iGetGcDetailInformation.onErrorGetGcDetailInformation();
        }

    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        GetGcDetailInformation.IGetGcDetailInformation iGetGcDetailInformation = (GetGcDetailInformation.IGetGcDetailInformation) this.getContext();

        // The callback runs inside the try, so an exception from the parse or from the listener is
        // logged and the method returns false instead of true.
        try {
            GcFreezeModel gcFreezeModel = (new Gson()).fromJson(data.toString(), GcFreezeModel.class);
            if (iGetGcDetailInformation != null) {
                iGetGcDetailInformation.onSuccessGetGcDetailInformation(gcFreezeModel);
            }
            return true;
        } catch (Exception e) {
            AppLogger.logException(e);
            return false;
        }
    }

    public GetGcDetailInformation(String requestId, String entityId) {
        super();
        this.requestId = requestId;
        this.entityId = entityId;
        // 0 is Volley's GET method; with requestId r1 and entityId e9 the URL is BASE_URL followed
        // by providers/rndflow/customerinputscreen/r1/e9.
        this.request = (JsonObjectRequest)
                (new AuthenticatedJsonRequest(0, ApiConfig.BASE_URL + "providers/rndflow/customerinputscreen/" + this.requestId + "/" + this.entityId, this.getSuccessListener(), this.getErrorListener()));
    }

    public interface IGetGcDetailInformation extends IBaseOperation {
        void onSuccessGetGcDetailInformation(GcFreezeModel gcFreezeModel);

        void onErrorGetGcDetailInformation();
    }
}
