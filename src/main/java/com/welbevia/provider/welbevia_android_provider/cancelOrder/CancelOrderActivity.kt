package com.welbevia.provider.welbevia_android_provider.cancelOrder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import com.example.AppBarSpinnerBinding
import com.example.LokiToast
import com.example.OrderDetailViewModel
import com.example.R
import com.example.UCBindingActivity
import com.example.ViewModelHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Cancels a store order: shows the order and the server's cancel reasons in the spinner, and the
 * button posts the cancellation with the reason chosen. Opened from the help centre and from the
 * "order_cancel" notification (extras "order_id" and "source").
 */
class CancelOrderActivity : UCBindingActivity<AppBarSpinnerBinding, OrderDetailViewModel>() {

    /**
     * Read on first use. A missing extra gives "", so the view model is still built, just with an
     * empty id.
     */
    private val orderId by lazy { intent?.getStringExtra(ORDER_ID) ?: "" }

    override fun getLayout(): Int = R.layout.activity_cancel_order

    /**
     * The factory hands orderId to the view model's constructor, so the intent must be in place
     * before the view model is first asked for.
     */
    override fun createViewModel(): OrderDetailViewModel =
        ViewModelHelper.getViewModel(this, OrderDetailViewModel::class.java, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = OrderDetailViewModel(orderId) as T
        })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loading.observe(this) { if (it == true) showProgress() else hideProgress() }
        viewModel.cancelReasons.observe(this) { reasons ->
            binding.spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, reasons)
            binding.spinnerParentLayout.visibility = if (reasons.isEmpty()) View.GONE else View.VISIBLE
        }
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // getOrNull leaves selectedReason null, rather than throwing, when the position is
                // outside the current reasons.
                viewModel.selectedReason = viewModel.cancelReasons.value?.getOrNull(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Only true closes the screen with RESULT_OK. False or null shows the error toast and
        // keeps the screen open so the user can try again.
        viewModel.result.observe(this) { cancelled ->
            if (cancelled == true) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                LokiToast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT, null, null).show()
            }
        }
        viewModel.fetchData()
    }

    override fun sendAnalyticsOnCreate(source: String?) {
    }

    companion object launcher {
        private const val ORDER_ID = "order_id"

        fun openCancelOrderActivity(context: Context?, orderId: String, source: String?) {
            // A null context makes this do nothing; no screen is opened.
            context ?: return
            val intent = Intent(context, CancelOrderActivity::class.java)
            intent.putExtra(ORDER_ID, orderId)
            intent.putExtra("source", source)
            context.startActivity(intent)
        }
    }
}
