/*
 * Base binding for a profile block with title and subtitle texts, an album grid, a circular avatar
 * and a separator view. A subclass passes in all five views and binds them from the bindable
 * LeadSummaryVm.
 */
package com.example;

import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import widget.UCTextView;

public abstract class AbstractProfileBinding extends ViewDataBinding {
    @NonNull
    public final UCTextView titleText;
    @NonNull
    public final UCTextView subtitleText;
    @NonNull
    public final GridLayout albumGrid;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final View separator;

    /**
     * The subclass reads this on every binding pass. Its LiveData members are watched through
     * observer slots that the subclass registers.
     */
    @Bindable
    protected LeadSummaryVm profileModel;

    protected AbstractProfileBinding(Object bindingComponent, View root, int localFieldCount
            , UCTextView titleText, UCTextView subtitleText, GridLayout albumGrid, CircleImageView avatarImage, View separator) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.albumGrid = albumGrid;
        this.avatarImage = avatarImage;
        this.separator = separator;
    }

}
