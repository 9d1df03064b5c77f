package com.example;

/**
 * The audit screen as its view model drives it: progress, the submit confirmation, the
 * acknowledgement after a save, and the auditor's password prompt.
 */
public interface IAuditInventoryVm {
    void showProgressBar();

    void hideProgressBar();

    void showToast(String msg);

    void loadErrorView(String msg);

    /**
     * The submit confirmation comes before anything is saved. loadAckView follows a save.
     */
    void loadCnfView();

    void loadAckView();

    void loadPwdView();
}
