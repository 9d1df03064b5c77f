/*
 * Loads audit inventory collections as soon as it is created, keeps the full set and a filtered
 * view in LiveData, and later sends the filtered view as a JSON body. Control runs from init
 * through getData to the fetch operation, whose success callback stores completeData and filters
 * it down to provider items in partialData. submitCurrentInventory builds its body only from
 * partialData, and the save callbacks switch the screen's progress bar, acknowledgement view and
 * error view. auditorType is shared state: the filter sets it, and the submit sends it.
 */
package com.example

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welbevia.provider.welbevia_android_provider.booking.audit.Model.AuditInventoryItemModel
import org.json.JSONArray
import org.json.JSONObject

class CurrentInventoryVm(private val screen: ICurrentInventoryVm?) :
    ViewModel(), GetCurrentInventoryOperation.IGetCurrentInventoryOperation,
    SaveCurrentInventoryOperation.ISaveCurrentInventoryOperation {
    val PROVIDER_TYPE = "provider"
    val AUDITOR_TYPE = "auditor"
    /**
     * Holds the whole list from the last successful load; resetDataWithFilter reads it but never
     * changes it.
     */
    val completeData = MutableLiveData<ArrayList<AuditInventoryCollectionModel>>()
    /**
     * Set to provider on load and to auditor by a blank filter; whichever was set last is sent as
     * auditor_type.
     */
    private var auditorType = ""
    private var auditorPwd = ""
    /**
     * Only resetDataWithFilter changes this, and it is exactly what submitCurrentInventory sends.
     */
    var partialData = MutableLiveData<ArrayList<AuditInventoryCollectionModel>>()
        private set

    /**
     * The fetch starts during construction, so the screen gets showProgressBar as soon as the
     * factory builds this object.
     */
    init {
        getData()
    }

    fun getData() {
        screen?.showProgressBar()
        // Passes this object as the callback target; the result comes back in onSuccess or
        // onError.
        GetCurrentInventoryOperation().attachContext(this)
    }

    override fun onErrorGetCurrentInventoryOperation() {
        screen?.hideProgressBar()
    }

    override fun onSuccessGetCurrentInventoryOperation(
        auditQuestions: ArrayList<AuditInventoryCollectionModel>?,
        toolbarTitle: String,
        bannerTitle: String
    ) {
        // A null list leaves both LiveData values unchanged, but the progress bar is still hidden.
        auditQuestions?.run {
            completeData.value = this
            auditorType = PROVIDER_TYPE
            resetDataWithFilter(auditorType)
            screen?.setToolbarAndBannerTitle(toolbarTitle, bannerTitle)
        }
        screen?.hideProgressBar()
    }


    // A blank filter shows every item; otherwise only the provider's items are kept.
    fun resetDataWithFilter(filter: String?) {
        // A blank filter exposes the same list instance as completeData, not a filtered copy.
        if (filter.isNullOrBlank()) {
            auditorType = AUDITOR_TYPE
            partialData.value = completeData.value
        } else {
            val collectionModel = ArrayList<AuditInventoryCollectionModel>()
            completeData.value?.run {
                forEach { model ->
                    val list = ArrayList<AuditInventoryItemModel>()
                    model.items.forEach { item ->
                        val vendorOrAuditorText = item.role
                        // Role is trimmed and compared case-insensitively, so " Provider "
                        // matches; a null role is skipped.
                        if (vendorOrAuditorText != null && vendorOrAuditorText.trim()
                                .equals(PROVIDER_TYPE, ignoreCase = true)
                        )
                            list.add(item)
                    }
                    // Drops collections that have no provider items instead of keeping them empty.
                    if (list.size > 0) {
                        collectionModel.add(
                            AuditInventoryCollectionModel(
                                model.collectionId,
                                model.collectionName,
                                list
                            )
                        )
                    }
                }
            }
            // If no collection has a provider item, partialData keeps its previous value, which is
            // still null right after the first load.
            if (collectionModel.size > 0) partialData.value = collectionModel
        }
    }


    fun submitCurrentInventory() {
        val inventoryArr = JSONArray()
        val body = JSONObject()
        val list = ArrayList<AuditInventoryItemModel>()
        // A null partialData gives an empty item_details array.
        partialData.value?.run {
            forEach { list.addAll(it.items) }

            list.forEach {
                val inventoryObj = JSONObject()
                inventoryObj.put("item_id", it.itemId)
                val typeValue = it.inputType
                // For example, inputType " Quantity " sends item_quantity and "boolean" sends
                // is_min_quantity_present; any other type sends only item_id and, when present,
                // item_state.
                if ("quantity".equals(
                        typeValue.trim(),
                        ignoreCase = true
                    )
                ) inventoryObj.put("item_quantity", it.count) else if ("boolean".equals(
                        typeValue.trim(), ignoreCase = true
                    )
                ) inventoryObj.put("is_min_quantity_present", it.isMinQuantityPresent)
                val options = it.options
                if (options != null && options.size > 0) {
                    val stateArray = JSONArray()
                    // Only the first option is checked: item_state holds its id if it is selected,
                    // otherwise an empty array.
                    val option = options[0]
                    if (option.isSelected) stateArray.put(option.id)
                    inventoryObj.put("item_state", stateArray)
                }
                inventoryArr.put(inventoryObj)
            }

        }
        body.put("auditor_type", auditorType)
        body.put("item_details", inventoryArr)
        // A blank password leaves the key out; any other value is parsed as an integer.
        if (!auditorPwd.isBlank()) {
            body.put("password", auditorPwd.toInt())
        }
        screen?.showProgressBar()
        AnalyticsEventLogger.logEvent("current_inventory_submit_inventory_clicked")
        SaveCurrentInventoryOperation(body).attachContext(this)
    }

    override fun onErrorSaveCurrentInventoryOperation(msg: String?) {
        msg?.run {
            screen?.loadErrorView(this)
        }
        screen?.hideProgressBar()
    }

    override fun onSuccessSaveCurrentInventoryOperation() {
        screen?.hideProgressBar()
        screen?.loadAckView()
    }


    class CurrentInventoryVmFactory(val screen: ICurrentInventoryVm?) :
        ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds a CurrentInventoryVm through an unchecked cast.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CurrentInventoryVm(screen) as T
        }
    }


}
