/*
 * Shows the provider's current profile photo and lets them replace it. Profile callbacks set
 * photoUrl and fullPhotoUrl and reload the circular image. The activity subscribes through
 * ProfileManager and registers with ProfileListenerRegistry. Tapping the image opens a full-screen
 * preview when a URL is known; otherwise it opens the same camera/gallery bottom sheet as the
 * choose-photo view. A chosen image moves from camera or gallery to crop and then to upload
 * through onActivityResult, where request codes 1024, 9162 and 1504 tie each result to its step.
 * Progress is shown when a load or upload starts and hidden by the matching callbacks.
 */
package com.welbevia.provider.welbevia_android_provider;

import analytics.baseClasses.UCFragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.load.DataSource;
import com.example.AppManager;
import com.example.AppNavigator;
import com.example.AppResources;
import com.example.BaseActivity;
import com.example.CameraPermissionUtils;
import com.example.ErrorLogger;
import com.example.FragmentUtils;
import com.example.LoadError;
import com.example.ImageLoader;
import com.example.ImagePicker;
import com.example.ImageRequestListener;
import com.example.ImageRequestOptions;
import com.example.ImageTarget;
import com.example.PermissionCallback;
import com.example.PhotoUploadManager2;
import com.example.ProfileEditListener;
import com.example.ProfileListenerRegistry;
import com.example.ProfileManager;
import com.example.ProfileSection;
import com.example.ProfileSectionRequest;
import com.example.ProfileUpdateListener;
import com.example.ProviderProfile;
import com.example.UploadCallback;
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.PhotoModel;
import com.welbevia.provider.welbevia_android_provider.profileTab.ImageViewFragment;
import com.welbevia.provider.welbevia_android_provider.profileTab.ProfilePhotoChangeBottomSheet;
import com.welbevia.utilities.image.PhotoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import launch.SubscriptionType;

import org.json.JSONObject;

import widget.IconTextView;

public class ProfilePhotoGuideLinesActivity extends BaseActivity implements ProfileUpdateListener, ProfileEditListener, ProfileSectionRequest.SectionListener, UploadCallback, ImageViewFragment.ViewProfilePhotoListener, ProfilePhotoChangeBottomSheet.PhotoChangeListener {

    private Toolbar toolbar;
    private IconTextView choosePhotoView;
    private CircleImageView profileImageView;
    /**
     * Thumbnail URL resolved from the profile photo. It stays null until a profile update or photo
     * change arrives, and while it is empty a tap on the image opens the change sheet instead of
     * the preview.
     */
    private String photoUrl;
    /**
     * URL of the FULL picture size for the same photo, refreshed together with photoUrl.
     */
    private String fullPhotoUrl;
    /**
     * Starting value only: initAuthority replaces it in onCreate, and the result is handed to the
     * camera permission helper in onCameraSelected.
     */
    private String authority = "com.welbevia.provider.provider";
    private int maxRetries = 3;

    @Override
    public void inflateUI() {
        setContentView(AppResources.layout.activity_profile_photo_guide_lines);
        toolbar = findViewById(AppResources.id.toolbar);
        choosePhotoView = findViewById(AppResources.id.choose_photo);
        profileImageView = findViewById(AppResources.id.circle_image_view);
    }


