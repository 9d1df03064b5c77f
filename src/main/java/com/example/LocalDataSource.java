/*
 * Type for onboarding's local data source; it declares no methods.
 */
package com.example;

public interface LocalDataSource {
}
