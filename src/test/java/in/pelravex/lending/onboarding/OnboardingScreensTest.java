package in.pelravex.lending.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.example.OnBoardingComponentProvider;
import com.example.R;

import in.pelravex.lending.core.app.CoreApp;
import in.pelravex.lending.core.api.TokenExpiryInterceptor;
import in.pelravex.lending.core.api.TokenInterceptor;
import in.pelravex.lending.core.di.CoreComponent;
import in.pelravex.lending.core.di.NetworkModule;
import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.onboarding.screens.basicinfo.BasicInfoFragment;
import in.pelravex.lending.onboarding.screens.permissions.sms.SmsPermissionFragment;
import in.pelravex.lending.onboarding.screens.phoneverify.PelraVexPhoneVerifyFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Retrofit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The lending onboarding screens as the module's components wire them, against a server on this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OnboardingScreensTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Action ids passed to the fake NavController, in the order the screens navigated.
     */
    private final List<Integer> actions = new ArrayList<>();
    private Application app;
    private LendingCorePref pref;

    @Before
    public void setUp() throws Exception {
        server.start();
        app = RuntimeEnvironment.getApplication();
        pref = new LendingCorePref(app);
        NetworkModule network = new NetworkModule();
        Retrofit retrofit = network.providesRetrofit(network.providesGsonConverterFactory(),
                network.providesOkHttpClient(network.provideLoggingInterceptor(), new TokenInterceptor(pref), new TokenExpiryInterceptor(app, pref)))
                .newBuilder().baseUrl(server.url("/")).build();
        // Every test gets a core component that points at its own server and preferences.
        CoreApp.Companion.setCoreComponent(new CoreComponent() {
            @Override public Context context() { return app; }
            @Override public LendingCorePref lendingSharedPreferences() { return pref; }
            @Override public Retrofit retrofit() { return retrofit; }
        });
        // The onboarding component is kept for the process; each test builds it on its own core.
        Field cached = OnBoardingComponentProvider.class.getDeclaredField("component");
        cached.setAccessible(true);
        // The cached component is a static field, so null is passed as the target.
        cached.set(null, null);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private <F extends Fragment> F open(F fragment, Bundle args) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // Set before setup() so the layouts are inflated with the app's theme.
        controller.get().setTheme(R.style.AppTheme);
        controller.setup();
        AppCompatActivity activity = controller.get();
        // Fragments find this controller by walking up from their view to the content view.
        // Navigation is only recorded here, not performed.
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), new NavController() {
            @Override
            public void navigate(NavDirections directions) {
                actions.add(directions.getActionId());
            }
        });
        fragment.setArguments(args);
        // commitNow attaches the fragment at once, so requireView() works on return.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /**
     * Waits up to 3000 rounds of 10 ms. It returns quietly on timeout and leaves the assertions to
     * fail.
     */
    private void awaitAction() throws InterruptedException {
        for (int i = 0; i < 3000 && actions.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private void type(Fragment fragment, int id, String text) {
        ((EditText) fragment.requireView().findViewById(id)).setText(text);
    }

    /**
     * Day 15, month 08 and year 1990 are expected in the request as "1990-08-15". Spinner position
     * 2 is expected to be sent as gender 0.
     */
    private void fillBasicInfo(Fragment fragment, String pinCode) {
        type(fragment, R.id.edtEmail, "asha@example.com");
        type(fragment, R.id.edtFullName, "Asha Rao");
        type(fragment, R.id.edtDate, "15");
        type(fragment, R.id.edtMonth, "08");
        type(fragment, R.id.edtYear, "1990");
        type(fragment, R.id.edtPinCode, pinCode);
        ((Spinner) fragment.requireView().findViewById(R.id.spnGender)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void basicInfoIsSentAndTheBureauConsentFollows() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":true,\"error\":\"\",\"data\":{\"message\":\"saved\"}}"));
        BasicInfoFragment fragment = open(new BasicInfoFragment(), null);
        fillBasicInfo(fragment, "560001");

        fragment.requireView().findViewById(R.id.btnNext).performClick();
        awaitAction();

        String body = server.takeRequest().getBody().readUtf8();
        assertTrue(body, body.contains("\"dob\":\"1990-08-15\"") && body.contains("\"gender\":0"));
        assertEquals(List.of(R.id.action_basicInfoFragment_to_pelraVexConsentFragment), actions);
        assertTrue(pref.getUserLoggedIn());
        // A successful save should leave the user logged in with login status 3.
        assertEquals(3, pref.getUserLoginStatus());
    }

    @Test
    public void aShortPinCodeIsRefusedWithoutAskingTheServer() {
        BasicInfoFragment fragment = open(new BasicInfoFragment(), null);
        // Four digits against the six of "560001".
        fillBasicInfo(fragment, "5600");

        fragment.requireView().findViewById(R.id.btnNext).performClick();

        assertNotNull(((EditText) fragment.requireView().findViewById(R.id.edtPinCode)).getError());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void aBirthDateWithoutADayIsRefusedWithoutAskingTheServer() throws Exception {
        BasicInfoFragment fragment = open(new BasicInfoFragment(), null);
        fillBasicInfo(fragment, "560001");
        // Only the day is cleared. Every other field stays valid, so the date check alone refuses
        // the form.
        type(fragment, R.id.edtDate, "");

        fragment.requireView().findViewById(R.id.btnNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Please enter a valid date", ShadowToast.getTextOfLatestToast());
        // Null after one second means no request was sent.
        assertNull(server.takeRequest(1, TimeUnit.SECONDS));
    }

    @Test
    public void withSmsAccessTheUserIsCreatedAndTheNextModuleOpens() {
        // Both permissions are granted before the screen opens, so the fragment moves on when
        // opened, without a permission result.
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS);
        // Values written straight into the preferences file by name, before the screen reads them.
        app.getSharedPreferences("lending_core_pref", Context.MODE_PRIVATE).edit()
                .putString("api_key", "key-1").putString("lending_customer_id", "c-7").commit();
        Bundle args = new Bundle();
        // Chooses which screen follows, here the basic info screen.
        args.putString("nextModule", "BASIC_INFO");

        open(new SmsPermissionFragment(), args);

        assertEquals(List.of(R.id.action_smsPermissionFragment_to_basicInfoFragment), actions);
    }

    @Test
    public void withoutSmsAccessTheScreenStays() {
        app.getSharedPreferences("lending_core_pref", Context.MODE_PRIVATE).edit()
                .putString("api_key", "key-1").putString("lending_customer_id", "c-7").commit();
        Bundle args = new Bundle();
        args.putString("nextModule", "BASIC_INFO");
        SmsPermissionFragment fragment = open(new SmsPermissionFragment(), args);

        // -1 is PackageManager.PERMISSION_DENIED, and no permission was granted in this test.
        fragment.onRequestPermissionsResult(7319, new String[] {Manifest.permission.READ_SMS}, new int[] {-1});
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(actions.isEmpty());
    }

    @Test
    public void aPhoneMatchingTheMaskedNumberIsSentAndPanVerifyFollows() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":true,\"error\":\"\",\"data\":{\"message\":\"ok\"}}"));
        Bundle args = new Bundle();
        // The mask shows the first two digits and the last three. "9876543210" matches them, while
        // "9123456789" fails on its second digit.
        args.putString("maskedNum", "98*****210");
        PelraVexPhoneVerifyFragment fragment = open(new PelraVexPhoneVerifyFragment(), args);
        type(fragment, R.id.edtPhone, "9876543210");

        fragment.requireView().findViewById(R.id.btnSubmit).performClick();
        awaitAction();

        // The body holds only the mobile number, exactly as typed.
        assertEquals("{\"mobile\":\"9876543210\"}", server.takeRequest().getBody().readUtf8());
        assertEquals(List.of(R.id.action_pelraVexPhoneVerifyFragment_to_pelraVexPanVerifyFragment), actions);
    }

    @Test
    public void aPhoneNotMatchingTheMaskedNumberIsRefused() {
        Bundle args = new Bundle();
        args.putString("maskedNum", "98*****210");
        PelraVexPhoneVerifyFragment fragment = open(new PelraVexPhoneVerifyFragment(), args);
        type(fragment, R.id.edtPhone, "9123456789");

        fragment.requireView().findViewById(R.id.btnSubmit).performClick();

        assertNotNull(((EditText) fragment.requireView().findViewById(R.id.edtPhone)).getError());
        assertEquals(0, server.getRequestCount());
    }
}
