/*
 * Starts Branch deep-link sessions and holds back any request made before the SDK is set up.
 * initialize creates the Branch auto instance, sets the isInitialized flag and then calls
 * markReady. initSession starts a session at once when the flag is set, and otherwise wraps the
 * start in a Function0 passed to runWhenReady. Both paths end in initBranchSession, which picks
 * the Branch overload by whether a Uri was given.
 */
package com.example;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import io.branch.referral.Branch;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BranchWrapper extends BaseWrapper {
    public static final BranchWrapper instance = new BranchWrapper();
    /**
     * volatile so that a flag set on one thread is seen by initSession running on another.
     */
    private static volatile boolean isInitialized;

    private BranchWrapper() {
    }

    private final void initBranchSession(Branch.BranchReferralInitListener callback, Uri data, Activity activity) {
        // A null Uri selects the initSession overload that takes no data.
        if (data != null) {
            Branch.getInstance().initSession(callback, data, activity);
        } else {
            Branch.getInstance().initSession(callback, activity);
        }
    }

    public static final void initialize(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Branch.getAutoInstance(context);
        // The flag is set before markReady, so any session requested once it is set goes to Branch
        // directly rather than through runWhenReady.
        isInitialized = true;
        // Sessions asked for before this point were queued by runWhenReady: they start now.
        instance.markReady();
    }

    public static final void initSession(final Branch.BranchReferralInitListener callback, final Uri uri, final Activity activity) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (isInitialized) {
            instance.initBranchSession(callback, uri, activity);
        } else {
            // Deferred until the wrapper is ready
            final class BranchInitAction extends Lambda<Unit> implements Function0<Unit> {
                @Override
                public Unit invoke() {
                    startSession();
                    return Unit.INSTANCE;
                }

                public final void startSession() {
                    BranchWrapper.initBranchSessionInstance(BranchWrapper.instance, callback, uri, activity);
                }

                BranchInitAction() {
                    super(0);
                }
            }
            instance.runWhenReady(new BranchInitAction());
        }
    }

    /**
     * Public static bridge to the private initBranchSession, which the deferred action uses to
     * start the session later.
     */
    public static final void initBranchSessionInstance(BranchWrapper branchWrapper, Branch.BranchReferralInitListener callback, Uri data, Activity activity) {
        branchWrapper.initBranchSession(callback, data, activity);
    }
}
