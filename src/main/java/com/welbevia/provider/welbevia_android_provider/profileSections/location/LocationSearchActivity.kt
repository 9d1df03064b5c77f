/*
 * Lets the user pick a location either by typing a place query or by using the device's current
 * position. Queries of three or more characters start an autocomplete search, and the predictions
 * fill the list. Tapping a prediction fetches that place's coordinates under the same session
 * token, then clears the token. Either path writes latitude and longitude into the ServiceLocation
 * from the launching intent. If the source is "uc_around_you", the activity finishes with a result
 * intent; otherwise it routes to the map view. Callbacks first check that the activity is not
 * destroyed.
 */
package com.welbevia.provider.welbevia_android_provider.profileSections.location

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ActivityUtils
import com.example.AnalyticsEventLogger
import com.example.ErrorLogger
import com.example.FetchPlaceDetailOperation
import com.example.LocationBaseActivity
import com.example.LocationConstants
import com.example.LocationSearchAdapter
import com.example.LocationTrackingHelper
import com.example.LocationUtil
import com.example.NavigationLocationUtils
import com.example.PlacesAutocompletePrediction
import com.example.R
import com.example.SearchPlacesOperation
import com.example.SessionManager2
import com.example.ServiceLocation
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationServices
import java.util.UUID
import widget.IconTextView
import widget.UCSearchView

class LocationSearchActivity : LocationBaseActivity(), FetchPlaceDetailOperation.IFetchPlaceDetailOperation, LocationSearchAdapter.ILocationSelected, SearchPlacesOperation.ISearchPlacesOperation, GoogleApiClient.ConnectionCallbacks, UCSearchView.EventHandler {

    private lateinit var emptyContainer: RelativeLayout
    private lateinit var iconLocation: IconTextView
    private lateinit var currentLocationLabel: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var searchView: UCSearchView
    private var locationSearchAdapter: LocationSearchAdapter? = null
    /**
     * Null means no session. A token is created on first use and shared by every autocomplete
     * request until a place is picked. The detail fetch then reuses it, and it is cleared
     * afterwards.
     */
    private var placesSessionToken: String? = null
    /**
     * Kept so that each newer query can cancel the previous operation before replacing it.
     */
    private var searchPlacesOperation: SearchPlacesOperation? = null
    /**
     * Passed to the adapter once during setup. Later search results reach the list through
     * updateResults, not by reassigning this field.
     */
    private var locationSearchResult: ArrayList<PlacesAutocompletePrediction> = arrayListOf()

    private val sourceDelegate by lazy { intent.getStringExtra("source") }
    /**
     * The launching intent must carry a ServiceLocation under this key. The cast is to a non-null
     * type, so a missing extra throws on first access.
     */
    private val locationDelegate by lazy { intent.getSerializableExtra(LocationConstants.locationKey) as ServiceLocation }
    private val radiusDelegate by lazy { getLocation().radius }
    private val sectionKeyDelegate by lazy { intent.getStringExtra("section_key") }

    override fun inflateUI() {
        setContentView(R.layout.activity_location_search)
        emptyContainer = findViewById<RelativeLayout>(R.id.empty_container)!!
        iconLocation = findViewById<IconTextView>(R.id.ic_location)!!
        currentLocationLabel = findViewById<TextView>(R.id.current_location_label)!!
        searchView = findViewById<UCSearchView>(R.id.search_view)!!
        recyclerView = findViewById<RecyclerView>(R.id.recycler_view)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeBaseViews()
        populateUI()
        fetchCurrentLatLong()

    }

    private fun fetchCurrentLatLong() {
        LocationTrackingHelper.requestLocation(this, 5,
                LocationSearchCallback())
    }

    private fun populateUI() {
        searchView.setEventHandler(this)
        updateLocationStatus()
        // Tapping the empty-state area takes the current-location path. If GPS and permission are
        // granted, location updates start; if denied, the status is reset.
        emptyContainer.setOnClickListener {
            hideKeyboard(it)
            checkLocationPermissions()
            AnalyticsEventLogger.logValueSource("use_current_location_clicked", getSource(), "location_search")
        }
        locationSearchAdapter = LocationSearchAdapter(locationSearchResult)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = locationSearchAdapter
    }

    /**
     * Returns the existing token if there is one. Otherwise it creates a random UUID, so repeated
     * calls within one session get the same value.
     */
    private fun getSessionToken(): String {
        if (placesSessionToken == null) placesSessionToken = UUID.randomUUID().toString()
        return placesSessionToken!!
    }

    private fun clearSessionToken() {
        placesSessionToken = null
    }

    /**
     * Get list of predictions from Places API
     */
    private fun getAutocomplete(searchTerm: String) {
        // The previous request is cancelled first, so only the operation for the latest query
        // stays attached to this activity.
        searchPlacesOperation?.cancelRequest()
        // The country code comes from the app config. With no configured country, no search
        // operation is created.
        SessionManager2.getInstance().appConfig?.country?.let {
            searchPlacesOperation = SearchPlacesOperation(
                searchTerm,
                LocationUtil.getLat(),
                LocationUtil.getLong(),
                getSessionToken(),
                it.countryCode
            )
            searchPlacesOperation?.attachContextSilently(this)
        }
    }

    override fun onConnected(p0: Bundle?) {
        resetLocationStatus()
    }

    override fun onConnectionSuspended(p0: Int) {

    }

    override fun onBackClick() {
        finish()
    }

    override fun onCancelClick() {

    }

