package com.example;

/**
 * Hears the provider's config when SessionManager2 loads it: first the stored one (isNewUser
 * false), then the one fetched from the server (isNewUser true).
 */
public interface SessionListener extends ApiContext {
    /**
     * isNewUser is false for the stored config and true for the server's.
     */
    void onUserLoaded(AppConfigRecord user, boolean isNewUser);
}
