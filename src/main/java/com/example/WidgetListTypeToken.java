/*
 * Gson type token for deserializing a JSON array into a DynamicWidget list.
 */
package com.example;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class WidgetListTypeToken extends TypeToken<List<? extends DynamicWidget>> {
    WidgetListTypeToken() {
    }
}
