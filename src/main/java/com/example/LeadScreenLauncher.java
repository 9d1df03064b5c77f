/*
 * Static helpers that build explicit Intents for the lead, preference, invoice, freeze, camera,
 * map and location screens, and start them. Most of them first return early when the given
 * Context, Activity or Fragment is null or judged unusable. They then put screen-specific values
 * under string keys and call either startActivity or startActivityForResult, so the caller's
 * onActivityResult gets the outcome under its request code. Many screens are Fragments hosted by a
 * generic wrapper activity, which is told which Fragment to build through a "fragment" extra
 * holding the class's canonical name. The CameraV2 and video launchers all pass through one
 * private method that writes the shared camera extras and primes the static attempt counter. The
 * session's app config chooses between alternative destinations for job history and video
 * recording, and a public static flag can block the post-invoice screen.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.camera.CameraActivity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.welbevia.designcomponents.genericModels.GenericFlatCardViewDataModel;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;
import com.welbevia.provider.welbevia_android_provider.availableFreeze.WidgetListButtonFragment;
import com.welbevia.provider.welbevia_android_provider.booking.camera.ConfirmImageActivity;
import com.welbevia.provider.welbevia_android_provider.booking.cart.CartActivity;
import com.welbevia.provider.welbevia_android_provider.booking.payment.CreateInvoiceFragment;
import com.welbevia.provider.welbevia_android_provider.cameraflow.CameraV2Activity;
import com.welbevia.provider.welbevia_android_provider.cameraflow.videorecording.CameraVideoRecordingActivity;
import com.welbevia.provider.welbevia_android_provider.cameraflow.videorecording.DefaultCameraVideoRecordingActivity;
import com.welbevia.provider.welbevia_android_provider.handshakeFlow.models.HandshakeStatus;
import com.welbevia.provider.welbevia_android_provider.leads.leaddetail.GeneralDetailsActivity;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.fulfilment.FulfilmentWebViewActivity;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.fulfilment.form.InputFormActivity;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.list.LeadDetailWidgetListFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.PostInvoiceActivity;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.model.PartialLeadModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.selecthelper.SelectHelperListingFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.freezelead.FreezeLeadActivity;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead.LeadModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.template.TemplateLeadDetailFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.template.newlead.NewLeadDetailActivity;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadStateModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.setLeadRemider.SetLeadReminderActivity;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatusdetail.UpdateStatusDetailActivity;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleads.hireddetail.hiringfreeze.HiredFreezeActivity;
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.LeadListingFragment;
import com.welbevia.provider.welbevia_android_provider.locationtracker.LocationFetchFragment;
import com.welbevia.provider.welbevia_android_provider.locationtracker.TransparentFragmentWrapperActivity;
import com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.leadpreference.NewLeadPreferencesActivity;
import com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.leadpreference.categoryprefrence.CategoryPreferenceSection;
import com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.leadpreference.categoryprefrence.CategoryPreferencesActivity;
import com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.leadpreference.editpreference.EditPreferenceActivity;

import java.util.ArrayList;
import java.util.Locale;

import models.sugar.BookingPaymentInvoice;

import org.json.JSONException;
import org.json.JSONObject;

public class LeadScreenLauncher {

    /**
     * Opens the new-lead detail screen on top of the caller's task after logging the view. key
     * must be non-null: it is matched exactly and case-sensitively against "notification" to set
     * the "GCM" extra, so "Notification" would not set it.
     */
    public static void openNewLeadDetail(Context context, String key, String requestId) {
        if (context == null) {
            return;
        }

        // The log tag is the source prefixed with "leadUtils:", e.g. key "notification" gives
        // "leadUtils:notification", and the same request id is logged.
        NotificationActionHelper.logNewLead(requestId, "leadUtils:" + key);
        Intent intent = new Intent(context, NewLeadDetailActivity.class);
        if (key.equals("notification")) {
            intent.putExtra("GCM", true);
        }
        intent.putExtra("source", key);
        intent.putExtra("request_id", requestId);
        context.startActivity(intent);
    }

    /**
     * Same logging and extras as openNewLeadDetail, but the screen is started in a fresh task that
     * replaces the existing one. With FLAG_ACTIVITY_NEW_TASK, a context that is not an Activity
     * can also start it.
     */
    public static void openNewLeadDetailNewTask(Context context, String key, String requestId) {
        if (context == null) {
            return;
        }

        NotificationActionHelper.logNewLead(requestId, "leadUtils:" + key);
        Intent intent = new Intent(context, NewLeadDetailActivity.class);
        if (key.equals("notification")) {
            intent.putExtra("GCM", true);
        }
        intent.putExtra("source", key);
        // CLEAR_TASK only takes effect together with NEW_TASK: the task's existing activities are
        // finished and the detail screen becomes its root, so Back does not return to screens
        // opened before it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("request_id", requestId);
        context.startActivity(intent);
    }

    /**
     * Hosts the template lead detail Fragment in the generic wrapper activity, with the toolbar
     * hidden and "without_cache" always true. No lead object is passed here, unlike
     * openTemplateLeadDetailWithLead.
     */
    public static void openTemplateLeadDetail(Context context, String key, String requestId) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, FragmentWrapperActivity.class);
        // getCanonicalName gives the fully qualified class name, so moving or renaming the
        // Fragment class changes this value along with it.
        intent.putExtra("fragment", TemplateLeadDetailFragment.class.getCanonicalName());
        intent.putExtra("no_toolbar", true);
        intent.putExtra("source", key);
        intent.putExtra("request_id", requestId);
        intent.putExtra("without_cache", true);
        context.startActivity(intent);
    }


    /**
     * Both flags are boxed Booleans, so Java picks the Serializable overload of putExtra. A null
     * flag is stored as null rather than throwing on unboxing, and a later boolean read of that
     * key falls back to its default.
     */
    public static void openWidgetListButton(Context context, String endpoint, String title, Boolean disableBack, Boolean noToolbar) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, FragmentWrapperActivity.class);
        intent.putExtra("fragment", WidgetListButtonFragment.class.getCanonicalName());
        intent.putExtra("no_toolbar", noToolbar);
        intent.putExtra("api_end_point", endpoint);
        intent.putExtra("title", title);
        intent.putExtra("disable_back", disableBack);
        context.startActivity(intent);
    }

    /**
     * Identical to openTemplateLeadDetail except that the LeadModel is also passed under "lead",
     * next to the request id.
     */
    public static void openTemplateLeadDetailWithLead(Context context, String key, String requestId,
                                                      LeadModel leadModel) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, FragmentWrapperActivity.class);
        intent.putExtra("fragment", TemplateLeadDetailFragment.class.getCanonicalName());
        intent.putExtra("no_toolbar", true);
        intent.putExtra("source", key);
        intent.putExtra("request_id", requestId);
        intent.putExtra("without_cache", true);
        intent.putExtra("lead", leadModel);
        context.startActivity(intent);
    }

    /**
     * Opens the widget-list form of ongoing lead detail against the fixed
     * "marketplace/leadDetail/ongoing" endpoint. Unlike the template launchers, the id goes under
     * the camelCase key "requestId", both as a plain extra and inside the JSON query parameters.
     */
    public static void openLeadDetailWidgetList(
            Context context,
            String key,
            String requestId,
            LeadModel leadModel) {
        if (context == null) {
            return;
        }
        // The query parameters travel as a JSON string, e.g. requestId "R42" gives
        // {"requestId":"R42"}. org.json removes a key whose value is null, so a null requestId
        // gives "{}".
        JSONObject queryParams = new JSONObject();
        try {
            queryParams.put("requestId", requestId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(context, FragmentWrapperActivity.class);
        intent.putExtra("fragment", LeadDetailWidgetListFragment.class.getCanonicalName());
        intent.putExtra("no_toolbar", true);
        intent.putExtra("source", key);
        intent.putExtra("requestId", requestId);
        intent.putExtra("without_cache", true);
        intent.putExtra("lead", leadModel);
        intent.putExtra("section_end_point", "marketplace/leadDetail/ongoing");
        intent.putExtra("query_params", queryParams.toString());
        context.startActivity(intent);
    }

    /**
     * Opens the lead listing in "archived" mode, sorted by the single key "responded_at", with
     * "refresh" set. The empty-state text is read from string resources through the given context,
     * which the null check above makes possible.
     */
    public static void openArchivedLeads(Context context, String source, String title) {
        if (context == null) {
            return;
        }

        // A one-element ArrayList is written through the Serializable overload, so the listing
        // receives a list even though only one sort key is given.
        ArrayList<String> sort = new ArrayList<>();
        sort.add("responded_at");

        Intent intent = new Intent(context, FragmentWrapperActivity.class);
        intent.putExtra("fragment", LeadListingFragment.class.getCanonicalName());
        intent.putExtra("source", source);
        intent.putExtra("type", "archived");
        intent.putExtra("title", title);
        intent.putExtra("sort", sort);
        intent.putExtra("refresh", true);
        intent.putExtra("empty_state", context.getString(AppResources.StringIds.archived_leads));
        context.startActivity(intent);
    }

    /**
     * Process-wide switch read only by openPostInvoice. While it is true, every call there returns
     * without starting anything and without telling the caller. As a plain static field, it starts
     * false and keeps its value until some caller changes it.
     */
    public static boolean isPostInvoiceBlocked;

    /**
     * Opens the input form and returns its result to the fragment under requestCode. The states go
     * through putParcelableArrayListExtra, which only compiles because LeadStateModel is
     * Parcelable.
     */
    public static void openInputForm(Fragment fragment, int requestCode, String source,
                                     String requestId, String stateKey, boolean complete,
                                     ArrayList<LeadStateModel> states, boolean fromFreeze) {
        if (FragmentUtils.isFragmentInvalid(fragment)) {
            return;
        }

        Intent intent = new Intent(fragment.getContext(), InputFormActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("request_id", requestId);
        intent.putExtra("state_key", stateKey);
        intent.putExtra("complete", complete);
        intent.putParcelableArrayListExtra("states", states);
        intent.putExtra("from_freeze", fromFreeze);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * The deep link goes under "url", next to the source and request id.
     */
    public static void openGeneralDetails(Context context, String source, String deepLink, String requestId) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, GeneralDetailsActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("url", deepLink);
        intent.putExtra("request_id", requestId);
        context.startActivity(intent);

    }

    /**
     * Picks the destination from the session's app config. When the config exists and enables job
     * history, the deep-link router opens it; otherwise, including when no config is loaded, the
     * "hired" home tab is shown. context is passed on without a null check.
     */
    public static void openHiredLeadDetail(Context context, String source) {
        final AppConfigRecord appConfig = SessionManager2.getInstance().getAppConfig();
        if (appConfig != null && appConfig.isJobHistoryEnabled()) {
            DeepLinkRouter.openJobHistory(context, source);
        } else {
            AppNavigator.openHomeTab("hired");
        }
    }

    /**
     * Plain launch of the preference screen with only the source attached.
     */
    public static void openNewLeadPreferences(Context context, String source) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, NewLeadPreferencesActivity.class);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    /**
     * Category and city are passed as separate extras, with the category sent both as its key and
     * under "category".
     */
    public static void openCategoryPreferences(
            Context context, String categoryKey, String category, String cityKey, String source) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, CategoryPreferencesActivity.class);
        intent.putExtra("category_key", categoryKey);
        intent.putExtra("category", category);
        intent.putExtra("city_key", cityKey);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    /**
     * The result comes back to the activity under the fixed request code 2, so its
     * onActivityResult must check for 2. source must be non-null, and here "notification" is
     * matched ignoring case, so "Notification" also sets "GCM".
     */
    public static void openEditPreference(
            Activity activity, String categoryKey,
            CategoryPreferenceSection section, String cityKey, String source) {
        if (FragmentUtils.isActivityInvalid(activity)) {
            return;
        }

        Intent intent = new Intent(activity, EditPreferenceActivity.class);
        intent.putExtra("section", section);
        intent.putExtra("category_key", categoryKey);
        intent.putExtra("city_key", cityKey);
        if (source.equalsIgnoreCase("notification")) {
            intent.putExtra("GCM", true);
        }
        intent.putExtra("source", source);
        activity.startActivityForResult(intent, 2);
    }

    /**
     * Opens directions to the given point in the Google Maps app, or does nothing when that app
     * cannot handle the Intent.
     */
    public static void openGoogleMapsDirections(Context context, double lat, double lng) {
        if (context == null) {
            return;
        }

        // Locale.ENGLISH keeps a dot as the decimal separator, because a comma locale would print
        // 12.5 as "12,500000" and break the comma-separated pair. %f gives six decimals, e.g. lat
        // 12.9716 and lng 77.5946 give "daddr=12.971600,77.594600".
        String url = String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f", lat, lng);

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // setPackage limits the Intent to the maps app, so no chooser appears and no other app,
        // such as a browser, can take it.
        intent.setPackage("com.google.android.apps.maps");

        // resolveActivity returns null when no installed activity matches, and then the launch is
        // skipped silently instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Returns early, with no callback, when the fragment is unusable or isPostInvoiceBlocked is
     * set. skipOtp is boxed and goes through the Serializable overload, so a null is kept as null,
     * while showToolbar is always a real boolean.
     */
    public static void openPostInvoice(Fragment mFragment, int requestCode, String source,
                                       PartialLeadModel partialLeadModel,
                                       Boolean skipOtp,
                                       boolean showToolbar,
                                       HandshakeStatus handshakeStatus) {
        if (FragmentUtils.isFragmentInvalid(mFragment) || isPostInvoiceBlocked) {
            return;
        }

        Intent intent = new Intent(mFragment.getContext(), PostInvoiceActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("partial_lead_model", partialLeadModel);
        intent.putExtra("skip_otp", skipOtp);
        intent.putExtra("show_toolbar", showToolbar);
        intent.putExtra("handshake_status", handshakeStatus);
        mFragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Hosts the invoice Fragment in the wrapper with a visible toolbar titled "Payment". The
     * result returns to the fragment under requestCode.
     */
    public static void openCreateInvoice(Fragment mFragment, int requestCode, String source, String requestId,
                                         String rateCardUrl, boolean isFreeze, BookingPaymentInvoice invoice) {
        if (FragmentUtils.isFragmentInvalid(mFragment)) {
            return;
        }

        Intent intent = new Intent(mFragment.getContext(), FragmentWrapperActivity.class);
        intent.putExtra("fragment", CreateInvoiceFragment.class.getCanonicalName());
        intent.putExtra("title", "Payment");
        intent.putExtra("source", source);
        intent.putExtra("no_toolbar", false);
        intent.putExtra("request_id", requestId);
        intent.putExtra("rate_card_url", rateCardUrl);
        intent.putExtra("is_freeze", isFreeze);
        // The cast selects the Parcelable overload of putExtra, so the invoice is written as a
        // Parcelable and must be read back as one.
        intent.putExtra("booking_invoice", (Parcelable) invoice);
        mFragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Marks the freeze flow as started in AuthPrefs before the freeze screen is launched, so the
     * flag is already set when the screen starts.
     */
    public static void openFreezeLead(Context context) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, FreezeLeadActivity.class);
        // SINGLE_TOP reuses a FreezeLeadActivity already at the top of the stack and hands this
        // Intent to its onNewIntent, instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        AuthPrefs.getInstance().setFreezeFlowStarted(true);
        context.startActivity(intent);
    }

    /**
     * context must be an Activity, because it is cast to one so the result can return under
     * requestCode; any other Context type throws ClassCastException at the cast.
     */
    public static void openHiredFreeze(Context context, int requestCode) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, HiredFreezeActivity.class);
        AuthPrefs.getInstance().setFreezeFlowStarted(true);
        Activity activity = (Activity) context;
        if (!FragmentUtils.isActivityInvalid(activity)) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Opens image confirmation for one upload URL and camera side. The result returns to the
     * fragment under requestCode.
     */
    public static void openConfirmImage(Fragment fragment, int requestCode, String requestId,
                                        String jobType, String uploadUrl, boolean isBackCamera,
                                        boolean overlayNeeded) {
        if (FragmentUtils.isFragmentInvalid(fragment)) {
            return;
        }

        Intent intent = new Intent(fragment.getContext(), ConfirmImageActivity.class);
        intent.putExtra("upload_url", uploadUrl);
        intent.putExtra("is_back_camera", isBackCamera);
        intent.putExtra("request_id", requestId);
        intent.putExtra("job_type", jobType);
        intent.putExtra("overlay_needed", overlayNeeded);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * The job photo camera (selfie or audit photo): the camera type and request go under the
     * camera's own keys, the photo's texts, group, count, watermark, orientation and size limits
     * as extras of their own names.
     */
    public static void openCamera(Fragment fragment, int requestCode, String requestId, boolean isBackCamera,
                                  String imageType, String title, String subtitle, String overlayUrl, String guideText,
                                  String imageGroup, String uploadEndpoint, int count, boolean isCountRequired,
                                  String watermark, String orientation, String uploadBaseUrl,
                                  int maxWidth, int maxHeight, int quality) {
        if (FragmentUtils.isFragmentInvalid(fragment)) {
            return;
        }

        Intent intent = new Intent(fragment.getContext(), CameraActivity.class);
        // The back camera maps to 0 and the front camera to 1, e.g. isBackCamera false writes 1.
        intent.putExtra(CameraActivity.getCameraTypeKey(), isBackCamera ? 0 : 1);
        intent.putExtra(CameraActivity.getRequestIdKey(), requestId);
        intent.putExtra("image_type", imageType);
        intent.putExtra("title", title);
        intent.putExtra("subtitle", subtitle);
        intent.putExtra("overlay_url", overlayUrl);
        intent.putExtra("guide_text", guideText);
        intent.putExtra("image_group", imageGroup);
        intent.putExtra("upload_endpoint", uploadEndpoint);
        intent.putExtra("count", count);
        intent.putExtra("is_count_required", isCountRequired);
        intent.putExtra("watermark", watermark);
        intent.putExtra(CameraActivity.getOrientationKey(), orientation);
        intent.putExtra("upload_base_url", uploadBaseUrl);
        // Width, height and quality go as plain ints with no range check before the launch.
        intent.putExtra("max_width", maxWidth);
        intent.putExtra("max_height", maxHeight);
        intent.putExtra("quality", quality);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Launches the photo camera from an activity with the shared extras. The two interval
     * arguments are null, so neither interval key is written.
     */
    public static void openCameraV2(
            Activity activity,
            int requestCode,
            String requestId,
            boolean isBackCamera,
            String overlay,
            String clickText,
            String approveText,
            String retakeText,
            String waitingText,
            String baseUrl,
            String cameraApiEndpoint,
            int maxCount,
            boolean isReclickVerificationEnabled,
            String flashSupported,
            String cameraOrientation,
            String uploadBaseUrl,
            boolean isCameraVideoEnabled, GenericFlatCardViewDataModel helperCard, String infoBar) {
        // The result comes back to this activity under requestCode.
        Intent intent = new Intent(activity, CameraV2Activity.class);

        putCameraV2Extras(intent, requestId, isBackCamera, overlay, clickText,
                approveText, retakeText, waitingText, baseUrl, cameraApiEndpoint, maxCount,
                isReclickVerificationEnabled, flashSupported, cameraOrientation, uploadBaseUrl, isCameraVideoEnabled, helperCard, null, null, infoBar);

        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Fragment form of the activity overload: same extras, but the result arrives at the
     * fragment's onActivityResult.
     */
    public static void openCameraV2(
            Fragment fragment,
            int requestCode,
            String requestId,
            boolean isBackCamera,
            String overlay,
            String clickText,
            String approveText,
            String retakeText,
            String waitingText,
            String baseUrl,
            String cameraApiEndpoint,
            int maxCount,
            boolean isReclickVerificationEnabled,
            String flashSupported,
            String cameraOrientation,
            String uploadBaseUrl,
            boolean isCameraVideoEnabled, GenericFlatCardViewDataModel helperCard, String infoBar) {
        Intent intent = new Intent(fragment.getContext(), CameraV2Activity.class);

        putCameraV2Extras(intent, requestId, isBackCamera, overlay, clickText,
                approveText, retakeText, waitingText, baseUrl, cameraApiEndpoint, maxCount,
                isReclickVerificationEnabled, flashSupported, cameraOrientation, uploadBaseUrl, isCameraVideoEnabled, helperCard, null, null, infoBar);

        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * The fragment is used when both are given, and nothing starts when both are null. The
     * destination comes from app config: DefaultCameraVideoRecordingActivity when the config
     * exists and enables it, otherwise CameraVideoRecordingActivity, which a missing config also
     * selects.
     */
    public static void openCameraVideoRecording(
            Activity activity,
            Fragment fragment,
            int requestCode,
            String requestId,
            boolean isBackCamera,
            String overlay,
            String clickText,
            String approveText,
            String retakeText,
            String waitingText,
            String baseUrl,
            String cameraApiEndpoint,
            int maxCount,
            boolean isReclickVerificationEnabled,
            String flashSupported,
            String cameraOrientation,
            String uploadBaseUrl,
            boolean isCameraVideoEnabled,
            GenericFlatCardViewDataModel helperCard,
            Long fetchIntervalInMinutes,
            Long fileUploadSuccessFetchIntervalInMinutes,
            String infoBar) {
        Intent intent;
        final AppConfigRecord appConfig = SessionManager2.getInstance().getAppConfig();
        if (fragment != null) {
            if (appConfig != null && appConfig.isDefaultCameraVideoRecordingEnabled()) {
                intent = new Intent(fragment.getContext(), DefaultCameraVideoRecordingActivity.class);
            } else {
                intent = new Intent(fragment.getContext(), CameraVideoRecordingActivity.class);
            }
            // Both branches write identical extras, including the two intervals that only this
            // path supplies.
            putCameraV2Extras(intent, requestId, isBackCamera, overlay, clickText,
                    approveText, retakeText, waitingText, baseUrl, cameraApiEndpoint, maxCount,
                    isReclickVerificationEnabled, flashSupported, cameraOrientation, uploadBaseUrl,
                    isCameraVideoEnabled, helperCard, fetchIntervalInMinutes,
                    fileUploadSuccessFetchIntervalInMinutes, infoBar);

            fragment.startActivityForResult(intent, requestCode);
        } else if (activity != null) {
            if (appConfig != null && appConfig.isDefaultCameraVideoRecordingEnabled()) {
                intent = new Intent(activity, DefaultCameraVideoRecordingActivity.class);
            } else {
                intent = new Intent(activity, CameraVideoRecordingActivity.class);
            }
            putCameraV2Extras(intent, requestId, isBackCamera, overlay, clickText,
                    approveText, retakeText, waitingText, baseUrl, cameraApiEndpoint, maxCount,
                    isReclickVerificationEnabled, flashSupported, cameraOrientation, uploadBaseUrl,
                    isCameraVideoEnabled, helperCard, fetchIntervalInMinutes,
                    fileUploadSuccessFetchIntervalInMinutes, infoBar);

            activity.startActivityForResult(intent, requestCode);
        }

    }

    // Fills the shared camera extras and resets the attempt counter.
    private static void putCameraV2Extras(Intent intent, String requestId, boolean isBackCamera,
                                          String overlay, String clickText, String approveText,
                                          String retakeText, String waitingText, String baseUrl,
                                          String cameraApiEndpoint, int maxCount,
                                          boolean isReclickVerificationEnabled,
                                          String flashSupported, String cameraOrientation,
                                          String uploadBaseUrl, boolean isVDLEnabled, GenericFlatCardViewDataModel helperCard,
                                          Long fetchIntervalInMinutes,
                                          Long fileUploadSuccessFetchIntervalInMinutes,
                                          String infobar) {

        // Facing is written as an android.hardware.Camera constant rather than a boolean, e.g.
        // isBackCamera true writes CAMERA_FACING_BACK.
        intent.putExtra(CameraV2Activity.CAMERA_FACING, isBackCamera ?
                Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT);
        intent.putExtra(CameraV2Activity.OVERLAY, overlay);
        intent.putExtra(CameraV2Activity.CLICK_TEXT, clickText);
        intent.putExtra(CameraV2Activity.APPROVE_TEXT, approveText);
        intent.putExtra(CameraV2Activity.RETAKE_TEXT, retakeText);
        intent.putExtra(CameraV2Activity.REQUEST_ID, requestId);
        intent.putExtra(CameraV2Activity.WAITING_TEXT, waitingText);
        // The endpoint argument is written under the IMAGE_GROUP key; openCameraForAction passes
        // its imageGroup in this slot.
        intent.putExtra(CameraV2Activity.IMAGE_GROUP, cameraApiEndpoint);
        intent.putExtra(CameraV2Activity.VERIFICATION_ENABLED, isReclickVerificationEnabled);
        intent.putExtra(CameraV2Activity.FLASH, flashSupported);
        intent.putExtra(CameraV2Activity.ORIENTATION, cameraOrientation);
        intent.putExtra(CameraV2Activity.IS_VDL_ENABLED, isVDLEnabled);
        // Optional values are written only when present. Null or empty strings and null objects
        // leave the key absent, so the camera screen finds no extra at all rather than an empty
        // one.
        if (!TextUtils.isEmpty(infobar)) {
            intent.putExtra(CameraV2Activity.INFO_BAR_TITLE, infobar);
        }
        if (helperCard != null) {
            intent.putExtra(CameraV2Activity.HELPER_CARD, helperCard);
        }
        if (!TextUtils.isEmpty(baseUrl)) {
            intent.putExtra(CameraV2Activity.URL, baseUrl);
        }

        if (!TextUtils.isEmpty(uploadBaseUrl)) {
            intent.putExtra(CameraV2Activity.BASE_URL, uploadBaseUrl);
        }

        // Only the recording launcher passes non-null intervals, so photo launches write neither
        // key.
        if (fetchIntervalInMinutes != null) {
            intent.putExtra(CameraVideoRecordingActivity.FETCH_INTERVAL_IN_MINUTES, fetchIntervalInMinutes);
        }

        if (fileUploadSuccessFetchIntervalInMinutes != null) {
            intent.putExtra(CameraVideoRecordingActivity.UPLOAD_SUCCESS_FETCH_INTERVAL_IN_MINUTES, fileUploadSuccessFetchIntervalInMinutes);
        }

        // A maxCount of zero or less leaves the previously set maximum in place, e.g. 3 sets a
        // limit of three, while 0 keeps whatever an earlier launch set.
        if (maxCount > 0) {
            AttemptCountManager.setMaxAttempts(maxCount);
        }

        // The reset runs after the limit is set and before the caller starts the activity, so the
        // count starts fresh for each launch under the current limit.
        AttemptCountManager.resetCount();
    }

    /**
     * Routes by actionType, which must be non-null. "record_video", in any case, goes to the
     * recording launcher, and anything else goes to the photo camera. On this route infoBar is
     * always null.
     */
    public static void openCameraForAction(Activity activity, Fragment fragment, int requestCode, String requestId, boolean isBackCamera, String overlay,
                                           String clickText, String approveText, String retakeText, String waitingText, String baseUrl,
                                           String imageGroup, int maxCount, boolean isReclickVerificationEnabled, String flashSupported,
                                           String cameraOrientation, String uploadBaseUrl, boolean isCameraVideoEnabled,
                                           GenericFlatCardViewDataModel helperCard, String actionType, Long durationTimeInSeconds, Long fileUploadSuccessFetchIntervalInMinutes) {
        // imageGroup fills the endpoint slot, and the two Long arguments pass on in their given
        // order.
        if (actionType.equalsIgnoreCase("record_video")) {
            openCameraVideoRecording(
                    activity,
                    fragment,
                    requestCode,
                    requestId,
                    isBackCamera,
                    overlay,
                    clickText,
                    approveText,
                    retakeText,
                    waitingText,
                    baseUrl,
                    imageGroup,
                    maxCount,
                    isReclickVerificationEnabled,
                    flashSupported,
                    cameraOrientation,
                    uploadBaseUrl,
                    isCameraVideoEnabled,
                    helperCard,
                    durationTimeInSeconds,
                    fileUploadSuccessFetchIntervalInMinutes, null
            );
        } else {
            // As in the recording launcher, the fragment is preferred, and with both null no
            // camera starts and the attempt counter is left untouched.
            if (fragment != null) {
                openCameraV2(
                        fragment,
                        requestCode,
                        requestId,
                        isBackCamera,
                        overlay,
                        clickText,
                        approveText,
                        retakeText,
                        waitingText,
                        baseUrl,
                        imageGroup,
                        maxCount,
                        isReclickVerificationEnabled,
                        flashSupported,
                        cameraOrientation,
                        uploadBaseUrl,
                        isCameraVideoEnabled,
                        helperCard, null);
            } else if (activity != null) {
                openCameraV2(
                        activity,
                        requestCode,
                        requestId,
                        isBackCamera,
                        overlay,
                        clickText,
                        approveText,
                        retakeText,
                        waitingText,
                        baseUrl,
                        imageGroup,
                        maxCount,
                        isReclickVerificationEnabled,
                        flashSupported,
                        cameraOrientation,
                        uploadBaseUrl,
                        isCameraVideoEnabled,
                        helperCard, null);
            }
        }
    }


    /**
     * Hosts the location fetch Fragment in the transparent wrapper activity with its toolbar
     * hidden. The two mandatory flags go as separate booleans, and the result returns to the
     * fragment under requestCode.
     */
    public static void openLocationFetch(Fragment fragment, int requestCode, String trigger,
                                         String requestId, boolean isMandatory, boolean isGPSMandatory) {
        if (FragmentUtils.isFragmentInvalid(fragment)) {
            return;
        }

        Intent intent = new Intent(fragment.getContext(), TransparentFragmentWrapperActivity.class);
        intent.putExtra("no_toolbar", true);
        intent.putExtra("fragment", LocationFetchFragment.class.getCanonicalName());
        intent.putExtra("trigger", trigger);
        intent.putExtra("request_id", requestId);
        intent.putExtra("is_mandatory", isMandatory);
        intent.putExtra("is_gps_mandatory", isGPSMandatory);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Activity form of the fragment overload: identical extras, with the result delivered to the
     * activity.
     */
    public static void openLocationFetch(Activity activity, int requestCode, String trigger,
                                         String requestId, boolean isMandatory, boolean isGPSMandatory) {
        if (FragmentUtils.isActivityInvalid(activity)) {
            return;
        }

        Intent intent = new Intent(activity, TransparentFragmentWrapperActivity.class);
        intent.putExtra("no_toolbar", true);
        intent.putExtra("fragment", LocationFetchFragment.class.getCanonicalName());
        intent.putExtra("trigger", trigger);
        intent.putExtra("request_id", requestId);
        intent.putExtra("is_mandatory", isMandatory);
        intent.putExtra("is_gps_mandatory", isGPSMandatory);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the web view on the given URL and returns its result to the activity under
     * requestCode.
     */
    public static void openFulfilmentWebView(Activity activity, int requestCode, String url) {
        Intent intent = new Intent(activity, FulfilmentWebViewActivity.class);
        intent.putExtra("url", url);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The Intent is built with the fragment's context but started from its host activity. The
     * result therefore reaches the activity's onActivityResult with the plain requestCode, and
     * reaches the fragment only if the activity passes it on.
     */
    public static void openCart(Fragment fragment, int requestCode, String requestId) {
        if (FragmentUtils.isFragmentInvalid(fragment)) {
            return;
        }

        Intent intent = new Intent(fragment.getContext(), CartActivity.class);
        intent.putExtra("request_id", requestId);
        fragment.getActivity().startActivityForResult(intent, requestCode);
    }

    /**
     * Always uses request code 1020, so the caller's onActivityResult must match that value.
     * stateKey goes under "key", and the boxed fromFreeze is stored through the Serializable
     * overload, so null stays null.
     */
    public static void openUpdateStatusDetail(Activity activity, String requestId, String currentStateKey, String stateKey,
                                              String questionKey, Boolean fromFreeze, String source) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, UpdateStatusDetailActivity.class);
        intent.putExtra("request_id", requestId);
        intent.putExtra("key", stateKey);
        intent.putExtra("current_state_key", currentStateKey);
        intent.putExtra("from_freeze", fromFreeze);
        intent.putExtra("source", source);
        activity.startActivityForResult(intent, 1020);
    }

    /**
     * Hosts the helper listing in the wrapper with the toolbar hidden, the fixed title "No title"
     * and back enabled. The result returns to the fragment under requestCode.
     */
    public static void openSelectHelper(Fragment mFragment, String requestId, String sectionEndpoint, int requestCode) {
        if (FragmentUtils.isFragmentInvalid(mFragment)) {
            return;
        }

        Intent intent = new Intent(mFragment.getContext(), FragmentWrapperActivity.class);
        intent.putExtra("fragment", SelectHelperListingFragment.class.getCanonicalName());
        intent.putExtra("request_id", requestId);
        intent.putExtra("section_endpoint", sectionEndpoint);
        intent.putExtra("no_toolbar", true);
        intent.putExtra("title", "No title");
        intent.putExtra("disable_back", false);
        mFragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the reminder screen for one request id and returns its result to the fragment under
     * requestCode.
     */
    public static void openSetLeadReminder(Fragment mFragment, String requestId, int requestCode) {
        Intent intent = new Intent(mFragment.getContext(),
                SetLeadReminderActivity.class);
        intent.putExtra("request_id", requestId);
        mFragment.startActivityForResult(intent, requestCode);
    }
}
