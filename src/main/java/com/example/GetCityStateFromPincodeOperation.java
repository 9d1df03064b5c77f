/*
 * Looks up the city and state for a pincode through the onboarding documents service and hands
 * them to the context via IGetCityStateFromPincodeOperation. The constructor sends a body holding
 * only the pincode. doOnSuccess reads two fields from the response, and sendOnErrorCallback
 * reports the failure without passing the error on.
 */
package com.example;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class GetCityStateFromPincodeOperation extends BaseOperation {

    public GetCityStateFromPincodeOperation(@NotNull String pincode) {
        this.request = new AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + "supply/onboardingDocuments/getCityStateFromPincode",
                createBody(pincode), getSuccessListener(), getErrorListener());
    }

    private final JSONObject createBody(String pincode) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pincode", pincode);
            return jsonObject;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    protected void sendOnErrorCallback(@Nullable UCApiError error) {
        IGetCityStateFromPincodeOperation iGetCityStateFromPincodeOperation =
                (IGetCityStateFromPincodeOperation) getContext();
        if (iGetCityStateFromPincodeOperation != null) {
            // The UCApiError is dropped here because this callback takes no arguments.
            iGetCityStateFromPincodeOperation.onErrorGetGetCityStateFromPincodeOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(@NotNull JSONObject data) {
        boolean b;
        try {
            IGetCityStateFromPincodeOperation iGetCityStateFromPincodeOperation =
                    (IGetCityStateFromPincodeOperation) getContext();
            if (iGetCityStateFromPincodeOperation != null) {
                // optString returns an empty string for a missing key, so a response of
                // {"city":"A"} delivers "A" and "" rather than null.
                iGetCityStateFromPincodeOperation.onSuccessGetCityStateFromPincodeOperation(data.optString("city"), data.optString("state"));
            }
            b = true;
        } catch (Exception e) {
            // Every Exception is logged and turns the result into false, including a
            // ClassCastException from the cast above or one thrown by the listener.
            ErrorLogger.logHandledException(e);
            b = false;
        }
        return b;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site and the erased cast lets the original throwable leave
        // unchanged; the RuntimeException return type only lets callers write throw in front of
        // the call.
        throw (T) thrown;
    }

    public interface IGetCityStateFromPincodeOperation extends IBaseOperation {
        void onErrorGetGetCityStateFromPincodeOperation();

        void onSuccessGetCityStateFromPincodeOperation(@Nullable String city, @Nullable String state);
    }
}
