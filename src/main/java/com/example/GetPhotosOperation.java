/*
 * Fetches one page of photos for an album and turns the response into the album's AlbumModel,
 * optional insights and a Gson-parsed list of PhotoModel. The constructor builds the body with
 * createBody and stores an authenticated request. Only the page number is kept as a field, because
 * the album id is used just for the body and the album itself is rebuilt from the response. The
 * parsed results reach the context, cast to IGetPhotosOperation, only when it is non-null.
 */
package com.example;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.AlbumModel;
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.PhotoModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GetPhotosOperation extends BaseOperation {
    private final int pageNumber;

    public interface IGetPhotosOperation extends IBaseOperation {
        void onErrorGetPhotosOperation();

        void onSuccessGetPhotosOperation(int page, AlbumModel album, InsightsModel insights, List<PhotoModel> photos);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // This always throws. The RuntimeException return type lets the catch block write throw,
        // so the compiler sees that path end.
        throw (T) thrown;
    }

    private final JSONObject createBody(String albumId, int pageNumber) {
        try {
            JSONObject body = new JSONObject();
            body.put("album_id", albumId);
            body.put("page", pageNumber);
            // For album "a1" and page 0 the body is
            // {"album_id":"a1","page":0,"resolution":"medium"}.
            body.put("resolution", "medium");
            return body;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IGetPhotosOperation listener = (IGetPhotosOperation) getContext();
        if (listener != null) {
            listener.onErrorGetPhotosOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        boolean success;
        try {
            // The album is rebuilt from the top-level response rather than taken from the caller,
            // so the listener receives it as the server described it.
            AlbumModel album = AlbumModel.Companion.fromJson(data);
            // insights stays null when the response has no "insights" object.
            InsightsModel insights = null;
            JSONObject insightsJson = data.optJSONObject("insights");
            if (insightsJson != null) {
                insights = InsightsModel.Companion.fromJson(insightsJson);
            }
            // A missing photos array throws JSONException, which logs and returns false without
            // calling the listener, even though the album and insights were already parsed.
            JSONArray photosJson = data.getJSONArray("photos");
            // PhotoListTypeToken supplies the List<? extends PhotoModel> type that a class literal
            // cannot express because of erasure. The raw List cast then lets the result pass as
            // List<PhotoModel>.
            Object parsedPhotos = new Gson().fromJson(photosJson.toString(), new PhotoListTypeToken().getType());
            List photos = (List) parsedPhotos;
            IGetPhotosOperation listener = (IGetPhotosOperation) getContext();
            if (listener != null) {
                // The page number echoes the constructor argument so the listener can place this
                // page among others.
                listener.onSuccessGetPhotosOperation(this.pageNumber, album, insights, photos);
            }
            success = true;
        } catch (JSONException e) {
            JSONException e2 = e;
            ErrorLogger.logHandledException(e2);
            success = false;
        }
        // This is false only after a JSONException; a null context still counts as success.
        return success;
    }

    public GetPhotosOperation(String albumId, int pageNumber) {
        super();
        this.pageNumber = pageNumber;
        String url = new StringBuilder().append(ApiConfig.BASE_URL).append("supply/media/").append("getPhotosForAlbumId").toString();
        JSONObject body = createBody(albumId, this.pageNumber);
        this.request = new AuthenticatedJsonRequest(1, url, body, getSuccessListener(), getErrorListener());
    }
}
