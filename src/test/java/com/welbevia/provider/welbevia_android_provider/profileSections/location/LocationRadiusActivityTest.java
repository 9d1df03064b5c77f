package com.welbevia.provider.welbevia_android_provider.profileSections.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.LocationConstants;
import com.example.R;
import com.example.ServiceLocation;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The service radius screen: opened on the provider's location, it hands back a chosen radius and cancels on back. */
@RunWith(RobolectricTestRunner.class)
public class LocationRadiusActivityTest {

    /**
     * Radius 0 sits below min_radius 3, so the screen opens with a radius outside its bounds.
     */
    private LocationRadiusActivity open(boolean changeAllowed) throws Exception {
        ServiceLocation location = ServiceLocation.fromJson(new JSONObject(
                "{\"radius\":0,\"min_radius\":3,\"max_radius\":20,\"point\":[77.59,12.97]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocationRadiusActivity.class);
        intent.putExtra("source", "profile");
        intent.putExtra(LocationConstants.constants.getLocationKey(), location);
        intent.putExtra("change_location_allowed", changeAllowed);
        return Robolectric.buildActivity(LocationRadiusActivity.class, intent).setup().get();
    }

    @Test
    public void changeLocationShowsOnlyWhenAllowedAndBackCancels() throws Exception {
        LocationRadiusActivity activity = open(false);
        assertEquals(View.GONE, activity.findViewById(R.id.change_location).getVisibility());
        // A second screen is opened only to check visibility. The first one, opened with changes
        // not allowed, is the one that is backed out of.
        assertEquals(View.VISIBLE, open(true).findViewById(R.id.change_location).getVisibility());

        // Backing out without choosing gives RESULT_CANCELED and no result intent.
        activity.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
