package com.example;

/**
 * Base of the typed data a profile section carries (text sections, photo albums); a section keeps
 * these among its widgets.
 */
public class ProfileBaseSectionData extends BaseWidget {
}
