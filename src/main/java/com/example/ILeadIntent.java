/*
 * Callback run when the lead intent view's more_information icon is clicked.
 */
package com.example;

public interface ILeadIntent {

  void leadIntentIconClicked(String key, ShowOnboardingOperation.OnboardingCallback callback);
}
