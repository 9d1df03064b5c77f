/*
 * Static checks for form input, each returning a ValidationResult that pairs a pass flag with a
 * localized message, built whether or not the input passes. The range checks run validateNumber
 * first, and validateRule and validateNumberRule dispatch a ValidationRule by its type string to
 * length, date or number checks, returning null for unknown types. maxLengthOf and maxNumberOf
 * read limits out of a rule list.
 */
package com.example;

import android.content.Context;
import android.text.TextUtils;

import com.welbevia.utilities.internationalization.model.Country;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Pattern;

public class ValidationUtils {

  public static ValidationResult validateNotEmpty(Context context, String input) {
    // Null or whitespace-only input such as "  " fails.
    boolean valid = (input != null && input.trim().length() > 0);
    return new ValidationResult(valid, context.getString(AppResources.StringIds.validateInputNotEmpty));
  }

  public static ValidationResult validateNumber(Context context, String input) {
    // Trimmed digits only: " 42 " passes, while "-5" and "4.2" fail.
    boolean valid = (input != null && input.trim().matches("[0-9]+"));
    return new ValidationResult(valid, context.getString(AppResources.StringIds.validateInputTypeNumber));
  }

  public static ValidationResult validateEmail(Context context, String input) {
    boolean valid = (input != null && Pattern.matches(
        "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]"
            + "{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+", input.trim()));
    return new ValidationResult(valid, context.getString(AppResources.StringIds.validateInputEmail));
  }

  public static ValidationResult validatePhone(Context context, String input) {
    // Exactly ten digits after trimming; "98765 43210" fails because the inner space makes it 11
    // characters.
    boolean valid = (input != null && input.trim().length() == 10 && input.trim().matches("[0-9]+"));
    return new ValidationResult(valid, context.getString(AppResources.StringIds.validateInputPhone));
  }

  public static ValidationResult validatePhoneForCountry(Context context, String input, Country country) {
    //if not phone_pattern set for country
    if(country == null || country.getPhonePattern() == null) {
      return validatePhone(context, input);
    }
    ArrayList<Integer> choices = country.getPhonePattern().getLengths();
    boolean valid = false;
    // Null input, or a null or empty lengths list, leaves valid false.
    if (input != null && choices != null && choices.size() != 0) {
      input = input.trim();
      boolean lengthIsOfOptions = false;
      // With lengths [9, 10], "123456789" passes and "12345678" fails; the digits-only check runs
      // after the length match.
      for(int i=0; i<choices.size(); i++) {
        if(input.length() == choices.get(i)) {
          lengthIsOfOptions = true;
          break;
        }
      }
      valid = lengthIsOfOptions && input.matches("[0-9]+");
    }

    return new ValidationResult(valid, context.getString(AppResources.StringIds.validateInputPhone));
  }

  public static ValidationResult validateWebLink(Context context, String input) {
    // The scheme is optional and any run of the listed characters ending in an allowed one passes,
    // so "example.com" passes; an empty string fails because one final character is required.
    boolean valid = (input != null && input.trim()
        .matches("\\b((https?|ftp|file)://)?[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]"));
    return new ValidationResult(valid, context.getString(AppResources.StringIds.validateInputWebLink));
  }

  public static ValidationResult validateMonths(Context context, String input) {
    boolean valid = false;
    if (input != null) {
      final String trim = input.trim();

      // Non-numeric input returns the number-type result, so "abc" gets the number message, not
      // the months one.
      ValidationResult validationResult = validateNumber(context, trim);
      if (!validationResult.isValid()) {
        return validationResult;
      }
      // Cannot fail to parse after the digit check, but a digit string longer than int can hold
      // still throws NumberFormatException, which is reported as invalid.
      try {
        int val = Integer.parseInt(trim);
        // 0 through 11 pass; "12" fails.
        valid = (val >= 0 && val <= 11);
      } catch (NumberFormatException e) {
        valid = false;
      }
    }
    return new ValidationResult(valid, context.getString(AppResources.StringIds.validateInputTypeMonths));
  }

