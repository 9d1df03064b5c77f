/*
 * Hosts an editable profile-section form: a presenter builds its widgets into a container, and
 * this screen handles submitting it, saving it as a draft, leaving it with unsaved changes and
 * uploading photos for it. onCreate builds the presenter from the section key and gateway name
 * taken from the intent, then attaches it to the widget container. The presenter reports back
 * through the callbacks below, which switch between loading, content and error views and drive the
 * empty-fields button. Successful saves clear saveOnStop and fire a ProfileSectionRequest with
 * this activity as listener. Photo uploads carry the endpoint through the picker's bundle and
 * remember the target widget in pendingPhotoId.
 */
package zalviFen;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.example.ApiConfig;
import com.example.BaseActivity;
import com.example.AppResources;
import com.example.AnalyticsEventLogger;
import com.example.PhotoUploadManager2;
import com.example.AppUtils;
import com.example.AppUtils2;
import com.example.DialogUtils;
import com.example.ErrorLogger;
import com.example.FragmentUtils;
import com.example.ZalviFenManager;
import com.example.SectionWidgetPresenter;
import com.example.DynamicWidgetPresenter;
import com.example.FormCallback;
import com.example.WidgetEventHandler;
import com.example.FormHost;
import com.example.UploadListener;
import com.example.FormNavigator;
import com.example.DynamicWidget;
import com.example.DataItem;
import com.example.ProfileSectionRequest;
import com.example.UploadCallback;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.identity.documents.PicturePickerBottomSheet;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.fulfilment.form.models.DialogTextsModel;
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.PhotoModel;
import widget.models.image.PhotoEntity;

import extras.CustomProgressBar;

import java.io.File;

import models.categories.Categories;

import org.json.JSONObject;

