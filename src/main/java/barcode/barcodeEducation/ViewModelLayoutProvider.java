package barcode.barcodeEducation;

import androidx.lifecycle.LifecycleOwner;

import com.example.AppResources;
import com.example.ViewProvider2;
import com.example.ClosableViewModel;
import com.example.SeparatorModel;
import com.example.SeparatorStyleModel;
import com.example.FlatCardVm;
import com.example.HeaderFlatBoldCardVm;
import com.example.HeaderImageVm;
import com.example.TextViewModel;
import com.example.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u001b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u0018\u0010\u0002\u001a\u00020\u00032\u000e\u0010\u0004\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u00060\u0005H\u0016\u00a8\u0006\u0007", d2 = {"barcode/barcodeEducation/BarcodeEducationActivity$createViewModel$1", "Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;", "getLayout", "", "model", "Ljava/lang/Class;", "Lanalytics/baseClasses/ViewModel;", "base_productionRelease"})
public final class ViewModelLayoutProvider implements ViewProvider2 {

    ViewModelLayoutProvider() {
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return ViewProvider2.DefaultImpls.getLifecycleOwner(this);
    }

    @Override
    public int getLayout(Class<? extends ClosableViewModel> cls) {
        Intrinsics.checkNotNullParameter(cls, "model");
        return Intrinsics.areEqual(cls, HeaderImageVm.class) ? AppResources.LayoutIds.item_header_image_layout : Intrinsics.areEqual(cls, HeaderFlatBoldCardVm.class) ? AppResources.LayoutIds.item_header_flat_bold_card_layout : Intrinsics.areEqual(cls, FlatCardVm.class) ? AppResources.LayoutIds.item_flat_card_layout : Intrinsics.areEqual(cls, TextViewModel.class) ? AppResources.LayoutIds.item_text_layout : Intrinsics.areEqual(cls, SeparatorStyleModel.class) ? AppResources.LayoutIds.item_dotted_separator_layout : Intrinsics.areEqual(cls, SeparatorModel.class) ? AppResources.LayoutIds.item_default_serarator_layout : AppResources.LayoutIds.item_default_serarator_layout;
    }
}
