package com.example;

/**
 * A row of the practical assessment list; each row reports clicks to the screen's listener.
 */
public interface PracticalAssessmentItemVM extends ClosableViewModel {

    IPAItemClickListener getScreen();

    /** The practical assessment screen, told of clicks on its rows. */
    interface IPAItemClickListener {
    }
}
