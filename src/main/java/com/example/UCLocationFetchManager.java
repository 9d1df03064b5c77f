package com.example;

import android.location.Location;

import com.welbevia.locationtracker.LocationPollModel;
import com.welbevia.provider.welbevia_android_provider.locationtracker.LocationTrackerModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u000bJ\b\u0010\u0010\u001a\u00020\u000eH\u0016J\b\u0010\u0011\u001a\u00020\bH\u0002J\b\u0010\u0012\u001a\u00020\bH\u0002J\u0014\u0010\u0013\u001a\u00020\u00142\n\b\u0002\u0010\u0015\u001a\u0004\u0018\u00010\u0016H\u0007J\u000e\u0010\u0017\u001a\u00020\u00142\u0006\u0010\u0018\u001a\u00020\u0019J\u000e\u0010\u001a\u001a\u00020\u000e2\u0006\u0010\u0018\u001a\u00020\u0019R\u0010\u0010\u0003\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u0002\n\0R\u0010\u0010\u0005\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u0002\n\0R\u0010\u0010\u0006\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\t\u001a\u0012\u0012\u0004\u0012\u00020\u000b0\nj\b\u0012\u0004\u0012\u00020\u000b`\fX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u001b", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/locationtracker/UCLocationFetchManager;",
        "LentityCollection/IUCSingletonClearOnLogout;", "()V", "TYPE_CONTINUOUS", "", "TYPE_PERIODIC", "TYPE_REALTIME",
        "count", "", "triggers", "Ljava/util/ArrayList;",
        "Lcom/welbevia/provider/welbevia_android_provider/locationtracker/LocationFetchTriggerMode;",
        "Lkotlin/collections/ArrayList;", "addTrigger", "", "trigger", "clearOnLogout", "getAccuracyThreshold",
        "getMaxTries", "isLocationTrackingOn", "", "appConfig", "Lmodels/sugar/AppConfig/AppConfigRecord;",
        "needMoreAccurateLocation", "location", "Landroid/location/Location;", "onLocationFetched",
        "base_productionRelease"})
public final class UCLocationFetchManager implements IUCSingletonClearOnLogout {
    private static int count;
    public static final UCLocationFetchManager INSTANCE;
    public static final String TYPE_CONTINUOUS = "continuous";
    public static final String TYPE_PERIODIC = "periodic";
    public static final String TYPE_REALTIME = "realtime";
    private static ArrayList<LocationFetchTriggerMode> triggers;

    private UCLocationFetchManager() {
    }

    static {
        UCLocationFetchManager instance = new UCLocationFetchManager();
        INSTANCE = instance;
        RefreshNotifier.getInstance().register(instance);
        triggers = new ArrayList<>();
    }

    public final void addTrigger(LocationFetchTriggerMode trigger) {
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        triggers.add(trigger);
    }

    public final void onLocationFetched(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        if (!triggers.isEmpty()) {
            // An inaccurate fix is skipped until the configured number of tries is used up
            if (!needMoreAccurateLocation(location) || count >= getMaxTries()) {
                ArrayList pendingTriggers = triggers;
                Collection pollModels = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) pendingTriggers, 10));
                Iterator iterator = pendingTriggers.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    LocationFetchTriggerMode it = (LocationFetchTriggerMode) item;
                    pollModels.add(new LocationPollModel(1, String.valueOf(System.currentTimeMillis()), String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), it.getTriggerType(), it.getRequestId(), (int) location.getAccuracy()));
                }
                new PostLocationPollBulkOperation((List) pollModels).executeSilently();
                count = 0;
                triggers.clear();
                if (!isLocationTrackingOn$default(null, 1, null)) {
                    LocationTrackingHelper.refreshTracking();
                    return;
                }
                return;
            }
            count++;
        }
    }

    public final boolean needMoreAccurateLocation(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        return !location.hasAccuracy() || (location.hasAccuracy() && location.getAccuracy() > getAccuracyThreshold());
    }

    private final int getAccuracyThreshold() {
        LocationTrackerModel locationTrackerModel;
        AppConfigRecord appConfig = SessionManager2.getInstance().getAppConfig();
        if (!(appConfig == null || (locationTrackerModel = appConfig.getLocationTrackerModel()) == null)) {
            return locationTrackerModel.getAccuracyThreshold();
        }
        return 80;
    }

    private final int getMaxTries() {
        LocationTrackerModel locationTrackerModel;
        AppConfigRecord appConfig = SessionManager2.getInstance().getAppConfig();
        if (!(appConfig == null || (locationTrackerModel = appConfig.getLocationTrackerModel()) == null)) {
            return locationTrackerModel.getInstantMaxTries();
        }
        return 5;
    }

    @Override
    public void refresh() {
        triggers.clear();
    }

    // Uses the current app config when bit 0 of mask is set
    public static boolean isLocationTrackingOn$default(AppConfigRecord appConfig, int mask, Object marker) {
        if ((mask & 1) != 0) {
            appConfig = SessionManager2.getInstance().getAppConfig();
        }
        return isLocationTrackingOn(appConfig);
    }

    public static final boolean isLocationTrackingOn(AppConfigRecord appConfig) {
        LocationTrackerModel locationTrackerModel;
        String trackingType = null;
        if (!(appConfig == null || (locationTrackerModel = appConfig.getLocationTrackerModel()) == null)) {
            trackingType = locationTrackerModel.getType();
        }
        if (!Intrinsics.areEqual((Object) TYPE_PERIODIC, (Object) trackingType) && !Intrinsics.areEqual((Object) TYPE_CONTINUOUS, (Object) trackingType) && !Intrinsics.areEqual((Object) TYPE_REALTIME, (Object) trackingType)) {
            return false;
        }
        return true;
    }

    public static final boolean isLocationTrackingOn() {
        return isLocationTrackingOn$default(null, 1, null);
    }
}
