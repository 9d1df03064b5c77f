package com.example;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.util.ArrayList;

/**
 * Stand-in for the video compressor's MP4 track (its MP4 writer's, not served here): one track of
 * the output file, its format, whether it is audio, and the samples written to it (offset in the
 * file, size and presentation time).
 */
public class Track {
    private final int trackId;
    private final MediaFormat format;
    private final boolean isAudio;
    private final ArrayList<long[]> samples = new ArrayList<>();

    public Track(int trackId, MediaFormat format, boolean isAudio) {
        this.trackId = trackId;
        this.format = format;
        this.isAudio = isAudio;
    }

    public void addSample(long offset, MediaCodec.BufferInfo bufferInfo) {
        samples.add(new long[]{offset, bufferInfo.size, bufferInfo.presentationTimeUs});
    }
}
