package com.example;

import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.InvoiceComponentModel;

import java.util.Comparator;

/**
 * Orders an invoice's components by the priority the server gives them, lowest first.
 */
public final class InvoiceComponentComparator implements Comparator<InvoiceComponentModel> {
    @Override
    public int compare(InvoiceComponentModel first, InvoiceComponentModel second) {
        // Integer.compare can't overflow as a subtraction could, and equal priorities compare
        // equal, so a stable sort keeps the server's order among them.
        return Integer.compare(first.getPriority(), second.getPriority());
    }
}
