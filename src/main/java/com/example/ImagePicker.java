package com.example;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Starts the gallery or the camera for a picture; the result comes back to the activity's
 * onActivityResult under the given request code.
 */
public class ImagePicker {
    // Request code the screens handle as "photo picked from the gallery".
    private static final int PICK_IMAGE_REQUEST_CODE = 9162;

    public static void pickImage(Activity activity) {
        pickImage(activity, PICK_IMAGE_REQUEST_CODE);
    }

    public static void pickImage(Activity activity, int requestCode) {
        // A null activity starts nothing, so no result arrives.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            ErrorLogger.logHandledException(e);
        }
    }

    /** Takes a photo into fileName in the app's cache, shared with the camera through authority. */
    public static void captureImage(Activity activity, int requestCode, String fileName, String authority) {
        if (activity == null) {
            return;
        }
        // The authority must be a FileProvider whose paths cover the cache folder. Otherwise
        // getUriForFile throws IllegalArgumentException, which is logged, and the camera is not
        // started.
        File file = new File(activity.getCacheDir(), fileName);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            Uri uri = FileProvider.getUriForFile(activity, authority, file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // Lets the camera app write the photo to this uri and read it.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivityForResult(intent, requestCode);
        } catch (IllegalArgumentException | ActivityNotFoundException e) {
            ErrorLogger.logHandledException(e);
        }
    }

    /**
     * Null for a null uri. A file uri gives its path. Otherwise the DATA column is queried, and if
     * that fails the uri's path is returned.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // A null cursor is allowed here; try-with-resources closes the cursor only when there is
        // one.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // A missing DATA column throws IllegalArgumentException, caught below. A null
                // column value is returned as null.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (RuntimeException e) {
            ErrorLogger.logHandledException(e);
        }
        return uri.getPath();
    }
}
