package com.example;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Sends a module's request with the app's headers and hands back the response.
 */
public abstract class NetworkPlugin implements Plugin {
    public abstract void performRequest(String url, NetworkPluginData networkPluginData, HashMap<String, String> optional, IPluginCapabilityListener<JSONObject, Throwable> iPluginCapabilityListener);
}
