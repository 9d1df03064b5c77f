package com.example;

/**
 * One row of the calendar confirmation list. A heading row shows its left content as a heading
 * with an icon; any other row shows it as plain text. The right content and its icon show when
 * there is right content.
 */
public class CalendarConfirmationItemVm implements ClosableViewModel {
    private final String leftContent;
    private final String rightContent;
    private final boolean heading;

    public CalendarConfirmationItemVm(String leftContent, String rightContent, boolean heading) {
        this.leftContent = leftContent;
        this.rightContent = rightContent;
        this.heading = heading;
    }

    public String getLeftContent() {
        return leftContent;
    }

    public String getRightContent() {
        return rightContent;
    }

    public boolean getHeadingVisibility() {
        return heading;
    }

    public boolean getLeftVisibility() {
        return !heading;
    }

    public boolean getRightVisibility() {
        return rightContent != null;
    }
}
