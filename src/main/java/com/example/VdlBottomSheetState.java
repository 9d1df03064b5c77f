package com.example;

import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The job step that shows a VDL bottom sheet: the action the pro picked on it (and the count, when
 * the sheet has a counter) goes in the result under the action's key.
 */
public final class VdlBottomSheetState extends BaseState {
    private final GenericVDLBottomSheetModel vdlBottomSheetData;

    public VdlBottomSheetState(GenericVDLBottomSheetModel vdlBottomSheetData) {
        this.vdlBottomSheetData = vdlBottomSheetData;
    }

    public final GenericVDLBottomSheetModel getVdlBottomSheetData() {
        return this.vdlBottomSheetData;
    }

    public final void saveVDLBottomSheetData(String actionKey, Double counter) {
        try {
            JSONObject json = getStateJson();
            // A null actionKey saves nothing. Example: ("k", 2.0) stores k=2.0; ("k", null) stores
            // k=true.
            if (actionKey != null) {
                json.put(actionKey, counter != null ? (Object) counter : Boolean.TRUE);
            }
        } catch (JSONException e) {
            // put throws JSONException for a NaN or infinite counter; it surfaces as
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void addJsonToResult(JSONObject resultJson) throws JSONException {
        // Every saved key is copied, overwriting a same-named key already in the result; saving
        // one key twice keeps the last value.
        java.util.Iterator<String> keys = getStateJson().keys();
        while (keys.hasNext()) {
            String key = keys.next();
            resultJson.put(key, getStateJson().get(key));
        }
    }
}
