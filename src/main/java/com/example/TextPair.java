/*
 * Serializable pair of title and subtitle strings, with plain getters and setters and no checks on
 * either value.
 */
package com.example;

import java.io.Serializable;

public class TextPair implements Serializable {

    String title, subtitle;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
