package com.example

import airTight.models.ItemModel
import java.lang.ref.WeakReference

/**
 * Checks a scanned code against the kit's items and tells the listener the result. A matching item
 * not yet scanned is marked scanned and received.
 */
class ValidationDelegate(private val listener: WeakReference<IItemsValidatorDelegate>) {

    interface IItemsValidatorDelegate {
        fun onItemValidate(status: ValidationStatus<ItemModel>)
    }

    fun validate(data: String, items: List<ItemModel>?) {
        // Only the first item with the code counts; a null list gives Failure.
        val item = items?.firstOrNull { it.barcode == data }
        val status: ValidationStatus<ItemModel> = when {
            // A code of no item still names what was scanned, so the listener gets an item.
            item == null -> ValidationStatus.Failure(ItemModel(barcode = data))
            item.isScanned -> ValidationStatus.Duplicate(item)
            else -> {
                // The caller's item is changed in place, so a second scan of this code gives
                // Duplicate.
                item.isScanned = true
                item.status = "received"
                ValidationStatus.Success(item)
            }
        }
        // The listener is held weakly; once collected the result is dropped, though the item stays
        // marked.
        listener.get()?.onItemValidate(status)
    }
}
