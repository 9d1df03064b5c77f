package com.example;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.old.QuoteDetails;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.old.ScopingDetails;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.old.SurveyDetails;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadDetailsModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.MapDetail;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.Review;

import models.sugar.RespondedLeadInsightsModel;

/**
 * The ongoing lead detail screen as OngoingLeadDetailsVm drives it: one call per section of the
 * lead that is present.
 */
public interface OngoingLeadDetailsScreen {
	/**
	 * Every call carries the lead id next to its section.
	 */
	void showReview(String leadId, Review review);

	/**
	 * Only this call also gets the lead's title.
	 */
	void showLeadDetails(String leadId, String leadTitle, LeadDetailsModel leadDetails);

	void showLeadInsights(String leadId, RespondedLeadInsightsModel insights);

	/**
	 * Summary, extras and details share the LeadDetailsModel type, so passing one in place of
	 * another still compiles.
	 */
	void showLeadSummary(String leadId, LeadDetailsModel leadSummary);

	void showLeadExtras(String leadId, LeadDetailsModel leadExtras);

	void showMapDetail(String leadId, MapDetail mapDetail);

	void showScopingDetails(String leadId, ScopingDetails scopingDetails);

	void showQuoteDetails(String leadId, QuoteDetails quoteDetails);

	void showSurveyDetails(String leadId, SurveyDetails surveyDetails);
}
