/*
 * Two-outcome callback: onSuccess carries no data, and onError carries an error string.
 */
package com.example;

public interface CallReminderFeedbackListener {
    void onSuccess();
    void onError(String error);
}
