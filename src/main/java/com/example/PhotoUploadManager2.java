/*
 * Process-wide singleton that uploads photos and forwards per-file upload events to the listener
 * registered for each file path. getInstance creates it once under a lock, starts the BaseUploader
 * with the application context and registers it with RefreshNotifier. enqueue maps each item's
 * path to its listener, and the onFile* callbacks look up that map by path. Single-photo uploads
 * and the sendRequest overloads bypass the map and run an ImageUploadTask on AsyncTask's thread
 * pool with the caller's callback. refresh() nulls the shared state and the singleton, so the next
 * getInstance builds a fresh one.
 */
package com.example;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PhotoUploadManager2 extends BaseUploader implements IUCSingletonClearOnLogout {

    /**
     * Set by getInstance and cleared by refresh.
     */
    private static PhotoUploadManager2 instance = null;
    /**
     * Provider id read once at construction and passed both to BaseUploader.start and to every
     * ImageUploadTask; a new value is read only when refresh lets a new instance be built.
     */
    private String requestTag;
    /**
     * Keyed by file path, so a later enqueue of the same path replaces the earlier listener.
     */
    private HashMap<String, ProgressListener2> listeners2;
    /**
     * Maps a file path to the photo id the server returned for it, filled in onFileUploaded.
     */
    private HashMap<String, String> uploadedPhotoIds;


    private PhotoUploadManager2() {
        super();
        requestTag = AuthPrefs.getProviderId();
    }

    public static PhotoUploadManager2 getInstance(Context context) {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (PhotoUploadManager2.class) {
                if (instance == null) {
                    instance = new PhotoUploadManager2();
                    instance.init(context);
                    // Registered with RefreshNotifier so that it can call refresh on this
                    // instance.
                    RefreshNotifier.getInstance().register(instance);
                }
            }
        }

        return instance;
    }

    private void init(Context context) {
        // The application context is used so the long-lived uploader holds no shorter-lived
        // context.
        super.start(context.getApplicationContext(), false, requestTag, new DeviceParamsJson());
        if (uploadedPhotoIds == null)
            uploadedPhotoIds = new HashMap<>();

        if (listeners2 == null) {
            listeners2 = new HashMap<>();
        }
    }

    @Override
    public void enqueue(ProgressListener2 listener, ArrayList<UploadItem> paths, String url, HashMap<String, String> additionalParams) {
        // The parent queues the items first; the loop then keys each item's path to the same
        // listener, so progress, success and failure for every path reach it.
        super.enqueue(listener, paths, url, additionalParams);

        // listeners2 is null after refresh(), so it is rebuilt here for a caller that still holds
        // this object.
        if (listeners2 == null) {
            listeners2 = new HashMap<>();
        }
        for (UploadItem item : paths) {
            listeners2.put(item.getPath(), listener);
        }
    }

    public void uploadProfilePhoto(UploadCallback callback, Context context, String photoPath) {
        final Map<String, String> params = new HashMap<String, String>();

        // Profile and helper uploads send the same photo_type and resolution; uploadHelperPhoto
        // only adds helper_id.
        params.put("photo_type", "profile");
        params.put("resolution", "thumb");

        ImageUploadTask photoUploadTask = new ImageUploadTask(callback,
                ApiConfig.BASE_URL + "supply/media/addGeneralPhoto",
                photoPath,
                new DeviceParamsJson(),
                requestTag,
                context.getApplicationContext(),
                params);

        // THREAD_POOL_EXECUTOR lets several uploads run in parallel instead of queuing on
        // AsyncTask's default serial executor.
        photoUploadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void uploadHelperPhoto(UploadCallback callback, Context context, String photoPath, String helperId) {
        final Map<String, String> params = new HashMap<String, String>();

        params.put("photo_type", "profile");
        params.put("resolution", "thumb");
        params.put("helper_id", helperId);

        ImageUploadTask photoUploadTask = new ImageUploadTask(callback,
                ApiConfig.BASE_URL + "supply/media/addGeneralPhoto",
                photoPath,
                new DeviceParamsJson(),
                requestTag,
                context.getApplicationContext(),
                params
        );
        photoUploadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void sendRequest(UploadCallback callback, String url, Context context, String onboardingKey) {
        // Delegates with no extra params, isPost false and method 0.
        sendRequest(callback, url, context, onboardingKey, null, false, 0);
    }

    public void sendRequest(UploadCallback callback, String url, Context context, String onboardingKey, boolean isPost) {
        // onboardingKey sits in the argument position that the photo path takes in the upload
        // methods; this overload uses the constructor without a method argument.
        ImageUploadTask photoUploadTask = new ImageUploadTask(callback,
                url,
                onboardingKey,
                new DeviceParamsJson(),
                requestTag,
                context.getApplicationContext(), null, isPost);

        photoUploadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    public void sendRequest(UploadCallback callback, String url, Context context, String onboardingKey, Map<String, String> params, boolean isPost, int method) {
        ImageUploadTask photoUploadTask = new ImageUploadTask(callback,
                url,
                onboardingKey,
                new DeviceParamsJson(),
                requestTag,
                context.getApplicationContext(),
                params,
                isPost,
                method);

        photoUploadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * The caller's JSONObject replaces the DeviceParamsJson that the other overloads send.
     */
    public void sendRequest(UploadCallback callback, String url, Context context, JSONObject requestParams, String onboardingKey, Map<String, String> params, boolean isPost, int method) {
        ImageUploadTask photoUploadTask = new ImageUploadTask(callback,
                url,
                onboardingKey,
                requestParams,
                requestTag,
                context.getApplicationContext(),
                params,
                isPost,
                method);

        photoUploadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }


    @Override
    public void onFileProgress(String path, long startBytes, int totalBytes) {
        // Progress for a path with no registered listener, or after refresh cleared the map, is
        // dropped.
        if (listeners2 != null && listeners2.get(path) != null) {
            listeners2.get(path).onProgress(path, startBytes, totalBytes);
        }
    }

    @Override
    public void onFileUploaded(String path, int statusCode, String body) {
        try {
            // A body without the success/data objects only logs an exception and listeners are
            // still told.
            JSONObject resp = new JSONObject(body).getJSONObject("success").getJSONObject("data");

            // Remember the server-side id of the uploaded photo, if the response carries one
            String photoId = null;
            if (resp.has("photo") && resp.getJSONObject("photo").has("id")) {
                photoId = resp.getJSONObject("photo").getString("id");
            }
            if (photoId != null && uploadedPhotoIds != null) {
                // uploadedPhotoIds becomes null after refresh(), so the id is not kept if a callback
                // arrives after logout.
                uploadedPhotoIds.put(path, photoId);
            }
        } catch (JSONException e) {

            ErrorLogger.logHandledException(e);
        }

        // This runs after the try, so the listener hears of the upload even when the body could
        // not be parsed.
        if (listeners2 != null && listeners2.containsKey(path))
            listeners2.get(path).onFileUploaded(path, statusCode, body);
    }

    @Override
    public void onFileFailed(String path, int statusCode) {
        if (listeners2 != null && listeners2.get(path) != null) {
            listeners2.get(path).onFileFailed(path, statusCode);
        }
    }

    /**
     * No action is taken on these events; all handling happens in the per-file callbacks.
     */
    @Override
    public void onPathsLoaded(List<String> paths) {

    }

    @Override
    public void onAllFinished() {


    }

    @Override
    public void refresh() {
        // This acts on the static instance, not necessarily this object, so calling it on a stale
        // reference still clears the current singleton; the next getInstance then reads the
        // provider id again.
        if (instance != null) {
            instance.requestTag = null;
            instance.uploadedPhotoIds = null;
            instance.listeners2 = null;
            instance = null;
        }
    }
}
