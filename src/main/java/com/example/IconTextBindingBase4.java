/*
 * Abstract binding for a detail row made of title and subtitle texts, two icon views and a frame
 * container, tied to a bindable DetailItem. LeadDetailSingleBinding supplies the views and binds
 * the texts and container visibility. No model setter is declared here, so the model is set
 * through the subclass or through setVariable.
 */
package com.example;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.IconTextView;
import widget.UCTextView;

public abstract class IconTextBindingBase4 extends ViewDataBinding {

    @Bindable
    protected DetailItem viewModel;

    /**
     * Views are stored in this parameter order, which is not the slot order the subclass reads
     * them from.
     */
    protected IconTextBindingBase4(Object bindingComponent, View root, int localFieldCount
        , UCTextView titleText
        , IconTextView markedIcon
        , IconTextView verifiedIcon
        , UCTextView subtitleText
        , FrameLayout container
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.markedIcon = markedIcon;
        this.verifiedIcon = verifiedIcon;
        this.subtitleText = subtitleText;
        this.container = container;
    }

    @NonNull
    public final UCTextView titleText;
    @NonNull
    public final IconTextView markedIcon;
    @NonNull
    public final IconTextView verifiedIcon;
    @NonNull
    public final UCTextView subtitleText;
    @NonNull
    public final FrameLayout container;

}
