package com.example;

import com.google.gson.reflect.TypeToken;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.PresentationInfoItem;

import java.util.List;

/**
 * Captures the generic list type so that Gson can deserialize the presentation information.
 */
public final class PresentationInfoTypeToken extends TypeToken<List<? extends PresentationInfoItem>> {
    PresentationInfoTypeToken() {}
}
