package com.example;

/**
 * Marks a screen that can host a tooltip overlay.
 */
public interface IToolTip {
}
