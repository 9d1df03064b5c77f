// Branch stand-in: the Branch SDK is served (io.branch.sdk.android:library:5.0.1) but reports to
// Branch's servers once a session starts, and no run here may call a fixed outside host. This plain
// stand-in has no link service: a session start is answered later, on the main thread, with no
// referring data and an error.
package io.branch.referral;

public class BranchError {
    public static final int ERR_BRANCH_INIT_FAILED = -104;

    private final String message;
    private final int errorCode;

    public BranchError(String message, int errorCode) {
        this.message = message;
        this.errorCode = errorCode;
    }

    /**
     * Plain message here; Branch appends the code's description.
     */
    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