  public static ValidationResult validateDays(Context context, String input) {
    boolean valid = false;
    if (input != null) {
      final String trim = input.trim();

      ValidationResult validationResult = validateNumber(context, trim);
      if (!validationResult.isValid()) {
        return validationResult;
      }
      try {
        int val = Integer.parseInt(trim);
        // 0 through 31 pass; "32" fails.
        valid = (val >= 0 && val <= 31);
      } catch (NumberFormatException e) {
        valid = false;
      }
    }
    return new ValidationResult(valid, context.getString(AppResources.StringIds.validateInputTypeDays));
  }

  public static ValidationResult validate(Context context, String input, ValidationRule rule) {
    // Always uses the plain length messages, never the remaining-count ones.
    return validateRule(context, input, rule, false);
  }

  public static ValidationResult validateConfirmation(Context context, String input,
      String inputToMatch) {
    String message = context.getResources()
        .getString(AppResources.StringIds.validateInputConfirmation);
    // Null or empty input fails before inputToMatch is read; with non-empty input, inputToMatch
    // must be non-null.
    boolean valid =
        !TextUtils.isEmpty(input) && inputToMatch.equals(input);
    return new ValidationResult(valid, message);
  }

  public static ValidationResult validateRule(Context context, String input, ValidationRule rule,
      boolean showRemainingValuesForLengthValidation) {
    // A null rule type throws, as any switch on a null String does.
    switch (rule.getType()) {
      case "min_length":
        // The flag swaps a length rule's result for one whose message counts the characters still
        // required or still allowed.
        if (showRemainingValuesForLengthValidation) {
          return validateCharsRequired(context, input, rule.getValue());
        }
        return validateMinLength(context, input, rule.getValue());
      case "max_length":
        if (showRemainingValuesForLengthValidation) {
          return validateCharsNeeded(context, input, rule.getValue());
        }
        return validateMaxLength(context, input, rule.getValue());
      case "min_date":
        return validateMinDate(context, input, rule.getDateValue());
      case "max_date":
        return validateMaxDate(context, input, rule.getDateValue());
      default:
        // Unknown types are logged and give null, which callers must handle.
        logError("Not a valid Validation");
        return null;
    }
  }

  /**
   * The input is already an int here; only min_number and max_number are handled.
   */
  public static ValidationResult validateNumberRule(Context context, int input, ValidationRule rule) {
    switch (rule.getType()) {
      case "min_number":
        return validateMinNumber(context, input, rule.getValue());
      case "max_number":
        return validateMaxNumber(context, input, rule.getValue());
      default:
        logError("Not a valid Validation");
        return null;
    }
  }

  public static ValidationResult validateMinLength(Context context, String input, int choice) {
    String message = context.getResources()
        .getQuantityString(AppResources.PluralIds.validateMinLength, choice, choice);
    // The length counts untrimmed characters.
    boolean valid = (input != null && input.length() >= choice);
    return new ValidationResult(valid, message);
  }

  private static ValidationResult validateCharsRequired(Context context, String input, int choice) {
    boolean valid = false;
    int remaining = choice;
    if (input != null) {
      // Example: minimum 8 with "abc" leaves 5 remaining and fails; null input reports all 8 as
      // remaining.
      remaining = choice - input.length();
      valid = remaining <= 0;
    }
    String message = context.getResources()
        .getQuantityString(AppResources.PluralIds.validateCharsRequired, remaining,
            remaining);
    return new ValidationResult(valid, message);
  }

  private static ValidationResult validateMaxLength(Context context, String input, int choice) {
    String message = context.getResources()
        .getQuantityString(AppResources.PluralIds.validateMaxLength, choice, choice);
    boolean valid = (input != null && input.length() <= choice);
    return new ValidationResult(valid, message);
  }

