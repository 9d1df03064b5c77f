/*
 * Helpers reached through ScheduleUtils.Companion for checks against other apps: whether a package
 * is installed, its version name, a numeric form of a dotted version, and opening its store page.
 * The package lookups go through the application context from UCApplication.getInstance().
 * getIntegerVersion turns a dotted version into a single int by weighting its major, minor and
 * patch parts.
 */
package com.example;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ScheduleUtils {

    public static final Companion Companion = new Companion();

    /**
     * Single shared instance in ScheduleUtils.Companion; the private constructor keeps other
     * instances from being made.
     */
    public final static class Companion {
        private Companion() {
        }

        public final boolean isPackageInstalled(String packageName) {
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            Application application = UCApplication.getInstance();
            Intrinsics.checkNotNullExpressionValue(application, "UCApplication.getInstance()");
            Context applicationContext = application.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "UCApplication.getInstance().applicationContext");
            PackageManager packageManager = applicationContext.getPackageManager();
            boolean compatible;
            try {
                // Flag 1 is PackageManager.GET_ACTIVITIES. The lookup only matters for whether it
                // throws NameNotFoundException, which means the package is absent and maps to
                // false.
                packageManager.getPackageInfo(packageName, 1);
                compatible = true;
            } catch (PackageManager.NameNotFoundException e) {
                compatible = false;
            }
            return compatible;
        }

        public final String getVersionName(String packageName) {
            // Any failure, including NameNotFoundException for a missing package, leaves through
            // rethrow unchanged and unchecked, so callers get the original exception rather than a
            // wrapper.
            try {
                Intrinsics.checkNotNullParameter(packageName, "packageName");
                Application application = UCApplication.getInstance();
                Intrinsics.checkNotNullExpressionValue(application, "UCApplication.getInstance()");
                Context applicationContext = application.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "UCApplication.getInstance().applicationContext");
                PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo(packageName, 0);
                Intrinsics.checkNotNullExpressionValue(packageInfo, "pm.getPackageInfo(packageName, 0)");
                String versionName = packageInfo.versionName;
                // A package with no version name fails this check with a NullPointerException,
                // which is also rethrown.
                Intrinsics.checkNotNullExpressionValue(versionName, "info.versionName");
                return versionName;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public final int getIntegerVersion(String orignalVersion) {
            if (orignalVersion == null) {
                return 0;
            } else {
                // Each dot-separated part must parse as an int, so an empty string or a part like
                // "2b" throws NumberFormatException.
                List version = StringsKt.split(orignalVersion, new char[]{'.'}, false, 0);
                Collection<Integer> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(version, 10));

                for (Object part : version) {
                    destination.add(Integer.parseInt((String) part));
                }

                List<Integer> subVersion = (List<Integer>) destination;
                int version1 = 0;
                // The result is major*10000 + minor*100 + patch, so "2.13.5" gives 20000 + 1300 +
                // 5 = 21305. Parts after the third are ignored, and skipping zero parts leaves the
                // sum unchanged.
                if (((Number) subVersion.get(0)).intValue() != 0) {
                    version1 += ((Number) subVersion.get(0)).intValue() * 10000;
                }

                // Versions with fewer than three parts count the missing ones as zero.
                if (subVersion.size() > 1 && ((Number) subVersion.get(1)).intValue() != 0) {
                    version1 += ((Number) subVersion.get(1)).intValue() * 100;
                }

                if (subVersion.size() > 2 && ((Number) subVersion.get(2)).intValue() != 0) {
                    version1 += ((Number) subVersion.get(2)).intValue() * 1;
                }

                return version1;
            }
        }

        public final void routeToPlaystore(String packageName, Context context) {
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            // A null context ends the method without opening anything.
            if (context == null) {
                return;
            }

            // Opens the store's details page for the package through an ACTION_VIEW intent.
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Erasure means the cast to T is not checked at runtime, so the original Throwable is
            // thrown as it is. The declared RuntimeException return type lets callers write throw
            // rethrow(...).
            throw (T) thrown;
        }
    }
}
