package com.example;

import com.welbevia.provider.welbevia_android_provider.widgetSection.models.AlignType;
import com.welbevia.provider.welbevia_android_provider.widgetSection.models.components.LineType;
import com.welbevia.provider.welbevia_android_provider.widgetSection.models.components.StyleType;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\b\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010&\u001a\u00020!2\u0006\u0010'\u001a\u00020\nH\u0002J\u0010\u0010\u0019\u001a\u00020\u00182\u0006\u0010'\u001a\u00020\nH\u0002J\u0010\u0010(\u001a\u00020)2\u0006\u0010*\u001a\u00020+H\u0016R\u001a\u0010\u0003\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001a\u0010\t\u001a\u00020\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001a\u0010\u000f\u001a\u00020\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\f\"\u0004\b\u0011\u0010\u000eR\u001a\u0010\u0012\u001a\u00020\u0013X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u0014\"\u0004\b\u0015\u0010\u0016R\u001a\u0010\u0017\u001a\u00020\u0018X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0019\u0010\u001a\"\u0004\b\u001b\u0010\u001cR\u001a\u0010\u001d\u001a\u00020\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001e\u0010\f\"\u0004\b\u001f\u0010\u000eR\u001a\u0010 \u001a\u00020!X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\"\u0010#\"\u0004\b$\u0010%\u00a8\u0006,", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/widgetSection/models/components/LineTextComponent;", "Lcom/welbevia/provider/welbevia_android_provider/widgetSection/models/components/BaseComponent;", "()V", "align", "Lcom/welbevia/provider/welbevia_android_provider/widgetSection/models/AlignType;", "getAlign", "()Lcom/welbevia/provider/welbevia_android_provider/widgetSection/models/AlignType;", "setAlign", "(Lcom/welbevia/provider/welbevia_android_provider/widgetSection/models/AlignType;)V", "backgroundColor", "", "getBackgroundColor", "()Ljava/lang/String;", "setBackgroundColor", "(Ljava/lang/String;)V", "color", "getColor", "setColor", "isSpanParserEnabled", "", "()Z", "setSpanParserEnabled", "(Z)V", "styleType", "Lcom/welbevia/provider/welbevia_android_provider/widgetSection/models/components/StyleType;", "getStyleType", "()Lcom/welbevia/provider/welbevia_android_provider/widgetSection/models/components/StyleType;", "setStyleType", "(Lcom/welbevia/provider/welbevia_android_provider/widgetSection/models/components/StyleType;)V", "text", "getText", "setText", "type", "Lcom/welbevia/provider/welbevia_android_provider/widgetSection/models/components/LineType;", "getType", "()Lcom/welbevia/provider/welbevia_android_provider/widgetSection/models/components/LineType;", "setType", "(Lcom/welbevia/provider/welbevia_android_provider/widgetSection/models/components/LineType;)V", "getLineType", "value", "parseData", "", "jsonObject", "Lorg/json/JSONObject;", "base_productionRelease"})
public final class LineTextComponent extends BaseComponent {
    private String text = "";
    private LineType type = LineType.LINE;
    private String color = "";
    private AlignType align = AlignType.LEFT;
    private StyleType styleType = StyleType.NORMAL;
    private boolean isSpanParserEnabled;
    private String backgroundColor = "white";

    public final String getText() {
        return this.text;
    }

    public final LineType getType() {
        return this.type;
    }

    public final String getColor() {
        return this.color;
    }

    public final void setColor(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.color = str;
    }

    public final AlignType getAlign() {
        return this.align;
    }

    public final StyleType getStyleType() {
        return this.styleType;
    }

    public final boolean isSpanParserEnabled() {
        return this.isSpanParserEnabled;
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override
    public void parseData(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        String text = jsonObject.optString("text");
        Intrinsics.checkNotNullExpressionValue(text, "jsonObject.optString(Keys.TEXT)");
        this.text = text;
        String type = jsonObject.optString("type", "line");
        Intrinsics.checkNotNullExpressionValue(type, "jsonObject.optString(Keys.TYPE, \"line\")");
        this.type = getLineType(type);
        String color = jsonObject.optString("color");
        Intrinsics.checkNotNullExpressionValue(color, "jsonObject.optString(Keys.COLOR)");
        this.color = color;
        String align = jsonObject.optString("align", "left");
        Intrinsics.checkNotNullExpressionValue(align, "jsonObject.optString(Keys.ALIGN, \"left\")");
        this.align = LineAlignmentKt.getLineAlignment(align);
        String style = jsonObject.optString("style", "normal");
        Intrinsics.checkNotNullExpressionValue(style, "jsonObject.optString(Keys.STYLE, \"normal\")");
        this.styleType = getStyleType(style);
        this.isSpanParserEnabled = jsonObject.optBoolean("is_span_parser_enabled");
        String backgroundColor = jsonObject.optString("background_color", "white");
        Intrinsics.checkNotNullExpressionValue(backgroundColor, "jsonObject.optString(Key…ACKGROUND_COLOR, \"white\")");
        this.backgroundColor = backgroundColor;
    }

    private final LineType getLineType(String str) {
        int hashCode = str.hashCode();
        if (hashCode != -1221270899) {
            if (hashCode != 109548807) {
                if (hashCode == 1850874897 && str.equals("large_header")) {
                    return LineType.LARGE_HEADER;
                }
            } else if (str.equals("small")) {
                return LineType.SMALL;
            }
        } else if (str.equals("header")) {
            return LineType.HEADER;
        }
        return LineType.LINE;
    }

    private final StyleType getStyleType(String str) {
        int hashCode = str.hashCode();
        if (hashCode != -1178781136) {
            if (hashCode != 3029637) {
                if (hashCode == 1734741290 && str.equals("bold_italic")) {
                    return StyleType.BOLD_ITALIC;
                }
            } else if (str.equals("bold")) {
                return StyleType.BOLD;
            }
        } else if (str.equals("italic")) {
            return StyleType.ITALIC;
        }
        return StyleType.NORMAL;
    }
}
