/*
 * Declares one callback that receives a URL to open in a web view.
 */
package com.example;

public abstract interface ISurveyCallbacks {

    public abstract void openWebView(String url);
}
