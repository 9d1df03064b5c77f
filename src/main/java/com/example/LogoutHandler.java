package com.example;

/**
 * Ends the session: forgets the auth token, so the app counts as logged out, and opens the log-in
 * screen on a fresh task.
 */
public class LogoutHandler {
    public void logout() {
        // Cleared first, so the session update and the log-in screen already see no token.
        AuthPrefs.saveToken(null);
        SessionManager2.getInstance().onAppConfigSaved();
        AppNavigator.openLoginIntro(AppManager.getApplication());
    }
}
