package com.welbevia.provider.welbevia_android_provider;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.example.AppLogger;
import com.example.BaseActivity;
import com.example.IFragmentWrapperBackPressed;

/**
 * A screen that hosts one fragment, named by its class in the "fragment" extra. The fragment gets
 * all the intent's extras as its arguments. Above it is a toolbar with the "title" extra and a
 * back arrow, unless "no_toolbar" is set; "disable_back" makes the screen ignore back. A hosted
 * fragment that is an IFragmentWrapperBackPressed handles back first.
 */
public class FragmentWrapperActivity extends BaseActivity {
    private static final String TAG = "FragmentWrapperActivity";
    private static final String KEY_CONTAINER_ID = "wrapper_container_id";

    private Toolbar toolbar;
    private int containerId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        toolbar = new Toolbar(this);
        root.addView(toolbar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        FrameLayout container = new FrameLayout(this);
        // The container id survives recreation, so the restored fragment finds its container
        // again; a fresh id would leave it with no view to attach to.
        containerId = savedInstanceState == null ? View.generateViewId() : savedInstanceState.getInt(KEY_CONTAINER_ID, View.generateViewId());
        container.setId(containerId);
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        if (getIntent().getBooleanExtra("no_toolbar", false)) {
            toolbar.setVisibility(View.GONE);
        } else {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            // A missing title shows as "".
            setToolbarTitle(getIntent().getStringExtra("title"));
        }

        // Only on first creation: after recreation the fragment manager restores the fragment
        // itself, and replacing it would lose that state.
        if (savedInstanceState == null) {
            String fragmentClass = getIntent().getStringExtra("fragment");
            Fragment fragment;
            try {
                fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), fragmentClass);
            } catch (RuntimeException e) {
                AppLogger.logError(TAG, "cannot open fragment " + fragmentClass + ": " + e);
                finish();
                return;
            }
            // All extras, including this screen's own keys, become the fragment's arguments.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, containerId);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setToolbarTitle(String title) {
        String text = title == null ? "" : title;
        // Once the toolbar is the action bar, the title goes through it; otherwise the toolbar is
        // titled directly.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(text);
        } else if (toolbar != null) {
            toolbar.setTitle(text);
        }
    }

    @Override
    public void onBackPressed() {
        // This also silences the toolbar's arrow, which calls onBackPressed.
        if (getIntent().getBooleanExtra("disable_back", false)) {
            return;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentById(containerId);
        // A fragment that returns true has consumed back, and the activity does nothing more.
        if (fragment instanceof IFragmentWrapperBackPressed && ((IFragmentWrapperBackPressed) fragment).wrapperBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
