package com.welbevia.provider.welbevia_android_provider.helpcentre;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.example.AppManager;
import com.example.BaseActivity;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.jobcode.JobCodeDialog;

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
import org.robolectric.shadows.ShadowActivity;

/**
 * Get-help in the job code dialog asks the server for the help centre's page, opens it in the help
 * centre web view, and the OTP the page hands back fills the dialog's code.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpCentreTest {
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
    public void jobCodeHelpOpensTheHelpCentrePageAndItsOtpFillsTheCode() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"is_help_centre_enable\":true,"
                + "\"help_centre_url\":\"https://help.example/job-code\"}}}"));
        // The dialog needs a host activity's fragment manager.
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        JobCodeDialog dialog = JobCodeDialog.newInstance("r7", null);
        dialog.showAllowingStateLoss(host.getSupportFragmentManager(), "job_code");
        // Idling commits the fragment transaction, so the dialog's view exists before the click.
        shadowOf(Looper.getMainLooper()).idle();

        dialog.getView().findViewById(R.id.button).performClick();

        RecordedRequest ask = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/supply/helpCentre/getHelpCentreUrl", ask.getPath());
        JSONObject body = new JSONObject(ask.getBody().readUtf8());
        assertEquals("start_job_code", body.getString("group_id"));
        // The request id passed to newInstance, "r7", goes out as "request_id=r7".
        assertEquals("request_id=r7", body.getString("subgroup_id"));
        ShadowActivity.IntentForResult opened = null;
        for (int i = 0; i < 3000 && opened == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            opened = shadowOf(host).getNextStartedActivityForResult();
        }
        assertEquals(HelpCentreWebviewActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals("https://help.example/job-code", opened.intent.getStringExtra("url"));

        // The help page's result goes to the host. Type "use_otp" with otpCode "4321" must end up
        // in the dialog's input.
        shadowOf(host).receiveResult(opened.intent, Activity.RESULT_OK,
                new Intent().putExtra("webview_data_type", "use_otp").putExtra("otpCode", "4321"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4321", ((EditText) dialog.getView().findViewById(R.id.input)).getText().toString());
    }
}
