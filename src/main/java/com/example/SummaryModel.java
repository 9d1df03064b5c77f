package com.example;

/**
 * One summary row: a label and its value.
 */
public class SummaryModel {
    private final String label;
    private final String value;

    /**
     * Both strings are kept as given, null included, and nothing is formatted here.
     */
    public SummaryModel(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
