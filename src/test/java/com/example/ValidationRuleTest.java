package com.example;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A form input's validations as the server sends them: a length rule's number and a date rule's date. */
@RunWith(RobolectricTestRunner.class)
public class ValidationRuleTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static ValidationRule rule(String json) {
        // Rules are built from JSON as the server sends them: value is a number for a length rule
        // and a string for a date rule.
        return new Gson().fromJson(json, ValidationRule.class);
    }

    @Test
    public void aMaxLengthRuleLimitsTheText() {
        ValidationRule maxLength = rule("{\"type\":\"max_length\",\"value\":5}");

        // The limit is inclusive: "plumb" has 5 characters and passes, while "plumber" has 7 and
        // fails.
        assertTrue(ValidationUtils.validate(context, "plumb", maxLength).isValid());
        assertFalse(ValidationUtils.validate(context, "plumber", maxLength).isValid());
    }

    @Test
    public void aMinDateRuleComparesWithItsDate() {
        ValidationRule minDate = rule("{\"type\":\"min_date\",\"value\":\"2024-03-10T10:00:00.000000Z\"}");

        // The 11th at 09:00 is after the rule's 10th at 10:00 and passes. The 9th falls before it
        // and fails.
        assertTrue(ValidationUtils.validate(context, "2024-03-11T09:00:00.000000Z", minDate).isValid());
        assertFalse(ValidationUtils.validate(context, "2024-03-09T09:00:00.000000Z", minDate).isValid());
    }
}
