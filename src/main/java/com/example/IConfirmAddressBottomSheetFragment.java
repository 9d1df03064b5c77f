package com.example;

/** What the confirm-address bottom sheet does for its view model's two buttons. */
public interface IConfirmAddressBottomSheetFragment {

    /** "Change address": back to the address form. */
    void onChangeAddressClicked();

    /** "Proceed": the address stands, go on to pay. */
    void onProceedClicked();
}
