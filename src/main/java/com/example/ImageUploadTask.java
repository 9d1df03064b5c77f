package com.example;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.android.volley.Request;
import com.android.volley.toolbox.RequestFuture;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AsyncTask to handle single image upload.
 */

public class ImageUploadTask extends AsyncTask<Void, Integer, Boolean> {

    /**
     * Weak so the caller can be collected while the upload runs. Every use re-checks get() for
     * null.
     */
    private WeakReference<UploadCallback> callbackRef; // Callback for task result
    private String url; // Url of API to upload image
    private String imageUri; // Uri value of selected image, not compressed
    private JSONObject params; // input parameters
    private String fieldName; // Name of image file field, depend on API
    private Bitmap bitmap; // bitmap of the uploaded image

    /**
     * quality applies only when resize is true, and only in ImageCompressUtils. The bitmap path
     * always encodes at 100.
     */
    private boolean resize = false; // Whether to resize the image before uploading
    private int quality = 90; // image compression quality if resize is true

    private Map<String, String> headers; // Indexed set of additional headers of request

    /**
     * Application context, so the task holds no activity. It is used for the content resolver, the
     * cache dir and the request queue.
     */
    private Context appContext;
    /**
     * server response, or a JSON object holding the error message on failure
     */
    private JSONObject response;

    /**
     * Create an AsyncTask instance for update single image data
     *
     * @param callback  UploadCallback of fragment/activity, to notify when request complete
     * @param url       String Url of server API
     * @param imageUri  String Uri of un-scaled image
     * @param params    JSONObject input parameters
     * @param fieldName Name of image file field, this depend on server API
     * @param headers   Indexed set of additional headers of request
     */
    public ImageUploadTask(UploadCallback callback, String url, String imageUri,
                           JSONObject params, String fieldName, Context context, Map<String, String> headers) {
        this.callbackRef = new WeakReference<>(callback);
        this.url = url;
        this.imageUri = imageUri;
        this.params = params;
        this.fieldName = fieldName;
        // context must be non-null.
        this.appContext = context.getApplicationContext();
        this.headers = headers;
    }

    /**
     * Create an AsyncTask instance for update single image data
     *
     * @param callback  UploadCallback of fragment/activity, to notify when request complete
     * @param url       String Url of server API
     * @param imageUri  String Uri of un-scaled image
     * @param params    JSONObject input parameters
     * @param fieldName Name of image file field, this depend on server API
     * @param headers   Indexed set of additional headers of request
     * @param resize    Whether to resize the image file before uploading
     */
    public ImageUploadTask(UploadCallback callback, String url, String imageUri,
                           JSONObject params, String fieldName, Context context, Map<String, String> headers, boolean resize) {
        this(callback, url, imageUri, params, fieldName, context, headers);

        this.resize = resize;
    }

    /**
     * Create an AsyncTask instance for update single image data
     *
     * @param callback  UploadCallback of fragment/activity, to notify when request complete
     * @param url       String Url of server API
     * @param imageUri  String Uri of un-scaled image
     * @param params    JSONObject input parameters
     * @param fieldName Name of image file field, this depend on server API
     * @param headers   Indexed set of additional headers of request
     * @param resize    Whether to resize the image file before uploading
     * @param quality   Quality of compressed image when resize is true
     */
    public ImageUploadTask(UploadCallback callback, String url, String imageUri,
                           JSONObject params, String fieldName, Context context, Map<String, String> headers, boolean resize, int quality) {
        this(callback, url, imageUri, params, fieldName, context, headers);

        this.resize = resize;
        this.quality = quality;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the main thread before doInBackground starts.
        if (callbackRef.get() != null) callbackRef.get().onFinished();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        return uploadImage(voids);
    }

