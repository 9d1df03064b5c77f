package norteFen;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.example.ImagePicker;
import com.example.PermissionListener2;
import com.example.Metadata;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u0011\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0*\u0001\0\b\n\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H\u0016\u00a8\u0006\u0004\u00b8\u0006\0", d2 = {"norteFen/PicturePickerBottomSheet$populateUI$2$1$1",
        "Lcom/welbevia/provider/welbevia_android_provider/core/base/PermissionListener;", "onPermissionGranted", "",
        "base_productionRelease"})
public final class GalleryPermissionListener extends PermissionListener2 {
   final FragmentActivity activity$inlined;
   final GalleryClickListener clickListener;

   GalleryPermissionListener(FragmentActivity activity, Context context, GalleryClickListener clickListener) {
      super(context);
      this.activity$inlined = activity;
      this.clickListener = clickListener;
   }

   @Override
   public void onPermissionGranted() {
      ImagePicker.pickImage((Activity)this.clickListener.this$0.getActivity(), PicturePickerBottomSheet.access$getRequestCode$p(this.clickListener.this$0));
      this.clickListener.this$0.dismissAllowingStateLoss();
   }
}
