/*
 * Opens the location fetch fragment inside the transparent wrapper activity and checks that the
 * wrapper finishes with a cancelled result in two cases. One is a refused location permission. The
 * other is a granted permission with no fix arriving before the wait runs out.
 */
package com.welbevia.provider.welbevia_android_provider.locationtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The location fetch over the caller's screen: asks for the permission, and closes cancelled when it is refused. */
@RunWith(RobolectricTestRunner.class)
public class LocationFetchFragmentTest {
    @Test
    public void aRefusedPermissionClosesTheWrapperCancelled() {
        // The wrapper is given the fragment's class name to host, with the same extras in both
        // tests.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransparentFragmentWrapperActivity.class)
                .putExtra("no_toolbar", true)
                .putExtra("fragment", LocationFetchFragment.class.getCanonicalName())
                .putExtra("trigger", "blocker_dialog_trigger");
        TransparentFragmentWrapperActivity activity = Robolectric.buildActivity(TransparentFragmentWrapperActivity.class, intent).setup().get();

        // Without granted permissions, the fragment asks for fine location as soon as the activity
        // is set up.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);

        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(0);
        // Feeds the refusal straight to the fragment. The recorded request code is cut to its low
        // 16 bits first (0x10005 would become 5). Both results are denied, so whichever entry the
        // fragment reads is a refusal.
        fragment.onRequestPermissionsResult(request.requestCode & 0xffff, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void aFixThatNeverComesClosesTheWrapperCancelledOnceTheWaitIsOver() {
        // Both location permissions are granted beforehand, so the fragment goes on to wait for a
        // fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransparentFragmentWrapperActivity.class)
                .putExtra("no_toolbar", true)
                .putExtra("fragment", LocationFetchFragment.class.getCanonicalName())
                .putExtra("trigger", "blocker_dialog_trigger");
        TransparentFragmentWrapperActivity activity = Robolectric.buildActivity(TransparentFragmentWrapperActivity.class, intent).setup().get();

        // Advances the main looper's clock by 31 seconds with no fix delivered, so any timeout the
        // fragment posted within that span runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
