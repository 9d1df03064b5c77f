/*
 * Wraps a ClickableFrame inflated from a layout resource. bind links the frame's click reporting
 * to a listener and section name, then passes the header's payload to the subclass's bindItem.
 */
package com.example;

import android.content.Context;

public abstract class SectionView<T> {
    private ClickableFrame view;
    public SectionView(int resource, Context context) {
        view = new ClickableFrame(context);
        view.setContentView(resource);
    }

    public void bind(HeaderItem<T> item, ClickableFrame.ClickListener listener, String sectionName) {
        view.bind(listener, sectionName);
        bindItem(item.getItem());
    }

    public ClickableFrame getView() {
        return view;
    }

    public abstract void bindItem(T item);
}
