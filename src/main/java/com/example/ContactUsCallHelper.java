/*
 * Starts phone calls to a support number or a given number, and answers whether support channels
 * are enabled. Each public query reads the app config from the session singleton and treats a
 * missing config as false or as an empty number. callUs and the three-argument callNumber go
 * through dialPhone, which asks for the call permission and places the call directly only once it
 * is granted. The callNumber that takes a source string opens the dialer instead, which needs no
 * permission.
 */
package com.example;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class ContactUsCallHelper {

    public static void callUs(final Context context, final PermissionManager permissionHelper) {
        // A null context or a finishing activity ends here, before the analytics event is logged
        // or the permission is requested.
        if (isActivityUnavailable(context)) return;
        AnalyticsEventLogger.logEvent("contactus_page_call_us_clicked");
        dialPhone(context, permissionHelper, getPhoneNumber());
    }

    private static void dialPhone(final Context context, final PermissionManager permissionHelper, final String number) {
        // An empty number, which getPhoneNumber returns when no config is loaded, means no
        // permission request is made at all.
        if(permissionHelper==null||TextUtils.isEmpty(number)) return;
        permissionHelper.request(Manifest.permission.CALL_PHONE)
                .withListener(new PermissionListener2(context) {
                    @Override
                    public void onPermissionGranted() {
                        try {
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            // The flag lets the call start from a context that is not an activity,
                            // such as an application context.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(Uri.parse("tel:" + number));
                            context.startActivity(intent);
                        } catch (SecurityException ex) {
                            ErrorLogger.logHandledException(ex);
                            if (context != null) {
                                ActivityUtils.showToast(AppManager.getAppContext(),context.getString(R.string.permissions_denied));
                            }
                        } catch (ActivityNotFoundException ex) {
                            ErrorLogger.logHandledException(ex);
                        }
                    }
                })
                .execute();
    }
    private static boolean isActivityUnavailable(Context context) {
        return context == null || (context instanceof Activity && ActivityUtils.isActivityFinishing((Activity) context));
    }

    public static boolean isCallSupported() {
        AppConfigRecord mAppConfig = SessionManager2.getInstance().getAppConfig();
        return mAppConfig!=null && mAppConfig.isCallUsEnabled();
    }

    public static boolean isChatSupported() {
        AppConfigRecord mAppConfig = SessionManager2.getInstance().getAppConfig();
        return mAppConfig!=null && mAppConfig.isChatUsEnabled();
    }

    public static boolean isPremiumUser() {
        AppConfigRecord mAppConfig = SessionManager2.getInstance().getAppConfig();
        return mAppConfig!=null && mAppConfig.isEmailUsEnabled();
    }
    public static boolean isSupportVisible() {
        AppConfigRecord mAppConfig = SessionManager2.getInstance().getAppConfig();
        return mAppConfig!=null && mAppConfig.isHelpCenterEnabled();
    }

    public static String getPhoneNumber() {
        AppConfigRecord mAppConfig = SessionManager2.getInstance().getAppConfig();
        return mAppConfig!=null? mAppConfig.getHelpCenterNumber():"";
    }

    /**
     * For screens without a permission helper: opens the dialer with the number filled in, which
     * needs no call permission.
     */
    public static void callNumber(final Context context, final String source, final String number) {
        if (isActivityUnavailable(context) || TextUtils.isEmpty(number)) return;
        try {
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
        } catch (ActivityNotFoundException ex) {
            ErrorLogger.logHandledException(ex);
        }
    }

    public static void callNumber(final Context context, final PermissionManager permissionHelper, final String number) {
        // Unlike callUs, this logs no analytics event and uses the caller's number rather than the
        // one from config.
        if (isActivityUnavailable(context)) return;
        dialPhone(context, permissionHelper, number);
    }
}
