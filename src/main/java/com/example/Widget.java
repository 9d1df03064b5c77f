/*
 * Marker interface over Renderable, extended by Button2 and implemented by ReflectedMember.
 */
package com.example;

public interface Widget extends Renderable {

}
