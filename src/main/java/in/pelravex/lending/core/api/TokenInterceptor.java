package in.pelravex.lending.core.api;

import java.io.IOException;

import in.pelravex.lending.core.prefs.LendingCorePref;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the partner's api key and the lending customer id with every lending request, once they
 * are stored.
 */
public final class TokenInterceptor implements Interceptor {
    private final LendingCorePref pref;

    public TokenInterceptor(LendingCorePref pref) {
        this.pref = pref;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String apiKey = this.pref.getApiKey();
        // Until a key is stored the header is left off rather than sent empty.
        if (apiKey != null) {
            builder.header("x-api-key", apiKey);
        }
        String customerId = this.pref.getLendingCustomerId();
        if (customerId != null) {
            // The customer id header follows the same rule: it is left off until an id is stored.
            builder.header("x-customer-id", customerId);
        }
        // Only the rebuilt request carries the headers.
        return chain.proceed(builder.build());
    }
}
