package com.welbevia.provider.welbevia_android_provider.referral.v2.attribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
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
import org.robolectric.RuntimeEnvironment;

/** The signup referral step: the server's referrers are listed, and picking one links them and ends the step. */
@RunWith(RobolectricTestRunner.class)
public class ReferralAttributionFragmentTest {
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
    public void aPickedReferrerIsLinkedAndTheStepEnds() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"is_link_available\":true,"
                + "\"button_text\":\"Referred me\",\"referrers\":[{\"id\":\"r7\",\"name\":\"Asha\",\"subtitle\":\"Delhi\"}]}}}"));
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentWrapperActivity.class)
                .putExtra("fragment", ReferralAttributionFragment.class.getName());
        FragmentWrapperActivity activity = Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup().get();

        RecordedRequest fetch = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/supply/referral/getReferredByList", fetch.getPath());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < 500 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.action_button).performClick();
        RecordedRequest link = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/supply/referral/linkReferrerById", link.getPath());
        assertEquals("r7", new JSONObject(link.getBody().readUtf8()).getString("referrer_id"));
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
