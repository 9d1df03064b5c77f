package com.example;

/**
 * Runs on the main thread after a request went out with a placeholder instead of its token
 * (see HeaderUtils); the request itself then fails on the server side.
 */
public final class MissingTokenHandler {
    public void handle() {
        AppUtils2.logBreadcrumb("Token not found: request sent with a placeholder token");
    }
}
