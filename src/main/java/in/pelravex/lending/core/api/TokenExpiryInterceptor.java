package in.pelravex.lending.core.api;

import android.content.Context;

import java.io.IOException;

import in.pelravex.lending.core.prefs.LendingCorePref;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * A 401 answer means the stored credentials are no longer accepted: the user is marked logged
 * out, so the next start goes through onboarding again.
 */
public final class TokenExpiryInterceptor implements Interceptor {
    private final Context context;
    private final LendingCorePref pref;

    public TokenExpiryInterceptor(Context context, LendingCorePref pref) {
        this.context = context;
        this.pref = pref;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // Only 401 is acted on. The response is still returned unchanged, so the caller sees the
        // error too.
        if (response.code() == 401) {
            // Only this flag is cleared. The api key and the customer id stay stored.
            this.pref.setUserLoggedIn(false);
        }
        return response;
    }
}
