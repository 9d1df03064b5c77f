package com.example;

import java.util.HashMap;

@Metadata(mv = {1, 4, 1}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R-\u0010\b\u001a\u001e\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\n0\tj\u000e\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\n`\u000b\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\r\u00a8\u0006\u000e", d2 = {"Lcom/welbevia/loki/widgets/components/selectableCard/SelectableWidgetType;",
        "", "()V", "FLAT_ACTION_CARD", "", "IMAGE_TEXT_VIEW", "INPUT_ACTION_CARD", "LIST_ACTION_CARD",
        "selectableWidgetTypeMap", "Ljava/util/HashMap;", "", "Lkotlin/collections/HashMap;",
        "getSelectableWidgetTypeMap", "()Ljava/util/HashMap;", "loki_release"})
public final class SelectableWidgetType {
    public static final SelectableWidgetType INSTANCE = new SelectableWidgetType();
    private static final HashMap<String, Integer> selectableWidgetTypeMap;

    static {
        HashMap<String, Integer> map = new HashMap<>();
        map.put("flat_action_card", 0);
        map.put("list_action_card", 1);
        map.put("input_action_card", 2);
        map.put("image_text_view", 3);
        selectableWidgetTypeMap = map;
    }

    private SelectableWidgetType() {
    }

    public final HashMap<String, Integer> getSelectableWidgetTypeMap() {
        return selectableWidgetTypeMap;
    }
}
