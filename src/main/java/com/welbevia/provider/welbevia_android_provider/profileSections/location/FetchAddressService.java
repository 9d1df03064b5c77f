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
        double doubleExtra = intent.getDoubleExtra("lat", 0.0d);
        double doubleExtra2 = intent.getDoubleExtra("long", 0.0d);
        Parcelable parcelableExtra = intent.getParcelableExtra(LocationConstants.constants.getReceiverKey());
        Intrinsics.checkNotNullExpressionValue(parcelableExtra, "intent.getParcelableExtr\u2026cationConstants.RECEIVER)");
        this.mReceiver = (ResultReceiver) parcelableExtra;
        String geocodeApi = getGeocodeApi(doubleExtra, doubleExtra2);
        RequestFuture<String> newFuture = RequestFuture.newFuture();
        StringRequest stringRequest = new StringRequest(geocodeApi, newFuture, newFuture);
        AppManager.getInstance().addToRequestQueue((Request) stringRequest);
        try {
            Object obj = newFuture.get((long) LocationConstants.constants.getTimeoutSeconds(), TimeUnit.SECONDS);
            Intrinsics.checkNotNullExpressionValue(obj, "responseString");
            Address parseAddress = parseAddress((String) obj, doubleExtra, doubleExtra2);
            if (parseAddress != null) {
                deliverResultToReceiver(LocationConstants.constants.getResultSuccess(), "", parseAddress);
                return;
            }
            Address address = null;
            Log.d("geo-code", (String) obj);
            deliverResultToReceiver(LocationConstants.constants.getResultError(), "unable to fetch address", address);
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
            deliverResultToReceiver(LocationConstants.constants.getResultError(), "unable to fetch address", (Address) null);
        }
    }

    private final Address parseAddress(String str, double d, double d2) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optBoolean("isError")) {
                return null;
            }
            JSONObject successData = ErrorLogger.getSuccessData(jSONObject);
            if (successData == null) {
                return null;
            }
            if (successData.has("results")) {
                JSONArray jSONArray = successData.getJSONArray("results");
                if (jSONArray.length() > 0) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(0);
                    return (Address) new Gson().fromJson(jSONObject2.toString(), Address.class);
                }
            }
        } catch (JSONException e) {
            ErrorLogger.logHandledException((Exception) e);
        }
        return null;
    }

    private final String getGeocodeApi(double d, double d2) {
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String addressUrlFormat = LocationConstants.constants.getAddressUrlFormat();
        Object[] objArr = {Double.valueOf(d), Double.valueOf(d2)};
        String format = String.format(addressUrlFormat, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        return format;
    }

    public final void deliverResultToReceiver(int i, String str, Address address) {
        Intrinsics.checkNotNullParameter(str, "message");
        Bundle bundle = new Bundle();
        bundle.putString(LocationConstants.constants.getMessageKey(), str);
        bundle.putParcelable(LocationConstants.constants.getAddressKey(), address);
        ResultReceiver resultReceiver = this.mReceiver;
        if (resultReceiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mReceiver");
        }
        resultReceiver.send(i, bundle);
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
