// Paytm payment SDK stand-in (the Paytm SDK is not served here): the result callbacks of a wallet
// transaction.
package com.example;

import android.os.Bundle;

public interface PaytmCallback {
    void onTransactionSuccess(Bundle bundle);

    void onTransactionFailed(String inErrorMessage, Bundle inResponse);

    void onNoNetwork();

    void onAuthenticationFailed(String s);

    void onUiErrorOccurred(String s);

    void onErrorLoadingWebPage(int i, String errorDescription, String s1);

    void onTransactionCancelled();
}
