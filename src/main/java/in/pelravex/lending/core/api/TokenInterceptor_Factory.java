/*
 * Dagger factory that creates a TokenInterceptor from a LendingCorePref: create only stores the
 * provider, and get() resolves it and delegates to newInstance.
 */
package in.pelravex.lending.core.api;

import dagger.internal.Factory;

import in.pelravex.lending.core.prefs.LendingCorePref;

import javax.inject.Provider;

public final class TokenInterceptor_Factory implements Factory<TokenInterceptor> {
  private final Provider<LendingCorePref> prefProvider;

  public TokenInterceptor_Factory(Provider<LendingCorePref> prefProvider) {
    this.prefProvider = prefProvider;
  }

  @Override
  public TokenInterceptor get() {
    // Each call resolves the provider again and returns a new interceptor.
    return newInstance(prefProvider.get());
  }

  public static TokenInterceptor_Factory create(Provider<LendingCorePref> prefProvider) {
    return new TokenInterceptor_Factory(prefProvider);
  }

  public static TokenInterceptor newInstance(LendingCorePref pref) {
    return new TokenInterceptor(pref);
  }
}
