/*
 * Empty marker interface with no members and no supertypes.
 */
package com.example;

public interface Visible {
}
