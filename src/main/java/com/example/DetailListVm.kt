/*
 * Builds the display state for one detail card from an optional TemplateDetailModel: its key/value
 * hints become row view models, and its heading, description and action become text and visibility
 * fields. After the fields are set, init can switch the first row to bold. A tap on the action
 * label goes through onActionLabelClick, which sends the user to the cart or to a labelled action
 * on screen. When screen is null, a tap does nothing.
 */
package com.example

import androidx.lifecycle.ViewModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.detaillistmodel.TemplateDetailModel
import com.welbevia.provider.welbevia_android_provider.template.ActionModel

open class DetailListVm(
    val templateDetail: TemplateDetailModel?,
    val detailsViewProvider: ViewProvider2,
    val screen: IDetailVm?
) : ViewModel() {
    /**
     * Each hint turns into one row, in order. A hint whose key and value are both empty becomes a
     * spacer. Otherwise showAsText picks a plain text row over a key/value pair. A null
     * templateDetail or a null keyValueHints gives an empty list.
     */
    val details: List<ClosableViewModel> = templateDetail?.let {
        it.keyValueHints?.map { item ->
            if (item.key.isEmpty() && item.value.isEmpty()) {
                MarginItemModel()
            } else if (!it.showAsText)
                PairBoldVm(item.key, item.value, item.hint, false)
            else TextViewModel(item.key, item.value, item.extra)
        }
    } ?: mutableListOf()

    var headingText: String = templateDetail?.heading ?: ""
    var descriptionText: String = templateDetail?.description ?: ""
    var actionText: String = templateDetail?.action?.text ?: ""
    var actionLabelVisibility: Boolean = templateDetail?.action?.type == ActionModel.TYPE_LABEL
    var headingVisibility = templateDetail?.description.isNullOrBlank().not()
    var descriptionVisibility = templateDetail?.heading.isNullOrBlank().not()
    var isEditServicesVisible =
        templateDetail?.action?.type == ActionModel.TYPE_EDIT_SERVICES
    val EDIT_SERVICE = "edit_services"

    /**
     * Only a PairBoldVm can be bolded, so a spacer or text row in first place means boldFirstItem
     * has no effect.
     */
    init {
        if(templateDetail?.boldFirstItem == true && details.isNotEmpty() && details[0] is PairBoldVm){
            (details[0] as PairBoldVm).setBold(templateDetail?.boldFirstItem ?: false)
        }
    }
    /**
     * For the edit_services key, the cart event fires before the cart opens. Any other key,
     * including null, goes to loadActionLabel, and data is passed along only when it is not blank.
     */
    val onActionLabelClick: () -> Unit? = {
        val action = templateDetail?.action?.actionKey
        if (action == EDIT_SERVICE) {
            screen?.fireLoadCartEvent()
            screen?.loadCartActivity()

        } else {
            val actionType = templateDetail?.action?.data
            if (actionType.isNullOrBlank()) {
                screen?.loadActionLabel(action)
            } else {
                screen?.loadActionLabel(action, actionType)
            }
        }
    }

}
