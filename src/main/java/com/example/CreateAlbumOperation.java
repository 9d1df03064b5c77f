/*
 * Sends a create-album request built from a category key and a name. On success it turns the
 * returned "album" object into an AlbumModel, stores it locally under that category and hands it
 * to the attached callback. The request is built entirely in the constructor. Both doOnSuccess and
 * sendOnErrorCallback cast the attached context to ICreateAlbumOperation, so whatever is attached
 * must implement that interface.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.AlbumModel;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class CreateAlbumOperation extends BaseOperation {
    private final String categoryKey;
    private final String name;

    public interface ICreateAlbumOperation extends IBaseOperation {
        void onErrorCreateAlbumOperation();

        void onSuccessCreateAlbumOperation(AlbumModel album);
    }

    public CreateAlbumOperation(String categoryKey, String name) {
        Intrinsics.checkNotNullParameter(categoryKey, "categoryKey");
        Intrinsics.checkNotNullParameter(name, "name");
        this.categoryKey = categoryKey;
        this.name = name;
        String url = ApiConfig.BASE_URL + "supply/media/createAlbum";

        JSONObject requestDataJson = new JSONObject();
        try {
            // A failed put is only logged, and the request is still built with whatever fields
            // were added before it.
            requestDataJson.put("provider_category_key", this.categoryKey);
            requestDataJson.put("name", this.name);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        request = new AuthenticatedJsonRequest(1, url, requestDataJson, getSuccessListener(), getErrorListener());
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        JSONObject albumJson = null;

        try {
            albumJson = data.getJSONObject("album");
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
            // A response without an "album" object is logged and returns false, with nothing saved
            // and no callback called.
            return false;
        }
        AlbumModel.Companion albumCompanion = AlbumModel.Companion;
        JSONObject checkedAlbumJson = albumJson;
        Intrinsics.checkNotNullExpressionValue(checkedAlbumJson, "albumJson");
        AlbumModel model = albumCompanion.fromJson(checkedAlbumJson);
        // The new album gets the smallest int order, which is at or below any other order value.
        model.setOrder(Integer.MIN_VALUE);
        AlbumDbManager.saveAlbum(model, this.categoryKey);

        // A null context skips the callback, but the album has already been saved.
        ICreateAlbumOperation callback = (ICreateAlbumOperation) getContext();
        if (callback != null) {
            callback.onSuccessCreateAlbumOperation(model);
        }
        return true;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        ICreateAlbumOperation callback = (ICreateAlbumOperation) getContext();
        if (callback != null) {
            callback.onErrorCreateAlbumOperation();
        }

    }
}
