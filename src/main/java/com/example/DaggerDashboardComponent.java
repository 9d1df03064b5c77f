/*
 * Wires the dashboard object graph and injects it into the home and profile view models. A Builder
 * demands a CoreComponent and falls back to a default DashboardModule, and the constructor then
 * runs initialize once to chain the providers. Context, Retrofit and preferences are fetched from
 * the core component on every request. The database, local source, API service, remote source and
 * repository are each wrapped in DoubleCheck, so each is built lazily once and shared for the life
 * of this component. Both inject methods therefore hand out the same repository.
 */
package com.example;

import android.content.Context;

import in.pelravex.lending.core.database.AppDb;
import in.pelravex.lending.core.di.CoreComponent;
import in.pelravex.lending.core.prefs.LendingCorePref;

import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerDashboardComponent implements DashboardComponent {
  /**
   * Kept beyond initialize because HomeViewModel injection reads preferences from it directly.
   */
  private final CoreComponent coreComponent;

  private Provider<AppDb> appDbProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<DashboardApiService> apiServiceProvider;

  private Provider<DashboardRemoteDataSource> remoteDataSourceProvider;

  private Provider<LendingCorePref> lendingCorePrefProvider;

  private Provider<Context> contextProvider;

  private Provider<DashboardLocalDataSource> localDataSourceProvider;

  private Provider<DashboardRepository> repositoryProvider;

  private DaggerDashboardComponent(DashboardModule dashboardModuleParam, CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    initialize(dashboardModuleParam, coreComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory captures the provider fields it depends on when it is
   * created. If repositoryProvider were assigned before localDataSourceProvider, for example, it
   * would capture null and fail with a NullPointerException on the first get.
   */
  private void initialize(DashboardModule dashboardModuleParam,
      CoreComponent coreComponentParam) {
    this.contextProvider = new ContextProvider(coreComponentParam);
    // DoubleCheck builds the database on the first get and returns that same instance afterwards,
    // so the local source and the repository share one Room database.
    this.appDbProvider = DoubleCheck.provider(AppDbFactory.create(dashboardModuleParam, contextProvider));
    this.localDataSourceProvider = DoubleCheck.provider(LocalDataSourceFactory.create(dashboardModuleParam, appDbProvider));
    // Not cached: each get asks the core component again for its Retrofit.
    this.retrofitProvider = new RetrofitProvider(coreComponentParam);
    this.apiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(dashboardModuleParam, retrofitProvider));
    this.remoteDataSourceProvider = DoubleCheck.provider(RemoteDataSourceFactory.create(dashboardModuleParam, apiServiceProvider));
    this.lendingCorePrefProvider = new LendingCorePrefProvider(coreComponentParam);
    // The repository pulls the local source, remote source and preferences only on its own first
    // get, so nothing touches the database or network setup until a view model is injected.
    this.repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(dashboardModuleParam, localDataSourceProvider, remoteDataSourceProvider, lendingCorePrefProvider));
  }

  /**
   * Every HomeViewModel injected by this component receives the cached repository. Preferences
   * come straight from the core component rather than through lendingCorePrefProvider, with the
   * same null check.
   */
  private HomeViewModel injectActivityMembers(HomeViewModel instance) {
    TimelineModelSetters.setSource(instance, repositoryProvider.get());
    TimelineModelSetters.setPrefs(instance, Preconditions.checkNotNull(this.coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * ProfileViewModel receives only the repository, and it is the same instance that HomeViewModel
   * gets.
   */
  private ProfileViewModel injectFragmentMembers(ProfileViewModel instance) {
    TimelineSourceSetter.setSource(instance, repositoryProvider.get());
    return instance;
  }

  @Override
  public void inject(HomeViewModel homeViewModel) {
    injectActivityMembers(homeViewModel);
  }

  @Override
  public void inject(ProfileViewModel profileViewModel) {
    injectFragmentMembers(profileViewModel);
  }

  /**
   * Collects the component's inputs; coreComponent must be set before build is called.
   */
  public static final class Builder {
    private DashboardModule dashboardModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      // Rejects a null core component immediately, rather than waiting for build.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * The builder offers no way to supply the module. The first build therefore creates a default
     * DashboardModule, and a later build on the same builder reuses it. Each build returns a new
     * component with its own cached instances.
     */
    public DashboardComponent build() {
      if (dashboardModule == null) {
        dashboardModule = new DashboardModule();
      }
      // Throws IllegalStateException if coreComponent was never called.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerDashboardComponent(dashboardModule, coreComponent);
    }
  }

  /**
   * Adapts the core component's context to a Provider so factories can ask for it lazily; nothing
   * is cached.
   */
  static class ContextProvider implements Provider<android.content.Context> {
    private final CoreComponent coreComponent;

    ContextProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public android.content.Context get() {
      return Preconditions.checkNotNull(coreComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads Retrofit from the core component on every get, failing with a NullPointerException if it
   * returns null.
   */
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

  /**
   * Reads the lending preference store from the core component on every get, with the same null
   * check.
   */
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
