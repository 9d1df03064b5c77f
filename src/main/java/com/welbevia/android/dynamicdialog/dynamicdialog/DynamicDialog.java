package com.welbevia.android.dynamicdialog.dynamicdialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.example.ApiConfig;
import com.example.ApiContext;
import com.example.AuthenticatedJsonRequest;
import com.example.BaseOperation;
import com.example.CampaignAction;
import com.example.CampaignMetaData;
import com.example.DialogItem;
import com.example.DialogOption;
import com.example.DynamicDialogAdapter;
import com.example.DynamicDialogCallback;
import com.example.ErrorLogger;
import com.example.UCApiError;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A campaign shown as a dialog: its pages, one at a time, each a list of rows (DynamicDialogAdapter).
 * Launched with only a campaign id it first fetches the campaign (providers/campaign/getCampaign);
 * the campaign, or the same one in the next language, goes to the host (onDialogResponse), which
 * reloads it here. Buttons move between pages, open links, save the answers or close; a "freeze"
 * button unlocks once a video is watched, an "input_freeze" one once the page's questions are answered.
 */
public class DynamicDialog extends Fragment implements DynamicDialogAdapter.DialogListener, ApiContext {

    /** One page of the dialog: its id and rows. */
    static class Page {
        /**
         * Gson fills these by their JSON names; a page without items arrives with items null.
         */
        @SerializedName("id")
        String id;
        @SerializedName("items")
        List<DialogItem> items;
    }

    /**
     * Null until given or attached; onItemClick does nothing without it.
     */
    private DynamicDialogCallback callback;
    private String campaignId;
    private String languageLabel;
    private String nextLanguage;
    private List<Page> pages = new ArrayList<>();
    private int pageIndex;
    /**
     * Handed to the adapter in onCreateView; the freeze and answer checks walk this list.
     */
    private final List<DialogItem> rows = new ArrayList<>();
    private DynamicDialogAdapter adapter;
    private RecyclerView list;
    /**
     * Makes the create event go to analytics once, not on each reload.
     */
    private boolean shown;
    /** Buttons the page's answers unlocked, which lock again if an answer is cleared. */
    private final Set<DialogItem> unlockedByAnswers = new HashSet<>();

