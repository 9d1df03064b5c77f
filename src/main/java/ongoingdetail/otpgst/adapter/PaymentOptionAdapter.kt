package ongoingdetail.otpgst.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.TextView
import com.example.ActivityUtils
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.model.PaymentOption

/**
 * The payment options of a job as a list of buttons, one per option, in the option's own colours
 * (background, outline, text); a tap hands the option to the screen.
 */
class PaymentOptionAdapter(
    private val context: Context,
    private val listener: IPaymentMethodSelected,
    private val options: List<PaymentOption>
) : BaseAdapter() {

    interface IPaymentMethodSelected {
        fun onPaymentMethodSelected(paymentOption: PaymentOption)
    }

    override fun getCount(): Int = options.size

    override fun getItem(position: Int): PaymentOption = options[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val option = getItem(position)
        // A recycled TextView keeps the gravity, padding and layout params set when it was made,
        // so only per-option values are set below.
        val button = (convertView as? TextView) ?: TextView(context).apply {
            gravity = Gravity.CENTER
            val padding = ActivityUtils.toPixels(context, 12)
            setPadding(padding, padding, padding, padding)
            layoutParams = AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        button.text = option.text
        // Color.parseColor throws IllegalArgumentException on a colour it cannot read, so
        // textColor and bgColor must be valid colour strings. strokeColor may be empty to skip the
        // outline.
        button.setTextColor(Color.parseColor(option.textColor))
        // A new drawable on every bind, so a recycled button never keeps another option's colours.
        val background = GradientDrawable()
        background.setColor(Color.parseColor(option.bgColor))
        if (!TextUtils.isEmpty(option.strokeColor)) {
            background.setStroke(ActivityUtils.toPixels(context, 1), Color.parseColor(option.strokeColor))
        }
        background.cornerRadius = ActivityUtils.toPixels(context, 4).toFloat()
        button.background = background
        button.setOnClickListener { listener.onPaymentMethodSelected(option) }
        return button
    }
}
