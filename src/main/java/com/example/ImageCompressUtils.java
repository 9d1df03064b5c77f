package com.example;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Re-encodes an image file as a JPEG at a given quality before it is uploaded.
 */
public final class ImageCompressUtils {
    private ImageCompressUtils() {
    }

    /**
     * Writes the image at path as a JPEG of the given quality (0-100) to a new temporary file next
     * to it and returns that file. Throws IOException when the image can't be read or written.
     */
    public static File compressImageToFile(String path, int quality) throws IOException {
        // decodeFile returns null for a missing or undecodable file; that becomes an IOException,
        // so callers never see a null bitmap.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            throw new IOException("Cannot decode image " + path);
        }
        File source = new File(path);
        // The caller owns the new file and must delete it. If path has no parent folder, the
        // default temp folder is used.
        File output = File.createTempFile("compressed_", ".jpg", source.getParentFile());
        try (FileOutputStream out = new FileOutputStream(output)) {
            // Bitmap.compress rejects a quality outside 0-100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return output;
    }
}
