/*
 * Holds the generic list-of-feedback-possibilities type so that Gson can deserialize a JSON array
 * into that element type.
 */
package com.example;

import com.google.gson.reflect.TypeToken;
import com.welbevia.provider.welbevia_android_provider.training.feedback.FeedbackPossibilityModel;

import java.util.List;

public final class FeedbackPossibilityTypeToken extends TypeToken<List<? extends FeedbackPossibilityModel>> {
    FeedbackPossibilityTypeToken() {
    }
}
