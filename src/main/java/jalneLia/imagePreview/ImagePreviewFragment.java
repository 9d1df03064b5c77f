package jalneLia.imagePreview;

import analytics.baseClasses.UCBindingFragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.example.AppResources;
import com.example.ImagePreviewVm;
import com.example.ImagePreviewVmFactory;
import com.example.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.ViewModelHelper;

import java.util.HashMap;

import jalneLia.model.ImageModel;

@Metadata(
        mv = {1, 4, 1},
        d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0005\u0018\0 \u00102\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\u0010B\u0005\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u000f\u001a\u00020\u0003H\u0016R\u001d\u0010\u0005\u001a\u0004\u0018\u00010\u00068BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\t\u0010\n\u001a\u0004\b\u0007\u0010\bR\u0014\u0010\u000b\u001a\u00020\f8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u0011",
        d2 = {"LorderRefundHelpCentre/imagePreview/ImagePreviewFragment;", "Lanalytics/baseClasses/UCBindingFragment;", "Lcom/welbevia/provider/welbevia_android_provider/databinding/FragmentImagePreviewBinding;", "LorderRefundHelpCentre/imagePreview/ImagePreviewVm;", "()V", "imageModel", "LorderRefundHelpCentre/model/ImageModel;", "getImageModel", "()LorderRefundHelpCentre/model/ImageModel;", "imageModel$delegate", "Lkotlin/Lazy;", "layout", "", "getLayout", "()I", "createViewModel", "Companion", "base_productionRelease"}
)
public final class ImagePreviewFragment extends UCBindingFragment {
   public static final ImagePreviewFragment.Companion Companion = new ImagePreviewFragment.Companion((DefaultConstructorMarker)null);
   private HashMap viewCache;
   private final Lazy imageModel;

   @Override
   public ViewModel createViewModel() {
      return (ViewModel)this.getImageVm();
   }

   @Override
   public int getLayout() {
      return AppResources.LayoutIds.fragment_image_preview;
   }

   public ImagePreviewVm getImageVm() {
      return ViewModelHelper.getViewModel(this, ImagePreviewVm.class, (ViewModelProvider.Factory)(new ImagePreviewVmFactory(this.getImageModel())));
   }

   private final ImageModel getImageModel() {
      return (ImageModel)this.imageModel.getValue();
   }

   // Looks up a view by id in the fragment's view, caching the result.
   @Override
   public View getCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         View rootView = this.getView();
         if (rootView == null) {
            return null;
         }

         view = rootView.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   public ImagePreviewFragment() {
      this.imageModel = LazyKt.lazy((Function0)(new ImagePreviewFragment.ImageModelArgumentLoader()));
   }

   @Metadata(
           mv = {1, 4, 1},
           d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001a\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\b2\b\u0010\t\u001a\u0004\u0018\u00010\nR\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b",
           d2 = {"LorderRefundHelpCentre/imagePreview/ImagePreviewFragment$Companion;", "", "()V", "IMAGE_MODEL", "", "openImagePreview", "", "context", "Landroid/app/Activity;", "imageModel", "LorderRefundHelpCentre/model/ImageModel;", "base_productionRelease"}
   )
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }

   @Metadata(
           mv = {1, 4, 1},
           d1 = "\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0002\b\u0002",
           d2 = {"<anonymous>", "LorderRefundHelpCentre/model/ImageModel;", "invoke"}
   )
   final class ImageModelArgumentLoader extends Lambda implements Function0 {
      public final ImageModel loadImageModel() {
         Bundle args = ImagePreviewFragment.this.getArguments();
         return args != null ? (ImageModel)args.getParcelable("image_model") : null;
      }

      ImageModelArgumentLoader() {
         super(0);
      }

      @Override
      public Object invoke() {
         return this.loadImageModel();
      }
   }
}
