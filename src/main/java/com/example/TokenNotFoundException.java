package com.example;

/**
 * Logged when a request has to go out without the token its headers need.
 */
public final class TokenNotFoundException extends Exception {
    /**
     * This is a checked exception, so each thrower must catch or declare it. It holds a message
     * and no cause.
     */
    public TokenNotFoundException(String message) {
        super(message);
    }
}
