/*
 * Declares one no-argument callback, proceed, for an implementer to act on.
 */
package com.example;

public interface IReferralInstructionBsListener {
    void proceed();
}
