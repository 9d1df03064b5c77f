/*
 * Picks CDN photo URLs from the requested size, a stored low-resolution setting and the connection
 * type, works out grid cell sizes from a RecyclerView's width, and loads images through Glide.
 * getDefaultOptions turns the local enums into Glide RequestOptions. loadWithOptions joins those
 * options with getDefaultRequest to fill an ImageView, and getImageWithOptions builds the same
 * kind of request for a Bitmap and reports through PhotoLoadCallbacks. Every load helper except
 * loadFadedImage is a preset call to loadWithOptions; loadFadedImage calls Glide directly with a
 * cross-fade.
 */
package com.welbevia.utilities.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.preference.PreferenceManager
import android.text.TextUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.example.BaseTransformation
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.example.R
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.welbevia.utilities.NetworkUtils
import widget.models.image.PhotoEntity

object PhotoUtils {

  /**
   * Receives the result of getImageWithOptions: its Bitmap target forwards a ready bitmap or a
   * failed load here.
   */
  interface PhotoLoadCallbacks {

    fun onLoadComplete(bitmap: Bitmap)

    fun onFailed()
  }

  /**
   * Mapped in getDefaultOptions to Glide's PREFER_ formats, so Glide treats the choice as a
   * preference rather than a guarantee.
   */
  enum class DecodeFormat {
    ARGB_8888,
    RGB_565
  }

  /**
   * The value is passed to Glide's thumbnail(float), which also loads the image at that fraction
   * of its size. In getPhotoUrl only FULL picks the full-size URL; THUMBNAIL and ONE_THIRD both
   * pick the thumb URL.
   */
  enum class PictureSize(val value: Float) {
    THUMBNAIL(0.1f),
    FULL(1f),
    ONE_THIRD(.3f)
  }

  enum class DiskStrategy {
    DEFAULT, // Skips the disk cache
    ALL // This is used to enable image caching (caches files to the device)
  }

  /**
   * Each constant holds one Glide transformation instance, which every request that names it
   * reuses.
   */
  enum class Transformation(val transform: BitmapTransformation) {
    CENTER_CROP(com.bumptech.glide.load.resource.bitmap.CenterCrop()),
    FIT_CENTER(com.bumptech.glide.load.resource.bitmap.FitCenter())
  }

  @JvmStatic
  @JvmOverloads
  fun getPhotoUrl(
    context: Context?,
    cdnModel: PhotoEntity?,
    size: PictureSize = PictureSize.THUMBNAIL
  ): String? {
    // A null context, a null model, or an empty or null s3Path gives null rather than a URL.
    if (context == null || cdnModel == null || TextUtils.isEmpty(cdnModel.s3Path))
      return null

    val connectionType: NetworkUtils.CONNECTION_TYPE = NetworkUtils.getConnectionType(context)
    val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    // User setting that forces low resolution images regardless of the connection
    val lowResolution = preferences.getBoolean("low_res_images", false)

    // Example: with the low-resolution setting off, FULL on WIFI gives SIZE_FULL with RES_HIGH,
    // and ONE_THIRD on GGG gives SIZE_THUMB with RES_MEDIUM.
    if (size == PictureSize.FULL) {
      if (lowResolution) {
        return cdnModel.getUrl(PhotoEntity.SIZE_FULL, PhotoEntity.RES_LOW)
      } else {
        // The low-resolution setting was checked first, so the connection type only matters when
        // it is off. Any type not listed here, including an unknown one, falls to RES_LOW.
        return when (connectionType) {

          NetworkUtils.CONNECTION_TYPE.WIFI,
          NetworkUtils.CONNECTION_TYPE.GGGG ->
            cdnModel.getUrl(PhotoEntity.SIZE_FULL, PhotoEntity.RES_HIGH)

          NetworkUtils.CONNECTION_TYPE.GGG ->
            cdnModel.getUrl(PhotoEntity.SIZE_FULL, PhotoEntity.RES_MEDIUM)

          else -> {
            cdnModel.getUrl(PhotoEntity.SIZE_FULL, PhotoEntity.RES_LOW)
          }
        }
      }
    } else {

      // Same choice of resolution as the FULL branch, but for thumb-size URLs.
      if (lowResolution) {
        return cdnModel.getUrl(PhotoEntity.SIZE_THUMB, PhotoEntity.RES_LOW)
      } else {
        return when (connectionType) {

          NetworkUtils.CONNECTION_TYPE.WIFI,
          NetworkUtils.CONNECTION_TYPE.GGGG ->
            cdnModel.getUrl(PhotoEntity.SIZE_THUMB, PhotoEntity.RES_HIGH)

          NetworkUtils.CONNECTION_TYPE.GGG ->
            cdnModel.getUrl(PhotoEntity.SIZE_THUMB, PhotoEntity.RES_MEDIUM)

          else -> {
            cdnModel.getUrl(PhotoEntity.SIZE_THUMB, PhotoEntity.RES_LOW)
          }
        }
      }
    }
  }

