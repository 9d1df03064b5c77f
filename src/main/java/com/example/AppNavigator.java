package com.example;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import models.sugar.AppConfig;

import com.welbevia.provider.welbevia_android_provider.nestedformsflow.BaseFormActivity;

import widget.imageGalleryScreen.ImageGalleryActivityModel;
import widget.models.image.PhotoEntity;

/**
 * Opens the app's screens. Screens are named by class, so a screen is opened the same way
 * whether or not its class has been loaded yet; fragments open inside FragmentWrapperActivity
 * with the extras it reads ("fragment", "title", "source", "no_toolbar", "disable_back"), and
 * the bottom tabs open on the logged-in home through its "position" extra. The no-Context
 * methods open screens from the application context as a new task.
 */
public final class AppNavigator {
    private static final String TAG = "AppNavigator";
    private static final String PROVIDER = "com.welbevia.provider.welbevia_android_provider.";
    private static final String LOGIN = PROVIDER + "auth.login.LoginActivity";
    /**
     * Not under PROVIDER: setClassName takes each name as the full class name, so it must match
     * the class exactly.
     */
    private static final String HOME = "core.loggedIn.LoggedInActivityV2";
    private static final String FRAGMENT_WRAPPER = PROVIDER + "FragmentWrapperActivity";
    private static final String WEB_VIEW = PROVIDER + "webview.WebViewActivity";
    private static final String ALERTS = PROVIDER + "alert.v2.AlertListingActivity";
    private static final String IMAGE_GALLERY = "widget.imageGalleryScreen.ImageGalleryActivity";
    private static final String INVOICE = PROVIDER + "booking.invoice.InvoiceActivity";
    private static final String TRAINING_HOME = PROVIDER + "training.v2.home.TrainingHomeActivity";
    private static final String SUBSCRIPTION = PROVIDER + "subscription.SubscriptionV2Fragment";
    private static final String CATEGORY_SEARCH = PROVIDER + "categorysearch.CategorySearchFragment";
    private static final String QUESTIONNAIRE = PROVIDER + "nestedformsflow.NestedFormActivity";
    private static final String INPUT_FORM = PROVIDER + "leads.ongoingleaddetails.fulfilment.form.InputFormActivity";
    private static final String WIDGET_LIST = PROVIDER + "widgetSection.list.WidgetListActivity";
    private static final String LOCATION_SEARCH = PROVIDER + "profileSections.location.LocationSearchActivity";
    private static final String MEDIA_UPLOAD = PROVIDER + "training.v2.mediapickerupload.MediaPickerAndUploadActivity";
    private static final String SIGN_UP = PROVIDER + "auth.signupV2.SignUpActivityV2";
    private static final String REACT = "com.welbevia.reactnative.views.UcReactActivity";
    private static final String CROP = PROVIDER + "identity.CropImageActivity";
    private static final String MULTI_PAGE_INFO = PROVIDER + "leads.ongoingleaddetails.multipageinfo.MultiPageInfoActivity";
    /** The code the ongoing booking screen reads a finished multi-page info flow under (then resumes its tasks). */
    private static final int MULTI_PAGE_INFO_REQUEST_CODE = 1210;

    private AppNavigator() {
    }

    private static Intent screen(Context context, String className) {
        // The class is looked up in this app's package only when the intent is started; a wrong
        // name fails then with ActivityNotFoundException, not here.
        return new Intent().setClassName(context, className);
    }

    /**
     * Every fragment screen is built here, so the wrapper always finds all five extras; a null
     * title or source is put as null.
     */
    private static Intent fragmentScreen(Context context, String fragmentClass, String title, String source, boolean noToolbar, boolean disableBack) {
        Intent intent = screen(context, FRAGMENT_WRAPPER);
        intent.putExtra("fragment", fragmentClass);
        intent.putExtra("title", title);
        intent.putExtra("source", source);
        intent.putExtra("no_toolbar", noToolbar);
        intent.putExtra("disable_back", disableBack);
        return intent;
    }

