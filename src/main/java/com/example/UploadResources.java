package com.example;

/**
 * Resource ids read by the upload service.
 */
public final class UploadResources {
    /**
     * Each field copies the R.drawable id of the same name. Entries are sorted by name.
     */
    public static final class DrawableIds {
        /**
         * Renaming or removing the drawable breaks the build here.
         */
        public static final int ic_file_upload = R.drawable.ic_file_upload;
    }
}
