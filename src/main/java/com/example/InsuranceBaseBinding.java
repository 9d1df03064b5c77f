/*
 * Holds the views of a header layout: a campaign banner, a title, a see-more text, an icon, a
 * shield with its layout and icon, a toolbar and a container, plus a NewLeadListingHeaderVm slot.
 * The views are final public fields, set once by the constructor from whatever the subclass maps.
 * LayoutNewLeadsHeaderBinding supplies them from ids in its layout.
 */
package com.example;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import core.loggedIn.dynamicdialog.CampaignBannerView;

import widget.IconTextView;
import widget.ShieldView;
import widget.UCTextView;
import widget.UCToolbar;

public abstract class InsuranceBaseBinding extends ViewDataBinding {

    public final CampaignBannerView campaignBanner;

    public final IconTextView iconView;

    public final ConstraintLayout container;

    public final UCTextView seeMoreText;

    public final IconTextView shieldIconView;

    public final FrameLayout shieldLayout;

    public final ShieldView shieldView;

    public final UCTextView titleView;

    public final UCToolbar toolbar;

    @Bindable
    protected NewLeadListingHeaderVm viewModel;

    /**
     * The parameter order differs from the order of ids in the subclass's id map, so callers must
     * pass each view in exactly this position.
     */
    protected InsuranceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CampaignBannerView campaignBanner, IconTextView iconView
        , ConstraintLayout container, UCTextView seeMoreText, IconTextView shieldIconView
        , FrameLayout shieldLayout, ShieldView shieldView, UCTextView titleView, UCToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.campaignBanner = campaignBanner;
        this.iconView = iconView;
        this.container = container;
        this.seeMoreText = seeMoreText;
        this.shieldIconView = shieldIconView;
        this.shieldLayout = shieldLayout;
        this.shieldView = shieldView;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

}
