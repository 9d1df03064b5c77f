package com.welbevia.provider.welbevia_android_provider.profileSections.location;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.core.app.JobIntentService;
import androidx.core.app.SafeJobIntentService;

import com.android.volley.Request;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.StringRequest;
import com.example.AppManager;
import com.example.LocationConstants;
import com.example.JobIds;
import com.example.ErrorLogger;
import com.example.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.profileSections.location.geocodemodel.Address;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Metadata(mv = {1, 4, 1}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0006\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 \u001a2\u00020\u0001:\u0001\u001aB\u0005\u00a2\u0006\u0002\u0010\u0002J\"\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000e2\n\b\u0002\u0010\u000f\u001a\u0004\u0018\u00010\u0010J\u0018\u0010\u0011\u001a\u00020\u000e2\u0006\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u0013H\u0002J\u0010\u0010\u0015\u001a\u00020\n2\u0006\u0010\u0016\u001a\u00020\u0017H\u0014J\"\u0010\u0018\u001a\u0004\u0018\u00010\u00102\u0006\u0010\u0019\u001a\u00020\u000e2\u0006\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u0013H\u0002R\u001a\u0010\u0003\u001a\u00020\u0004X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\b\u00a8\u0006\u001b", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/profileSections/location/FetchAddressService;", "Landroidx/core/app/SafeJobIntentService;", "()V", "mReceiver", "Landroid/os/ResultReceiver;", "getMReceiver", "()Landroid/os/ResultReceiver;", "setMReceiver", "(Landroid/os/ResultReceiver;)V", "deliverResultToReceiver", "", "resultCode", "", "message", "", "address", "Lcom/welbevia/provider/welbevia_android_provider/profileSections/location/geocodemodel/Address;", "getGeocodeApi", "latitude", "", "longitude", "onHandleWork", "intent", "Landroid/content/Intent;", "parseAddress", "response", "Companion", "base_productionRelease"})
public final class FetchAddressService extends SafeJobIntentService {
    public static final JobLauncher Companion = new JobLauncher((DefaultConstructorMarker) null);
    public ResultReceiver mReceiver;

    @Override
    public void onHandleWork(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        double latitude = intent.getDoubleExtra("lat", 0.0d);
        double longitude = intent.getDoubleExtra("long", 0.0d);
        Parcelable receiver = intent.getParcelableExtra(LocationConstants.constants.getReceiverKey());
        Intrinsics.checkNotNullExpressionValue(receiver, "intent.getParcelableExtr\u2026cationConstants.RECEIVER)");
        this.mReceiver = (ResultReceiver) receiver;
        String geocodeApi = getGeocodeApi(latitude, longitude);
        RequestFuture<String> future = RequestFuture.newFuture();
        StringRequest stringRequest = new StringRequest(geocodeApi, future, future);
        AppManager.getInstance().addToRequestQueue((Request) stringRequest);
        try {
            Object responseString = future.get((long) LocationConstants.constants.getTimeoutSeconds(), TimeUnit.SECONDS);
            Intrinsics.checkNotNullExpressionValue(responseString, "responseString");
            Address parsedAddress = parseAddress((String) responseString, latitude, longitude);
            if (parsedAddress != null) {
                deliverResultToReceiver(LocationConstants.constants.getResultSuccess(), "", parsedAddress);
                return;
            }
            Address address = null;
            Log.d("geo-code", (String) responseString);
            deliverResultToReceiver(LocationConstants.constants.getResultError(), "unable to fetch address", address);
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
            deliverResultToReceiver(LocationConstants.constants.getResultError(), "unable to fetch address", (Address) null);
        }
    }

    private final Address parseAddress(String response, double latitude, double longitude) {
        try {
            JSONObject responseJson = new JSONObject(response);
            if (responseJson.optBoolean("isError")) {
                return null;
            }
            JSONObject successData = ErrorLogger.getSuccessData(responseJson);
            if (successData == null) {
                return null;
            }
            if (successData.has("results")) {
                JSONArray results = successData.getJSONArray("results");
                if (results.length() > 0) {
                    JSONObject firstResult = results.getJSONObject(0);
                    return (Address) new Gson().fromJson(firstResult.toString(), Address.class);
                }
            }
        } catch (JSONException e) {
            ErrorLogger.logHandledException((Exception) e);
        }
        return null;
    }

    private final String getGeocodeApi(double latitude, double longitude) {
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String addressUrlFormat = LocationConstants.constants.getAddressUrlFormat();
        Object[] formatArgs = {Double.valueOf(latitude), Double.valueOf(longitude)};
        String geocodeUrl = String.format(addressUrlFormat, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(geocodeUrl, "java.lang.String.format(format, *args)");
        return geocodeUrl;
    }

    public final void deliverResultToReceiver(int resultCode, String message, Address address) {
        Intrinsics.checkNotNullParameter(message, "message");
        Bundle bundle = new Bundle();
        bundle.putString(LocationConstants.constants.getMessageKey(), message);
        bundle.putParcelable(LocationConstants.constants.getAddressKey(), address);
        ResultReceiver resultReceiver = this.mReceiver;
        if (resultReceiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mReceiver");
        }
        resultReceiver.send(resultCode, bundle);
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b\u00a8\u0006\t", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/profileSections/location/FetchAddressService$Companion;", "", "()V", "enqueueWork", "", "context", "Landroid/content/Context;", "work", "Landroid/content/Intent;", "base_productionRelease"})
    public static final class JobLauncher {
        private JobLauncher() {
        }

        public JobLauncher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void enqueueWork(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "work");
            JobIntentService.enqueueWork(context, FetchAddressService.class, JobIds.INSTANCE.getFetchAddressJobId(), intent);
        }
    }
}
