package com.example;

import com.google.gson.reflect.TypeToken;
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.PhotoModel;

import java.util.List;

// Captures the generic photo list type for Gson deserialization.
public final class PhotoListTypeToken extends TypeToken<List<? extends PhotoModel>> {
    PhotoListTypeToken() {}
}
