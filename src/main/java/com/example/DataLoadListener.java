package com.example;

import com.welbevia.utilities.internationalization.model.Country;

import java.util.ArrayList;

import models.States;

/**
 * Told by StateCountryCache when the states and countries are loaded, or when loading failed.
 */
public interface DataLoadListener {
    void onDataLoaded(ArrayList<States> states, ArrayList<Country> countries);

    void onDataLoadFailed();
}
