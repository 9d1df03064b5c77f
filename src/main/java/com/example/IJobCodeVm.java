package com.example;

/**
 * The job code screen as its view model sees it: the loader while a code is resent, and the
 * get-help, resend and submitted-code actions.
 */
public interface IJobCodeVm {
    void showLoader();

    void hideLoader();

    void handleGetHelp();

    void handleResend();

    /**
     * jobCode is the code exactly as it was entered.
     */
    void handleJobCode(String jobCode);
}
