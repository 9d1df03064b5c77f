package com.welbevia.provider.welbevia_android_provider.identity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.ArgumentKeys;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.identity.crv.CrvActivity;
import com.welbevia.provider.welbevia_android_provider.identity.models.SectionDetails;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** A section's details load from the server, and its edit button opens that section's form prefilled. */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @Test
    public void detailsLoadAndEditOpensTheSectionFormPrefilled() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"title\":\"Police verification\","
                + "\"action_button_type\":\"edit\",\"action_button_text\":\"Edit\",\"should_prefill\":true,"
                + "\"fields\":[{\"key\":\"name\",\"label\":\"Name\",\"value\":\"Asha\",\"visible\":true}]}}}"));
        // type "crv" selects the CRV section. The helper id must reach the edit form.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("type", "crv").putExtra("state", "approved").putExtra("title", "CRV")
                .putExtra(ArgumentKeys.getHelperIdKey(), "h1");
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        assertEquals("/supply/verification/getSectionDetails", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        TextView title = activity.findViewById(R.id.text_title);
        long deadline = System.currentTimeMillis() + 10_000;
        // contentEquals compares against the TextView's CharSequence directly. The loop polls for
        // about 10 s.
        while (!"Police verification".contentEquals(title.getText()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("Police verification", title.getText().toString());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_fields)).getAdapter().getItemCount());

        activity.findViewById(R.id.btn_action).performClick();
        // Read straight after the click with no looper idling, so the form must be started within
        // the click itself.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CrvActivity.class.getName(), started.intent.getComponent().getClassName());
        // The form is started for a result with request code 101.
        assertEquals(101, started.requestCode);
        assertEquals("h1", started.intent.getStringExtra(ArgumentKeys.getHelperIdKey()));
        // The loaded details travel as a Parcelable, so the form gets "Asha" without a second
        // request.
        SectionDetails details = started.intent.getParcelableExtra("details");
        assertEquals("Asha", details.getFields().get(0).getValue());
        server.shutdown();
    }
}
