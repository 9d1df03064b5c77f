/*
 * Walks the provider through each pending hiring request one page at a time, and keeps them on the
 * screen until the last one is confirmed. onCreate starts a PendingHiringRequestsOperation. Its
 * success callback builds the pager adapter, and its error callback closes the screen. Each page's
 * fragment reports a hire through FreezeListener. The activity stores that page in
 * selectedPosition and starts a ConfirmHiringOperation. On success, advanceOrFinish moves to the
 * next page, or after the last page returns a result and clears the pending-freeze flag in the
 * saved config. Swiping is disabled and the back key is swallowed, so pages advance only through
 * confirmations.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleads.hireddetail.hiringfreeze;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.ActivityUtils;
import com.example.AppConfigRecord;
import com.example.AuthPrefs;
import com.example.BaseActivity;
import com.example.ConfirmHiringOperation;
import com.example.PendingHiringRequestsOperation;
import com.example.R;
import com.example.SessionManager2;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.PresentationInfoItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import launch.AppConfigDbManager;

import org.json.JSONObject;

import widget.SlowScrollerViewPager;

public class HiredFreezeActivity extends BaseActivity implements ConfirmHiringOperation.IConfirmHiringOperation, PendingHiringRequestsOperation.IPendingHiringRequestsOperation,
        HiredFreezeFragment.FreezeListener {

    public static String MOVE_TO_HIRED_TAB_KEY = "move_to_hired_tab";
    public static String HIRING_CONFIRMATION_KEY = "hiring_confirmation";
    private ArrayList<HiredConfirmation> confirmations;
    private SlowScrollerViewPager viewPager;
    private ConfirmationPagerAdapter pagerAdapter;
    /**
     * Becomes true once any hire is sent with a date and then stays true for the rest of the
     * pages. It is returned as the MOVE_TO_HIRED_TAB_KEY extra.
     */
    private boolean hasHired;
    /**
     * Set before each confirm request starts, so the success callback knows which page to advance
     * from. It is -1 until the first request.
     */
    private int selectedPosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadConfirmations();
        setupPager();
    }

    @Override
    public void inflateUI() {
        setContentView(R.layout.activity_freeze_non_booking);
        viewPager = findViewById(R.id.view_pager);
    }

    private void setupPager() {
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        // Paging is off, so only setCurrentItem in advanceOrFinish changes pages, slowed by the
        // factor of 6. This relies on viewPager having been set in inflateUI.
        viewPager.setScrollDurationFactor(6.0);
        viewPager.setPagingEnabled(false);
        viewPager.setPageMargin(ActivityUtils.dpToPx(this, 12));
        viewPager.setClipToPadding(false);
    }

    private void loadConfirmations() {
        new HiredConfirmation();
        new PendingHiringRequestsOperation().attachContext(this);
    }

    @Override
    public void onErrorPendingHiringRequests() {
        // Returns early when ActivityUtils reports the activity unusable, so no views or progress
        // are touched after that point.
        if (ActivityUtils.isActivityUnusable(this)) {
            return;
        }

        hideProgress();
        // Closes the screen without calling setResult.
        finish();
    }

    @Override
    public void onSuccessPendingHiringRequests(ArrayList<HiredConfirmation> hiredConfirmations) {
        if (ActivityUtils.isActivityUnusable(this)) {
            return;
        }

        confirmations = hiredConfirmations;

        // The adapter is created only here, so the pager stays empty until the list arrives. An
        // empty list gives a count of 0 and shows no pages.
        pagerAdapter = new ConfirmationPagerAdapter(getSupportFragmentManager(), confirmations);
        viewPager.setAdapter(pagerAdapter);
        hideProgress();
    }

    @Override
    public void onHireRequestedWithDate(int position, Calendar projectStartDate) {
        showProgress();
        selectedPosition = position;
        // Set before the request's outcome is known.
        hasHired = true;
        new ConfirmHiringOperation(confirmations.get(selectedPosition).getRequestId(), projectStartDate,
                true).attachContext(this);
    }

    @Override
    public void onHireRequested(int position) {
        showProgress();
        selectedPosition = position;
        // Without a date the flag is false and hasHired is left unchanged.
        new ConfirmHiringOperation(confirmations.get(selectedPosition).getRequestId(), null,
                false).attachContext(this);
    }

    private void advanceOrFinish(int position) {
        // With 3 confirmations, positions 0 and 1 animate to the next page, and position 2 (size -
        // 1) takes the finishing branch.
        if (position != confirmations.size() - 1) {
            viewPager.setCurrentItem(position + 1, true);
        } else {
            Intent intent = new Intent();
            intent.putExtra(MOVE_TO_HIRED_TAB_KEY, hasHired);
            setResult(RESULT_OK, intent);
            AuthPrefs.getInstance().setActive(false);
            AppConfigRecord providerConfig = SessionManager2.getInstance().getAppConfig();
            // With no saved config, only the result and finish happen.
            if (providerConfig != null) {
                providerConfig.setPendingHiredFreezeEnabled(false);
                AppConfigDbManager.saveProviderConfig(providerConfig);
            }
            finish();
        }
    }

    @Override
    public void onErrorConfirmHiringOperation() {
        if (ActivityUtils.isActivityUnusable(this)) {
            return;
        }

        // The failed page stays current, so the same hire action can be sent again.
        hideProgress();
    }

    @Override
    public void onSuccessConfirmHiringOperation(HashMap<String, JSONObject> leadDetails, ArrayList<PresentationInfoItem> presentationInfoList, LeadMetaData lmd) {
        if (ActivityUtils.isActivityUnusable(this)) {
            return;
        }

        hideProgress();
        // Advances from the stored selectedPosition. The returned lead details are not used here.
        advanceOrFinish(selectedPosition);
    }

    @Override
    public void onDestroy() {
        // Runs on every destroy, including after a load error, so the active flag never stays set
        // once the screen is gone.
        AuthPrefs.getInstance().setActive(false);
        super.onDestroy();
    }

    public void onAnalyticsEvent(String eventName) {
    }

    public class DepthPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();

            float MIN_SCALE = 0.5f;
            float MAX_SCALE = 1f;

            // Scale shrinks linearly with distance from center. Position 0 gives 1.0, ±0.5 gives
            // 0.75, and ±1 gives 0.5.
            float scale = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (1 - Math.abs(position));

            // Pages more than one width away are hidden.
            if (position < -1) {
                view.setAlpha(0);
            } else if (position <= 1) {
                // The incoming page at position 1 has alpha 0, and its alpha reaches 1 when it is
                // centered at position 0.
                view.setAlpha(Math.abs(1f - position));
                // Translating by -position widths cancels the pager's sideways offset. The
                // vertical translation then moves pages instead: the next page (position 1) sits
                // one height above, and the leaving page (position -1) sits one height below.
                view.setTranslationX(pageWidth * -position);
                view.setTranslationY(-(pageHeight * position));
                view.setScaleX(scale);
                view.setScaleY(scale);
            } else {
                view.setAlpha(0);
            }
        }
    }

    class ConfirmationPagerAdapter extends FragmentStatePagerAdapter {

        ArrayList<HiredConfirmation> confirmations;

        ConfirmationPagerAdapter(FragmentManager fm, ArrayList<HiredConfirmation> list) {
            super(fm);
            confirmations = list;
        }

        @Override
        public Fragment getItem(int position) {
            // A fresh fragment is made for each position. Its position and confirmation go into
            // the arguments, so a recreated fragment can rebuild itself from them.
            Fragment fragment = new HiredFreezeFragment();
            Bundle args = new Bundle();

            args.putInt("position", position);
            args.putParcelable(HIRING_CONFIRMATION_KEY, confirmations.get(position));
            fragment.setArguments(args);

            return fragment;
        }

        @Override
        public int getCount() {
            // Null only when the adapter is built with a null list.
            return confirmations == null ? 0 : confirmations.size();
        }
    }

    // The back key is swallowed on this screen
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Not passing back to super keeps the screen open. It can only close by finishing the last
        // page or by a load error.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }
}
