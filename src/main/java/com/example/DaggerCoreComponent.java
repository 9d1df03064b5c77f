package com.example;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import in.pelravex.lending.core.api.TokenExpiryInterceptor;
import in.pelravex.lending.core.api.TokenExpiryInterceptor_Factory;
import in.pelravex.lending.core.api.TokenInterceptor;
import in.pelravex.lending.core.api.TokenInterceptor_Factory;
import in.pelravex.lending.core.di.AppModule;
import in.pelravex.lending.core.di.CoreComponent;
import in.pelravex.lending.core.di.NetworkModule;
import in.pelravex.lending.core.di.StorageModule;
import in.pelravex.lending.core.prefs.LendingCorePref;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Wires the lending core: the context from AppModule, one preferences instance from StorageModule
 * and one Retrofit from NetworkModule, shared by every module component built on it.
 */
public final class DaggerCoreComponent implements CoreComponent {
    private final Provider<Context> contextProvider;
    private final Provider<LendingCorePref> prefsProvider;
    private final Provider<Retrofit> retrofitProvider;

    private DaggerCoreComponent(final AppModule appModule, final StorageModule storageModule, final NetworkModule networkModule) {
        // DoubleCheck makes each of the three a lazy, thread-safe single instance for this
        // component.
        this.contextProvider = DoubleCheck.provider(new Provider<Context>() {
            @Override
            public Context get() {
                // A null context fails here, on first use, with this message.
                return Preconditions.checkNotNull(appModule.providesContext(), "Cannot return null from a non-@Nullable @Provides method");
            }
        });
        this.prefsProvider = DoubleCheck.provider(new Provider<LendingCorePref>() {
            @Override
            public LendingCorePref get() {
                // Getting the preferences first also creates the shared context.
                return storageModule.providesLendingSharedPreferences(contextProvider.get());
            }
        });
        // These two are not wrapped in DoubleCheck, so every get builds a new interceptor. They
        // are called only inside the single Retrofit build below.
        final Provider<TokenInterceptor> tokenInterceptorProvider = TokenInterceptor_Factory.create(this.prefsProvider);
        final Provider<TokenExpiryInterceptor> tokenExpiryInterceptorProvider = TokenExpiryInterceptor_Factory.create(this.contextProvider, this.prefsProvider);
        this.retrofitProvider = DoubleCheck.provider(new Provider<Retrofit>() {
            @Override
            public Retrofit get() {
                // The converter, logging interceptor and OkHttp client are built here, once, on
                // the first Retrofit request.
                return networkModule.providesRetrofit(networkModule.providesGsonConverterFactory(), networkModule.providesOkHttpClient(networkModule.provideLoggingInterceptor(), tokenInterceptorProvider.get(), tokenExpiryInterceptorProvider.get()));
            }
        });
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Context context() {
        return this.contextProvider.get();
    }

    @Override
    public LendingCorePref lendingSharedPreferences() {
        return this.prefsProvider.get();
    }

    @Override
    public Retrofit retrofit() {
        return this.retrofitProvider.get();
    }

    public static final class Builder {
        private AppModule appModule;
        private NetworkModule networkModule;
        private StorageModule storageModule;

        private Builder() {
        }

        public Builder appModule(AppModule appModule) {
            // A null module is rejected at once with a NullPointerException.
            this.appModule = (AppModule) Preconditions.checkNotNull(appModule);
            return this;
        }

        public CoreComponent build() {
            // AppModule is required, and build throws IllegalStateException without it. The
            // storage and network modules are always made below, since the builder has no setters
            // for them.
            Preconditions.checkBuilderRequirement(this.appModule, AppModule.class);
            if (this.storageModule == null) {
                this.storageModule = new StorageModule();
            }
            if (this.networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            return new DaggerCoreComponent(this.appModule, this.storageModule, this.networkModule);
        }
    }
}
