/*
 * Shows a map centred on a coordinate passed in at creation, reverse-geocodes the map's centre and
 * reports the address to the host activity. The host must implement OnFragmentInteractionListener:
 * onAttach stores it and onDetach clears it. onCreateView reads the arguments, binds the MapView
 * and asks for the map; onMapReady then centres the camera, wires the click, move and idle
 * listeners and starts the first lookup. Each lookup sends the coordinate and an
 * AddressResultReceiver to FetchAddressService, and the receiver passes the outcome back through
 * mLocationChangeListener to the host. Fragment lifecycle calls are forwarded to the MapView.
 */
package com.welbevia.provider.welbevia_android_provider.profileSections.location

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.example.AppManager
import com.example.AppResources
import com.example.AppUtils2
import com.example.ErrorLogger
import com.example.FragmentUtils
import com.example.LocationConstants
import com.example.PermissionListener2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.welbevia.provider.welbevia_android_provider.core.base.BasePermissionFragment
import com.welbevia.provider.welbevia_android_provider.profileSections.location.geocodemodel.Address

class LocationFragment : BasePermissionFragment(), OnMapReadyCallback {

    /**
     * Both default to 0.0 and stay so when the fragment has no arguments, so the camera then opens
     * on latitude 0, longitude 0.
     */
    private var mLat: Double = 0.toDouble()
    private var mLong: Double = 0.toDouble()

    /**
     * Set on every camera move and cleared at the next idle event, so one drag or zoom triggers a
     * single lookup when it settles rather than one per frame.
     */
    private var fetchingLocation= false
    /**
     * Assigned in onMapReady and again on each idle after a move; it must be set before
     * startIntentService or the result callback reads it, since reading a lateinit before
     * assignment throws.
     */
    private lateinit var coordinate: LatLng
    private lateinit var mapView: MapView
    private lateinit var mResultReceiver: ResultReceiver
    private lateinit var googleMap: GoogleMap

    /**
     * Receives the outcome of a lookup; both branches return without effect once the fragment is
     * detached. On success it reports the coordinate field as it stands when the result arrives,
     * which is the centre of the most recent lookup.
     */
    private val mLocationChangeListener: onLocationChangeListener = object: onLocationChangeListener{
        override fun onLocationChanged(location: String?, locality: String, placeId: String) {
            if(FragmentUtils.isFragmentDetached(this@LocationFragment)) return
            mListener?.geoCodeEnded(location, locality, coordinate, placeId)
        }

        override fun onLocationChangeFailed() {
            if(FragmentUtils.isFragmentDetached(this@LocationFragment)) return
            FragmentUtils.showMessage(AppManager.getAppContext(), getString(AppResources.string.something_went_wrong))
            mListener?.geoCodeFailed()
        }
    }

    private var mListener: LocationFragment.OnFragmentInteractionListener? = null

    /**
     * The host gets geoCodeStarted before each lookup, then geoCodeEnded or geoCodeFailed, and
     * removeTooltip on map clicks and camera moves.
     */
    interface OnFragmentInteractionListener {
        fun geoCodeEnded(location: String?, locality: String?, coordinate: LatLng?, placeId: String)

        fun geoCodeStarted()

        fun geoCodeFailed()

        fun removeTooltip()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView = inflater.inflate(AppResources.layout.map_view, container, false)

        // Order matters: arguments are read before the map can centre on them, mapView is bound
        // before populateUI uses it, and the receiver exists before any lookup can send it.
        parseArguments()
        inflateUI(rootView)
        initFields()
        populateUI(savedInstanceState)

        return rootView
    }

    private fun initFields(){
        // A Handler built with no arguments uses the current thread's looper, here the main
        // thread, so geocode results are delivered on the UI thread.
        mResultReceiver = AddressResultReceiver(Handler(), mLocationChangeListener)
    }

