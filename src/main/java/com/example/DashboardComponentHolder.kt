/*
 * Builds one DashboardComponent from the core component on first request, then keeps handing back
 * that same instance.
 */
package com.example

import `in`.pelravex.lending.core.app.CoreApp

internal object DashboardComponentHolder {

    private var component: DashboardComponent? = null

    fun getComponent(): DashboardComponent {
        if (component == null) {
            component = DaggerDashboardComponent.builder()
                .coreComponent(CoreApp.getCoreComponent())
                .build()
        }
        return component as DashboardComponent
    }

}
