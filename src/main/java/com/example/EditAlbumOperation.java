/*
 * Sends an authenticated request to rename an album within a provider category. On success it
 * writes the new name into the local AlbumModel, pushes that model to AlbumUpdatesManager and then
 * notifies the context. The album, name and category key are kept as fields because doOnSuccess
 * needs them after the response arrives, long after the constructor has built the body.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.AlbumModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class EditAlbumOperation extends BaseOperation {
    private final AlbumModel album;
    private final String name;
    private final String categoryKey;

    public interface IEditAlbumOperation extends IBaseOperation {
        void onErrorEditAlbumOperation();

        void onSuccessEditAlbumOperation();
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IEditAlbumOperation callback = (IEditAlbumOperation) getContext();
        if (callback != null) {
            callback.onErrorEditAlbumOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        // The model is renamed only after the server accepts the edit, so a failed request leaves
        // the old name. setName must run before updateAlbum so the manager receives the renamed
        // album.
        this.album.setName(this.name);
        AlbumUpdatesManager.INSTANCE.updateAlbum(this.album, this.categoryKey);
        IEditAlbumOperation callback = (IEditAlbumOperation) getContext();
        if (callback != null) {
            callback.onSuccessEditAlbumOperation();
        }
        return true;
    }

    public EditAlbumOperation(AlbumModel album, String name, String categoryKey) {
        super();
        this.album = album;
        this.name = name;
        this.categoryKey = categoryKey;
        String url = new StringBuilder().append(ApiConfig.BASE_URL).append("supply/media/").append("editAlbum").toString();
        JSONObject body = new JSONObject();
        try {
            // The album id is read when the operation is constructed, so album must be non-null
            // when it is passed in.
            body.put("album_id", this.album.getAlbumId());
            body.put("provider_category_key", this.categoryKey);
            body.put("name", this.name);
        } catch (JSONException e) {
            JSONException jsonError = e;
            ErrorLogger.logHandledException(jsonError);
        }

        // Only the request is built and stored here; nothing in this class sends it.
        this.request = new AuthenticatedJsonRequest(1, url, body, getSuccessListener(), getErrorListener());
    }
}
