package norteFen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.example.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The picture picker asks for the storage permission before opening the gallery. */
@RunWith(RobolectricTestRunner.class)
public class PicturePickerBottomSheetTest {
    private static final String STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;

    private AppCompatActivity openSheetAndTapGallery(boolean granted) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        // The theme is set before setup so that AppCompat views can inflate.
        activity.setTheme(R.style.AppTheme);
        controller.setup();
        // The grant or denial is set after setup but before the tap, since the tap is what checks
        // it.
        if (granted) {
            shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        } else {
            shadowOf(activity.getApplication()).denyPermissions(STORAGE);
        }
        // 77 is the request code the gallery pick is started with.
        PicturePickerBottomSheet sheet = PicturePickerBottomSheet.Companion.getInstance(77);
        sheet.show(activity.getSupportFragmentManager(), PicturePickerBottomSheet.class.getName());
        shadowOf(Looper.getMainLooper()).idle();
        sheet.getView().findViewById(R.id.ic_gallery).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void grantedPermissionOpensTheGalleryStraightAway() {
        AppCompatActivity activity = openSheetAndTapGallery(true);

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, started.intent.getAction());
        assertEquals(77, started.requestCode);
        // With the grant in place, nothing is asked for.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void deniedPermissionReportsDenial() {
        AppCompatActivity activity = openSheetAndTapGallery(false);

        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(STORAGE, asked.requestedPermissions[0]);
        // the system's permission dialog is the one screen started so far
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        // The denial is delivered through the host activity.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Permissions denied", ShadowToast.getTextOfLatestToast());
        // The permission dialog was consumed above, so null here means the gallery was never
        // opened.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
