// Freshchat stand-in (the Freshchat SDK is not served here): a chat service that is not there. It
// takes the settings and user details the app gives it and keeps none of them; it shows no
// conversations and receives no messages.
package com.freshchat.consumer.sdk;

public class FreshchatConfig {
    public FreshchatConfig(String appId, String appKey) {
    }

    public FreshchatConfig setCameraCaptureEnabled(boolean cameraCaptureEnabled) {
        return this;
    }

    public FreshchatConfig setGallerySelectionEnabled(boolean gallerySelectionEnabled) {
        return this;
    }
}
