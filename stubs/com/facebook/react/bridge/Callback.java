// React Native stand-in (react-android is not served here): a function handed to a native module.
package com.facebook.react.bridge;

public interface Callback {
    void invoke(Object... args);
}
