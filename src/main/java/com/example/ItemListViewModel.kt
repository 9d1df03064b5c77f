package com.example

import androidx.lifecycle.ViewModel

/**
 * A titled list of item view models, each drawn in the layout its view provider names.
 */
abstract class ItemListViewModel : ViewModel() {
    abstract val title: String?
    abstract val items: List<ClosableViewModel>
    /**
     * Supplies the layout each entry of items is drawn in.
     */
    abstract val viewProvider: ViewProvider2
}
