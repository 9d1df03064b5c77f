/*
 * Displays an image taken from a URL, a local file, a drawable resource, a layered illustration, a
 * resolved icon or a GIF resource, chosen by a type name. XML attributes are read once in the
 * constructors. The Companion lookups turn the integer flags into names, the scale and transform
 * names are stored in fields, and the image is set straight away. Glide loads URLs, files and GIFs
 * with a scale transformation and then an optional shape transformation, both read from those
 * fields when each load starts. The size comes from theme dimension attributes and is applied when
 * the view is attached or when a data model is set, which also shows or hides the view.
 */
package com.welbevia.loki.widgets.atoms;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.example.DimensionUtils;
import com.bumptech.glide.Glide;
import com.example.IconResolver;
import com.example.LayerDrawableInflater;
import com.example.LokiColorMapping;
import com.example.LokiImageViewDataModel;
import com.bumptech.glide.load.MultiTransformation;
import com.example.R;
import com.bumptech.glide.request.RequestOptions;
import kotlin.text.StringsKt;
import com.example.TextLayoutDrawable;
import com.example.ThemeProvider;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A Custom Image View which can load images from File or Url
 *
 * Support flags to set imageSize, imageType, imageScale, imageTransform
 *
 * */
public class LokiImageView extends AppCompatImageView {

    /**
     * Stateless lookups that turn the integer attribute flags into the names the rest of the view
     * switches on. Each one falls back to a default name for any unknown flag, including the -1
     * used when an attribute is absent.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * <p>Returns ImageSize string depending on imageSizeFlag</p>
         * */
        public final String getImageSizeName(int imageSizeFlag) {
            // Flag 3 maps to "fitCenter", which setImageSize treats as full width and wrap-content
            // height rather than a theme dimension. Flag -1 and other unknown flags give "medium".
            switch (imageSizeFlag) {
                case 0 :
                    return "small";
                case 1 :
                    return "medium";
                case 2 :
                    return "large";
                case 3 :
                    return "fitCenter";
                case 4 :
                    return "xsmall";
                default:
                    return "medium";
            }
        }

        /**
         * <p>Returns ImageType string depending on imageTypeFlag</p>
         * */
        public final String getImageTypeName(int imageTypeFlag) {
            // Every name returned here is one that setImageResource handles, so the call from init
            // never reaches its exception. Flag -1 gives "url".
            switch (imageTypeFlag) {
                case 0 :
                    return "url";
                case 1 :
                    return "drawable";
                case 2 :
                    return "illustration";
                case 3 :
                    return "icon";
                case 4 :
                    return "gif";
                case 5 :
                    return "local_file";
                default:
                    return "url";
            }
        }

        /**
         * <p>Returns imageScaleType string depending on imageScaleTypeFlag</p>
         * */
        public final String getImageScaleType(int imageScaleTypeFlag) {
            // Only flag 1 selects "centerCrop"; any other value, -1 included, gives "fitCenter".
            switch (imageScaleTypeFlag) {
                case 0 :
                    return "fitCenter";
                case 1 :
                    return "centerCrop";
                default:
                    return "fitCenter";
            }
        }

