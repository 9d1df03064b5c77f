package androidx.navigation.ui;

/**
 * Stand-in for navigation-ui's AppBarConfiguration (androidx.navigation:navigation-ui is not
 * served here): only its navigate-up callback, asked when the up button is pressed and nothing
 * else handled it.
 */
public final class AppBarConfiguration {
    private AppBarConfiguration() {
    }

    public interface OnNavigateUpListener {
        boolean onNavigateUp();
    }
}
