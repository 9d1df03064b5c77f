/*
 * Interface for any object that accepts a URI given as a string.
 */
package com.example;

public interface UriSetter {
    void setUri(String uri);
}
