/*
 * Shows a lead's details on a screen, all at once, inside the constructor. Each optional section
 * of the model is passed to its own screen method with the lead id, in a fixed order: review,
 * details, insights, summary, extras, map, scoping, quote, survey. Sections that are null are
 * skipped, and a null model shows nothing at all.
 */
package com.example;

import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.old.QuoteDetails;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.old.ScopingDetails;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.old.SurveyDetails;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadDetailsModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.MapDetail;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.OngoingLeadDetailsModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.Review;

import kotlin.jvm.internal.Intrinsics;
import models.sugar.RespondedLeadInsightsModel;

public final class OngoingLeadDetailsVm extends ViewModel {
	/**
	 * May be null; the shown code reads it only during construction.
	 */
	private final OngoingLeadDetailsModel data;
	private final OngoingLeadDetailsScreen screen;

	public OngoingLeadDetailsVm(OngoingLeadDetailsModel data, OngoingLeadDetailsScreen screen) {
			super();
		// Only the screen is checked, because data is allowed to be null and is guarded separately
		// below.
		Intrinsics.checkParameterIsNotNull(screen, "screen");
		this.data = data;
		this.screen = screen;
		OngoingLeadDetailsModel leadData = this.data;
		if(leadData != null) {
			Review reviewData = leadData.getReview();
			if(reviewData != null)
				screen.showReview(this.data.getLeadId(), reviewData);
			LeadDetailsModel leadDetails = leadData.getLeadDetails();
			if(leadDetails != null)
				screen.showLeadDetails(this.data.getLeadId(), this.data.getLeadTitle(), leadDetails);
			RespondedLeadInsightsModel leadInsights = leadData.getInsights();
			if(leadInsights != null) {
				screen.showLeadInsights(this.data.getLeadId(), leadInsights);
			}

			LeadDetailsModel leadSummary = leadData.getLeadSummary();
			if(leadSummary != null) {
				screen.showLeadSummary(this.data.getLeadId(), leadSummary);
			}

			LeadDetailsModel leadExtras = leadData.getLeadExtras();
			if (leadExtras != null)
				screen.showLeadExtras(this.data.getLeadId(), leadExtras);

			MapDetail mapDetail = leadData.getMapDetail();
			if (mapDetail != null)
				screen.showMapDetail(this.data.getLeadId(), mapDetail);

			ScopingDetails scopingDetails = leadData.getScopingDetails();
			if (scopingDetails != null) {
				screen.showScopingDetails(this.data.getLeadId(), scopingDetails);
				QuoteDetails quoteDetails = leadData.getQuoteDetails();
				// Quote details depend on scoping: they are shown only when scoping details exist
				// and their amount information is non-empty. For example, quote details present
				// with empty amount information are not shown.
				if (quoteDetails != null && !scopingDetails.getAmountInformation().isEmpty())
					screen.showQuoteDetails(this.data.getLeadId(), quoteDetails);
			}

			SurveyDetails surveyDetails = leadData.getSurveyDetails();
			if (surveyDetails != null)
				screen.showSurveyDetails(this.data.getLeadId(), surveyDetails);

		}
	}
}
