/*
 * Lets the user pick a service radius, in kilometres, around a fixed centre shown on a map, and
 * hands the chosen value back to the caller. readIntent loads the centre and radius bounds from a
 * ServiceLocation extra, and setupMap reads that centre, so readIntent has to run first. The map
 * loads asynchronously, and onMapReady then places the marker and circle and wires the seek bar.
 * Seek bar moves update pendingRadius and redraw the circle. Done copies pendingRadius into radius
 * and returns it as the "radius" extra with RESULT_OK, while back and "change location" both
 * return RESULT_CANCELED.
 */
package com.welbevia.provider.welbevia_android_provider.profileSections.location;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.example.BaseActivity;
import com.example.AppResources;
import com.example.AnalyticsEventLogger;
import com.example.LocationConstants;
import com.example.MapCameraUtils;
import com.example.ActivityUtils;
import com.example.ServiceLocation;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import widget.UCCustomButton;

public class LocationRadiusActivity extends BaseActivity implements OnMapReadyCallback {
    private boolean changeLocationAllowed;
    private LatLng center;
    private UCCustomButton changeLocationButton;
    private UCCustomButton doneButton;
    private FrameLayout mapContainer;
    private GoogleMap map;
    private int maxRadius;
    private int minRadius;
    /**
     * Radius currently shown on the seek bar; it only becomes the result when Done is pressed.
     */
    private int pendingRadius;
    /**
     * Committed radius in kilometres; it seeds the seek bar and is the value returned to the
     * caller.
     */
    private int radius;
    private TextView radiusHint;
    private SeekBar radiusPicker;
    private ServiceLocation radiusInfo;
    private Circle radiusCircle;
    private TextView radiusText;
    private String source;
    private Toolbar toolbar;

    @Override
    public void inflateUI() {
        // The view fields set here are read later by setupActionBar, setupButtons, onMapReady and
        // the seek bar listener.
        setContentView(AppResources.LayoutIds.activity_change_radius);
        this.toolbar = findViewById(AppResources.ViewIds.toolbar);
        this.radiusPicker = findViewById(AppResources.ViewIds.picker);
        this.radiusText = findViewById(AppResources.ViewIds.radius_text);
        this.doneButton = findViewById(AppResources.ViewIds.done_button);
        this.radiusHint = findViewById(AppResources.ViewIds.radius_hint);
        this.changeLocationButton = findViewById(AppResources.ViewIds.change_location);
        this.mapContainer = findViewById(AppResources.ViewIds.map);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntent();
        setupActionBar();
        setupMap();
        setupButtons();
    }

