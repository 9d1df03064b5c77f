// React Native stand-in (react-android is not served here): the host's own back handling, used when
// React does not handle a back press.
package com.facebook.react.modules.core;

public interface DefaultHardwareBackBtnHandler {
    void invokeDefaultOnBackPressed();
}
