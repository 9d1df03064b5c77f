// React Native stand-in (react-android is not served here): the kinds of values a ReadableMap or
// ReadableArray holds.
package com.facebook.react.bridge;

public enum ReadableType {
    Null,
    Boolean,
    Number,
    String,
    Map,
    Array
}
