/*
 * Wires the pre-loan object graph. Context, Retrofit and lending preferences come from a
 * CoreComponent, and AppModule2's factories turn them into a database, local and remote loan
 * sources, an API service and one PreLoanRepository. initialize builds every provider once, in
 * dependency order. Callers get an instance only through Builder, then call inject to push the
 * repository into a RepositoryHolder.
 */
package com.example;

import android.content.Context;

import in.pelravex.lending.core.database.AppDb;
import in.pelravex.lending.core.di.CoreComponent;
import in.pelravex.lending.core.prefs.LendingCorePref;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class DaggerPreLoanComponent implements PreLoanComponent {
  private Provider<Context> context;

  private Provider<AppDb> appDb;

  private Provider<LoanLocalSource> localSource;

  private Provider<Retrofit> retrofit;

  private Provider<PreLoanApiService> service;

  private Provider<LoanDetailApi> remoteSource;

  private Provider<LendingCorePref> pref;

  private Provider<PreLoanRepository> repository;

  private DaggerPreLoanComponent(AppModule2 appModuleParam, CoreComponent coreComponent) {

    initialize(appModuleParam, coreComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory is handed the provider field itself. If a line moves above
   * the one that assigns its input, it receives null instead: appDb needs context, and repository
   * needs localSource, remoteSource and pref.
   */
  private void initialize(final AppModule2 appModuleParam,
      final CoreComponent coreComponent) {

    // The three CoreComponent providers are not cached, so every get asks the core component
    // again.
    this.context = new ContextProvider(coreComponent);
    // DoubleCheck.provider keeps the first value it produces. appDb, localSource, service,
    // remoteSource and repository are each made once per component, and separate builds do not
    // share them.
    this.appDb = DoubleCheck.provider(AppDbFactory3.create(appModuleParam, context));
    this.localSource = DoubleCheck.provider(LocalSourceFactory.create(appModuleParam, appDb));
    this.retrofit = new RetrofitProvider(coreComponent);
    this.service = DoubleCheck.provider(ApiServiceFactory2.create(appModuleParam, retrofit));
    this.remoteSource = DoubleCheck.provider(RemoteSourceFactory.create(appModuleParam, service));
    this.pref = new LendingCorePrefProvider(coreComponent);
    this.repository = DoubleCheck.provider(RepositoryFactory2.create(appModuleParam, localSource, remoteSource, pref));
  }

  /**
   * Leaves the view model unchanged; no field is set on it.
   */
  @Override
  public void inject(LoanValidationViewModel loanValidationViewModel) {
  }

  /**
   * The first injection creates the repository and everything it depends on; later injections
   * receive that same instance.
   */
  private RepositoryHolder injectRepositoryHolder(RepositoryHolder instance) {
    RepositoryInjector.setRepository(instance, repository.get());
    return instance;
  }

  @Override
  public void inject(RepositoryHolder repositoryHolder) {
    injectRepositoryHolder(repositoryHolder);
  }

  public static final class Builder {
    private AppModule2 appModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder coreComponent(CoreComponent component) {
      // A null component is rejected here at once, rather than later in build.
      this.coreComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public PreLoanComponent build() {
      // No builder method assigns appModule, so every build creates a fresh AppModule2.
      if (appModule == null) {
        this.appModule = new AppModule2();
      }
      // Throws if coreComponent was never set.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerPreLoanComponent(appModule, coreComponent);
    }
  }

  /**
   * Reads one value from the CoreComponent on each get and throws NullPointerException with the
   * quoted message if it is null. RetrofitProvider and LendingCorePrefProvider below work the same
   * way.
   */
  static class ContextProvider implements Provider<Context> {
    private final CoreComponent coreComponent;

    ContextProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(coreComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  static class RetrofitProvider implements Provider<Retrofit> {
    private final CoreComponent coreComponent;

    RetrofitProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(coreComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  static class LendingCorePrefProvider implements Provider<LendingCorePref> {
    private final CoreComponent coreComponent;

    LendingCorePrefProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LendingCorePref get() {
      return Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
