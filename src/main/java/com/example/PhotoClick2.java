package com.example;

/**
 * Callback for starting the camera for a given URL string and list position.
 */
public interface PhotoClick2 {

        void setupCamera(String stringUrl, int position);


}
