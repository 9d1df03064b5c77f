package com.example;

/**
 * A screen (the home or one of its tabs) over which a guided-tour overlay may be shown.
 */
public interface OverlayHost {
}
