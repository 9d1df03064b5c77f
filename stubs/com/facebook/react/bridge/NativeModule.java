// React Native stand-in (react-android is not served here): a module that the app registers through a
// ReactPackage. Its @ReactMethod methods are plain Java methods that callers invoke directly.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();

    void initialize();

    void onCatalystInstanceDestroy();
}
