package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.scopingsurvey;

import androidx.lifecycle.LifecycleOwner;

import com.example.AppResources;
import com.example.ClosableViewModel;
import com.example.HeadingActionVm;
import kotlin.jvm.internal.Intrinsics;
import com.example.Metadata;
import com.example.ViewProvider2;

// Picks the row layout for each item view model of the scoping survey lists.
@Metadata(
   mv = {1, 4, 1},
   d1 = "\0\u001b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u0018\u0010\u0002\u001a\u00020\u00032\u000e\u0010\u0004\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u00060\u0005H\u0016\u00a8\u0006\u0007",
   d2 = {"com/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/scopingsurvey/SurveyScopingFragment$createViewModel$1", "Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;", "getLayout", "", "model", "Ljava/lang/Class;", "Lanalytics/baseClasses/ViewModel;", "base_productionRelease"}
)
public final class LayoutProvider implements ViewProvider2 {
   LayoutProvider() {
   }

   @Override
   public LifecycleOwner getLifecycleOwner() {
      return ViewProvider2.DefaultImpls.getLifecycleOwner(this);
   }

   @Override
   public int getLayout(Class<? extends ClosableViewModel> model) {
      Intrinsics.checkParameterIsNotNull(model, "model");
      int layoutId;
      if(Intrinsics.areEqual(model, HeadingActionVm.class)) {
         layoutId = AppResources.LayoutIds.template_heading_action;
      } else {
         layoutId = AppResources.LayoutIds.item_scope_entry;
      }

      return layoutId;
   }
}
