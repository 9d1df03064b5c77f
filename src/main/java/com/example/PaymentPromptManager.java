package com.example;

import androidx.fragment.app.FragmentManager;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.ConfirmationDialog;

/**
 * The prompt shown instead of paying while an earlier payment prompt stands: it stands from the
 * time it was set until it is reset (resetPrompt(0) clears it). Its positive action is the
 * payment screen's to handle.
 */
public final class PaymentPromptManager {
    public static final PaymentPromptManager INSTANCE = new PaymentPromptManager();
    private long promptShownAt;

    private PaymentPromptManager() {
    }

    public final boolean isPromptShown() {
        // Zero is the only value that means no prompt stands. Any other value passed to
        // resetPrompt keeps it standing.
        return promptShownAt != 0L;
    }

    public final void showPrompt(FragmentManager fragmentManager) {
        // Shown on every call. It neither checks nor sets promptShownAt.
        ConfirmationDialog.getInstance(null, "A payment is already in progress", null, null, "OK", null)
                .show(fragmentManager, ConfirmationDialog.TAG);
    }

    public final void resetPrompt(long shownAt) {
        this.promptShownAt = shownAt;
    }
}
