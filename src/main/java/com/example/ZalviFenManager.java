/*
 * Lazily creates one process-wide section cache backed by the preferences name "dynamic_profile",
 * using a checked, synchronized block on SectionCache.class.
 */
package com.example;

public class ZalviFenManager extends SectionCache implements WidgetListener {

    private static ZalviFenManager prefs;

    private ZalviFenManager(String preferencesName) {
        super(preferencesName);
    }

    public static ZalviFenManager getPrefs() {
        if (prefs == null) {
            synchronized (SectionCache.class) {
                if (prefs == null)
                    prefs = new ZalviFenManager("dynamic_profile");
            }
        }
        return prefs;
    }
}
