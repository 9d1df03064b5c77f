/*
 * Declares how a session tracker is started with its dependencies, sends typed session events, and
 * reacts to each stored normal event.
 */
package com.example;

import android.content.Context;

public interface SessionTrackerApi {
    void start(Context context, ClientInfoProvider clientInfoProvider,
               InstallSourceProvider installSourceProvider, EventQueue eventQueue,
               SessionManager sessionManager, EventUploader uploader);

    void sendSession(Context context, String sessionType);

    void onEvent(AnalyticsEvent event);
}