    private void requestSubscription() {
        ProfileManager.subscribe(this, SubscriptionType.SUBSCRIPTION_NO_REFRESH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each of these steps dereferences views bound in inflateUI, so those fields must already
        // be set when this runs. Setting the authority first means a camera request uses the
        // package-derived value.
        initAuthority();
        setupActionBar();
        requestSubscription();
        setupClickListeners();
    }

    private void initAuthority() {
        // Builds the authority from the running package, so a package "a.b" gives "a.b.provider"
        // and it follows whatever application id the build uses.
        authority = getApplication().getPackageName() + ".provider";
    }

    private void setupActionBar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(AppResources.string.Choose_your_Profile_Picture));
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupClickListeners() {
        choosePhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhotoChangeSheet();
            }
        });

        profileImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no URL yet there is nothing to preview, so the tap falls back to the change
                // sheet. The preview is added under ImageViewFragment's tag so
                // dismissPreviewFragment can find it later, and commitAllowingStateLoss lets the
                // transaction go through even after state was saved.
                if (!TextUtils.isEmpty(photoUrl)) {
                    getSupportFragmentManager().beginTransaction().replace(AppResources.id.container,
                            ImageViewFragment.Companion.newInstance(photoUrl, ProfilePhotoGuideLinesActivity.this), ImageViewFragment.Companion.getTag()).commitAllowingStateLoss();
                } else {
                    showPhotoChangeSheet();
                }
            }
        });
    }

    private void showPhotoChangeSheet() {
        ProfilePhotoChangeBottomSheet.Companion.newInstance(this).show(getSupportFragmentManager(),
                                                                       ProfilePhotoChangeBottomSheet.Companion.getTag());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored for every request code, so backing out of the
        // camera, picker or crop leaves the current photo as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // photo taken with the camera into temp.jpg
                case 1024:
                    // The result intent is not read here. launchCamera rebuilds the URI of
                    // temp.jpg and sends that to crop.
                    launchCamera();
                    break;

                // photo picked from the gallery
                case 9162:
                    handlePickedImage(data);
                    break;

                // cropped photo ready for upload
                case 1504:
                    // The crop step returns the path of the cropped file in the "file" extra. Only
                    // a non-empty path starts an upload, and this activity is passed as the
                    // upload's callback.
                    if (data.hasExtra("file")) {
                        final String file = data.getStringExtra("file");
                        if (!TextUtils.isEmpty(file)) {
                            showProgress();
                            PhotoUploadManager2.getInstance(this).uploadProfilePhoto(this, this, file);
                        }
                    }
                    break;
            }
        }
    }

    private void launchCamera() {
        String fileName = "temp.jpg";
        // Must name the same file the camera wrote to, since nothing from the camera's result
        // intent is used. getExternalFilesDir points to app-specific storage.
        File photoFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        Intent data = new Intent();
        data.setData(Uri.fromFile(photoFile));
        startCrop(data);
    }

    private void handlePickedImage(Intent data) {
        startCrop(data);
    }

    private void startCrop(Intent data) {
        // Both the intent and its data URI must be present. A missing one, for example a picker
        // that returned no URI, shows the invalid-image message instead of opening the cropper.
        if (data != null && data.getData() != null) {
            AppNavigator.openImageCrop(this, data.getData());
        } else {
            FragmentUtils.showMessage(this, getString(AppResources.string.profile_photo_invalid_image_selected));
        }
    }

    @Override
    public void onFullUpdate(ProviderProfile profile) {
        // Updates that arrive while the activity is finishing are dropped, so no image load starts
        // on a closing screen. A null profile or photo keeps whatever image is already shown.
        if (FragmentUtils.isActivityFinishing(this)) {
            return;
        }

        if (profile != null) {
            final PhotoModel photo = profile.getProfilePhoto();
            if (photo != null) {
                resolvePhotoPaths(photo);
                loadProfilePhoto();
            }
        }
    }

    @Override
    public void onPartialUpdate(ProviderProfile profile) {
        // Handled exactly like a full update.
        if (FragmentUtils.isActivityFinishing(this)) {
            return;
        }

        if (profile != null) {
            final PhotoModel photo = profile.getProfilePhoto();
            if (photo != null) {
                resolvePhotoPaths(photo);
                loadProfilePhoto();
            }
        }
    }

    private void resolvePhotoPaths(PhotoModel photo) {
        if (photo != null) {
            // The default-size URL drives the thumbnail and the preview. The second call asks for
            // the FULL size from the same set of URLs.
            photoUrl = PhotoUtils.getPhotoUrl(this, photo.getUrls());
            fullPhotoUrl = PhotoUtils.getPhotoUrl(this, photo.getUrls(), PhotoUtils.PictureSize.FULL);
        }
    }

    protected void loadProfilePhoto() {
        // Progress is shown before the request and hidden in both listener branches, so it clears
        // whether the image loads or fails. The profile placeholder fills the view in the
        // meantime.
        showProgress();
        ImageLoader.with(profileImageView)
                .applyOptions(new ImageRequestOptions()
                        .placeholder(AppResources.drawable.profile).build())
                .load(photoUrl)
                .listener(new ImageRequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, ImageTarget<Drawable> target,
                            DataSource dataSource, boolean isFirstResource) {
                        hideProgress();
                        // Returning false does not consume the event, so under the Glide listener
                        // convention the loader still applies the result to the view.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(LoadError e, Object model, ImageTarget<Drawable> target,
                            boolean isFirstResource) {
                        hideProgress();
                        return false;
                    }


                }).into(profileImageView);
    }

    @Override
    public void onCameraSelected() {
        if (FragmentUtils.isActivityFinishing(this)) {
            return;
        }

        try {
            // onActivityResult treats request code 1024 as a camera result. Any exception from the
            // request is logged rather than thrown out of the sheet's callback.
            CameraPermissionUtils.requestCameraPermission(this, 1024,
                    new PermissionCallback(this) {
                        @Override
                        public void onPermissionResult() {

                        }
                    }, authority);
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
        }
    }

    @Override
    public void onGallerySelected() {
        if (FragmentUtils.isActivityFinishing(this)) {
            return;
        }

        ImagePicker.pickImage(this);
    }

    @Override
    public void onFinished() {
        if (FragmentUtils.isActivityFinishing(this)) {
            return;
        }
        dismissPreviewFragment();
        showProgress();
    }

    @Override
    public void onResult(boolean success, Bitmap image) {
        if (FragmentUtils.isActivityFinishing(this)) {
            return;
        }

        // Progress from the previous step is cleared first. A non-null image shows progress again
        // while a ProfileSectionRequest for "profile_photo" is attached with this activity.
        hideProgress();
        if (image != null) {
            showProgress();
            new ProfileSectionRequest("profile_photo").attachContext(this);
        }
    }

    @Override
    public void onError() {
        if (FragmentUtils.isActivityFinishing(this)) {
            return;
        }

        hideProgress();
    }

    @Override
    public void onSuccess() {
        if (FragmentUtils.isActivityFinishing(this)) {
            return;
        }

        hideProgress();
    }

    @Override
    public void onViewerClosed() {
        dismissPreviewFragment();
    }

    @Override
    public void onBackPressed() {
        // A back press first closes an open photo preview and is consumed. Default back handling
        // runs only when no preview is shown.
        if (dismissPreviewFragment()) return;
        super.onBackPressed();
    }

    private boolean dismissPreviewFragment() {
        // Looks up the preview by the tag it was added with. It returns true only when a preview
        // was found and its removal committed, which lets onBackPressed decide whether to consume
        // the press.
        UCFragment previewFragment = (UCFragment) getSupportFragmentManager().findFragmentByTag(ImageViewFragment.Companion.getTag());
        if (previewFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(previewFragment).commitAllowingStateLoss();
            return true;
        }
        return false;
    }

    @Override
    public void sendAnalyticsOnCreate(String pageName) {

    }

    @Override
    public void onEditRequested() {
        showPhotoChangeSheet();
    }

    @Override
    public void onPhotoChanged(final PhotoModel photo) {
        if (FragmentUtils.isActivityFinishing(this)) {
            return;
        }

        // Posted to the UI thread because loadProfilePhoto touches views. runOnUiThread runs the
        // block at once if the caller is already on that thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (photo != null) {
                    resolvePhotoPaths(photo);
                    // photoUrl must be set before loadProfilePhoto reads it. Both URLs are
                    // resolved again here with the application context.
                    photoUrl = PhotoUtils.getPhotoUrl(AppManager.getAppContext(), photo.getUrls());
                    loadProfilePhoto();
                    fullPhotoUrl = PhotoUtils.getPhotoUrl(AppManager.getAppContext(),
                                                          photo.getUrls(), PhotoUtils.PictureSize.FULL);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered in onResume and removed in onPause, so registry callbacks reach this activity
        // only while it is in the foreground, and the registry drops its reference when the screen
        // leaves.
        ProfileListenerRegistry.addListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        ProfileListenerRegistry.removeListener(this);
    }

    @Override
    public void onSuccess(JSONObject data) {
    }

    @Override
    public void onSectionChanged(ProfileSection section) {
    }
}
