/*
 * Shows the order history screen as tabs in a view pager, with one order list fragment per tab.
 * The view model comes from a factory and is given this screen through setScreen.
 * setupUCStatePagerAdapter builds the pages from a tab list, and setCurrentTab selects a page and
 * logs an analytics event for its type. Both depend on the pager pages being in the same order as
 * the model's tab list. When a result comes back for the refresh request code, the view model
 * reloads the tabs, and the static Companion builds launch intents for this screen.
 */
package com.welbevia.provider.welbevia_android_provider.orders.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.viewpager.widget.ViewPager;

import com.example.TabPageBaseBinding;
import com.example.AnalyticsEventLogger;
import com.example.AppResources;
import com.example.IOrderHistoryActivity;
import com.example.OrderHistoryModel;
import com.example.OrderHistoryViewModelFactory;
import com.example.OrderHistoryVm;
import barcode.model.TabModel;
import com.example.UCBindingActivity;
import com.example.UCStatePagerAdapter;
import com.example.ViewModelHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Activity for the order history screen, which shows the order tabs in a view pager.
 */
public final class OrderHistoryActivity extends UCBindingActivity implements IOrderHistoryActivity {
   /**
    * Null until the first setupUCStatePagerAdapter call, which is why each later use checks it
    * first.
    */
   private UCStatePagerAdapter pagerAdapter;
   public static final OrderHistoryActivity.Companion Companion = new OrderHistoryActivity.Companion();
   /**
    * Created on first lookup. A view id that is not found is stored as null, which reads as a
    * miss, so it is looked up again next time.
    */
   private HashMap viewCache;

   @Override
   public ViewModel createViewModel() {
      // Goes through obtainViewModel so the screen is attached again whenever a view model is
      // requested.
      return this.obtainViewModel();
   }

   @Override
   public void sendAnalyticsOnCreate(String source) {
      // A null source is logged as an empty string, so the event is always sent.
      AnalyticsEventLogger.logValue("order_history_page_page_loaded_loaded", source != null ? source : "");
   }

   @Override
   public int getLayout() {
      return AppResources.layout.activity_order_history;
   }

   /**
    * A view model kept over a configuration change is handed the recreated screen, which it gives
    * the tabs it has loaded.
    */
   public OrderHistoryVm obtainViewModel() {
      OrderHistoryVm viewModel = ViewModelHelper.getViewModel(this, OrderHistoryVm.class,
              new OrderHistoryViewModelFactory(this));
      viewModel.setScreen(this);
      return viewModel;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setToolbarBackButton();
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // The result code is not checked: any return for this request reloads the tabs, including a
      // cancel.
      if (requestCode == REQUEST_CODE_REFRESH) {
         ((OrderHistoryVm)this.getViewModel()).loadTabs();
      }

   }

   @Override
   public void setupUCStatePagerAdapter(ArrayList<TabModel> tabList) {
      ((TabPageBaseBinding)this.getBinding()).tabLayout.setupWithViewPager(((TabPageBaseBinding)this.getBinding()).viewPager);
      // A new adapter is built on every call, so a second call replaces all pages instead of
      // adding to the old ones.
      this.pagerAdapter = new UCStatePagerAdapter(this.getSupportFragmentManager());
      ViewPager mViewPager = ((TabPageBaseBinding)this.getBinding()).viewPager;
      mViewPager.setAdapter(this.pagerAdapter);
      Iterator<TabModel> iterator = tabList.iterator();

      while(iterator.hasNext()) {
         TabModel tabItem = iterator.next();
         UCStatePagerAdapter adapter = this.pagerAdapter;
         if (adapter != null) {
            // Pages are added in list order, so pager index i holds tab i. setCurrentTab relies on
            // this when it reads the tab at the selected index.
            adapter.addFragment(OrderListFragment.Companion.newInstance(tabItem.getType()), tabItem.getTitle());
         }
      }

      UCStatePagerAdapter adapter = this.pagerAdapter;
      if (adapter != null) {
         // Notified once, after all pages are added, so the tab strip picks up every title
         // together.
         adapter.notifyDataSetChanged();
      }

   }

   @Override
   public void setCurrentTab(OrderHistoryModel orderHistoryModel) {
      // If the model, its index or its tab list is null, the current page and analytics are left
      // unchanged.
      Integer selectedIndex = orderHistoryModel != null ? orderHistoryModel.getSelectedIndex() : null;
      ArrayList<TabModel> tabs = orderHistoryModel != null ? orderHistoryModel.getTabs() : null;
      Integer tabCount;
      if (tabs != null) {
         tabCount = tabs.size();
      } else {
         tabCount = null;
      }

      if (selectedIndex != null && tabCount != null) {
         int tabCountValue = tabCount;
         int selectedIndexValue = selectedIndex;
         // The index must fall inside the tab list. For example, with 2 tabs an index of 1 selects
         // the second page, while 2 or -1 does nothing.
         if (0 <= selectedIndexValue && tabCountValue > selectedIndexValue) {
            ViewPager mViewPager = ((TabPageBaseBinding)this.getBinding()).viewPager;
            mViewPager.setCurrentItem(selectedIndex);
            String tabType;
            if (orderHistoryModel != null) {
               ArrayList<TabModel> currentTabs = orderHistoryModel.getTabs();
               TabModel selectedTab;
               if (currentTabs != null) {
                  selectedTab = currentTabs.get(selectedIndex);
               } else {
                  selectedTab = null;
               }

               if (selectedTab != null) {
                  tabType = selectedTab.getType();
               } else {
                  tabType = null;
               }
            } else {
               tabType = null;
            }

            if (tabType != null) {
               // Each hash case is confirmed with equals before logging. A tab of type "active"
               // logs the ongoing-order event, "previous" logs the previous-order event, and any
               // other type logs nothing.
               switch(tabType.hashCode()) {
               case -1422950650:
                  if (tabType.equals("active")) {
                     AnalyticsEventLogger.logEvent("order_history_page_ongoing_order_loaded");
                  }
                  break;
               case -1273775369:
                  if (tabType.equals("previous")) {
                     AnalyticsEventLogger.logEvent("order_history_page_previous_order_loaded");
                  }
               }
            }
         }
      }

   }

   private final void setToolbarBackButton() {
      ((TabPageBaseBinding)this.getBinding()).pageHeader.getToolBar().setTitle("");
      this.setSupportActionBar(((TabPageBaseBinding)this.getBinding()).pageHeader.getToolBar());
   }

   @Override
   public View getCachedView(int viewId) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(viewId);
      if (view == null) {
         view = this.findViewById(viewId);
         this.viewCache.put(viewId, view);
      }

      return view;
   }

   public static final class Companion {
      public final void openOrderHistoryActivity(Context context) {
         // A null context does nothing, whereas getOrderHistoryActivityIntent builds the intent
         // without any check.
         if (context != null) {
            context.startActivity(new Intent(context, OrderHistoryActivity.class));
         }

      }

      public final Intent getOrderHistoryActivityIntent(Context context) {
         return new Intent(context, OrderHistoryActivity.class);
      }

      /**
       * The constructor is private, so the static Companion field is the only instance.
       */
      private Companion() {
      }
   }
}
