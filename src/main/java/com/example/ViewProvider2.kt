package com.example

import androidx.lifecycle.LifecycleOwner

/**
 * Tells a bound list which item layout to inflate for each item view model class, and which
 * lifecycle owner (if any) the list's observers use.
 */
interface ViewProvider2 {
    /**
     * The layout id returned is also the list's view type and the layout inflated.
     */
    fun getLayout(model: Class<out ClosableViewModel>): Int

    // No owner unless the screen gives one.
    fun getLifecycleOwner(): LifecycleOwner? = null
}
