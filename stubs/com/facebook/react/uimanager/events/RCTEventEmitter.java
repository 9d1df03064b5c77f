// React Native stand-in (react-android is not served here): the JavaScript module that view events are
// sent through. No JavaScript runs in this build, so sent events reach no listener.
package com.facebook.react.uimanager.events;

import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.WritableMap;

public interface RCTEventEmitter extends JavaScriptModule {
    void receiveEvent(int targetTag, String eventName, WritableMap event);
}
