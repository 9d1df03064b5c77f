// Stand-in for Google Play services' GcmTaskService (play-services-gcm is not served): the service whose
// onRunTask does a scheduled task's work. GcmNetworkManager creates it in this process and calls
// onRunTask on its worker thread.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class GcmTaskService extends Service {
    public abstract int onRunTask(TaskParams params);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // Gives a service created by GcmNetworkManager its context before it runs.
    final void attachForTasks(Context base) {
        attachBaseContext(base);
    }
}
