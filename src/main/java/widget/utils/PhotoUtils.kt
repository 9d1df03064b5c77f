/*
 * Wraps Glide with preset image-loading calls. loadWithOptions passes data through
 * getDefaultRequest (URL, optional transition, optional thumbnail), then getDefaultOptions
 * (placeholder, transformations, disk cache, decode format), then an adapter listener, and loads
 * into the ImageView. getImageWithOptions builds a similar bitmap request and hands the results to
 * callbacks instead of a view. setCircularColoredBackground tints a circle drawable and sets it as
 * a view background. The object keeps no state between calls.
 */
package widget.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.example.AppResources
import com.example.BaseTransformation
import com.example.ColorMapping

object PhotoUtils {
    /**
     * value is the multiplier passed to Glide's thumbnail(Float); for example, ONE_THIRD asks for
     * a 0.3-scale thumbnail alongside the full image.
     */
    enum class PictureSize(val value: Float) {
        THUMBNAIL(0.1f),
        FULL(1f),
        ONE_THIRD(0.3f);
    }

    enum class DecodeFormat {
        ARGB_8888,
        RGB_565;
    }

    /**
     * Each constant holds one transformation instance, and every request that uses the constant
     * shares it.
     */
    enum class Transformation(val transform: BitmapTransformation) {
        CENTER_CROP(CenterCrop()),
        FIT_CENTER(FitCenter()),
        CENTER_INSIDE(CenterInside());
    }

    /**
     * getDefaultOptions maps DEFAULT to no disk caching, so only ALL enables disk caching.
     */
    enum class DiskStrategy {
        DEFAULT,
        ALL
    }

    /**
     * Receives results from loadWithOptions; on failure it gets the exception's localized message,
     * or "unknown error" when there is none.
     */
    interface IPhotoLoadListener {
        fun onLoadSuccess(loadedDrawable: Drawable?, dataSource: DataSource?)
        fun onLoadFailed(msg: String)
    }

    /**
     * Receives results from getImageWithOptions; failure carries no detail.
     */
    interface IPhotoLoadCallbacks {
        fun onLoadComplete(drawable: Bitmap)
        fun onFailed()
    }

    /**
     * Binds the request to the view. No placeholder is set, so a 0.3 thumbnail is requested, with
     * centre crop, ARGB_8888 and no disk cache.
     */
    @JvmStatic
    fun loadCenterCrop(context: Context?, view: ImageView, url: String?) {
        loadWithOptions(view, url, pictureSize = PictureSize.ONE_THIRD, scaleTransformation = Transformation.CENTER_CROP)
    }

    @JvmStatic
    fun loadFitCenterWithPlaceHolder(context: Context?, view: ImageView, url: String, placeholderId: Int) {
        // The placeholder is resolved through the view's context; when it is non-null,
        // getDefaultRequest skips the thumbnail.
        loadWithOptions(
            view,
            url,
            placeholder = ContextCompat.getDrawable(view.context, placeholderId),
            scaleTransformation = Transformation.FIT_CENTER
        )
    }

    @JvmStatic
    fun setCircularColoredBackground(context: Context?, view: View?, color: String?) {
        // Any missing input or an empty color string returns early and leaves the background
        // unchanged.
        if (context == null || color.isNullOrEmpty() || view == null) return
        AppCompatResources.getDrawable(context, AppResources.drawable.circle_white)?.run {
            // Wrapping lets the compat tint call apply across API levels.
            val wrappedDrawable = DrawableCompat.wrap(this)
            DrawableCompat.setTint(wrappedDrawable, ColorMapping.getColor(color, context))
            view.background = wrappedDrawable
        }
    }

