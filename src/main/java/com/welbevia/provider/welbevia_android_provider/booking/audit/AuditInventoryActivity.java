/*
 * Shows audit inventory collections as tabs of a ViewPager and relays the user's actions to an
 * AuditInventoryVm, which reports back through LiveData and through the callback methods of the
 * interfaces this activity implements. Each time the view model's partial data changes, the list
 * goes into a fresh AuditAdapter, with one fragment per collection and tab titles taken from
 * collection names. A toolbar radio button switches the view model between auditor and provider
 * mode, and its visibility follows the view model's show-toolbar-button value. Password,
 * acknowledgement and confirmation dialogs open on request from the view model, and the latter two
 * report back by tag through onPositiveAction.
 */
package com.welbevia.provider.welbevia_android_provider.booking.audit;

import analytics.baseClasses.UCDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.ActivityUtils;
import com.example.AppResources;
import com.example.AuditInventoryCollectionModel;
import com.example.AuditInventoryVm;
import com.example.BaseActivity;
import com.example.DialogUtils;
import com.example.IAuditInventoryPwdDialog;
import com.example.IAuditInventoryVm;
import com.example.IToolTip;
import com.google.android.material.tabs.TabLayout;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.ConfirmationDialog;

import java.util.ArrayList;

import widget.UCButton;

