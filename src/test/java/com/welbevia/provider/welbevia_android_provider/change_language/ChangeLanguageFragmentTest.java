/*
 * Drives the language screen from two entry points, login and the logged-in menu, against a
 * MockWebServer. The dispatcher records the language header and body of the last request on each
 * path, answers the four endpoints the flow uses and returns 404 for anything else. setUp points
 * the app at the server and clears the language-selected flag so login opens the language screen
 * first; tearDown clears the stored config. Each test builds the screen from the Intent its caller
 * starts, clicks through it, waits for it to finish and checks the prefs, the recorded requests
 * and what the caller starts next.
 */
package com.welbevia.provider.welbevia_android_provider.change_language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.AuthPrefs;
import com.example.LaunchPrefs;
import com.example.LocalPrefs;
import com.example.R;
import com.example.SessionManager2;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;
import com.welbevia.provider.welbevia_android_provider.auth.login.LoginActivity;
import com.welbevia.provider.welbevia_android_provider.menuScreen.MenuScreenFragment;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import core.loggedIn.LoggedInActivityV2;

import launch.AppConfigDbManager;

import okhttp3.mockwebserver.Dispatcher;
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
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The language screen the login opens first and the menu opens later: a language is chosen, kept (sent when logged in), and the texts are fetched in it. */
@RunWith(RobolectricTestRunner.class)
public class ChangeLanguageFragmentTest {
    /**
     * Started fresh in setUp and shut down in tearDown for each test.
     */
    private MockWebServer server;
    /** The language header each path was last asked with. */
    private final Map<String, String> languageAsked = new ConcurrentHashMap<>();
    /**
     * Last request body per path. A later request to the same path overwrites it. Concurrent maps
     * because the dispatcher writes on server threads while the test reads on its own.
     */
    private final Map<String, String> bodies = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String language = request.getHeader("x-preferred-language");
                // A missing header is stored as an empty string, because ConcurrentHashMap rejects
                // null values.
                languageAsked.put(request.getPath(), language == null ? "" : language);
                bodies.put(request.getPath(), request.getBody().readUtf8());
                if (request.getPath().endsWith("supply/onboarding/getLanguages")) {
                    // Position 1 is Hindi. The tests expect its code "hindi" as language_key and
                    // its name "hi" as locale_code.
                    return new MockResponse().setBody("{\"success\":{\"data\":{\"heading\":\"Choose your language\",\"items\":["
                            + "{\"code\":\"english\",\"name\":\"en\",\"title\":\"English\"},{\"code\":\"hindi\",\"name\":\"hi\",\"title\":\"Hindi\"}]}}}");
                }
                if (request.getPath().endsWith("supply/onboarding/updateProviderLanguage")) {
                    return new MockResponse().setBody("{\"success\":{\"data\":{\"message\":\"Language updated\"}}}");
                }
                if (request.getPath().endsWith("supply/appConfig/getBottomTabs")) {
                    // The title "Naye" tells fetched tabs apart from the stored "New" tab in the
                    // second test.
                    return new MockResponse().setBody("{\"success\":{\"data\":{\"tabs\":[{\"key\":\"new\",\"title\":\"Naye\"},{\"key\":\"menu\",\"title\":\"Menu\"}]}}}");
                }
                if (request.getPath().endsWith("supply/providerApp/misc/getStrings")) {
                    return new MockResponse().setBody("{\"success\":{\"data\":{}}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Every API call in the tests goes to the mock server's root.
        AppManager.setBaseUrl(server.url("/").toString());
        // With the flag false, LoginActivity's first started activity is the language screen.
        LocalPrefs.setBoolean("is_language_selected", false);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Clears any config saved during the test and refreshes the session so it does not hold
        // the cleared values.
        AppConfigDbManager.clearTable();
        SessionManager2.getInstance().onAppConfigSaved();
    }

    @Test
    public void theChosenLanguageIsKeptAndTheLoginGoesOn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The first activity login starts for result is the language screen; its Intent is
        // replayed to build it.
        IntentForResult opened = shadowOf(login).getNextStartedActivityForResult();
        FragmentWrapperActivity screen = Robolectric.buildActivity(FragmentWrapperActivity.class, opened.intent).setup().get();
        chooseSecondLanguageAndContinue(screen);
        await(screen::isFinishing);

        assertEquals("hindi", LocalPrefs.getString("language_key", ""));
        assertEquals("hi", LocalPrefs.getString("locale_code", ""));
        // The texts were fetched with the new language in the header, so the choice is applied
        // before getStrings is called.
        assertEquals("hindi", languageAsked.get("/supply/providerApp/misc/getStrings"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("hindi", shadowOf(screen).getResultIntent().getStringExtra("selectedLanguage"));

        // Delivers the screen's result to login, which is then expected to open the login route.
        shadowOf(login).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        assertEquals("onboarding/login", shadowOf(login).getNextStartedActivityForResult().intent.getStringExtra("route"));
    }

    @Test
    public void aLoggedInProviderSendsTheChosenLanguageAndTheTabsComeInIt() throws Exception {
        // A saved token makes the flow treat the provider as logged in, which is the case where
        // the choice is sent to updateProviderLanguage.
        AuthPrefs.saveToken("auth-token");
        LocalPrefs.setString(LaunchPrefs.TAB_MODEL_KEY, "{\"tabs\":[{\"key\":\"new\",\"title\":\"New\"},"
                + "{\"key\":\"ongoing\",\"title\":\"Ongoing\"},{\"key\":\"menu\",\"title\":\"Menu\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoggedInActivityV2.class);
        // Position 2 selects the third stored tab, "menu", so the container holds
        // MenuScreenFragment.
        intent.putExtra("position", 2);
        LoggedInActivityV2 home = Robolectric.buildActivity(LoggedInActivityV2.class, intent).setup().get();
        // Lets the pending fragment transaction land before the container is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        MenuScreenFragment menu = (MenuScreenFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        // The item key is passed as it stands; it opens the language screen for result.
        menu.getHandleItemClick().invoke("change_langauge");
        IntentForResult opened = shadowOf(home).getNextStartedActivityForResult();
        FragmentWrapperActivity screen = Robolectric.buildActivity(FragmentWrapperActivity.class, opened.intent).setup().get();

        chooseSecondLanguageAndContinue(screen);
        await(screen::isFinishing);

        assertEquals("hindi", new JSONObject(bodies.get("/supply/onboarding/updateProviderLanguage")).getString("updatedLanguage"));
        assertEquals("hindi", languageAsked.get("/supply/providerApp/misc/getStrings"));
        // The stored tab model now holds the tabs from getBottomTabs, replacing the three saved
        // above.
        assertTrue(LocalPrefs.getString(LaunchPrefs.TAB_MODEL_KEY, "").contains("Naye"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void continuingWithoutALanguageSkipsTheSkippableScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        IntentForResult opened = shadowOf(login).getNextStartedActivityForResult();
        FragmentWrapperActivity screen = Robolectric.buildActivity(FragmentWrapperActivity.class, opened.intent).setup().get();
        RecyclerView languages = screen.findViewById(R.id.recycler_view);
        // Waits for both languages to load, so Continue is pressed with nothing chosen rather than
        // before the list arrives.
        await(() -> languages.getAdapter() != null && languages.getAdapter().getItemCount() == 2);
        View continueButton = findByText(screen.getWindow().getDecorView(), "Continue");
        // The matched TextView may not carry the click listener, so the search climbs parents
        // until one does.
        while (!continueButton.hasOnClickListeners()) {
            continueButton = (View) continueButton.getParent();
        }
        continueButton.performClick();
        await(screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // No language was saved, so the default empty string comes back.
        assertEquals("", LocalPrefs.getString("language_key", ""));
        shadowOf(login).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        assertEquals("onboarding/login", shadowOf(login).getNextStartedActivityForResult().intent.getStringExtra("route"));
    }

    private static void chooseSecondLanguageAndContinue(FragmentWrapperActivity screen) throws InterruptedException {
        RecyclerView languages = screen.findViewById(R.id.recycler_view);
        await(() -> languages.getAdapter() != null && languages.getAdapter().getItemCount() == 2);
        // Without a measure and layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition would return null.
        languages.measure(0, 0);
        languages.layout(0, 0, 1000, 2000);

        ((ViewGroup) languages.findViewHolderForAdapterPosition(1).itemView).getChildAt(0).performClick();
        View continueButton = findByText(screen.getWindow().getDecorView(), "Continue");
        while (!continueButton.hasOnClickListeners()) {
            continueButton = (View) continueButton.getParent();
        }
        continueButton.performClick();
    }

    /**
     * Depth-first, in child order. Returns the first TextView whose text starts with the given
     * text, or null when none matches.
     */
    private static View findByText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Polls for up to ten seconds, idling the main looper every 10 ms, then asserts once more so a
     * timeout fails the test.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
