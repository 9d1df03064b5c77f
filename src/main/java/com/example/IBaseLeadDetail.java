package com.example;

/** A lead detail screen that its child screens can ask to reload its data or its scan card. */
public interface IBaseLeadDetail {

    /**
     * Reloads the scan card alone. getFreshData reloads the screen's data.
     */
    void refreshScanCard();

    /** toForceRefresh makes a frozen lead's screen fetch too. */
    void getFreshData(Boolean toForceRefresh);
}
