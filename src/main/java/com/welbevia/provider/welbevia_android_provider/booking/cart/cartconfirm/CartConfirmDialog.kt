/*
 * Shows a dialog with the cart amounts and reports the user's choice to its host. getInstance
 * stores the CartAmountCheckModel in the arguments under "cart_update", and the lazy field reads
 * it back. onAttach picks the listener, onCreateView inflates the binding, and onViewCreated fills
 * in the amounts and wires up the two buttons.
 */
package com.welbevia.provider.welbevia_android_provider.booking.cart.cartconfirm

import analytics.baseClasses.UCDialogFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.AppResources
import com.example.CountryCurrencyUtil
import com.example.SessionManager2
import com.welbevia.provider.welbevia_android_provider.booking.cart.models.CartAmountCheckModel
import com.example.DialogCartConfirmBinding

class CartConfirmDialog : UCDialogFragment() {

    /**
     * Set in onAttach. It stays null if neither the host activity nor the parent fragment
     * implements the interface, and then button taps only do their local work.
     */
    private var callback: ICartConfirmDialog? = null

    private val mCartAmountCheckModel: CartAmountCheckModel? by lazy {
        // The key must match the one used in getInstance. The value is read on first use, in
        // onViewCreated, after the arguments have been set.
        arguments?.getParcelable<CartAmountCheckModel>("cart_update")
    }
    private lateinit var binding: DialogCartConfirmBinding


    interface ICartConfirmDialog {
        fun onCartConfirmed()
        fun onCartDismissed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ICartConfirmDialog) {
            callback = context
        }
        // Checked after the activity, so a parent fragment that implements the interface replaces
        // the activity as the listener.
        if (parentFragment is ICartConfirmDialog) {
            callback = parentFragment as ICartConfirmDialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // binding is lateinit and must be assigned here before onViewCreated touches it.
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.dialog_cart_confirm, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no model, none of the amount views are set and they keep the layout's text; any
        // single null amount likewise leaves its view untouched.
        mCartAmountCheckModel?.run {

            // A null country is passed unchanged to each formatter call.
            val countryCode = SessionManager2.getInstance().appConfig?.country

            serviceCharge?.let {
                binding.serviceCharge.text =
                    CountryCurrencyUtil.formatIntegerCurrency(it,
                                                              countryCode)
            }

            userPaid?.let {
                binding.userPaid.text = CountryCurrencyUtil.formatIntegerCurrency(it,
                                                                                  countryCode)
            }

            toCollect?.let {
                binding.toCollect.text = CountryCurrencyUtil.formatIntegerCurrency(it,
                                                                                   countryCode)
            }

            // The forced text view is only made visible here; when isForced is false its
            // visibility is left as the layout defines it.
            if (isForced) {
                binding.forcedText.visibility = View.VISIBLE
                binding.forcedText.text = forcedText
            }
        }

        binding.buttonConfirmCart.setOnClickListener {
            // Does not dismiss the dialog; it only notifies the listener.
            callback?.onCartConfirmed()
        }

        binding.crossIcon.setOnClickListener {
            // Dismisses first, then tells the listener.
            dismiss()
            callback?.onCartDismissed()
        }
    }

    companion object {
        const val TAG = "cart_confirm_dialog"

        @JvmStatic
        fun getInstance(cartAmountCheckModel: CartAmountCheckModel): UCDialogFragment {
            return CartConfirmDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("cart_update", cartAmountCheckModel)
                }
            }
        }
    }

}
