/*
 * Reports a user's call attempt by POSTing location, user input and info keys to the
 * saveCallAttemptByUser endpoint through an AuthenticatedJsonRequest. The body is built inside the
 * constructor from the fields, so every field must be assigned before the request is created. The
 * result is not passed on: success just returns true and errors are dropped.
 */
package com.example;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class SaveCallAttemptOperation extends BaseOperation {
    private final Float latitude;
    private final Float longitude;
    private final JSONArray userInputData;
    private final String infoGroupKey;
    private final String infoItemKey;
    private final JSONArray infoItemKeyTrail;

    public SaveCallAttemptOperation(Float latitude, Float longitude, JSONArray userInputData, String infoGroupKey, String infoItemKey, JSONArray infoItemKeyTrail) {
        super();
        Intrinsics.checkNotNullParameter(infoGroupKey, "infoGroupKey");
        Intrinsics.checkNotNullParameter(infoItemKey, "infoItemKey");
        this.latitude = latitude;
        this.longitude = longitude;
        this.userInputData = userInputData;
        this.infoGroupKey = infoGroupKey;
        this.infoItemKey = infoItemKey;
        this.infoItemKeyTrail = infoItemKeyTrail;
        // Must stay after the field assignments because executeRequest reads them here.
        this.request = new AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + "help-recovery/gethelp/saveCallAttemptByUser", executeRequest(), getSuccessListener(), getErrorListener());
    }

    @Override // com.example.BaseOperation
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return true;
    }

    @Override // com.example.BaseOperation
    protected void dispatchResult(UCApiError error) {
    }

    private final JSONObject executeRequest() {
        try {
            JSONObject params = new JSONObject();
            // A null latitude or longitude removes that key. A NaN or infinite Float makes put
            // throw JSONException, which escapes the constructor unchecked.
            params.put("latitude", this.latitude);
            params.put("longitude", this.longitude);
            params.put("user_input_data", this.userInputData);
            params.put("info_group_key", this.infoGroupKey);
            params.put("info_item_key", this.infoItemKey);
            params.put("info_item_key_trail", this.infoItemKeyTrail);
            return params;
        } catch (Throwable thrown) {
            // T is inferred as RuntimeException, which lets the checked JSONException leave
            // without a throws clause; the return value is never produced.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
