// React Native stand-in (react-android is not served here): a Promise that settles through two
// callbacks, the resolve callback with the value, the reject callback with a map holding "code" and
// "message".
package com.facebook.react.bridge;

public class PromiseImpl implements Promise {
    private static final String DEFAULT_ERROR = "EUNSPECIFIED";

    private Callback resolve;
    private Callback reject;

    public PromiseImpl(Callback resolve, Callback reject) {
        this.resolve = resolve;
        this.reject = reject;
    }

    @Override
    public void resolve(Object value) {
        if (resolve != null) {
            resolve.invoke(value);
        }
        settled();
    }

    @Override
    public void reject(String code, String message) {
        reject(code, message, null);
    }

    @Override
    public void reject(String code, Throwable throwable) {
        reject(code, null, throwable);
    }

    @Override
    public void reject(Throwable throwable) {
        reject(null, null, throwable);
    }

    @Override
    public void reject(String code, String message, Throwable throwable) {
        if (reject != null) {
            WritableMap error = new JavaOnlyMap();
            error.putString("code", code != null ? code : DEFAULT_ERROR);
            if (message == null && throwable != null) {
                message = throwable.getMessage();
            }
            // The error map holds only "code" and "message", while React Native also adds
            // "userInfo" and a native stack.
            error.putString("message", message);
            reject.invoke(error);
        }
        settled();
    }

    // A promise settles once; later calls do nothing.
    private void settled() {
        resolve = null;
        reject = null;
    }
}
