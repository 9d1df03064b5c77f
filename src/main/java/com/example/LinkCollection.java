/*
 * Holds a URI, a list of link items (each with a title, subtitle, icon URI and action URL) and a
 * fallback URI. A null list is replaced by an immutable empty list, so items is never null.
 */
package com.example;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public class LinkCollection {
    private Uri fallbackUri;
    private List<LinkItem> items;
    private Uri uri;

    public static class LinkItem {
        private final Uri iconUri;
        private final String actionUrl;
        private final String subtitle;
        private final String title;

        public LinkItem(String title, String subtitle, Uri imageUri, String actionUrl) {
            this.title = title;
            this.subtitle = subtitle;
            this.iconUri = imageUri;
            this.actionUrl = actionUrl;
        }
    }

    public LinkCollection(Uri uri, List<LinkItem> links, Uri fallbackUri) {
        this.uri = uri;
        if (links == null) {
            links = Collections.emptyList();
        }
        this.items = links;
        this.fallbackUri = fallbackUri;
    }
}
