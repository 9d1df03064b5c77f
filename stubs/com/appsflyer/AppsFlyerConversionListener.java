// AppsFlyer stand-in: the AppsFlyer SDK is served (com.appsflyer:af-android-sdk:6.9.0) but reports to
// AppsFlyer's servers as soon as it starts, and no run here may call a fixed outside host. This plain
// stand-in takes the calls and sends nothing.
// Receives install attribution; the stand-in has none to give.
package com.appsflyer;

/**
 * Empty here; AppsFlyer's has the conversion and attribution callbacks.
 */
public interface AppsFlyerConversionListener {
}
