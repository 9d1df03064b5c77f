package com.example;

import kotlin.Pair;

/** One input of a document form in a list: it checks its own value and gives it as (key, value). */
public abstract class BaseFieldItemVm implements ClosableViewModel {

    public abstract boolean doValidation();

    /**
     * The field's form key paired with the value entered.
     */
    public abstract Pair<String, String> getValue();
}
