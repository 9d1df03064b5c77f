package com.example;

/**
 * Holds the Loki theme that colours, margins and sizes are read from. Views ask it for the theme
 * resource and read their attributes from that style, so a new theme set here is used on their
 * next lookup.
 */
public final class ThemeProvider {
    public static final Companion Companion = new Companion();
    /**
     * One instance for the process. Companion and LokiThemeStore both return it.
     */
    private static final ThemeProvider instance = new ThemeProvider();

    /**
     * Stays LokiTheme until setThemeResId changes it.
     */
    private int themeResId = R.style.LokiTheme;

    private ThemeProvider() {
    }

    public final int getThemeResId() {
        return this.themeResId;
    }

    /** The same style as getThemeResId, for callers that ask for the theme. */
    public final int getTheme() {
        return this.themeResId;
    }

    /**
     * Views already styled keep their attributes. Only lookups after this call see the new theme.
     */
    public final void setThemeResId(int themeResId) {
        this.themeResId = themeResId;
    }

    public static final class Companion {
        private Companion() {
        }

        public final ThemeProvider getInstance() {
            return instance;
        }
    }

    /** The store of the Loki theme; the same single provider. */
    public static final class LokiThemeStore {
        private LokiThemeStore() {
        }

        public static ThemeProvider getInstance() {
            return instance;
        }
    }
}
