// React Native stand-in (react-android is not served here): handles an exception thrown by a native
// module call.
package com.facebook.react.bridge;

public interface NativeModuleCallExceptionHandler {
    void handleException(Exception e);
}
