package com.example;

import com.google.gson.reflect.TypeToken;

import java.util.List;

// Carries the element type of the agreement content list for Gson
public final class StringListTypeToken extends TypeToken<List<? extends String>> {
    StringListTypeToken() {
    }
}
