package com.example;

/**
 * Why the cart refused an item: the title and message shown to the user.
 */
public final class LimitError {
    private final String title;
    private final String message;

    /**
     * Both strings are kept as given and are not checked for null or empty.
     */
    public LimitError(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getMessage() {
        return this.message;
    }
}
