/*
 * Renders a location card with a title, an address and a static map preview centred on the model's
 * coordinates. Tapping the card or the map logs an analytics event and opens directions to those
 * coordinates. After the renderer inflates the layout into a LocationViewViewHolder, binding fills
 * the texts, prepares the map through setUpMap and attaches the click handler. setUpMap forwards
 * onCreate and onResume to the MapView itself, then requests the map asynchronously. Once it is
 * ready, the callback configures the map and moves its camera.
 */
package com.example;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.BaseDataModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.LocationWidgetDataModel;

public final class LocationWidgetView {

    public static final class LocationViewRenderer extends BaseRenderer {
        private final Context context;

        public LocationViewRenderer(Context context) {
            this.context = context;
        }

        /**
         * Narrows the generic model and holder to the location types. Passing anything else throws
         * a ClassCastException.
         */
        @Override
        public void bindView(BaseDataModel model, RecyclerView.ViewHolder holder, ILeadWidgetClickListener listener) {
            bindView((LocationWidgetDataModel) model, (LocationViewViewHolder) holder, listener);
        }

        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
            return (RecyclerView.ViewHolder) inflateViewHolder(parent);
        }

        /**
         * A new click listener replaces the previous one on each bind. It captures the model, so a
         * recycled holder always routes to the coordinates it was most recently bound with.
         */
        public void bindView(final LocationWidgetDataModel model, LocationViewViewHolder holder, ILeadWidgetClickListener listener) {
            LokiTextView ltv_title = (LokiTextView) holder.getItemsView().findViewById(AppResources.ViewIds.ltv_title);
            if (ltv_title != null) {
                ltv_title.setDataModel(ActionCardMapper.map(model.getTitle()));
            }
            LokiTextView ltv_display_address = (LokiTextView) holder.getItemsView().findViewById(AppResources.ViewIds.ltv_display_address);
            if (ltv_display_address != null) {
                ltv_display_address.setDataModel(ActionCardMapper.map(model.getDisplayAddress()));
            }
            // The view with id fl_map_container is cast to MapView. setUpMap tolerates a null view
            // by doing nothing.
            setUpMap(this.context, model, (MapView) holder.getItemsView().findViewById(AppResources.ViewIds.fl_map_container));
            holder.getItemsView().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    routeToMap(model);
                }
            });
        }

        public LocationViewViewHolder inflateViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(this.context).inflate(AppResources.LayoutIds.layout_location_view, parent, false);
            return new LocationViewViewHolder(view);
        }

        public final void setUpMap(final Context context, final LocationWidgetDataModel model, MapView mapContainer) {
            // the map is only shown when the model carries coordinates
            if ((model.getLatitude() != 0.0d || model.getLongitude() != 0.0d) && context != null && mapContainer != null) {
                mapContainer.setVisibility(View.VISIBLE);
                final LatLng latLng = new LatLng(model.getLatitude(), model.getLongitude());
                double distance = model.getDistance();
                // The distance is divided by 1000 and truncated toward zero before choosing a zoom
                // level. For example, 2500 gives 2 and 900 gives 0.
                final int distanceKM = (int) (distance / 1000);
                // A MapView only draws when its lifecycle is forwarded to it. Here it is created
                // with no saved state and resumed right away, so the map renders while the card is
                // on screen.
                mapContainer.onCreate((Bundle) null);
                mapContainer.onResume();
                mapContainer.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public final void onMapReady(GoogleMap map) {
                        if (map == null) {
                            return;
                        }
                        MapsInitializer.initialize(context.getApplicationContext());
                        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                        map.getUiSettings().setMapToolbarEnabled(false);
                        // With every gesture turned off, the map works as a fixed preview that
                        // cannot be panned or zoomed. A tap instead goes to the map click listener
                        // and opens directions.
                        map.getUiSettings().setAllGesturesEnabled(false);
                        map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                            @Override
                            public final void onMapClick(LatLng clickedLatLng) {
                                routeToMap(model);
                            }
                        });
                        // The camera jumps without animation to the model's coordinates, at a zoom
                        // chosen from the truncated distance.
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, MapZoomHelper.zoomLevelForDistance(distanceKM)));
                    }
                });
            } else if (mapContainer != null) {
                mapContainer.setVisibility(View.GONE);
            }
        }

        /**
         * Logs the custom-location click under the "map_section" section together with the model's
         * analytics data. It then opens directions for the model's latitude and longitude.
         */
        private final void routeToMap(LocationWidgetDataModel model) {
            AnalyticsEventLogger.logSectionLead("ongoing_lead_page_click_custlocation_clicked", "map_section", model.getAnalyticsData());
            LeadScreenLauncher.openGoogleMapsDirections(this.context, model.getLatitude(), model.getLongitude());
        }
    }

    /**
     * Holds only the inflated root. The title, address and map views are found by id from it on
     * each bind.
     */
    public static final class LocationViewViewHolder extends RecyclerView.ViewHolder {
        private final View itemsView;

        public LocationViewViewHolder(View itemsView) {
            super(itemsView);
            this.itemsView = itemsView;
        }

        public final View getItemsView() {
            return this.itemsView;
        }
    }
}
