package findFriends;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.example.AppResources;
import com.example.BaseActivity;
import com.example.ProviderCommunications;

/**
 * Asks for the contacts permission before the friend list, in the server's words: once it is
 * granted the friend list opens with this screen's extras. Closing is refused while "is_compulsory" is set.
 */
public class FindYourFriendPermissionActivity extends BaseActivity {
    /**
     * onRequestPermissionsResult matches on this code, so only the answer to this screen's own
     * request moves on to the friend list.
     */
    private static final int CONTACTS_REQUEST_CODE = 101;

    @Override
    public void inflateUI() {
        setContentView(AppResources.LayoutIds.find_your_friend_dialog);
        ((TextView) findViewById(AppResources.ViewIds.main_text)).setText(ProviderCommunications.getText("find_your_friends_title"));
        ((TextView) findViewById(AppResources.ViewIds.help_text)).setText(ProviderCommunications.getText("find_your_friends_description"));
        ((TextView) findViewById(AppResources.ViewIds.action)).setText(ProviderCommunications.getText("find_your_friends_btn_txt"));
        ((TextView) findViewById(AppResources.ViewIds.terms_and_conditions)).setText(ProviderCommunications.getText("find_your_friends_terms_and_conditions_text"));
        findViewById(AppResources.ViewIds.action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The answer arrives in onRequestPermissionsResult. Nothing moves on from this
                // click itself.
                ActivityCompat.requestPermissions(FindYourFriendPermissionActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, CONTACTS_REQUEST_CODE);
            }
        });
        View close = findViewById(AppResources.ViewIds.ic_close);
        // With is_compulsory set the close icon is hidden and back is ignored, so the screen
        // closes only when the permission is granted.
        close.setVisibility(getIntent().getBooleanExtra("is_compulsory", false) ? View.GONE : View.VISIBLE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, which is a cancelled request, or a denial leaves the user on this
        // screen.
        if (requestCode == CONTACTS_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(this, FindFriendsActivity.class);
            // All of this screen's extras, is_compulsory included, are passed on to the friend
            // list.
            intent.putExtras(getIntent());
            // Whoever started this screen for a result gets that result from FindFriendsActivity
            // instead.
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // While is_compulsory is set, back does nothing.
        if (!getIntent().getBooleanExtra("is_compulsory", false)) {
            super.onBackPressed();
        }
    }
}
