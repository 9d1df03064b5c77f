package jalneLia.refundRequestSubmitted;

import androidx.lifecycle.LifecycleOwner;

import com.example.AppResources;
import kotlin.jvm.internal.Intrinsics;
import com.example.ItemNextStepVm;
import com.example.Metadata;
import com.example.ClosableViewModel;
import com.example.ViewProvider2;

@Metadata(
        mv = {1, 4, 1},
        d1 = "\0\u001b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u0018\u0010\u0002\u001a\u00020\u00032\u000e\u0010\u0004\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u00060\u0005H\u0016\u00a8\u0006\u0007",
        d2 = {"jalneLia/refundRequestSubmitted/RefundRequestSubmittedActivity$createViewModel$1", "Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;", "getLayout", "", "model", "Ljava/lang/Class;", "Lanalytics/baseClasses/ViewModel;", "base_productionRelease"}
)
public final class RequestSubmittedViewProvider implements ViewProvider2 {
   @Override
   public LifecycleOwner getLifecycleOwner() {
      return ViewProvider2.DefaultImpls.getLifecycleOwner(this);
   }

   @Override
   public int getLayout(Class<? extends ClosableViewModel> model) {
      return Intrinsics.areEqual(model, ItemNextStepVm.class) ? AppResources.LayoutIds.item_next_step : AppResources.LayoutIds.item_next_step;
   }

   RequestSubmittedViewProvider() {
   }
}
