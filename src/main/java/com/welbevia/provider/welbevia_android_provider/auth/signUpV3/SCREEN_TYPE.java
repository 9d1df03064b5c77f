package com.welbevia.provider.welbevia_android_provider.auth.signUpV3;

/** Whether a sign-up step is shown as a React Native page or as a native screen. */
public enum SCREEN_TYPE {
    /**
     * Reordering changes ordinal(), on which any stored or compared ordinal depends.
     */
    REACTNATIVE,
    NATIVE
}