  /** A plain image URL (a country's flag) is used as it is: only CDN photos come in sizes. */
  @JvmStatic
  fun getPhotoUrl(context: Context?, url: String?): String = url ?: ""

  @JvmStatic
  fun getPhotoHeight(recyclerView: RecyclerView, perRow: Int, space: Int): Int {
    // Fits perRow cells and perRow + 1 gaps into the measured width using integer division.
    // Example: a width of 1000, 3 per row and a space of 10 gives (1000 - 40) / 3 = 320. A perRow
    // of 0 throws ArithmeticException, and a width of 0 (before layout) gives a negative value.
    return (recyclerView.measuredWidth - (perRow + 1) * space) / perRow
  }

  @JvmStatic
  fun getAlbumHeight(recyclerView: RecyclerView, perRow: Int, space: Int): Int {
    // Uses the same formula as getPhotoHeight, so albums and photos get the same cell size.
    return (recyclerView.measuredWidth - (perRow + 1) * space) / perRow
  }

  private fun getDefaultOptions(
    placeHolder: Drawable?,
    decodeFormat: DecodeFormat,
    scaleTransformation: Transformation?,
    otherTransformations: List<BaseTransformation>?,
    diskStrategy: DiskStrategy
  ): RequestOptions =
    RequestOptions()
      .apply {
        placeHolder?.let { placeholder(it) }
        val transformations =
          arrayListOf<BitmapTransformation>().apply {
            // The scale transformation goes first, so the other transformations work on the
            // already scaled bitmap.
            scaleTransformation?.let { add(it.transform) }
            // Compiles only because BaseTransformation is a BitmapTransformation subtype.
            otherTransformations?.let { addAll(it) }
          }
        // transforms is called only when the list is not empty, so with no transformations the
        // options carry none.
        if (transformations.isNotEmpty()) {
          val transformationArray = transformations.toTypedArray()
          transforms(*transformationArray)
        }
        diskCacheStrategy(
          when (diskStrategy) {
            // ALL lets Glide keep both the source data and the transformed result on disk.
            PhotoUtils.DiskStrategy.ALL -> DiskCacheStrategy.ALL
            PhotoUtils.DiskStrategy.DEFAULT -> DiskCacheStrategy.NONE
          }
        )
        format(
          when (decodeFormat) {
            DecodeFormat.ARGB_8888 -> com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888
            // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha channel, so transparent
            // images lose their transparency.
            DecodeFormat.RGB_565 -> com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565
          }
        )
      }

  /**
   * Loads the URL as a Drawable. fallbackResourceId is used only as a transition animation, never
   * as an error or fallback image. The thumbnail fraction comes from pictureSize.
   */
  private fun getDefaultRequest(
    requestManager: RequestManager,
    imageUrl: String?,
    pictureSize: PictureSize,
    fallbackResourceId: Int?
  ): RequestBuilder<Drawable> =
    requestManager
      .load(imageUrl)
      // Plays the given view animation when one is set
      .let { builder -> fallbackResourceId?.let { builder.transition(GenericTransitionOptions.with(it)) } ?: builder }
      .thumbnail(pictureSize.value)

  @JvmStatic
  fun loadWithOptions(
    imageView: ImageView,
    imageUrl: String?,
    decodeFormat: DecodeFormat = DecodeFormat.ARGB_8888,
    pictureSize: PictureSize = PictureSize.FULL,
    placeHolder: Drawable? = null,
    fallbackResourceId: Int? = null,
    scaleTransformation: Transformation = Transformation.FIT_CENTER,
    customTransformations: List<BaseTransformation> = arrayListOf(),
    diskCacheStrategy: DiskStrategy = DiskStrategy.DEFAULT
  ) {
    // Glide.with(imageView) ties the request to the view's lifecycle, and into(imageView) replaces
    // any earlier request on that view.
    with(Glide.with(imageView)) {
      getDefaultRequest(this, imageUrl, pictureSize, fallbackResourceId)
        .apply(
          getDefaultOptions(
            placeHolder,
            decodeFormat,
            scaleTransformation,
            customTransformations,
            diskCacheStrategy
          )
        )
        .into(imageView)
    }
  }

  /**
   * Builds the same chain as loadWithOptions but decodes to a Bitmap. This is the only method that
   * adds an error drawable. A null callbacks still runs the load but drops the result.
   */
  @JvmStatic
  fun getImageWithOptions(
    context: Context,
    url: String,
    decodeFormat: DecodeFormat,
    pictureSize: PictureSize,
    placeHolder: Drawable?,
    errorResource: Drawable?,
    fallbackResourceId: Int?,
    scaleTransformation: Transformation?,
    otherTransformations: List<BaseTransformation>?,
    diskCacheStrategy: DiskStrategy,
    callbacks: PhotoLoadCallbacks?
  ) {
    with(Glide.with(context)) {
      // The SimpleTarget below has no size, so Glide loads the bitmap at its original size rather
      // than a view's size.
      asBitmap()
        .load(url)
        .let { builder -> fallbackResourceId?.let { builder.transition(GenericTransitionOptions.with(it)) } ?: builder }
        .thumbnail(pictureSize.value)
        .apply(
          getDefaultOptions(
            placeHolder,
            decodeFormat,
            scaleTransformation,
            otherTransformations,
            diskCacheStrategy
          )
            .error(errorResource)
        )
        .into(
          object : SimpleTarget<Bitmap>() {

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
              // Glide calls this on the main thread, so the callback can touch views directly.
              callbacks?.onLoadComplete(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
              callbacks?.onFailed()
            }
          }
        )
    }
  }

