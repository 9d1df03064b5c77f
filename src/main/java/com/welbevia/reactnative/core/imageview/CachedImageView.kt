/*
 * Shows an image in a React Native view and reports each load's outcome through an event emitter,
 * with a map that names the loading strategy and source. The constructors read XML attributes in
 * `init`, which picks the effect transformation, scale type, decode format, square mode and
 * overlay colours, and may start loading a resource image at once. The strategy, the local
 * drawable or `PictureObject`, the page name and the tracking flag are only stored by their
 * setters. `onAttachedToWindow` then loads from them, so they must be set before the view is
 * attached. `setUri` takes a separate path straight into `PhotoUtils.loadWithOptions`, and
 * `onDraw` paints an optional gradient over the image.
 */
package com.welbevia.reactnative.core.imageview

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView.ScaleType

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.load.DataSource
import com.example.R.styleable
import com.example.BaseTransformation
import com.example.CodeUtils
import com.example.CornerTransformation
import com.example.DeviceInfoPlugin
import com.example.EffectTransformation
import com.example.IImageViewSetUri
import com.example.ImageTrackerPlugin
import com.example.ImageViewEventEmitter
import com.example.LoggerPlugin
import com.example.PictureObject
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableMap
import com.welbevia.reactnative.core.imageview.utils.ImageLoadingStrategy
import widget.utils.PhotoUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CachedImageView : AppCompatImageView, IImageViewSetUri {

    /**
     * Rebuilt by `updateEffect` whenever `effect`, `cornerRadius` or `cornerMargin` is assigned,
     * which overwrites any value set from outside. When not null it is the only entry in the
     * transformation list that `loadImage` passes on.
     */
    var customTransformation: BaseTransformation? = null
    private var thumbnail = false
    private var placeHolderDrawable: Drawable? = null

    private var scaleTransformation: PhotoUtils.Transformation? = null
    /**
     * The `image_scaleType` attribute value is used as an index into this array, so the order must
     * match the attribute's integer values; for example, 6 selects `CENTER_CROP`.
     */
    private var scaleTypes = arrayOf(
        ScaleType.MATRIX, ScaleType.FIT_XY, ScaleType.FIT_START,
        ScaleType.FIT_CENTER, ScaleType.FIT_END, ScaleType.CENTER,
        ScaleType.CENTER_CROP, ScaleType.CENTER_INSIDE
    )
    /**
     * Assigned only by `setImageSource` and `setUri`. The remote-strategy loads do not set it, so
     * the `imageUrl` in their event data is whatever those two methods last left, possibly null.
     */
    private var imageUri: String? = null

    /**
     * -1 means no animation and is passed to the loader as null.
     */
    private var animateId = 0

    /**
     * Remembers the last resource id so that a repeated `setImageSource` with the same id does not
     * load again.
     */
    private var imageSourceResId = 0

    /**
     * The colours the overlay is drawn with; `onDraw` builds a gradient only when they differ from
     * the overlay defaults below.
     */
    private var gradientStartColor: Int = 0
    private var gradientEndColor: Int = 0

    /**
     * Both stay 0 here and serve as the attribute defaults and the "no overlay" baseline, so
     * leaving the colour attributes unset draws nothing.
     */
    private var endOverlayColor: Int = 0
    private var startOverlayColor: Int = 0

    /**
     * `paint` is created in `init`, while `gradient` and `rectF` are created once on the first
     * qualifying draw and then reused, so they keep the size and colours of that draw.
     */
    private var paint: Paint? = null
    private var gradient: LinearGradient? = null
    private var rectF: RectF? = null
    private var imageScaleType = ScaleType.FIT_CENTER
    private var pageName: String? = null
    private var localImageDrawableName: String? = null
    private var localImageDrawable: Drawable? = null

    /**
     * When true, remote loads go through `trackAndSetImage` instead of loading directly.
     */
    private var trackImageLoading = false

    /**
     * Each lazy plugin is built on first access, so a view that never tracks or logs never creates
     * one.
     */
    private val imageTrackerPlugin: ImageTrackerPlugin by lazy {
        ImageTrackerSupplier()
    }

    private val deviceInfoPlugin: DeviceInfoPlugin by lazy {
        DeviceInfoSupplier()
    }

    private val loggerPlugin: LoggerPlugin by lazy {
        LoggerSupplier()
    }

    /**
     * Required by the REMOTE strategy; a null source produces a failure event and a logged
     * exception at attach.
     */
    private var remoteImageSource: PictureObject? = null

    private var imageLoadingStrategy: ImageLoadingStrategy = ImageLoadingStrategy.REMOTE
    /**
     * Only the `ReactContext` constructor creates this; in views built the other ways it stays
     * null and every `?.` event call is skipped.
     */
    private var imageViewEventEmitter: ImageViewEventEmitter? = null


    /**
     * Skips the rebuild when the value is unchanged, so assigning 0 to a fresh view does not call
     * `updateEffect`.
     */
    private var effect = 0
        set(value) {
            if (field == value) {
                return
            }
            field = value
            updateEffect()
        }
    /**
     * 1 makes the height follow the width spec and 2 makes the width follow the height spec; see
     * `onMeasure`.
     */
    private var square = 0
    /**
     * 1 selects RGB_565 decoding; any other value selects ARGB_8888.
     */
    private var decodeFormat = 0

    /**
     * Unlike `effect`, this rebuilds on every assignment, because `CornerTransformation` captures
     * the radius and margin when it is constructed.
     */
    private var cornerRadius = 0f
        set(value) {
            field = value
            updateEffect()
        }
    private var cornerMargin = 0f
        set(value) {
            field = value
            updateEffect()
        }

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs)
    }

    /**
     * The only constructor that creates an event emitter, so events reach JavaScript only for
     * views built with a `ReactContext`.
     */
    constructor(context: ReactContext) : super(context) {
        init(null)
        imageViewEventEmitter = ImageViewEventEmitter(context)
    }

    /**
     * Builds the event payload. For the LOCAL strategy with drawable name "logo" it holds
     * loadingStrategy, message and `localImageName=logo`; REMOTE adds `imageUrl` instead, and any
     * other strategy adds neither.
     */
    private fun getEventData(msg: String): WritableMap {
        val data = Arguments.createMap()
        data.putString("loadingStrategy", imageLoadingStrategy.value)
        data.putString("message", msg)
        when (imageLoadingStrategy) {
            ImageLoadingStrategy.REMOTE -> {
                data.putString("imageUrl", imageUri)
            }
            ImageLoadingStrategy.LOCAL -> {
                data.putString("localImageName", localImageDrawableName)
            }
            else -> {
            }
        }

        return data
    }


    /**
     * Effect 1 gives an RGB effect transformation, 2 gives a corner transformation from the
     * current radius and margin, and any other value clears the transformation. In the layout
     * editor nothing changes.
     */
    private fun updateEffect() {
        if (isInEditMode) {
            return
        }
        customTransformation = when (effect) {
            EFFECT_RGB -> EffectTransformation()
            EFFECT_CORNER -> CornerTransformation(cornerRadius, cornerMargin)
            else -> null
        }
    }


    /**
     * Only stores the colours. The gradient built from them is cached in `onDraw`, so a call after
     * the first qualifying draw would not change what is painted.
     */
    private fun setGradientColors(startColor: Int, endColor: Int) {
        if (isInEditMode) {
            return
        }
        if (gradientStartColor != startColor || gradientEndColor != endColor) {
            gradientStartColor = startColor
            gradientEndColor = endColor
        }
    }

    /**
     * With null attrs every read returns its default, so the view starts with no effect, no square
     * mode, FIT_CENTER and no overlay.
     */
    private fun init(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            styleable.CachedImageView, 0, 0
        )
        val effects = typedArray.getInt(styleable.CachedImageView_effects, 0)
        val squareType = typedArray.getInt(styleable.CachedImageView_square, 0)
        val decodeFormat = typedArray.getInt(styleable.CachedImageView_decode_format, 0)
        val cornerRadius = typedArray.getDimension(styleable.CachedImageView_corner_radius, 0f)
        val cornerMargin = typedArray.getDimension(styleable.CachedImageView_corner_margin, 0f)
        // Defaults to true when the attribute is absent.
        val thumbnail = typedArray.getBoolean(styleable.CachedImageView_thumbnail, true)
        // -1 marks an absent animation or source attribute; `loadImage` and `setImageSource` both
        // treat -1 as "none".
        val animate = typedArray.getResourceId(styleable.CachedImageView_animation, -1)
        val imageSource = typedArray.getResourceId(styleable.CachedImageView_source, -1)
        val gradientStartColor =
            typedArray.getColor(styleable.CachedImageView_overlay_start_color, startOverlayColor)
        val gradientEndColor =
            typedArray.getColor(styleable.CachedImageView_overlay_end_color, endOverlayColor)
        val scaleIndex = typedArray.getInt(styleable.CachedImageView_image_scaleType, -1)

        // -1 keeps FIT_CENTER; other values index scaleTypes, whose order is what the attribute's
        // integer values map to, and are applied to the view and its load transformation.
        if (scaleIndex != -1) {
            setScaleType(scaleTypes[scaleIndex])
        }
        typedArray.recycle()
        paint = Paint()
        // The order matters. Assigning `effect` = 2 builds a corner transformation while
        // `cornerRadius` is still 0, and the later `cornerRadius` assignment rebuilds it with the
        // real radius and the margin set first.
        this.cornerMargin = cornerMargin
        this.effect = effects
        this.square = squareType
        this.decodeFormat = decodeFormat
        this.cornerRadius = cornerRadius
        this.thumbnail = thumbnail
        animateId = animate
        // Starts a resource load during construction, before any strategy or source has been set.
        setImageSource(imageSource)
        setGradientColors(gradientStartColor, gradientEndColor)
    }

    /**
     * Registers the image with the tracker once per image key and then loads it. Loads served from
     * the network complete the tracking, while cache hits and failures stop it.
     */
    private fun trackAndSetImage(imageData: PictureObject) {
        // Tracking runs off the main thread; the image itself is set on the main thread
        GlobalScope.launch(Dispatchers.Default) {
            // A null or blank page name is reported as "unknown".
            val page = pageName.let { if (it.isNullOrBlank()) "unknown" else it }
            val imageKey = imageData.imageKey
            if (!imageTrackerPlugin.isImageTracked(imageKey)) {
                // Speeds below 100 register the low-resolution URL and speeds of 100 or more
                // register the high-resolution one; the load itself is chosen separately by
                // `CodeUtils`.
                if (deviceInfoPlugin.getNetworkSpeed() < 100) {
                    imageTrackerPlugin.trackImage(imageKey, "NA", page, imageData.lowResUrl)
                } else {
                    imageTrackerPlugin.trackImage(imageKey, "NA", page, imageData.highResUrl)
                }
                imageTrackerPlugin.startTracking(imageKey, imageKey)
            }
            // A child of the background coroutine, so the load starts only after the tracking step
            // has finished, and it runs whether or not the key was already tracked.
            launch(Dispatchers.Main) {
                CodeUtils.setImageBasedOnNetSpeedAndApiVersion(imageData, this@CachedImageView, object :
                    PhotoUtils.IPhotoLoadListener {
                    override fun onLoadSuccess(loadedDrawable: Drawable?, dataSource: DataSource?) {
                        // Glide reports REMOTE only for network fetches; memory or disk cache hits
                        // stop the tracking rather than complete it.
                        if (dataSource == DataSource.REMOTE) {
                            imageTrackerPlugin.completeTracking(imageKey)
                        } else {
                            imageTrackerPlugin.stopTracking(imageKey)
                        }
                        imageViewEventEmitter?.sendSuccessEvent(
                            getEventData("Image loaded successfully")
                        )
                    }

                    override fun onLoadFailed(msg: String) {
                        imageTrackerPlugin.stopTracking(imageKey)
                        imageViewEventEmitter?.sendFailureEvent(
                            getEventData("Image loading failed with exception: $msg")
                        )
                    }
                })
            }
        }
    }


    private fun loadImage(loadListener: PhotoUtils.IPhotoLoadListener?) {
        val transformationList: MutableList<BaseTransformation> = arrayListOf()
        customTransformation?.let { transformationList.add(it) }
        // This local shadows the field; 1 maps to RGB_565 and anything else maps to ARGB_8888.
        val decodeFormat = when (decodeFormat) {
            1 -> PhotoUtils.DecodeFormat.RGB_565
            else -> PhotoUtils.DecodeFormat.ARGB_8888
        }
        // Loads at full size, caches with the ALL disk strategy, and applies the scale
        // transformation alongside the custom one when they are set.
        PhotoUtils.loadWithOptions(
            this,
            imageUri,
            decodeFormat,
            PhotoUtils.PictureSize.FULL,
            placeHolderDrawable,
            if (-1 != animateId) animateId else null,
            scaleTransformation,
            transformationList,
            PhotoUtils.DiskStrategy.ALL,
            loadListener
        )
    }

    private fun showPlaceHolder() {
        // Keeps the current image when no placeholder is set
        if (placeHolderDrawable != null) {
            setImageDrawable(placeHolderDrawable)
        }
    }

    /**
     * Runs on every attach, so re-attaching reloads the image and sends the events again.
     * Strategies other than LOCAL and REMOTE do nothing.
     */
    private fun checkLoadingStrategyAndLoadImage() {
        when (imageLoadingStrategy) {
            ImageLoadingStrategy.LOCAL -> {
                // Set in both branches of the try, so the fallback failure below fires only when
                // no drawable was supplied.
                var isEventSent = false
                if (localImageDrawable != null) {
                    try {
                        setImageDrawable(localImageDrawable)
                        isEventSent = true
                        imageViewEventEmitter?.sendSuccessEvent(
                            getEventData("Image loaded successfully")
                        )
                    } catch (e: Exception) {
                        isEventSent = true
                        imageViewEventEmitter?.sendFailureEvent(
                            getEventData("Image loading failed with exception: ${e.localizedMessage}")
                        )
                    }
                }
                if (!isEventSent) {
                    val ex =
                        Exception("Image loading failed with exception:  no file found with filename $localImageDrawableName")
                    imageViewEventEmitter?.sendFailureEvent(
                        getEventData(ex.localizedMessage)
                    )
                    loggerPlugin.logException(ex)
                }
            }
            ImageLoadingStrategy.REMOTE -> {
                val remoteSource = remoteImageSource
                if (remoteSource != null) {
                    // Both branches load through `CodeUtils` with this view as the target; only
                    // the tracking path also reports to the tracker.
                    if (trackImageLoading) {
                        trackAndSetImage(remoteSource)
                    } else {
                        CodeUtils.setImageBasedOnNetSpeedAndApiVersion(
                            remoteSource, this,
                            object : PhotoUtils.IPhotoLoadListener {
                                override fun onLoadSuccess(loadedDrawable: Drawable?, dataSource: DataSource?) {
                                    imageViewEventEmitter?.sendSuccessEvent(
                                        getEventData("Image loaded successfully")
                                    )
                                }

                                override fun onLoadFailed(msg: String) {
                                    imageViewEventEmitter?.sendFailureEvent(
                                        getEventData("Image loading failed with exception: $msg")
                                    )
                                }
                            })
                    }
                } else {
                    val ex =
                        Exception("Image loading failed with exception:  remote source object is null")
                    imageViewEventEmitter?.sendFailureEvent(
                        getEventData(ex.localizedMessage)
                    )
                    loggerPlugin.logException(ex)
                }

            }
            else -> {
            }
        }

    }

    private fun setImageSource(resId: Int) {
        if (imageSourceResId == resId || -1 == resId) {
            return
        }
        imageSourceResId = resId
        if (isInEditMode) {
            setImageResource(resId)
            return
        }
        imageUri = "android.resource://${context.packageName}/$resId"
        loadImage(null)
    }

    /**
     * Only stores the drawable; it is shown at the next attach when the strategy is LOCAL.
     */
    fun setLocalImageDrawable(imageDrawable: Drawable?, drawableName: String) {
        this.localImageDrawable = imageDrawable
        this.localImageDrawableName = drawableName
    }

    override fun setUri(URI: String, listener: PhotoUtils.IPhotoLoadListener?) {
        // Cleared before the comparison below, so that check compares against null. Only an empty
        // URI shows the placeholder, and any non-empty URI loads again even if it matches the
        // previous one.
        imageUri = null
        if (isInEditMode) {
            setBackgroundColor(Color.BLUE)
            return
        }
        if (TextUtils.equals(URI, imageUri) || TextUtils.isEmpty(URI)) {
            showPlaceHolder()
        } else {
            imageUri = URI
            // When the context fails this check, `imageUri` is kept but nothing loads and the
            // listener is never called.
            if (isValidContextForGlide(context)) {
                loadImage(listener)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        checkLoadingStrategyAndLoadImage()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (gradient == null &&
            (startOverlayColor != gradientStartColor ||
                    endOverlayColor != gradientEndColor)
        ) {
            // The gradient runs vertically from the start colour at the bottom edge to the end
            // colour at the top. It is drawn as a rounded rectangle over the image, using the same
            // radius as the corner effect.
            gradient = LinearGradient(
                0f, height.toFloat(), 0f, 0f, gradientStartColor,
                gradientEndColor, Shader.TileMode.CLAMP
            )
            rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        }
        gradient?.let {
            paint!!.apply {
                shader = it
                canvas.drawRoundRect(rectF!!, cornerRadius, cornerRadius, this)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // square makes the view square: 2 measures the width by the height spec, 1 the height by
        // the width spec, and every other value keeps both specs.
        super.onMeasure(
            when (square) {
                2 -> heightMeasureSpec
                else -> widthMeasureSpec
            }, when (square) {
                1 -> widthMeasureSpec
                else -> heightMeasureSpec
            }
        )
    }

    /**
     * Keeps the emitter's view id in step with the view's own id.
     */
    override fun setId(id: Int) {
        super.setId(id)
        imageViewEventEmitter?.setViewId(id)
    }

    /**
     * Read only when the view is attached, so a change after attach takes effect at the next
     * attach.
     */
    fun setImageLoadingStrategy(loadingStrategy: ImageLoadingStrategy) {
        imageLoadingStrategy = loadingStrategy
    }

    fun setImageScaleType(scaleType: ScaleType) {
        imageScaleType = scaleType
        setScaleType(imageScaleType)
    }

    fun setPageName(pageName: String) {
        this.pageName = pageName
    }

    fun setPlaceHolderDrawable(placeHolderDrawable: Drawable?) {
        this.placeHolderDrawable = placeHolderDrawable
    }

    fun setRemoteImageSource(remoteImageSource: PictureObject) {
        this.remoteImageSource = remoteImageSource
    }

    /**
     * Only CENTER_CROP, FIT_CENTER and CENTER_INSIDE map to a loader transformation. Every other
     * scale type passes null, so the loader applies no scale transformation for it.
     */
    override fun setScaleType(scaleType: ScaleType) {
        super.setScaleType(scaleType)
        if (isInEditMode) {
            return
        }
        imageScaleType = scaleType
        scaleTransformation = when (imageScaleType) {
            ScaleType.CENTER_CROP -> PhotoUtils.Transformation.CENTER_CROP
            ScaleType.FIT_CENTER -> PhotoUtils.Transformation.FIT_CENTER
            ScaleType.CENTER_INSIDE -> PhotoUtils.Transformation.CENTER_INSIDE
            else -> null
        }
    }

    /**
     * `Color.parseColor` accepts forms such as "#FF0000" or "#80FF0000" and throws for anything it
     * cannot parse; that exception becomes a colour-failure event and a logged exception. SRC_ATOP
     * tints only the image's drawn pixels and keeps its transparency.
     */
    fun setSvgColor(color: String) {
        try {
            val porterDuffColorFilter =
                android.graphics.PorterDuffColorFilter(
                    android.graphics.Color.parseColor(color),
                    PorterDuff.Mode.SRC_ATOP
                )
            colorFilter = porterDuffColorFilter
        } catch (ex: Exception) {
            imageViewEventEmitter?.sendColorFailureEvent(
                getEventData("Failed to parse color with exception: ${ex.localizedMessage} for color: $color")
            )
            loggerPlugin.logException(Exception("Failed to parse color with exception: ${ex.localizedMessage} for color: $color"))
        }
    }

    /**
     * Read only when the view is attached, in `checkLoadingStrategyAndLoadImage`.
     */
    fun setTrackImageLoading(trackImageLoading: Boolean) {
        this.trackImageLoading = trackImageLoading
    }

    companion object {

        /**
         * These match the values of the `effects` attribute that `updateEffect` switches on.
         */
        private const val EFFECT_RGB = 1
        private const val EFFECT_CORNER = 2

        /**
         * Null contexts fail. An Activity passes only while it is not finishing and, from API 17
         * on, not destroyed, because `isDestroyed` exists only from that level. Any other context,
         * such as a `ReactContext`, passes.
         */
        fun isValidContextForGlide(context: Context?): Boolean {
            if (context == null) {
                return false
            }
            if (context is Activity) {
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    !context.isDestroyed && !context.isFinishing
                } else !context.isFinishing
            }
            return true
        }
    }

    /**
     * Loads the URI with no listener, so the result is not reported to the caller.
     */
    override fun setUri(URI: String) {
        setUri(URI, null)
    }
}
