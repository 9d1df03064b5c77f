/*
 * Singleton network plugin that runs a JSON request for the caller. It builds headers from the
 * optional map and the plugin data, then adds the current bundle version. It picks a request
 * contract from the REQUEST_TYPE entry of the same map and attaches the body. Results go to a
 * PerformRequestListener, which reports back to the caller's listener.
 */
package com.example;

import com.google.gson.JsonObject;
import com.braderia.kryonet.postoffice.client.RequestMethod;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class NetworkPluginImpl extends NetworkPlugin {
    public static final NetworkPluginImpl INSTANCE = new NetworkPluginImpl();

    private NetworkPluginImpl() {
    }
    @Override
    public void performRequest(String url, NetworkPluginData networkPluginData, HashMap<String, String> optional, IPluginCapabilityListener<JSONObject, Throwable> iPluginCapabilityListener) {
        AppLogger.logDebug("KryoRequestModel","performRequest: url is "+url);
        // The optional map is read here and again below for REQUEST_TYPE, so a null map causes a
        // NullPointerException.
        Map headerMap = (Map)(HeaderUtils.getHeadersMap(optional, networkPluginData));
        // Put replaces any react-bundle-version header that the earlier step produced; the version
        // is sent as its string form.
        headerMap.put("react-bundle-version", String.valueOf(BundleVersionStore.Companion.getInstance().getBundleVersion()));
        JsonRequest.Builder<JsonObject> builder = (JsonRequest.Builder)(new JsonRequest.Builder());
        builder = (JsonRequest.Builder)builder.setRequestContract(getRequestContractBaseModel(url, optional.get("REQUEST_TYPE")));
        // Building and executing happen immediately. Success or failure arrives only through the
        // listener, never as a return value.
        builder.setHeaders((Map)headerMap).setBody(networkPluginData.getBody()).setResponseListener((PostOfficeClientListeners.PostOfficeResponseListener)(new PerformRequestListener(iPluginCapabilityListener, networkPluginData))).build().execute();
    }

    /**
     * Compares requestType exactly and case-sensitively with the enum names. "GET", "POST" and
     * "PUT" select their own contracts, while anything else, including null or "get", falls back
     * to DefaultContract.
     */
    private RequestContractBaseModel<JsonObject> getRequestContractBaseModel(String url, String requestType) {
        RequestContractBaseModel requestContractBaseModel;
        if (RequestMethod.GET.name().equals(requestType)) {
            requestContractBaseModel = new NetworkRequestContracts.GetContract(url);
        } else if (RequestMethod.POST.name().equals(requestType)) {
            requestContractBaseModel = new NetworkRequestContracts.PostContract(url);
        } else if (RequestMethod.PUT.name().equals(requestType)) {
            requestContractBaseModel = new NetworkRequestContracts.PutContract(url);
        } else {
            requestContractBaseModel = new NetworkRequestContracts.DefaultContract(url);
        }
        return requestContractBaseModel;
    }
}
