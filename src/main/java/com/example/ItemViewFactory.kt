package com.example

import android.content.Context

/**
 * Makes the category bar's tiles: one tile layout per header view type.
 */
class ItemViewFactory : ViewFactory<NavigationViewModel> {
    override fun createView(viewType: Int, context: Context): SectionView<NavigationViewModel> {
        // viewType is never read, so every header view type gets the same unfocused tile layout.
        return SectionViewHolder2(AppResources.LayoutIds.item_section_tile_unfocused, context)
    }
}
