package com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.leadpreference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.LeadScreenLauncher;
import com.example.NotificationActionHelper;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.leadpreference.categoryprefrence.CategoryPreferenceSection;
import com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.leadpreference.categoryprefrence.CategoryPreferencesActivity;
import com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.leadpreference.editpreference.EditPreferenceActivity;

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
import org.robolectric.shadows.ShadowDialog;

/** A non-booking pro's category preferences: the features are listed, one is edited and saved, and the list shows the saved one. */
@RunWith(RobolectricTestRunner.class)
public class CategoryPreferencesTest {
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

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            // idleFor moves the paused looper clock 20 ms each round, so delayed posts run too,
            // which idle() alone would not do.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    @Test
    public void editingAFeatureSavesItAndTheListShowsIt() throws Exception {
        String feature = "{\"feature_type\":\"max_distance\",\"heading\":\"Distance\",\"sub_heading\":\"Farthest job in km\","
                + "\"input_type\":\"number\",\"amount\":5,\"popup_title\":\"Save?\",\"popup_message\":\"New leads follow it\"}";
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"provider_category_key\":\"painter\",\"city_key\":\"city_pune\","
                + "\"preference_features\":[" + feature + "]}}}"));
        // The save reply echoes the feature with amount 12, matching what the test types below.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":" + feature.replace("\"amount\":5", "\"amount\":12") + "}}"));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The launcher only starts an intent on home. The list screen is built from that recorded
        // intent.
        LeadScreenLauncher.openCategoryPreferences(home, "painter", "Painter", "city_pune", "home");
        CategoryPreferencesActivity list = Robolectric.buildActivity(CategoryPreferencesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The path is built from the category key and city key given to the launcher.
        assertEquals("/categorypreference/preferencefeatures/painter/city_pune", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        RecyclerView features = list.findViewById(R.id.recycler_view);
        idleUntil(() -> features.getAdapter() != null && features.getAdapter().getItemCount() > 0);
        // Robolectric gives views no size. Without an exact 1000x2000 measure and layout, no view
        // holders exist and position 0 is null.
        features.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        features.layout(0, 0, 1000, 2000);
        features.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.data_container).performClick();

        // The list starts the editor for a result, which is how the saved section comes back.
        Intent editIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        EditPreferenceActivity edit = Robolectric.buildActivity(EditPreferenceActivity.class, editIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EditText amount = edit.findViewById(R.id.edit_text);
        // The editor is prefilled with the listed amount, 5.
        assertEquals("5", amount.getText().toString());
        amount.setText("12");
        edit.findViewById(R.id.button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecordedRequest save = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/categorypreference/savepreference", save.getPath());
        JSONObject body = new JSONObject(save.getBody().readUtf8());
        assertEquals("painter", body.getString("provider_category_key"));
        // The typed "12" is sent as a number under value.amount.
        assertEquals(12, body.getJSONObject("value").getInt("amount"));
        idleUntil(() -> shadowOf(edit).getResultIntent() != null);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        CategoryPreferenceSection saved = shadowOf(edit).getResultIntent().getParcelableExtra("category_preference");
        assertEquals(12, saved.getAmount());
    }

    @Test
    public void aFeatureOpenedFromANotificationIsEditedOnlyOnce() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"provider_category_key\":\"painter\",\"city_key\":\"city_pune\","
                + "\"preference_features\":[{\"feature_type\":\"max_distance\",\"heading\":\"Distance\",\"input_type\":\"number\",\"amount\":5}]}}}"));
        // The notification's intent.
        Intent open = NotificationActionHelper.resolveActionIntent("lead_preference_update_request", new JSONObject()
                .put("category_key", "painter").put("city_key", "city_pune").put("feature_type", "max_distance")).getIntent();
        // The notification's feature_type makes the list open the editor for that feature by
        // itself once the list has loaded.
        CategoryPreferencesActivity list = Robolectric.buildActivity(CategoryPreferencesActivity.class, open).setup().get();
        idleUntil(() -> shadowOf(list).peekNextStartedActivityForResult() != null);
        Intent editIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(EditPreferenceActivity.class.getName(), editIntent.getComponent().getClassName());

        CategoryPreferenceSection saved = editIntent.getParcelableExtra("section");
        // The editor's result is fed back by hand. Asserting no second start proves the
        // notification opens the editor only once.
        shadowOf(list).receiveResult(editIntent, Activity.RESULT_OK, new Intent().putExtra("category_preference", saved));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(list).getNextStartedActivityForResult());
    }
}