    private fun getDefaultOptions(
        placeholder: Drawable?,
        decodeFormat: DecodeFormat,
        scaleTransformation: Transformation?,
        customTransformations: List<BaseTransformation>?,
        diskCacheStrategy: DiskStrategy,
    ): RequestOptions {
        // Each builder call's result is reassigned, so the steps accumulate in the order written.
        var options = RequestOptions()
        if (placeholder != null) {
            options = options.placeholder(placeholder)
        }
        // The scale transformation goes first and the custom ones follow in list order, so a
        // custom transformation after CENTER_CROP works on the already-cropped bitmap.
        val transformations = ArrayList<BitmapTransformation>()
        scaleTransformation?.let {
            transformations.add(it.transform)
        }
        customTransformations?.let {
            transformations.addAll(it)
        }
        // With no scale or custom transformation, transforms is not called at all.
        if (transformations.isNotEmpty()) {
            options = options.transforms(*transformations.toTypedArray())
        }
        // The else branch covers DEFAULT, which maps to DiskCacheStrategy.NONE.
        val cacheStrategy = when (diskCacheStrategy) {
            DiskStrategy.ALL -> DiskCacheStrategy.ALL
            else -> DiskCacheStrategy.NONE
        }
        options = options.diskCacheStrategy(cacheStrategy)
        // Both Glide formats are preferences, and Glide may still decode differently.
        val glideFormat = when (decodeFormat) {
            DecodeFormat.ARGB_8888 -> com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888
            DecodeFormat.RGB_565 -> com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565
        }
        options = options.format(glideFormat)
        return options
    }

    private fun getDefaultRequest(
        requestManager: RequestManager,
        url: String?,
        pictureSize: PictureSize,
        animationId: Int?,
        isPlaceHolderSet: Boolean,
    ): RequestBuilder<Drawable?> {
        var requestBuilder = requestManager.load(url)
        if (animationId != null) {
            // A non-null result replaces the builder; otherwise the untransitioned builder is
            // kept.
            requestBuilder.transition(GenericTransitionOptions.with(animationId))?.let {
                requestBuilder = it
            }
        }
        // A thumbnail is only requested when no placeholder is shown.
        if (!isPlaceHolderSet) {
            // FULL passes 1f, so its thumbnail is requested at full size.
            requestBuilder = requestBuilder.thumbnail(pictureSize.value)
        }
        return requestBuilder
    }

    @JvmStatic
    fun loadWithOptions(
        imageView: ImageView, url: String?,
        decodeFormat: DecodeFormat = DecodeFormat.ARGB_8888,
        pictureSize: PictureSize = PictureSize.FULL, placeholder: Drawable? = null,
        animationId: Int? = null,
        scaleTransformation: Transformation? = Transformation.FIT_CENTER,
        customTransformations: List<BaseTransformation> = ArrayList(),
        diskCacheStrategy: DiskStrategy = DiskStrategy.DEFAULT,
        listener: IPhotoLoadListener? = null,
    ) {
        // The placeholder-null check is what decides whether a thumbnail is added before the
        // options are applied.
        getDefaultRequest(Glide.with(imageView), url, pictureSize, animationId, placeholder != null)
            .apply(getDefaultOptions(placeholder, decodeFormat, scaleTransformation, customTransformations, diskCacheStrategy))
            .run {
                // Because a thumbnail may be requested, the callbacks can fire for the thumbnail
                // as well as for the full image.
                listener(object : RequestListener<Drawable?> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        listener?.onLoadSuccess(resource, dataSource)
                        // Returning false lets Glide still set the resource on the ImageView.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        listener?.onLoadFailed(e?.localizedMessage ?: "unknown error")
                        // Returning false lets Glide still show its error handling on the target.
                        return false
                    }
                })
            }.into(imageView)
    }

    @JvmStatic
    fun getImageWithOptions(
        context: Context,
        url: String,
        decodeFormat: DecodeFormat,
        pictureSize: PictureSize,
        placeholder: Drawable?,
        errorImage: Drawable?,
        animationId: Int?,
        scaleTransformation: Transformation?,
        customTransformations: List<BaseTransformation>?,
        diskCacheStrategy: DiskStrategy,
        listener: IPhotoLoadCallbacks?,
    ) {
        // Unlike loadWithOptions, this always adds a thumbnail regardless of the placeholder.
        var builder = Glide.with(context).asBitmap().load(url)
        if (animationId != null) {
            builder.transition(GenericTransitionOptions.with(animationId))?.let {
                builder = it
            }
        }
        // The error drawable is set only here; loadWithOptions never sets one.
        builder.thumbnail(pictureSize.value).apply(
            getDefaultOptions(placeholder, decodeFormat, scaleTransformation, customTransformations, diskCacheStrategy)
                .error(errorImage)
        )
            .into(object : SimpleTarget<Bitmap>() {
                // errorDrawable is not passed on; the callback only signals failure.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    listener?.onFailed()
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Because a thumbnail is requested, this may run once with the scaled bitmap
                    // and again with the full one.
                    listener?.onLoadComplete(resource)
                }
            })
    }
}
