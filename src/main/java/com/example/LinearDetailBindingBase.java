/*
 * Exposes the LinearLayout root and holds the bindable AutoResponseViewModel detail, which
 * subclasses set through setDetail and read when binding.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LinearDetailBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Left null until setDetail is called.
     */
    @Bindable
    protected AutoResponseViewModel detail;

    protected LinearDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
    public abstract void setDetail(@Nullable AutoResponseViewModel Detail);

}
