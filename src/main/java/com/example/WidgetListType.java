package com.example;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Object for expected list of DynamicWidget
 */
public final class WidgetListType extends TypeToken<List<? extends DynamicWidget>> {
}
