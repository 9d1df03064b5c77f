package com.welbevia.provider.welbevia_android_provider.profileSections.location;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.example.ActivityUtils;
import com.example.AnalyticsEventLogger;
import com.example.BaseActivity;
import com.example.LocationConstants;
import com.example.NavigationLocationUtils;
import com.example.R;
import com.example.SaveLocationOperation;
import com.example.ServiceLocation;
import com.google.android.gms.maps.model.LatLng;

import org.json.JSONObject;

/**
 * The picked location on a map: moving the map looks up the address under its centre, and
 * confirming saves that address as the provider's service location, then returns to the
 * location section.
 */
public class MapViewActivity extends BaseActivity implements LocationFragment.OnFragmentInteractionListener,
        SaveLocationOperation.ISaveLocationOperation {
    private ServiceLocation location;
    private String source;
    private String sectionKey;
    private TextView addressText;
    private Button confirmButton;

    @Override
    public void inflateUI() {
        setContentView(R.layout.activity_map_view);
        addressText = findViewById(R.id.address);
        confirmButton = findViewById(R.id.done_button);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        source = intent.getStringExtra("source");
        sectionKey = intent.getStringExtra("section_key");
        // Without a passed location, a blank ServiceLocation is used. The map opens at its
        // coordinates, and geoCodeEnded fills in the rest.
        location = (ServiceLocation) intent.getSerializableExtra(LocationConstants.constants.getLocationKey());
        if (location == null) {
            location = new ServiceLocation();
        }
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Confirm stays off until a geocode ends, so a location is not saved without its address.
        confirmButton.setEnabled(false);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsEventLogger.logValueSource("confirm_location_clicked", source, "map_view");
                showProgress();
                // The outcome arrives through onSuccessLocationSaveOperation or
                // onErrorLocationSaveOperation, which hide the progress shown here.
                new SaveLocationOperation(location).attachContext(MapViewActivity.this);
            }
        });
        // The map fragment is added only on first creation. After recreation the fragment manager
        // restores it, and adding it again would stack a second map.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.map_container, LocationFragment.Companion.newInstance(location.getLatitude(), location.getLongitude()))
                    .commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void geoCodeStarted() {
        // While a lookup runs, the previous address stays on screen but cannot be confirmed.
        confirmButton.setEnabled(false);
    }

    /** The address under the map's centre becomes the location to save. */
    @Override
    public void geoCodeEnded(String address, String locality, LatLng coordinate, String placeId) {
        // A null coordinate keeps the previous latitude and longitude, while the address, locality
        // and place id are still replaced.
        if (coordinate != null) {
            location.setLatitude(coordinate.latitude);
            location.setLongitude(coordinate.longitude);
        }
        location.setGoogleDescription(address);
        location.setLocality(locality);
        location.setGooglePlaceId(placeId);
        addressText.setText(address);
        confirmButton.setEnabled(true);
    }

    @Override
    public void geoCodeFailed() {
        confirmButton.setEnabled(false);
    }

    @Override
    public void removeTooltip() {
    }

    @Override
    public void onSuccessLocationSaveOperation(JSONObject data) {
        // The save can finish after the screen is gone; a destroyed activity ignores it.
        if (ActivityUtils.isActivityDestroyed(this)) {
            return;
        }
        hideProgress();
        // CLEAR_TOP returns to an existing location section and removes the screens above it. This
        // one then finishes as well.
        NavigationLocationUtils.INSTANCE.routeToSetLocationActivity(this, source, sectionKey, "", Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
    }

    @Override
    public void onErrorLocationSaveOperation() {
        if (ActivityUtils.isActivityDestroyed(this)) {
            return;
        }
        hideProgress();
        ActivityUtils.showErrorMessage(this, getString(R.string.something_went_wrong));
    }
}
