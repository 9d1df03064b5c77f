package com.welbevia.reactnative.viewManager;

import android.widget.ImageView.ScaleType;

import com.example.ResourcePlugin;
import com.example.ImageViewEventEmitter;
import com.example.PictureObject;
import com.example.ReactJsonUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.google.gson.Gson;
import com.welbevia.reactnative.core.imageview.CachedImageView;
import com.welbevia.reactnative.core.imageview.utils.ImageLoadingStrategy;
import com.welbevia.reactnative.core.imageview.utils.ScaleTypeMode;

import java.util.Map;

import org.json.JSONObject;

@Metadata(mv = {1, 4, 1}, d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0010$\n\u0002\u0010\u000e\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0010\u000b\n\u0002\b\u0002\u0018\0 $2\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001$B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0010\u0010\n\u001a\u00020\u00022\u0006\u0010\u000b\u001a\u00020\fH\u0014J\u0016\u0010\r\u001a\u0010\u0012\u0004\u0012\u00020\u000f\u0012\u0004\u0012\u00020\u0010\u0018\u00010\u000eH\u0016J\b\u0010\u0011\u001a\u00020\u000fH\u0016J\u0018\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u00022\u0006\u0010\u0015\u001a\u00020\u000fH\u0007J\u0018\u0010\u0016\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u00022\u0006\u0010\u0017\u001a\u00020\u0018H\u0007J\u0018\u0010\u0019\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u00022\u0006\u0010\u001a\u001a\u00020\u000fH\u0007J\u0018\u0010\u001b\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u00022\u0006\u0010\u001c\u001a\u00020\u000fH\u0007J\u0018\u0010\u001d\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u00022\u0006\u0010\u001e\u001a\u00020\u0018H\u0007J\u0018\u0010\u001f\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u00022\u0006\u0010 \u001a\u00020\u000fH\u0007J\u0018\u0010!\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u00022\u0006\u0010\"\u001a\u00020#H\u0007R\u001b\u0010\u0004\u001a\u00020\u00058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006%", d2 = {"Lcom/welbevia/reactnative/viewManager/ReactImageViewManager;", "Lcom/facebook/react/uimanager/SimpleViewManager;", "Lcom/welbevia/reactnative/core/imageview/CachedImageView;", "()V", "resourcePlugin", "Lcom/welbevia/plugins/type/ResourcePlugin;", "getResourcePlugin", "()Lcom/welbevia/plugins/type/ResourcePlugin;", "resourcePlugin$delegate", "Lkotlin/Lazy;", "createViewInstance", "reactContext", "Lcom/facebook/react/uimanager/ThemedReactContext;", "getExportedCustomDirectEventTypeConstants", "", "", "", "getName", "setImageLoadingStrategy", "", "view", "loadingStrategy", "setLocalImageSource", "localSrc", "Lcom/facebook/react/bridge/ReadableMap;", "setPageName", "pageName", "setPlaceholderImage", "placeholderImage", "setRemoteImageSource", "remoteSrc", "setScaleType", "scaleType", "setTrackImageLoading", "trackImageLoading", "", "Companion", "reactnative_release"})
public final class ReactImageViewManager extends SimpleViewManager<CachedImageView> {
    private static final String IMAGE_NAME = "image_name";
    private static final String PROP_LOADING_STRATEGY = "loadingStrategy";
    private static final String PROP_LOCAL_SOURCE = "localSrc";
    private static final String PROP_PAGE_NAME = "pageName";
    private static final String PROP_PLACEHOLDER_IMAGE = "placeholderImage";
    private static final String PROP_REMOTE_SOURCE = "remoteSrc";
    private static final String PROP_SCALE_TYPE = "scaleType";
    private static final String PROP_TRACK_IMAGE_LOADING = "trackImageLoading";
    private static final String REACT_VIEW_COMPONENT = "ImageViewComponent";
    public static final PropNames Companion = new PropNames(null);
    // The resource plugin is resolved lazily on first use.
    private final Lazy resourcePluginDelegate = LazyKt.lazy(ResourcePluginProvider.instance);

    private final ResourcePlugin getResourcePlugin() {
        return (ResourcePlugin) this.resourcePluginDelegate.getValue();
    }

