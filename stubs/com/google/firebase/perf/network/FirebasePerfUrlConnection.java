// Firebase Performance Monitoring stand-in (firebase-perf is not served here): nothing is measured, so
// a connection is handed back as it is.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