    private static void start(Context context, Intent intent) {
        // With no context nothing opens and nothing is reported to the caller.
        if (context == null) {
            return;
        }
        // Starting an activity from a context that is not an activity requires NEW_TASK, or the
        // platform throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void startForResult(Fragment fragment, Intent intent, int requestCode) {
        // When ActivityUtils.isFragmentInvalid is true nothing opens, so the caller never gets a
        // result for this request code.
        if (!ActivityUtils.isFragmentInvalid(fragment)) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    private static String toJson(Object model) {
        // Keeps a null model as a null extra rather than the string "null" that Gson would write.
        return model == null ? null : new Gson().toJson(model);
    }

    // LOGGED-OUT FLOW

    /**
     * The login screen becomes the only screen of the task, so back leaves the app.
     */
    public static void openLoginIntro(Context context) {
        Intent intent = screen(context, LOGIN);
        // CLEAR_TASK takes effect only together with NEW_TASK; the two finish every screen already
        // in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        start(context, intent);
    }

    public static void openLoggedOutFlow(Activity activity) {
        openLoginIntro(activity);
    }

    /**
     * After an OTP login, a number that has no profile yet goes on to sign up with it.
     */
    public static void navigate(Context context, String phoneNumber, String countryId, String otpVerifiedToken, String source) {
        Intent intent = screen(context, SIGN_UP);
        intent.putExtra("phone_number", phoneNumber);
        intent.putExtra("country_id", countryId);
        intent.putExtra("token", otpVerifiedToken);
        intent.putExtra("source", source);
        start(context, intent);
    }

    // HOME AND ITS TABS

    private static Intent homeIntent(Context context) {
        Intent intent = screen(context, HOME);
        // NEW_TASK because callers start it from the application; CLEAR_TOP finishes the screens
        // above a home already in the task instead of stacking a second home.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static void openDefaultScreen() {
        // Started from the application context, so the NEW_TASK flag set in homeIntent is required
        // here.
        Context context = UCApplication.getInstance();
        context.startActivity(homeIntent(context));
    }

    /**
     * A null position (a tab the user does not have) opens nothing.
     */
    public static void openTab(Integer position) {
        if (position == null) {
            return;
        }
        Context context = UCApplication.getInstance();
        Intent intent = homeIntent(context);
        // Put as an int, the type home reads "position" with.
        intent.putExtra("position", position.intValue());
        context.startActivity(intent);
    }

    public static void openHomeTab(String tabKey) {
        // If the lookup returns null for this key, openTab opens nothing.
        openTab(AppUtils.getBottomTabPosition(tabKey));
    }

    public static void openProfile() {
        openHomeTab("profile");
    }

    public static void openProfileCompletion() {
        openHomeTab("profile_progress");
    }

    /**
     * A screen that needs the profile found none loaded; the user is taken home.
     */
    public static void onProfileDataMissing() {
        openDefaultScreen();
    }

    public static void openNewLeadsListing(Activity activity, String source) {
        openHomeTab("new");
    }

    // SERVICES

    public static void startService(Context context, Intent intent) {
        if (context != null) {
            context.startService(intent);
        }
    }

    /**
     * From Android O on, a service started while the app may be in the background must be
     * started as a foreground service.
     */
    public static void startServiceCompat(Context context, Intent intent) {
        if (context != null) {
            // From Android O on, the started service must call startForeground soon after starting
            // or the system stops the app; below O this is a plain startService.
            ContextCompat.startForegroundService(context, intent);
        }
    }

    /**
     * A start the system refuses (the app is in the background) is logged, not thrown.
     */
    public static void startServiceSafely(Context context, Intent intent) {
        try {
            startService(context, intent);
        } catch (IllegalStateException e) {
            Log.w(TAG, "service not started", e);
        }
    }

    // WEB PAGES AND REACT SCREENS

    public static Intent buildWebIntent(Context context, String url) {
        Intent intent = screen(context, WEB_VIEW);
        intent.putExtra("url", url);
        return intent;
    }

    public static void openUrl(Context context, String url, String source) {
        // A null or empty url opens nothing.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = buildWebIntent(context, url);
        intent.putExtra("source", source);
        start(context, intent);
    }

    public static void openChatUrl(Context context, String url, String source) {
        openUrl(context, url, source);
    }

    public static void openScreen(Context context, String route, Bundle params) {
        if (context == null) {
            return;
        }
        Intent intent = screen(context, REACT);
        intent.putExtra("route", route);
        if (params != null) {
            // Added after "route", so a "route" key in params replaces the route argument.
            intent.putExtras(params);
        }
        start(context, intent);
    }

    public static void openReactRoute(Context context, String route) {
        openScreen(context, route, null);
    }

    public static void openIdCardScreen(Activity activity, String route) {
        openScreen(activity, route, null);
    }

    public static void openSafetyCentre(Context context, String route) {
        openScreen(context, route, null);
    }

    public static void openTargetsScreen(Activity activity, String route) {
        openScreen(activity, route, null);
    }

    public static void openInsuranceView(Activity activity, String source) {
        Bundle params = new Bundle();
        params.putString("source", source);
        openScreen(activity, "insurance", params);
    }

    // FRAGMENT SCREENS

    /**
     * The screen's result comes back to the activity's onActivityResult under requestCode.
     */
    public static void openFragment(Activity activity, String fragmentClass, boolean noToolbar, int requestCode) {
        if (activity != null) {
            // Title and source go to the wrapper as empty strings, not null, and back stays
            // enabled.
            activity.startActivityForResult(fragmentScreen(activity, fragmentClass, "", "", noToolbar, false), requestCode);
        }
    }

    /**
     * The fragment gets the data as the "data" extra, a JSON string.
     */
    public static void openFragment(Context context, String fragmentClass, String title, String source, JSONObject data) {
        if (context == null) {
            return;
        }
        Intent intent = fragmentScreen(context, fragmentClass, title, source, false, false);
        // A null data object is put as a null extra.
        intent.putExtra("data", data == null ? null : data.toString());
        start(context, intent);
    }

    /**
     * The fragment loads its page from the endpoint, posting the request body.
     */
    public static void openScreen(Context context, String fragmentClass, String title, String source, String endpoint, JSONObject requestBody) {
        if (context == null) {
            return;
        }
        // These pages always open without the wrapper's toolbar.
        Intent intent = fragmentScreen(context, fragmentClass, title, source, true, false);
        intent.putExtra("endpoint", endpoint);
        // A missing body is sent as "{}", so the fragment always has a JSON object to post.
        intent.putExtra("request_body", requestBody == null ? "{}" : requestBody.toString());
        start(context, intent);
    }

    public static void openFragmentWithJson(Activity activity, String source, String festivalId, JSONObject questionList, long date) {
        if (activity == null) {
            return;
        }
        Intent intent = fragmentScreen(activity, PROVIDER + "booking.festivePlan.FestiveMultiQnAFragment", "", source, true, false);
        intent.putExtra("festival_id", festivalId);
        intent.putExtra("question_list_page_model_string", questionList == null ? null : questionList.toString());
        intent.putExtra("date", date);
        // The result reaches the activity under RequestCodes.getRequestCode(), which its
        // onActivityResult must match.
        activity.startActivityForResult(intent, RequestCodes.getRequestCode());
    }

    public static void openQuestionList(Activity activity, String source, String festivalId, JSONObject questionList, long date) {
        openFragmentWithJson(activity, source, festivalId, questionList, date);
    }

    /** Request code of the festive question list, whose result carries the chosen "date". */
    public static final class RequestCodes {
        public static int getRequestCode() {
            // A fixed value; a caller comparing it against another screen's code would confuse the
            // two results.
            return 1301;
        }
    }

    public static void openCategorySearch(Activity activity, int requestCode, String screen) {
        openCategorySearchForResult(activity, requestCode, screen, null);
    }

    public static void openCategorySearchForResult(Activity activity, int requestCode, String screen, String token) {
        if (activity == null) {
            return;
        }
        Intent intent = fragmentScreen(activity, CATEGORY_SEARCH, "", screen, true, false);
        intent.putExtra("token", token);
        activity.startActivityForResult(intent, requestCode);
    }

    // SUBSCRIPTION

    public static Intent getSubscriptionV2Intent(String source, JSONObject data, Activity activity) {
        // Same as getSubscriptionIntent except that this one hides the wrapper's toolbar.
        Intent intent = fragmentScreen(activity, SUBSCRIPTION, "", source, true, false);
        intent.putExtra("data", data == null ? null : data.toString());
        return intent;
    }

    public static Intent getSubscriptionIntent(String source, JSONObject data, Activity activity) {
        Intent intent = fragmentScreen(activity, SUBSCRIPTION, "", source, false, false);
        intent.putExtra("data", data == null ? null : data.toString());
        return intent;
    }

    public static void openSubscription(Context context, String source) {
        start(context, fragmentScreen(context, SUBSCRIPTION, "", source, true, false));
    }

    public static void openSubscriptionPage(Context context, String source) {
        openSubscription(context, source);
    }

    public static void openSubscriptionSavingsPlan(Context context, String source) {
        Intent intent = fragmentScreen(context, SUBSCRIPTION, "", source, true, false);
        intent.putExtra("section", "savings_plan");
        start(context, intent);
    }

    public static void routeToSubscription(Activity activity, Fragment fragment, String source, int requestCode) {
        // The activity only builds the intent; the result goes to the fragment.
        startForResult(fragment, fragmentScreen(activity, SUBSCRIPTION, "", source, true, false), requestCode);
    }

    // TRAINING

    public static void openTraining(Context context, String source) {
        Intent intent = screen(context, TRAINING_HOME);
        // The training screens read "source_page", not the "source" key used elsewhere.
        intent.putExtra("source_page", source);
        start(context, intent);
    }

    public static void openTrainingCentre(Context context, String launchKey, String source) {
        Intent intent = screen(context, TRAINING_HOME);
        // launch_key and source_page are both put; a null launchKey is put as null.
        intent.putExtra("launch_key", launchKey);
        intent.putExtra("source_page", source);
        start(context, intent);
    }

    public static void openTrainingSection(Activity activity, String sectionKey, String source) {
        Intent intent = screen(activity, TRAINING_HOME);
        intent.putExtra("section_key", sectionKey);
        intent.putExtra("source_page", source);
        start(activity, intent);
    }

    public static void openEventAttendance(Context context, String source) {
        Intent intent = screen(context, TRAINING_HOME);
        intent.putExtra("section_key", "event_attendance");
        intent.putExtra("source_page", source);
        start(context, intent);
    }

    // WIDGET LIST SCREENS

    public static void openWidgetScreen(Context context, String sectionType, JSONObject queryParams, String source) {
        if (context == null) {
            return;
        }
        Intent intent = screen(context, WIDGET_LIST);
        // Left out entirely when null, unlike most extras here, which are put as null.
        if (queryParams != null) {
            intent.putExtra("queryParams", queryParams.toString());
        }
        intent.putExtra("sectionType", sectionType);
        intent.putExtra("source", source);
        start(context, intent);
    }

    public static void openPage(Context context, String sectionType, JSONObject queryParams, String source) {
        openWidgetScreen(context, sectionType, queryParams, source);
    }

    public static void openSection(Context context, String sectionEndpoint, JSONObject queryParams, String source) {
        openWidgetScreen(context, sectionEndpoint, queryParams, source);
    }

    public static void openSectionWithMeta(Activity activity, String source, String sectionType, JsonObject metaData) {
        // Converted from Gson to org.json through its string form; text that does not parse gives
        // null, so the screen opens with no query params.
        openWidgetScreen(activity, sectionType, metaData == null ? null : toJSONObject(metaData.toString()), source);
    }

    public static void openRedirection(Context context, String sourceId, String sourceType, Object data) {
        // Data that does not serialize to a JSON object (null, an array, a plain value) yields
        // null here, and a fresh object is used.
        JSONObject queryParams = toJSONObject(toJson(data));
        if (queryParams == null) {
            queryParams = new JSONObject();
        }
        try {
            // JSONObject.put with a null value removes the key, so a null sourceId also drops any
            // "source_id" the data had.
            queryParams.put("source_id", sourceId);
        } catch (org.json.JSONException e) {
            Log.w(TAG, "source id not added", e);
        }
        // sourceType picks the widget section that opens.
        openWidgetScreen(context, sourceType, queryParams, "tat_redirection");
    }

    /**
     * The config (a WidgetConfig) opens the multi-page info flow it names ("widget_config"): an info
     * card's "multipage_info" tap, and a job's service instructions.
     */
    public static void navigate(Activity activity, Context context, Object widgetConfig, String source) {
        // An activity is preferred so the flow stays in the caller's task; otherwise start() adds
        // NEW_TASK for a non-activity context.
        start(activity != null ? activity : context, multiPageInfo(context, widgetConfig, source));
    }

    /** The flow's result (RESULT_OK once its last page is done) goes back to the fragment. */
    public static void openInstructions(Fragment fragment, Context context, Object widgetConfig, String source) {
        if (fragment == null) {
            // Without a fragment the flow still opens, but no result comes back.
            navigate(null, context, widgetConfig, source);
            return;
        }
        startForResult(fragment, multiPageInfo(context, widgetConfig, source), MULTI_PAGE_INFO_REQUEST_CODE);
    }

    private static Intent multiPageInfo(Context context, Object widgetConfig, String source) {
        Intent intent = screen(context, MULTI_PAGE_INFO);
        // A config that is not Parcelable is left out without notice, and the flow opens without
        // "widget_config".
        if (widgetConfig instanceof android.os.Parcelable) {
            intent.putExtra("widget_config", (android.os.Parcelable) widgetConfig);
        }
        intent.putExtra("source", source);
        return intent;
    }

    /**
     * The freeze screen lists the widgets of the endpoint the server names, which
     * WidgetListButtonFragment reads as "api_end_point", with the freeze's title and flags.
     */
    public static void openAvailableFreeze(Object availableFreezeInfo, Activity activity) {
        // A null activity or an info object of another type opens nothing.
        if (activity == null || !(availableFreezeInfo instanceof AppConfig.AvailableFreezeInfo)) {
            return;
        }
        AppConfig.AvailableFreezeInfo info = (AppConfig.AvailableFreezeInfo) availableFreezeInfo;
        LeadScreenLauncher.openWidgetListButton(activity, info.getApiEndPoint(), info.getTitle(),
                info.isDisableBack(), info.isHideToolbar());
    }

    public static void openQnaFreeze(Object qnaFreezeInfo, Activity activity, boolean disableBack) {
        if (activity == null) {
            return;
        }
        Intent intent = screen(activity, QUESTIONNAIRE);
        // A generic questionnaire, as the widget list's "show_generic_qna" opens it.
        if (qnaFreezeInfo instanceof AppConfig.QnaFreezeInfo) {
            AppConfig.QnaFreezeInfo info = (AppConfig.QnaFreezeInfo) qnaFreezeInfo;
            ArrayList<String> tags = new ArrayList<>();
            // A null initial tag is sent as "", so the tags list always has exactly one entry.
            tags.add(info.getInitialTag() == null ? "" : info.getInitialTag());
            intent.putExtra("questionnaire_type", BaseFormActivity.QuestionnaireType.GENERIC_QNA);
            intent.putStringArrayListExtra("tags", tags);
            intent.putExtra("endpoint", info.getApiEndPoint());
            // Either the caller or the server can disable back; the server cannot turn it back on.
            disableBack = disableBack || !info.isBackEnabled();
        }
        intent.putExtra("source", "qna_freeze");
        intent.putExtra("disable_back", disableBack);
        // Started without a request code, so the questionnaire sends no result here.
        activity.startActivity(intent);
    }

    public static void openOnboardingGate(Activity activity) {
        openWidgetScreen(activity, "onboarding_gate", null, "logged_in");
    }

    public static void openDataList(Context context, Fragment fragment, JsonObject data, int requestCode) {
        Intent intent = screen(context, WIDGET_LIST);
        intent.putExtra("data", data == null ? null : data.toString());
        // The "data" extra may be null; nothing opens when the fragment is invalid.
        startForResult(fragment, intent, requestCode);
    }

    // ALERTS, INVOICE, GALLERY, PHOTOS

    public static void openAlerts(Activity activity, String source) {
        Intent intent = screen(activity, ALERTS);
        intent.putExtra("source", source);
        start(activity, intent);
    }

    /**
     * The result goes to the fragment when there is one, else to the activity. 3456 is the code
     * the booking screen reads a raised invoice (or the handshake it started) under.
     */
    public static void openInvoice(Activity activity, Fragment fragment, String requestId) {
        if (activity == null) {
            return;
        }
        Intent intent = screen(activity, INVOICE);
        intent.putExtra("request_id", requestId);
        if (fragment != null) {
            // The same code is used on both paths, so the booking screen handles the result the
            // same way from a fragment or an activity.
            startForResult(fragment, intent, 3456);
        } else {
            activity.startActivityForResult(intent, 3456);
        }
    }

    public static void openGallery(Activity activity, List<? extends PhotoEntity> photos, int position) {
        if (activity == null) {
            return;
        }
        Intent intent = screen(activity, IMAGE_GALLERY);
        // Copied into a new ArrayList, so later changes to the caller's list leave the gallery
        // alone and a null list shows an empty gallery.
        intent.putExtra("data", new ImageGalleryActivityModel(position, photos == null ? new ArrayList<PhotoEntity>() : new ArrayList<PhotoEntity>(photos)));
        activity.startActivity(intent);
    }

    public static void openCropper(Activity activity, Uri image) {
        if (activity == null || image == null) {
            return;
        }
        Intent intent = screen(activity, CROP);
        intent.setData(image);
        // The cropped result returns under 1504, which the activity's onActivityResult must match.
        activity.startActivityForResult(intent, 1504);
    }

    public static void openImageCrop(Activity activity, Uri image) {
        openCropper(activity, image);
    }

    public static void startPhotoUpload(Context context, Fragment fragment, String source, Object widgetConfig, String requestId, int requestCode) {
        Intent intent = screen(context, MEDIA_UPLOAD);
        intent.putExtra("source", source);
        // The config goes as a Gson string; a null config is put as null.
        intent.putExtra("config", toJson(widgetConfig));
        intent.putExtra("request_id", requestId);
        startForResult(fragment, intent, requestCode);
    }

    public static void navigateToLocationPicker(Activity activity, String source, Object currentLocation, Object serviceLocation) {
        Intent intent = screen(activity, LOCATION_SEARCH);
        intent.putExtra("source", source);
        // Only the service location is sent; currentLocation is not put on the intent.
        intent.putExtra("location", toJson(serviceLocation));
        start(activity, intent);
    }

    public static void navigateToHubSelection(Context context, String providerId, String cityKey, String categoryKey, String countryCode) {
        Intent intent = screen(context, LOCATION_SEARCH);
        intent.putExtra("provider_id", providerId);
        intent.putExtra("city_key", cityKey);
        intent.putExtra("category_key", categoryKey);
        intent.putExtra("country_code", countryCode);
        // The source is fixed, so the location screen can tell a hub choice from a location
        // search.
        intent.putExtra("source", "hub_selection");
        start(context, intent);
    }

    // QUESTIONNAIRES AND LEAD FORMS

    public static void navigateToQuestionnaire(Fragment fragment, String qnaKey, Serializable type, int requestCode, ArrayList<String> tags, boolean disableBack, String endpoint) {
        if (ActivityUtils.isFragmentInvalid(fragment)) {
            return;
        }
        Intent intent = screen(fragment.getContext(), QUESTIONNAIRE);
        intent.putExtra("qna_key", qnaKey);
        // The type is put as a Serializable extra, so its class must be readable by the
        // questionnaire screen.
        intent.putExtra("questionnaire_type", type);
        intent.putStringArrayListExtra("tags", tags);
        intent.putExtra("disable_back", disableBack);
        intent.putExtra("endpoint", endpoint);
        startForResult(fragment, intent, requestCode);
    }

    public static void openQuestionnaireForResult(Fragment fragment, String qnaKey, Serializable type, int requestCode, ArrayList<String> tags, boolean disableBack, String endpoint) {
        navigateToQuestionnaire(fragment, qnaKey, type, requestCode, tags, disableBack, endpoint);
    }

    public static void openQuestionnaire(Fragment fragment, String formId, String requestId, Serializable type, int requestCode, ArrayList<String> requestLabels, boolean disableBack) {
        if (ActivityUtils.isFragmentInvalid(fragment)) {
            return;
        }
        Intent intent = screen(fragment.getContext(), QUESTIONNAIRE);
        intent.putExtra("form_id", formId);
        intent.putExtra("request_id", requestId);
        intent.putExtra("questionnaire_type", type);
        intent.putStringArrayListExtra("request_labels", requestLabels);
        intent.putExtra("disable_back", disableBack);
        startForResult(fragment, intent, requestCode);
    }

    public static void openDiagnosis(Fragment fragment, String source, String requestId, String formId, String title, String subtitle, int questionCount, String formSource, ArrayList<String> requestLabels, boolean disableBack, int requestCode) {
        if (ActivityUtils.isFragmentInvalid(fragment)) {
            return;
        }
        Intent intent = screen(fragment.getContext(), QUESTIONNAIRE);
        intent.putExtra("source", source);
        intent.putExtra("request_id", requestId);
        intent.putExtra("form_id", formId);
        intent.putExtra("title", title);
        intent.putExtra("subtitle", subtitle);
        intent.putExtra("question_count", questionCount);
        intent.putExtra("form_source", formSource);
        intent.putStringArrayListExtra("request_labels", requestLabels);
        intent.putExtra("disable_back", disableBack);
        startForResult(fragment, intent, requestCode);
    }

    public static void openInputFormScreen(Fragment fragment, String source, Object information, int requestCode) {
        if (ActivityUtils.isFragmentInvalid(fragment)) {
            return;
        }
        Intent intent = screen(fragment.getContext(), INPUT_FORM);
        intent.putExtra("source", source);
        intent.putExtra("data", toJson(information));
        startForResult(fragment, intent, requestCode);
    }

    public static void openLeadFeedback(Fragment fragment, String source, String requestId, Object feedbackConfig) {
        if (ActivityUtils.isFragmentInvalid(fragment)) {
            return;
        }
        Intent intent = screen(fragment.getContext(), INPUT_FORM);
        intent.putExtra("source", source);
        intent.putExtra("request_id", requestId);
        intent.putExtra("state_key", "feedback");
        intent.putExtra("data", toJson(feedbackConfig));
        // Request code 0 with state "feedback"; the fragment's onActivityResult sees the result
        // under 0.
        startForResult(fragment, intent, 0);
    }

    public static void openActionScreen(Activity activity, Fragment fragment, String screenKey, String requestId, Object freeze, String source, String actionType, Object metaData) {
        if (activity == null) {
            return;
        }
        Intent intent = screen(activity, INPUT_FORM);
        intent.putExtra("state_key", screenKey);
        intent.putExtra("request_id", requestId);
        // Only whether a freeze exists is sent, as a boolean; the freeze itself is not put.
        intent.putExtra("from_freeze", freeze != null);
        intent.putExtra("source", source);
        intent.putExtra("action_type", actionType);
        intent.putExtra("data", toJson(metaData));
        // With a fragment the result returns to it; without one the screen opens and no result
        // comes back.
        if (fragment != null) {
            startForResult(fragment, intent, 0);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Returns null for null or unparsable text, so callers treat null as "no params".
     */
    private static JSONObject toJSONObject(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (org.json.JSONException e) {
            return null;
        }
    }
}
