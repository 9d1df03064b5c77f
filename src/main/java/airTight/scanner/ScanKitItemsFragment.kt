/*
 * Runs a camera scan screen for kit items. On view creation it checks camera permission and asks
 * for it when missing, finishing the activity if it is denied. With permission, it puts a barcode
 * scanner fragment into R.id.scanner, set up with the barcode types from the view model's screen
 * model. Each scan is throttled and then handed to the view model for checking. The view model
 * factory gets this fragment, whose interface methods update the footer, toasts, bottom sheets and
 * damage card, and pass model changes on to the host activity.
 */
package airTight.scanner

import analytics.baseClasses.UCBindingFragment
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import barcode.scanner.BarcodeScannerFragment
import com.example.ButtonDataModel
import com.example.ButtonGroupDataModel
import com.example.FlatActionCardViewDataModel
import com.example.FlatBoldCardViewDataModel
import com.example.FooterSubtitle
import com.example.FlatCardPageBinding as FragmentScanKitItemsBinding
import com.example.IScanKitItemsFragment
import com.example.IScanKitItemsScreen
import com.example.ScannerCallback as IScannerCallback
import com.example.LokiFooterDataModel
import com.example.LokiToast
import com.example.NavigationManager
import com.example.PermissionListener2 as PermissionListener
import com.example.PermissionManager
import com.example.R
import com.example.ScanKitItemsScreenModel
import com.example.ScanKitItemsVm
import com.example.ScanKitItemsVmFactory
import com.example.ViewModelHelper
import com.welbevia.provider.welbevia_android_provider.recharge.BoldCardBottomSheet

