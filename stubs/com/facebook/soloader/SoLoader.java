// SoLoader stand-in: the served com.facebook.soloader:soloader (0.10.5) cannot start under Robolectric
// (the app has no native library directory there), and this build has no native libraries for it to
// load, React Native being a stand-in too. Starting it does nothing.
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {
    private SoLoader() {
    }

    /**
     * Does nothing here, unlike SoLoader, which prepares native library loading.
     */
    public static void init(Context context, boolean nativeExopackage) {
    }
}
