package com.example;

import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.PhotoModel;

/**
 * Hears edits of the profile registered through ProfileListenerRegistry; called off the main
 * thread.
 */
public interface ProfileEditListener {
    /**
     * Receives the edited section. It runs off the main thread, so views must not be touched here.
     */
    void onSectionChanged(ProfileSection profileSection);

    void onPhotoChanged(PhotoModel photoModel);
}