class ScanKitItemsFragment : UCBindingFragment<FragmentScanKitItemsBinding, ScanKitItemsVm>(),
    IScanKitItemsFragment, IScannerCallback {

    companion object {
        /**
         * Puts source, which may be null, into the arguments under the key "source".
         */
        fun getInstance(source: String?): ScanKitItemsFragment = ScanKitItemsFragment().apply {
            val bundle = Bundle()
            bundle.putString("source", source)
            arguments = bundle
        }
    }

    /**
     * Set only when the host activity implements IScanKitItemsScreen; while it is null,
     * confirmScannedItems and refreshScreenModel do nothing.
     */
    private var mIScanKitItemsScreen: IScanKitItemsScreen? = null
    private var hasCameraPermission: Boolean = false
    private var barcodeScannerFragment: BarcodeScannerFragment? = null
    private var navigationManager: NavigationManager = NavigationManager()
    /**
     * True while a new scan may be accepted; it is false during the 300 ms after a scan is
     * accepted.
     */
    private var debounce = true
    /**
     * Holds the last accepted code; a scan equal to it is ignored even after the delay, until a
     * different code is accepted.
     */
    private var previousScannedString = ""
    private val permissionHelper = PermissionManager.create(this)

    override fun getLayout(): Int
        = R.layout.fragment_scan_kit_items

    /**
     * The factory receives this fragment, so the view model can call back through
     * IScanKitItemsFragment.
     */
    override fun createViewModel(): ScanKitItemsVm {
        return ViewModelHelper.getViewModel(
            this, ScanKitItemsVm::class.java, ScanKitItemsVmFactory(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no context the flag stays false, and requestCameraPermissionAndCallbacks then also
        // does nothing.
        context?.let {
            hasCameraPermission = checkPermissionGranted(it)
        }
        if (hasCameraPermission) loadScannerFragment() else requestCameraPermissionAndCallbacks()
        setToolbarBackButton()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onViewCreated, so the screen model live data is connected before
        // loadScannerFragment reads the screen model.
        if (context is IScanKitItemsScreen) {
            mIScanKitItemsScreen = context
            viewModel.setAndObserveScanKitItemsScreenMutableLiveData(mIScanKitItemsScreen?.getScanKitItemsScreenModelLiveData())
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads the scanner only when permission is held and none has been loaded yet; the
        // fragment is stored under one tag in R.id.scanner.
        if (hasCameraPermission && barcodeScannerFragment == null) loadScannerFragment()
    }

    private fun getBarcodeScannerFragment(barcodeType: ArrayList<String>): BarcodeScannerFragment {
        // Passes the barcode types and an empty second argument, and registers this fragment to
        // receive onScanned.
        return BarcodeScannerFragment.newInstance(barcodeType, "").also {
            it.setScannerCallback(this)
        }
    }

    private fun loadScannerFragment() {
        // If the screen model or its barcodeTypes is null, nothing is loaded and
        // barcodeScannerFragment stays null, so onResume tries again.
        viewModel.getScanKitItemsScreenModel()?.let { model ->
            model.barcodeTypes?.let { barcodeTypes ->
                val fragment = getBarcodeScannerFragment(barcodeTypes)
                // Stored before it is shown, so onResume will not add a second scanner.
                barcodeScannerFragment = fragment
                activity?.supportFragmentManager?.let { fm ->
                    navigationManager.showFragment(fragment, "barcode_scanner_fragment", fm, R.id.scanner)
                }
            }
        }
    }

    private fun checkPermissionGranted(context: Context): Boolean {
        return ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestCameraPermissionAndCallbacks() {
        context?.let {
            permissionHelper.request(Manifest.permission.CAMERA)
                .withListener(object : PermissionListener(it) {
                    override fun onPermissionGranted() {
                        // Setting the flag also lets onResume load the scanner later if this load
                        // found no screen model.
                        hasCameraPermission = true
                        loadScannerFragment()
                    }

                    override fun onPermissionDenied() {
                        super.onPermissionDenied()
                        // A denial ends the whole host activity, not just this fragment.
                        activity?.finish()
                    }
                })
                .execute()
        }
    }

    private fun getTitle(scanKitItemsScreenModel: ScanKitItemsScreenModel): String {
        // For example, scannedCount 3, totalCount 10 and countLabel "items" give "3/10 items".
        return "${scanKitItemsScreenModel.scannedCount}/${scanKitItemsScreenModel.totalCount} ${scanKitItemsScreenModel.countLabel}"
    }

    private fun setToolbarBackButton() {
        if (activity is AppCompatActivity) {
            val appCompatActivity = activity as AppCompatActivity
            // The toolbar title is cleared before the toolbar becomes the action bar, so no title
            // text is shown.
            binding.header.getToolBar().title = ""
            appCompatActivity.setSupportActionBar(binding.header.getToolBar())
        }
    }

    override fun onScanned(data: String) {
        // Ignore repeated scans of the same code and throttle new ones
        if (debounce && data!=previousScannedString) {
            debounce = false
            previousScannedString = data
            // Example: A at 0 ms is accepted; B at 100 ms is dropped, not queued; A again at 400
            // ms is ignored because it equals previousScannedString. The flag is reset just before
            // validation runs.
            Handler().postDelayed({
                debounce = true
                viewModel.validateScannedData(data)
            }, 300)
        }
    }

    // Hands over to the host screen to open the review step
    override fun confirmScannedItems() {
        mIScanKitItemsScreen?.openReviewKitFragment()
    }

    override fun refreshScreenModel(scanKitItemsScreenModel: ScanKitItemsScreenModel?) {
        mIScanKitItemsScreen?.updateData(scanKitItemsScreenModel)
    }

    override fun bindScreenModel(scanKitItemsScreenModel: ScanKitItemsScreenModel) {
        val footerDataModel = LokiFooterDataModel(
            FooterSubtitle(
                getTitle(scanKitItemsScreenModel),
                null,
                scanKitItemsScreenModel.footerSubtitle
            ),
            ButtonGroupDataModel(
                ButtonDataModel(scanKitItemsScreenModel.buttonText ?: "CONTINUE"),
                null,
                null
            )
        )
        binding.footer.setDataModel(footerDataModel)
        // The click listener is added 100 ms after setDataModel; if getPrimaryButton returns null
        // at that moment, the button gets no listener. Every bind adds a new listener.
        Handler().postDelayed({
            binding.footer.getPrimaryButton()?.setOnClickListener {
                // A tap asks the view model for the confirmation card and shows it in a bottom
                // sheet.
                showBottomSheet(viewModel.getFlatBoldCardViewModelToConfirmScannedItems())
            }
        }, 100)
    }


    override fun showMessage(text: String, backgroundColor: String?) {
        context?.let {
            LokiToast.makeText(
                it,
                text,
                Toast.LENGTH_LONG,
                null,
                backgroundColor
            ).show()
        }
    }

    override fun dismissBottomSheet() {
        // Looks up the sheet by the same tag that showBottomSheet uses; if no sheet is showing,
        // nothing happens.
        val bSheet =
            activity?.supportFragmentManager?.findFragmentByTag(BoldCardBottomSheet.tag()) as BoldCardBottomSheet?
        bSheet?.dismiss()
    }

    override fun showBottomSheet(model: FlatBoldCardViewDataModel?) {
        // Each call creates and shows a new sheet without checking whether one is already open;
        // with no activity it is not shown.
        BoldCardBottomSheet.newInstance().apply {
            setDataModel(model)
        }.also { bCardBSFragment ->
            activity?.supportFragmentManager?.let { manager ->
                bCardBSFragment.show(manager, BoldCardBottomSheet.tag())
            }
        }
    }

    override fun showDamageActionCard(model: FlatActionCardViewDataModel?) {
        // A null model is passed through to the card unchanged.
        binding.flatCard.setDataModel(model)
    }

    override fun getScanSuccessString() :String {
        // Returns an empty string when the fragment is not attached to an activity; the two
        // methods below do the same.
        return activity?.getString(R.string.scan_successful) ?: ""
    }

    override fun getScanErrorString() :String {
        return activity?.getString(R.string.item_not_in_kit) ?: ""
    }

    override fun getScanDuplicateString() :String {
        return activity?.getString(R.string.already_scan) ?: ""
    }

}
