/*
 * Shows a provider's identity-verification checklist and lets the user open, view or upload each
 * required section and change the helper photo. The checklist comes from
 * GetIdentityVerificationOperation, which runs on create and on every resume, and is stored in
 * identityVerificationModel. That model drives the status or heading text, the optional photo
 * widget and the RecyclerView adapter, and it is read again to find the next empty section.
 * Section and detail screens report back through onActivityResult, which either chains to the next
 * empty section or refetches when isUpdateNeeded is set. Photo changes go from the bottom sheet to
 * the camera or gallery, then the cropper, then PhotoUploadManager2, and the upload result is
 * shown as a toast.
 */
package com.welbevia.provider.welbevia_android_provider.identity;

import analytics.baseClasses.UCFragment;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.example.ActivityUtils;
import com.example.AnalyticsEventLogger;
import com.example.ApiContext;
import com.example.AppNavigator;
import com.example.AppUtils;
import com.example.ArgumentKeys;
import com.example.BaseActivity;
import com.example.BasePermissionListener;
import com.example.CameraPermissionUtils;
import com.example.ErrorLogger;
import kotlin.jvm.functions.Function0;
import com.example.GetIdentityVerificationOperation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.example.IdentityVerificationModel;
import com.example.ImagePicker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.LokiToast;
import com.example.PermissionRequestListener;
import com.example.PhotoUploadManager2;
import com.example.ProfileSectionRequest;
import com.example.ProviderCommunications;
import com.example.R;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.example.RequiredVerification;
import com.example.StringEquality;
import com.bumptech.glide.request.target.Target;
import com.example.UploadCallback;
import com.example.VerificationAdapter;
import com.example.VerificationNavigator;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;
import com.welbevia.provider.welbevia_android_provider.UserState;
import com.welbevia.provider.welbevia_android_provider.identity.docUpload.DocUploadFragment;
import com.welbevia.provider.welbevia_android_provider.identity.models.VerificationData;
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.PhotoModel;
import com.welbevia.provider.welbevia_android_provider.profileTab.ImageViewFragment;
import com.welbevia.provider.welbevia_android_provider.profileTab.ProfilePhotoChangeBottomSheet;
import com.welbevia.utilities.image.PhotoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import widget.IconTextView;

