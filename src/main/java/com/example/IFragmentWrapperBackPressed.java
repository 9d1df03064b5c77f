/*
 * Declares a back-press hook that reports a boolean result to its caller.
 */
package com.example;

public interface IFragmentWrapperBackPressed {

  boolean wrapperBackPressed();
}
