/*
 * Supplies a ViewModelProvider with ScopingSurveyVm instances built from the quote model, view
 * provider and event handler that were fixed when the factory was constructed.
 */
package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.scopingsurvey.ScopingSurveyQuoteModel;
import kotlin.jvm.internal.Intrinsics;

public final class ScopingSurveyVmFactory implements ViewModelProvider.Factory {

  private final ScopingSurveyQuoteModel surveyQuoteModel;
  private final ViewProvider2 viewProvider;
  private final IScopingSurvey events;

  public ScopingSurveyVmFactory(ScopingSurveyQuoteModel surveyQuoteModel, ViewProvider2 viewProvider, IScopingSurvey events) {
    super();
    // Only viewProvider is required; surveyQuoteModel and events may be null and are passed on
    // unchanged.
    Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
    this.surveyQuoteModel = surveyQuoteModel;
    this.viewProvider = viewProvider;
    this.events = events;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
    // modelClass is used only for the null check, and each call builds a new ScopingSurveyVm
    // whatever class is requested.
    return (T) (new ScopingSurveyVm(surveyQuoteModel, viewProvider, events));
  }
}