public final class IdentityVerificationActivity
        extends BaseActivity
        implements VerificationAdapter.VerificationListener,
        GetIdentityVerificationOperation.IGetIdentityVerificationOperation,
        ProfileSectionRequest.SectionListener,
        UploadCallback, ImageViewFragment.ViewProfilePhotoListener,
        ProfilePhotoChangeBottomSheet.PhotoChangeListener {

    /**
     * Last fetched model; null until the first successful fetch, and read by both
     * populateVerificationUI and getNextEmptySection.
     */
    private IdentityVerificationModel identityVerificationModel;
    /**
     * Set after a section, detail or photo change succeeds; updateSection refetches only while it
     * is true, and no code in this class sets it back to false.
     */
    private boolean isUpdateNeeded;
    private RecyclerView rvVerifications;
    private TextView textHeading;
    private TextView textStatus;
    private IconTextView mButtonChooseProfilePhoto;
    private CircleImageView mProfilePhoto;
    /**
     * Reads the GCM boolean extra from the launching intent on first access and caches it; false
     * when the extra is absent.
     */
    private final Lazy isFromNotificationLazy = LazyKt.lazy((Function0) new IsFromNotificationLambda());
    /**
     * Starting value only; onCreate replaces it with the package name plus .provider before
     * onCameraSelected passes it to the permission helper.
     */
    private String CONTENT_PROVIDER_AUTHORITY = "com.welbevia.provider.provider";
    /**
     * Caches the helper id string extra on first access; null when the intent lacks it, and a null
     * id keeps the photo widget hidden.
     */
    private final Lazy helperIdLazy = LazyKt.lazy((Function0) new HelperIdLambda());

    /**
     * Static forwarder to showEditFragment for callers that hold this activity as an argument.
     */
    public static final void access$showEditFragment(IdentityVerificationActivity activity) {
        activity.showEditFragment();
    }

    /**
     * Static forwarder to the inherited updateData for callers that hold this activity as an
     * argument.
     */
    public static final void access$updateData(IdentityVerificationActivity activity) {
        activity.updateData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any camera request so the authority matches the package this build is
        // installed under.
        setContentProviderAuthority();
        customizeTitleBar();
        getData();
    }

    @Override
    public void onResume() {
        // Refetches every time the screen comes back to the front, which is how changes from the
        // identity_proof upload screen reach the list, since that screen is started without a
        // request code.
        getData();
        super.onResume();
    }

    private final void setContentProviderAuthority() {
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        this.CONTENT_PROVIDER_AUTHORITY = application.getPackageName() + ".provider";
    }

    private final class IsFromNotificationLambda extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return isFromNotification();
        }

        /**
         * Defaults to false, so launches without the GCM extra are treated as not coming from a
         * notification.
         */
        public final boolean isFromNotification() {
            return IdentityVerificationActivity.this.getIntent().getBooleanExtra("GCM", false);
        }

        IsFromNotificationLambda() {
            super(0);
        }
    }

    private final boolean isFromNotification() {
        return ((Boolean) isFromNotificationLazy.getValue()).booleanValue();
    }

    @Override
    public void inflateUI() {
        setContentView(R.layout.activity_identity_verification);
        // Each lookup is checked right away, so a missing view id fails here instead of at first
        // use.
        View verificationsView = findViewById(R.id.rv_verifications);
        Intrinsics.checkNotNullExpressionValue(verificationsView, "findViewById(R.id.rv_verifications)");
        this.rvVerifications = (RecyclerView) verificationsView;
        // textHeading is bound to the status_text view and textStatus to status_title;
        // populateVerificationUI makes exactly one of them visible.
        View statusTextView = findViewById(R.id.status_text);
        Intrinsics.checkNotNullExpressionValue(statusTextView, "findViewById(R.id.status_text)");
        this.textHeading = (TextView) statusTextView;
        View statusTitleView = findViewById(R.id.status_title);
        Intrinsics.checkNotNullExpressionValue(statusTitleView, "findViewById(R.id.status_title)");
        this.textStatus = (TextView) statusTitleView;
        View choosePhotoView = findViewById(R.id.choose_photo);
        Intrinsics.checkNotNullExpressionValue(choosePhotoView, "findViewById(R.id.choose_photo)");
        this.mButtonChooseProfilePhoto = (IconTextView) choosePhotoView;
        View profilePhotoView = findViewById(R.id.circle_image_view);
        Intrinsics.checkNotNullExpressionValue(profilePhotoView, "findViewById(R.id.circle_image_view)");
        this.mProfilePhoto = (CircleImageView) profilePhotoView;
    }

    private final class HelperIdLambda extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return getHelperId();
        }

        public final String getHelperId() {
            return IdentityVerificationActivity.this.getIntent().getStringExtra(ArgumentKeys.INSTANCE.getHelperIdKey());
        }

        HelperIdLambda() {
            super(0);
        }
    }

    private final String getHelperId() {
        return (String) helperIdLazy.getValue();
    }

    private final void getData() {
        showProgressSheet();
        // Sends the fetch with the cached helper id, which may be null; the result arrives in
        // onSuccessGetIdentityVerificationOperation or onErrorGetIdentityVerificationOperation.
        new GetIdentityVerificationOperation(getHelperId()).attachContext((ApiContext) this);
    }

    private final void customizeTitleBar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar can return null, in which case the title and up button are simply
        // not set.
        if (supportActionBar != null) {
            supportActionBar.setHomeButtonEnabled(true);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle(R.string.verification_identity_verification);
        }
    }

    @Override
    public void onSuccessGetIdentityVerificationOperation(IdentityVerificationModel identityVerificationModel) {
        Intrinsics.checkNotNullParameter(identityVerificationModel, "identityVerificationModel");
        // Ignores the result when ActivityUtils reports the activity invalid, so no views are
        // touched after that point.
        if (!ActivityUtils.Companion.isActivityInvalid((Activity) this)) {
            // Stored before populating because populateVerificationUI and later
            // getNextEmptySection read the field, not the argument.
            this.identityVerificationModel = identityVerificationModel;
            populateVerificationUI();
            updateData();
        }
    }

    private final void populateVerificationUI() {
        IdentityVerificationModel identityVerificationModel = this.identityVerificationModel;
        if (identityVerificationModel != null) {
            CharSequence status = (CharSequence) identityVerificationModel.getStatus();
            // A non-empty status wins and goes into textStatus; a null or zero-length status shows
            // the heading text in textHeading instead.
            if (status != null && status.length() != 0) {
                TextView statusView = this.textStatus;
                if (statusView == null) {
                    // Thrown only if inflateUI never assigned the view; the same guard repeats
                    // before every view field use below.
                    Intrinsics.throwUninitializedPropertyAccessException("textStatus");
                }
                statusView.setVisibility(View.VISIBLE);
                TextView statusTextView = this.textStatus;
                if (statusTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textStatus");
                }
                statusTextView.setText((CharSequence) identityVerificationModel.getStatus());
            } else {
                TextView headingTextView = this.textHeading;
                if (headingTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textHeading");
                }
                headingTextView.setText((CharSequence) identityVerificationModel.getHeading());
                TextView headingView = this.textHeading;
                if (headingView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textHeading");
                }
                headingView.setVisibility(View.VISIBLE);
            }
            // The photo chooser and widget appear only when a helper id was passed in; without one
            // they stay as laid out.
            if (getHelperId() != null) {
                IconTextView iconTextView = this.mButtonChooseProfilePhoto;
                if (iconTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mButtonChooseProfilePhoto");
                }
                // The click listener is built with the current model and this activity, and it is
                // rebuilt on every fetch.
                iconTextView.setOnClickListener(new ClickListener(identityVerificationModel, this));
                RelativeLayout photoWidget = (RelativeLayout) findViewById(R.id.photo_widget);
                Intrinsics.checkNotNullExpressionValue(photoWidget, "photoWidget");
                photoWidget.setVisibility(View.VISIBLE);
                PhotoModel photo = identityVerificationModel.getPhoto();
                // When the model has no photo, Glide is not called and the view keeps its current
                // image.
                if (photo != null) {
                    updatePartnerPhoto(photo);
                }
            }
            RecyclerView recyclerView = this.rvVerifications;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rvVerifications");
            }
            // The layout manager and a fresh adapter are set on every fetch, so a refetch fully
            // replaces the list with the new required verifications.
            recyclerView.setLayoutManager(new LinearLayoutManager((Context) this));
            recyclerView.setAdapter((RecyclerView.Adapter) new VerificationAdapter((VerificationAdapter.VerificationListener) this, (List) identityVerificationModel.getRequiredVerifications()));
        }
    }

    private final void updatePartnerPhoto(PhotoModel photoModel) {
        // PhotoUtils chooses one URL from the photo's url set for this context.
        String photoUrl = PhotoUtils.getPhotoUrl((Context) this, photoModel.getUrls());
        CircleImageView profilePhoto = this.mProfilePhoto;
        if (profilePhoto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProfilePhoto");
        }
        // The profile drawable shows as a placeholder until the load ends, and dontAnimate keeps
        // the image from fading in.
        RequestBuilder<Drawable> load = Glide.with((View) profilePhoto).applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.profile).dontAnimate()).load(photoUrl);
        CircleImageView profilePhotoTarget = this.mProfilePhoto;
        if (profilePhotoTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProfilePhoto");
        }
        load.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                // updateData runs for a loaded image and also in onLoadFailed, so it runs whatever
                // the outcome; returning false lets Glide continue and deliver the image or
                // failure to the view.
                IdentityVerificationActivity.this.updateData();
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                IdentityVerificationActivity.this.updateData();
                return false;
            }
        }).into((ImageView) profilePhotoTarget);
    }

    @Override
    public void onErrorGetIdentityVerificationOperation() {
        if (!ActivityUtils.Companion.isActivityInvalid((Activity) this)) {
            // Same validity guard as the success path; on error the model and list keep their
            // previous contents.
            updateData();
        }
    }

    @Override
    public void onScreenTitleUpdated(String title) {
        // Logs the adapter-reported title as the source of the page-loaded event.
        AnalyticsEventLogger.logSource("identity_verification_load_page_identity_home_loaded", title);
    }

    @Override
    public void onCtaClick(String type, String state, VerificationData data, String sectionKey) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(state, "state");
        AnalyticsEventLogger.logValue("identity_verification_edit_section_identity_home_clicked", type);
        // identity_proof is matched ignoring case and goes to the document upload fragment instead
        // of the generic section flow.
        if (StringEquality.equalsIgnoreCase(type, "identity_proof")) {
            // Launched with plain startActivity, so onActivityResult never sees it; the refetch in
            // onResume picks up its changes.
            Intent intent = new Intent((Context) this, FragmentWrapperActivity.class);
            intent.putExtra("fragment", DocUploadFragment.class.getName());
            intent.putExtra("section_key", sectionKey);
            intent.putExtra("type", type);
            intent.putExtra(ArgumentKeys.INSTANCE.getHelperIdKey(), getHelperId());
            startActivity(intent);
            return;
        }
        // Every other type goes to its section screen through openSection.
        openSection(type, state, data);
    }

    @Override
    public void onDetailsClick(String type, String state, String title, VerificationData data, String sectionKey) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(title, "title");
        AnalyticsEventLogger.logValue("identity_verification_view_section_identity_home_clicked", type);
        if (StringEquality.equalsIgnoreCase(type, "identity_proof")) {
            Intent intent = new Intent((Context) this, FragmentWrapperActivity.class);
            intent.putExtra("fragment", DocUploadFragment.class.getName());
            intent.putExtra("section_key", sectionKey);
            intent.putExtra("type", type);
            intent.putExtra(ArgumentKeys.INSTANCE.getHelperIdKey(), getHelperId());
            startActivity(intent);
            return;
        }
        // Request code 102 routes the detail result into the second case of onActivityResult.
        VerificationNavigator.INSTANCE.routeToDetailsForResult((Activity) this, 102, type, state, title, data, getHelperId());
    }

    /**
     * Codes 101 and 102 come from the section and detail screens, 1024 and 9162 from camera and
     * gallery picks, and 1504 from the cropper.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Stays null when the section screen returned no intent; getNextEmptySection then returns
        // null, so the flow falls back to updateSection.
        String completedSectionType = null;
        switch (requestCode) {
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    this.isUpdateNeeded = true;
                    if (data != null) {
                        completedSectionType = data.getStringExtra("type");
                    }
                    // Chains straight into the next section still in state empty, so the user
                    // moves through the remaining sections without returning to the list first.
                    RequiredVerification nextEmptySection = getNextEmptySection(completedSectionType);
                    if (nextEmptySection != null) {
                        openSection(nextEmptySection.getType(), nextEmptySection.getState(), nextEmptySection.getData());
                        return;
                    } else {
                        updateSection();
                        return;
                    }
                } else {
                    // A cancelled section still refetches if an earlier success had already set
                    // isUpdateNeeded.
                    updateSection();
                    return;
                }
            case 102:
                if (resultCode == Activity.RESULT_OK) {
                    this.isUpdateNeeded = true;
                    updateSection();
                    return;
                }
                // A detail screen that does not return RESULT_OK changes nothing.
                return;
            case 1024:
                // Camera results ignore both resultCode and data, because the capture is read from
                // a fixed file path.
                returnFile();
                return;
            case 9162:
                // Gallery picks pass the returned intent on unchanged.
                returnIntent(data);
                return;
            case 1504:
                // The cropper returns the cropped path in the file extra; a missing or empty path
                // ends the flow silently.
                if (data != null && data.hasExtra("file")) {
                    String croppedFilePath = data.getStringExtra("file");
                    if (!TextUtils.isEmpty(croppedFilePath)) {
                        showProgressSheet();
                        Context context = (Context) this;
                        // Uploads the cropped file for the current helper id; the response arrives
                        // in onSuccess(JSONObject) through UploadCallback.
                        PhotoUploadManager2.getInstance(context).uploadHelperPhoto((UploadCallback) this, context, croppedFilePath, getHelperId());
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    private final void returnFile() {
        // Uses temp.jpg in the app's external Pictures directory; Uri.fromFile never returns null,
        // so cropImage always opens the cropper on this path.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "temp.jpg");
        Intent intent = new Intent();
        intent.setData(Uri.fromFile(file));
        cropImage(intent);
    }

    private final void returnIntent(Intent intent) {
        // A null intent, such as from a cancelled pick, is dropped without a toast.
        if (intent != null) {
            cropImage(intent);
        }
    }

    private final void cropImage(Intent intent) {
        // Only an intent that carries a Uri reaches the cropper; otherwise the invalid-image toast
        // is shown.
        if (intent == null || intent.getData() == null) {
            ActivityUtils.Companion.showToast((Context) this, getString(R.string.profile_photo_invalid_image_selected));
            return;
        }
        AppNavigator.openCropper((Activity) this, intent.getData());
    }

    private final void updateSection() {
        // Refetches only after some success set the flag; otherwise the shown list is kept as is.
        if (this.isUpdateNeeded) {
            getData();
        }
    }

    /**
     * Returns the first section after previousType whose state is empty. For example, with types
     * a, b and c where b and c are empty, passing a gives index 0 and returns b, while passing c
     * gives index 2, fails the check 2 < 2 and returns null.
     */
    private final RequiredVerification getNextEmptySection(String previousType) {
        RequiredVerification requiredVerification = null;
        // Without a completed type there is nothing to chain from.
        if (previousType == null) {
            return null;
        }
        IdentityVerificationModel identityVerificationModel = this.identityVerificationModel;
        if (identityVerificationModel != null) {
            ArrayList<RequiredVerification> verifications = identityVerificationModel.getRequiredVerifications();
            // Stays -1 when previousType is not in the list, so the sublist below starts at 0 and
            // the whole list is scanned.
            int index = -1;
            if (verifications != null) {
                int currentIndex = 0;
                for (RequiredVerification verification : verifications) {
                    if (Intrinsics.areEqual((Object) verification.getType(), (Object) previousType)) {
                        index = currentIndex;
                        break;
                    }
                    currentIndex++;
                }
            }
            ArrayList<RequiredVerification> requiredVerifications = identityVerificationModel.getRequiredVerifications();
            // Guards the subList call: an empty list gives size - 1 = -1, and -1 < -1 is false, so
            // the method returns null.
            if (requiredVerifications != null && index < requiredVerifications.size() - 1) {
                List<RequiredVerification> subList = requiredVerifications.subList(index + 1, requiredVerifications.size());
                Intrinsics.checkNotNullExpressionValue(subList, "it.subList(previousIndex + 1, it.size)");
                for (RequiredVerification verification : subList) {
                    // The state must equal empty exactly, including case, and the previous type is
                    // skipped in case it occurs again later in the list.
                    if (Intrinsics.areEqual((Object) verification.getState(), (Object) "empty")
                            && !Intrinsics.areEqual((Object) verification.getType(), (Object) previousType)) {
                        requiredVerification = verification;
                        break;
                    }
                }
                return requiredVerification;
            }
        }
        return null;
    }

    private final void openSection(String type, String state, VerificationData data) {
        // The identity_home value tells the section screen which screen opened it.
        VerificationNavigator.INSTANCE.routeToVerificationSection((Activity) this, "identity_home", type, state, data, getHelperId());
    }

    private final void onBackClicked() {
        showProgressSheet();
        // The back key sends this section request instead of closing at once; the screen closes
        // only once a result callback decides.
        new ProfileSectionRequest("identity_verification").attachContext((ApiContext) this);
    }

    @Override
    public void onError() {
        if (!ActivityUtils.Companion.isActivityInvalid((Activity) this)) {
            // On failure the activity stays open, so a failed request never closes the screen.
            updateData();
        }
    }

    @Override
    public void onSuccess() {
        if (!ActivityUtils.Companion.isActivityInvalid((Activity) this)) {
            updateData();
            // The no-argument onSuccess holds the only finish() call in this class; a screen
            // opened from a notification routes by user state instead of finishing.
            if (isFromNotification()) {
                AppUtils.routeBasedOnUserState();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the back key on its own does not leave the
        // screen.
        AnalyticsEventLogger.logValue("identity_verification_click_back_clicked", "identity_home");
        onBackClicked();
    }

    private final void showEditFragment() {
        // The bottom sheet reports the user's choice back through onCameraSelected and
        // onGallerySelected on this activity.
        ProfilePhotoChangeBottomSheet.Companion.newInstance((ProfilePhotoChangeBottomSheet.PhotoChangeListener) this)
                .show(getSupportFragmentManager(), ProfilePhotoChangeBottomSheet.Companion.getTag());
    }

    @Override
    public void onCameraSelected() {
        if (!ActivityUtils.Companion.isActivityInvalid((Activity) this)) {
            try {
                // A denied permission does nothing; the authority is the one set in onCreate.
                CameraPermissionUtils.requestCameraPermission((Activity) this, cameraRequestCode, (PermissionRequestListener) new BasePermissionListener((Context) this) {
                    @Override
                    public void onPermissionDenied() {
                    }
                }, this.CONTENT_PROVIDER_AUTHORITY);
            } catch (Exception e) {
                // Any exception from the permission request is logged and not rethrown, so the
                // screen stays up.
                ErrorLogger.logHandledException(e);
            }
        }
    }

    @Override
    public void onGallerySelected() {
        if (!ActivityUtils.Companion.isActivityInvalid((Activity) this)) {
            // Skipped when the activity is invalid, like the camera path.
            ImagePicker.pickImage((Activity) this);
        }
    }

    @Override
    public void onViewerClosed() {
        checkAndRemoveImageViewFragment();
    }

    @Override
    public void onEditRequested() {
        showEditFragment();
    }

    private final boolean checkAndRemoveImageViewFragment() {
        // Looks up the image viewer by its tag; returns false when no viewer is attached.
        UCFragment imageViewFragment = (UCFragment) getSupportFragmentManager().findFragmentByTag(ImageViewFragment.Companion.getTag());
        if (imageViewFragment == null) {
            return false;
        }
        // commitAllowingStateLoss lets the removal go through even after the activity's state has
        // been saved, where a plain commit would throw.
        getSupportFragmentManager().beginTransaction().remove((Fragment) imageViewFragment).commitAllowingStateLoss();
        return true;
    }

    @Override
    public void onFinished() {
        if (!ActivityUtils.Companion.isActivityInvalid((Activity) this)) {
            // Closes any open viewer and shows progress before the upload response comes back.
            checkAndRemoveImageViewFragment();
            showProgressSheet();
        }
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        if (!ActivityUtils.Companion.isActivityInvalid((Activity) this)) {
            // A null response does nothing, so any progress sheet already shown stays up.
            if (jsonObject != null) {
                String message;
                // Counts as success only when isError is false or absent and imageError is absent
                // or empty; optString returns an empty string for a missing key.
                if (!jsonObject.optBoolean("isError")
                        && Intrinsics.areEqual((Object) jsonObject.optString("imageError"), (Object) "")) {
                    message = ProviderCommunications.getTextOrDefault("photo_uploaded_successfully", getString(R.string.photo_upload_successful));
                    Intrinsics.checkNotNullExpressionValue(message, "msg");
                    LokiToast.makeText((Context) this, message, Toast.LENGTH_SHORT, "icon_tick", "success_dark").show();
                    // Sets the flag before calling updateSection so the refetch is certain and the
                    // new photo appears.
                    this.isUpdateNeeded = true;
                    updateSection();
                    return;
                }
                // A rejected photo leaves the model as it was and shows a warning toast instead.
                updateData();
                message = ProviderCommunications.getTextOrDefault("warning_invalid_photo", getString(R.string.warning_invalid_photo));
                Intrinsics.checkNotNullExpressionValue(message, "msg");
                LokiToast.makeText((Context) this, message, Toast.LENGTH_SHORT, "icon_warning", "danger_base").show();
            }
        }
    }

    @Override
    public void onResult(boolean isSuccess, Bitmap bitmap) {
    }
}
