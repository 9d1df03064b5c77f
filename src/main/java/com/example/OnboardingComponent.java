/*
 * Lists the onboarding view models the dependency graph can fill in. Each inject overload sets
 * fields on the view model passed in and returns nothing.
 */
package com.example;

public interface OnboardingComponent {

    void inject(PermissionsViewModel viewModel);

    void inject(BasicInfoViewModel basicInfoViewModel);

    void inject(PelraVexConsentViewModel consentViewModel);

    void inject(PelraVexPhoneVerifyViewModel phoneVerifyViewModel);

    void inject(EmployeeDetailsViewModel employeeDetailsViewModel);

    void inject(GettingStartedViewModel viewModel);

    void inject(PersonalInfoViewModel personalInfoViewModel);

    void inject(BankDetailsViewModel bankDetailsViewModel);

    void inject(PanVerifyViewModel panVerifyViewModel);
}
