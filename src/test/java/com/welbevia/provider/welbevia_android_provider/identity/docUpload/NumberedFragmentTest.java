package com.welbevia.provider.welbevia_android_provider.identity.docUpload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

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

/** The numbered document list loads its sections; a section row opens its document upload. */
@RunWith(RobolectricTestRunner.class)
public class NumberedFragmentTest {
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

    /**
     * Unlike the other polling helpers here, this one asserts the condition at the end, so a 10 s
     * timeout fails right here.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void theDocumentListLoadsAndASectionRowOpensItsUpload() throws Exception {
        // The first row carries a section_endpoint, which must be passed on to its upload screen.
        // The second row is marked completed.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"title\":\"Your documents\",\"type\":\"section\",\"items\":["
                + "{\"text\":\"Aadhaar card\",\"section_key\":\"aadhaar\",\"type\":\"id_proof\",\"section_endpoint\":\"supply/onboardingDocuments/getDocuments\"},"
                + "{\"text\":\"PAN card\",\"section_key\":\"pan\",\"type\":\"pan\",\"completed\":true}]}}}"));
        // As the form menu's screen handler opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentWrapperActivity.class);
        intent.putExtra("section_key", "documents");
        // With an empty endpoint the request is expected at getSections, with the section key sent
        // as "section" in the JSON body.
        intent.putExtra("section_endpoint", "");
        intent.putExtra("section_post_body", "{}");
        intent.putExtra("fragment", NumberedFragment.class.getCanonicalName());
        FragmentWrapperActivity activity = Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup().get();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/supply/onboardingDocuments/getSections", request.getPath());
        assertEquals("documents", new JSONObject(request.getBody().readUtf8()).getString("section"));
        // The wrapper holds a single fragment, and the list is the first child of its view.
        NumberedFragment fragment = (NumberedFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = (RecyclerView) ((ViewGroup) fragment.getView()).getChildAt(0);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // Rows are created only by layout, so the list is measured before a row is read.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View first = rows.getChildAt(0);
        // The row title shows its position number, starting at 1, not the item text.
        assertEquals("1", ((TextView) first.findViewById(R.id.title_text)).getText().toString());

        first.performClick();
        // A row click starts a new wrapper activity for DocUploadFragment, carrying the row's key,
        // type and endpoint.
        Intent upload = shadowOf(activity).getNextStartedActivity();
        assertEquals(DocUploadFragment.class.getName(), upload.getStringExtra("fragment"));
        assertEquals("aadhaar", upload.getStringExtra(NumberedFragment.SectionKey));
        assertEquals("id_proof", upload.getStringExtra("type"));
        assertEquals("supply/onboardingDocuments/getDocuments", upload.getStringExtra("section_endpoint"));
    }
}
