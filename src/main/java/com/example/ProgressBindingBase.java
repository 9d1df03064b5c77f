/*
 * Holds seven views of an image-and-progress row, from a LinearLayout container through an
 * ImageView, icon, title, content area and ProgressBar to a subtitle, plus a bindable ImageItemVm.
 * A subclass passes the mapped views in through the protected constructor.
 */
package com.example;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.IconTextView;
import widget.UCTextView;

public abstract class ProgressBindingBase extends ViewDataBinding {

    /**
     * Each view argument must be non-null. localFieldCount is forwarded to size the base class's
     * observer slots.
     */
    protected ProgressBindingBase(Object bindingComponent, View root, int localFieldCount
            , @NonNull LinearLayout container
            , @NonNull ImageView image
            , @NonNull IconTextView icon
            , @NonNull UCTextView title
            , @NonNull RelativeLayout content
            , @NonNull ProgressBar progress
            , @NonNull UCTextView subtitle
            ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.image = image;
        this.icon = icon;
        this.title = title;
        this.content = content;
        this.progress = progress;
        this.subtitle = subtitle;
    }

    /**
     * The only data field declared here; no setter is given in this class, so subclasses assign
     * it.
     */
    @Bindable
    protected ImageItemVm viewModel;


    public final LinearLayout container;
    public final ImageView image;
    public final IconTextView icon;
    public final UCTextView title;
    public final RelativeLayout content;
    public final ProgressBar progress;
    public final UCTextView subtitle;
}
