/*
 * Holds a fixed lookup from widget type names to integer codes 0 through 19, built once in the
 * static initializer. The static getter and the getter on the Companion singleton return the same
 * HashMap instance, so both access routes always agree.
 */
package com.example;

import java.util.HashMap;

public final class ProfileWidgetType {

    /**
     * Shared and mutable: a caller that edits the returned map changes it for every other caller.
     * HashMap.get yields null for any name not listed here.
     */
    private static final HashMap<String, Integer> widgetTypeMap;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final HashMap<String, Integer> getProfileWidgetTypeMap() {
            return ProfileWidgetType.getWidgetTypeMap();
        }
    }

    static {
        // Codes run consecutively from 0 with no repeats. A name added later with an existing code
        // would share that code with another name.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("textStack", 0);
        map.put("listCardView", 1);
        map.put("listActionCardView", 2);
        map.put("lokiButtonView", 3);
        map.put("image", 4);
        map.put("heroCardWidget", 5);
        map.put("videoFaq", 6);
        map.put("profilePhotoWidget", 7);
        map.put("questionAnswerWidget", 8);
        map.put("profileSecondaryCard", 9);
        map.put("primaryCardView", 10);
        map.put("information_strip", 11);
        map.put("referralInfoCard", 12);
        map.put("referralTracker", 13);
        map.put("referralCard", 14);
        map.put("progress_widget", 15);
        map.put("divider", 16);
        map.put("empty", 17);
        map.put("carousel", 18);
        map.put("flatBoldCardView", 19);
        widgetTypeMap = map;
    }

    public static final HashMap<String, Integer> getWidgetTypeMap() {
        return widgetTypeMap;
    }
}
