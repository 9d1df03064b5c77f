/*
 * Type for the local loan source; it declares no methods.
 */
package com.example;

public interface LoanLocalSource {
}
