package com.example;

/**
 * Ids of the layouts' binding variables, which setVariable and notifyPropertyChanged take. _all
 * (0) is the id a LiveData or Observable change is reported with when the whole value changed;
 * 1 to 14 are the names ViewDataBinderMapper's lookup gives.
 */
public class BR {
    public static final int _all = 0;
    /**
     * Ids go on from 15 after the lookup's 1 to 14. Each must stay unique, since setVariable picks
     * the variable by id.
     */
    public static final int controlDetail = 15;
    public static final int entryData = 16;
    public static final int headingDetail = 17;
    public static final int item = 18;
    public static final int itemModel = 19;
    public static final int model = 20;
    public static final int textD = 21;
    public static final int textE = 22;
    public static final int textF = 23;
    public static final int textG = 24;
    public static final int textModel = 25;
    public static final int topText = 26;
    public static final int viewModel = 27;
    public static final int visibilityState = 28;
    public static final int widgetModel = 29;
}
