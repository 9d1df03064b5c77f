package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.atoms.LokiTextView;

/**
 * Holds a title and a RecyclerView plus a PhotoOptionsViewModel.
 * FragmentAddPhotoOptionBottomsheetBinding supplies both views from its slots 1 and 2 but binds
 * neither to the model.
 */
public abstract class PhotoOptionsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LokiTextView title;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected PhotoOptionsViewModel mViewModel;

    /**
     * The title comes before the list, matching the subclass's slot order.
     */
    protected PhotoOptionsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LokiTextView title, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.recyclerView = recyclerView;
    }
}
