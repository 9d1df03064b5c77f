package com.example;

/**
 * Model variable of the single-frame container layout; the binding stores it and binds nothing.
 */
public class FrameContainerModel {
}
