/*
 * Holds an output file, a rotation and a list of Track objects, one per added media format.
 * addTrack returns the list index that writeSample later uses to route each sample to its Track.
 */
package com.example;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.File;
import java.util.ArrayList;

public class MediaTrack {
    private File file;
    private RotationMatrix orientation = RotationMatrix.ROTATE_0;
    private final ArrayList<Track> samples = new ArrayList<>();

    RotationMatrix getOrientation() {
        return this.orientation;
    }

    void setFile(File file) {
        this.file = file;
    }

    // Only 0, 90, 180 and 270 degrees change the orientation.
    void setRotation(int rotation) {
        // Any other value, such as 45 or -90, leaves the previous orientation in place.
        if (rotation == 0) {
            this.orientation = RotationMatrix.ROTATE_0;
        } else if (rotation == 90) {
            this.orientation = RotationMatrix.ROTATE_90;
        } else if (rotation == 180) {
            this.orientation = RotationMatrix.ROTATE_180;
        } else if (rotation == 270) {
            this.orientation = RotationMatrix.ROTATE_270;
        }
    }

    /**
     * Returns the live list, so callers see and can change the same Tracks.
     */
    ArrayList<Track> getSamples() {
        return this.samples;
    }

    File getFile() {
        return this.file;
    }

    void writeSample(int trackIndex, long offset, MediaCodec.BufferInfo bufferInfo) {
        // An index outside 0 to size-1 is dropped silently, and that sample is not recorded.
        if (trackIndex >= 0 && trackIndex < this.samples.size()) {
            this.samples.get(trackIndex).addSample(offset, bufferInfo);
        }
    }

    int addTrack(MediaFormat mediaFormat, boolean flag) {
        // The new Track receives the list's size before insertion, which equals the index
        // returned: the first call yields 0, the second 1.
        this.samples.add(new Track(this.samples.size(), mediaFormat, flag));
        return this.samples.size() - 1;
    }
}