  private static ValidationResult validateCharsNeeded(Context context, String input, int choice) {
    boolean valid = false;
    int remaining = choice;
    if (input != null) {
      // Example: maximum 10 with a 12-character input gives -2 remaining and fails.
      remaining = choice - input.length();
      // Valid whenever remaining is not negative, so an input exactly at the maximum is
      // reported valid.
      valid = remaining >= 0;
    }
    String message = context.getResources()
        .getQuantityString(AppResources.PluralIds.validateCharsNeeded, remaining,
            remaining);
    return new ValidationResult(valid, message);
  }

  private static ValidationResult validateMinNumber(Context context, int input, int choice) {
    String message = context.getString(AppResources.StringIds.validateMinNumber, choice);
    // Inclusive: an input equal to the limit passes.
    boolean valid = (input >= choice);
    return new ValidationResult(valid, message);
  }

  private static ValidationResult validateMaxNumber(Context context, int input, int choice) {
    String message = context.getString(AppResources.StringIds.validateMaxNumber, choice);
    boolean valid = (input <= choice);
    return new ValidationResult(valid, message);
  }

  private static ValidationResult validateMinDate(Context context, String userObject,
      String comparator) {
    // The message shows the limit as day / month / year with a 12-hour clock and is built before,
    // and regardless of, the check.
    String formattedDate = DateUtils.getFormattedFromCalendar(
        DateUtils.getCalendarFromString(comparator), "dd / MM / yyyy, hh:mm a");
    String message =
        context.getResources().getString(AppResources.StringIds.validateMinDate, formattedDate);
    Calendar input = DateUtils.getCalendarFromString(userObject);
    Calendar min = DateUtils.getCalendarFromString(comparator);
    // Fails when compareTo gives -1, meaning the input is before the minimum; equal times pass,
    // and an unparsable value on either side fails.
    boolean valid = input != null && min != null && input.compareTo(min) != -1;
    return new ValidationResult(valid, message);
  }


  private static ValidationResult validateMaxDate(Context context, String userObject,
      String comparator) {
    String formattedDate = DateUtils.getFormattedFromCalendar(
        DateUtils.getCalendarFromString(comparator), "dd / MM / yyyy, hh:mm a");
    String message =
        context.getResources().getString(AppResources.StringIds.validateMaxDate, formattedDate);
    Calendar input = DateUtils.getCalendarFromString(userObject);
    Calendar max = DateUtils.getCalendarFromString(comparator);
    // Fails when compareTo gives 1, meaning the input is after the maximum; equal times pass.
    boolean valid = input != null && max != null && input.compareTo(max) != 1;
    return new ValidationResult(valid, message);
  }

  public static int maxLengthOf(ArrayList<ValidationRule> validations) {
    int maxLength = 0;
    for (ValidationRule validation : validations) {
      // The last max_length rule in the list wins: 20 then 30 returns 30, and no such rule returns
      // 0.
      if (validation.getType().equals("max_length")) {
        maxLength = validation.getValue();
      }
    }
    return maxLength;
  }

  public static int maxNumberOf(ArrayList<ValidationRule> validations) {
    int maxNumber = 0;
    for (ValidationRule validation : validations) {
      // The last max_number rule wins; with none the result is 0.
      if (validation.getType().equals("max_number")) {
        maxNumber = validation.getValue();
      }
    }
    return maxNumber;
  }

  public static void logError(String error) {
    // Writes a debug log under the "ProfileModel" tag and a breadcrumb marked as a handled
    // exception.
    AppLogger.logDebug("ProfileModel", error);
    AppUtils2.logBreadcrumb(error + " : Handled Exception");
  }

  public static class ValidationResult {

    boolean valid;
    String message;

    /**
     * Package-private, so only code in this package creates results.
     */
    ValidationResult(boolean valid, String message) {
      this.valid = valid;
      this.message = message;
    }

    public boolean isValid() {
      return valid;
    }

    public String getMessage() {
      return message;
    }
  }

}
