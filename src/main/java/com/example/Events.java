/*
 * Holds string keys for video, chapter, feedback and refresh events, and the nested Companion has
 * no members of its own.
 */
package com.example;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Events {
    public static final Companion Companion = new Companion(null);
    public static final String VIDEO_WATCHED_EVENT = "video_watched_event";
    public static final String VIDEO_COMPLETE_EVENT = "video_complete_event";
    public static final String CHAPTER_MODEL_UPDATED_EVENT = "chapter_model_updated_event";
    public static final String SHOW_FEEDBACK_EVENT = "show_feedback_event";
    public static final String REFRESH_CHAPTER = "refresh_chapter";

    public static final class Companion {
        private Companion() {
        }

        /**
         * Ignores the marker argument and delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
