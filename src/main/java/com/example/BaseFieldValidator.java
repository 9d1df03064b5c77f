package com.example;

/**
 * A check of one field of Orion's config: validateField answers true when the field is set, and
 * throws, naming the field, when it is missing.
 */
public abstract class BaseFieldValidator implements Validator {
    /**
     * Redeclared abstract so every field's check must give its own.
     */
    @Override
    public abstract boolean validateField();
}
