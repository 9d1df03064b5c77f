/*
 * Provides one lazily created SectionCache under the key "input_form". getPrefs checks twice
 * around a lock on SectionCache.class so that concurrent first calls create only one instance.
 */
package com.example;

public class InputFormManager extends SectionCache implements WidgetListener {

    public static InputFormManager getPrefs() {
        if (instance == null) {
            synchronized (SectionCache.class) {
                if (instance == null) {
                    instance = new InputFormManager("input_form");
                }
            }
        }
        return instance;
    }

    private InputFormManager(String key) {
        super(key);
    }

    private static InputFormManager instance;

}
