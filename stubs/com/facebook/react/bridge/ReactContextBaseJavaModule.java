// React Native stand-in (react-android is not served here): a native module that holds its
// ReactApplicationContext.
package com.facebook.react.bridge;

import android.app.Activity;

public abstract class ReactContextBaseJavaModule extends BaseJavaModule {
    private final ReactApplicationContext reactApplicationContext;

    public ReactContextBaseJavaModule() {
        this(null);
    }

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        this.reactApplicationContext = reactContext;
    }

    public final ReactApplicationContext getReactApplicationContext() {
        if (reactApplicationContext == null) {
            throw new IllegalStateException("No ReactApplicationContext for module " + getName());
        }
        return reactApplicationContext;
    }

    /** The activity the React context is resumed in, or null. */
    protected final Activity getCurrentActivity() {
        return reactApplicationContext == null ? null : reactApplicationContext.getCurrentActivity();
    }
}
