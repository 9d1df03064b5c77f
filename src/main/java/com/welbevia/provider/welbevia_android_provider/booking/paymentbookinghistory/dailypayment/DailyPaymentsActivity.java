/*
 * Shows daily payments as swipeable tabs, one page for each entry of the WeeklyAmount list passed
 * in the intent, opening on the intent's start position. buildTabs turns that list into two
 * index-aligned lists: tab labels from each entry's date text, and page ids from its startTime.
 * setupPager hands both lists to a state pager adapter whose pages are DailyPaymentFragment
 * instances.
 */
package com.welbevia.provider.welbevia_android_provider.booking.paymentbookinghistory.dailypayment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.AppResources;
import com.example.BaseActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import models.bookingpayments.WeeklyAmount;

public class DailyPaymentsActivity extends BaseActivity {

    private Toolbar toolbar;

    private TabLayout tabLayout;

    private ViewPager viewPager;

    private ArrayList<String> dates;
    private ArrayList<String> historyIds;
    private ArrayList<WeeklyAmount> weeklyAmounts;

    private int initialPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar must already be bound by inflateUI. readIntent must run before buildTabs,
        // which reads its list.
        setupToolbar();
        readIntent();
        buildTabs();
    }

    private void readIntent() {
        Intent intent = getIntent();
        weeklyAmounts = intent.getParcelableArrayListExtra("data");
        // Defaults to the first tab when no position is given.
        initialPosition = intent.getIntExtra("position", 0);
    }

    private void setupPager() {
        DailyPaymentPagerAdapter adapter = new DailyPaymentPagerAdapter(getSupportFragmentManager(), dates, historyIds);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Set after the adapter is attached, so the pager has pages to move to.
        viewPager.setCurrentItem(initialPosition);
    }

    @Override
    public void inflateUI() {
        setContentView(AppResources.LayoutIds.activity_daily_payment);
        tabLayout = (TabLayout)findViewById(AppResources.ViewIds.tabs_layout);
        viewPager = (ViewPager)findViewById(AppResources.ViewIds.view_pager);
        toolbar = (Toolbar) findViewById(AppResources.ViewIds.toolbar);
    }

    private void setupToolbar() {
        toolbar.setTitle(getString(AppResources.StringIds.daily_payment));
        // The toolbar is not made the support action bar, so back navigation is wired directly to
        // onBackPressed.
        toolbar.setNavigationIcon(AppResources.DrawableIds.ic_loki_back_black);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void buildTabs() {
        // With no list in the intent, no adapter is set and the pager stays empty.
        if(weeklyAmounts != null) {
            dates = new ArrayList<>();
            historyIds = new ArrayList<>();
            for(int i = 0; i < weeklyAmounts.size(); i++) {
                String label = weeklyAmounts.get(i).getDateText();
                // The page id is startTime as a decimal string. Each DailyPaymentFragment sends
                // this id with its receipt request.
                String id = String.valueOf(weeklyAmounts.get(i).startTime);
                historyIds.add(id);
                dates.add(label);
            }
            setupPager();
        }
    }

    @Override
    public void sendAnalyticsOnCreate(String currentSource) {}

    class DailyPaymentPagerAdapter extends FragmentStatePagerAdapter {

        ArrayList<String> dates;
        ArrayList<String> historyIds;

        public DailyPaymentPagerAdapter(FragmentManager fm, ArrayList<String> dates, ArrayList<String> ids) {
            super(fm);
            this.dates = dates;
            this.historyIds = ids;
        }

        @Override
        public Fragment getItem(int pos) {
            DailyPaymentFragment fragment = new DailyPaymentFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id", historyIds.get(pos));
            bundle.putString("source", "payment_history_page");
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            // The count comes from dates while pages read historyIds. Both lists are filled
            // together, so their sizes match.
            return dates == null ? 0 : dates.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return dates.get(position);
        }
    }

}
