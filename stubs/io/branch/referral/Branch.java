// Branch stand-in: the Branch SDK is served (io.branch.sdk.android:library:5.0.1) but reports to
// Branch's servers once a session starts, and no run here may call a fixed outside host. This plain
// stand-in has no link service: a session start is answered later, on the main thread, with no
// referring data and an error.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Branch {
    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    private static Branch instance;

    private Branch() {
    }

    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) {
            instance = new Branch();
        }
        return instance;
    }

    /** The instance getAutoInstance made, or null before that. */
    public static synchronized Branch getInstance() {
        return instance;
    }

    public boolean initSession(BranchReferralInitListener callback, Activity activity) {
        return initSession(callback, null, activity);
    }

    /**
     * Uri data and the activity are ignored here, unlike Branch, which reads the opening link from
     * them.
     */
    public boolean initSession(final BranchReferralInitListener callback, Uri data, Activity activity) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onInitFinished(null, new BranchError("No Branch service in this build", BranchError.ERR_BRANCH_INIT_FAILED));
                }
            });
        }
        return false;
    }
}
