/*
 * Declares one no-argument callback, onProCalledCustomer, returning nothing.
 */
package com.example;

public interface CallCustomerCallback {
    void onProCalledCustomer();
}
