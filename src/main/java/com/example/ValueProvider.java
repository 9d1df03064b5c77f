/*
 * Extends Value without adding members, so implementers supply only getValue.
 */
package com.example;

public interface ValueProvider extends Value{
}
