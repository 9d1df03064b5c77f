/*
 * Maps each named native screen to the handler object that serves it. Each constant builds its own
 * handler once, when the enum class is initialized. getHandler returns that same instance on every
 * call, so one handler is shared by all lookups of its screen for the life of the process.
 */
package com.welbevia.provider.welbevia_android_provider.plugins.navigator;

import com.example.BaseSailorScreenHandler;
import com.example.ChangeLanguageHandler;
import com.example.CreditHistoryScreenHandler;
import com.example.CreditRechargeScreenHandler;
import com.example.FetchLocationHandler;
import com.example.FormMenuScreenHandler;
import com.example.JobDetailsScreenHandler;
import com.example.LoanPaymentScreenHandler;
import com.example.NativeCalenderScreenHandler;
import com.example.NativeOtpScreenHandler;
import com.example.NativePhoneNumberPickerHandler;
import com.example.NativeScratchCardHandler;
import com.example.ReactPageHandler;
import com.example.ReferralTrackerHandler;
import com.example.ScreenshotHandler;
import com.example.SelectCountryBottomSheetHandler;
import com.example.SubscriptionScreenHandler;
import com.example.TrainingCentreHandler;
import com.example.TrainingChapterHandler;
import com.example.UpdateBankDetailScreenHandler;
import com.example.BookingCalendarHandler;

/**
 * Renaming a constant changes the string that valueOf matches, and reordering constants changes
 * their ordinal() values.
 */
public enum SailorScreenName {
    REACT_PAGE(new ReactPageHandler()),
    CREDIT_RECHARGE_SCREEN(new CreditRechargeScreenHandler()),
    CREDIT_HISTORY_SCREEN(new CreditHistoryScreenHandler()),
    LOAN_PAYMENT_SCREEN(new LoanPaymentScreenHandler()),
    UPDATE_BANK_DETAIL_SCREEN(new UpdateBankDetailScreenHandler()),
    NATIVE_CALENDER(new NativeCalenderScreenHandler()),
    JOB_DETAILS_SCREEN(new JobDetailsScreenHandler()),
    FETCH_LOCATION(new FetchLocationHandler()),
    NATIVE_SCRATCH_CARD(new NativeScratchCardHandler()),
    BOOKING_CALENDAR(new BookingCalendarHandler()),
    NATIVE_REFERRAL_TRACKER(new ReferralTrackerHandler()),
    FORM_MENU_SCREEN(new FormMenuScreenHandler()),
    TRAINING_CENTRE(new TrainingCentreHandler()),
    TRAINING_CHAPTER(new TrainingChapterHandler()),
    SUBSCRIPTION(new SubscriptionScreenHandler()),
    SCREENSHOT(new ScreenshotHandler()),
    NATIVE_PHONE_NUMBER_PICKER(new NativePhoneNumberPickerHandler()),
    NATIVE_CHANGE_LANGUAGE(new ChangeLanguageHandler()),
    NATIVE_LOGIN_OTP_SCREEN(new NativeOtpScreenHandler()),
    NATIVE_SELECT_COUNTRY_BOTTOM_SHEET(new SelectCountryBottomSheetHandler());

    private final BaseSailorScreenHandler handler;

    /**
     * This runs only during class initialization, once per constant, and the final field keeps
     * each mapping fixed afterward.
     */
    private SailorScreenName(BaseSailorScreenHandler handler) {
        this.handler = handler;
    }

    /**
     * Returns the stored instance instead of building a new handler, so any state a handler holds
     * carries over between calls.
     */
    public final BaseSailorScreenHandler getHandler() {
        return handler;
    }
}
