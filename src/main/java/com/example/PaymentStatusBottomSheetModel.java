package com.example;

import java.io.Serializable;

/**
 * The "payment_status_bottom_sheet_model" of a store payment, read by Gson and handed on as it
 * came; no caller reads its fields yet.
 */
public final class PaymentStatusBottomSheetModel implements Serializable {
}
