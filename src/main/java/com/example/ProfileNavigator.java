package com.example;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.AlbumModel;

/**
 * Opens the profile's screens: a section's editor (the dynamic section screen, ZalviFen), identity
 * verification, the albums, album photos, a web page and the photo gallery. Screens are named by class name so
 * the navigator does not load them; a flags value of -1 keeps the intent's default flags. Every
 * method does nothing for a null context.
 */
public final class ProfileNavigator {
    /**
     * These names go to setClassName. A renamed or moved screen fails only when startActivity is
     * called.
     */
    private static final String SECTION_SCREEN = "zalviFen.ZalviFenActivity";
    private static final String IDENTITY_SCREEN = "com.welbevia.provider.welbevia_android_provider.identity.IdentityVerificationActivity";
    private static final String ALBUMS_SCREEN = "com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.ProfileAlbumsActivity";
    private static final String PHOTOS_SCREEN = "com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.PhotoScrollActivity";
    private static final String LOCATION_SCREEN = "com.welbevia.provider.welbevia_android_provider.profileSections.location.LocationRadiusActivity";
    private static final String WEB_SCREEN = "com.welbevia.provider.welbevia_android_provider.webview.WebViewActivity";
    private static final String REFERRAL_ATTRIBUTION = "com.welbevia.provider.welbevia_android_provider.referral.v2.attribution.ReferralAttributionFragment";

    private ProfileNavigator() {
    }

    /**
     * Every screen gets "source", which is null for the web page. A flags value other than -1,
     * including 0, replaces all of the intent's flags.
     */
    private static Intent screen(Context context, String className, String source, int flags) {
        Intent intent = new Intent();
        intent.setClassName(context, className);
        intent.putExtra("source", source);
        if (flags != -1) {
            intent.setFlags(flags);
        }
        return intent;
    }

    /**
     * Opens the screen that fits the section: identity verification and location have their own
     * screens, every other section opens in the dynamic section screen.
     */
    public static void openSectionRoute(Context context, String source, ProfileSection section, int flags) {
        // A null section does nothing either.
        if (context == null || section == null) {
            return;
        }
        String key = section.getSectionKey();
        // The key is checked before the display type, so the identity section opens identity
        // verification whatever its display type.
        if ("identity_verification".equals(key)) {
            openIdentityVerification(context, source, key, flags);
        } else if ("location".equals(section.getDisplayType())) {
            Intent intent = screen(context, LOCATION_SCREEN, source, flags);
            intent.putExtra("section_key", key);
            context.startActivity(intent);
        } else {
            Intent intent = sectionIntent(context, source, key, section.getTitle(), flags, section.getGatewayServiceName());
            // Only this route passes the section's draft flag. openZalviFen never sets it.
            intent.putExtra("draft_enabled", section.isDraftEnabled());
            context.startActivity(intent);
        }
    }

    /**
     * Opens the cached profile's section with this key; identity verification opens even when the
     * profile does not list it.
     */
    public static void openSectionByKey(Context context, String source, String sectionKey, int flags) {
        if (context == null) {
            return;
        }
        ProviderProfile profile = ProfileManager.getInstance().getProfile();
        // With no profile cached, every key takes the fallbacks below.
        ProfileSection section = profile == null ? null : profile.getSection(sectionKey);
        if (section != null) {
            openSectionRoute(context, source, section, flags);
        } else if ("identity_verification".equals(sectionKey)) {
            openIdentityVerification(context, source, sectionKey, flags);
        } else {
            // An unknown key still opens the section screen, with no title and no draft flag.
            openZalviFen(context, source, sectionKey, null, flags, null);
        }
    }

    private static Intent sectionIntent(Context context, String source, String sectionKey, String title, int flags, String gatewayServiceName) {
        Intent intent = screen(context, SECTION_SCREEN, source, flags);
        intent.putExtra("section_key", sectionKey);
        intent.putExtra("title", title);
        // A null or empty gateway name leaves the extra out.
        if (!TextUtils.isEmpty(gatewayServiceName)) {
            intent.putExtra("gateway_service_name", gatewayServiceName);
        }
        return intent;
    }

