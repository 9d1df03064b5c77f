package com.example

import airTight.models.DisplayKitItemsScreenModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes a review tab's view model for its screen, the tab's model and its id. */
class KitItemsViewModelFactory(
    private val viewProvider: ViewProvider2,
    private val screenModel: DisplayKitItemsScreenModel?,
    private val mIDisplayKitItemsFragment: IDisplayKitItemsFragment,
    private val id: String?
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked: a KitItemsViewModel comes back whatever class is asked for, so only
     * request that class here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        KitItemsViewModel(viewProvider, screenModel, mIDisplayKitItemsFragment, id) as T
}
