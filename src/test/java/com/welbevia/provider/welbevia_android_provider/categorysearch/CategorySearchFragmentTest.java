package com.welbevia.provider.welbevia_android_provider.categorysearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.AppNavigator;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The signup category step: the server's categories are listed, and the picked one goes back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class CategorySearchFragmentTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void thePickedCategoryIsReturned() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"empty_text\":\"Pick your work\","
                + "\"categories\":[{\"key\":\"plumber\",\"title\":\"Plumber\"},{\"key\":\"electrician\",\"title\":\"Electrician\"}]}}}"));
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppNavigator.openCategorySearchForResult(caller, CategorySearchFragment.CATEGORY_SEARCH_FRAGMENT_CODE, CategorySearchFragment.ONBOARDING_SCREEN, null);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        FragmentWrapperActivity activity = Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup().get();

        RecordedRequest fetch = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/supply/categories/getList", fetch.getPath());
        assertEquals("onboarding", new JSONObject(fetch.getBody().readUtf8()).getString("screen"));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < 500 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // two categories, then the separator
        assertEquals(3, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        CategorySearchFragment fragment = (CategorySearchFragment) activity.getSupportFragmentManager().getFragments().get(0);
        fragment.getViewModel().getMutableFooterDataModelLiveData().getValue().getButtonGroup().getPrimaryButton().getCallback().invoke(null);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("electrician", shadowOf(activity).getResultIntent().getStringExtra(CategorySearchFragment.SELECTED_CATEGORY));
    }
}
