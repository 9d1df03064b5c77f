/*
 * Lazily builds the Dagger PreLoanComponent on first request, wiring in the core component, and
 * returns that same cached instance afterwards.
 */
package com.example

import `in`.pelravex.lending.core.app.CoreApp

object ComponentHolder {

    private var component: PreLoanComponent? = null

    fun getPreLoanComponent(): PreLoanComponent {
        if (component == null) {
            component = DaggerPreLoanComponent.builder()
                .coreComponent(CoreApp.getCoreComponent())
                .build()
        }
        return component as PreLoanComponent
    }
}
