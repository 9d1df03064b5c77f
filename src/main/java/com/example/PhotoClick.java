package com.example;

/**
 * Callback for starting the camera for a given URL string and list position.
 */
public interface PhotoClick {

        /**
         * position is the tapped tile's index in the adapter's list, read when the tap happens.
         */
        void setupCamera(String stringUrl, int position);


}
