package com.example;

/**
 * Hears how a logout ended: its result or its error.
 */
public interface LogoutCallback<S, E> {
    /**
     * LoginPluginImpl calls this or onError, never both, for one logout.
     */
    void onSuccess(S data);

    void onError(E error);
}
