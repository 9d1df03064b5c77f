package com.example

import com.welbevia.designcomponents.genericModels.ClickData
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.selectOption.SelectOptionBottomSheet

/**
 * The host of a SelectOptionBottomSheet: told the option picked when Done is tapped (its label,
 * its value, and whether it was typed in), and the click data of a card tapped in the sheet.
 */
interface ISelectOptionBottomSheetResponse {
    /**
     * tag tells which sheet answered when a host opens several; the sheet itself is passed too and
     * may be null.
     */
    fun onOptionSelected(bottomSheet: SelectOptionBottomSheet?, tag: String?, label: String?, value: String?, isCustomInput: Boolean)

    /**
     * Used for a card tapped inside the sheet, not for the Done pick.
     */
    fun onOptionAction(bottomSheet: SelectOptionBottomSheet?, tag: String?, clickData: ClickData?)
}
