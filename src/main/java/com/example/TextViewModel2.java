package com.example;

/** The closing text row of the lead list (item_no_more_lead); its text is the layout's own. */
public class TextViewModel2 implements ClosableViewModel {
}
