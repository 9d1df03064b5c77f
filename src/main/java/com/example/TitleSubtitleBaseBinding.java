/*
 * Abstract data-binding base holding a title text view, a subtitle text view and a PairVm item.
 * Each subclass must implement setItem to set the pair.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiTextView;

public abstract class TitleSubtitleBaseBinding extends ViewDataBinding
{
    public final LokiTextView titleText;
    public final LokiTextView subtitleText;
    @Bindable
    protected PairVm item;

    protected TitleSubtitleBaseBinding(Object dataBindingComponent, View view, int i, LokiTextView titleText, LokiTextView subtitleText)
    {
        super(dataBindingComponent, view, i);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(PairVm pairVm);
}
