// React Native stand-in (react-android is not served here): no JavaScript engine runs in this build.
// Marks an interface whose calls would go to JavaScript; ReactContext.getJSModule hands out an
// implementation of it.
package com.facebook.react.bridge;

public interface JavaScriptModule {
}
