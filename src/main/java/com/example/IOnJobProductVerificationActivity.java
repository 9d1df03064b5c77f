package com.example;

/** The on-job product verification screen as its view model drives it. */
public interface IOnJobProductVerificationActivity {
    void openRaiseIssueBottomSheet();

    void openProductDetailBottomSheetFragment();

    /**
     * The view model asks to go back; the screen decides how back is carried out.
     */
    void onBackRequested();
}