    /**
     * Arguments survive recreation of the fragment but the callback field does not, so onAttach
     * falls back to the host activity.
     */
    public static DynamicDialog newInstance(DynamicDialogCallback callback, String campaignId, String languageLabel, String pages, String nextLanguage) {
        DynamicDialog dialog = new DynamicDialog();
        Bundle args = new Bundle();
        args.putString("campaign_id", campaignId);
        args.putString("language_label", languageLabel);
        args.putString("pages", pages);
        args.putString("next_language", nextLanguage);
        dialog.setArguments(args);
        dialog.callback = callback;
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A callback given in newInstance wins over the host activity.
        if (callback == null && context instanceof DynamicDialogCallback) {
            callback = (DynamicDialogCallback) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new DynamicDialogAdapter(this, rows);
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments act as an empty bundle, which leads to a fetch by id.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        campaignId = args.getString("campaign_id");
        String pagesJson = args.getString("pages");
        if (!TextUtils.isEmpty(pagesJson)) {
            reload(pagesJson, args.getString("language_label"), args.getString("next_language"));
        } else {
            JSONObject body = new JSONObject();
            try {
                body.put("campaign_id", campaignId);
                body.put("show_banner", false);
                body.put("show_popup", true);
            } catch (JSONException e) {
                ErrorLogger.logHandledException(e);
            }
            // The fragment is the ApiContext, so CampaignFetch reaches it back through getContext.
            new CampaignFetch("providers/campaign/getCampaign", body).execute(this);
        }
    }

    /** Shows the campaign's pages from the first, in the language given. */
    public void reload(String pagesJson, String languageLabel, String nextLanguage) {
        this.languageLabel = languageLabel;
        this.nextLanguage = nextLanguage;
        // Gson gives null for an empty input, which is taken as no pages; malformed JSON throws.
        List<Page> parsed = new Gson().fromJson(pagesJson, new TypeToken<List<Page>>() {}.getType());
        pages = parsed != null ? parsed : new ArrayList<Page>();
        // Always restarts at the first page. With no pages showPage returns early and the rows
        // stay as they were.
        showPage(0);
        // Only the first reload reports, not a later one after a language change.
        if (!shown && callback != null) {
            shown = true;
            callback.sendAnalyticsOnCreate(campaignId);
        }
    }

    private void showPage(int index) {
        // Out-of-range targets, including -1 from an unknown page id, are ignored and the page
        // stays.
        if (index < 0 || index >= pages.size()) {
            return;
        }
        pageIndex = index;
        List<DialogItem> items = pages.get(index).items;
        // A page without items shows an empty list.
        adapter.setItems(items != null ? items : new ArrayList<DialogItem>());
        // Re-checked on each page change, since the new page's questions decide its input_freeze
        // buttons.
        updateInputFreeze();
    }

    private void refresh() {
        if (list != null) {
            // Rows report their inputs while being bound; the list is redrawn after that pass.
            list.post(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /** A video reached its end: the buttons frozen until then unlock. */
    public void onVideoWatched(String videoKey) {
        boolean changed = false;
        // The end of any video unlocks every freeze button in rows.
        for (DialogItem row : rows) {
            if ("button".equals(row.getType()) && "freeze".equals(row.getStyle())) {
                // after_freeze is the unlocked style, shared with input_freeze buttons.
                row.setStyle("after_freeze");
                changed = true;
            }
        }
        if (changed) {
            refresh();
        }
    }

    private static boolean isAnswered(DialogItem question) {
        // A question without options never counts as answered.
        if (question.getOptions() == null) {
            return false;
        }
        for (DialogOption option : question.getOptions()) {
            // A selected option with an empty value does not count.
            if (option.isSelected() && !TextUtils.isEmpty(option.getValue())) {
                return true;
            }
        }
        return false;
    }

    private boolean pageAnswered() {
        for (DialogItem row : rows) {
            // A page without questions counts as answered.
            if ("question".equals(row.getType()) && !isAnswered(row)) {
                return false;
            }
        }
        return true;
    }

    /** Buttons waiting for the page's answers unlock when all are given, and lock again when one is cleared. */
    private void updateInputFreeze() {
        boolean answered = pageAnswered();
        boolean changed = false;
        for (DialogItem row : rows) {
            if (!"button".equals(row.getType())) {
                continue;
            }
            // Only input_freeze buttons unlock here; each is remembered so it can lock again.
            if (answered && "input_freeze".equals(row.getStyle())) {
                row.setStyle("after_freeze");
                unlockedByAnswers.add(row);
                changed = true;
            } else if (!answered && unlockedByAnswers.remove(row)) {
                row.setStyle("input_freeze");
                changed = true;
            }
        }
        if (changed) {
            refresh();
        }
    }

    @Override
    public void onInputChanged(String id, Boolean error) {
        // Any change to an answer re-checks the page's buttons.
        updateInputFreeze();
    }

    @Override
    public void onValueChanged(String id) {
        updateInputFreeze();
    }

    @Override
    public void onItemClick(DialogItem item) {
        if (callback == null) {
            return;
        }
        // The click is reported before the action, even when next or submit then stays put for
        // unanswered questions.
        callback.onButtonClicked(item.getId());
        String action = item.getAction() != null ? item.getAction() : "";
        String value = item.getValue();
        // A missing or unknown action only reports the click.
        switch (action) {
            case "next":
                if (pageAnswered()) {
                    // An empty value goes to the following page, otherwise to the page with that
                    // id; past the last page nothing happens.
                    showPage(TextUtils.isEmpty(value) ? pageIndex + 1 : indexOf(value));
                }
                break;
            case "prev":
                // Like next, but without the answer check.
                showPage(TextUtils.isEmpty(value) ? pageIndex - 1 : indexOf(value));
                break;
            case "web":
                callback.onLinkOpened(value);
                break;
            case "inapp":
                callback.onLinkOpenedInApp(value);
                break;
            case "submit":
                // Saving also closes the dialog; with a question unanswered, neither happens.
                if (pageAnswered()) {
                    callback.onSaveRequested(answers(item).toString());
                    callback.onDialogDismissed();
                }
                break;
            case "close":
                callback.onDialogDismissed();
                break;
            case "finish":
                callback.onFinishRequested(value);
                break;
            case "profile":
                callback.onProfileAction(value);
                break;
        }
    }

    private int indexOf(String pageId) {
        for (int i = 0; i < pages.size(); i++) {
            // pageId is never empty here, since null and empty values move by position.
            if (pageId.equals(pages.get(i).id)) {
                return i;
            }
        }
        // -1 makes showPage ignore the move.
        return -1;
    }

    /** The page and button the campaign ended on, and each question's chosen answers. */
    private JSONObject answers(DialogItem button) {
        JSONObject response = new JSONObject();
        try {
            // The page shown when the button was pressed.
            response.put("page_id", pages.get(pageIndex).id);
            response.put("button_id", button.getId());
            response.put("language", languageLabel);
            JSONArray answers = new JSONArray();
            // Questions of every page in page order, not only the shown one.
            for (Page page : pages) {
                if (page.items == null) {
                    continue;
                }
                for (DialogItem row : page.items) {
                    if (!"question".equals(row.getType()) || row.getOptions() == null) {
                        continue;
                    }
                    JSONArray values = new JSONArray();
                    for (DialogOption option : row.getOptions()) {
                        if (option.isSelected()) {
                            // Every selected option's value, empty ones included, e.g.
                            // {"id":"q1","values":["a","b"]}.
                            values.put(option.getValue());
                        }
                    }
                    // A question with nothing selected still appears, with an empty values array.
                    answers.put(new JSONObject().put("id", row.getId()).put("values", values));
                }
            }
            response.put("answers", answers);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        return response;
    }

    @Override
    public void onAction(CampaignMetaData meta) {
        if (callback != null) {
            callback.onVideoProgress(meta);
        }
    }

    @Override
    public void onMediaFailed(String id) {
    }

    @Override
    public void onChangeLanguage() {
        // Asks for the campaign in nextLanguage; the answer goes to the host like the first fetch,
        // and the host reloads it here.
        JSONObject body = new JSONObject();
        try {
            body.put("campaign_id", campaignId);
            body.put("language", nextLanguage);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        new CampaignFetch("providers/campaign/changeLanguage", body).execute(this);
    }

    private void onCampaign(CampaignAction campaign) {
        // isAdded drops an answer that arrives after the fragment was detached.
        if (callback != null && isAdded()) {
            // Keeps the old id when the answer has none.
            campaignId = campaign.getCampaignId() != null ? campaign.getCampaignId() : campaignId;
            callback.onDialogResponse(campaign);
        }
    }

    private void onCampaignError() {
        // A popup whose campaign could not be had closes rather than staying empty.
        if (callback != null && isAdded() && pages.isEmpty()) {
            callback.onDialogDismissed();
        }
    }

    /** Fetches the campaign (by id, or in its next language); the answer is its "campaign". */
    static class CampaignFetch extends BaseOperation {
        CampaignFetch(String path, JSONObject body) {
            // An authenticated POST of body to BASE_URL followed by path.
            request = new AuthenticatedJsonRequest(Request.Method.POST, ApiConfig.BASE_URL + path, body, getSuccessListener(), getErrorListener());
        }

        @Override
        protected boolean doOnSuccess(JSONObject successData) {
            JSONObject campaign = successData.optJSONObject("campaign");
            DynamicDialog dialog = (DynamicDialog) getContext();
            // With no campaign, no dialog, or (below) no pages, this path never reaches the host.
            if (campaign == null || dialog == null) {
                return false;
            }
            CampaignAction action = CampaignAction.fromJson(campaign);
            if (action.getPages() == null) {
                return false;
            }
            dialog.onCampaign(action);
            return true;
        }

        @Override
        protected void sendOnErrorCallback(UCApiError e) {
            DynamicDialog dialog = (DynamicDialog) getContext();
            if (dialog != null) {
                dialog.onCampaignError();
            }
        }
    }
}
