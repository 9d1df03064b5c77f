package com.example;

/**
 * Subscriber to the cached provider profile (see ProfileManager.subscribe): a full update brings
 * the whole profile, a partial one the profile after one section or the photo changed.
 */
public interface ProfileUpdateListener {
    void onFullUpdate(ProviderProfile profile);

    /**
     * Also receives the whole profile, not only the changed part.
     */
    void onPartialUpdate(ProviderProfile profile);
}