  @JvmStatic
  fun loadImageWithSize(context: Context?, view: ImageView, imageUrl: String?, placeHolder: Int) {
    // The placeholder resource is resolved from the view's context; the context parameter plays no
    // part.
    loadWithOptions(view, imageUrl, DecodeFormat.ARGB_8888, PictureSize.FULL, ContextCompat.getDrawable(view.context, placeHolder))
  }

  @JvmStatic
  fun loadFadedImage(context: Context?, view: ImageView, imageUrl: String?) {
    // Skips getDefaultOptions, so Glide's own defaults apply to caching, decode format and
    // scaling.
    Glide.with(view).load(imageUrl)
      .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
      .into(view)
  }

  @JvmStatic
  fun loadCenterCrop(context: Context?, view: ImageView, imageUrl: String?) {
    // Center-crops the image and starts a thumbnail at 0.3 of its size, without a placeholder and
    // without disk caching.
    loadWithOptions(
      view,
      imageUrl,
      DecodeFormat.ARGB_8888,
      PictureSize.ONE_THIRD,
      scaleTransformation = Transformation.CENTER_CROP
    )
  }

  @JvmStatic
  fun loadCenterCropWithPlaceHolder(
    context: Context?,
    view: ImageView,
    imageUrl: String?,
    placeHolder: Int
  ) {
    loadWithOptions(
      view,
      imageUrl,
      DecodeFormat.ARGB_8888,
      PictureSize.FULL,
      ContextCompat.getDrawable(view.context, placeHolder),
      scaleTransformation = Transformation.CENTER_CROP
    )
  }

  @JvmStatic
  fun loadCenterCropThumbnail(context: Context?, view: ImageView, imageUrl: String?) {
    loadWithOptions(
      view,
      imageUrl,
      DecodeFormat.ARGB_8888,
      PictureSize.ONE_THIRD,
      scaleTransformation = Transformation.CENTER_CROP
    )
  }

  @JvmStatic
  fun loadFitCenterWithPlaceHolder(context: Context?, view: ImageView, url: String) {
    // Despite the method's name, no placeholder is set: R.anim.zoom_in is only played as the
    // transition once the image loads.
    loadWithOptions(
      view,
      url,
      DecodeFormat.ARGB_8888,
      PictureSize.FULL,
      fallbackResourceId = R.anim.zoom_in,
      scaleTransformation = Transformation.FIT_CENTER
    )
  }

  @JvmStatic
  fun loadFitCenterWithProgressAnimation(context: Context?, view: ImageView, url: String) {
    // A null context throws here through the !! operator. The drawable is started before the load,
    // so it spins as the placeholder until Glide replaces it. Stroke width and radius are in
    // pixels.
    val circularProgressDrawable =
      CircularProgressDrawable(context!!).apply {
        strokeWidth = 5f
        centerRadius = 30f
        setColorSchemeColors(ContextCompat.getColor(context, R.color.blue))
        start()
      }
    loadWithOptions(
      view,
      url,
      DecodeFormat.ARGB_8888,
      PictureSize.FULL,
      circularProgressDrawable,
      fallbackResourceId = R.anim.zoom_in,
      scaleTransformation = Transformation.FIT_CENTER
    )
  }

  @JvmStatic
  fun loadFitCenterWithCache(context: Context?, view: ImageView, imageUrl: String?) {
    // Unlike the other presets, this one writes to the disk cache through DiskStrategy.ALL.
    loadWithOptions(
      view,
      imageUrl,
      DecodeFormat.ARGB_8888,
      PictureSize.FULL,
      scaleTransformation = Transformation.FIT_CENTER,
      diskCacheStrategy = DiskStrategy.ALL
    )
  }

  /** Loads the image fit-centre, with the zoom-in animation as its fallback (the prompt image of a payment status). */
  @JvmStatic
  fun loadZoomInImage(context: Context?, view: ImageView, url: String?) {
    // Passes the same options as loadFitCenterWithPlaceHolder, but a null url is accepted here.
    loadWithOptions(
      view,
      url,
      DecodeFormat.ARGB_8888,
      PictureSize.FULL,
      fallbackResourceId = R.anim.zoom_in,
      scaleTransformation = Transformation.FIT_CENTER
    )
  }
}
