package com.example

import android.content.Context
import android.view.ViewGroup
import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.InvoiceComponentModel

class WidgetComponent(
    context: Context,
    invoiceComponentModel: InvoiceComponentModel,
    val section: DynamicWidgetSection,
    listener: IComponentValueChange,
) : BaseInvoiceComponent<ItemInvoiceComponentWidgetBinding, WidgetInputVm>(context, invoiceComponentModel, listener) {
    /**
     * Built with a null argument and shared by every widget this component creates.
     */
    private val widgetManagerHelper = WidgetFactory(null)
    override fun getLayout(): Int = R.layout.item_invoice_component_widget

    private val value: Float = invoiceComponentModel.amount

    override fun createViewModel(): WidgetInputVm {
        return WidgetInputVm(section)
    }

    override fun populateUI() {
        // One widget view is appended per entry in widgetsData that yields a widget, in list order; if the view is not
        // a ViewGroup, widgets are still created but never added.
        section.widgets?.forEach {
            val widget = widgetManagerHelper.createWidget(context, it, null) ?: return@forEach
            if (view is ViewGroup)
                (view as ViewGroup).let { group ->
                    group.addView(
                        widget.createView(group)
                    )
                }
        }
    }
}
