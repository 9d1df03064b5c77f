package findFriends;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.example.ProviderCommunications;
import com.example.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The menu's find-friends screen asks for the contacts permission in the words the server sent. */
@RunWith(RobolectricTestRunner.class)
public class FindYourFriendPermissionActivityTest {

    @Test
    public void theScreenShowsTheServersTexts() {
        // The value comes first and the key second. The texts are saved before the screen is
        // built, because it reads them when it is created.
        ProviderCommunications.saveString("Find your friends", "find_your_friends_title");
        ProviderCommunications.saveString("See who else works here", "find_your_friends_description");
        ProviderCommunications.saveString("Allow contacts", "find_your_friends_btn_txt");
        ProviderCommunications.saveString("Terms apply", "find_your_friends_terms_and_conditions_text");

        FindYourFriendPermissionActivity screen = Robolectric.buildActivity(FindYourFriendPermissionActivity.class).setup().get();

        // Each view must show exactly the saved text.
        assertEquals("Find your friends", ((TextView) screen.findViewById(R.id.main_text)).getText().toString());
        assertEquals("See who else works here", ((TextView) screen.findViewById(R.id.help_text)).getText().toString());
        assertEquals("Allow contacts", ((TextView) screen.findViewById(R.id.action)).getText().toString());
        assertEquals("Terms apply", ((TextView) screen.findViewById(R.id.terms_and_conditions)).getText().toString());
    }
}
