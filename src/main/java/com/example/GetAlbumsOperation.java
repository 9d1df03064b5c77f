/*
 * Fetches one page of album previews for a category and turns the response into a category config,
 * optional insights and a list of AlbumModel parsed with Gson. The constructor builds the body
 * through createBody and stores an authenticated request. doOnSuccess parses the response and
 * hands the page number and category key back unchanged, so the listener can tell which page
 * arrived. A JSONException on a required field is logged and reported by returning false, while a
 * null context only skips the callback.
 */
package com.example;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.AlbumModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GetAlbumsOperation extends BaseOperation {
    private final String categoryKey;
    private final int pageNumber;

    public interface IGetAlbumsOperation extends IBaseOperation {
        void onErrorGetAlbumsOperation();

        void onSuccessGetAlbumsOperation(int page, String categoryKey, CategoryConfigModel config, InsightsModel insights, List<AlbumModel> albums);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast erases the checked type, so callers can write throw
        // rethrowUnchecked(e) without a throws clause. The method never returns normally.
        throw (T) thrown;
    }

    private final JSONObject createBody(String categoryKey, int pageNumber) {
        try {
            JSONObject body = new JSONObject();
            // For category "x" and page 2 the body is
            // {"resolution":"medium","category_key":"x","page":2}.
            body.put("resolution", "medium");
            body.put("category_key", categoryKey);
            body.put("page", pageNumber);
            return body;
        } catch (Throwable thrown) {
            // Any exception from put propagates out of the constructor unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IGetAlbumsOperation listener = (IGetAlbumsOperation) getContext();
        if (listener != null) {
            listener.onErrorGetAlbumsOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        CategoryConfigModel config;
        boolean handled;
        try {
            // The config is parsed from the top-level response object itself, not from a nested
            // key.
            config = CategoryConfigModel.Companion.fromJson(data);
            InsightsModel insights = null;
            // optJSONObject yields null when insights is missing or is not an object, so the
            // listener gets null instead of a parse failure.
            JSONObject insightsJson = data.optJSONObject("insights");
            if (insightsJson != null) {
                insights = InsightsModel.Companion.fromJson(insightsJson);
            }
            // A missing albums array throws JSONException here, which skips the callback and
            // returns false.
            JSONArray albumsJson = data.getJSONArray("albums");
            // Gson receives the array re-serialised as a string, and the token's element type maps
            // each entry to an AlbumModel. The raw List cast lets the result pass as
            // List<AlbumModel>.
            Object parsedAlbums = new Gson().fromJson(albumsJson.toString(), new AlbumListTypeToken().getType());
            List albums = (List) parsedAlbums;
            IGetAlbumsOperation listener = (IGetAlbumsOperation) getContext();
            if (listener != null) {
                listener.onSuccessGetAlbumsOperation(this.pageNumber, this.categoryKey, config, insights, albums);
            }
            handled = true;
        } catch (JSONException e) {
            JSONException parseError = e;
            ErrorLogger.logHandledException(parseError);
            handled = false;
        }
        return handled;
    }

    public GetAlbumsOperation(String categoryKey, int pageNumber) {
        super();
        this.categoryKey = categoryKey;
        this.pageNumber = pageNumber;
        String url = new StringBuilder().append(ApiConfig.BASE_URL).append("supply/media/").append("getPreviewForCategory").toString();
        JSONObject body = createBody(this.categoryKey, this.pageNumber);
        this.request = new AuthenticatedJsonRequest(1, url, body, getSuccessListener(), getErrorListener());
    }
}
