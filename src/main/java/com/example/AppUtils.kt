package com.example

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.util.Base64
import androidx.core.content.ContextCompat
import com.welbevia.provider.welbevia_android_provider.UserState
import com.google.gson.Gson
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.ShareIntentModel
import org.json.JSONObject

/**
 * App-wide helpers about the logged-in provider: who they are, where the app takes them, and a
 * few conversions the screens share.
 */
object AppUtils {
    private const val FIRST_TIME_LOGGED_IN_AS_APPROVED = "first_time_logged_in_as_approved"

    /**
     * The logged-in provider's id, or null when there is none or it cannot be read; never throws,
     * so analytics and logs can call it from anywhere.
     */
    @JvmStatic
    fun getSafeProviderId(): String? {
        // Any exception while reading the id reads as null, not only a missing id.
        return try {
            AuthPrefs.getProviderId()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A user is logged in while an auth token is stored.
     */
    @JvmStatic
    fun isUserLoggedIn(): Boolean {
        return !AuthPrefs.getTokenWithoutBearer().isNullOrEmpty()
    }

    @JvmStatic
    fun base64Encode(value: String?): String? {
        if (value == null) {
            return null
        }
        // NO_WRAP keeps the output on one line with no line breaks. For example, "ab" becomes
        // "YWI=".
        return Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    }

    /**
     * A value that is not Base64 reads as null.
     */
    @JvmStatic
    fun base64Decode(value: String?): String? {
        if (value == null) {
            return null
        }
        return try {
            // Only IllegalArgumentException, which bad Base64 raises, is caught and logged. Any
            // other exception reaches the caller.
            String(Base64.decode(value, Base64.NO_WRAP), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            ErrorLogger.logHandledException(e)
            null
        }
    }

    @JvmStatic
    fun getUserState(appConfig: AppConfigRecord?): UserState {
        // The null check comes first so that isApproved is never read on a missing config.
        return when {
            appConfig == null -> UserState.LOGGED_OUT
            appConfig.isApproved -> UserState.APPROVED
            else -> UserState.NOT_APPROVED
        }
    }

    /**
     * Opens the screen the user's state calls for: the login screen when logged out, else the
     * home, which shows an approved and a not yet approved provider their own tabs. Without a
     * state, the current session's is used.
     */
    @JvmStatic
    @JvmOverloads
    fun routeBasedOnUserState(userState: UserState? = null) {
        // A state passed in always wins. Without a stored token the config is not consulted at
        // all.
        val state = userState
            ?: if (isUserLoggedIn()) getUserState(SessionManager2.getInstance().appConfig) else UserState.LOGGED_OUT
        if (state == UserState.LOGGED_OUT) {
            AppNavigator.openLoginIntro(UCApplication.getInstance())
        } else {
            AppNavigator.openDefaultScreen()
        }
    }

    /**
     * Marks a provider who logged in before approval, so the home can greet them once they are
     * approved.
     */
    @JvmStatic
    fun setFirstTimeLoggedInAsApproved() {
        LocalPrefs.setBoolean(FIRST_TIME_LOGGED_IN_AS_APPROVED, true)
    }

    @JvmStatic
    fun getFirstTimeLoggedInAsApproved(): Boolean {
        return LocalPrefs.getBoolean(FIRST_TIME_LOGGED_IN_AS_APPROVED, false)
    }

    /**
     * Crash reports from here on name the provider who just logged in.
     */
    @JvmStatic
    fun initUserTracking(appConfig: AppConfigRecord?) {
        ErrorLogger.updateLoggingUser(appConfig)
    }

    /**
     * True when the logged-in provider's country has India's calling code, 91.
     */
    @JvmStatic
    fun isInsideIndia(): Boolean {
        val isdCode = SessionManager2.getInstance().appConfig?.country?.isdCode ?: return false
        // Spaces and one leading "+" are dropped, so "+91", " 91" and "91" all match, but "0091"
        // does not.
        return isdCode.trim().removePrefix("+") == "91"
    }

    /**
     * A colour resource as "#RRGGBB".
     */
    @JvmStatic
    fun getColorHex(colorRes: Int): String {
        val color = ContextCompat.getColor(UCApplication.getInstance(), colorRes)
        // The mask drops the alpha byte and %06X pads to six digits. For example, 0xFF0000FF gives
        // "#0000FF".
        return String.format("#%06X", 0xFFFFFF and color)
    }

    /**
     * The bottom tabs the server last sent (stored under LaunchPrefs.TAB_MODEL_KEY), in their
     * order; empty while none are stored.
     */
    @JvmStatic
    fun getBottomTabs(): MutableList<TabItem> {
        val stored = LocalPrefs.getString(LaunchPrefs.TAB_MODEL_KEY, null)
        if (stored.isNullOrEmpty()) {
            return ArrayList()
        }
        return try {
            // Malformed JSON is logged and gives an empty list. Each call returns a new list, so
            // callers may change it.
            Gson().fromJson(stored, TabModel::class.java)?.tabs?.toMutableList() ?: ArrayList()
        } catch (e: Exception) {
            ErrorLogger.logHandledException(e)
            ArrayList()
        }
    }

    /**
     * The position of the bottom tab with this key in the tabs the server last sent, or null when
     * the user has no such tab (or no tabs are stored yet).
     */
    @JvmStatic
    fun getBottomTabPosition(key: String?): Int? {
        val stored = LocalPrefs.getString(LaunchPrefs.TAB_MODEL_KEY, null)
        if (stored.isNullOrEmpty() || key == null) {
            return null
        }
        return try {
            // This reads the raw JSON rather than TabModel. Without a "tabs" array the result is
            // null, and with repeated keys the first match wins.
            val tabs = JSONObject(stored).optJSONArray("tabs") ?: return null
            (0 until tabs.length()).firstOrNull { tabs.optJSONObject(it)?.optString("key") == key }
        } catch (e: Exception) {
            ErrorLogger.logHandledException(e)
            null
        }
    }

    /**
     * The number picked from the contacts: digits only, without a leading 0 or country code (the
     * last ten digits). Null when nothing usable was picked.
     */
    @JvmStatic
    fun parseMobileNumberFromIntent(activity: Activity?, intent: Intent?): String? {
        val uri = intent?.data ?: return null
        if (activity == null) {
            return null
        }
        var number: String? = null
        try {
            // Only the first row is read. use closes the cursor even when reading throws.
            activity.contentResolver.query(uri, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    number = cursor.getString(0)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logHandledException(e)
            return null
        }
        // Example: "+91 98765 43210" gives "919876543210", and the last ten digits are
        // "9876543210". "098765 43210" gives "9876543210". Shorter numbers are kept as they are.
        val digits = number?.filter { it.isDigit() }?.trimStart('0')
        if (digits.isNullOrEmpty()) {
            return null
        }
        return if (digits.length > 10) digits.substring(digits.length - 10) else digits
    }

    /**
     * Opens directions to the point in a maps app, when one is installed.
     */
    fun showDirectionsInGoogleMap(context: Context?, latitude: Double, longitude: Double) {
        if (context == null) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=$latitude,$longitude"))
        // Checking for a handler first means nothing opens when no app takes google.navigation
        // links.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    /**
     * Shares the model's text through the app the user picks, or straight to the model's app when it
     * names one (WhatsApp gets its own text). The permission manager is for an attached image, which
     * no caller sends yet.
     */
    @JvmStatic
    fun shareThroughIntent(activity: Activity, shareIntentModel: ShareIntentModel, permissionManager: PermissionManager) {
        // The match is on the exact package "com.whatsapp". Every other package, or none, uses
        // otherAppModel.
        val model = if (shareIntentModel.packageName == "com.whatsapp") shareIntentModel.whatsAppModel else shareIntentModel.otherAppModel
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // Name and link go on separate lines, and a missing one is skipped. When both are missing
        // the text is empty.
        intent.putExtra(Intent.EXTRA_TEXT, listOfNotNull(model?.name, model?.link).joinToString("\n"))
        if (shareIntentModel.packageName != null) {
            // With a package set no chooser is shown, and the intent goes straight to that app.
            intent.setPackage(shareIntentModel.packageName)
            activity.startActivity(intent)
        } else {
            activity.startActivity(Intent.createChooser(intent, shareIntentModel.title))
        }
    }
}
