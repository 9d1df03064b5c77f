package com.example;

import android.net.Uri;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A picked or already uploaded media file: its type (image, video), where it is (uri, local path,
 * or uploaded url), its name, size in MB and, for a video, its duration in milliseconds.
 */
public final class MediaDataModel {
    /**
     * Every field is final and may be null; nothing here requires that uri, filePath or url be
     * set.
     */
    private final String mediaType;
    private final Uri uri;
    private final String filePath;
    private final String fileName;
    private final Float fileSize;
    private final Long duration;
    private final String url;

    public MediaDataModel(String mediaType, Uri uri, String filePath, String fileName, Float fileSize, Long duration, String url) {
        this.mediaType = mediaType;
        this.uri = uri;
        this.filePath = filePath;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.duration = duration;
        this.url = url;
    }

    /** The default-argument form, as Java callers call it: bit i of mask set means argument i+1 takes its default, null. */
    public MediaDataModel(String mediaType, Uri uri, String filePath, String fileName, Float fileSize, Long duration, String url, int mask, DefaultConstructorMarker marker) {
        // mediaType has no default: bit 1 is never tested, so it is always taken as passed. E.g.
        // mask 96 (32 + 64) nulls duration and url.
        this(mediaType, (mask & 2) != 0 ? null : uri, (mask & 4) != 0 ? null : filePath, (mask & 8) != 0 ? null : fileName,
                (mask & 16) != 0 ? null : fileSize, (mask & 32) != 0 ? null : duration, (mask & 64) != 0 ? null : url);
    }

    public final String getMediaType() {
        return mediaType;
    }

    public final Uri getUri() {
        return uri;
    }

    public final String getFilePath() {
        return filePath;
    }

    public final String getFileName() {
        return fileName;
    }

    public final Float getFileSize() {
        return fileSize;
    }

    public final Long getDuration() {
        return duration;
    }

    public final String getUrl() {
        return url;
    }
}
