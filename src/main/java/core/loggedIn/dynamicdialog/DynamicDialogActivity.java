/*
 * Hosts a DynamicDialog fragment for one campaign and relays its callbacks to analytics,
 * navigation and save requests. onCreate reads the intent extras into fields, sets the toolbar's
 * close icon from the closeable flag, then places the fragment in the container view. setupToolbar
 * and showDialog rely on inflateUI having already bound toolbar and container. A save response is
 * enriched with the educative campaign id and the tracked video progress before
 * SaveResponseHandler gets it. Video results from onActivityResult update a per-video progress
 * map, and every finish returns the current campaign id as an OK result.
 */
package core.loggedIn.dynamicdialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.example.AnalyticsEventLogger;
import com.example.AppResources;
import com.example.BaseActivity;
import com.example.CampaignAction;
import com.example.CampaignMetaData;
import com.example.CampaignNavigator;
import com.example.CampaignSaveRequest;
import com.example.DynamicDialogCallback;
import com.example.ActivityUtils;
import com.example.ErrorLogger;
import com.example.SaveResponseHandler;
import com.example.ServiceConstants;
import com.google.gson.Gson;
import com.welbevia.android.dynamicdialog.dynamicdialog.DynamicDialog;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DynamicDialogActivity extends BaseActivity
                                   implements DynamicDialogCallback, CampaignSaveRequest.Callback {

    private String campaignId;
    private String languageLabel;
    private String pages;
    private String educativeLeadCampaignId;
    private String nextLanguage;
    /**
     * Defaults to true from the extra; when false the toolbar shows no close icon and back presses
     * are ignored.
     */
    private Boolean closeable;
    /**
     * When true the window gets FLAG_SECURE, which blocks screenshots and screen recording of the
     * dialog.
     */
    private Boolean screenshot;
    /**
     * Starts as an empty string so onProfileAction can call equalsIgnoreCase when no "source"
     * extra was sent.
     */
    private String source = "";
    /**
     * Holds the best progress per video, keyed by videoKey. trackVideoProgress fills it and
     * addVideosToJson serialises it into each save response.
     */
    private Map<String, CampaignMetaData> videos = new HashMap<>();

    private DynamicDialog dynamicDialog;

    private Toolbar toolbar;
    private FrameLayout container;

    /**
     * Example: a source of "push" gives "campaign_push".
     */
    public static String campaignEventName(String source) {
        return "campaign_" + source;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras();
        setupToolbar();
        showDialog();
    }

    @Override
    public void inflateUI() {
        setContentView(AppResources.LayoutIds.acitivity_dynamic_dialog);

        toolbar = findViewById(AppResources.ViewIds.toolbar);
        container = findViewById(AppResources.ViewIds.container);
    }

    /**
     * Missing string extras stay null, and pages, languageLabel and nextLanguage are passed
     * unchanged into DynamicDialog.newInstance.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            campaignId = intent.getStringExtra("campaign_id");
            languageLabel = intent.getStringExtra("language_label");
            pages = intent.getStringExtra("pages");
            educativeLeadCampaignId = intent.getStringExtra("educative_lead_campaign_id");
            closeable = intent.getBooleanExtra("closeable", true);
            screenshot = intent.getBooleanExtra("screenshot", false);
            nextLanguage = intent.getStringExtra("next_language");

            Bundle bundle = intent.getExtras();
            // The containsKey check keeps the empty default when the caller sent no source.
            if(bundle!=null && bundle.containsKey("source")){
                source = bundle.getString("source");
            }
        }
    }

    private void setupToolbar() {
        if (closeable) {
            toolbar.setNavigationIcon(AppResources.DrawableIds.ic_close_black);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } else {
            toolbar.setNavigationIcon(null);
        }
    }

    @Override
    public void onBackPressed() {
        // When not closeable, the press is swallowed, so the user leaves only through dialog
        // callbacks or activity results that call finish.
        if (closeable) {
            super.onBackPressed();
        }
    }

    private void showDialog() {
        if (screenshot) {
            // The flag is added before the fragment is attached, so its content is never shown
            // without it.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        dynamicDialog = DynamicDialog.newInstance(this, campaignId, languageLabel, pages, nextLanguage);
        // replace swaps out any fragment already in the container rather than stacking a second
        // one.
        getSupportFragmentManager().beginTransaction()
                                   .replace(container.getId(), dynamicDialog)
                                   .commit();
    }


    @Override
    public void sendAnalyticsOnCreate(String source) {
        AnalyticsEventLogger.logValue("campaign_load_page_loaded", campaignEventName(source));
    }

    @Override
    public void onButtonClicked(String buttonId) {
        // The event value is built from campaignId, not from a source, e.g. "campaign_" followed
        // by the id.
        AnalyticsEventLogger.logSectionValue("campaign_click_button_clicked",
                                        campaignEventName(campaignId),
                                        buttonId);
    }

    @Override
    public void onLinkOpened(String data) {
        CampaignNavigator.openAction(new WeakReference<AppCompatActivity>(this), "dynamic_dialog", data);
    }

    @Override
    public void onLinkOpenedInApp(String data) {
        CampaignNavigator.openActionInApp(new WeakReference<AppCompatActivity>(this), "dynamic_dialog", data);
    }

    @Override
    public void onVideoProgress(CampaignMetaData meta) {
        CampaignNavigator.openCampaignMeta(new WeakReference<AppCompatActivity>(this), meta, campaignId);
    }

    @Override
    public void onSaveRequested(String url) {
        new CampaignSaveRequest(campaignId, url).execute(this);
    }

    @Override
    public void onUnused(String url) {
    }

    @Override
    public void onDialogDismissed() {
        if (ActivityUtils.isActivityUnusable(this)) {
            return;
        }
        finish();
    }

    @Override
    public void onDialogResponse(CampaignAction response) {
        if (ActivityUtils.isActivityUnusable(this)) {
            return;
        }
        // campaignId is replaced first, so later analytics, save requests, video metadata and the
        // finish result all use the new campaign. reload re-renders the existing fragment instead
        // of creating a new one.
        campaignId = response.getCampaignId();
        dynamicDialog.reload(response.getPages().toString(),
                        response.getLanguageLabel(),
                        response.getNextLanguage());
    }

    @Override
    public void onSaveResponse(JSONObject campaignAction) {
        // Both helpers modify and return the same JSONObject, and they run before the log and the
        // handler so the handler sees the enriched object.
        campaignAction = addEducativeCampaignId(campaignAction);
        campaignAction = addVideosToJson(campaignAction);

        AnalyticsEventLogger.logValueSource("campaign_save_response_triggered", campaignId, "dialog");
        new SaveResponseHandler(campaignAction).handle();
    }

    private JSONObject addEducativeCampaignId(JSONObject campaignAction) {
        // The key is added only for a non-empty id; if put fails, the error is logged and the
        // response goes on without it.
        if(!TextUtils.isEmpty(educativeLeadCampaignId)) {
            try {
                campaignAction.put("educative_campaign_id", educativeLeadCampaignId);
            } catch (JSONException exception) {
                ErrorLogger.logHandledException(exception);
            }
        }
        return campaignAction;
    }

    private JSONObject addVideosToJson(JSONObject action) {
        try {
            // Each entry goes through a Gson JSON string that is parsed back into a JSONObject. An
            // empty map still writes an empty "videos" array, but a parse failure on any entry
            // skips the put, so no "videos" key is written.
            JSONArray array = new JSONArray();
            Gson gson = new Gson();
            for (String key : videos.keySet()) {
                array.put(new JSONObject(gson.toJson(videos.get(key))));
            }
            action.put("videos", array);
        } catch (JSONException exception) {
            ErrorLogger.logHandledException(exception);
        }
        return action;
    }

    @Override
    public void onFinishRequested(String response) {
        finish();
    }

    @Override
    public void onProfileAction(String action) {
        switch (action) {
            case "call_log_permission":
                break;
        }

        if (source.equalsIgnoreCase("profile_unapproved")) {
            setResult(RESULT_OK);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning from the overlay permission screen closes the activity whatever the result
        // code was. Request code 25 with RESULT_OK is treated as a video result.
        if (requestCode == ServiceConstants.ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE) {
            finish();
        } else if ((resultCode == RESULT_OK) &&
                   (requestCode == 25)) {
            handleVideoResult(data);
        }
    }

    public void handleVideoResult(Intent data) {
        if (data != null) {
            CampaignMetaData meta =
                (CampaignMetaData)data.getSerializableExtra("meta_data");
            // Results with no metadata or an empty video id are dropped.
            if (meta != null && !TextUtils.isEmpty(meta.getVideoId())) {
                trackVideoProgress(meta);
            }
        }
    }

    // Keeps the furthest progress per video and tells the dialog once a video is nearly complete
    private void trackVideoProgress(CampaignMetaData meta) {
        // A missing entry counts as 0. Example: stored 40, new 70 replaces it; new 30 keeps 40. A
        // first result with progress 0 is never stored.
        int previous = videos.containsKey(videoKey(meta)) ?
                           videos.get(videoKey(meta)).getProgress() :
                               0;

        if (previous < meta.getProgress()) {
            videos.put(videoKey(meta), meta);
        }

        // The check uses the stored progress, so once a key reaches 99 every later result for it
        // notifies the dialog again, even a lower one.
        if (videos.containsKey(videoKey(meta)) && videos.get(videoKey(meta)).getProgress() >= 99) {
            dynamicDialog.onVideoWatched(videoKey(meta));
        }
    }

    /**
     * Every close path, including super.onBackPressed, ends here with RESULT_OK and the current
     * campaign id, replacing any earlier setResult.
     */
    @Override
    public void finish() {
        Intent data = new Intent();
        data.putExtra("campaign_id", campaignId);
        setResult(RESULT_OK, data);
        super.finish();
    }

    private String videoKey(CampaignMetaData meta) {
        // The parts are joined without separators: page "p1", video "v2", language "en" give
        // "p1v2en".
        return meta.getPageId() + meta.getVideoId() + meta.getLanguage();
    }
}
