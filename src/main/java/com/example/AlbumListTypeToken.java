package com.example;

import com.google.gson.reflect.TypeToken;
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.AlbumModel;

import java.util.List;

// Captures the generic album list type for Gson deserialization.
public final class AlbumListTypeToken extends TypeToken<List<? extends AlbumModel>> {
    AlbumListTypeToken() {}
}
