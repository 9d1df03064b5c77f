package in.pelravex.lending.core.di;

import android.content.Context;
import android.util.Log;

import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.jvm.internal.Intrinsics;
import com.example.Metadata;
import retrofit2.Retrofit;
import com.google.gson.Gson;

import in.pelravex.lending.core.api.TokenExpiryInterceptor;
import in.pelravex.lending.core.api.TokenInterceptor;
import in.pelravex.lending.core.prefs.LendingCorePref;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@Metadata(mv = {1, 1, 15}, d1 = "\0H\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0007\u0018\0B\u0007\u00a2\u0006\u0004\b\u001f\u0010 J\u000f\u0010\u0002\u001a\u00020\u0001H\u0007\u00a2\u0006\u0004\b\u0002\u0010\u0003J\u001f\u0010\t\u001a\u00020\b2\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u0006H\u0007\u00a2\u0006\u0004\b\t\u0010\nJ\u0017\u0010\f\u001a\u00020\u000b2\u0006\u0010\u0007\u001a\u00020\u0006H\u0007\u00a2\u0006\u0004\b\f\u0010\rJ\u000f\u0010\u000f\u001a\u00020\u000eH\u0007\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u000f\u0010\u0012\u001a\u00020\u0011H\u0007\u00a2\u0006\u0004\b\u0012\u0010\u0013J'\u0010\u0018\u001a\u00020\u00172\u0006\u0010\u0014\u001a\u00020\u00012\u0006\u0010\u0015\u001a\u00020\u000b2\u0006\u0010\u0016\u001a\u00020\bH\u0007\u00a2\u0006\u0004\b\u0018\u0010\u0019J\u001f\u0010\u001d\u001a\u00020\u001c2\u0006\u0010\u001a\u001a\u00020\u00112\u0006\u0010\u001b\u001a\u00020\u0017H\u0007\u00a2\u0006\u0004\b\u001d\u0010\u001e\u00a8\u0006!", d2 = {"Lin/pelravex/lending/core/di/NetworkModule;", "Lokhttp3/Interceptor;", "provideLoggingInterceptor", "()Lokhttp3/Interceptor;", "Landroid/content/Context;", "context", "Lin/pelravex/lending/core/prefs/LendingCorePref;", "pref", "Lin/pelravex/lending/core/api/TokenExpiryInterceptor;", "provideTokenExpiryInterceptor", "(Landroid/content/Context;Lin/pelravex/lending/core/prefs/LendingCorePref;)Lin/pelravex/lending/core/api/TokenExpiryInterceptor;", "Lin/pelravex/lending/core/api/TokenInterceptor;", "provideTokenInterceptor", "(Lin/pelravex/lending/core/prefs/LendingCorePref;)Lin/pelravex/lending/core/api/TokenInterceptor;", "Lcom/google/gson/Gson;", "providesGson", "()Lcom/google/gson/Gson;", "Lretrofit2/converter/gson/GsonConverterFactory;", "providesGsonConverterFactory", "()Lretrofit2/converter/gson/GsonConverterFactory;", "loggingInterceptor", "tokenInterceptor", "tokenExpiryInterceptor", "Lokhttp3/OkHttpClient;", "providesOkHttpClient", "(Lokhttp3/Interceptor;Lin/pelravex/lending/core/api/TokenInterceptor;Lin/pelravex/lending/core/api/TokenExpiryInterceptor;)Lokhttp3/OkHttpClient;", "gsonConverterFactory", "okHttpClient", "Lretrofit2/Retrofit;", "providesRetrofit", "(Lretrofit2/converter/gson/GsonConverterFactory;Lokhttp3/OkHttpClient;)Lretrofit2/Retrofit;", "<init>", "()V", "core_release"}, k = 0)
public final class NetworkModule {
    public final Interceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(Log.isLoggable("OkHttp", Log.DEBUG) ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return httpLoggingInterceptor;
    }

    public final TokenExpiryInterceptor provideTokenExpiryInterceptor(Context context, LendingCorePref pref) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pref, "pref");
        return new TokenExpiryInterceptor(context, pref);
    }

    public final TokenInterceptor provideTokenInterceptor(LendingCorePref pref) {
        Intrinsics.checkNotNullParameter(pref, "pref");
        return new TokenInterceptor(pref);
    }

    public final Gson providesGson() {
        return new Gson();
    }

    public final GsonConverterFactory providesGsonConverterFactory() {
        GsonConverterFactory factory = GsonConverterFactory.create();
        Intrinsics.checkNotNullExpressionValue(factory, "GsonConverterFactory.create()");
        return factory;
    }

    public final OkHttpClient providesOkHttpClient(Interceptor loggingInterceptor, TokenInterceptor tokenInterceptor, TokenExpiryInterceptor tokenExpiryInterceptor) {
        Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
        Intrinsics.checkNotNullParameter(tokenInterceptor, "tokenInterceptor");
        Intrinsics.checkNotNullParameter(tokenExpiryInterceptor, "tokenExpiryInterceptor");
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(60L, TimeUnit.SECONDS).writeTimeout(60L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS).addInterceptor(tokenInterceptor).addInterceptor(loggingInterceptor).addInterceptor(tokenExpiryInterceptor).build();
        Intrinsics.checkNotNullExpressionValue(client, "OkHttpClient.Builder()\n \u2026tor)\n            .build()");
        return client;
    }

    public final Retrofit providesRetrofit(GsonConverterFactory gsonConverterFactory, OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(gsonConverterFactory, "gsonConverterFactory");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.lender.example").addConverterFactory(gsonConverterFactory).client(okHttpClient).build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder().baseU\u2026ent)\n            .build()");
        return retrofit;
    }
}
