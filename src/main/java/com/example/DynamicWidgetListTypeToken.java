/*
 * Gson TypeToken yielding List<? extends DynamicWidget> for deserializing widget arrays.
 */
package com.example;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DynamicWidgetListTypeToken extends TypeToken<List<? extends DynamicWidget>> {
   DynamicWidgetListTypeToken() {}
}
