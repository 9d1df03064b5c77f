/*
 * Receives progress as a float percent, plus cancellation, which may throw JSONException.
 */
package com.example;

import org.json.JSONException;

public interface ProgressListener {

    public abstract void onCancelled() throws JSONException;

    public abstract void onProgressChanged(float percent);
    
}
