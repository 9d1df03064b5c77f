/*
 * Fetches the country and city lists with a POST request and turns the JSON reply into lists of
 * States and Country objects. The constructor builds the request with an empty body. On success,
 * doOnSuccess parses the "cities" and "countries" arrays through parseStates and parseCountries
 * and passes both lists to the attached IGetCitiesOperation. On failure, sendOnErrorCallback
 * reports the error to that same context, and either callback is skipped when no context is
 * attached.
 */
package com.example;

import com.google.gson.Gson;
import com.welbevia.utilities.internationalization.model.Country;

import java.util.ArrayList;

import models.States;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GetCitiesOperation extends BaseOperation {

    public GetCitiesOperation() {
        String url = ApiConfig.baseUrl + "supply/providerApp/location/getCountryCityList";
        JSONObject jsonObject = new JSONObject();
        request = new AuthorizedJsonRequest(com.android.volley.Request.Method.POST, url,
                jsonObject, getSuccessListener(), getErrorListener());
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IGetCitiesOperation context = (IGetCitiesOperation) getContext();
        if (context != null) {
            context.onErrorGetCitiesOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject object) {
        boolean status = true;
        try {
            // "cities" is required: if it is absent getJSONArray throws, the exception is logged
            // and false is returned without calling the listener. "countries" is optional, and a
            // missing array comes back as null, which parseCountries turns into an empty list.
            final ArrayList<States> arrayList = parseStates(object.getJSONArray("cities"));
            final ArrayList<Country> countries = parseCountries(object.optJSONArray("countries"));
            IGetCitiesOperation context = (IGetCitiesOperation) getContext();
            if (context != null) {
                context.onSuccessGetCitiesOperation(arrayList, countries);
            }
            return true;
        } catch (JSONException e) {
            status = false;
            ErrorLogger.logHandledException(e);
        }
        return status;
    }

    /**
     * takes JSONArray of cities and returns back the list of states
     */
    public ArrayList<States> parseStates(JSONArray jsonArray) {
        ArrayList<States> arrayList = new ArrayList<>();
        try {
            if (jsonArray == null) {
                return arrayList;
            }
            // "key", "name" and "state" must be present or getString throws, and the catch below
            // then ends the loop, so only the entries parsed before the bad one are returned.
            // "country_id" is read with optString and may be missing.
            for (int i = 0, len = jsonArray.length(); i < len; i++) {
                States states = new States();
                JSONObject tempJSONObject = jsonArray.getJSONObject(i);
                states.setKey(tempJSONObject.getString("key"));
                states.setName(tempJSONObject.getString("name"));
                states.setState(tempJSONObject.getString("state"));
                states.setCountryId(tempJSONObject.optString("country_id"));
                arrayList.add(states);
            }
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
        }
        return arrayList;
    }

    public ArrayList<Country> parseCountries(JSONArray jsonArray) {
        ArrayList<Country> arrayList = new ArrayList<>();
        try {
            if (jsonArray == null) return arrayList;
            for (int i = 0, len = jsonArray.length(); i < len; i++) {
                JSONObject tempJSONObject = jsonArray.getJSONObject(i);
                // Each entry is mapped onto Country by Gson field by field; as with states, a
                // failing entry stops the loop and the countries already added are returned.
                Country country = new Gson().fromJson(tempJSONObject.toString(), Country.class);
                arrayList.add(country);
            }
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
        }
        return arrayList;
    }

    /**
     * Callback for the country and city list request
     */
    public interface IGetCitiesOperation extends IBaseOperation {
        void onSuccessGetCitiesOperation(ArrayList<States> mStates, ArrayList<Country> countries);

        void onErrorGetCitiesOperation();
    }
}
