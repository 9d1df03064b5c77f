// React Native stand-in (react-android is not served here): the ReactContext of the application that
// native modules are built with.
package com.facebook.react.bridge;

import android.content.Context;

public class ReactApplicationContext extends ReactContext {
    public ReactApplicationContext(Context context) {
        // Falls back to the given context when getApplicationContext is null, which React Native
        // does not do.
        super(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
