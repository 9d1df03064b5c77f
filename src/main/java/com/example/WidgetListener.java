package com.example;

/**
 * Where a form widget keeps what was typed, so it survives a rebuild of its view: values stored
 * under the widget's key and the form's cache key (SectionCache's stores implement it).
 */
public interface WidgetListener {
    /**
     * Both keys together name one value; saveValue and removeValue take them in the same order.
     */
    String getValue(String key1, String key2);

    void saveValue(String key1, String key2, String data);

    void removeValue(String key1, String key2);
}
