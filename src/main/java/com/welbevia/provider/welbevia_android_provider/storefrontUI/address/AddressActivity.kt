package com.welbevia.provider.welbevia_android_provider.storefrontUI.address

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Toast
import com.example.AddressViewModel
import com.example.BR
import com.example.ButtonDataModel
import com.example.ButtonGroupDataModel
import com.example.FetchAddressOperation
import com.example.FormLayoutBinding
import com.example.LokiFooterDataModel
import com.example.LokiToast
import com.example.PaymentInitiateOperation
import com.example.PaymentStatusBottomSheetModel
import com.example.PaymentSummary
import com.example.R
import com.example.ResourceProvider
import com.example.StoreFrontAddress
import com.example.UCBindingActivity
import com.example.UpdateAddressOperation
import com.example.ValidateAddressOperation
import com.example.IConfirmAddressBottomSheetFragment
import com.example.ViewModelHelper
import com.google.gson.Gson
import com.welbevia.loki.widgets.atoms.LokiLabelEditTextView
import com.example.CartSummaryItem
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.setLeadRemider.models.SelectActionData
import com.welbevia.provider.welbevia_android_provider.storefrontUI.bottomSheet.ConfirmAddressBottomSheetFragment
import com.welbevia.provider.welbevia_android_provider.storefrontUI.bottomSheet.ConfirmAddressBottomSheetModel
import com.welbevia.provider.welbevia_android_provider.storefrontUI.paymentSummary.PaymentSummaryActivity
import com.welbevia.provider.welbevia_android_provider.storefrontUI.paymentSummary.model.PaymentOptions
import org.json.JSONObject

/**
 * The shipping address form (layout activity_cart_address): loads the saved address and the states
 * for the flow, and the footer button has the server check the edited address (confirmed in a bottom
 * sheet when the server asks for it) and then sends it. Opened from the cart summary (with the cart
 * and its total, going on to the payment summary), the help centre and the "update_address" notification (extras "flow_type" and
 * "update_specific_order_id", the order whose address is changed).
 */
