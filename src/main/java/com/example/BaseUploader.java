/*
 * Keeps a queue of upload items for each listener and hands the upload work to AlbumUploadService.
 * start must run first: it keeps the application context, the settings and the headers, creates
 * the listener list and the pending map, primes the VolleyQueue singleton, and passes the path of
 * every stored row in UploadDatabase to onPathsLoaded. enqueue then appends items under their
 * listener, writes them to the database when persist is false, and calls refresh. refresh builds
 * or reuses one service Intent and one UploadResultReceiver, registers this instance as the
 * receiver's listener, and starts the service. Subclasses implement the abstract callbacks for
 * progress, success, failure and completion.
 */
package com.example;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

import uc.com.upload.AlbumUploadService;
import uc.com.upload.UploadResultReceiver;

public abstract class BaseUploader {
    private boolean persist;
    private Context context;
    private String token;
    private JSONObject headers;
    private UploadResultReceiver resultReceiver;
    /**
     * Keys keep the order in which listeners were first enqueued, and a listener enqueued again
     * has its existing list extended.
     */
    private LinkedHashMap<ProgressListener2, ArrayList<UploadItem>> pendingItems;
    private HashMap<String, String> params;
    private Intent serviceIntent;
    /**
     * A listener's position in this list is the heading value written to the database for its
     * items.
     */
    private LinkedList<ProgressListener2> listeners;

     protected final void start(Context context, boolean persist, String token, JSONObject headers) {
        // Keeping the application context rather than the passed one avoids holding on to an
        // Activity.
        this.context = context.getApplicationContext();
        this.persist = persist;
        this.token = token;
        this.headers = headers;
        listeners = new LinkedList<>();
        pendingItems = new LinkedHashMap<>();
        // Called only so that the VolleyQueue singleton records the context; the returned instance
        // is not kept.
        VolleyQueue.getInstance(this.context);
        List<String> filePaths = new ArrayList<>();
        List<ImagePathItem> paths = UploadDatabase.getInstance(this.context).getAllItems();
        for (ImagePathItem path:paths) {
            filePaths.add(path.getFilePath());
        }
        onPathsLoaded(filePaths);
    }

    public void enqueue(ProgressListener2 listener, ArrayList<UploadItem> items, String tagKey,HashMap<String, String> params) {
        // For a listener seen before, the new items are appended to its list and listeners is left
        // unchanged, so its heading stays the same.
        if (pendingItems.containsKey(listener)) {
            pendingItems.get(listener).addAll(items);
        } else {
            listeners.add(listener);
            pendingItems.put(listener, items);
        }
        // Rows are written to the database only when persist is false.
        if (!persist) {
            UploadDatabase database = UploadDatabase.getInstance(context);
            for (int i = 0; i < items.size(); i++) {
                String imagePath = items.get(i).getPath();
                int heading;
                // A new listener is added to listeners just above, so this finds its index: for
                // example, the second distinct listener gets heading 1.
                if (listeners.contains(listener)) {
                    heading = listeners.indexOf(listener);
                }else {
                    heading = 0;
                }


                // Each item passed in must be an UploadItemDetails, because the cast supplies the
                // extra information column.
                UploadItemDetails uploadItemDetails = (UploadItemDetails) items.get(i);
                // indexInList is the item's position in the listener's whole accumulated list: a
                // listener that already had 3 items and enqueues 2 more stores them as 3 and 4.
                database.insertItem(imagePath, heading, pendingItems.get(listener).indexOf(items.get(i)) , items.get(i).getUrl(),tagKey, items.get(i).getRequestType(), uploadItemDetails.getExtraInformation());
            }
        }
        // Overwritten on each call, so refresh sends the most recent map.
        this.params = params;
        refresh();
    }

    private void refresh() {
        // The Intent is created once and reused, so extras from earlier calls stay on it unless
        // they are overwritten.
        if (serviceIntent == null) {
            serviceIntent = new Intent(context, AlbumUploadService.class);
        }

        // One receiver is created and reused; its Handler is bound to the Looper of the thread
        // making the first call.
        if (resultReceiver== null) {
            resultReceiver = new UploadResultReceiver(new Handler());
            resultReceiver.setListener(this);
        }
        serviceIntent.putExtra("token", token);
        // headers must be non-null by now, since toString is called on it.
        serviceIntent.putExtra("headers", headers.toString());
        serviceIntent.putExtra("receiver", resultReceiver);
        // When params is null, a params extra from an earlier call stays on the reused Intent.
        if (params != null) {
            serviceIntent.putExtra("params",params);
        }
        // Every enqueue ends here, so the service is started again with the updated extras.
        AlbumUploadService.start(context,serviceIntent);

    }

    /**
     * Called once during start with the path of every row read from UploadDatabase.
     */
    protected abstract void onPathsLoaded(List<String> paths);

    public abstract void onFileProgress(String path, long percent, int progressIndex);

    public abstract void onFileUploaded(String path, int progressIndex, String response);

    public abstract void onFileFailed(String path, int progressIndex);

    public abstract void onAllFinished();
}
