package com.welbevia.provider.welbevia_android_provider.creditshistory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.extensions.UCPaginatedList;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.R;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The credits history screen lists the credit transactions of its first page, added and used. */
@RunWith(RobolectricTestRunner.class)
public class CreditsHistoryTest {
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
    public void transactionsAreListed() throws Exception {
        // has_more is 0, so only this page is expected. One credit is positive and one negative.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"has_more\":0,\"transactions\":["
                + "{\"title\":\"Recharge\",\"credits\":50,\"created_at\":1700000000},"
                + "{\"title\":\"Lead accepted\",\"credits\":-5,\"created_at\":1700100000}]}}}"));
        CreditsHistoryActivity activity = Robolectric.buildActivity(CreditsHistoryActivity.class).setup().get();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        // Paging starts at 0.
        assertEquals("/providers/monetization/wallet/history?page=0", request.getPath());
        UCPaginatedList list = activity.findViewById(R.id.credits_list);
        // Polls up to 3000 × 10 ms, about 30 s, draining the main looper. A timeout shows up in
        // the count assertion below.
        for (int i = 0; i < 3000 && list.getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, list.getItemCount());
        RecyclerView recyclerView = list.getRecyclerViewOnlySpecialNeeds();
        // The RecyclerView has no child rows until it is measured and laid out. 1000 × 2000 px
        // leaves room for both, so child 1 is the second transaction.
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 1000, 2000);
        TextView usedCredits = recyclerView.getChildAt(1).findViewById(R.id.transaction_credits);
        // A used credit keeps its minus sign.
        assertEquals("-5", usedCredits.getText().toString());
    }
}
