/*
 * Gives the listener callbacks below empty bodies, so a subclass overrides only the events it
 * cares about and ignores the rest.
 */
package com.example;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Empty default implementation of {@link SectionScrollListener}.
 */
public abstract class ListenerAdapter implements SectionScrollListener
{
    /**
     * Raw RecyclerView scroll deltas and scroll-state changes pass through here and are ignored by
     * default.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState)
    {

    }

    /**
     * These four pass the item index with its title; the Title variants below receive only the new
     * title.
     */
    @Override
    public void onFirstVisibleChanged(int index, String objectTitle)
    {

    }

    @Override
    public void onLastVisibleChanged(int index, String objectTitle)
    {

    }

    @Override
    public void onFirstCompleteChanged(int index, String objectTitle)
    {

    }

    @Override
    public void onLastCompleteChanged(int index, String objectTitle)
    {

    }

    @Override
    public void onFirstVisibleTitleChanged(String newTitle)
    {

    }

    @Override
    public void onLastVisibleTitleChanged(String newTitle)
    {

    }

    @Override
    public void onFirstCompleteTitleChanged(String newTitle)
    {

    }

    @Override
    public void onLastCompleteTitleChanged(String newTitle)
    {

    }
}
