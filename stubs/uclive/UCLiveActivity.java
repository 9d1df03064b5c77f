// Stand-in for the UC Live meeting SDK's screen (not served by the registry): it takes the
// meeting's extras (slot_id, meeting_id, meeting_password, sdk_key, sdk_secret, display_name),
// joins no meeting and closes.
package uclive;

import android.app.Activity;
import android.os.Bundle;

public class UCLiveActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
