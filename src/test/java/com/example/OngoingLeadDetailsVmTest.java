package com.example;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.old.QuoteDetails;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.old.ScopingDetails;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.old.SurveyDetails;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadDetailsModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.MapDetail;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.OngoingLeadDetailsModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.Review;

import java.util.ArrayList;
import java.util.List;

import models.sugar.RespondedLeadInsightsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An ongoing lead's detail sections reach the screen in order; the quote only under a priced scoping. */
@RunWith(RobolectricTestRunner.class)
public class OngoingLeadDetailsVmTest {

    @Test
    public void theQuoteIsShownOnlyUnderAScopingWithAmounts() {
        // amount_information is empty, so only scoping is shown even though quote_details is
        // present. There is no lead_details, so no details call either.
        assertEquals("[scoping L1]", shown("{\"lead_id\":\"L1\",\"scoping_details\":{\"amount_information\":[]},\"quote_details\":{}}"));
        // A single amount entry, even an empty object, is enough for the quote, which comes after
        // scoping. lead_details, empty but present, shows first with the title.
        assertEquals("[details L2 Tiling, scoping L2, quote L2]", shown("{\"lead_id\":\"L2\",\"lead_title\":\"Tiling\",\"lead_details\":{},"
                + "\"scoping_details\":{\"amount_information\":[{}]},\"quote_details\":{}}"));
    }

    private static String shown(String json) {
        List<String> calls = new ArrayList<>();
        // The sections are shown from the constructor alone. No other call is made on the view
        // model.
        new OngoingLeadDetailsVm(new Gson().fromJson(json, OngoingLeadDetailsModel.class), new OngoingLeadDetailsScreen() {
            public void showReview(String leadId, Review review) { calls.add("review " + leadId); }
            public void showLeadDetails(String leadId, String leadTitle, LeadDetailsModel d) { calls.add("details " + leadId + " " + leadTitle); }
            public void showLeadInsights(String leadId, RespondedLeadInsightsModel i) { calls.add("insights " + leadId); }
            public void showLeadSummary(String leadId, LeadDetailsModel s) { calls.add("summary " + leadId); }
            public void showLeadExtras(String leadId, LeadDetailsModel e) { calls.add("extras " + leadId); }
            public void showMapDetail(String leadId, MapDetail m) { calls.add("map " + leadId); }
            public void showScopingDetails(String leadId, ScopingDetails s) { calls.add("scoping " + leadId); }
            public void showQuoteDetails(String leadId, QuoteDetails q) { calls.add("quote " + leadId); }
            public void showSurveyDetails(String leadId, SurveyDetails s) { calls.add("survey " + leadId); }
        });
        // List.toString gives the "[a, b]" form that the expected strings above use.
        return calls.toString();
    }
}
