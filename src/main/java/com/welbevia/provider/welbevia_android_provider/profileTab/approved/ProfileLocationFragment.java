/*
 * Shows the service location section: a static map centred on the saved coordinates with a marker
 * and a circle for the service radius, or an empty state that leads to the set-location screen.
 * render picks the state and, when the coordinates differ from the last ones drawn, posts a
 * delayed showMap, which builds a lite-mode map fragment, swaps it into the map container and
 * waits for onMapReady to add the marker and circle. The latitude and longitude fields carry the
 * coordinates between these steps.
 */
package com.welbevia.provider.welbevia_android_provider.profileTab.approved;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.example.ActivityUtils;
import com.example.AppLogger;
import com.example.AnalyticsEventLogger;
import com.example.ErrorLogger;
import com.example.MapCameraUtils;
import com.example.NavigationLocationUtils;
import com.example.R;
import com.example.ServiceLocation;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class ProfileLocationFragment extends BaseProfileSectionFragment implements OnMapReadyCallback {
    private FrameLayout mapContainer;
    private LinearLayout noLocationContainer;

    private ServiceLocation location;
    /**
     * Coordinates last scheduled for drawing; both start at 0.0, and since render needs at least
     * one non-zero coordinate, the first valid location always differs and gets a map.
     */
    private double latitude, longitude;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_profile_location_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        loadItems();
        render();
    }

    @Override
    protected void bindViews(View root) {
        super.bindViews(root);
        mapContainer = (FrameLayout) root.findViewById(R.id.container_location);
        noLocationContainer = (LinearLayout) root.findViewById(R.id.container_no_location);
    }

    @Override
    protected void loadItems() {
        super.loadItems();
        // Only a single entry is read; otherwise location keeps its earlier value.
        if (items.size() == 1) {
            try {
                location = (ServiceLocation) items.get(0);
            } catch (ClassCastException e) {
                ErrorLogger.logHandledException(e);
                AppLogger.logError("ProfileModel", "Data is not of type Location");
            }
        }
    }

    @Override
    protected void render() {
        super.render();
        // A location at exactly 0.0, 0.0 counts as no location and shows the empty state.
        if (location != null && (location.getLatitude() != 0.0 || location.getLongitude() != 0.0)) {
            // When editing is allowed, a tap on the header logs the edit event and then opens the
            // set-location screen.
            if (!sectionData.isEditDisabled()) {
                editButton.setVisibility(View.VISIBLE);
                topContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AnalyticsEventLogger.logSection("profile_tab_approved_edit_profilesection_clicked", sectionData.getSectionKey());
                        NavigationLocationUtils.INSTANCE.routeToSetLocationActivity(getContext(), "profile_tab_approved",
                                sectionData.getSectionKey(), sectionData.getTitle(), -1);
                    }
                });
            } else {
                editButton.setVisibility(View.GONE);
            }

            mapContainer.setVisibility(View.VISIBLE);
            noLocationContainer.setVisibility(View.GONE);

            // If location changes, create new map fragment
            if (location.getLatitude() != latitude || location.getLongitude() != longitude) {
                // Storing the coordinates here means a refresh with the same location keeps the
                // current map fragment; a change of radius alone does not schedule a new map.
                latitude = location.getLatitude();
                longitude = location.getLongitude();

                // Load Map with delay, so that map view has height
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        // The task runs a second after posting, so it stops if the fragment is no
                        // longer active by then.
                        if(ActivityUtils.isFragmentInactive(ProfileLocationFragment.this)){
                            return;
                        }
                        showMap();
                    }
                };
                // The task is posted on the fragment's own view, so it needs that view to exist.
                if (getView() != null) {
                    getView().postDelayed(task, 1000L);
                }
            }
        } else {
            // The empty state links to the set-location screen whether or not editing is disabled,
            // and hides the pending icon and edit button.
            pendingIcon.setVisibility(View.GONE);
            editButton.setVisibility(View.GONE);
            mapContainer.setVisibility(View.GONE);
            noLocationContainer.setVisibility(View.VISIBLE);
            noLocationContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NavigationLocationUtils.INSTANCE.routeToSetLocationActivity(getContext(), "profile_tab_approved",
                            sectionData.getSectionKey(), sectionData.getTitle(), -1);
                }
            });
        }
    }

    public void showMap() {
        // Adjust Zoom level to fit map radius in view
        float zoom;
        // Zoom is chosen so the radius fits: the radius is scaled by screen width over map height,
        // e.g. a radius of 10 with a ratio of 2 gives a distance of 20 for zoomForDistance.
        float aspectRatio = ActivityUtils.getScreenWidth(getContext()) / mapContainer.getHeight();
        int mapRadius = location.getRadius();
        float dist = mapRadius * aspectRatio;
        zoom = MapCameraUtils.zoomForDistance(dist);

        LatLng latLng = new LatLng(latitude, longitude);
        CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(zoom).build();

        // The camera is set in the options so the lite-mode map opens already framed; getMapAsync
        // reports back to onMapReady on this fragment.
        SupportMapFragment mapFragment = SupportMapFragment.newInstance(new GoogleMapOptions().camera(cameraPosition).liteMode(true));
        mapFragment.getMapAsync(this);
        // replace swaps out any earlier map in the container, and commitAllowingStateLoss lets the
        // commit go through even after state has been saved.
        getChildFragmentManager().beginTransaction().replace(R.id.container_location, mapFragment).commitAllowingStateLoss();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (googleMap == null) {
            return;
        }
        // The map can arrive after the fragment has stopped, so it returns before touching
        // location or resources.
        if(ActivityUtils.isFragmentInactive(this)){
            return;
        }
        // Toolbar and gestures are off so the map stays a fixed picture of the area.
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setAllGesturesEnabled(false);

        // Map clicks are ignored
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
            }
        });

        LatLng latLng = new LatLng(latitude, longitude);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        if (location.getGoogleDescription() != null) {
            markerOptions.title(location.getGoogleDescription());
        }
        markerOptions.icon(MapCameraUtils.defaultMarkerIcon());

        Marker currentMarker = googleMap.addMarker(markerOptions);
        // The info window shows the marker's title, which is set above only when a description
        // exists.
        currentMarker.showInfoWindow();
        drawRadiusCircle(googleMap, latLng, location.getRadius());
    }

    private void drawRadiusCircle(GoogleMap googleMap, LatLng location, int radius) {
        // The radius is scaled by 1000 because the circle takes metres, so a radius of 5 draws a
        // 5000 m circle.
        double radiusInMeters = radius * 1000.0d;
        int strokeColor = getResources().getColor(R.color.new_accent);

        float strokeWidth = 4f;
        CircleOptions mapCircle = new CircleOptions().center(location).radius(radiusInMeters).strokeColor(strokeColor).strokeWidth(strokeWidth);
        if (googleMap != null) {
            googleMap.addCircle(mapCircle);
        }
    }
}
