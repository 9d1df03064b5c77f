/*
 * Builds the Retrofit instance from NetworkModule using a Gson converter factory and an HTTP
 * client, both read from their providers when get runs. The converter lets Retrofit map JSON
 * bodies to and from model classes such as BaseResponse. The module's result is null-checked
 * before it is returned.
 */
package com.example;

import in.pelravex.lending.core.di.NetworkModule;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<OkHttpClient> clientProvider;

  public RetrofitFactory(NetworkModule module,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, gsonConverterFactoryProvider.get(), clientProvider.get());
  }

  public static RetrofitFactory create(NetworkModule module,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> clientProvider) {
    return new RetrofitFactory(module, gsonConverterFactoryProvider, clientProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance,
      GsonConverterFactory gsonConverterFactory, OkHttpClient client) {
    // A null Retrofit from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(instance.providesRetrofit(gsonConverterFactory, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
