/*
 * Shows the low-inventory listing screen and carries out the view model's requests to set the
 * toolbar, load items, start a purchase and show or hide progress. The activity builds its
 * LowInventoryListingViewModel through a ListingViewModelFactory that receives a
 * ViewProviderFactory and this activity as the ListingScreen. Once super.onCreate returns, it
 * tells the view model that setup is complete.
 */
package com.welbevia.provider.welbevia_android_provider.booking.inventory;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;

import com.example.RecyclerToolbarContentBinding;
import com.example.ApiContext;
import com.example.DeepLinkRouter;
import com.example.GetLowInventoryListingOperation;
import com.example.ListingViewModelFactory;
import com.example.LowInventoryListingViewModel;
import com.example.R;
import com.example.UCBindingActivity;
import com.example.ViewModelHelper;

import java.util.HashMap;

import widget.UCToolbar;

public final class LowInventoryListingActivity extends UCBindingActivity implements LowInventoryListingViewModel.ListingScreen {
    /**
     * Created on first lookup and keyed by the boxed view id.
     */
    private HashMap _$_findViewCache;
    private final int layout = R.layout.activity_inventory_listing;

    /**
     * Sends toolbar navigation taps to onBackPressed, so the up arrow behaves like the back
     * button.
     */
    static final class NavigationClickListener implements View.OnClickListener {
        final LowInventoryListingActivity activity;

        NavigationClickListener(LowInventoryListingActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View it) {
            this.activity.onBackPressed();
        }
    }

    @Override
    public int getLayout() {
        return this.layout;
    }

    @Override
    public ViewModel createViewModel() {
        return buildViewModel();
    }

    public LowInventoryListingViewModel buildViewModel() {
        // The activity itself is passed as the screen, so the view model's calls come back to the
        // overrides below.
        return (LowInventoryListingViewModel) ViewModelHelper.getViewModel(this, LowInventoryListingViewModel.class, new ListingViewModelFactory(new ViewProviderFactory(), this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((LowInventoryListingViewModel) getViewModel()).onInitComplete();
    }

    @Override
    public void sendAnalyticsOnCreate(String source) {
    }

    @Override
    public void setUpToolbar(int titleRes) {
        // The binding is cast to RecyclerToolbarContentBinding, so the layout from getLayout must
        // produce that binding type.
        UCToolbar toolbar = ((RecyclerToolbarContentBinding) getBinding()).toolbar;
        toolbar.setTitle(getString(titleRes));
        ((RecyclerToolbarContentBinding) getBinding()).toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
    }

    @Override
    public void fetchInventoryItems(GetLowInventoryListingOperation.IGetInventoryListingOperation callback) {
        // The callback is cast to ApiContext, so an argument that is not also an ApiContext throws
        // ClassCastException.
        new GetLowInventoryListingOperation().attachContext((ApiContext) callback);
    }

    @Override
    public void onBuyClick() {
        // "low_inventory" is passed along with the title string so the web view knows where it was
        // opened from.
        DeepLinkRouter.openShopifyWebView((Context) this, "low_inventory", getString(R.string.buy_product_here));
    }

    @Override
    public void showProgress() {
        super.showProgress();
    }

    @Override
    public void dismissProgress() {
        // Maps the screen's dismiss call onto the base activity's hideProgress.
        hideProgress();
    }

    // Looks up views by id once and caches them.
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(viewId));
        // A missing id is cached as null, and the null fails this check, so findViewById runs
        // again on every call for that id.
        if (view != null) {
            return view;
        }
        view = findViewById(viewId);
        this._$_findViewCache.put(Integer.valueOf(viewId), view);
        return view;
    }
}
