package com.example;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Static helpers for screens: whether an activity or fragment can still take UI work, dp to
 * pixel conversion, the soft keyboard, toasts, text and number formatting.
 *
 * The helpers are static, and each of the names they are reached through is this class:
 * ActivityUtils.INSTANCE, .instance, .converter, .dimensionConverter, .Companion and
 * .DimensionConverter hold the one shared object, FragmentUtils and DimensionConverter are this
 * class under other names.
 */
public class ActivityUtils {
    /**
     * Companion is a DimensionConverter, which is an ActivityUtils, so every alias below is one
     * object through which each static helper can be reached.
     */
    public static final Companion Companion = new Companion();
    public static final DimensionConverter DimensionConverter = Companion;
    public static final DimensionConverter INSTANCE = Companion;
    public static final DimensionConverter instance = Companion;
    public static final DimensionConverter converter = Companion;
    public static final DimensionConverter dimensionConverter = Companion;

    public static class DimensionConverter extends ActivityUtils {
    }

    public static class Companion extends DimensionConverter {
    }

    /**
     * The name of a visit location, for the lead reminder's text. The app keeps no table of
     * locations, so the location the server sent is the name shown.
     */
    public static String getLocationName(String locationId) {
        return locationId;
    }

    /**
     * A url that already carries a query is sent as a POST (its page goes in the body); a bare
     * one is read with GET, its page appended as the query.
     */
    public static boolean isPostRequestUrl(String url) {
        // A "?" anywhere counts: "a/b?x=1" is true, "a/b" and null are false.
        return url != null && url.contains("?");
    }

    /**
     * A section type written as a path from the server root ("api/...") is called at the base url;
     * a bare section name is a provider section (providers/NAME).
     */
    public static boolean usesBaseUrl(String sectionType) {
        // The prefix check is case-sensitive: "api/x" is true, "API/x" and "/api/x" are false.
        return sectionType != null && sectionType.startsWith("api/");
    }

    /** A value given by the server that holds more than blanks (an endpoint to call). */
    public static boolean isValid(String value) {
        // Blanks alone do not count: "  " is false, " x " is true.
        return value != null && value.trim().length() > 0;
    }

    // ACTIVITY AND FRAGMENT STATE

