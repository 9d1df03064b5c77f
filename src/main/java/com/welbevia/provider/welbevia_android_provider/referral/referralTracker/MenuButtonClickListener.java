package com.welbevia.provider.welbevia_android_provider.referral.referralTracker;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.example.Metadata;

@Metadata(
        mv = {1, 4, 1},
        d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005\u00a8\u0006\u0006",
        d2 = {"<anonymous>", "", "it", "Landroid/view/View;", "kotlin.jvm.PlatformType", "onClick", "com/welbevia/provider/welbevia_android_provider/referral/referralTracker/ReferralTrackerActivity$inflateMenuButton$1$1"}
)
final class MenuButtonClickListener implements View.OnClickListener {
    final MenuItem item;
    final ReferralTrackerActivity activity;
    final Menu menu;

    MenuButtonClickListener(MenuItem item, ReferralTrackerActivity activity, Menu menu) {
        this.item = item;
        this.activity = activity;
        this.menu = menu;
    }

    @Override
    public final void onClick(View it) {
        MenuItem item = this.item;
        if (item != null) {
            this.activity.onOptionsItemSelected(item);
        }

    }
}
