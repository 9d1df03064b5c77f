package com.example;

import android.net.Uri;

/**
 * A widget that asks the form for a photo: it names its kind, is told the choice made in the sheet
 * it opened, and is told the photo's url (and local uri) once one is taken or uploaded.
 */
public interface IDynamicWidgetInteractor {
    void onActionSelected(String type);

    /**
     * Both forms arrive: imgUrl for the uploaded photo and uri for the local one.
     */
    void photoNotification(String imgUrl, Uri uri);

    String getType();
}
