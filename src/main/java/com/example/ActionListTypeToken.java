/*
 * Subclassing Gson's TypeToken keeps the generic type List<? extends BookingLeadAction> at
 * runtime, so Gson can build that list from a JSON array.
 */
package com.example;

import com.google.gson.reflect.TypeToken;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.BookingLeadAction;

import java.util.List;

public final class ActionListTypeToken extends TypeToken<List<? extends BookingLeadAction>> {
    ActionListTypeToken() {}
}
