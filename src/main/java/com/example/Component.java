/*
 * Empty root interface, extended by Renderable and through it by Widget and Button2.
 */
package com.example;

public interface Component {
}
