package com.example;

/**
 * Callback for starting the camera: for a kind of photo, or for a given URL string and list
 * position.
 */
public interface PhotoClick {

        void openCamera(String type);

        void setupCamera(String stringUrl, int position);


}
