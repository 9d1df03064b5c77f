/*
 * Turns map items into Google Maps marker icons by drawing one inflated layout, holding an amount
 * label and a marker image, into a bitmap. Single items show their own amount with the single-item
 * image. Groups of more than four become clusters and show either totalEarnable, when the cluster
 * holds exactly markersCount items and totalEarnable is positive, or the sum of the items'
 * amounts, with the cluster image. Every render and update callback passes the same lazily
 * inflated LinearLayout to createCustomMarker, which rewrites the text and image, measures, lays
 * out and draws it. Because the view is shared, each bitmap reflects only what was set during that
 * call.
 */
package com.example

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import kotlin.math.max

/**
 * Renderer that draws amount labels on single markers and on clusters.
 */
class CustomClusterRenderer(
  val context: Context,
  val map: GoogleMap,
  val clusterManager: ClusterManager<MyClusterItem>,
  val currencyString: String?,
  val totalEarnable: Long,
  val markersCount: Int
) : DefaultClusterRenderer<MyClusterItem>(context, map, clusterManager) {

  /**
   * Inflated once, on first use, and reused for every marker; createCustomMarker overwrites its
   * text and image before drawing, so no per-marker state survives between calls.
   */
  val linearLayout: LinearLayout by lazy {
    LayoutInflater.from(context).inflate(R.layout.custom_map_marker, null, false) as LinearLayout
  }

  /**
   * A group is rendered as a cluster only when it holds more than four items
   */
  override fun shouldRenderAsCluster(cluster: Cluster<MyClusterItem>): Boolean {
    // Example: four nearby items stay as four single markers, while five are drawn as one cluster
    // marker.
    return cluster.size > 4
  }

  /**
   * For setting up custom image for single marker
   */
  override fun onBeforeClusterItemRendered(
    item: MyClusterItem,
    markerOptions: MarkerOptions
  ) {
    // Count 1 selects the single-item image; an amount of 250 with currency "EUR" gives the label
    // " EUR 250 ".
    markerOptions.icon(
      fromBitmap(
        createCustomMarker(
          linearLayout,
          context,
          item.amount.toString(),
          1, currencyString
        )
      )
    )
  }

  /**
   * For setting up custom image for single marker when item is updated
   */
  override fun onClusterItemUpdated(
    item: MyClusterItem,
    marker: Marker
  ) {
    marker.setIcon(
      fromBitmap(
        createCustomMarker(
          linearLayout,
          context,
          item.amount.toString(), 1, currencyString
        )
      )
    )
  }

  /**
   * For setting up custom image for new cluster
   */
  override fun onBeforeClusterRendered(
    cluster: Cluster<MyClusterItem>,
    markerOptions: MarkerOptions
  ) {
    val clusterItems = cluster.items
    var clusterCount = 0L
    // A cluster of exactly markersCount items shows the precomputed totalEarnable instead of a
    // sum, but only when that total is positive; otherwise the amounts are added below.
    if(cluster.items?.size==markersCount && totalEarnable > 0){
      markerOptions.icon(
        fromBitmap(
          createCustomMarker(
            linearLayout,
            context,
            totalEarnable.toString(), 2, currencyString
          )
        )
      )
    }
    else {
      // A cluster of one item or none gets no icon here, so the options keep the icon they already
      // had.
      if (clusterItems.size > 1) {
        for (item in clusterItems) {
          // Summed as a Long, so amounts 100, 200 and 50 give the label " 350 " when no currency
          // is set.
          clusterCount += item.amount
        }
        markerOptions.icon(
          fromBitmap(
            createCustomMarker(
              linearLayout,
              context,
              clusterCount.toString(), 2, currencyString
            )
          )
        )
      }
    }
  }

  /**
   * For setting up custom image for existing cluster
   */
  override fun onClusterUpdated(
    cluster: Cluster<MyClusterItem>,
    marker: Marker
  ) {
    val clusterItems = cluster.items
    var clusterCount = 0L

    // Applies the same totalEarnable rule as onBeforeClusterRendered, but to a marker that is
    // already on the map.
    if (clusterItems != null && cluster.items?.size==markersCount && totalEarnable > 0) {
      marker.setIcon(
        fromBitmap(
          createCustomMarker(
            linearLayout,
            context,
            totalEarnable.toString(), 2, currencyString
          )
        )
      )
    }else {
      // There is no size guard on this path, so every updated cluster that misses the total rule
      // is re-iconed with its summed amount.
      for (it in cluster.items)
        clusterCount += it.amount
      marker.setIcon(
        fromBitmap(
          createCustomMarker(
            linearLayout,
            context,
            clusterCount.toString(), 2, currencyString
          )
        )
      )
    }
  }

  companion object {
    /**
     * For creating bitmap from view and returning it
     */
    fun createCustomMarker(
      v: View?,
      context: Context,
      amount: String?,
      count: Int,
      currencyString: String?
    ): Bitmap? {
      if(v == null)
        return null
      // The layout must contain a TextView with id amount_id, or this cast throws.
      val amountView = v.findViewById(R.id.amount_id) as TextView
      // The label is padded with a space on each side, giving " USD 12 " with a currency and " 12
      // " without one.
      if (!TextUtils.isEmpty(currencyString))
        amountView.text = " " + currencyString + " " + amount + " "
      else
        amountView.text = " $amount "


      // Count 2 selects the cluster image and 1 the single image; any other value leaves whatever
      // image the shared view showed from its previous call.
      if (count == 2) {
        v.findViewById<ImageView>(R.id.marker_image_id)
          .setImageResource(R.drawable.ic_cluster_job)

      } else if (count == 1) {
        v.findViewById<ImageView>(R.id.marker_image_id)
          .setImageResource(R.drawable.ic_single_job)
      }

      var length: View = v.findViewById<TextView>(R.id.amount_id)
      length.measure(WRAP_CONTENT, View.MeasureSpec.EXACTLY)
      val amountLength = length.measuredWidth

      length = v.findViewById<ImageView>(R.id.marker_image_id)
      length.measure(WRAP_CONTENT, View.MeasureSpec.EXACTLY)
      val markerLength = length.measuredWidth

      // The bitmap width is the larger of the label width and the image width, so the wider child
      // sets the marker's width.
      val imageSize = max(amountLength, markerLength)
      // The height is fixed at 74 dp, converted to pixels, and both dimensions are forced with
      // EXACTLY specs.
      v.measure(
        View.MeasureSpec.makeMeasureSpec(
          imageSize, View.MeasureSpec.EXACTLY
        ),
        View.MeasureSpec.makeMeasureSpec(
          DimensionConverter.dpToPx(
            context, 74
          ), View.MeasureSpec.EXACTLY
        )
      )
      // The view is laid out at the origin before drawing so that its children get positions
      // inside the measured bounds.
      v.layout(
        0, 0, v.measuredWidth, v.measuredHeight
      )
      // ARGB_8888 keeps an alpha channel, so the areas around the drawn marker stay transparent on
      // the map.
      val bitmap = Bitmap.createBitmap(
        v.measuredWidth, v.measuredHeight, Bitmap.Config.ARGB_8888
      )
      val canvas = Canvas(bitmap)
      v.draw(canvas)
      return bitmap
    }
  }
}
