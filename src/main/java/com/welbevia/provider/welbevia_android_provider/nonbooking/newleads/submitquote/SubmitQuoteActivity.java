/*
 * Lets a provider enter a price quote for a new lead. Optionally the provider can mark the price
 * negotiable or ask for more information instead of quoting. `onCreate` reads the lead's
 * `SubmitQuoteIntent` and `BudgetModel` extras, normalises the quote limits, reads the app config
 * and then fills the views found in `inflateUI`. Tapping send runs `checkQuote`, which calls
 * `validateQuoteAmount` and may first nudge the provider when the price is above the suggested
 * score. It then logs the click and submits through `UnifiedResponseOnRequestOperation`, which
 * calls back `onResponse` or `onError(UCApiError)`. After a success, `SubmitQuoteDialog` calls
 * back `onError(String)` to play a video or `onSuccess` to finish with the result set in
 * `navigateAfterSubmit`.
 */
package com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.submitquote;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.example.AppResources;
import com.example.AnalyticsEventLogger;
import com.example.BaseActivity;
import com.example.CallReminderFeedbackListener;
import com.example.DeclineReasonsResponseListener;
import com.example.DeepLinkRouter;
import com.example.DialogHelper;
import com.example.ErrorLogger;
import com.example.ActivityUtils;
import com.example.CountryCurrencyUtil;
import com.example.LeadDetailParser;
import com.example.ProviderCommunications;
import com.example.SessionManager2;
import com.example.AppConfigRecord;
import com.example.SimpleTextWatcher;
import com.example.UCApiError;
import com.example.UnifiedResponseOnRequestOperation;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.ongoingfragments.HelperEnum;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.template.TemplateLeadDetailFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.BudgetModel;
import com.welbevia.utilities.internationalization.model.Country;

import org.json.JSONObject;

import widget.UCButton;

