package com.example

import `in`.pelravex.lending.core.app.CoreApp

object OnBoardingComponentProvider {

    private var component: OnBoardingComponent? = null

    /**
     * Builds the component on first call and caches it; later calls reuse the same instance. Not
     * synchronized.
     */
    fun getComponent(): OnBoardingComponent = component ?: DaggerOnBoardingComponent.builder()
        .coreComponent(CoreApp.getCoreComponent())
        .build().also { newComponent ->
            component = newComponent
        }

}