    override fun onClick() {

    }

    //Called for call to server
    override fun onQueryTextChange(query: String?) {
        // An empty query clears the list, and lengths one and two do nothing. For example, "ca"
        // sends no request, while "caf" starts a search. A null query is ignored.
        if (query != null && query.isEmpty()) locationSearchAdapter?.clearResults()
        else if(query != null && query.length >= 3) {
            getAutocomplete(query)
            // The progress indicator shown here is hidden by the search success or error listener.
            searchView.showProgress()
        }
    }

    override fun sendAnalyticsOnCreate(source: String?) {

    }

    override fun onQueryTextSubmit(newText: String?) {

    }

    override fun onGpsAndLocationPermissionGranted() {
        startLocationUpdate()
    }

    override fun onGpsAndLocationPermissionDenied() {
        resetLocationStatus()
    }

    /**
     * Receives fused location updates. A null location stores 0.0 for both coordinates before the
     * result is delivered or the map is opened.
     */
    private var locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location?) {
            if(!ActivityUtils.isActivityDestroyed(this@LocationSearchActivity)) {
                resetLocationStatus()
                getLocation().latitude = location?.latitude ?: 0.0
                getLocation().longitude = location?.longitude ?: 0.0
                // This is the same source check used for typed searches. Callers from
                // "uc_around_you" get coordinates back as an activity result; all other callers
                // are sent on to the map screen.
                if (getSource() == "uc_around_you") {
                    AnalyticsEventLogger.logEvent("uc_around_you_use_current_location_clicked")
                    setExtrasAndDeliverResult(null, getLocation().latitude, getLocation().longitude)
                } else {
                    NavigationLocationUtils.INSTANCE.routeToMapViewActivity(this@LocationSearchActivity, getSource(), getSectionKey(), getLocation())
                }
            }
        }
    }

    fun startLocationUpdate() {
        // Does nothing unless the Google API client is connected.
        if (getGoogleApiClient()?.isConnected == true) {
            try {
                LocationServices.FusedLocationApi.requestLocationUpdates(
                        getGoogleApiClient(),
                        getLocationRequest(),
                        locationListener)
                updateLocationStatus()
            } catch (e: SecurityException) {
                ErrorLogger.logHandledException(e)
                resetLocationStatus()
            }
        }
    }

    override fun onLocationSelected(placeId: String?) {
        if (ActivityUtils.isActivityDestroyed(this)) return
        searchView.showProgress()
        placeId?.let {
            hideKeyboard(searchView)
            // The detail fetch reuses the current session token. Clearing the token right after
            // means the next typed query starts a new session.
            FetchPlaceDetailOperation(placeId, getSessionToken()).attachContextSilently(this)
            clearSessionToken()
        }
    }

    private fun getSource() = sourceDelegate

    override fun searchPlacesSuccessListener(predictions: ArrayList<PlacesAutocompletePrediction>) {
        if (!ActivityUtils.isActivityDestroyed(this)) {
            locationSearchAdapter?.updateResults(predictions)
            searchView.hideProgress()
        }
    }

    override fun searchPlacesErrorListener() {
        if (!ActivityUtils.isActivityDestroyed(this)) searchView.hideProgress()
    }

    override fun fetchPlaceDetailSuccessListener(lat: Double?, long: Double?, description: String?) {
        if (ActivityUtils.isActivityDestroyed(this)) return

        // Both coordinates are needed. If either is null, the stored location is left unchanged
        // and an error message is shown.
        if (lat!= null && long!= null) {
            getLocation().latitude = lat
            getLocation().longitude = long
            if (getSource() == "uc_around_you") {
                AnalyticsEventLogger.logEvent("uc_around_you_search_custom_location_clicked")
                setExtrasAndDeliverResult(description, lat, long)
                // Returning here skips hiding progress, since the activity is already finishing
                // with its result.
                return
            } else NavigationLocationUtils.INSTANCE.routeToMapViewActivity(this, getSource(), getSectionKey(), getLocation())
        } else {
            ActivityUtils.showErrorMessage(this, getString(R.string.something_went_wrong))
        }
        // Reached after routing to the map or after showing the missing-coordinates error.
        searchView.hideProgress()
    }

    override fun fetchPlaceDetailErrorListener() {
        if (ActivityUtils.isActivityDestroyed(this)) return

        searchView.hideProgress()
        ActivityUtils.showErrorMessage(this, getString(R.string.something_went_wrong))
    }

    /**
     * A null description is left out of the intent, and null coordinates become 0.0. The source
     * extra is always "location_search", so the caller can tell where the result came from.
     */
    private fun setExtrasAndDeliverResult(description: String?, latitude: Double?, longitude: Double?) {
        val resultIntent = Intent()
        if (description != null) resultIntent.putExtra("description", description)
        resultIntent.putExtra("latitude", latitude ?: 0.0)
        resultIntent.putExtra("longitude", longitude ?: 0.0)
        resultIntent.putExtra("source", "location_search")
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun hideKeyboard(view: View) {
        try {
            // Any failure while hiding the keyboard is logged rather than thrown, so selection and
            // location handling continue.
            val imm = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e: Exception) {
            ErrorLogger.logHandledException(e)
        }
    }

    private fun getSectionKey() = sectionKeyDelegate

    /**
     * The lazy delegate returns the same ServiceLocation every time. Coordinates written through
     * it therefore persist and are what the map routing receives.
     */
    fun getLocation() = locationDelegate
}
