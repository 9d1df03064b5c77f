package com.example;


import org.json.JSONException;
import org.json.JSONObject;

/**
 * Deletes one photo of an album on the server, then drops it from the local photos and notifies
 * the context if it still implements IDeletePhotoOperation.
 */
public final class DeletePhotoOperation extends BaseOperation {
    /**
     * Kept so doOnSuccess can drop the same photo locally; the album and category only go to the
     * server.
     */
    private final String photoId;

    public interface IDeletePhotoOperation extends IBaseOperation {
        void onErrorDeletePhotoOperation();

        void onSuccessDeletePhotoOperation();
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IDeletePhotoOperation iDeletePhotoOperation = (IDeletePhotoOperation) getContext();
        // On error the local photos stay as they were.
        if (iDeletePhotoOperation != null) {
            iDeletePhotoOperation.onErrorDeletePhotoOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        // Like an album, the photo leaves the local copy only after the server confirms.
        PhotosDbManager.instance.deletePhoto(this.photoId);
        IDeletePhotoOperation iDeletePhotoOperation = (IDeletePhotoOperation) getContext();
        // The context can be gone by the time the reply arrives, so a null context gets no
        // callback after the local delete.
        if (iDeletePhotoOperation != null) {
            iDeletePhotoOperation.onSuccessDeletePhotoOperation();
        }
        return true;
    }

    public DeletePhotoOperation(String albumId, String categoryKey, String photoId) {
        super();
        this.photoId = photoId;
        String url = ApiConfig.BASE_URL + "supply/media/deletePhoto";
        JSONObject body = new JSONObject();
        try {
            body.put("photo_id", photoId);
            body.put("album_id", albumId);
            body.put("provider_category_key", categoryKey);
        } catch (JSONException e) {
            // A failing put is only logged; the request is still built with the keys added so far.
            ErrorLogger.logHandledException(e);
        }

        // Method 1 is a Volley POST; the body goes as JSON.
        this.request = new AuthenticatedJsonRequest(1, url, body, getSuccessListener(), getErrorListener());
    }
}