        /**
         * <p>Returns imageTransformType string depending on imageTransformTypeFlag</p>
         * */
        public final String getImageTransformType(int imageTransformTypeFlag) {
            // Flag -1 and any flag other than 0 or 1 give "default", for which the loaders add no
            // shape transformation.
            switch (imageTransformTypeFlag) {
                case 0 :
                    return "roundedCorners";
                case 1 :
                    return "circleCrop";
                default:
                    return "default";
            }
        }

    }

    /**
     * Shared single instance used by init and onAttachedToWindow for the flag lookups.
     */
    public static final Companion companion = new Companion();

    /**
     * -1 marks a flag as unset. onAttachedToWindow sizes the view only when both the size flag and
     * the type flag are 0 or more.
     */
    private int imageSizeFlag = -1;
    private int imageTypeFlag = -1;
    private int imageScaleTypeFlag = -1;
    private int imageTransformTypeFlag = -1;

    /**
     * The loaders read these when a load starts, so changing them affects only later loads and not
     * an image already shown.
     */
    private String imagescaleType = "fitCenter";
    private String imageTransformType = "default";

    /**
     * <p>Constructor that loads attributes
     * */
    public LokiImageView(Context context) {
        super(context);
        // With no attribute set, every flag stays -1 and the source is null, so nothing is loaded
        // and no size is applied on attach.
        init(null);
    }

    /**
     * <p>Constructor that loads attributes
     * */
    public LokiImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * <p>Constructor that loads attributes
     * */
    public LokiImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public final int getImageSizeFlag() {
        return this.imageSizeFlag;
    }

    /**
     * The value is only stored; it takes effect the next time the view is attached, not
     * immediately.
     */
    public final void setImageSizeFlag(int imageSizeFlag) {
        this.imageSizeFlag = imageSizeFlag;
    }

    public final int getImageTypeFlag() {
        return this.imageTypeFlag;
    }

    public final void setImageTypeFlag(int imageTypeFlag) {
        this.imageTypeFlag = imageTypeFlag;
    }

    public final int getImageScaleTypeFlag() {
        return this.imageScaleTypeFlag;
    }

    public final void setImageScaleTypeFlag(int imageScaleTypeFlag) {
        this.imageScaleTypeFlag = imageScaleTypeFlag;
    }

    public final int getImageTransformTypeFlag() {
        return this.imageTransformTypeFlag;
    }

    public final void setImageTransformTypeFlag(int imageTransformTypeFlag) {
        this.imageTransformTypeFlag = imageTransformTypeFlag;
    }

    @NotNull
    public final String getImagescaleType() {
        return this.imagescaleType;
    }

    public final void setImagescaleType(@NotNull String imagescaleType) {
        this.imagescaleType = imagescaleType;
    }

    @NotNull
    public final String getImageTransformType() {
        return this.imageTransformType;
    }

    public final void setImageTransformType(@NotNull String imageTransformType) {
        this.imageTransformType = imageTransformType;
    }

    /**
     * <p>Method that loads custom attributes from AttributeSet</p>
     * */
    protected final void init(@Nullable AttributeSet attrs) {
        // Null attrs is accepted here and yields an array that holds only defaults.
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.LokiImageView);

        imageSizeFlag = typedArray.getInt(R.styleable.LokiImageView_loki_imageSize, -1);
        imageTypeFlag = typedArray.getInt(R.styleable.LokiImageView_loki_imageType, -1);
        imageScaleTypeFlag = typedArray.getInt(R.styleable.LokiImageView_loki_imageScale, -1);
        imageTransformTypeFlag = typedArray.getInt(R.styleable.LokiImageView_loki_imageTransform, -1);

        String imageSource = typedArray.getString(R.styleable.LokiImageView_loki_imageSrc);
        String shapeColor = typedArray.getString(R.styleable.LokiImageView_loki_shapeColor);
        String strokeColor = typedArray.getString(R.styleable.LokiImageView_loki_strokeColor);


        // The scale and transform fields must be set before setImageResource, because the URL,
        // file and GIF loaders read them when they build their transformations.
        imagescaleType = companion.getImageScaleType(imageScaleTypeFlag);
        imageTransformType = companion.getImageTransformType(imageTransformTypeFlag);
        setImageResource(companion.getImageTypeName(imageTypeFlag), imageSource, shapeColor, strokeColor);

        // The array is recycled only after the strings have been read. Those strings are plain
        // immutable values and stay usable afterwards.
        typedArray.recycle();

    }

    /**
     * <p>Set the image according to indicate source type</p>
     *
     * @param imageType is the type of source
     * @param imageSource is either the url or resource path or name
     * */
    public final void setImageResource(@NotNull String imageType, @Nullable String imageSource,@Nullable String shapeColor, @Nullable String strokeColor) {

        Resources resources;
        Integer imageId;

        // A null source returns before the colour filter is cleared, so the current image and tint
        // are left as they were.
        if (imageSource == null) {
            return;
        }
        // A tint left by an earlier icon is cleared, so the new image shows in its own colours.
        this.clearColorFilter();

        // Matching is exact and case-sensitive. Any name outside the six cases, such as one that
        // comes from a data model, throws IllegalArgumentException.
        switch(imageType) {
            case "url": {
                loadImageFromUrl(imageSource);
                break;
            }
            case "drawable": {
                resources = getContext() != null ? getContext().getResources() : null;
                // getIdentifier returns an int that is boxed here, so imageId is null only when no
                // resources are available.
                imageId = resources != null ? resources.getIdentifier(imageSource, "drawable", getContext() != null ? getContext().getPackageName() : null) : null;
                if (imageId != null) {
                    imageId.intValue();
                    this.setImageResource(imageId.intValue());
                }
                break;
            }
            case "illustration": {
                Resources res = getContext() != null ? getContext().getResources() : null;
                imageId = res != null ? res.getIdentifier(imageSource, "drawable", getContext() != null ? getContext().getPackageName() : null) : null;
                if (imageId != null) {
                    imageId.intValue();
                    // The illustration is built as layers so that individual named layers can be
                    // recoloured before it is displayed.
                    LayerDrawableInflater layer = LayerDrawableInflater.create(getContext().getResources(), imageId, null);

                    // The layer named "shape" takes shapeColor and the layer named "stroke" takes
                    // strokeColor, each resolved through LokiColorMapping. A missing layer is
                    // skipped, and the other layer still gets its colour.
                    LayerDrawableInflater.LayerItem shape = (LayerDrawableInflater.LayerItem)(layer != null ? layer.findTargetByName("shape") : null);
                    if (shape != null) {
                        shape.setColor(LokiColorMapping.getColor(this.getContext(), shapeColor));
                    }
                    LayerDrawableInflater.LayerItem stroke = (LayerDrawableInflater.LayerItem)(layer != null ? layer.findTargetByName("stroke") : null);
                    if (stroke != null) {
                        stroke.setColor(LokiColorMapping.getColor(this.getContext(), strokeColor));
                    }

                    this.setImageDrawable((Drawable)layer);
                }
                break;
            }
            case "icon": {
                // The icon is drawn by TextLayoutDrawable from what IconResolver returns for the
                // source name.
                Drawable ic = new TextLayoutDrawable(this.getContext(), IconResolver.resolve(this.getContext(), imageSource));
                this.setImageDrawable(ic);
                if(shapeColor != null) {
                    // SRC_IN keeps only the icon's opaque pixels and paints them in the single
                    // shapeColor. Without a colour the icon keeps its own colours, because the
                    // filter was cleared above.
                    this.setColorFilter(LokiColorMapping.getColor(this.getContext(), shapeColor), PorterDuff.Mode.SRC_IN);
                }
                break;
            }
            case "gif": {
                loadGif(imageSource);
                break;
            }
            case "local_file": {
                loadImageFromFile(imageSource);
                break;
            }
            default:
                throw new IllegalArgumentException("Invalid ImageType");
        }
    }

    /**
     * <p>Load the Image from a local file with respect to the transformations specified</p>
     *
     * @param filePath path of the file to be loaded
     * */
    private final void loadImageFromFile(String filePath) {

        // Transformations are applied in list order: the scale transformation first, then the
        // optional shape.
        List<Transformation<Bitmap>> transformationList = new ArrayList<>();

        String scaleType = imagescaleType;
        // Each case is entered by hash and then confirmed by equals, and a failed check falls into
        // the shared default block. As a result exactly one scale transformation is added:
        // "centerCrop" yields CenterCrop and every other value yields FitCenter.
        switch (scaleType.hashCode()) {

            case 520762310:
                if (scaleType.equals("fitCenter")) {
                    transformationList.add(new FitCenter());
                    break;
                }
            default :
            case 1161480325:
                if (scaleType.equals("centerCrop")) {
                    transformationList.add(new CenterCrop());
                    break;
                }
            transformationList.add(new FitCenter());
                break;
        }

        String transformType = imageTransformType;
        // Each case is entered by hash and then confirmed by equals. A confirmed "roundedCorners"
        // adds 4 dp corners converted to pixels, and a confirmed "circleCrop" adds CircleCrop. Any
        // other value, such as "default", adds nothing, so only the scale transformation applies.
        switch (transformType.hashCode()) {
            case -1714163375:
                if (transformType.equals("roundedCorners")) {
                    transformationList.add(new RoundedCorners(
                            DimensionUtils.dpToPx(getContext(), 4)));
                }
                break;
            case -1111358592:
                if (transformType.equals("circleCrop")) {
                    transformationList.add(new CircleCrop());
                }
                break;
        }

        // Wrapping the list in one MultiTransformation lets Glide run the steps in sequence as a
        // single transform.
        RequestOptions requestOptions = new RequestOptions().transform(new Transformation[]
                {new MultiTransformation(transformationList)});

        // Glide ties the request to this view's context, and loading into the view replaces any
        // earlier request made on it.
        Glide.with(getContext())
                .load(new File(filePath))
                .apply(requestOptions)
                .into(this);

    }

    /**
     * <p>Load the Image with respect to the transformations specified</p>
     *
     * @param url url link of image to be loaded
     * */
    private final void loadImageFromUrl(String url) {

        // The transformations are built the same way as in loadImageFromFile. Only the source
        // given to Glide differs, here a URL string.
        List<Transformation<Bitmap>> transformationList = new ArrayList<>();

        String scaleType = imagescaleType;
        switch (scaleType.hashCode()) {

            case 520762310:
                if (scaleType.equals("fitCenter")) {
                    transformationList.add(new FitCenter());
                    break;
                }
            default :
            case 1161480325:
                if (scaleType.equals("centerCrop")) {
                    transformationList.add(new CenterCrop());
                    break;
                }
                transformationList.add(new FitCenter());
                break;
        }

        String transformType = imageTransformType;
        switch (transformType.hashCode()) {
            case -1714163375:
                if (transformType.equals("roundedCorners")) {
                    transformationList.add(new RoundedCorners(
                            DimensionUtils.dpToPx(getContext(), 4)));
                }
                break;
            case -1111358592:
                if (transformType.equals("circleCrop")) {
                    transformationList.add(new CircleCrop());
                }
                break;
        }

        RequestOptions requestOptions = new RequestOptions().transform(new Transformation[]
                {new MultiTransformation(transformationList)});

        Glide.with(getContext())
                .load(url)
                .apply(requestOptions)
                .into(this);

    }

    /**
     * <p>Load the gif with respect to the transformations specified</p>
     *
     * @param gif name
     * */
    private final void loadGif(String gif) {

        Resources res = getContext() != null ? getContext().getResources() : null;
        // The GIF is a drawable resource looked up by name in the app package, not a URL or file.
        Integer imageId = res != null ? res.getIdentifier(gif, "drawable", getContext() != null ? getContext().getPackageName() : null) : null;

        List<Transformation<Bitmap>> transformationList = new ArrayList<>();

        String scaleType = imagescaleType;
        switch (scaleType.hashCode()) {

            case 520762310:
                if (scaleType.equals("fitCenter")) {
                    transformationList.add(new FitCenter());
                    break;
                }
            default :
            case 1161480325:
                if (scaleType.equals("centerCrop")) {
                    transformationList.add(new CenterCrop());
                    break;
                }
                transformationList.add(new FitCenter());
                break;
        }

        String transformType = imageTransformType;
        switch (transformType.hashCode()) {
            case -1714163375:
                if (transformType.equals("roundedCorners")) {
                    transformationList.add(new RoundedCorners(
                            DimensionUtils.dpToPx(getContext(), 4)));
                }
                break;
            case -1111358592:
                if (transformType.equals("circleCrop")) {
                    transformationList.add(new CircleCrop());
                }
                break;
        }

        RequestOptions requestOptions = new RequestOptions().transform(new Transformation[]
                {new MultiTransformation(transformationList)});

        // Without resources there is no id, so nothing is loaded and the transformations built
        // above go unused.
        if(imageId != null) {
            Glide.with(getContext())
                    .asGif()
                    .load(imageId)
                    .apply(requestOptions)
                    .into(this);
        }

    }

    /**
     * <p>Set the image size by Flag</p>
     *
     * @param imageSize of type xsmall, small, medium, large, fitCenter
     *
     * @param imageType is used to deduce the imageType and set respective settings
     *
     * Updates the height and width of imageView
     * */
    public final void setImageSize(@NotNull String imageSize, @NotNull String imageType) {

        int imgSize;
        int[] imageSizeIds;
        // obtainStyledAttributes takes an array of attributes, so the single chosen attribute sits
        // at index 0.
        imageSizeIds = new int[1];

        // Maps the size name to a theme attribute. "fitCenter" and unknown names fall to the
        // medium attribute, though "fitCenter" never reads it because of the branch below.
        switch (imageSize) {
            case "xsmall": {
                imgSize = R.attr.loki_xsmallImageSize;
                break;
            }
            case "small": {
                imgSize = R.attr.loki_smallImageSize;
                break;
            }
            case "medium": {
                imgSize = R.attr.loki_mediumImageSize;
                break;
            }
            case "large": {
                imgSize = R.attr.loki_largeImageSize;
                break;
            }
            default: {
                imgSize = R.attr.loki_mediumImageSize;
                break;
            }
        }
        imageSizeIds[0] = imgSize;

        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        int width;
        int height;

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the view takes the full width and its
        // height wraps the content.
        if(imageSize.equals("fitCenter")) {
            width = -1;
            height = -2;
        } else {
            // The dimension is resolved against the theme resource id held by ThemeProvider, not
            // the view's own attributes. If the theme lacks it, 20 px is used, and width is set
            // equal to height to make a square.
            TypedArray typedArray = this.getContext().obtainStyledAttributes(ThemeProvider.LokiThemeStore.getInstance().getThemeResId(), imageSizeIds);
            height = typedArray.getDimensionPixelSize(0, 20);
            typedArray.recycle();
            width = height;
        }

        // URL images with fitCenter scaling keep the computed width but wrap their height, so the
        // height follows the loaded image. Example: size "small", type "URL" (case is ignored
        // here), scale "fitCenter" gives width equal to the small dimension and height
        // WRAP_CONTENT.
        if (StringsKt.equals(imageType, "url", true) && imagescaleType.equals("fitCenter")) {
            if (layoutParams != null) {
                layoutParams.height = -2;
            }

        } else if (layoutParams != null) {
            layoutParams.height = height;
        }
        // Without layout params, as before the view is added to a parent, nothing changes, and the
        // size takes effect only through a later call.
        if (layoutParams != null) {
            layoutParams.width = width;
        }
        if (layoutParams != null) {
            // setLayoutParams is needed so the changed values trigger a new layout.
            this.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // Sizing happens here on attach rather than in the constructor, using the flags set in XML
        // or through the flag setters.
        super.onAttachedToWindow();
        int sizeType = imageSizeFlag;
        int typeImage = imageTypeFlag;

        if (sizeType >= 0 && typeImage >= 0) {
            String sizeName = companion.getImageSizeName(sizeType);
            String typeName = companion.getImageTypeName(typeImage);
            this.setImageSize(sizeName, typeName);
        }

    }

    /**
     * <p>Sets data model properties to image view.</p>
     *
     * @param dataModel data model object that has the properties
     * */
    public final void setDataModel(@Nullable LokiImageViewDataModel dataModel) {
        // Order matters: the view is shown, the scale and transform fields are updated, and only
        // then is the image set, so the loaders read the new values.
        if (dataModel != null) {
            this.showImage();
            this.setImageViewProperties(dataModel);
            this.setImageResource(dataModel.getImageType(), dataModel.getImageSource(), dataModel.getShapeColor(), dataModel.getStrokeColor());
        } else {
            // GONE removes the view from layout, and the current image is left in place.
            this.hideImage();
        }

    }

    /**
     * <p>Sets scale type and transform type from the data model and applies
     * the image size</p>
     *
     * @param dataModel data model object that has the properties
     * */
    private final void setImageViewProperties(LokiImageViewDataModel dataModel) {
        String scaleType = dataModel.getImageScaleType();
        String transformType = dataModel.getImageTransformType();

        // A null scale or transform keeps the previous value, so settings from XML or from an
        // earlier model carry over.
        if(scaleType != null) {
            imagescaleType = scaleType;
        }
        if(transformType != null) {
            imageTransformType = transformType;
        }

        // The size is applied with the model's image type so that URL images can get a
        // wrap-content height.
        this.setImageSize(dataModel.getImageSize().getValue(), dataModel.getImageType());
    }

    /**
     * <p>Sets visibility to VISIBLE</p>
     * */
    private final void showImage() {
        this.setVisibility(View.VISIBLE);
    }

    /**
     * <p>Sets visibility to GONE</p>
     * */
    private final void hideImage() {
        this.setVisibility(View.GONE);
    }

}