    /**
     * True when the activity is gone or on its way out, so no UI work should be done on it.
     */
    public static boolean isActivityInvalid(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Each alias below returns exactly isActivityInvalid and differs only in name.
     */
    public static boolean isActivityDead(Activity activity) {
        return isActivityInvalid(activity);
    }

    public static boolean isActivityDestroyed(Activity activity) {
        return isActivityInvalid(activity);
    }

    public static boolean isActivityFinished(Activity activity) {
        return isActivityInvalid(activity);
    }

    public static boolean isActivityFinishing(Activity activity) {
        return isActivityInvalid(activity);
    }

    public static boolean isActivityUnavailable(Activity activity) {
        return isActivityInvalid(activity);
    }

    public static boolean isActivityUnusable(Activity activity) {
        return isActivityInvalid(activity);
    }

    public static boolean isFinishingOrDestroyed(Activity activity) {
        return isActivityInvalid(activity);
    }

    public static boolean isFinishingOrDead(Activity activity) {
        return isActivityInvalid(activity);
    }

    public static boolean isInvalidActivity(Activity activity) {
        return isActivityInvalid(activity);
    }

    public static boolean isDestroyed(Activity activity) {
        return isActivityInvalid(activity);
    }

    public static boolean isFinishing(Activity activity) {
        return isActivityInvalid(activity);
    }

    /**
     * True when the fragment is not added to a live activity, so it has no view or context to
     * work with.
     */
    public static boolean isFragmentInvalid(Fragment fragment) {
        // The null check comes first. A fragment that is not attached gives a null activity, which
        // isActivityInvalid already counts as invalid.
        return fragment == null || !fragment.isAdded() || fragment.isDetached() || isActivityInvalid(fragment.getActivity());
    }

    /**
     * Each alias below returns exactly isFragmentInvalid or, for the last two, its negation.
     */
    public static boolean isFragmentUnavailable(Fragment fragment) {
        return isFragmentInvalid(fragment);
    }

    public static boolean isFragmentDead(Fragment fragment) {
        return isFragmentInvalid(fragment);
    }

    public static boolean isFragmentDetached(Fragment fragment) {
        return isFragmentInvalid(fragment);
    }

    public static boolean isFragmentInactive(Fragment fragment) {
        return isFragmentInvalid(fragment);
    }

    public static boolean isFragmentNotAlive(Fragment fragment) {
        return isFragmentInvalid(fragment);
    }

    public static boolean isFragmentNotAttached(Fragment fragment) {
        return isFragmentInvalid(fragment);
    }

    public static boolean isFragmentUnusable(Fragment fragment) {
        return isFragmentInvalid(fragment);
    }

    public static boolean isNotAttached(Fragment fragment) {
        return isFragmentInvalid(fragment);
    }

    public static boolean isDetached(Fragment fragment) {
        return isFragmentInvalid(fragment);
    }

    public static boolean isInvalid(Fragment fragment) {
        return isFragmentInvalid(fragment);
    }

    public static boolean isUnavailable(Fragment fragment) {
        return isFragmentInvalid(fragment);
    }

    public static boolean isNotActive(Fragment fragment) {
        return isFragmentInvalid(fragment);
    }

    /**
     * Overloads isFinishing(Activity), so a bare null argument to isFinishing does not compile
     * without a cast.
     */
    public static boolean isFinishing(Fragment fragment) {
        return isFragmentInvalid(fragment);
    }

    public static boolean isFragmentValid(Fragment fragment) {
        return !isFragmentInvalid(fragment);
    }

    public static boolean isFragmentReady(Fragment fragment) {
        return !isFragmentInvalid(fragment);
    }

    // BOOLEANS

    /**
     * A null Boolean counts as false.
     */
    public static boolean isTrue(Boolean value) {
        return value != null && value.booleanValue();
    }

    public static boolean isFalse(Boolean value) {
        // A null gives false here and in isTrue alike, so isFalse is not the negation of isTrue.
        return value != null && !value.booleanValue();
    }

    /**
     * Back is allowed unless it is disabled; a null flag does not disable it.
     */
    public static boolean isBackAllowed(Boolean disableBack) {
        return !isTrue(disableBack);
    }

    // DIMENSIONS

    public static int dpToPx(Context context, float dp) {
        // Rounded to the nearest pixel: 10dp at density 2.75 is 27.5, giving 28.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int dpToPx(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    public static int toPixels(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    public static int convert(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    public static int convertDpToPixel(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    // KEYBOARD

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hides the keyboard of the view that has the focus, when the context is an activity.
     */
    public static void hideKeyboard(Context context) {
        if (context instanceof Activity) {
            View focus = ((Activity) context).getCurrentFocus();
            // With nothing focused, the decor view's window token is used, so the keyboard still
            // hides; any context that is not an activity does nothing.
            hideKeyboard(focus != null ? focus : ((Activity) context).getWindow().getDecorView());
        }
    }

    public static void closeKeyboard(Context context) {
        hideKeyboard(context);
    }

    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        // showSoftInput acts on the focused view, so focus is asked for first.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    // MESSAGES

    public static void showToast(Context context, String message) {
        // A null context or an empty message shows nothing.
        if (context != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    public static void showErrorMessage(Context context, String message) {
        showToast(context, message);
    }

    /** Marks a failed check on the screen with a short vibration; the message is shown by the caller. */
    public static void showError(Context context) {
        if (context != null) {
            MediaFileUtilsKt.vibrate(context);
        }
    }

    // TEXT

    /**
     * A null text clears the view.
     */
    public static void setText(TextView textView, String text) {
        if (textView != null) {
            // A null text is set as "", so no earlier text stays in the view.
            textView.setText(text == null ? "" : text);
        }
    }

    /**
     * An empty text leaves the view as it is.
     */
    public static void setTextIfNotEmpty(TextView textView, String text) {
        if (textView != null && !TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
    }

    /**
     * An empty text hides the view; any other text shows it.
     */
    public static void setTextOrHide(TextView textView, String text) {
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    public static void setHtmlText(TextView textView, String html) {
        if (textView != null) {
            textView.setText(formatText(html));
        }
    }

    /**
     * The text is read as HTML, so tags and links in it are rendered.
     */
    public static CharSequence formatText(String text) {
        return text == null ? "" : Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Each word starts with a capital and goes on in lower case.
     */
    public static String formatName(String name) {
        // Blank input such as "   " gives "". After trim, split on \s+ yields no empty words, so
        // substring(0, 1) cannot fail: "  aNNa  de LUca " gives "Anna De Luca".
        if (TextUtils.isEmpty(name) || name.trim().isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String word : name.trim().split("\\s+")) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            // Case follows the default locale, so in a Turkish locale "i" becomes "İ".
            builder.append(word.substring(0, 1).toUpperCase(Locale.getDefault())).append(word.substring(1).toLowerCase(Locale.getDefault()));
        }
        return builder.toString();
    }

    public static String formatRating(double rating) {
        // One decimal in the default locale's notation: 4.25 gives "4.3", or "4,3" where a comma
        // is the separator.
        return String.format(Locale.getDefault(), "%.1f", rating);
    }

    public static String formatTime(String pattern, long millis) {
        // A new formatter is made on each call, because SimpleDateFormat instances are not
        // thread-safe. It uses the default time zone; an invalid pattern throws
        // IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(millis);
    }

    /**
     * A null text stays null; a null value removes the placeholder.
     */
    public static String replacePlaceholder(String text, String placeholder, String value) {
        if (text == null || placeholder == null) {
            return text;
        }
        // Every occurrence of the placeholder is replaced, not only the first.
        return text.replace(placeholder, value == null ? "" : value);
    }

    public static String getClipboardText(Context context) {
        // The context must not be null. Only the first clip item is read; an item without text
        // gives "".
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        return clip.getItemAt(0).getText().toString();
    }

    // NUMBERS AND COLOURS

    /**
     * A missing or malformed number gives the default.
     */
    public static double parseDouble(String value, double defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            // Surrounding blanks are allowed, and Double.parseDouble also accepts forms such as
            // "1e3", "NaN" and "Infinity".
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static double parseDouble(String value) {
        return parseDouble(value, 0.0d);
    }

    public static double toDouble(String value, double defaultValue) {
        return parseDouble(value, defaultValue);
    }

    public static int parseInt(String value, int defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            // Out-of-range or decimal input gives the default: "3000000000" and "3.0" both do.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int toInt(String value, int defaultValue) {
        return parseInt(value, defaultValue);
    }

    /**
     * The colour resource as "#RRGGBB".
     */
    public static String getColorHex(Context context, int colorRes) {
        // The mask drops the alpha byte, and %06X pads to six digits: 0x800000FF gives "#0000FF".
        return String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(context, colorRes));
    }

    /**
     * The colour with its opacity set to the given percentage.
     */
    public static int parseColorWithAlpha(String color, int alphaPercent) {
        // Color.parseColor throws IllegalArgumentException for a colour it cannot read. Any alpha
        // in the input is replaced.
        int parsed = Color.parseColor(color);
        // alphaPercent runs 0 to 100: 50 gives round(12750 / 100f) = round(127.5) = 128, and 100
        // gives 255.
        return Color.argb(Math.round(255 * alphaPercent / 100f), Color.red(parsed), Color.green(parsed), Color.blue(parsed));
    }

    // URLS, CALLS AND SERVICES

    public static boolean isHttpUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public static boolean hasQueryParameters(String url) {
        return url != null && Uri.parse(url).getQuery() != null;
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void startCall(Activity activity, String number) {
        if (isActivityInvalid(activity) || TextUtils.isEmpty(number)) {
            return;
        }
        // ACTION_DIAL only fills in the dialer, so it needs no call permission.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    public static void openLocationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an activity needs
            // FLAG_ACTIVITY_NEW_TASK; without it, the start throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startService(Context context, Intent intent) {
        if (context != null) {
            // From API 26 on, a service started this way must call startForeground soon after it
            // starts; below API 26, this is a plain startService.
            ContextCompat.startForegroundService(context, intent);
        }
    }

    /** The still image YouTube serves for a video, the one its player embeds by the same id. */
    public static String getThumbnailUrl(String videoId) {
        return "https://img.youtube.com/vi/" + videoId + "/0.jpg";
    }

    /**
     * A questionnaire endpoint the app knows as a full api path ("api/..."), to which the QnA
     * operations add "Get" or "Submit"; any other name is a "providers/" endpoint.
     */
    public static boolean isKnownEndpoint(String endpoint) {
        return endpoint != null && endpoint.startsWith("api/");
    }
}
