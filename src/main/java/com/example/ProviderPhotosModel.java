package com.example;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.AlbumModel;
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.PhotoModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(mv = {1, 4, 1}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\f\u0018\0 \u00142\u00020\u0001:\u0001\u0014B/\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0010\b\u0002\u0010\u0007\u001a\n\u0012\u0004\u0012\u00020\t\u0018\u00010\b\u00a2\u0006\u0002\u0010\nR\u0016\u0010\u0005\u001a\u00020\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0016\u0010\u0002\u001a\u00020\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0016\u0010\u0004\u001a\u00020\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u000eR\"\u0010\u0007\u001a\n\u0012\u0004\u0012\u00020\t\u0018\u00010\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013\u00a8\u0006\u0015", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/profileTab/models/ProviderPhotosModel;",
        "LprofileTab/ProfileBaseSectionData;", "categoryKey", "", "description", "album",
        "Lcom/welbevia/provider/welbevia_android_provider/profileSections/profilealbums/models/AlbumModel;", "photos",
        "", "Lcom/welbevia/provider/welbevia_android_provider/profileSections/profilealbums/models/PhotoModel;",
        "(Ljava/lang/String;Ljava/lang/String;Lcom/welbevia/provider/welbevia_android_provider/profileSections/profilealbums/models/AlbumModel;Ljava/util/List;)V",
        "getAlbum",
        "()Lcom/welbevia/provider/welbevia_android_provider/profileSections/profilealbums/models/AlbumModel;",
        "getCategoryKey", "()Ljava/lang/String;", "getDescription", "getPhotos", "()Ljava/util/List;", "setPhotos",
        "(Ljava/util/List;)V", "Companion", "base_productionRelease"})
public final class ProviderPhotosModel extends ProfileBaseSectionData {
    public static final Companion Companion = new Companion(null);
    @SerializedName(value = "category_key")
    private String categoryKey;
    @SerializedName(value = "album_description")
    private String description;
    @SerializedName(value = "album")
    private AlbumModel album;
    private List<PhotoModel> photos;

    public final String getCategoryKey() {
        return this.categoryKey;
    }

    public final String getDescription() {
        return this.description;
    }

    public final AlbumModel getAlbum() {
        return this.album;
    }

    public final void setPhotos(List<PhotoModel> list) {
        this.photos = list;
    }

    public final List<PhotoModel> getPhotos() {
        return this.photos;
    }

    public static final ProviderPhotosModel populateFromJson(JSONObject data) {
        return Companion.populateFromJson(data);
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0003\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0007\u00a8\u0006\u0007", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/profileTab/models/ProviderPhotosModel$Companion;",
            "", "()V", "populateFromJson",
            "Lcom/welbevia/provider/welbevia_android_provider/profileTab/models/ProviderPhotosModel;", "data",
            "Lorg/json/JSONObject;", "base_productionRelease"})
    public static final class Companion {

        @Metadata(mv = {1, 4, 1}, d1 = "\0\u0013\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0*\u0001\0\b\n\u0018\u00002\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00030\u00020\u0001\u00a8\u0006\u0004", d2 = {"com/welbevia/provider/welbevia_android_provider/profileTab/models/ProviderPhotosModel$Companion$populateFromJson$1$1$photos$1",
                "Lcom/google/gson/reflect/TypeToken;", "",
                "Lcom/welbevia/provider/welbevia_android_provider/profileSections/profilealbums/models/PhotoModel;",
                "base_productionRelease"})
        public static final class PhotoListTypeToken extends TypeToken<List<? extends PhotoModel>> {
            PhotoListTypeToken() {
            }
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ProviderPhotosModel populateFromJson(JSONObject data) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
            try {
                Gson gson = new GsonBuilder().create();
                ProviderPhotosModel providerPhotosModel = gson.fromJson(data.toString(), ProviderPhotosModel.class);
                JSONObject albumJson = data.optJSONObject("album");
                if (albumJson != null) {
                    JSONArray photosJson = albumJson.optJSONArray("photos");
                    if (photosJson != null) {
                        Object photos = new Gson().fromJson(photosJson.toString(), new PhotoListTypeToken().getType());
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(photos, "Gson().fromJson(jsonArra\u2026t<PhotoModel>>() {}.type)");
                        providerPhotosModel.setPhotos((List) photos);
                    }
                }
                return providerPhotosModel;
            } catch (Exception e) {
                return null;
            }
        }
    }
}
