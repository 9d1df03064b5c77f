package com.example;

import com.welbevia.provider.welbevia_android_provider.widgetSection.models.components.ImageType;
import com.welbevia.provider.welbevia_android_provider.widgetSection.models.components.ImageVerticalAlignment;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0005\u001a\u00020\u00042\u0006\u0010!\u001a\u00020\nH\u0002J\u0010\u0010\u0011\u001a\u00020\u00102\u0006\u0010!\u001a\u00020\nH\u0002J\u0010\u0010\"\u001a\u00020#2\u0006\u0010$\u001a\u00020%H\u0016R\u001a\u0010\u0003\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001a\u0010\t\u001a\u00020\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001a\u0010\u000f\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R\u001c\u0010\u0015\u001a\u0004\u0018\u00010\u0016X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u001aR\u001a\u0010\u001b\u001a\u00020\u001cX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001d\u0010\u001e\"\u0004\b\u001f\u0010 \u00a8\u0006&", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/widgetSection/models/components/ImageTextFlatComponent;", "Lcom/welbevia/provider/welbevia_android_provider/widgetSection/models/components/BaseComponent;", "()V", "imageType", "Lcom/welbevia/provider/welbevia_android_provider/widgetSection/models/components/ImageType;", "getImageType", "()Lcom/welbevia/provider/welbevia_android_provider/widgetSection/models/components/ImageType;", "setImageType", "(Lcom/welbevia/provider/welbevia_android_provider/widgetSection/models/components/ImageType;)V", "imageUrl", "", "getImageUrl", "()Ljava/lang/String;", "setImageUrl", "(Ljava/lang/String;)V", "imageVerticalAlignment", "Lcom/welbevia/provider/welbevia_android_provider/widgetSection/models/components/ImageVerticalAlignment;", "getImageVerticalAlignment", "()Lcom/welbevia/provider/welbevia_android_provider/widgetSection/models/components/ImageVerticalAlignment;", "setImageVerticalAlignment", "(Lcom/welbevia/provider/welbevia_android_provider/widgetSection/models/components/ImageVerticalAlignment;)V", "title", "Lcom/welbevia/provider/welbevia_android_provider/widgetSection/models/components/TextModel;", "getTitle", "()Lcom/welbevia/provider/welbevia_android_provider/widgetSection/models/components/TextModel;", "setTitle", "(Lcom/welbevia/provider/welbevia_android_provider/widgetSection/models/components/TextModel;)V", "widgetVerticalPadding", "", "getWidgetVerticalPadding", "()I", "setWidgetVerticalPadding", "(I)V", "value", "parseData", "", "jsonObject", "Lorg/json/JSONObject;", "base_productionRelease"})
public final class ImageTextFlatComponent extends BaseComponent {
    private TextModel title;
    private String imageUrl = "";
    private ImageType imageType = ImageType.DEFAULT;
    private ImageVerticalAlignment imageVerticalAlignment = ImageVerticalAlignment.CENTER;
    private int widgetVerticalPadding = 12;

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final TextModel getTitle() {
        return this.title;
    }

    public final ImageType getImageType() {
        return this.imageType;
    }

    public final ImageVerticalAlignment getImageVerticalAlignment() {
        return this.imageVerticalAlignment;
    }

    public final int getWidgetVerticalPadding() {
        return this.widgetVerticalPadding;
    }

    @Override
    public void parseData(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        String url = jsonObject.optString("image_url");
        Intrinsics.checkNotNullExpressionValue(url, "jsonObject.optString(Keys.IMAGE_URL)");
        this.imageUrl = url;
        TextModel textModel = TextModel.Companion.fromJson(jsonObject.optJSONObject("title"));
        this.title = textModel;
        String type = jsonObject.optString("image_type", "default");
        Intrinsics.checkNotNullExpressionValue(type, "type");
        this.imageType = parseImageType(type);
        String alignment = jsonObject.optString("image_vertical_alignment", "center");
        Intrinsics.checkNotNullExpressionValue(alignment, "jsonObject.optString(Key…ICAL_ALIGNMENT, \"center\")");
        this.imageVerticalAlignment = parseImageVerticalAlignment(alignment);
        this.widgetVerticalPadding = jsonObject.optInt("widget_vertical_padding", 12);
    }

    private final ImageType parseImageType(String str) {
        switch (str) {
            case "medium":
                return ImageType.MEDIUM;
            case "big":
                return ImageType.BIG;
            case "mini":
                return ImageType.MINI;
            case "small":
                return ImageType.SMALL;
            case "verybig":
                return ImageType.VERYBIG;
            default:
                break;
        }
        return ImageType.DEFAULT;
    }

    private final ImageVerticalAlignment parseImageVerticalAlignment(String str) {
        int hashCode = str.hashCode();
        if (hashCode != -1383228885) {
            if (hashCode != -1364013995) {
                if (hashCode == 115029 && str.equals("top")) {
                    return ImageVerticalAlignment.TOP;
                }
            } else if (str.equals("center")) {
                return ImageVerticalAlignment.CENTER;
            }
        } else if (str.equals("bottom")) {
            return ImageVerticalAlignment.BOTTOM;
        }
        return ImageVerticalAlignment.CENTER;
    }
}
