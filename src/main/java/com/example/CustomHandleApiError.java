/*
 * Marker interface: operations implementing it get request mode "CUSTOM" in attachContext.
 */
package com.example;

public interface CustomHandleApiError {
}
