// React Native stand-in (react-android is not served here): where the host activity is in its
// lifecycle.
package com.facebook.react.common;

public enum LifecycleState {
    BEFORE_CREATE,
    BEFORE_RESUME,
    RESUMED
}
