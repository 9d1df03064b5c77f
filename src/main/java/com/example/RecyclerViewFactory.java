/*
 * Builds a bare RecyclerView for a context with nested scrolling on or off, without attaching an
 * adapter or layout manager.
 */
package com.example;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewFactory
{

    public static RecyclerView create(Context context, boolean nestedScroll)
    {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setNestedScrollingEnabled(nestedScroll);

        return recyclerView;
    }
}
