// React Native stand-in (react-android is not served here): holds the JavaScript module that device
// events are emitted through. No JavaScript runs in this build, so emitted events reach no listener.
package com.facebook.react.modules.core;

import com.facebook.react.bridge.JavaScriptModule;

public class DeviceEventManagerModule {
    public interface RCTDeviceEventEmitter extends JavaScriptModule {
        void emit(String eventName, Object data);
    }
}
