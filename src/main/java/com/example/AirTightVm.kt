package com.example

import airTight.AirTightDbAsyncTask
import airTight.models.ItemModel
import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference

/**
 * The AirTight screens' state: the provider's kit, read from the local copy kept while the screens
 * are left or else fetched from the server, and the item statuses set while scanning and reviewing.
 * Sending the review goes to the kit info screen's host, which hands the answer to the review screen.
 */
class AirTightVm(private val mIKitInfoScreen: IKitInfoScreen) : ViewModel(),
    GetAirTightKitOperation.IGetAirTightKitOperation, AirTightDbAsyncTask.IAirTightDbAsyncTask {

    val screenState: AirTightScreenState? = AirTightScreenState()
    private var airTightModel: AirTightModel? = null
    private val providerId: String = AuthPrefs.getProviderId() ?: ""

    init {
        // With caching off, the local copy is neither read here nor saved on pause.
        if (isKitCachingDisabled()) {
            GetAirTightKitOperation().attachContext(this)
        } else {
            // Held weakly so a read still running doesn't keep a cleared view model alive.
            AirTightDbAsyncTask(AirTightDbAsyncTask.AirTightDbTask.GET, providerId, null, WeakReference(this)).execute()
        }
    }

    private fun isKitCachingDisabled(): Boolean = SessionManager2.getInstance().appConfig?.isKitCachingDisabled == true

    /** A saved kit is shown again; without one the kit is fetched. */
    override fun onAirTightModelRead(airTightModel: AirTightModel?) {
        if (airTightModel != null) setModel(airTightModel) else GetAirTightKitOperation().attachContext(this)
    }

    override fun onSuccessGetAirTightKitOperation(airTightModel: AirTightModel) {
        setModel(airTightModel)
    }

    /**
     * Shown only when the host is an IAirTightActivity; a null error shows an empty message.
     */
    override fun onErrorGetAirTightKitOperation(error: UCApiError?) {
        (mIKitInfoScreen as? IAirTightActivity)?.showMessage(error?.message ?: "")
    }

    private fun setModel(model: AirTightModel) {
        airTightModel = model
        screenState?.setModel(model)
    }

    /** The scanner's model after a scan or a damage mark; the review sees the same items. */
    fun updateData(scanKitItemsScreenModel: ScanKitItemsScreenModel?) {
        screenState?.scanKitItemsScreenModelLiveData?.value = scanKitItemsScreenModel
        // Setting the same value again makes the review's observers redraw the shared items.
        screenState?.reviewKitInfoScreenModelLiveData?.let { it.value = it.value }
    }

    /** An item's status set on the review: the review's tabs are filled again. */
    fun updateItemStatus(itemModel: ItemModel) {
        val review = screenState?.reviewKitInfoScreenModelLiveData ?: return
        // Copies the status to the first other item with the same non-null id; items without an id
        // are never matched.
        review.value?.items?.firstOrNull { it !== itemModel && it.id != null && it.id == itemModel.id }?.let {
            it.status = itemModel.status
            it.isScanned = itemModel.isScanned
        }
        review.value = review.value
    }

    /** Sends the reviewed kit; the answer goes to the host screen. */
    fun sendAnalyticsOnCreate() {
        val host = mIKitInfoScreen as? IAirTightActivity ?: return
        SubmitAirTightKitOperation(airTightModel?.items).attachContext(host)
    }

    /**
     * Zero before the kit is loaded; a null status counts the items with no status.
     */
    fun getListCount(status: String?): Int = airTightModel?.items?.count { it.status == status } ?: 0

    fun getScannedItemCount(): Int = airTightModel?.items?.count { it.isScanned } ?: 0

    /** The kit as it stands is kept, so leaving the screens loses no scan. */
    fun onActivityPause() {
        val model = airTightModel ?: return
        // Nothing is saved before the kit has loaded.
        if (!isKitCachingDisabled()) {
            AirTightDbAsyncTask(AirTightDbAsyncTask.AirTightDbTask.SAVE, providerId, model, null).execute()
        }
    }
}
