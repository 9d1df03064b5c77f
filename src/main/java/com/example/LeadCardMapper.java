/*
 * An identity mapping for LiveData: apply casts its argument to LeadCardViewDataModel and returns
 * the same object.
 */
package com.example;

import androidx.arch.core.util.Function;

final class LeadCardMapper<I, O> implements Function {
    public static final LeadCardMapper IDENTITY = new LeadCardMapper<>();

    public final LeadCardViewDataModel identity(LeadCardViewDataModel it) {
        return it;
    }

    @Override
    public Object apply(Object o) {
        return identity((LeadCardViewDataModel) o);
    }
}
