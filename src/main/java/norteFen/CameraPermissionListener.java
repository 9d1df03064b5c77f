package norteFen;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.example.ImagePicker;
import com.example.PermissionListener2;
import com.example.Metadata;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u0011\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0*\u0001\0\b\n\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H\u0016\u00a8\u0006\u0004\u00b8\u0006\0", d2 = {"norteFen/PicturePickerBottomSheet$populateUI$1$1$1",
        "Lcom/welbevia/provider/welbevia_android_provider/core/base/PermissionListener;", "onPermissionGranted", "",
        "base_productionRelease"})
public final class CameraPermissionListener extends PermissionListener2 {
   final FragmentActivity activity$inlined;
   final CameraClickListener clickListener;

   CameraPermissionListener(FragmentActivity activity, Context context, CameraClickListener clickListener) {
      super(context);
      this.activity$inlined = activity;
      this.clickListener = clickListener;
   }

   @Override
   public void onPermissionGranted() {
      ImagePicker.captureImage(this.clickListener.this$0.getActivity(), PicturePickerBottomSheet.access$getRequestCode$p(this.clickListener.this$0), PicturePickerBottomSheet.access$getRequestCode$p(this.clickListener.this$0) + ".jpg", this.clickListener.this$0.getCONTENT_PROVIDER_AUTHORITY());
      this.clickListener.this$0.dismissAllowingStateLoss();
   }
}