    /*===========================================================================================================
     * Map methods
    ===========================================================================================================*/
    private fun populateUI(savedInstanceState: Bundle?) {
        // MapView needs onCreate with the saved state before getMapAsync, which calls onMapReady
        // once the map is ready.
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)
    }

    private fun inflateUI(view: View) {
        mapView = view.findViewById<MapView>(AppResources.id.map)!!
    }

    override fun onMapReady(map: GoogleMap?) {
        if(FragmentUtils.isFragmentDetached(this)) return
        if(map==null)return
        googleMap = map

        // Example: newInstance(51.5, -0.12) centres the camera on that point at zoom level 16.
        coordinate = LatLng(mLat, mLong)
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(coordinate, 16f))
        getLocationPermission(map)

        map.setOnMapClickListener(object : GoogleMap.OnMapClickListener{
            override fun onMapClick(latLng: LatLng?) {
                mListener?.removeTooltip()
            }
        })

        // The views are looked up by numeric id; if either lookup returns null, the layout is left
        // unchanged.
        val locationButton = mapView.findViewById<View>(Integer.parseInt("1"))
        // move the button next to it to the bottom right
        if (locationButton != null){
            val parent = if (locationButton.parent!=null) locationButton.parent as View? else null
            val buttonView = if (parent!=null) parent.findViewById<View>(Integer.parseInt("2")
            ) else null

            if(buttonView != null) {
                val layoutParams = buttonView.layoutParams as RelativeLayout.LayoutParams
                // position on right bottom
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                layoutParams.setMargins(0, 0, 30, 30)
            }
        }

        // A lookup runs only when a move happened since the last idle; the new camera centre
        // becomes coordinate before the service starts.
        map.setOnCameraIdleListener(object : GoogleMap.OnCameraIdleListener{
            override fun onCameraIdle() {
                if(fetchingLocation){
                    coordinate = map.cameraPosition.target
                    startIntentService()
                    fetchingLocation=false
                }
            }
        })

        map.setOnCameraMoveListener(object : GoogleMap.OnCameraMoveListener{
            override fun onCameraMove() {
                fetchingLocation=true
                mListener?.removeTooltip()
            }
        })

        // The first lookup uses the initial coordinate, without waiting for any camera move.
        startIntentService()
    }

    fun getLocationPermission(map: GoogleMap?) {
        // The permission request is made only when device location is enabled; otherwise the
        // my-location layer stays off. A SecurityException from enabling it is logged and not
        // rethrown.
        if(ErrorLogger.isLocationEnabled(context))
            permissionHelper.request(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
                .withListener(object : PermissionListener2(context) {
                    override fun onPermissionGranted() {
                        try {
                            if (map != null){
                                map.setMyLocationEnabled(true)
                            }
                            else{
                                return
                            }
                        } catch (e: SecurityException) { AppUtils2.logHandledException(e) }
                    }
                }).execute()
    }

    /*===========================================================================================================
    * on create
    ===========================================================================================================*/

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Initialises the Maps SDK with the hosting activity so map classes such as
        // CameraUpdateFactory can be used.
        MapsInitializer.initialize(activity)
    }


    /*===========================================================================================================
     * Interface methods
    ===========================================================================================================*/
    interface onLocationChangeListener{
        fun onLocationChanged(location: String?, locality: String, placeId: String)
        fun onLocationChangeFailed()
    }
    /**
     * On a success result with no Address parcel, neither callback runs, so the host sees
     * geoCodeStarted with no matching end or failure event.
     */
    private class AddressResultReceiver(handler: Handler, private val locationChangeListener: onLocationChangeListener) : ResultReceiver(handler) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
            // Forward the address or the failure sent from the intent service to the listener.
            if(resultCode == LocationConstants.resultSuccess) {
                val locationModel: Address? = resultData.getParcelable(LocationConstants.addressKey) as Address?
                locationModel?.let {
                    locationChangeListener.onLocationChanged(it.getFormattedAddress(), it.locality, it.getPlaceId() )
                }
            }
            else{
                locationChangeListener.onLocationChangeFailed()
            }
        }
    }
    companion object {
        /**
         * The keys lat and long must match those read in parseArguments and are the same keys used
         * for the service intent extras.
         */
        fun newInstance(lat: Double, long: Double): LocationFragment {
            val fragment = LocationFragment()
            val args = Bundle()
            args.putDouble("lat", lat)
            args.putDouble("long", long)
            fragment.arguments = args
            return fragment
        }
    }



    /*===========================================================================================================
     * Helper methods
    ===========================================================================================================*/

    private fun startIntentService(){
        // Skipped once detached, when no context is available; in that case geoCodeStarted is not
        // sent either.
        if(FragmentUtils.isFragmentDetached(this)) return
        val intent = Intent(context,FetchAddressService::class.java)
        // Pass the result receiver as an extra to the service.
        intent.putExtra(LocationConstants.receiverKey, mResultReceiver)

        intent.putExtra("lat", coordinate.latitude)
        intent.putExtra("long", coordinate.longitude)

        mListener?.geoCodeStarted()
        // The work is enqueued only when the context is non-null.
        context?.let { FetchAddressService.Companion.enqueueWork(it,intent) }
    }

    /*===========================================================================================================
     * General methods
    ===========================================================================================================*/
    private fun parseArguments() {
        if (arguments != null) {
            mLat = arguments?.getDouble("lat")!!
            mLong = arguments?.getDouble("long")!!
        }
    }

    /**
     * MapView lifecycle forwarding: the map resumes after the fragment does and pauses before it.
     */
    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onDestroy() {
        try {
            // The map view is torn down before the fragment's own destroy runs.
            mapView.onDestroy()
        } catch (ignored: NullPointerException) {
        }

        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }
    override fun onPause() {
        mapView.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the map's state in outState, which a recreated fragment passes back through
        // populateUI to mapView.onCreate.
        mapView.onSaveInstanceState(outState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host activity that does not implement the interface makes attaching fail immediately
        // with a RuntimeException.
        if (context is LocationFragment.OnFragmentInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that callbacks arriving after detach reach no activity.
        mListener = null
    }

}