public final class AuditInventoryActivity extends BaseActivity implements IAuditInventoryVm, IAuditInventoryPwdDialog, IToolTip, ConfirmationDialog.IDialogAction {
   private Toolbar mToolbar;
   private RadioButton mToolBarButton;
   private TabLayout mTabLayout;
   private UCButton mActionButton;
   private ViewPager mViewPager;
   private AuditInventoryVm mVm;
   /**
    * Fragment tags for the acknowledgement and confirmation dialogs; onPositiveAction compares the
    * returned tag against them to pick the action.
    */
   private String TAG_ACK = "ack";
   private String TAG_CNF = "cnf";
   /**
    * Rebuilds the whole pager whenever the view model publishes a new collection list; the list
    * passed in is ignored, and setUpViewPager rereads the current value.
    */
   private final Observer<ArrayList<AuditInventoryCollectionModel>> mAuditDataObserver = (Observer)(new Observer() {
      @Override
      public void onChanged(Object value) {
         this.onAuditDataChanged((ArrayList)value);
      }

      public final void onAuditDataChanged(ArrayList<AuditInventoryCollectionModel> list) {
         setUpViewPager();
      }
   });
   private final Observer<Boolean> mAuditTypeObserver = (Observer)(new Observer() {
      @Override
      public void onChanged(Object value) {
         this.onToolBarButtonChanged((Boolean)value);
      }

      // A null value leaves the button alone. True unchecks the button and makes it visible, and
      // false hides it with GONE (8) rather than VISIBLE (0). Unchecking fires the checked-change
      // listener if the button was checked, which switches the view model to provider mode.
      public final void onToolBarButtonChanged(Boolean show) {
         if (show != null) {
            boolean isVisible = show.booleanValue();
            if (isVisible) {
               mToolBarButton.setChecked(false);
            }
            mToolBarButton.setVisibility(isVisible ?  0: 8);

         }
      }
   });

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // The layout is set before super.onCreate. The views assigned in inflateUI must exist before
      // initToolbar and setListeners run, because both use those fields directly.
      this.setContentView(AppResources.LayoutIds.activity_recycler_view);
      super.onCreate(savedInstanceState);
      this.initToolbar();
      this.initViewModel();
      this.setListeners();
   }

   /**
    * Creates the view model with this activity as its callback target, then observes its partial
    * data and show-toolbar-button values. Both observers are tied to this activity's lifecycle, so
    * updates stop once the activity is destroyed.
    */
   public final void initViewModel() {
      this.mVm = new AuditInventoryVm((IAuditInventoryVm)this);
      AuditInventoryVm vm = this.mVm;
      if (vm != null) {
         MutableLiveData<ArrayList<AuditInventoryCollectionModel>> auditData = vm.getPartialData();
         if (auditData != null) {
            auditData.observe((LifecycleOwner)this, this.mAuditDataObserver);
         }
      }

      vm = this.mVm;
      if (vm != null) {
         MutableLiveData<Boolean> showToolbarButton = vm.getShowToolbarButton();
         if (showToolbarButton != null) {
            showToolbarButton.observe((LifecycleOwner)this, this.mAuditTypeObserver);
         }
      }

   }

   @Override
   public void inflateUI() {
      View view = this.findViewById(AppResources.ViewIds.button_add);
      this.mActionButton = (UCButton)view;
      view = this.findViewById(AppResources.ViewIds.container_toolbar);
      this.mToolbar = (Toolbar)view;
      view = this.findViewById(AppResources.ViewIds.action);
      this.mToolBarButton = (RadioButton)view;
      view = this.findViewById(AppResources.ViewIds.sliding_tabs);
      this.mTabLayout = (TabLayout)view;
      view = this.findViewById(AppResources.ViewIds.view_pager);
      this.mViewPager = (ViewPager)view;
   }

   @Override
   public void sendAnalyticsOnCreate(String source) {
   }

   /**
    * Wires the submit button and the mode toggle, then builds the pager once from whatever data
    * the view model already holds; if it has none yet, the data observer builds the pager later.
    */
   public final void setListeners() {
      UCButton actionButton = this.mActionButton;

      actionButton.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            AuditInventoryVm vm = mVm;
            if (vm != null) {
               vm.handleAuditSubmit();
            }

         }
      }));
      RadioButton toolBarButton = this.mToolBarButton;

      // Checked means auditor mode and unchecked means provider mode. The listener also fires when
      // code calls setChecked with a changed state, as toggleToolBarButton and the toolbar
      // observer do.
      toolBarButton.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            AuditInventoryVm vm;
            if (isChecked) {
               vm = mVm;
               if (vm != null) {
                  vm.changeToAuditorMode();
               }
            } else {
               vm = mVm;
               if (vm != null) {
                  vm.changeToProviderMode();
               }
            }

         }
      }));
      this.setUpViewPager();
   }

   /**
    * Installs the toolbar as the action bar, titles it with the audit option string, and makes its
    * navigation icon act as the back button.
    */
   private final void initToolbar() {
      Toolbar toolbar = this.mToolbar;

      this.setSupportActionBar(toolbar);

      toolbar = this.mToolbar;

      toolbar.setTitle((CharSequence)this.getString(AppResources.StringIds.audit_option));
      toolbar = this.mToolbar;

      toolbar.setNavigationOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            AuditInventoryActivity.this.onBackPressed();
         }
      }));
   }

   /**
    * Like the other callbacks here, it drops the request when the activity is finishing, since the
    * view model may call back after the screen has started to close.
    */
   @Override
   public void showProgressBar() {
      if (ActivityUtils.converter.isActivityFinishing((Activity)this)) {
      } else {
         this.showProgress();
      }
   }

   @Override
   public void hideProgressBar() {
      if (ActivityUtils.converter.isActivityFinishing((Activity)this)) {
      } else {
         this.hideProgress();
      }
   }

   /**
    * Replaces the adapter with a new one built from the current list each time, so pages and tabs
    * reflect the latest value. A missing view model, LiveData or list leaves the pager unchanged.
    * setupWithViewPager takes the tab labels from the adapter's page titles.
    */
   private final void setUpViewPager() {
      if (ActivityUtils.converter.isActivityFinishing((Activity)this)) {
      } else {
         AuditInventoryVm vm = this.mVm;
         if (vm != null) {
            MutableLiveData<ArrayList<AuditInventoryCollectionModel>> auditData = vm.getPartialData();
            if (auditData != null) {
               ArrayList<AuditInventoryCollectionModel> items = auditData.getValue();
               if (items != null) {
                  FragmentManager fragmentManager = this.getSupportFragmentManager();
                  AuditInventoryActivity.AuditAdapter adapter = new AuditInventoryActivity.AuditAdapter(fragmentManager, items);

                  ViewPager viewPager = this.mViewPager;

                  viewPager.setAdapter((PagerAdapter)adapter);
                  TabLayout tabLayout = this.mTabLayout;

                  tabLayout.setupWithViewPager(this.mViewPager);
               }
            }
         }

      }
   }

   /**
    * A null password is stored as an empty string, so setAuditorPwd never receives null; the data
    * are then reset with an empty filter.
    */
   @Override
   public void handleLoginSuccess(String pwd) {
      if (ActivityUtils.converter.isActivityFinishing((Activity)this)) {
      } else {
         AuditInventoryVm vm = this.mVm;
         if (vm != null) {
            if (pwd == null) {
               pwd = "";
            }

            vm.setAuditorPwd(pwd);
         }

         vm = this.mVm;
         if (vm != null) {
            vm.resetDataWithFilter("");
         }

      }
   }

   @Override
   public void closeScreen() {
      if (ActivityUtils.converter.isActivityFinishing((Activity)this)) {
      } else {
         this.finish();
      }
   }

   @Override
   public void showToast(String msg) {
      if (ActivityUtils.converter.isActivityFinishing((Activity)this)) {
      } else {
         ActivityUtils.converter.showToast((Context)this, msg);
      }
   }

   @Override
   public void loadPwdView() {
      if (ActivityUtils.converter.isActivityFinishing((Activity)this)) {
      } else {
         AuditInventoryPwdDialog.Companion.newInstance().commitFragment(this.getSupportFragmentManager(), AuditInventoryPwdDialog.Companion.getTAG());
      }
   }

   /**
    * Sets the button to the opposite of the show-toolbar-button value. For example, false checks
    * the button, and its listener then calls changeToAuditorMode, while true or a missing value
    * unchecks it.
    */
   @Override
   public void toggleToolBarButton() {
      if (ActivityUtils.converter.isActivityFinishing((Activity)this)) {
      } else {
         RadioButton toolBarButton = this.mToolBarButton;

         AuditInventoryVm vm = this.mVm;
         MutableLiveData<Boolean> showToolbarButton;
         Boolean isShown;
         // Falls back to true when the view model or its value is missing
         if (vm == null || (showToolbarButton = vm.getShowToolbarButton()) == null || (isShown = showToolbarButton.getValue()) == null) {
            isShown = true;
         }

         toolBarButton.setChecked(!isShown);
      }
   }

   @Override
   public void loadAckView() {
      if (ActivityUtils.converter.isActivityFinishing((Activity)this)) {
      } else {
         // The mask 32 leaves the last argument at its default value
         UCDialogFragment dialog = ConfirmationDialog.getInstance(null, this.getString(AppResources.StringIds.audit_ack_text), null, null, this.getString(AppResources.StringIds.okay), null);
         // Back press and outside touches cannot dismiss this dialog, so the user has to answer it
         // through its button.
         dialog.setCancelable(false);
         dialog.commitFragment(this.getSupportFragmentManager(), this.TAG_ACK);
      }
   }

   @Override
   public void loadCnfView() {
      if (ActivityUtils.converter.isActivityFinishing((Activity)this)) {
      } else {
         // The mask 32 leaves the last argument at its default value
         UCDialogFragment dialog = ConfirmationDialog.getInstance(null, this.getString(AppResources.StringIds.audit_cnf_text), null, this.getString(AppResources.StringIds.audit_cnf_negative), this.getString(AppResources.StringIds.audit_cnf_positive), null);
         // Also not cancelable, so the user has to pick the negative or the positive option.
         dialog.setCancelable(false);
         dialog.commitFragment(this.getSupportFragmentManager(), this.TAG_CNF);
      }
   }

   @Override
   public void onNegativeAction(String tag) {
      if (ActivityUtils.converter.isActivityFinishing((Activity)this)) {
      }

   }

   /**
    * Routes by dialog tag: the acknowledgement moves the view model into auditor mode, and the
    * confirmation submits the audit. Any other tag, or a null tag, is ignored.
    */
   @Override
   public void onPositiveAction(String tag) {
      if (ActivityUtils.converter.isActivityFinishing((Activity)this)) {
      } else {
         if (tag != null) {
            if (tag.equals(this.TAG_ACK)) {
               AuditInventoryVm vm = this.mVm;
               if (vm != null) {
                  vm.changeToAuditorMode();
               }
            } else if (tag.equals(this.TAG_CNF)) {
               AuditInventoryVm vm = this.mVm;
               if (vm != null) {
                  vm.submitAudit();
               }
            }
         }

      }
   }

   @Override
   public void loadErrorView(String msg) {
      DialogUtils.showMessageDialog((Context)this, "", msg);
   }

   /**
    * Holds the same list object it was given, not a copy; setUpViewPager creates a new adapter
    * rather than changing this one. Each page is a new AuditInventoryFragment for that
    * collection's items, with the collection name as its tab title, and the page count equals the
    * list size.
    */
   public final class AuditAdapter extends FragmentStatePagerAdapter {
      private ArrayList<AuditInventoryCollectionModel> data;

      @Override
      public Fragment getItem(int position) {
         return (Fragment)AuditInventoryFragment.Companion.getInstance(this.data.get(position).getItems());
      }

      @Override
      public int getCount() {
         return this.data.size();
      }

      @Override
      public CharSequence getPageTitle(int position) {
         return (CharSequence)this.data.get(position).getCollectionName();
      }

      public AuditAdapter(FragmentManager fm, ArrayList<AuditInventoryCollectionModel> data) {
         super(fm);
         this.data = data;
      }
   }
}
