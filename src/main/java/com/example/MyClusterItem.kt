package com.example

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

/** A job on the map: where it is and the amount it pays (CustomClusterRenderer labels it). */
class MyClusterItem(private val latLng: LatLng, val amount: Long) : ClusterItem {
    override fun getPosition(): LatLng = latLng

    override fun getTitle(): String? = null

    override fun getSnippet(): String? = null
}
