package airTight.singleItemScanActivity

import airTight.models.ItemModel
import airTight.models.StatusModel
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import barcode.scanner.BarcodeScannerFragment
import com.example.IScanItemActivity
import com.example.LokiToast
import com.example.NavigationManager
import com.example.R
import com.example.ScanItemVm
import com.example.ScannerCallback
import com.example.UCBindingActivity
import com.example.ViewBindingBase
import com.example.ViewModelHelper

/**
 * Scans one kit item (opened from a review tab for a status that needs the item scanned): its card
 * with a "Received" button, and the scanner. Scanning the item's barcode, or the button, marks it
 * received and hands the item and the status back to the review.
 */
class ScanItemActivity : UCBindingActivity<ViewBindingBase, ScanItemVm>(), IScanItemActivity, ScannerCallback {

    companion object {
        const val REQUEST_CODE = 4101
        private const val KIT_ITEM = "kit_item"
        private const val STATUS_MODEL = "status_model"
        private const val BARCODE_TYPES = "barcode_types"
        private const val SOURCE = "source"

        /**
         * The result comes back to the fragment's onActivityResult under the request code given
         * here.
         */
        fun routeToScanKitItemActivity(fragment: Fragment, itemModel: ItemModel, statusModel: StatusModel, barcodeTypes: ArrayList<String>, source: String, requestCode: Int) {
            // A fragment with no context starts nothing.
            val context = fragment.context ?: return
            val intent = Intent(context, ScanItemActivity::class.java)
            intent.putExtra(KIT_ITEM, itemModel)
            intent.putExtra(STATUS_MODEL, statusModel)
            intent.putStringArrayListExtra(BARCODE_TYPES, barcodeTypes)
            intent.putExtra(SOURCE, source)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Read once and kept, so the isScanned change made on a scan is on the same object
     * markReceived returns.
     */
    private val itemModel: ItemModel? by lazy { intent?.getParcelableExtra<ItemModel>(KIT_ITEM) }
    private val statusModel: StatusModel? by lazy { intent?.getParcelableExtra<StatusModel>(STATUS_MODEL) }

    override fun getLayout(): Int = R.layout.activity_scan_kit_item

    override fun createViewModel(): ScanItemVm {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ScanItemVm(itemModel, this@ScanItemActivity) as T
        }
        return ViewModelHelper.getViewModel(this, ScanItemVm::class.java, factory)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without barcode types no scanner is shown. The card and its button still work.
        val barcodeTypes = intent?.getStringArrayListExtra(BARCODE_TYPES) ?: return
        val scanner = BarcodeScannerFragment.newInstance(barcodeTypes, intent?.getStringExtra(SOURCE))
        scanner.setScannerCallback(this)
        NavigationManager().showFragment(scanner, "barcode_scanner_fragment", supportFragmentManager, R.id.scanner)
    }

    /** Only the item's own barcode marks it; any other code is not this item. */
    override fun onScanned(data: String) {
        val item = itemModel ?: return
        // Exact string match. An item with no barcode never matches a scan.
        if (item.barcode == data) {
            item.isScanned = true
            markReceived()
        } else {
            LokiToast.makeText(this, getString(R.string.item_not_in_kit), 1, null, "danger_base").show()
        }
    }

    override fun markReceived() {
        // The status returned is the one the review passed in. An item sent back by the button
        // keeps isScanned as it was.
        val data = Intent()
        data.putExtra(KIT_ITEM, itemModel)
        data.putExtra(STATUS_MODEL, statusModel)
        setResult(Activity.RESULT_OK, data)
        finish()
    }
}
