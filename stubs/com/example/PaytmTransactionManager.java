// Paytm payment SDK stand-in (the Paytm SDK is not served here): a wallet payment service that is
// not there. Every transaction it starts ends cancelled, so nothing is ever paid.
package com.example;

import android.content.Context;

public class PaytmTransactionManager {
    private static PaytmTransactionManager instance;

    private PaytmRequestParams requestParams;
    private ChecksumUrls checksumUrls;

    private PaytmTransactionManager() {
    }

    public static synchronized PaytmTransactionManager getInstance() {
        if (instance == null) {
            instance = new PaytmTransactionManager();
        }
        return instance;
    }

    public void initTransaction(PaytmRequestParams requestParams, ChecksumUrls checksumUrls, Object certificate) {
        this.requestParams = requestParams;
        this.checksumUrls = checksumUrls;
    }

    /** No wallet answers here: the transaction is reported cancelled (unpaid). */
    public void startTransaction(Context context, boolean hideHeader, boolean sendAllChecksumResponseParams,
                                 PaytmCallback callback) {
        if (callback != null) {
            callback.onTransactionCancelled();
        }
    }
}
