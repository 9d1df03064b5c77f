package com.welbevia.provider.welbevia_android_provider.auth.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.example.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The create-account step of sign-up hands the entered details, with the phone, country and OTP
 * token it was opened with, to the sign-up screen; an email that is not one stops it there.
 */
@RunWith(RobolectricTestRunner.class)
public class ProviderInfoFragmentV2Test {

    /**
     * The list order follows the parameters of onProviderInfoValidated. Phone, country id and
     * token come from newInstance in open; isdCode and category stay null because open passes no
     * value for them.
     */
    @Test
    public void theCheckedDetailsGoToTheSignUpScreen() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        View step = open(host);
        type(step, R.id.et_provider_name, "Asha");
        type(step, R.id.et_provider_email, "asha@example.com");
        type(step, R.id.et_provider_city, "Pune");
        step.findViewById(R.id.bt_provider_info_submit).performClick();

        assertEquals(Arrays.asList("Asha", "asha@example.com", "Pune", "9990001111", "1", null, null, "otp-token"), host.submitted);
    }

    @Test
    public void anEmailThatIsNotOneIsNotSubmitted() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        View step = open(host);
        type(step, R.id.et_provider_name, "Asha");
        type(step, R.id.et_provider_email, "asha-at-example");
        type(step, R.id.et_provider_city, "Pune");
        step.findViewById(R.id.bt_provider_info_submit).performClick();

        // submitted is set only by the callback, so null means the step never handed the details
        // on. The error on the email field is what holds it back.
        assertNull(host.submitted);
        assertNotNull(((EditText) step.findViewById(R.id.et_provider_email)).getError());
    }

    private static View open(Host host) {
        ProviderInfoFragmentV2 fragment = ProviderInfoFragmentV2.newInstance("9990001111", "1", "otp-token");
        // commitNow runs the transaction at once, so requireView has a view to return. A plain
        // commit would leave it pending.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView();
    }

    private static void type(View step, int id, String text) {
        ((EditText) step.findViewById(id)).setText(text);
    }

    /**
     * The step reports to its host through this interface. Only the validated details are
     * recorded; the other two callbacks are not checked here.
     */
    public static class Host extends FragmentActivity implements ProviderInfoFragmentV2.IProviderInfoFragmentV2 {
        List<String> submitted;

        @Override
        public void onProviderInfoValidated(String name, String email, String city, String phone, String countryId, String isdCode, String category, String otpVerifiedToken) {
            submitted = Arrays.asList(name, email, city, phone, countryId, isdCode, category, otpVerifiedToken);
        }

        @Override
        public void setCityKeyAndCategory(String cityKey, String categoryKey) {
        }

        @Override
        public void onSignUpSuccessful(String refCode) {
        }
    }
}
