package com.example;

/**
 * The host of the auditor password dialog: a right password switches the audit to the auditor,
 * cancelling puts the auditor toggle back, closing leaves the screen.
 */
public interface IAuditInventoryPwdDialog {
    /**
     * pwd is the password entered, passed on for the switch to the auditor.
     */
    void handleLoginSuccess(String pwd);

    void toggleToolBarButton();

    void closeScreen();
}
