/*
 * Shows a stored service location as a map preview with a marker, its address and its radius, plus
 * two links: one opens location search, the other opens radius editing for a result. onCreateView
 * sets the order of steps. It parses the arguments into location, source and sectionKey first,
 * because the views, the map and the labels all read those fields. The map is added as a child
 * fragment and filled in later, in onMapReady. All gestures are disabled, so the map works as a
 * static picture.
 */
package com.welbevia.provider.welbevia_android_provider.profileSections.location

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.example.AppResources
import com.example.NavigationLocationUtils
import com.example.ServiceLocation as Location
import com.example.RequestCodes
import com.example.MapCameraUtils
import com.example.FragmentUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.welbevia.provider.welbevia_android_provider.core.base.BasePermissionFragment

class LocationFilledFragment : BasePermissionFragment(), OnMapReadyCallback {

    /**
     * Assigned only in parseArguments, which must run before setUpMap and populateUI read
     * latitude, longitude, radius or googleDescription.
     */
    private lateinit var location: Location
    /**
     * source and sectionKey are passed unchanged to the navigation calls and stay null if the
     * arguments lack them.
     */
    private var source: String? = null
    private var sectionKey: String? = null

    private lateinit var rootView: View
    private lateinit var changeLocation: TextView
    private lateinit var changeRadius: TextView
    private lateinit var address: TextView
    private lateinit var radius: TextView
    private lateinit var locationContainer: LinearLayout


    companion object {
        private val LOCATION = "location"
        /**
         * Packs the three values under keys that parseArguments reads back, so the key strings in
         * both places must match.
         */
        fun newInstance(
            location: Location,
            source: String,
            sectionKey: String
        ): LocationFilledFragment {
            val map = LocationFilledFragment()
            val bundle = Bundle()
            bundle.putSerializable(LOCATION, location)
            bundle.putString("source", source)
            bundle.putString("section_key", sectionKey)
            map.arguments = bundle
            return map
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(AppResources.layout.fragment_location_filled, container, false)
        parseArguments()
        inflateUI(rootView)
        setUpMap()
        populateUI()
        return rootView
    }

    fun parseArguments() {
        arguments?.let {
            // A missing or null serialized location falls back to a default-constructed Location.
            location = (it.getSerializable(LOCATION) as Location?) ?: Location()
            source = it.getString("source")
            sectionKey = it.getString("section_key")
        }
    }

    fun inflateUI(view: View) {
        // The !! makes a missing view id fail here, during view creation, instead of later when a
        // label or listener is set.
        changeLocation = view.findViewById<TextView>(AppResources.id.change_locatioan)!!
        changeRadius = view.findViewById<TextView>(AppResources.id.change_radius)!!
        address = view.findViewById<TextView>(AppResources.id.address)!!
        radius = view.findViewById<TextView>(AppResources.id.radius)!!
        locationContainer = view.findViewById<LinearLayout>(AppResources.id.location_container)!!
    }

    fun populateUI() {
        changeLocation.setOnClickListener {
            NavigationLocationUtils.INSTANCE.routeToLocationSearchActivity(context, source, sectionKey, location)
        }

        changeRadius.setOnClickListener {
            // The screen is started for a result under the radius request code, so the reply comes
            // back through the host activity's result handling. A detached fragment passes a null
            // activity.
            NavigationLocationUtils.INSTANCE.routeToLocationRadiusForResult(
                activity as Activity?,
                RequestCodes.locationRadiusRequestCode(), source, location, false
            )
        }

        address.text = location.googleDescription
        // The radius is the format argument of the x_kms string resource.
        radius.text = getString(AppResources.string.x_kms, location.radius)
    }

    fun setUpMap() {
        // The initial camera sits at zoom 16 and is built into the map fragment's options, so the
        // map first renders centred on the location.
        val latLng = LatLng(location.latitude, location.longitude)
        val cameraPosition =
            CameraPosition.Builder()
                .target(latLng)
                .zoom(16F)
                .build()

        val options = GoogleMapOptions()
            .camera(cameraPosition)
        val supportMapFragment = SupportMapFragment.newInstance(
            GoogleMapOptions().camera(
                cameraPosition
            )
        )
        val fragmentTransaction = childFragmentManager.beginTransaction()
        // The map fragment goes into the container with id map. commitAllowingStateLoss lets the
        // add go ahead even after state has been saved.
        fragmentTransaction.add(AppResources.id.map, supportMapFragment).commitAllowingStateLoss()
        // Registers this fragment as the receiver of onMapReady.
        supportMapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap?) {

        // The callback can arrive after the fragment is no longer active, so it returns early and
        // leaves the map untouched.
        if (FragmentUtils.isFragmentInactive(this)) return
        if (null == googleMap) return
        // Clearing first means only the one marker added below is on the map.
        googleMap.clear()
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL)
        googleMap.getUiSettings().setMapToolbarEnabled(false)
        googleMap.getUiSettings().setAllGesturesEnabled(false)
        val latLng = LatLng(location.latitude, location.longitude)

        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        markerOptions.icon(MapCameraUtils.defaultMarkerIcon())
        val update = CameraUpdateFactory.zoomTo(13F)
        googleMap.addMarker(markerOptions)
        // The camera jumps to the point at once, then animates from the initial zoom of 16 out to
        // 13, so the view settles wider than it first rendered.
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng))
        googleMap.animateCamera(update)
    }
}
