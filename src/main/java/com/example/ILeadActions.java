package com.example;

/** A lead screen that shows a progress dialog while a lead action (call, chat, archive) runs. */
public interface ILeadActions {

    /**
     * Paired with dismissProgressDialog, which is called once the action ends.
     */
    void showProgressDialog();

    void dismissProgressDialog();
}