    /**
     * Runs on the worker thread and blocks until the request completes. A preset bitmap is
     * re-encoded to a cache file. Otherwise the file comes from imageUri, compressed first if
     * resize is set, and the bitmap is decoded from it for onResult. Returns false only when an
     * exception is thrown. A null file returns true, with the error carried in response.
     */
    protected Boolean uploadImage(Void... voids) {
        try {
            File file;
            boolean temporary = true;
            if (bitmap != null) {
                file = copyToTempFile(bitmapToStream(bitmap));
            } else {
                if (resize) {
                    file = ImageCompressUtils.compressImageToFile(getRealPath(appContext, Uri.parse(imageUri)), quality);
                } else {
                    file = new File(getRealPath(appContext, Uri.parse(imageUri)));
                    temporary = false;
                }
                // Decoded from the file actually sent. It is null if the resolver cannot read it.
                bitmap = loadBitmap(appContext, Uri.fromFile(file));
            }
            if (file != null) {
                RequestFuture<JSONObject> future = RequestFuture.newFuture();
                int method;
                // A URL with a query string goes as POST. The pairs from
                // UploadUtils.getQueryParameters are merged into headers, so headers must be
                // non-null and mutable. The url field is replaced by its parameter-free form. Any
                // other URL goes as PUT.
                if (ActivityUtils.hasQueryParameters(url)) {
                    this.headers.putAll(UploadUtils.getQueryParameters(url));
                    this.url = UploadUtils.getUrlWithoutParameters(url);
                    method = Request.Method.POST;
                } else {
                    method = Request.Method.PUT;
                }
                MultipartUploadRequest<JSONObject> request =
                        new MultipartUploadRequest<>(url, null, future, future, method, file, fieldName, params, this.headers);
                VolleyQueue.getInstance(appContext).addToRequestQueue(request);
                // Waits with no timeout. A Volley error arrives as an ExecutionException and is
                // handled by the catch below.
                response = future.get();
                // Reached only after a response arrives; an exception skips the delete.
                if (temporary) file.delete();
            } else {
                response = buildErrorJson("File is null");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // response becomes {"imageError": message}. A null message gives an empty object.
            response = buildErrorJson(e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * put with a fixed key and a String value does not throw, so the empty catch never runs. A
     * null message removes the key instead of storing null.
     */
    private JSONObject buildErrorJson(String message) {
        JSONObject error = new JSONObject();
        try {
            error.put("imageError", message);
        } catch (JSONException e) {
        }
        return error;
    }

    /**
     * Returns null when the URI cannot be decoded, rather than throwing.
     */
    private Bitmap loadBitmap(Context context, Uri picUri) {
        Bitmap bm = null;
        try {
            bm = MediaStore.Images.Media.getBitmap(context.getContentResolver(), picUri);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bm;
    }

    /**
     * get real path of an image as an Uri
     *
     * @param context {@link Context} of caller
     * @param uri     Uri of image to translate
     * @return String real path of images
     */
    private String getRealPath(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        String path;
        if (cursor == null) {
            path = uri.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            path = cursor.getString(idx);
            cursor.close();
        }
        return path;
    }

    /**
     * Copy an {@link InputStream} to temporary Jpeg {@link File}
     *
     * @param inputStream {@link InputStream} from {@link Bitmap}
     * @return temporary {@link File}, or null if it could not be created or the input could not be closed
     */
    private File copyToTempFile(InputStream inputStream) {
        try {
            // Names use one-second resolution, "temp_uc_yyyyMMdd_HHmmss.jpg". Two copies in the
            // same second share one file, and the second overwrites the first.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String fileName = "temp_uc_" + timeStamp + ".jpg";
            File outputFile = new File(appContext.getCacheDir(), fileName);

            OutputStream outputStream;
            try {
                outputStream = new FileOutputStream(outputFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            }

            try {
                try {
                    int read;
                    byte[] buffer = new byte[1024];
                    while ((read = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, read);
                    }
                    outputStream.flush();
                } finally {
                    outputStream.close();
                }
            } catch (Exception e) {
                // a failed copy still hands back the (possibly partial) file
                e.printStackTrace();
            }
            // The finally below runs before this value is returned. A failure to close the input
            // replaces it with null.
            return outputFile;
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    private InputStream bitmapToStream(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The full JPEG is held in memory twice, in the output buffer and in its toByteArray copy,
        // before any of it is written to disk.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return new ByteArrayInputStream(stream.toByteArray());
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        onProgressChanged(values);
    }

    /**
     * publishProgress is never called in this class, so this runs only if a subclass publishes
     * progress.
     */
    protected void onProgressChanged(Integer... values) {
        super.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        onPostResult(result);
    }

    /**
     * onResult runs before onSuccess, each behind its own null check. A callback collected between
     * the two calls gets only onResult.
     */
    protected void onPostResult(Boolean result) {
        super.onPostExecute(result);
        if (callbackRef.get() != null) callbackRef.get().onResult(result, bitmap);
        if (callbackRef.get() != null) callbackRef.get().onSuccess(response);
    }
}
