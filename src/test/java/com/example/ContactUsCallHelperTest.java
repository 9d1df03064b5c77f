package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Calling a number asks for the call permission and dials only once it is held. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsCallHelperTest {
    private static final String CALL = Manifest.permission.CALL_PHONE;

    @Test
    public void callsTheNumberWhenThePermissionIsGranted() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // The permission is granted up front, so callNumber dials straight away without asking.
        shadowOf(activity.getApplication()).grantPermissions(CALL);

        ContactUsCallHelper.callNumber(activity, PermissionManager.create(activity), "1800123");

        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number is placed unchanged after "tel:".
        assertEquals("tel:1800123", call.getData().toString());
    }

    @Test
    public void asksAndDoesNotCallWhenThePermissionIsDenied() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        shadowOf(activity.getApplication()).denyPermissions(CALL);
        PermissionManager manager = PermissionManager.create(activity);

        ContactUsCallHelper.callNumber(activity, manager, "1800123");
        // With the permission denied, CALL_PHONE is asked for first.
        assertEquals(CALL, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
        // The denial is fed back with the request code the activity got, the way the system
        // answers.
        manager.onRequestPermissionsResult(requestCode, new String[]{CALL}, new int[]{PackageManager.PERMISSION_DENIED});

        Intent started;
        // This drains every intent that was started, and none of them may be a call. An empty
        // queue also passes.
        while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
            assertNotEquals(Intent.ACTION_CALL, started.getAction());
        }
    }
}
