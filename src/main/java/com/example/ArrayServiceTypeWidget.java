package com.example;

import android.content.Context;

/**
 * The "array_service_type" widget: the service types of its data items shown as checkboxes, of
 * which several may be chosen (as MultipleSelectWidget does).
 */
public class ArrayServiceTypeWidget extends MultipleSelectWidget {

    /**
     * All selection behaviour comes from MultipleSelectWidget; this class adds none.
     */
    public ArrayServiceTypeWidget(Context context) {
        super(context);
    }
}
