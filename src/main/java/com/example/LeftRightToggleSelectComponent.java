package com.example;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0014\u0010\f\u001a\u0004\u0018\u00010\u00042\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0002J\u0010\u0010\u000f\u001a\u00020\u00102\u0006\u0010\r\u001a\u00020\u000eH\u0016R\u001c\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001c\u0010\t\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u0006\"\u0004\b\u000b\u0010\b\u00a8\u0006\u0011", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/widgetSection/models/components/LeftRightToggleSelectComponent;", "Lcom/welbevia/provider/welbevia_android_provider/widgetSection/models/components/BaseComponent;", "()V", "leftOption", "Lcom/welbevia/provider/welbevia_android_provider/widgetSection/models/components/ToggleOption;", "getLeftOption", "()Lcom/welbevia/provider/welbevia_android_provider/widgetSection/models/components/ToggleOption;", "setLeftOption", "(Lcom/welbevia/provider/welbevia_android_provider/widgetSection/models/components/ToggleOption;)V", "rightOption", "getRightOption", "setRightOption", "getToggleOption", "jsonObject", "Lorg/json/JSONObject;", "parseData", "", "base_productionRelease"})
public final class LeftRightToggleSelectComponent extends BaseComponent {
    private ToggleOption leftOption;
    private ToggleOption rightOption;

    public final ToggleOption getLeftOption() {
        return this.leftOption;
    }

    public final ToggleOption getRightOption() {
        return this.rightOption;
    }

    @Override
    public void parseData(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        this.leftOption = getToggleOption(jsonObject.optJSONObject("left_option"));
        this.rightOption = getToggleOption(jsonObject.optJSONObject("right_option"));
    }

    private final ToggleOption getToggleOption(JSONObject jsonObject) {
        try {
            ToggleOption toggleOption = null;
            if (jsonObject != null) {
                ArrayList listItems = new ArrayList();
                JSONArray items = jsonObject.optJSONArray("list_items");
                int length = items != null ? items.length() : 0;
                for (int i = 0; i < length; i++) {
                    JSONObject item = items.getJSONObject(i);
                    TextModel key = TextModel.Companion.fromJson(item.optJSONObject("key"));
                    TextModel value = TextModel.Companion.fromJson(item.optJSONObject("value"));
                    listItems.add(new ListItem(key, value));
                }
                ArrayList additionalListItems = null;
                JSONArray additionalItems = jsonObject.optJSONArray("additional_list_items");
                if (additionalItems != null) {
                    additionalListItems = new ArrayList();
                    int additionalLength = additionalItems.length();
                    for (int additionalIndex = 0; additionalIndex < additionalLength; additionalIndex++) {
                        JSONObject additionalItem = additionalItems.getJSONObject(additionalIndex);
                        TextModel additionalKey = TextModel.Companion.fromJson(additionalItem.optJSONObject("key"));
                        TextModel additionalValue = TextModel.Companion.fromJson(additionalItem.optJSONObject("value"));
                        additionalListItems.add(new ListItem(additionalKey, additionalValue));
                    }
                }
                String title = jsonObject.optString("title");
                Intrinsics.checkNotNullExpressionValue(title, "jsonObject.optString(Keys.TITLE)");
                String subtitle = jsonObject.optString("subtitle");
                Intrinsics.checkNotNullExpressionValue(subtitle, "jsonObject.optString(Keys.SUBTITLE)");
                String selectedColor = jsonObject.optString("selected_color");
                Intrinsics.checkNotNullExpressionValue(selectedColor, "jsonObject.optString(Keys.SELECTED_COLOR)");
                TextModel highlightedText = TextModel.Companion.fromJson(jsonObject.optJSONObject("highlighted_text"));
                String highlightedTextBgColor = jsonObject.optString("highlighted_text_bg_color");
                Intrinsics.checkNotNullExpressionValue(highlightedTextBgColor, "jsonObject.optString(Key…IGHLIGHTED_TEXT_BG_COLOR)");
                toggleOption = new ToggleOption(title, subtitle, selectedColor, highlightedText, highlightedTextBgColor, listItems, additionalListItems, ButtonModel2.Companion.fromJson(jsonObject.optJSONObject("button_model")));
            }
            return toggleOption;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
