package com.welbevia.provider.welbevia_android_provider.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.example.ApiConfig;
import com.example.AppManager;
import com.example.SessionManager2;
import com.example.LaunchPrefs;
import com.example.LocalPrefs;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.auth.login.LoginActivity;
import com.welbevia.provider.welbevia_android_provider.menuScreen.MenuScreenFragment;

import core.loggedIn.LoggedInActivityV2;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import launch.AppConfigDbManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The hidden change-server dialog of the menu: the server typed in is kept and the app starts over on it. */
@RunWith(RobolectricTestRunner.class)
public class ChangeServerDialogTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // Twenty 404s answer whatever the home screen and menu fetch while they start. With an
        // empty queue, MockWebServer would leave those requests waiting.
        for (int i = 0; i < 20; i++) {
            server.enqueue(new MockResponse().setResponseCode(404));
        }
        server.start();
        // No config stored by an earlier test.
        AppConfigDbManager.clearTable();
        // Tells the session the stored config changed, after the table was emptied.
        SessionManager2.getInstance().onAppConfigSaved();
        AppManager.setBaseUrl(server.url("/").toString());
        // The tabs the language step stored; the menu is the third.
        LocalPrefs.setString(LaunchPrefs.TAB_MODEL_KEY, "{\"tabs\":[{\"key\":\"new\",\"title\":\"New\"},"
                + "{\"key\":\"ongoing\",\"title\":\"Ongoing\"},{\"key\":\"menu\",\"title\":\"Menu\"}]}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theTypedServerIsKeptAndTheAppRoutesAgain() {
        Intent home = new Intent(app, LoggedInActivityV2.class);
        // Position 2 is the third tab, the menu, whose fragment fills R.id.container.
        home.putExtra("position", 2);
        LoggedInActivityV2 activity = Robolectric.buildActivity(LoggedInActivityV2.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MenuScreenFragment menu = (MenuScreenFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // Same path as tapping the hidden menu item keyed change_server_url.
        menu.getHandleItemClick().invoke("change_server_url");
        shadowOf(Looper.getMainLooper()).idle();
        ChangeServerDialog dialog = (ChangeServerDialog) menu.getChildFragmentManager().findFragmentByTag("changeBaseUrl");
        assertNotNull(dialog);
        EditText custom = dialog.getView().findViewById(R.id.custom);
        // The dialog starts filled with the current base URL.
        assertEquals(server.url("/").toString(), custom.getText().toString());
        // Drains the activities started while the home screen came up, so the one read at the end
        // is the one the change starts.
        while (shadowOf(app).getNextStartedActivity() != null) { }

        String other = "localhost:" + server.getPort() + "/staging";
        custom.setText(other);
        dialog.getView().findViewById(R.id.button_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("http://" + other + "/", ApiConfig.baseUrl);
        assertEquals("http://" + other + "/", AppManager.getBaseUrl());
        // The v1 URL follows the new base: base plus api/v1/.
        assertEquals("http://" + other + "/api/v1/", ApiConfig.apiV1Url);
        // Logged out, the app starts over at the login.
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
