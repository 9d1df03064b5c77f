package com.example;

/**
 * Hears the outcome of a plugin call: its result or its error.
 */
public interface IPluginCapabilityListener<S, E> {
    /**
     * One plugin call ends in either this or onError.
     */
    void onSuccess(S result);

    void onError(E error);
}
