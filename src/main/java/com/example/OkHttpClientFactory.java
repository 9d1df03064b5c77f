/*
 * Supplies the HTTP client from NetworkModule, combining a general interceptor with a token
 * interceptor and a token-expiry interceptor. All three are read from their providers each time
 * get runs, in that order. The module's result is null-checked before it is returned. Unless the
 * provider is wrapped for caching, each get builds a client through the module again.
 */
package com.example;

import in.pelravex.lending.core.api.TokenExpiryInterceptor;
import in.pelravex.lending.core.api.TokenInterceptor;
import in.pelravex.lending.core.di.NetworkModule;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Typed only as Interceptor; what it does to each request is decided by whoever binds it.
   */
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<TokenExpiryInterceptor> tokenExpiryInterceptorProvider;

  public OkHttpClientFactory(NetworkModule module,
      Provider<Interceptor> interceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<TokenExpiryInterceptor> tokenExpiryInterceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.tokenExpiryInterceptorProvider = tokenExpiryInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, interceptorProvider.get(), tokenInterceptorProvider.get(), tokenExpiryInterceptorProvider.get());
  }

  public static OkHttpClientFactory create(NetworkModule module,
      Provider<Interceptor> interceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<TokenExpiryInterceptor> tokenExpiryInterceptorProvider) {
    return new OkHttpClientFactory(module, interceptorProvider, tokenInterceptorProvider, tokenExpiryInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, Interceptor interceptor,
      TokenInterceptor tokenInterceptor, TokenExpiryInterceptor tokenExpiryInterceptor) {
    // Passes the general interceptor first and the two token interceptors after it. The order in
    // which they act on a request is decided inside NetworkModule.providesOkHttpClient.
    return Preconditions.checkNotNull(instance.providesOkHttpClient(interceptor, tokenInterceptor, tokenExpiryInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
