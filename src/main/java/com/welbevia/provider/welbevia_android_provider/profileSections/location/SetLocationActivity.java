package com.welbevia.provider.welbevia_android_provider.profileSections.location;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.example.ActivityUtils;
import com.example.BaseActivity;
import com.example.BaseWidget;
import com.example.GetProviderProfileOperation;
import com.example.LocationTrackingHelper;
import com.example.NavigationLocationUtils;
import com.example.PermissionListener2;
import com.example.PermissionManager;
import com.example.ProfileManager;
import com.example.ProfileSection;
import com.example.ProfileUpdateListener;
import com.example.ProviderProfile;
import com.example.R;
import com.example.RequestCodes;
import com.example.SaveLocationOperation;
import com.example.ServiceLocation;

import java.util.List;

import org.json.JSONObject;

import launch.SubscriptionType;

/**
 * The location section of the profile: the saved service location on a map, or, while none is
 * saved, the ways to set one (search a place, or use the phone's position). A radius chosen on the
 * radius screen is saved with the location, and the profile fetched again shows it.
 */
public class SetLocationActivity extends BaseActivity implements EmptyLocationFragment.OnFragmentInteractionListener,
        ProfileUpdateListener, SaveLocationOperation.ISaveLocationOperation {
    private String source;
    private String sectionKey;
    private ServiceLocation location;
    private PermissionManager permissionManager;

    @Override
    public void inflateUI() {
        setContentView(R.layout.activity_set_location);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        source = getIntent().getStringExtra("source");
        sectionKey = getIntent().getStringExtra("section_key");
        String title = getIntent().getStringExtra("title");
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(TextUtils.isEmpty(title) ? getString(R.string.location_set_title) : title);
        }
        permissionManager = PermissionManager.create(this);
        // Profile updates, full or partial, redraw the screen through showLocation.
        ProfileManager.subscribe(this, SubscriptionType.SUBSCRIPTION_FULL);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onFullUpdate(ProviderProfile profile) {
        showLocation(profile);
    }

    @Override
    public void onPartialUpdate(ProviderProfile profile) {
        showLocation(profile);
    }

    /** A location with coordinates is shown on the map; without one, the ways to set it. */
    private void showLocation(ProviderProfile profile) {
        // Committing a fragment transaction after the state is saved throws. An update arriving
        // then is dropped, and the next update redraws.
        if (ActivityUtils.isActivityDestroyed(this) || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        // A null section key means the "location" section. The same fallback is passed on to the
        // fragments below.
        ProfileSection section = profile == null ? null : profile.getSection(sectionKey == null ? "location" : sectionKey);
        List<BaseWidget> data = section == null ? null : section.getData();
        // Only a ServiceLocation as the first widget counts. Otherwise a blank location is used,
        // and a later radius or current position is set on that.
        location = data != null && !data.isEmpty() && data.get(0) instanceof ServiceLocation ? (ServiceLocation) data.get(0) : new ServiceLocation();
        String from = source == null ? "" : source;
        String key = sectionKey == null ? "location" : sectionKey;
        // Only 0.0, 0.0 counts as no location. For example, 12.97, 0.0 is shown as filled.
        Fragment fragment = location.getLatitude() != 0.0 || location.getLongitude() != 0.0
                ? LocationFilledFragment.Companion.newInstance(location, from, key)
                : EmptyLocationFragment.Companion.newInstance(from, key, location);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    /** "Use current location": with the permission, the phone's position opens on the map. */
    @Override
    public void checkPermission() {
        permissionManager.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new PermissionListener2(this) {
                    @Override
                    public void onPermissionGranted() {
                        LocationTrackingHelper.requestLocation(SetLocationActivity.this, 5, new LocationTrackingHelper.LocationFetchCallback() {
                            @Override
                            public void onLocationFetched(Location fix) {
                                // The fix is written into the current location object, which keeps
                                // its other fields, and the map opens on it.
                                location.setLatitude(fix.getLatitude());
                                location.setLongitude(fix.getLongitude());
                                NavigationLocationUtils.INSTANCE.routeToMapViewActivity(SetLocationActivity.this, source, sectionKey, location);
                            }

                            @Override
                            public void onLocationFetchFailed() {
                                ActivityUtils.showErrorMessage(SetLocationActivity.this, getString(R.string.something_went_wrong));
                            }
                        });
                    }
                }).execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The radius result is saved only once a location is loaded. A result without a "radius"
        // extra keeps the current radius.
        if (requestCode == RequestCodes.locationRadiusRequestCode() && resultCode == RESULT_OK && data != null && location != null) {
            location.setRadius(data.getIntExtra("radius", location.getRadius()));
            showProgress();
            new SaveLocationOperation(location).attachContext(this);
        }
    }

    @Override
    public void onSuccessLocationSaveOperation(JSONObject data) {
        if (ActivityUtils.isActivityDestroyed(this)) {
            return;
        }
        hideProgress();
        // The save result is not shown directly. The profile is fetched again, and its update
        // reaches showLocation through the subscription.
        new GetProviderProfileOperation().execute();
    }

    @Override
    public void onErrorLocationSaveOperation() {
        if (ActivityUtils.isActivityDestroyed(this)) {
            return;
        }
        hideProgress();
        ActivityUtils.showErrorMessage(this, getString(R.string.something_went_wrong));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionManager only gets the outcome through this call, so the listener in
        // checkPermission depends on it.
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
