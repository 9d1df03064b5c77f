package com.example;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Asks for runtime permissions on behalf of an activity or a fragment. The host passes its
 * onRequestPermissionsResult on to {@link #onRequestPermissionsResult} so the listener hears back.
 */
public class PermissionManager {
    private static final int BASE_REQUEST_CODE = 200;
    private final Activity activity;
    private final Fragment fragment;
    private final SparseArray<Request> pending = new SparseArray<>();
    /**
     * Each request gets its own code, counting up from 200, so requests from one manager are told
     * apart. The first request uses 200 and the next 201. Codes are not reused.
     */
    private int nextRequestCode = BASE_REQUEST_CODE;

    private PermissionManager(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PermissionManager create(Activity activity) {
        return new PermissionManager(activity, null);
    }

    public static PermissionManager create(Fragment fragment) {
        return new PermissionManager(null, fragment);
    }

    public Request request(String... permissions) {
        return new Request(permissions);
    }

    private Context getContext() {
        // A fragment that is not attached gives a null context, and execute then does nothing.
        return activity != null ? activity : fragment.getContext();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Request request = pending.get(requestCode);
        if (request == null) {
            return;
        }
        // Removed before delivery, so each code is answered once. Unknown codes, such as those of
        // other requesters, are ignored.
        pending.remove(requestCode);
        // An empty result, such as an interrupted request, counts as denied. A single refusal
        // denies the whole request.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        request.deliver(granted);
    }

    /**
     * An inner class, so it can reach the manager's host and its pending requests.
     */
    public class Request {
        private final String[] permissions;
        private PermissionListener2 listener;

        Request(String[] permissions) {
            this.permissions = permissions;
        }

        public Request setListener(PermissionListener2 listener) {
            this.listener = listener;
            return this;
        }

        public Request withListener(PermissionListener2 listener) {
            return setListener(listener);
        }

        public void execute() {
            Context context = getContext();
            if (context == null) {
                return;
            }
            // When every permission is already held, the listener hears at once, synchronously,
            // and no system request is made.
            boolean granted = true;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (granted) {
                deliver(true);
                return;
            }
            int requestCode = nextRequestCode++;
            pending.put(requestCode, this);
            // A fragment asks through itself, so the result comes back to the fragment's own
            // onRequestPermissionsResult.
            if (fragment != null) {
                fragment.requestPermissions(permissions, requestCode);
            } else {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
            }
        }

        void deliver(boolean granted) {
            // Without a listener the outcome is dropped, though the request was still made.
            if (listener == null) {
                return;
            }
            if (granted) {
                listener.onPermissionGranted();
            } else {
                listener.onPermissionDenied();
            }
        }
    }
}
