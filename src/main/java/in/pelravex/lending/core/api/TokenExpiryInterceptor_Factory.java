/*
 * Dagger factory that builds a TokenExpiryInterceptor from a Context and a LendingCorePref, each
 * taken from its own provider. create only stores the two providers, get() resolves them and
 * delegates to newInstance, and newInstance lets callers that already hold both values build the
 * interceptor without any provider.
 */
package in.pelravex.lending.core.api;

import android.content.Context;

import dagger.internal.Factory;

import in.pelravex.lending.core.prefs.LendingCorePref;

import javax.inject.Provider;

public final class TokenExpiryInterceptor_Factory implements Factory<TokenExpiryInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<LendingCorePref> prefProvider;

  public TokenExpiryInterceptor_Factory(Provider<Context> contextProvider,
      Provider<LendingCorePref> prefProvider) {
    this.contextProvider = contextProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public TokenExpiryInterceptor get() {
    // Each call yields a new interceptor and asks the context provider before the pref provider.
    return newInstance(contextProvider.get(), prefProvider.get());
  }

  public static TokenExpiryInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<LendingCorePref> prefProvider) {
    return new TokenExpiryInterceptor_Factory(contextProvider, prefProvider);
  }

  public static TokenExpiryInterceptor newInstance(Context context, LendingCorePref pref) {
    return new TokenExpiryInterceptor(context, pref);
  }
}
