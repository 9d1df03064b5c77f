/*
 * Marker interface with no members of its own, making Button2 a Widget, Renderable and Component.
 */
package com.example;

public interface Button2 extends Widget {

}
