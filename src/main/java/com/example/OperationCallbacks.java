/*
 * Callback context that receives a LeadPreferenceResponse to bind, or a reload request.
 */
package com.example;

public interface OperationCallbacks extends ApiContext {
    void bind(LeadPreferenceResponse data);
    void reload();
}
