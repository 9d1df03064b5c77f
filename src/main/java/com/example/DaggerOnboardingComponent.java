/*
 * Builds the onboarding dependency graph on top of a CoreComponent and fills in the dependencies
 * of the onboarding view models. Three small adapter providers take Context, preferences and
 * Retrofit from CoreComponent. OnboardingModule then turns those into a Room database, local and
 * remote data sources, an API service and finally one OnBoardingRepository. The Builder must
 * receive a CoreComponent before build(), and the constructor runs initialize() once to wire the
 * provider chain. After that, each inject overload hands the cached repository, and for some view
 * models the preferences, to the view model passed in.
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

public final class DaggerOnboardingComponent implements OnboardingComponent {
    /**
     * Memoized through DoubleCheck, so at most one AppDb is opened per component, on the first
     * request for the repository.
     */
    private Provider<AppDb> appDbProvider;
    /**
     * Kept after initialize() because the inject helpers call lendingSharedPreferences() on it
     * directly, on every injection.
     */
    private final CoreComponent coreComponent;
    private Provider<Context> contextProvider;
    private Provider<LocalDataSource> localDataSourceProvider;
    private Provider<LendingCorePref> prefsProvider;
    private Provider<RemoteDataSource> remoteDataSourceProvider;
    private Provider<OnBoardingRepository> repositoryProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<OnBoardingApiService> serviceProvider;

    /**
     * Collects the inputs for build(). Only the CoreComponent can be set from outside, so the
     * module is always the default one.
     */
    public static final class Builder {
        private CoreComponent coreComponent;
        private OnboardingModule module;

        private Builder() {
        }

        public Builder coreComponent(CoreComponent builder) {
            // A null argument fails here at once with a NullPointerException rather than later at
            // build time.
            this.coreComponent = (CoreComponent) Preconditions.checkNotNull(builder);
            return this;
        }

        public OnboardingComponent build() {
            // This builder has no setter for the module, so this branch always runs and a fresh
            // OnboardingModule is used.
            if (this.module == null) {
                this.module = new OnboardingModule();
            }
            // Throws IllegalStateException naming CoreComponent if coreComponent(...) was never
            // called, so no component can exist without its core graph.
            Preconditions.checkBuilderRequirement(this.coreComponent, (Class<CoreComponent>) CoreComponent.class);
            return new DaggerOnboardingComponent(this.module, this.coreComponent);
        }
    }

    /**
     * Adapts CoreComponent.context() to a Provider. It caches nothing, so each get() asks the core
     * component again and throws a NullPointerException if that returns null.
     */
    static class ContextProvider implements Provider<Context> {
        private final CoreComponent coreComponent;

        ContextProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        public Context getContext() {
            return Preconditions.checkNotNull(this.coreComponent.context(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Context get() {
            return getContext();
        }
    }

    /**
     * Same adapter pattern for the lending preferences: uncached, and null-checked on every get().
     */
    static class PrefsProvider implements Provider<LendingCorePref> {
        private final CoreComponent coreComponent;

        PrefsProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        public LendingCorePref getPrefs() {
            return Preconditions.checkNotNull(this.coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public LendingCorePref get() {
            return getPrefs();
        }
    }

    /**
     * Same adapter pattern for the shared Retrofit instance from CoreComponent.
     */
    static class RetrofitProvider implements Provider<Retrofit> {
        private final CoreComponent coreComponent;

        RetrofitProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        public Retrofit getRetrofit() {
            return Preconditions.checkNotNull(this.coreComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Retrofit get() {
            return getRetrofit();
        }
    }

    /**
     * Private, so instances come only from Builder.build(), which has already checked that
     * coreComponent is set.
     */
    private DaggerOnboardingComponent(OnboardingModule onboardingModule, CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
        initialize(onboardingModule, coreComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each factory captures the provider it is given when it is created, so a
     * provider must be assigned before any line that uses it; moving a line up would pass a null
     * provider. Nothing is built at this point: objects are created lazily on the first get().
     */
    private void initialize(OnboardingModule onboardingModule, CoreComponent component) {
        this.contextProvider = new ContextProvider(component);
        this.appDbProvider = DoubleCheck.provider((Provider) AppDbFactory.create(onboardingModule, (Provider<Context>) this.contextProvider));
        this.localDataSourceProvider = DoubleCheck.provider((Provider) LocalDataSourceFactory.create(onboardingModule, (Provider<AppDb>) this.appDbProvider));
        this.retrofitProvider = new RetrofitProvider(component);
        // The API service chain starts from Retrofit, independent of the database chain above.
        this.serviceProvider = DoubleCheck.provider((Provider) OnBoardingApiServiceFactory.create(onboardingModule, (Provider<Retrofit>) this.retrofitProvider));
        this.remoteDataSourceProvider = DoubleCheck.provider((Provider) RemoteDataSourceFactory.create(onboardingModule, (Provider<OnBoardingApiService>) this.serviceProvider));
        // Left without DoubleCheck because it only forwards to CoreComponent.
        this.prefsProvider = new PrefsProvider(component);
        // The repository sits at the end of both chains. Its first get() builds the local source
        // with the Room database, the API service and the remote source, and reads the
        // preferences. Every later get() returns that same instance, so all view models injected
        // by this component share one repository.
        this.repositoryProvider = DoubleCheck.provider((Provider) OnBoardingRepositoryFactory.create(onboardingModule, (Provider<LocalDataSource>) this.localDataSourceProvider, (Provider<RemoteDataSource>) this.remoteDataSourceProvider, (Provider<LendingCorePref>) this.prefsProvider));
    }

    /**
     * The repository comes from the cached provider, while the preferences are fetched fresh from
     * CoreComponent and throw a NullPointerException if null.
     */
    private PermissionsViewModel injectPermissionsViewModel(PermissionsViewModel permissionsViewModel) {
        PermissionsViewModelInjector.injectRepository(permissionsViewModel, this.repositoryProvider.get());
        PermissionsViewModelInjector.injectPref(permissionsViewModel, Preconditions.checkNotNull(this.coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        return permissionsViewModel;
    }

    private BasicInfoViewModel injectBasicInfoViewModel(BasicInfoViewModel basicInfoViewModel) {
        BasicInfoViewModelInjector.injectRepository(basicInfoViewModel, this.repositoryProvider.get());
        BasicInfoViewModelInjector.injectPref(basicInfoViewModel, Preconditions.checkNotNull(this.coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        return basicInfoViewModel;
    }

    /**
     * Receives only the repository; no preferences are set on this view model.
     */
    private PelraVexConsentViewModel injectConsentViewModel(PelraVexConsentViewModel consentViewModel) {
        PelraVexConsentInjector.injectDependency(consentViewModel, this.repositoryProvider.get());
        return consentViewModel;
    }

    private EmployeeDetailsViewModel injectEmployeeDetailsViewModel(EmployeeDetailsViewModel employeeDetailsViewModel) {
        EmployeeDetailsInjector.injectRepo(employeeDetailsViewModel, this.repositoryProvider.get());
        EmployeeDetailsInjector.injectPref(employeeDetailsViewModel, Preconditions.checkNotNull(this.coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        return employeeDetailsViewModel;
    }

    /**
     * Sets the preferences before the repository, the reverse of the order in the other helpers.
     */
    private GettingStartedViewModel injectGettingStartedViewModel(GettingStartedViewModel gettingStartedViewModel) {
        GettingStartedInjector.injectPref(gettingStartedViewModel, Preconditions.checkNotNull(this.coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        GettingStartedInjector.injectRepo(gettingStartedViewModel, this.repositoryProvider.get());
        return gettingStartedViewModel;
    }

    private PersonalInfoViewModel injectPersonalInfoViewModel(PersonalInfoViewModel personalInfoViewModel) {
        PersonalInfoViewModelInjector.injectDependency(personalInfoViewModel, this.repositoryProvider.get());
        return personalInfoViewModel;
    }

    private BankDetailsViewModel injectBankDetailsViewModel(BankDetailsViewModel bankDetailsViewModel) {
        BankDetailsViewModelInjector.injectDependency(bankDetailsViewModel, this.repositoryProvider.get());
        return bankDetailsViewModel;
    }

    @Override
    public void inject(PelraVexPhoneVerifyViewModel phoneVerifyViewModel) {
        // Unlike most overloads, this one has no private helper and sets only the repository.
        PelraVexPhoneVerifyInjector.injectDependency(phoneVerifyViewModel, this.repositoryProvider.get());
    }

    @Override
    public void inject(PermissionsViewModel permissionsViewModel) {
        // The helper's return value is ignored; the argument itself is filled in place.
        injectPermissionsViewModel(permissionsViewModel);
    }

    @Override
    public void inject(BasicInfoViewModel basicInfoViewModel) {
        injectBasicInfoViewModel(basicInfoViewModel);
    }

    @Override
    public void inject(PelraVexConsentViewModel consentViewModel) {
        injectConsentViewModel(consentViewModel);
    }

    @Override
    public void inject(EmployeeDetailsViewModel employeeDetailsViewModel) {
        injectEmployeeDetailsViewModel(employeeDetailsViewModel);
    }

    @Override
    public void inject(GettingStartedViewModel gettingStartedViewModel) {
        injectGettingStartedViewModel(gettingStartedViewModel);
    }

    @Override
    public void inject(PersonalInfoViewModel personalInfoViewModel) {
        injectPersonalInfoViewModel(personalInfoViewModel);
    }

    @Override
    public void inject(BankDetailsViewModel bankDetailsViewModel) {
        injectBankDetailsViewModel(bankDetailsViewModel);
    }

    @Override
    public void inject(PanVerifyViewModel panVerifyViewModel) {
        // As with the phone-verify overload, only the repository is set, directly and without a
        // helper.
        PelraVexPanVerifyInjector.injectDependency(panVerifyViewModel, this.repositoryProvider.get());
    }
}
