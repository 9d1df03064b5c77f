/*
 * Supplies the lifecycle ViewModelProvider with a SurveyDetailsVm built from the survey details,
 * new-lead flag, item view provider and event listener held since construction.
 */
package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.old.SurveyDetails;

public final class SurveyDetailsViewModelFactory implements ViewModelProvider.Factory {
	private final SurveyDetails surveyDetails;
	private final boolean isNewLead;
	private final ViewProvider2 itemViewProvider;
	private final SurveyDetailsVm.ISurveyDetailVm events;

	public SurveyDetailsViewModelFactory(SurveyDetails surveyDetails, boolean isNewLead, ViewProvider2 itemViewProvider, SurveyDetailsVm.ISurveyDetailVm events)
	{
		this.surveyDetails = surveyDetails;
		this.isNewLead = isNewLead;
		this.itemViewProvider = itemViewProvider;
		this.events = events;
	}

	/**
	 * Ignores modelClass and always returns a SurveyDetailsVm through an unchecked cast, so asking
	 * for any other class yields an object of the wrong type.
	 */
	@Override
	public <T extends ViewModel> T create(Class<T> modelClass)
	{
		return (T) new SurveyDetailsVm(surveyDetails, isNewLead, itemViewProvider, events);
	}
}
