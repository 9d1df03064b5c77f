/*
 * Keeps one shared copy of the states and countries lists. It serves them from memory, then from
 * serialized values in WalletPrefs, and refreshes them from the network through
 * GetCitiesOperation. loadStatesAndCountries answers from what is already held and queues the
 * listener. The operation's success or error callback then notifies and clears every queued
 * listener, and a success also stores the lists in memory and in WalletPrefs.
 */
package com.example;

import android.text.TextUtils;

import com.welbevia.utilities.internationalization.model.Country;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import models.States;

public class StateCountryCache implements GetCitiesOperation.IGetCitiesOperation {

    private static StateCountryCache instance;
    private List<DataLoadListener> listeners;
    private ArrayList<States> states;
    private ArrayList<Country> countries;

    private StateCountryCache() {
        listeners = new ArrayList<>();
    }

    public static StateCountryCache getInstance() {
        if (instance == null) instance = new StateCountryCache();
        return instance;
    }

    /**
     * @param listener any listener who wants the callback to do something with data
     * @param isSilent whether the request should be attached silently
     */
    public void loadStatesAndCountries(final DataLoadListener listener, boolean isSilent) {
        // With both lists already in memory, the listener is answered at once and no request is
        // made; a null listener skips this check, so the call always triggers a fetch.
        if (listener != null && states != null && countries != null) {
            listener.onDataLoaded(states, countries);
            return;
        }
        ArrayList<States> sts = readStatesFromCache();
        ArrayList<Country> cts = readCountriesFromCache();
        // A cache hit answers the listener immediately but does not return: the listener is still
        // queued and a fresh request is sent. It then receives onDataLoaded a second time with
        // fresh data, or onDataLoadFailed if the request fails.
        if (listener != null && sts != null && cts != null) {
            this.states = sts;
            this.countries = cts;
            listener.onDataLoaded(sts, cts);
        }
        if (listener != null) {
            listeners.add(listener);
        }
        if (isSilent) {
            new GetCitiesOperation().attachContextSilently(this);
        } else {
            new GetCitiesOperation().attachContext(this);
        }
    }

    @Override
    public void onErrorGetCitiesOperation() {
        notifyListeners(null, null);
    }

    @Override
    public void onSuccessGetCitiesOperation(ArrayList<States> states, ArrayList<Country> mCountries) {
        this.states = states;
        this.countries = mCountries;
        notifyListeners(this.states, this.countries);
        // These keys must match the ones read by readStatesFromCache and readCountriesFromCache.
        saveToCache("stateV2", this.states);
        saveToCache("countries", this.countries);
    }

    private void saveToCache(String key, ArrayList<? extends Serializable> data) {
        try {
            WalletPrefs.setString(key, SerializationUtil.serialize(data));
        } catch (IOException e) {
            ErrorLogger.logHandledException(e);
        }
    }

    private ArrayList<States> readStatesFromCache() {
        String statesStr = WalletPrefs.getString("stateV2");
        if (!TextUtils.isEmpty(statesStr))
            try {
                Object o = SerializationUtil.deserialize(statesStr);
                // Only a non-empty ArrayList whose first element is a States counts as a hit. An
                // empty saved list, a failed read or a missing value all return null, and the
                // caller then treats the cache as missing.
                if (o instanceof ArrayList && ((ArrayList) o).size() > 0 && ((ArrayList) o).get(0) instanceof States)
                    return (ArrayList<States>) o;
            } catch (IOException e) {
                ErrorLogger.logHandledException(e);
            } catch (ClassNotFoundException e) {
                ErrorLogger.logHandledException(e);
            }
        return null;
    }

    public ArrayList<Country> readCountriesFromCache() {
        String countriesString = WalletPrefs.getString("countries");
        if (!TextUtils.isEmpty(countriesString))
            try {
                Object o = SerializationUtil.deserialize(countriesString);
                // Same check as for states, applied to Country; a null result here also blocks the
                // cache path in loadStatesAndCountries.
                if (o instanceof ArrayList && ((ArrayList) o).size() > 0 && ((ArrayList) o).get(0) instanceof Country)
                    return (ArrayList<Country>) o;
            } catch (IOException e) {
                ErrorLogger.logHandledException(e);
            } catch (ClassNotFoundException e) {
                ErrorLogger.logHandledException(e);
            }
        return null;
    }

    /**
     * notifies every listener of a failure when states is null, otherwise of the loaded data
     */
    private void notifyListeners(ArrayList<States> states, ArrayList<Country> countries) {
        // The queue is copied and cleared before any callback runs, so a listener that calls
        // loadStatesAndCountries again is queued for the next response instead of changing the
        // list being iterated.
        List<DataLoadListener> pending = new ArrayList<>(listeners);
        listeners.clear();
        if (states == null) {
            for (DataLoadListener loadListener : pending)
                loadListener.onDataLoadFailed();
        } else {
            for (DataLoadListener loadListener : pending)
                loadListener.onDataLoaded(states, countries);
        }
    }
}
