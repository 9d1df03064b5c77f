/*
 * Maps each verification task constant to a fixed case number (SAVE 1, DELETE 2, GET 3) in a
 * static array filled once at class load, so code can branch on the task without relying on its
 * ordinals.
 */
package com.example;

import barcode.OnJobProductVerificationAsyncTask;

@Metadata(mv = {1, 4, 1})
public final class OnJobProductVerificationSwitchMap {
    // Sized to the count of constants so any ordinal is a valid index; unassigned slots stay 0.
    public static final int[] $SwitchMap$barcode$OnJobProductVerificationAsyncTask$OnJobProductVerificationTask = new int[OnJobProductVerificationAsyncTask.OnJobProductVerificationTask.values().length];

    static {
        // Lookup goes through ordinal(), so reordering the enum leaves these case numbers
        // unchanged.
        $SwitchMap$barcode$OnJobProductVerificationAsyncTask$OnJobProductVerificationTask[OnJobProductVerificationAsyncTask.OnJobProductVerificationTask.SAVE.ordinal()] = 1;
        $SwitchMap$barcode$OnJobProductVerificationAsyncTask$OnJobProductVerificationTask[OnJobProductVerificationAsyncTask.OnJobProductVerificationTask.DELETE.ordinal()] = 2;
        $SwitchMap$barcode$OnJobProductVerificationAsyncTask$OnJobProductVerificationTask[OnJobProductVerificationAsyncTask.OnJobProductVerificationTask.GET.ordinal()] = 3;
    }
}