class AddressActivity : UCBindingActivity<FormLayoutBinding, AddressViewModel>(), AddressViewModel.AddressScreen,
    UpdateAddressOperation.IUpdateAddressOperation, PaymentInitiateOperation.IPaymentInitiateOperation,
    ValidateAddressOperation.IValidateAddressOperation, IConfirmAddressBottomSheetFragment {

    /**
     * Empty when there is no "flow_type" extra. That empty string is then passed to the fetch,
     * validate and update operations.
     */
    private val flowType by lazy { intent?.getStringExtra(FLOW_TYPE) ?: "" }
    private val updateSpecificOrderId by lazy { intent?.getStringExtra(UPDATE_SPECIFIC_ORDER_ID) }
    /**
     * At run time only ArrayList is checked, not the item type. Null when the extra is absent, and
     * null means no cart.
     */
    @Suppress("UNCHECKED_CAST")
    private val cart by lazy { intent?.getSerializableExtra(CART) as? ArrayList<CartSummaryItem> }
    /**
     * Kept as text. onSuccessUpdateAddressOperation turns it into a number.
     */
    private val totalPrice by lazy { intent?.getStringExtra(TOTAL_PRICE) ?: "" }
    private var submittedAddress: StoreFrontAddress? = null

    override fun getLayout(): Int = R.layout.activity_cart_address

    /**
     * The view model takes the cart, the total and this screen as its callback, so a custom
     * factory builds it.
     */
    override fun createViewModel(): AddressViewModel =
        ViewModelHelper.getViewModel(this, AddressViewModel::class.java, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                AddressViewModel(cart, totalPrice, ResourceProvider.instance, this@AddressActivity) as T
        })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setVariable(BR.model, viewModel)
        // Runs on every onCreate, including after a recreation.
        viewModel.fetchData()
    }

    override fun sendAnalyticsOnCreate(source: String?) {
    }

    override fun showProgress() {
        super.showProgress()
    }

    override fun dismissProgress() {
        hideProgress()
    }

    override fun fetchAddress(callback: FetchAddressOperation.IFetchAddressOperation) {
        FetchAddressOperation(flowType).attachContext(callback)
    }

    override fun makeButtonVisible() {
        binding.footer.visibility = android.view.View.VISIBLE
    }

    override fun setSpinner(states: ArrayList<String>, defaultState: String) {
        binding.spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, states)
        // If the default state is not in the list, the spinner stays at its first item.
        val index = states.indexOf(defaultState)
        if (index >= 0) binding.spinner.setSelection(index)
    }

    override fun setFooterDataModel(footerTitle: String?) {
        binding.footer.setDataModel(LokiFooterDataModel(null, ButtonGroupDataModel(
            primaryButton = ButtonDataModel(text = footerTitle, callback = { submitAddress() }))))
    }

    /** The form's fields (as FormLayoutBindingImpl binds them) under the keys the server reads. */
    private fun submitAddress() {
        val address = JSONObject()
            .put("first_name", textOf(binding.addressField))
            .put("last_name", textOf(binding.emailField))
            .put("address_line_1", textOf(binding.cityField))
            .put("address_line_2", textOf(binding.nameField))
            .put("city", textOf(binding.stateField))
            .put("pincode", textOf(binding.passwordField))
            .put("state", binding.spinner.selectedItem as? String)
            .put("phone", textOf(binding.zipField))
        showProgress()
        // The JSON keys above must match the names StoreFrontAddress is read by. Gson drops a key
        // that matches no field, without an error.
        val storeFrontAddress = Gson().fromJson(address.toString(), StoreFrontAddress::class.java)
        // Kept for onProceedClicked and the payment step, which run only after the validation
        // answer.
        submittedAddress = storeFrontAddress
        // The server checks the address first (is its pincode served?) and may ask to confirm it.
        ValidateAddressOperation(storeFrontAddress, flowType).attachContext(this)
    }

    override fun onSuccessValidateAddressOperation(isPincodeServicable: Boolean, message: String?,
                                                   confirmAddressBottomSheetModel: ConfirmAddressBottomSheetModel?) {
        hideProgress()
        // If the pincode is not served, the server's message is shown and nothing is saved.
        if (!isPincodeServicable) {
            LokiToast.makeText(this, message, Toast.LENGTH_SHORT, null, null).show()
        } else if (confirmAddressBottomSheetModel != null) {
            // The sheet answers through onProceedClicked or onChangeAddressClicked.
            ConfirmAddressBottomSheetFragment.newInstance(confirmAddressBottomSheetModel, this)
                .show(supportFragmentManager, ConfirmAddressBottomSheetFragment.TAG)
        } else {
            // With nothing to confirm, the address is saved straight away.
            onProceedClicked()
        }
    }

    override fun onErrorValidateAddressOperation() {
        hideProgress()
        LokiToast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT, null, null).show()
    }

    /** The address is confirmed: it is saved, then the flow goes on. */
    override fun onProceedClicked() {
        // Nothing is sent until an address has been submitted.
        val address = submittedAddress ?: return
        // The progress was hidden when validation answered, so it is shown again for the save.
        showProgress()
        UpdateAddressOperation(address, flowType, updateSpecificOrderId).attachContext(this)
    }

    /** Back to the form to edit the address. */
    override fun onChangeAddressClicked() {
    }

    private fun textOf(field: LokiLabelEditTextView): String = field.editTextView.text?.toString() ?: ""

    override fun onSuccessUpdateAddressOperation(jsonObject: JSONObject?) {
        // From the cart summary (with the cart): the order summary and payment options for this
        // address come next, then the payment summary.
        val cart = cart
        val address = submittedAddress
        // Only with both a cart and an address does the payment step follow; otherwise the screen
        // closes with RESULT_OK.
        if (cart != null && address != null) {
            // For example, "1499.50" gives 1499.5, while "" or text that is not a number gives
            // 0.0. The progress stays up until the payment answer.
            PaymentInitiateOperation(cart, address, totalPrice.toDoubleOrNull() ?: 0.0).attachContext(this)
            return
        }
        hideProgress()
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onErrorUpdateAddressOperation() {
        hideProgress()
        LokiToast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT, null, null).show()
    }

    override fun successProductSelection(paymentSummary: PaymentSummary?, paymentOptions: ArrayList<PaymentOptions>?,
                                         isCodEnabled: Boolean, isOrderPlaced: Boolean?, isPaymentRequired: Boolean?,
                                         paymentOptionBottomSheetModel: SelectActionData?,
                                         paymentStatusBottomSheetModel: PaymentStatusBottomSheetModel?) {
        hideProgress()
        startActivity(Intent(this, PaymentSummaryActivity::class.java)
            .putExtra("payment_summary", Gson().toJson(paymentSummary))
            .putExtra("is_cod_enabled", isCodEnabled)
            .putExtra("quantity", viewModel.quantity)
            .putParcelableArrayListExtra("payment_options", paymentOptions ?: ArrayList()))
        // Finished so that back from the payment summary does not return to this form.
        finish()
    }

    override fun failureProductSelection() {
        hideProgress()
        LokiToast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT, null, null).show()
    }

    companion object launcher {
        private const val FLOW_TYPE = "flow_type"
        private const val UPDATE_SPECIFIC_ORDER_ID = "update_specific_order_id"
        private const val CART = "cart"
        private const val TOTAL_PRICE = "total_price"

        fun openAddressActivity(context: Context?, flowType: String?, source: String?, cart: ArrayList<CartSummaryItem>?,
                                totalPrice: String?, updateSpecificOrderId: String?) {
            // A null context opens nothing.
            context ?: return
            val intent = Intent(context, AddressActivity::class.java)
            intent.putExtra(FLOW_TYPE, flowType)
            intent.putExtra("source", source)
            // The cart goes in as a Serializable and is read back with getSerializableExtra.
            intent.putExtra(CART, cart)
            intent.putExtra(TOTAL_PRICE, totalPrice)
            intent.putExtra(UPDATE_SPECIFIC_ORDER_ID, updateSpecificOrderId)
            context.startActivity(intent)
        }
    }
}
