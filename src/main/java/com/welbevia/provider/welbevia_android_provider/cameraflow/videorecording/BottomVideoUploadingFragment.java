package com.welbevia.provider.welbevia_android_provider.cameraflow.videorecording;

import android.os.Bundle;

import com.welbevia.provider.welbevia_android_provider.cameraflow.BottomCameraConfirmationFragment;

/**
 * The sheet that uploads a recorded video once the pro approves it: the confirmation sheet's
 * upload, posted to the recording's image group endpoint (under the base url when one is given),
 * with its waiting text while the upload runs; the uploaded url goes back to the host.
 */
public class BottomVideoUploadingFragment extends BottomCameraConfirmationFragment {
    /**
     * The field shares the class name, so Java callers write
     * BottomVideoUploadingFragment.Factory.newInstance(...).
     */
    public static final Factory Factory = new Factory();

    public static final class Factory {
        /**
         * Private, so this static instance is the only factory.
         */
        private Factory() {
        }

        public final BottomVideoUploadingFragment newInstance(String requestId, String filePath, String waitingText, String baseUrl, boolean isVdlEnabled, String imageGroup) {
            BottomVideoUploadingFragment fragment = new BottomVideoUploadingFragment();
            Bundle bundle = new Bundle();
            bundle.putString("request_id", requestId);
            bundle.putString("file_path", filePath);
            bundle.putString("waiting_text", waitingText);
            // The image group is stored under url_to_post, the endpoint the confirmation sheet's
            // upload posts to.
            bundle.putString("url_to_post", imageGroup);
            bundle.putString("base_url", baseUrl);
            bundle.putBoolean("is_vdl_enabled", isVdlEnabled);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