    public static void openZalviFen(Context context, String source, String sectionKey, String title, int flags, String gatewayServiceName) {
        if (context != null) {
            context.startActivity(sectionIntent(context, source, sectionKey, title, flags, gatewayServiceName));
        }
    }

    /**
     * The section screen for data kept outside the profile (account details): it saves without
     * touching the profile cache.
     */
    public static void openZalviFenNotProfile(Context context, String source, String sectionKey, String title, boolean draftEnabled, String gatewayServiceName) {
        if (context != null) {
            // This screen always opens with the intent's default flags.
            Intent intent = sectionIntent(context, source, sectionKey, title, -1, gatewayServiceName);
            intent.putExtra("not_profile", true);
            intent.putExtra("draft_enabled", draftEnabled);
            context.startActivity(intent);
        }
    }

    /** The albums screen: the album grid of the pro's category. */
    public static void openProfileAlbums(Context context, String source, String sectionKey, String title, int flags) {
        if (context != null) {
            Intent intent = screen(context, ALBUMS_SCREEN, source, flags);
            intent.putExtra("section_key", sectionKey);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }

    /**
     * This opens the section screen, not the web page screen. openWebUrl opens the web page.
     */
    public static void openWebLink(Context context, String source, String sectionKey, String title, int flags) {
        openZalviFen(context, source, sectionKey, title, flags, null);
    }

    public static void openReviews(Context context, String source) {
        // Reviews open with no title and default flags.
        openZalviFen(context, source, "reviews", null, -1, null);
    }

    public static void openIdentityVerification(Context context, String source, String sectionKey, int flags) {
        openIdentityVerificationWithExtra(context, source, sectionKey, flags, null);
    }

    public static void openIdentityVerificationWithExtra(Context context, String source, String sectionKey, int flags, String helperId) {
        if (context != null) {
            Intent intent = screen(context, IDENTITY_SCREEN, source, flags);
            intent.putExtra("section_key", sectionKey);
            // The helper id extra is added only when one is given.
            if (helperId != null) {
                intent.putExtra(ArgumentKeys.INSTANCE.getHelperIdKey(), helperId);
            }
            context.startActivity(intent);
        }
    }

    public static void openAlbumPhotos(Context context, String source, String sectionKey, String categoryKey, AlbumModel album) {
        openAlbumPhotosWithDescription(context, source, sectionKey, categoryKey, album, null);
    }

    public static void openAlbumPhotosWithDescription(Context context, String source, String sectionKey, String categoryKey, AlbumModel album, String description) {
        // A null album does nothing. The description extra may be null.
        if (context != null && album != null) {
            Intent intent = screen(context, PHOTOS_SCREEN, source, -1);
            intent.putExtra("section_key", sectionKey);
            intent.putExtra("category_key", categoryKey);
            intent.putExtra("album_id", album.getAlbumId());
            intent.putExtra("title", album.getName());
            intent.putExtra("description", description);
            context.startActivity(intent);
        }
    }

    public static void openWebUrl(Context context, String url, String title) {
        // A null or empty url does nothing.
        if (context != null && !TextUtils.isEmpty(url)) {
            Intent intent = screen(context, WEB_SCREEN, null, -1);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }

    public static void startReferralAttributionForResult(Activity activity, int flags, int requestCode) {
        if (activity != null) {
            // The wrapper activity hosts the fragment named by class name in the "fragment" extra.
            Intent intent = new Intent(activity, FragmentWrapperActivity.class);
            intent.putExtra("fragment", REFERRAL_ATTRIBUTION);
            // Unlike screen(), only positive flags are applied here, so 0 and negative values keep
            // the defaults.
            if (flags > 0) {
                intent.setFlags(flags);
            }
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Lets the user pick photos from the gallery; the result comes back to the fragment.
     */
    public static void openGalleryFromFragment(Fragment fragment, int requestCode) {
        if (fragment != null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // Any image type may be picked, several at once, through a chooser with no title.
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            // The result reaches the fragment's onActivityResult with this requestCode.
            fragment.startActivityForResult(Intent.createChooser(intent, null), requestCode);
        }
    }
}
