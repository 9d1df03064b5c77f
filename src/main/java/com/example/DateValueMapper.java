package com.example;

import androidx.arch.core.util.Function;

// Turns the stored date value into the text shown to the user.
final class DateValueMapper<I, O> implements Function {
    public static final DateValueMapper INSTANCE = new DateValueMapper();

    @Override
    public Object apply(Object input) {
        return convertToLong((String) input);
    }

    /**
     * Parses the stored string as a long and formats it as a day, short month and year.
     */
    public final String convertToLong(String storedDate) {
        return DateUtils.convertDateddMMMyyyy(Utils.INSTANCE.getLong(storedDate));
    }
}