    private void setupButtons() {
        if (!changeLocationAllowed) {
            changeLocationButton.setVisibility(View.GONE);
        }
        // Going back to change the location is done by cancelling, so the caller decides what to
        // show next.
        changeLocationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copying pendingRadius here means a Done press with an untouched seek bar returns
                // the radius set in onMapReady.
                if (radiusPicker != null) {
                    radius = pendingRadius;
                }
                // A zero radius is possible when minRadius is 0 and the seek bar is at its start,
                // so it is refused instead of returned.
                if (radius != 0) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("radius", radius);
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                } else {
                    ActivityUtils.showToast(LocationRadiusActivity.this, "radius cannot be 0");
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public void onTitleChanged(String title) {
    }

    private void readIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            radiusInfo = (ServiceLocation) intent.getSerializableExtra(LocationConstants.constants.getLocationKey());
            source = intent.getStringExtra("source");
            if (radiusInfo != null) {
                radius = radiusInfo.getRadius();
                minRadius = radiusInfo.getMinRadius();
                maxRadius = radiusInfo.getMaxRadius();
                // A stored radius of 0 falls back to the minimum, e.g. radius 0 with minRadius 5
                // gives 5.
                radius = (radius == 0) ? minRadius : radius;
                center = new LatLng(radiusInfo.getLatitude(), radiusInfo.getLongitude());
            }
            changeLocationAllowed = intent.getBooleanExtra("change_location_allowed", false);
        }
    }

    private void setupActionBar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(AppResources.StringIds.activity_map_view_radius));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (googleMap != null && !ActivityUtils.isActivityDestroyed(this)) {
            // pendingRadius starts equal to radius so Done works before the seek bar is moved.
            pendingRadius = radius;
            radiusText.setText(getString(AppResources.StringIds.x_kms, radius));
            setupSeekBar();
            map = googleMap;
            googleMap.clear();
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            googleMap.getUiSettings().setMapToolbarEnabled(false);
            // Gestures are off, so only the code moves the camera, keeping the circle framed.
            googleMap.getUiSettings().setAllGesturesEnabled(false);

            if (center != null) {
                MarkerOptions visibleMarker = new MarkerOptions();
                visibleMarker.position(center);
                visibleMarker.icon(MapCameraUtils.defaultMarkerIcon());

                map.moveCamera(CameraUpdateFactory.newLatLng(center));
                googleMap.addMarker(visibleMarker);

                CameraUpdate zoom = CameraUpdateFactory.zoomTo(13.0F);
                Marker infoMarker = map.addMarker(visibleMarker);
                infoMarker.showInfoWindow();

                map.moveCamera(CameraUpdateFactory.newLatLng(center));
                map.animateCamera(zoom);

                // The circle is first drawn at a placeholder size, and updateRadiusCircle then
                // resizes it to the real radius.
                drawRadiusCircle(center);
                updateRadiusCircle(center, radius);
                // Progress is counted from minRadius, e.g. radius 12 with minRadius 5 sets
                // progress 7.
                radiusPicker.setProgress(radius - minRadius);
            }
        }
    }

    private void drawRadiusCircle(LatLng center) {
        int accentColor = AppResources.ColorIds.new_accent;
        // The 1000 m radius is only a starting size until updateRadiusCircle sets the real one.
        CircleOptions circleOptions = new CircleOptions().center(center).radius(1000.0).strokeColor(accentColor).strokeWidth(4.0F);
        if (map != null) {
            radiusCircle = map.addCircle(circleOptions);
        }
    }

    private void updateRadiusCircle(LatLng center, double radius) {
        // The camera span is 1.6 times the radius, so the whole circle stays in view, e.g. radius
        // 10 gives a span value of 16.
        CameraUpdate zoom = MapCameraUtils.buildCameraUpdate(center, 1.6f * radius);
        if (radiusCircle != null && map != null) {
            // The radius is in kilometres and the circle uses metres, so 10 km becomes 10000 m.
            radiusCircle.setRadius(radius * 1000); // radius is expected in meters
            map.animateCamera(zoom);
        }
    }

    public void setupMap() {
        // center must already be set by readIntent, or there is no position to build the map on.
        LatLng mapCenter = new LatLng(center.latitude, center.longitude);

        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(mapCenter)
                .zoom(16.0F)
                .build();
        GoogleMapOptions options = new GoogleMapOptions();
        options.camera(cameraPosition);
        SupportMapFragment newFrag = SupportMapFragment.newInstance(options);

        // onMapReady runs once the map inside this fragment has loaded.
        newFrag.getMapAsync(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // commitAllowingStateLoss lets the fragment be added even after the activity state has
        // been saved.
        transaction.replace(AppResources.ViewIds.map, newFrag).commitAllowingStateLoss();
    }

    public void setupSeekBar() {
        // The seek bar covers minRadius to maxRadius, e.g. min 5 and max 30 give a max progress of
        // 25. If the range is not positive, a span of 50 is used.
        if (maxRadius - minRadius > 0) {
            radiusPicker.setMax(maxRadius - minRadius);
        } else {
            radiusPicker.setMax(50);
        }
        radiusPicker.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int radius, boolean fromUser) {
                // seek bar progress counts from the minimum radius
                int currentProgress = Math.round(seekBar.getProgress() + minRadius);
                // Done is disabled at 0 km, which can only happen when minRadius is 0.
                if (currentProgress == 0) {
                    doneButton.setEnabled(false);
                } else {
                    doneButton.setEnabled(true);
                }
                radiusText.setText(getString(AppResources.StringIds.x_kms, currentProgress));
                pendingRadius = currentProgress;
                // If the circle was never created, it is drawn first instead of resized.
                if (radiusCircle == null && center != null) {
                    drawRadiusCircle(center);
                } else {
                    updateRadiusCircle(center, currentProgress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Logs the change together with the source extra read in readIntent.
                AnalyticsEventLogger.logSource("service_radius_home_change_radius_clicked", source);
            }
        });
    }
}