    @Override
    protected CachedImageView createViewInstance(ThemedReactContext themedReactContext) {
        Intrinsics.checkNotNullParameter(themedReactContext, "reactContext");
        return new CachedImageView(themedReactContext);
    }

    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        MapBuilder.Builder newBuilder = MapBuilder.builder();
        for (String str : ImageViewEventEmitter.INSTANCE.getEventNames()) {
            newBuilder.put(str, MapBuilder.of("registrationName", str));
        }
        return newBuilder.build();
    }

    @Override
    public String getName() {
        return REACT_VIEW_COMPONENT;
    }

    @ReactProp(name = "loadingStrategy")
    public final void setImageLoadingStrategy(CachedImageView cachedImageView, String str) {
        ImageLoadingStrategy imageLoadingStrategy;
        Intrinsics.checkNotNullParameter(cachedImageView, "view");
        Intrinsics.checkNotNullParameter(str, "loadingStrategy");
        if (Intrinsics.areEqual((Object) str, (Object) ImageLoadingStrategy.LOCAL.getValue())) {
            imageLoadingStrategy = ImageLoadingStrategy.LOCAL;
        } else {
            Intrinsics.areEqual((Object) str, (Object) ImageLoadingStrategy.REMOTE.getValue());
            imageLoadingStrategy = ImageLoadingStrategy.REMOTE;
        }
        cachedImageView.setImageLoadingStrategy(imageLoadingStrategy);
    }

    @ReactProp(name = "localSrc")
    public final void setLocalImageSource(CachedImageView cachedImageView, ReadableMap readableMap) {
        Intrinsics.checkNotNullParameter(cachedImageView, "view");
        Intrinsics.checkNotNullParameter(readableMap, "localSrc");
        String optString = ReactJsonUtils.convertMapToJson(readableMap).optString("image_name");
        ResourcePlugin resourcePlugin = getResourcePlugin();
        Intrinsics.checkNotNullExpressionValue(optString, "localImageName");
        cachedImageView.setLocalImageDrawable(resourcePlugin.getDrawableFromAssets(optString), optString);
    }

    @ReactProp(name = "pageName")
    public final void setPageName(CachedImageView cachedImageView, String str) {
        Intrinsics.checkNotNullParameter(cachedImageView, "view");
        Intrinsics.checkNotNullParameter(str, "pageName");
        cachedImageView.setPageName(str);
    }

    @ReactProp(name = "placeholderImage")
    public final void setPlaceholderImage(CachedImageView cachedImageView, String str) {
        Intrinsics.checkNotNullParameter(cachedImageView, "view");
        Intrinsics.checkNotNullParameter(str, "placeholderImage");
        cachedImageView.setPlaceHolderDrawable(getResourcePlugin().getDrawableFromAssets(str));
    }

    @ReactProp(name = "remoteSrc")
    public final void setRemoteImageSource(CachedImageView cachedImageView, ReadableMap readableMap) {
        Intrinsics.checkNotNullParameter(cachedImageView, "view");
        Intrinsics.checkNotNullParameter(readableMap, "remoteSrc");
        JSONObject createBody = ReactJsonUtils.convertMapToJson(readableMap);
        Object remoteImage = new Gson().fromJson(createBody.toString(), PictureObject.class);
        Intrinsics.checkNotNullExpressionValue(remoteImage, "Gson().fromJson(remoteIm\u2026ictureObject::class.java)");
        cachedImageView.setRemoteImageSource((PictureObject) remoteImage);
    }

    @ReactProp(name = "scaleType")
    public final void setScaleType(CachedImageView cachedImageView, String str) {
        ScaleType scaleType;
        Intrinsics.checkNotNullParameter(cachedImageView, "view");
        Intrinsics.checkNotNullParameter(str, "scaleType");
        if (!Intrinsics.areEqual((Object) str, (Object) ScaleTypeMode.FIT_CENTER.getValue())) {
            if (Intrinsics.areEqual((Object) str, (Object) ScaleTypeMode.CENTER_CROP.getValue())) {
                scaleType = ScaleType.CENTER_CROP;
            } else if (Intrinsics.areEqual((Object) str, (Object) ScaleTypeMode.CENTER_INSIDE.getValue())) {
                scaleType = ScaleType.CENTER_INSIDE;
            } else if (Intrinsics.areEqual((Object) str, (Object) ScaleTypeMode.FIT_XY.getValue())) {
                scaleType = ScaleType.FIT_XY;
            } else {
                scaleType = ScaleType.FIT_CENTER;
            }
        } else {
            scaleType = ScaleType.FIT_CENTER;
        }
        cachedImageView.setImageScaleType(scaleType);
    }

    @ReactProp(name = "trackImageLoading")
    public final void setTrackImageLoading(CachedImageView cachedImageView, boolean trackImageLoading) {
        Intrinsics.checkNotNullParameter(cachedImageView, "view");
        cachedImageView.setTrackImageLoading(trackImageLoading);
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\t\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\r", d2 = {"Lcom/welbevia/reactnative/viewManager/ReactImageViewManager$Companion;", "", "()V", "IMAGE_NAME", "", "PROP_LOADING_STRATEGY", "PROP_LOCAL_SOURCE", "PROP_PAGE_NAME", "PROP_PLACEHOLDER_IMAGE", "PROP_REMOTE_SOURCE", "PROP_SCALE_TYPE", "PROP_TRACK_IMAGE_LOADING", "REACT_VIEW_COMPONENT", "reactnative_release"})
    public static final class PropNames {
        private PropNames() {
        }

        public PropNames(DefaultConstructorMarker marker) {
            this();
        }
    }
}
