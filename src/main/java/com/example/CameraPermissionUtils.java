package com.example;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Asks for the camera permission and, once it is held, opens the camera to write a photo to the
 * app's "temp.jpg" in its pictures folder, shared through the given FileProvider authority. The
 * result comes back to the activity's onActivityResult under the request code.
 */
public final class CameraPermissionUtils {
    private CameraPermissionUtils() {
    }

    public static void requestCameraPermission(final Activity activity, final int requestCode,
                                               final PermissionRequestListener listener, final String authority) {
        PermissionManager.create(activity).request("android.permission.CAMERA").setListener(new PermissionListener2(activity) {
            @Override
            public void onPermissionGranted() {
                // The same file name is used every time, so a new photo overwrites the previous
                // one.
                File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "temp.jpg");
                // The authority must match a FileProvider declared in the manifest whose paths
                // cover this folder, or getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(activity, authority, file);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // Lets the camera app write the photo to this content URI.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                activity.startActivityForResult(intent, requestCode);
                // The listener hears of the grant right after the camera opens, before any photo
                // is taken. The photo itself arrives in onActivityResult.
                listener.onPermissionGranted();
            }

            @Override
            public void onPermissionDenied() {
                listener.onPermissionDenied();
            }
        }).execute();
    }
}
