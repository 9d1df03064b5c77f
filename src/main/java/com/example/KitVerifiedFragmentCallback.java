/*
 * Lets a fragment ask its host to finish the activity.
 */
package com.example;

public interface KitVerifiedFragmentCallback {

    void finishActivity();
}
