/*
 * Declares the view handles and the bindable view-model slot for a cart layout, as a
 * ViewDataBinding subclass. A concrete subclass finds the views in an inflated tree and passes
 * them to the constructor, which stores each one in a public final field. The view model is kept
 * in a protected field that the subclass's setter assigns.
 */
package com.example;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.checkoutcart.market_impl.recycler_view_market.RecyclerMarketView;
import com.welbevia.loki.widgets.atoms.LokiIconView;
import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.provider.welbevia_android_provider.storefrontUI.cart.ShopifyCartFragmentVm;

import widget.UCSearchView;
import widget.UCToolbar;

public abstract class CartFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final UCToolbar cartToolbar;
    @NonNull
    public final LokiIconView iconAudio;
    @NonNull
    public final LokiFooter lokiFooter;
    @NonNull
    public final RecyclerMarketView marketView;
    @NonNull
    public final LinearLayout recordAudioLayout;
    @NonNull
    public final UCSearchView searchView;
    @Bindable
    protected ShopifyCartFragmentVm viewModel;

    protected CartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , UCToolbar cartToolbar
        , LokiIconView iconAudio
        , LokiFooter lokiFooter
        , RecyclerMarketView marketView
        , LinearLayout recordAudioLayout
        , UCSearchView searchView
        ) {
        // The base constructor must run first; the fields below are final, so each one is assigned
        // exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cartToolbar = cartToolbar;
        this.iconAudio = iconAudio;
        this.lokiFooter = lokiFooter;
        this.marketView = marketView;
        this.recordAudioLayout = recordAudioLayout;
        this.searchView = searchView;
    }
}
