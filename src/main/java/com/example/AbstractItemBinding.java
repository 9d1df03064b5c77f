/*
 * Base binding for an item row with a title, an icon text view and a circular avatar image. A
 * subclass supplies the views at construction and renders the bindable MinionItemVm into them.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import widget.IconTextView;
import widget.UCTextView;

public abstract class AbstractItemBinding extends ViewDataBinding {
    @NonNull
    public final UCTextView titleText;
    @NonNull
    public final IconTextView iconText;
    @NonNull
    public final CircleImageView avatarImage;

    /**
     * Stays null until a subclass setter assigns it. The binding pass treats a null model as empty
     * content for every view.
     */
    @Bindable
    protected MinionItemVm itemModel;

    protected AbstractItemBinding(Object bindingComponent, View root, int localFieldCount
            , UCTextView titleText, IconTextView iconText, CircleImageView avatarImage) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconText = iconText;
        this.avatarImage = avatarImage;
    }

}
