/*
 * Base binding that keeps an icon view and a video player view, together with a bindable view
 * model holder, all fixed once the constructor runs.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiIconView;
import com.welbevia.provider.welbevia_android_provider.ucplayer.view.UCPlayer;

public abstract class BaseBinding2 extends ViewDataBinding {
    @Bindable
    protected ViewModelHolder viewModel;
    public final LokiIconView iconView;
    public final UCPlayer videoPlayer;

    /**
     * The int localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected BaseBinding2(Object bindingComponent, View view, int localFieldCount, LokiIconView icon, UCPlayer player) {
        super(bindingComponent, view, localFieldCount);
        this.iconView = icon;
        this.videoPlayer = player;
    }
}
