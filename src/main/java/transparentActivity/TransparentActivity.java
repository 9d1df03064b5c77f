/*
 * Hosts a dialog chosen by screen type from its launching intent and turns some dialog results
 * into network calls. When REQUIRE_LISTENER is set, the activity passes itself as the dialog's
 * result listener, so successDialog receives the results. Results whose action_type names a
 * network call are sent as a POST, with this activity as the request callback. A failed request
 * shows a warning toast and closes the activity half a second later with a failed result. A result
 * for request code 100 is passed back to the caller as a phone number taken from a credential.
 */
package transparentActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.AppResources;
import com.example.DialogManager;
import com.example.IDialogResultListener;
import com.example.IPluginCapabilityListener;
import com.example.LokiToast;
import com.example.AppLogger;
import com.example.NetworkPluginData;
import com.example.NetworkPluginImpl;
import com.example.ProviderCommunications;
import com.google.android.gms.auth.api.credentials.Credential;
import com.braderia.kryonet.postoffice.client.RequestMethod;

import java.util.HashMap;

import org.json.JSONObject;

public final class TransparentActivity extends AppCompatActivity implements IPluginCapabilityListener, IDialogResultListener<Object, Object> {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(AppResources.LayoutIds.activity_transparent);
      // Both branches read the same extras and differ only in the listener argument, so without
      // the flag dialog results never reach successDialog.
      if (this.getIntent().getBooleanExtra("REQUIRE_LISTENER", false)) {
         DialogManager dialogManager = DialogManager.INSTANCE;
         String screenType = this.getIntent().getStringExtra("EXTRA_SCREEN_TYPE");
         Bundle bundleData = this.getIntent().getBundleExtra("EXTRA_BUNDLE_DATA");
         dialogManager.showDialog(screenType, bundleData, this, this);
      } else {
         DialogManager dialogManager = DialogManager.INSTANCE;
         String screenType = this.getIntent().getStringExtra("EXTRA_SCREEN_TYPE");
         Bundle bundleData = this.getIntent().getBundleExtra("EXTRA_BUNDLE_DATA");
         dialogManager.showDialog(screenType, bundleData, this);
      }

   }

   @Override
   public void onSuccess(Object s) {
      // A result that is not a JSONObject throws ClassCastException here.
      this.success((JSONObject)s);
   }

   @Override
   public void onError(Object e) {
      this.error((Throwable)e);
   }

   @Override
   public void successDialog(Object s) {
      if (s instanceof JSONObject) {
         JSONObject object = (JSONObject)s;
         // Other results, and any that are not JSON, are ignored.
         if (object.optString("action_type").equals(ActionType.NETWORK_CALL.getValue())) {
            this.makeNetworkCall(object);
         }
      }

   }

   private final void makeNetworkCall(JSONObject s) {
      String url = s.optString("url");
      JSONObject params = s.optJSONObject("params");
      NetworkPluginImpl networkPlugin = NetworkPluginImpl.INSTANCE;
      NetworkPluginData pluginData = new NetworkPluginData(url);
      // A missing params entry, or one that is not an object, becomes an empty JSON body.
      pluginData.setBody(params == null ? new JSONObject() : params);
      HashMap<String, String> requestOptions = new HashMap<>();
      // Every call made here is a POST, whatever the dialog result holds.
      requestOptions.put("REQUEST_TYPE", RequestMethod.POST.name());
      networkPlugin.performRequest(url, pluginData, requestOptions, this);
   }

   private final void handleError(String message) {
      String msg;
      // A null message, which getMessage may return, falls back to the provider's generic server
      // error text.
      if (message == null) {
         msg = ProviderCommunications.getText("server_error_text");
      } else {
         msg = message;
      }

      final Toast toast = LokiToast.makeText((Context)this, msg, 0, "icon_warning", "danger_base");
      toast.show();
      // Close the screen shortly after the error toast has been shown.
      (new Handler()).postDelayed(new Runnable() {
         @Override
         public final void run() {
            toast.cancel();
            TransparentActivity.finishActivity(TransparentActivity.this);
         }
      }, 500L);
   }

   private final void closeActivity() {
      Intent resultIntent = new Intent();
      // Closing this way always reports failure: success is false and the result code is 0, the
      // RESULT_CANCELED value.
      resultIntent.putExtra("success", false);
      this.setResult(0, resultIntent);
      this.finish();
   }

   public void error(Throwable error) {
      AppLogger.logError("KryoRequestModel", "onError: " + error.getMessage() + ' ');
      this.handleError(error.getMessage());
   }

   public void success(JSONObject s) {
      // Nothing to do on success.
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      if (requestCode == 100) {
         Intent resultIntent = new Intent();
         // -1 is RESULT_OK, and only then is the credential read. Any other code returns an empty
         // intent carrying that code.
         if (resultCode == -1) {
            Credential credential;
            if (data != null) {
               credential = (Credential)data.getParcelableExtra("com.google.android.gms.credentials.Credential");
            } else {
               credential = null;
            }

            // Without data or a credential, the extra is still put, but as null.
            resultIntent.putExtra("phoneNumber", credential != null ? credential.getId() : null);
         }

         this.setResult(resultCode, resultIntent);
         this.finish();
      }

      // Reached for every request code, including 100 after finish has been called.
      super.onActivityResult(requestCode, resultCode, data);
   }

   /**
    * Static entry point that the delayed Runnable uses to close this activity.
    */
   public static final void finishActivity(TransparentActivity activity) {
      activity.closeActivity();
   }
}
