/*
 * Sends an authenticated request asking the server to delete one album, identified by album id and
 * provider category key. On success it removes the album through AlbumUpdatesManager and then
 * notifies the context. On error it only notifies the context. Both results reach the context cast
 * to IDeleteAlbumOperation, and only when it is non-null.
 */
package com.example;


import org.json.JSONException;
import org.json.JSONObject;

public final class DeleteAlbumOperation extends BaseOperation {
    private final String albumId;

    public interface IDeleteAlbumOperation extends IBaseOperation {
        void onErrorDeleteAlbumOperation();

        void onSuccessDeleteAlbumOperation();
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        // The cast needs the context to implement IDeleteAlbumOperation; a null context just drops
        // the notification.
        IDeleteAlbumOperation callback = (IDeleteAlbumOperation) getContext();
        if (callback != null) {
            callback.onErrorDeleteAlbumOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        // The manager is told about the deletion before the listener runs, so a listener reading
        // album state sees the deletion call already made.
        AlbumUpdatesManager.INSTANCE.deleteAlbum(this.albumId);
        IDeleteAlbumOperation callback = (IDeleteAlbumOperation) getContext();
        if (callback != null) {
            callback.onSuccessDeleteAlbumOperation();
        }
        // The response data is never read, so any successful response counts as handled.
        return true;
    }

    public DeleteAlbumOperation(String albumId, String categoryKey) {
        super();
        this.albumId = albumId;
        String url = new StringBuilder().append(ApiConfig.BASE_URL).append("supply/media/").append("deleteAlbum").toString();
        JSONObject body = new JSONObject();
        try {
            body.put("album_id", this.albumId);
            body.put("provider_category_key", categoryKey);
        } catch (JSONException e) {
            JSONException putError = e;
            ErrorLogger.logHandledException(putError);
        }

        this.request = new AuthenticatedJsonRequest(1, url, body, getSuccessListener(), getErrorListener());
    }
}