public class ZalviFenActivity extends BaseActivity
        implements FormCallback, FormHost, UploadListener, FormNavigator,
        ProfileSectionRequest.SectionListener, UploadCallback,
        PicturePickerBottomSheet.IPicturePickerBottomSheet {

    /**
     * Bundle key shared by requestPhotoUpload, which stores the upload endpoint under it, and the
     * picker callbacks, which read it back.
     */
    private final String urlKey = "url";
    private final String albumPhotoKey = "album_photo";

    private String title;
    private String sectionKey;
    private String categoryName = "";
    /**
     * Defaults to true when the intent lacks the extra. Together with
     * ErrorLogger.isProviderActive() it decides whether the screen offers drafts or only direct
     * submission.
     */
    private boolean draftEnabled;
    private boolean openedFromGcm;
    private boolean notProfile = false;
    /**
     * Cleared on every path that is done with the form (nothing to save, discard, saved, skipped),
     * so that onStop stops calling presenter.refresh().
     */
    private boolean saveOnStop = true;
    private String successDialogTitle;
    private String successDialogMessage;
    private String gatewayServiceName = "";
    /**
     * Id of the widget that asked for a photo, kept until the upload response arrives so the
     * returned URL goes to the right widget.
     */
    private String pendingPhotoId;

    private WidgetEventHandler presenter;

    private Toolbar toolbar;
    private LinearLayout emptyFieldsButton;
    private ScrollView scrollView;
    private ViewGroup widgetContainer;
    private CustomProgressBar progressBar;
    private LinearLayout errorContainer;
    private TextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupToolbar and setupListeners dereference the views assigned in inflateUI and read
        // title from readIntentExtras, so both must have run by this point.
        setupToolbar();
        initProgressMessage();
        setupListeners();

        // Read before the presenter is built because the constructor takes it; without the extra
        // it stays an empty string.
        if (getIntent() != null && getIntent().hasExtra("gateway_service_name")) {
            gatewayServiceName = getIntent().getStringExtra("gateway_service_name");
        }

        // sectionKey must already be set here, since the presenter is bound to it for the
        // activity's whole life.
        presenter = new SectionWidgetPresenter(this, sectionKey, gatewayServiceName);
        loadProfileForm();
    }

    @Override
    public void sendAnalyticsOnCreate(String from) {
        // Intent extras are read here rather than in onCreate, so sectionKey and categoryName are
        // filled before the load event is logged.
        readIntentExtras();
        AnalyticsEventLogger.logSectionSourceLead(
            "category_edit_section_load_page_loaded",
            sectionKey,
            from,
            categoryName
        );
    }

    @Override
    public void inflateUI() {
        setContentView(AppResources.layout.activity_dynamic_profile);
        toolbar = (Toolbar) findViewById(AppResources.id.toolbar);
        titleView = toolbar.findViewById(AppResources.id.title);
        emptyFieldsButton = (LinearLayout) findViewById(AppResources.id.button_empty_views);
        scrollView = (ScrollView) findViewById(AppResources.id.container_scroll);
        widgetContainer = (ViewGroup) findViewById(AppResources.id.container_widgets);
        progressBar = (CustomProgressBar) findViewById(AppResources.id.progress_bar);
        errorContainer = (LinearLayout) findViewById(AppResources.id.error_container);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            sectionKey = intent.getStringExtra("section_key");
            title = intent.getStringExtra("title");
            notProfile = intent.getBooleanExtra("not_profile", false);
            boolean fromGcm = intent.getBooleanExtra("GCM", false);
            draftEnabled = intent.getBooleanExtra("draft_enabled", true);
            // openedFromGcm is only ever set, never reset, so one GCM launch makes exitScreen
            // route by user state instead of finishing.
            if (fromGcm) {
                openedFromGcm = true;
            }
        }
        // categoryName keeps its empty default when there is no category or its key name is empty,
        // and analytics then receive an empty string.
        Categories category = ErrorLogger.getCategories();
        if (category != null && !TextUtils.isEmpty(category.getKeyName())) {
            categoryName = category.getKeyName();
        }
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        // A null or empty title falls back to the about_me string; showSectionDialog may replace
        // it later.
        if (TextUtils.isEmpty(title)) {
            titleView.setText(AppResources.string.about_me);
        } else {
            titleView.setText(title);
        }

        LinearLayout saveButton = (LinearLayout) toolbar.findViewById(AppResources.id.button_save);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsEventLogger.logSectionValue(
                    "category_edit_section_initiate_submit_profilesection_clicked",
                    sectionKey,
                    categoryName
                );
                confirmSubmit();
            }
        });
    }

    private void confirmSubmit() {
        // Only an inactive provider with drafts enabled gets the choice between submit and save
        // draft; everyone else submits at once. Both submit paths log the same analytics event
        // first.
        if (!ErrorLogger.isProviderActive() && draftEnabled) {
            DialogUtils.showDialogWithButtons(
                this,
                getString(AppResources.string.submit_or_save_draft_main),
                getString(AppResources.string.submit),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AnalyticsEventLogger.logSectionValue(
                            "category_edit_section_submit_profilesection_clicked",
                            sectionKey,
                            categoryName
                        );
                        submitProfile();
                    }
                },
                getString(AppResources.string.save_draft),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AnalyticsEventLogger.logSectionValue(
                            "category_edit_section_save_draft_clicked",
                            sectionKey,
                            categoryName
                        );
                        saveDraft();
                    }
                }
            );
        } else {
            AnalyticsEventLogger.logSectionValue(
                "category_edit_section_submit_profilesection_clicked",
                sectionKey,
                categoryName
            );
            submitProfile();
        }
    }

    private void initProgressMessage() {
        progressDialog.setMessage(getString(AppResources.string.saving_));
    }

    private void setupListeners() {
        // The empty-fields button starts hidden and appears only once onFormDataChanged reports a
        // positive count.
        emptyFieldsButton.setVisibility(View.GONE);
        scrollView.getViewTreeObserver()
            .addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    // Scrolling past the threshold from FragmentUtils fades the button out, since
                    // it has done its job once the user is scrolling through the form.
                    if (emptyFieldsButton.getVisibility() == View.VISIBLE) {
                        int scrollThreshold = FragmentUtils.getScrollThreshold(getApplicationContext());
                        if (scrollView.getScrollY() > scrollThreshold) {
                            hideEmptyFieldsButton();
                        }
                    }

                    // Logs once, when the last widget comes into view
                    Rect scrollBounds = new Rect();
                    scrollView.getDrawingRect(scrollBounds);
                    Rect widgetBounds = new Rect();
                    // An empty container gives -1, so the visibility check is skipped until
                    // widgets exist.
                    int lastIndex = widgetContainer.getChildCount() - 1;
                    if (lastIndex >= 0) {
                        widgetContainer.getChildAt(lastIndex).getHitRect(widgetBounds);
                        if (Rect.intersects(scrollBounds, widgetBounds)) {
                            // The listener unregisters itself before logging, so the scroll event
                            // is sent at most once per screen.
                            scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
                            AnalyticsEventLogger.logSectionValue(
                                "category_edit_section_scroll_page_scrolled",
                                sectionKey,
                                categoryName
                            );
                        }
                    }
                }
            });

        TextView refreshButton = (TextView) errorContainer.findViewById(AppResources.id.button_refresh);
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying re-attaches the presenter to the same container, the same call onCreate
                // makes.
                showLoading();
                loadProfileForm();
            }
        });

        showLoading();
    }

    private void hideEmptyFieldsButton() {
        // The click listener is removed first so the button can't be tapped while it fades.
        emptyFieldsButton.setOnClickListener(null);
        emptyFieldsButton.animate().alpha(0f).setDuration(200);
        // The 200 ms delay matches the fade duration, so the view is set to GONE just as it
        // reaches zero alpha.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                emptyFieldsButton.setVisibility(View.GONE);
            }
        }, 200);
    }

    /**
     * showContent, showLoading and showError each leave exactly one of scroll view, progress bar
     * and error container visible.
     */
    private void showContent() {
        scrollView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        errorContainer.setVisibility(View.GONE);
    }

    private void showLoading() {
        scrollView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        errorContainer.setVisibility(View.GONE);
    }

    private void showError() {
        scrollView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        errorContainer.setVisibility(View.VISIBLE);
    }

    private void loadProfileForm() {
        presenter.attach(widgetContainer, this);
    }

    @Override
    public void showError(String message) {
        // Callbacks can arrive after the activity is gone; these guards skip all view work in that
        // case.
        if (FragmentUtils.isActivityUnavailable(this)) {
            return;
        }
        // The message is not shown; the user gets only the generic error container with its
        // refresh button.
        showError();
    }

    @Override
    public void showSectionDialog(String title, DialogTextsModel dialogTextsModel) {
        if (FragmentUtils.isActivityUnavailable(this)) {
            return;
        }
        // The presenter's title replaces the intent title when it is non-null. Revealing the
        // content here ends the loading state; the dialog texts go unused.
        this.title = title;
        if (this.title != null) {
            titleView.setText(this.title);
        }
        showContent();
    }

    @Override
    public void onFormDataChanged(int count, final int index) {
        // count is the number of empty fields and index is the child position to scroll to.
        // Screens opened with not_profile never show the button.
        if (count > 0 && !notProfile) {
            // Cancelling the fade and restoring alpha 1 lets a button that is mid-hide reappear
            // fully visible.
            emptyFieldsButton.animate().cancel();
            emptyFieldsButton.setAlpha(1f);
            emptyFieldsButton.setVisibility(View.VISIBLE);
            TextView countText = (TextView) emptyFieldsButton.findViewById(AppResources.id.button_empty_views_text);
            // count both picks the plural form and fills the placeholder, so a count of 3 gives
            // the plural wording containing 3.
            countText.setText(getResources().getQuantityString(
                AppResources.plurals.empty_fields,
                count,
                count
            ));
            emptyFieldsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view's y inside the container serves as the scroll target, so the tapped
                    // field ends up at the top of the visible area.
                    View view = widgetContainer.getChildAt(index);
                    scrollView.smoothScrollTo(0, (int) view.getY());
                    emptyFieldsButton.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void onStop() {
        if (saveOnStop) {
            // Refreshing on stop runs only while saveOnStop is still true, that is, while the form
            // has not been saved, skipped or discarded.
            presenter.refresh();
        }
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        AnalyticsEventLogger.logSectionValue(
            "category_edit_section_click_back_clicked",
            sectionKey,
            categoryName
        );
        presenter.refresh();
        // After the refresh, a form with no saved data exits at once, and saveOnStop is cleared so
        // onStop won't refresh again.
        if (!presenter.hasSavedData()) {
            saveOnStop = false;
            exitScreen();
            return;
        }
        // The same provider and draft rule as confirmSubmit: an inactive provider with drafts
        // enabled saves a draft silently, others see the unsaved-changes dialog.
        if (!ErrorLogger.isProviderActive() && draftEnabled) {
            saveDraft();
        } else {
            showUnsavedChangesDialog();
        }
    }

    private void exitScreen() {
        // A screen opened from a GCM notification routes by user state instead of finishing.
        if (openedFromGcm) {
            AppUtils.routeBasedOnUserState();
        } else {
            finish();
        }
    }

    private void showUnsavedChangesDialog() {
        // With drafts disabled no listener is passed and the button is labelled cancel. With
        // drafts enabled it exits without clearing the cache, and saveOnStop stays true so onStop
        // refreshes the presenter once more.
        DialogInterface.OnClickListener draftCallback = null;
        if (draftEnabled) {
            draftCallback = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AnalyticsEventLogger.logSectionValue(
                        "category_edit_section_save_draft_clicked",
                        sectionKey,
                        categoryName
                    );
                    exitScreen();
                }
            };
        }
        DialogInterface.OnClickListener discardCallback = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AnalyticsEventLogger.logSectionValue(
                    "category_edit_section_discard_draft_clicked",
                    sectionKey,
                    categoryName
                );
                // Discard turns off the stop-time refresh and clears the presenter's cache before
                // leaving.
                saveOnStop = false;
                presenter.clearCache();
                exitScreen();
            }
        };
        // Button labels follow draftEnabled: saved_draft and unsaved_changes_save_text with
        // drafts, cancel and discard_changes_text without.
        String draftText = getString(draftEnabled
            ? AppResources.string.saved_draft
            : AppResources.string.cancel);
        String discardText = getString(draftEnabled
            ? AppResources.string.unsaved_changes_save_text
            : AppResources.string.discard_changes_text);
        DialogUtils.showDialogWithTitleAndButtons(
            this,
            getString(AppResources.string.unsaved_changes_main_text),
            discardText,
            draftText,
            draftCallback,
            getString(AppResources.string.discard),
            discardCallback
        );
    }

    private void submitProfile() {
        showProgress();
        // The progress dialog stays up until a callback such as onNext, onInvalidWidget, onError
        // or onSuccess hides it.
        presenter.submit(this);
    }

    private void saveDraft() {
        showProgress();
        presenter.collectAndSave(this);
    }

    @Override
    public void onInvalidWidget(int index, View view) {
        // An invalid widget hides progress and scrolls to the first widget reported, using the
        // same offset rule as the empty-fields button.
        if (isFinishing()) {
            return;
        }
        hideProgress();
        View childAt = widgetContainer.getChildAt(index);
        scrollView.smoothScrollTo(0, (int) childAt.getY());
    }

    @Override
    public void onNext() {
        if (FragmentUtils.isActivityUnavailable(this)) {
            return;
        }
        hideProgress();
    }

    @Override
    public void onSaved(DialogTextsModel dialogTextsModel) {
        if (FragmentUtils.isActivityUnavailable(this)) {
            return;
        }
        AnalyticsEventLogger.logSectionValue(
            "category_edit_section_submit_profilesection_successful",
            sectionKey,
            categoryName
        );
        // With a null model the success dialog keeps whatever title and message were stored
        // before, which may be null.
        if (dialogTextsModel != null) {
            successDialogTitle = dialogTextsModel.getTitle();
            successDialogMessage = dialogTextsModel.getMessage();
        }

        // All ZalviFenManager preferences are cleared and saveOnStop is turned off once the
        // section is saved.
        ZalviFenManager.getPrefs().clearAll();
        saveOnStop = false;
        // Screens opened with not_profile show the success dialog right away. Profile sections
        // first fire a ProfileSectionRequest with this activity as its listener.
        if (notProfile) {
            hideProgress();
            showSubmitSuccessDialog();
        } else {
            new ProfileSectionRequest(null, sectionKey, true).attachContext(this);
        }
    }

    @Override
    public void onErrorSaveDraft() {
        if (FragmentUtils.isActivityUnavailable(this)) {
            return;
        }
        hideProgress();
    }

    @Override
    public void onSkip() {
        if (FragmentUtils.isActivityUnavailable(this)) {
            return;
        }
        // Skipping counts as a saved draft: it shows the toast, stops the stop-time refresh and
        // re-requests the section the same way onSaved does.
        String message = getString(AppResources.string.saved_draft);
        FragmentUtils.showToast(this, message);
        saveOnStop = false;
        new ProfileSectionRequest(null, sectionKey, true).attachContext(this);
    }

    private void showSubmitSuccessDialog() {
        AlertDialog dialog = DialogUtils.createDialogWithTitle(
            this,
            successDialogTitle,
            successDialogMessage,
            getString(AppResources.string.dismiss),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    exitScreen();
                }
            }
        );
        // A null dialog shows nothing. Otherwise it cannot be cancelled, so the dismiss button,
        // which calls exitScreen, is the only way out.
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    @Override
    public void onError() {
        if (FragmentUtils.isActivityUnavailable(this)) {
            return;
        }
        hideProgress();
        String error = getString(AppResources.string.failed_to_update_profile);
        FragmentUtils.showToast(this, error);
    }

    @Override
    public void onSuccess() {
        if (FragmentUtils.isActivityUnavailable(this)) {
            return;
        }
        hideProgress();
        // Active providers get the success dialog before leaving; others exit at once.
        if (ErrorLogger.isProviderActive()) {
            showSubmitSuccessDialog();
        } else {
            exitScreen();
        }
    }

    @Override
    public void requestPhotoUpload(String photoId, String endpoint) {
        if (FragmentUtils.isActivityUnavailable(this)) {
            return;
        }
        // Stored before the picker opens, because the picker callbacks carry only the bundle, not
        // the widget id.
        pendingPhotoId = photoId;
        
        Bundle bundle = new Bundle();
        // The endpoint rides in the picker's bundle and comes back through onGalleryImage or
        // onCameraImage.
        bundle.putString(urlKey, endpoint);
        PicturePickerBottomSheet.newInstance(bundle)
            .show(getSupportFragmentManager(), PicturePickerBottomSheet.fragmentTag);
    }

    @Override
    public void onGalleryImage(Uri contentUri, Bundle bundle) {
        // Without the endpoint in the returned bundle there is nowhere to upload, so the image is
        // dropped.
        if (bundle == null || bundle.getString(urlKey) == null) return;
        uploadPhoto(contentUri.toString(), bundle.getString(urlKey));
    }

    @Override
    public void onCameraImage(String filePath, Bundle bundle) {
        if (filePath == null || bundle == null || bundle.getString(urlKey) == null)
            return;

        File imageFile = new File(filePath);
        // The camera path is wrapped in a File and turned back into a string, so both pickers hand
        // uploadPhoto a plain path or URI string.
        uploadPhoto(imageFile.toString(), bundle.getString(urlKey));
    }

    private void uploadPhoto(String filePath, String endpoint) {
        // Empty or null path or endpoint skips the request. The full URL is ApiConfig.baseUrl with
        // the relative endpoint appended.
        if (!TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(endpoint)) {
            PhotoUploadManager2 manager = PhotoUploadManager2.getInstance(this);
            manager.sendRequest(this, ApiConfig.baseUrl + endpoint, this, filePath);
        }
    }

    @Override
    public void onFinished() {
        if (FragmentUtils.isActivityUnavailable(this)) {
            return;
        }
        // onFinished shows the progress dialog and onResult hides it again, whatever the upload
        // outcome.
        showProgress();
    }

    @Override
    public void onResult(boolean didUpload, Bitmap bitmap) {
        if (FragmentUtils.isActivityUnavailable(this)) {
            return;
        }
        hideProgress();
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        if (FragmentUtils.isActivityUnavailable(this)) {
            return;
        }
        // Only a success payload containing album_photo is parsed. Gson maps it to PhotoModel, and
        // the full-size, medium-resolution URL becomes the value of the widget named by
        // pendingPhotoId.
        JSONObject successData = AppUtils2.getSuccessData(jsonObject);
        if (successData != null && successData.has(albumPhotoKey)) {
            JSONObject photoJson = successData.optJSONObject(albumPhotoKey);
            if (photoJson != null) {
                Gson gson = new Gson();
                PhotoModel photo = gson.fromJson(photoJson.toString(), PhotoModel.class);
                if (photo != null &&
                        presenter instanceof DynamicWidgetPresenter) {
                    String url = photo.getUrls()
                        .getUrl(PhotoEntity.SIZE_FULL, PhotoEntity.RES_MEDIUM);
                    ((DynamicWidgetPresenter) presenter).updateWidgetValue(
                        url,
                        pendingPhotoId
                    );
                }
            }
        }
        // Progress is hidden whether or not the response held a usable photo.
        hideProgress();
    }

    /**
     * These interface callbacks need no handling on this screen, so their bodies are empty.
     */
    @Override
    public void onValidated() {
    }

    @Override
    public void onWidgetChanged(DynamicWidget dynamicWidget) {
    }

    @Override
    public void onWidgetEvent(DynamicWidget dynamicWidget, DataItem dataItem) {
    }
}
