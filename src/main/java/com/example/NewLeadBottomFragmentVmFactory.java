/*
 * Builds the view model for the new-lead bottom sheet. The factory keeps the six dependencies
 * given to its constructor and passes those same instances to every NewLeadBottomFragmentVm it
 * creates, so all view models from one factory share them.
 */
package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.template.newlead.NewLeadBottomModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.BudgetModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData;

public final class NewLeadBottomFragmentVmFactory implements ViewModelProvider.Factory {
   private final BudgetModel budgetModel;
   private final IResourceProvider resourceProvider;
   private final AppConfigRecord appConfigRecord;
   private final LeadMetaData leadMetaData;
   private final NewLeadBottomModel newLeadBottomModel;
   private final INewLeadBottom screen;

   public NewLeadBottomFragmentVmFactory(
      BudgetModel budgetModel, LeadMetaData leadMetaData, IResourceProvider resourceProvider, AppConfigRecord appConfigRecord, NewLeadBottomModel newLeadBottomModel, INewLeadBottom screen
   ) {
      super();
      this.budgetModel = budgetModel;
      this.leadMetaData = leadMetaData;
      this.resourceProvider = resourceProvider;
      this.appConfigRecord = appConfigRecord;
      this.newLeadBottomModel = newLeadBottomModel;
      this.screen = screen;
   }

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      // The requested class is never checked: a NewLeadBottomFragmentVm is always built and cast
      // to T, so this factory only fits requests for that class.
      return (T)(new NewLeadBottomFragmentVm(this.budgetModel, this.leadMetaData, this.resourceProvider, this.appConfigRecord, this.newLeadBottomModel, this.screen));
   }
}