public class SubmitQuoteActivity extends BaseActivity implements View.OnClickListener,
        DeclineReasonsResponseListener, CallReminderFeedbackListener
{

    /**
     * Logged with the send click whenever the high-quote nudge has been shown in this screen.
     */
    public static final String DISCOURAGED_QUOTE_NUDGE = "discouraged_quote_high_nudged";
    /** parseErrorLeadValue found no new lead configuration in the error. */
    private static final int NO_LEAD_CONFIG = -1;
    private TextView currencySymbolView;
    private TextView quoteTipView, quoteTipText;
    private TextView needMoreInfoText;
    private AppCompatCheckBox priceNegotiableCheck, moreInfoCheck;
    private TextView errorView;
    private ScrollView container;
    private TextView priceUnitView;
    private TextView budgetRangeView;
    private RelativeLayout budgetContainer;
    private UCButton actionButton;
    private TextView discouragementText;

    /**
     * Set once the provider has been nudged about a high quote; after that a quote above
     * {@link SubmitQuoteIntent#getScore()} is sent on the next attempt.
     */
    private boolean higherQuoteNudged = false;
    /**
     * Lead details from the "activity_details" extra. When it is missing, `populateView` returns
     * early and the request id stays null.
     */
    private SubmitQuoteIntent intent;


    private LinearLayout sendButtonLayout;
    private Toolbar toolbar;
    private String requestId;
    private TranslateAnimation shakeAnimation;
    private SubmitQuoteDialogViewModel responseViewModel;
    private BudgetModel budgetModel;
    /**
     * `maxQuote` and `minQuote` are either a valid range with `min < max` and `min >= 0`, or both
     * -1 when no limits apply.
     */
    private int maxQuote;
    private int minQuote;
    private int providerId;
    /**
     * Starts as the intent's quote count and is replaced by "lead_value" when an error carries a
     * new lead configuration.
     */
    private int leadValue;
    private String quoteInfo;
    private EditText quoteEdit;
    private Country country;

    @Override
    public void onScreenTitleUpdated(String screenTitle) {
        AnalyticsEventLogger.logRequest("new_lead_page_load_page_submit_quote_loaded", requestId);
    }

    private void readIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            this.intent = intent.getParcelableExtra("activity_details");
            budgetModel = intent.getParcelableExtra("budget_model");
        }

        if (this.intent != null) {
            // The request id sent to the server and used in every analytics event comes from the
            // intent's title.
            requestId = this.intent.getTitle();
        }
    }

    @Override
    public void inflateUI() {
        setContentView(AppResources.LayoutIds.activity_submit_quote);
        toolbar = findViewById(AppResources.ViewIds.toolbar);
        currencySymbolView = findViewById(AppResources.ViewIds.txt_currency_symbol);
        budgetContainer = findViewById(AppResources.ViewIds.budget_display_container);
        budgetRangeView = findViewById(AppResources.ViewIds.budget_range);
        quoteEdit = findViewById(AppResources.ViewIds.edit_quote);
        priceUnitView = findViewById(AppResources.ViewIds.price_unit);
        errorView = findViewById(AppResources.ViewIds.error_message);
        priceNegotiableCheck = findViewById(AppResources.ViewIds.price_negotiable);
        moreInfoCheck = findViewById(AppResources.ViewIds.more_info);
        sendButtonLayout = findViewById(AppResources.ViewIds.button_send_quote);
        needMoreInfoText = findViewById(AppResources.ViewIds.need_more_information_text);
        container = findViewById(AppResources.ViewIds.submit_quote_container);
        actionButton = findViewById(AppResources.ViewIds.action_button);
        discouragementText = findViewById(AppResources.ViewIds.txt_discouragement);
        quoteTipView = findViewById(AppResources.ViewIds.quote_tip);
        quoteTipText = findViewById(AppResources.ViewIds.quote_tip_text);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntent();
        setupToolbar();
        readLeadConfig();
        populateView();
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(true);

            ab.setDisplayHomeAsUpEnabled(true);

            // The title reads "accept lead" when the more-info box is checked or the lead is
            // negotiable, and "respond to lead" otherwise.
            ab.setTitle(isAcceptingLead() ? getString(AppResources.StringIds.submit_quote_accept_lead_title) : getString(AppResources.StringIds.submit_quote_respond_to_lead_title));
        }
    }

    private void readLeadConfig() {
        if (intent != null) {
            leadValue = intent.getQuoteCount();
            quoteInfo = intent.getContactInfo();
            minQuote = intent.getMinBudget();
            maxQuote = intent.getMaxBudget();
        }

        // -1 marks that no quote limits are configured
        if (maxQuote <= minQuote || minQuote < 0) {
            minQuote = -1;
            maxQuote = -1;
        }

        AppConfigRecord config = SessionManager2.getInstance().getAppConfig();

        if (config != null) {
            // `providerId` is filled from the config's promotional credits value. `country` is
            // used later to format the tip amount.
            providerId = config.getPromotionalCredits();
            country = config.getCountry();
        }
    }

    private void populateView() {
        if (intent == null) return;

        AppConfigRecord config = SessionManager2.getInstance().getAppConfig();
        if (config != null) {
            currencySymbolView.setText(CountryCurrencyUtil.getPhoneNumberPrefix(config.getCountry()));
        }

        // `setupDiscouragement` must run here because it creates `shakeAnimation`, which
        // `checkQuote` plays on every send attempt.
        setupMinPriceMode();
        setupNegotiable();
        setupBudget();
        setupDiscouragement();

        // show budget label and activate listener

        priceUnitView.setText(intent.getBudgetLabel());
        sendButtonLayout.setOnClickListener(this);
    }

    private void setupDiscouragement() {
        // The animation is created even when there is no city text, because `checkQuote` may still
        // play it when the intent has a region.
        createShakeAnimation();

        if (!TextUtils.isEmpty(intent.getCity())) {
            discouragementText.setText(intent.getCity());
            discouragementText.setVisibility(View.VISIBLE);

            // The tip shows the score as currency only when the score is positive. For example, a
            // score of 1000 shows the `submit_quote_tip` text with 1000 formatted for the config
            // country.
            if (intent.getScore() > 0) {
                quoteTipView.setVisibility(View.VISIBLE);
                quoteTipView.setText(getString(AppResources.StringIds.submit_quote_tip, CountryCurrencyUtil.formatIntegerCurrency(intent.getScore(), country)));
                quoteTipText.setText(intent.getRegion());
                quoteTipText.setVisibility(View.VISIBLE);
            }

            // Updates the button label as the provider types. With a score of 1000, typing "1200"
            // shows `send_higher_quote` and "900" shows `send_quote`. Text that is not a whole
            // number, such as "" or "N/A", is logged and leaves the label as it was.
            quoteEdit.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        Long price = Long.valueOf(Long.parseLong(s.toString().trim()));
                        if (price > intent.getScore()) {
                            actionButton.setText(AppResources.StringIds.send_higher_quote);
                        } else {
                            actionButton.setText(AppResources.StringIds.send_quote);
                        }
                    } catch (NumberFormatException e) {
                        ErrorLogger.logHandledException(e);
                    }
                }
            });
        }
    }

    private void createShakeAnimation() {
        // Moves the view right by the `margin_6` dimension and back. `CycleInterpolator(1)` makes
        // one full swing over the 400 ms.
        shakeAnimation = new TranslateAnimation(0, getResources().getDimension(AppResources.DimensionIds.margin_6), 0, 0);
        shakeAnimation.setInterpolator(new CycleInterpolator(1));
        shakeAnimation.setDuration(400);
    }

    /**
     * Returns whether the quote may be sent. With no region text it is plain validation.
     * Otherwise, an invalid amount shakes the tip and blocks. The first valid amount above the
     * score is also blocked once to nudge. For example, with score 1000 and limits 500–2000,
     * "1500" is blocked on the first tap and sent on the second. "2500" is blocked and sets the
     * flag, so a corrected "1500" is sent straight away.
     */
    private boolean checkQuote(String quote) {

        if (TextUtils.isEmpty(intent.getRegion())) {
            return validateQuoteAmount(quote);
        } else {
            quoteTipText.setVisibility(View.GONE);
            if (!validateQuoteAmount(quote)) {
                quoteTipView.setTextColor(ContextCompat.getColor(this, AppResources.ColorIds.red));
                quoteTipView.clearAnimation();
                quoteTipView.startAnimation(shakeAnimation);
                actionButton.setText(AppResources.StringIds.send_quote);
                try {
                    Long price = Long.parseLong(quote);
                    // An invalid amount can be empty, non-numeric, below min or above max. Only
                    // the above-max case reaches this line with a parsed number, so only that case
                    // marks the provider as already nudged.
                    if (price > maxQuote) {
                        higherQuoteNudged = true;
                    }
                } catch (NumberFormatException e) {
                    ErrorLogger.logHandledException(e);
                }
                return false;
            } else {

                // With no limits set, validation does not parse the amount, so text that is not a
                // whole number skips the nudge.
                Long price;
                try {
                    price = Long.parseLong(quote);
                } catch (NumberFormatException e) {
                    ErrorLogger.logHandledException(e);
                    return true;
                }
                quoteTipText.setVisibility(View.VISIBLE);

                // The nudge compares against the suggested score, not `maxQuote`. A price can be
                // within the limits and still be nudged once.
                if (price > intent.getScore()) {
                    if (!higherQuoteNudged) {
                        quoteTipView.setTextColor(ContextCompat.getColor(this, AppResources.ColorIds.red));
                        quoteTipText.setTextColor(ContextCompat.getColor(this, AppResources.ColorIds.red));
                        quoteTipView.clearAnimation();
                        quoteTipView.startAnimation(shakeAnimation);
                        higherQuoteNudged = true;
                        actionButton.setText(AppResources.StringIds.send_higher_quote);
                        return false;
                    }
                } else {
                    quoteTipView.setTextColor(ContextCompat.getColor(this, AppResources.ColorIds.green_dark));
                    quoteTipText.setTextColor(ContextCompat.getColor(this, AppResources.ColorIds.text_color_1));
                    actionButton.setText(AppResources.StringIds.send_quote);
                }
            }
            return true;
        }
    }

    private void setupMinPriceMode() {
        // A negotiable lead hides the quote entry entirely, and the send button submits without a
        // price.
        if (intent.isNegotiable()) {
            container.setVisibility(View.GONE);
            needMoreInfoText.setVisibility(View.VISIBLE);
            actionButton.setText(getString(AppResources.StringIds.submit_quote_action));
            needMoreInfoText.setText(ProviderCommunications.getText("min_price_screen_text"));
        } else {
            container.setVisibility(View.VISIBLE);
            needMoreInfoText.setVisibility(View.GONE);
        }
    }

    private void setupNegotiable() {
        // The negotiable box is only made visible here. When the intent is not editable, it keeps
        // whatever visibility the layout gives it.
        if (intent.isEditable()) {
            priceNegotiableCheck.setVisibility(View.VISIBLE);
        }

        if (intent.isNegotiable()) {
            moreInfoCheck.setVisibility(View.VISIBLE);
            moreInfoCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checking "more info" puts "N/A" in the field, locks it, and clears and
                    // disables the negotiable box. That "N/A" is the text later sent as the quote,
                    // because `onClick` submits whenever this box is checked. Unchecking empties
                    // and unlocks the field.
                    if (isChecked) {
                        quoteEdit.setText("N/A");
                        quoteEdit.setEnabled(false);

                        priceNegotiableCheck.setChecked(false);
                        priceNegotiableCheck.setEnabled(false);
                        errorView.setVisibility(View.GONE);
                    } else {
                        quoteEdit.setText("");
                        quoteEdit.setEnabled(true);

                        priceNegotiableCheck.setEnabled(true);
                    }
                }
            });
        }
    }

    private void setupBudget() {
        // Without a note the whole budget block is hidden.
        if (TextUtils.isEmpty(intent.getNote())) {
            budgetContainer.setVisibility(View.GONE);
        } else {
            budgetRangeView.setText(intent.getNote());
        }
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == AppResources.ViewIds.button_send_quote) {
            // `checkQuote` runs before the analytics call, so a nudge set during this same tap is
            // already reflected in the logged value.
            boolean isValid = checkQuote(quoteEdit.getText().toString());
            AnalyticsEventLogger.logValueRequest("new_lead_page_submit_response_submit_quote_clicked", higherQuoteNudged ? DISCOURAGED_QUOTE_NUDGE : "", requestId);
            // A checked more-info box or a negotiable lead submits even when validation failed.
            // The error that `checkQuote` showed is then hidden again by `submitQuote`.
            if (moreInfoCheck.isChecked() || intent.isNegotiable() || isValid) {
                submitQuote();
            }
        }
    }

    /**
     * Returns true when no error message was produced, and always passes the message to
     * `showError`. Empty input gets the intent's currency text or the default no-quote message.
     * With limits 500–2000, "300" gets the intent's location text or the bad-quote message with
     * 500 and 2000. "2500" gets the time-slot text or the same message. "abc" is treated like
     * empty input. With no limits, any non-empty text passes without being parsed.
     */
    private boolean validateQuoteAmount(final String query) {

        String message = "";

        if (TextUtils.isEmpty(query)) {
            message = TextUtils.isEmpty(intent.getCurrency()) ? getString(AppResources.StringIds.error_text_no_quote) : intent.getCurrency();
        } else if (hasQuoteLimits()) {
            try {
                long price = Long.parseLong(query);
                if (price < minQuote) {
                    // price is lesser than minimum quote range
                    message = TextUtils.isEmpty(intent.getLocation()) ? getString(AppResources.StringIds.error_text_bad_quote, Integer.valueOf(minQuote), Integer.valueOf(maxQuote)) : intent.getLocation();
                } else if (price > maxQuote) {
                    // price is higher than maximum quote range
                    message = TextUtils.isEmpty(intent.getTimeSlot()) ? getString(AppResources.StringIds.error_text_bad_quote, Integer.valueOf(minQuote), Integer.valueOf(maxQuote)) : intent.getTimeSlot();
                }
            } catch (NumberFormatException ne) {
                message = TextUtils.isEmpty(intent.getCurrency()) ? getString(AppResources.StringIds.error_text_no_quote) : intent.getCurrency();
            }
        }
        showError(message);
        return TextUtils.isEmpty(message);
    }

    public boolean hasQuoteLimits() {
        // `readLeadConfig` sets both values to -1 together, so checking both is the same as
        // checking either.
        return (minQuote != -1 && maxQuote != -1);
    }

    private void showError(String message) {
        // The error view is made visible even for an empty message. `submitQuote` is what hides it
        // again.
        errorView.setVisibility(View.VISIBLE);
        errorView.setText(message);
    }

    private void submitQuote() {
        // Surrounding whitespace is trimmed only here, for the value actually sent.
        String quote = quoteEdit.getText().toString().trim();
        errorView.setVisibility(View.GONE);
        sendQuote(quote);
    }

    private void sendQuote(String quote) {
        showProgress();
        // The operation reports back to this activity through `onResponse` or
        // `onError(UCApiError)`. Both hide the progress shown first.
        new UnifiedResponseOnRequestOperation().sendQuoteResponse(requestId, quote, budgetModel, isPriceNegotiable(), isAcceptingLead()).execute(this);
    }

    private boolean isAcceptingLead() {
        // Also used for the toolbar title, and sent to the server as the accepting-lead flag.
        return moreInfoCheck.isChecked() || (intent != null && intent.isNegotiable());
    }

    private boolean isPriceNegotiable() {
        return priceNegotiableCheck.isChecked();
    }

    @Override
    public void onError(UCApiError error) {

        if (ActivityUtils.isActivityUnavailable(this)) { return; }

        hideProgress();

        // When the error carries a new lead configuration, the screen stays open with the updated
        // lead value and cleared contact info. Any other error shows its message and closes the
        // screen with result code 3.
        int _quoteCount = parseErrorLeadValue(error);
        if (_quoteCount != NO_LEAD_CONFIG) {
            this.quoteInfo = null;
            this.leadValue = _quoteCount;

        } else {
            ActivityUtils.showMessage(this, error.getMessage());
            navigateAfterSubmit(intent.getVideoId(), true);
        }
    }

    private void navigateAfterSubmit(String customerId, boolean showSelectedLead) {

        if (showSelectedLead) {
            // Result code 3 with no data tells the caller to show the selected lead. This is the
            // only path that finishes the activity directly.
            setResult(3);
            finish();
        } else {
            // On success the result intent opens `TemplateLeadDetailFragment` through
            // `FragmentWrapperActivity`. The activity stays open until `onSuccess` finishes it,
            // which happens when the dialog's action is tapped.
            Intent intent = new Intent(this, FragmentWrapperActivity.class);
            intent.putExtra("fragment", TemplateLeadDetailFragment.class.getCanonicalName());
            intent.putExtra("no_toolbar", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("source", "submit_quote");
            intent.putExtra("request_id", requestId);
            intent.putExtra("customer_id", customerId);
            intent.putExtra("launchReason", HelperEnum.UCLaunchReasonEnum.NewLeadResponded);
            if (responseViewModel != null) {
                intent.putExtra("message", responseViewModel.creditInformationText);
                // The recharge flag is true only when the response popup carried credit
                // information text.
                intent.putExtra("showRecharge", !TextUtils.isEmpty(responseViewModel.creditInformationText));
            }
            setResult(RESULT_OK, intent);
        }
    }

    /**
     * Walks `error.err.new_lead_configuration`. A missing level throws a JSONException, and a null
     * error JSON throws a NullPointerException. Both are logged and give `NO_LEAD_CONFIG`. A
     * configuration without "lead_value" returns `optInt`'s default of 0, which is still treated
     * as a configuration. The popup appears only while the activity is resumed.
     */
    private int parseErrorLeadValue(UCApiError error) {
        try {
            JSONObject jsonObject = error.getErrorJson();
            if (jsonObject.getJSONObject("error").getJSONObject("err").has("new_lead_configuration")) {
                JSONObject leadConfig = jsonObject.getJSONObject("error").getJSONObject("err").getJSONObject("new_lead_configuration");
                String title = leadConfig.optString("title");
                String msg = leadConfig.optString("content");
                int quoteCount = leadConfig.optInt("lead_value");
                if (isResumed) {
                    DialogHelper.showPopupDialog(this, getString(AppResources.StringIds.timer_up_symbol), title, msg);
                }
                return quoteCount;
            }
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
        }
        return NO_LEAD_CONFIG;
    }

    @Override
    public void onResponse(JSONObject response) {

        if (ActivityUtils.isActivityUnavailable(this)) { return; }

        LeadDetailParser leadDetailParser = new LeadDetailParser();
        leadDetailParser.parseLeadDetail(response);
        // The popup view model must be set before `showSubmitDialog` and `navigateAfterSubmit`,
        // which both read it.
        responseViewModel = leadDetailParser.parseResponsePopup(response);

        trackSubmitSuccess();
        hideProgress();

        ActivityUtils.showMessage(this, getResources().getString(AppResources.StringIds.Quote_submitted));
        showSubmitDialog();
        navigateAfterSubmit(intent.getVideoId(), false);
    }

    public void trackSubmitSuccess() {
        AnalyticsEventLogger.logRequest("new_lead_page_submit_response_submit_quote_successful", requestId);
    }

    private void showSubmitDialog() {
        if (ActivityUtils.isActivityUnavailable(this) || responseViewModel == null) { return; }
        // The dialog appears only while resumed and cannot be cancelled. The activity is finished
        // only through its action button.
        if (isResumed) {
            SubmitQuoteDialog dialog = new SubmitQuoteDialog();
            Bundle args = new Bundle();
            args.putParcelable("submit_quote_view_model", responseViewModel);
            dialog.setArguments(args);
            dialog.setCancelable(false);

            dialog.commitFragment(getSupportFragmentManager(), "submit");
        }
    }

    /**
     * @param videoId id of the video to open
     */
    @Override
    public void onError(String videoId) {
        // Called by `SubmitQuoteDialog` when its play-video row is tapped. Despite the name, it
        // logs the click and opens the video.
        AnalyticsEventLogger.logRequest("ongoing_lead_page_open_howitworks_response_sent_clicked", requestId);
        DeepLinkRouter.openYouTubeVideo(this, videoId);
    }

    @Override
    public void onSuccess() {
        // Called when the dialog's action is tapped. Finishing returns the `RESULT_OK` intent set
        // in `navigateAfterSubmit`.
        finish();
    }
}
