/*
 * Shows an empty-location screen with two ways to set a service location: a search box that opens
 * a location search screen, and a current-location button. The factory packs the source, section
 * key and location into the fragment arguments. onViewCreated reads them back, binds the views and
 * wires the click handlers, in that order. The host context, checked in onAttach, receives the
 * current-location request through the listener interface, and both actions also log an analytics
 * event.
 */
package com.welbevia.provider.welbevia_android_provider.profileSections.location

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.example.AnalyticsEventLogger
import com.example.AppResources
import com.example.LocationConstants
import com.example.DimensionConverter
import com.example.DrawableBuilder
import com.example.NavigationLocationUtils

import com.example.ServiceLocation as Location

import widget.UCCustomButton
import widget.UCSearchView

class EmptyLocationFragment : Fragment() {
    private lateinit var currentLocation: UCCustomButton
    private lateinit var searchView: UCSearchView
    private lateinit var searchContainer: View
    private lateinit var heading: TextView
    private lateinit var mListener: OnFragmentInteractionListener
    private lateinit var location: Location
    private var sectionkey: String? = null
    private var source: String? = null

    companion object {
        /**
         * The keys written here must match the ones read in parseArguments. The location is stored
         * as a Serializable, so it is cast back when read.
         */
        fun newInstance(source: String, sectionKey: String, location: Location): EmptyLocationFragment {
            val fragment = EmptyLocationFragment()
            val bundle = Bundle()
            bundle.putString("source", source)
            bundle.putString("section_key", sectionKey)
            bundle.putSerializable(LocationConstants.locationKey, location)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(AppResources.LayoutIds.fragment_empty_location, container, false)
    }

    /**
     * parseArguments must run before populateUI because the search click passes source, sectionkey
     * and location. inflateUI must also run first because populateUI touches the lateinit views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parseArguments()
        inflateUI(view)
        populateUI()
    }


    /**
     * Each lookup uses !!, so a layout that lacks any of these ids fails here with a
     * NullPointerException.
     */
    fun inflateUI(view: View) {
        heading = view.findViewById<TextView>(AppResources.ViewIds.heading)!!
        currentLocation = view.findViewById<UCCustomButton>(AppResources.ViewIds.current_location)!!
        searchView = view.findViewById<UCSearchView>(AppResources.ViewIds.search_view)!!
        searchContainer = view.findViewById<View>(AppResources.ViewIds.search_view_container)!!
    }


    fun populateUI() {
        searchView.setChildFocusable(false)
        // The white background with a 1-unit divider-coloured stroke is applied only while a
        // context is present. The 4dp corner radius becomes 8px at density 2.
        context?.let {
            val drawableBuilder = DrawableBuilder()
                .setColor(ContextCompat.getColor(it, AppResources.ColorIds.white))
                .setStroke(1, ContextCompat.getColor(it, AppResources.ColorIds.divider))
                .setCornerRadius(DimensionConverter.dpToPx(it, 4).toFloat())
            searchView.setBackgroundDrawable(drawableBuilder.build())
        }
        searchContainer.setOnClickListener {
            NavigationLocationUtils.INSTANCE.routeToLocationSearchActivity(
                activity,
                source,
                sectionkey,
                location)
            AnalyticsEventLogger.logValue("search_location_clicked", "set_service_locality")
        }

        // The fragment only forwards the tap, and the host does the permission check.
        currentLocation.setOnClickListener {
            mListener.checkPermission()
            AnalyticsEventLogger.logSourcePage("use_current_location_clicked", source, "set_service_locality")
        }

    }

    fun parseArguments() {
        arguments?.run{
            source = getString("source")
            sectionkey = getString("section_key")
            // With no arguments, none of these fields is set. The location then stays
            // uninitialized, and reading it in the search click throws.
            location = getSerializable(LocationConstants.locationKey) as Location
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing at attach time means mListener is always set before any click can reach
        // checkPermission.
        if (context !is OnFragmentInteractionListener) {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        mListener = context
    }

    override fun onDetach() {
        super.onDetach()
    }

    interface OnFragmentInteractionListener {
        fun checkPermission()
    }
}
