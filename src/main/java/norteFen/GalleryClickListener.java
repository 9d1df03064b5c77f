package norteFen;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.ImagePicker;
import com.example.Metadata;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>",
        "", "it", "Landroid/view/View;", "kotlin.jvm.PlatformType", "onClick"})
final class GalleryClickListener implements View.OnClickListener {
   final PicturePickerBottomSheet this$0;

   GalleryClickListener(PicturePickerBottomSheet sheet) {
      this.this$0 = sheet;
   }

   @Override
   public final void onClick(View view) {
      FragmentActivity activity = this.this$0.getActivity();
      if(activity != null) {
         // The storage permission is only requested from API 16 on.
         if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            PicturePickerBottomSheet.access$getMPermissionManager$p(this.this$0).request(new String[]{"android.permission.READ_EXTERNAL_STORAGE"})
                    .setListener(new GalleryPermissionListener(activity, activity, this)).execute();
         } else {
            ImagePicker.pickImage(this.this$0.getActivity(), PicturePickerBottomSheet.access$getRequestCode$p(this.this$0));
            this.this$0.dismissAllowingStateLoss();
         }
      }

   }
}
