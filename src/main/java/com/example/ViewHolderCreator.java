/*
 * Subclasses build a holder for each view type. createViewHolder, which the adapter uses, calls
 * that and then installs the adapter's filter on the result.
 */
package com.example;

import android.content.Context;
import android.view.ViewGroup;

public abstract class ViewHolderCreator<T, CT> {

    SectionViewHolder<T, CT> createViewHolder(Context context, ViewGroup parent, int viewType,
                                              ItemFilter<CT> filter) {
        SectionViewHolder<T, CT> holder = newViewHolder(context, parent, viewType);
        // newViewHolder must return a holder, since the filter is set on it at once.
        holder.setFilter(filter);
        return holder;
    }

    public abstract SectionViewHolder<T, CT> newViewHolder(Context context,  ViewGroup parent,
                                                           int viewType);
}
