// React Native stand-in (react-android is not served here): told when the host activity resumes,
// pauses and is destroyed.
package com.facebook.react.bridge;

public interface LifecycleEventListener {
    void onHostResume();

    void onHostPause();

    void onHostDestroy();
}
