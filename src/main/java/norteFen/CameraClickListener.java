package norteFen;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.Metadata;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>",
        "", "it", "Landroid/view/View;", "kotlin.jvm.PlatformType", "onClick"})
final class CameraClickListener implements View.OnClickListener {
   final PicturePickerBottomSheet this$0;

   CameraClickListener(PicturePickerBottomSheet sheet) {
      this.this$0 = sheet;
   }

   @Override
   public final void onClick(View view) {
      FragmentActivity activity = this.this$0.getActivity();
      if(activity != null) {
         PicturePickerBottomSheet.access$getMPermissionManager$p(this.this$0).request(new String[]{"android.permission.CAMERA"})
                 .setListener(new CameraPermissionListener(activity, activity, this)).execute();
      }

   }
}
