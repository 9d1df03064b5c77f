/*
 * Builds the Dagger onboarding component from the core component on first request, then returns
 * that cached instance.
 */
package com.example

import `in`.pelravex.lending.core.app.CoreApp

object OnBoardingComponentProvider {

    private var component: OnboardingComponent? = null

    fun getComponent(): OnboardingComponent = component ?: DaggerOnboardingComponent.builder()
        .coreComponent(CoreApp.getCoreComponent())
        .build().also { newComponent ->
            component = newComponent
        }

}
