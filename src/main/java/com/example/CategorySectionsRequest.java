/*
 * Builds an authenticated POST request for a provider's category section data and passes either
 * the parsed section or the error message to a listener. The constructor picks one of two
 * endpoints and JSON bodies based on sectionType, using the current category key and provider id.
 * doOnSuccess parses the "sections_data" object, dispatchResult reports API errors, and both reach
 * the listener by casting getContext().
 */
package com.example;

import android.text.TextUtils;

import models.categories.Categories;

import org.json.JSONException;
import org.json.JSONObject;

class CategorySectionsRequest extends BaseOperation implements CustomHandleApiError {

    CategorySectionsRequest(String sectionTitle, String sectionType) {
        Categories categories = ErrorLogger.getCategories();
        String providerID = AppUtils.getSafeProviderId();
        // If the category, its key name or the provider id is missing, no request is assigned, so
        // neither endpoint is called.
        if (categories != null && !TextUtils.isEmpty(categories.getKeyName()) && !TextUtils.isEmpty(providerID)) {
            String URL;
            JSONObject jBody;
            // The empty check runs first, so a null sectionType goes to the sections endpoint
            // instead of calling equals on null. Only the exact value "monet" selects the finance
            // endpoint.
            if (!TextUtils.isEmpty(sectionType) && sectionType.equals("monet")) {
                URL = ApiConfig.BASE_URL + "monet/providers/getFinanceDetails";
                // In this branch sectionTitle is sent under the key sectionType, and no provider
                // id is sent.
                jBody = buildMonetBody(sectionTitle, categories.getKeyName());

            } else {
                URL = ApiConfig.BASE_URL + "supply/profileSections/getCategorySectionsData";
                jBody = buildSectionsBody(categories.getKeyName(), sectionTitle, providerID);
            }


            // 1 is the POST request method
            request = new AuthenticatedJsonRequest(1, URL, jBody, getSuccessListener(), getErrorListener());
        }
    }

    private JSONObject buildMonetBody(String sectionTitle, String categoryKey) {
        JSONObject jBody = new JSONObject();
        // If put throws, the stack trace is printed and the body built so far is returned, so the
        // request still goes out with fewer fields.
        try {
            jBody.put("sectionType", sectionTitle);
            jBody.put("category", categoryKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jBody;
    }

    private JSONObject buildSectionsBody(String categoryKey, String sectionType, String id) {
        JSONObject jBody = new JSONObject();
        try {
            jBody.put("providerId", id);
            jBody.put("categoryKey", categoryKey);
            jBody.put("sectionKey", sectionType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jBody;
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        CategorySectionsListener l = (CategorySectionsListener) getContext();
        if (l != null) {
            l.onError(error.getErrorMessage());
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject json) {
        // A missing or non-object sections_data, or a null result from fromJson, returns false
        // without calling the listener.
        JSONObject sectionsData = json.optJSONObject("sections_data");
        if (sectionsData == null) {
            return false;
        }

        DynamicWidgetSection section = DynamicWidgetSection.fromJson(sectionsData);
        if (section == null) return false;
        deliverSections(section);
        return true;
    }

    private void deliverSections(DynamicWidgetSection section) {
        CategorySectionsListener l = (CategorySectionsListener) getContext();
        if (l != null) {
            l.onSectionsLoaded(section);
        }
    }

    public interface CategorySectionsListener {
        void onSectionsLoaded(DynamicWidgetSection sectionResponse);

        void onError(String message);
    }
}
