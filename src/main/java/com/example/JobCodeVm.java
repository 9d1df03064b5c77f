/*
 * Drives a code-entry screen. The verify button is enabled only once the entered job code is
 * exactly four non-blank characters, and a 30-second countdown gates the resend button. Button
 * state is published through LiveData fields that a bound view observes. A verify click passes the
 * code to the screen. A resend click shows a loader and starts ResendJobCodeOperation, whose
 * success or error callback hides the loader; success also restarts the countdown.
 */
package com.example;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.models.ButtonColor;
import com.welbevia.loki.widgets.models.ButtonSize;
import com.welbevia.loki.widgets.models.ButtonStyle;
import com.welbevia.loki.widgets.models.ButtonType;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class JobCodeVm implements ClosableViewModel, ResendJobCodeOperation.IResendJobCodeOperation {
	/**
	 * Required exact length of a valid code, checked in isValidCode.
	 */
	private final int CODE_LENGTH;
	private final Context context;
	private MutableLiveData<String> jobCode;
	private MutableLiveData<Boolean> isActionButtonEnabled;
	private MutableLiveData<Boolean> isResendButtonEnabled;
	private MutableLiveData<Integer> resendButtonBackground;
	private MutableLiveData<Integer> resendButtonTextColor;
	private MutableLiveData<String> resendButtonText;
	private MutableLiveData<LokiButtonViewDataModel> actionButtonModel;
	private MutableLiveData<LokiButtonViewDataModel> resendButtonModel;
	private final Function1<Object, Unit> onAction;
	private final Function1<Object, Unit> onResend;
	private final Function0<Unit> onGetHelp;
	/**
	 * Countdown tick period and total duration in milliseconds; with 1000 and 30000 the resend
	 * label updates about once a second for 30 seconds.
	 */
	private final long INTERVAL;
	private final int TOTAL_TIME;
	/**
	 * Two-digit minutes and seconds, for example 00:25.
	 */
	private final String TIME_FORMAT;
	private final String requestId;
	private final IJobCodeVm screen;

	/**
	 * Builds the click handlers before the button models that hold them, then starts the first
	 * countdown, so the resend button starts disabled.
	 */
	public JobCodeVm(String requestId, IJobCodeVm screen)
	{
		this.requestId = requestId;
		this.screen = screen;
		this.context = AppManager.getAppContext();
		this.TOTAL_TIME = 30000;
		this.INTERVAL = 1000;
		this.CODE_LENGTH = 4;
		this.TIME_FORMAT = "%02d:%02d";
		this.jobCode = new MutableLiveData<>();
		this.isActionButtonEnabled = new MutableLiveData<>();
		this.isResendButtonEnabled = new MutableLiveData<>();
		this.resendButtonBackground = new MutableLiveData<>();
		this.resendButtonTextColor = new MutableLiveData<>();
		this.resendButtonText = new MutableLiveData<>();
		this.actionButtonModel = new MutableLiveData<>();
		this.resendButtonModel = new MutableLiveData<>();
		this.onAction = new Function1<Object, Unit>() {
			@Override
			public Unit invoke(Object it) {
				// Rechecks both the enabled flag and the code itself, so a click while disabled or
				// with an invalid code does nothing.
				if (Boolean.TRUE.equals(isActionButtonEnabled.getValue()) && isValidCode(jobCode.getValue())) {
					Object searchText;
					searchText = jobCode.getValue();
					if (searchText != null) {
						screen.handleJobCode((String) searchText);
					}
				}
				return Unit.INSTANCE;
			}
		};
		this.onResend = new Function1<Object, Unit>() {
			@Override
			public Unit invoke(Object it) {
				// Until the countdown finishes this flag is false, so resend clicks are ignored.
				if (Boolean.TRUE.equals(isResendButtonEnabled.getValue())) {
					screen.showLoader();
					screen.handleResend();
					(new ResendJobCodeOperation(requestId)).attachContext((ApiContext) JobCodeVm.this);
				}
				return Unit.INSTANCE;
			}
		};
		// Verify starts disabled until afterTextChanged sees a valid code.
		isActionButtonEnabled.setValue(Boolean.valueOf(false));
		// the int argument marks which of the trailing arguments keep their default values
		actionButtonModel.setValue(new LokiButtonViewDataModel(ButtonType.NORMAL, ButtonStyle.BOLD, ButtonColor.INTERACTION, ButtonSize.LARGE, ResourceProvider.instance.getString(AppResources.StringIds.verify), null, null, null, onAction, 224, null));
		startTimer();
		this.onGetHelp = new Function0<Unit>() {
			@Override
			public Unit invoke() {
				screen.handleGetHelp();
				return Unit.INSTANCE;
			}
		};
	}

	public final MutableLiveData<String> getJobCode()
	{
		return jobCode;
	}

	public final MutableLiveData<Boolean> isActionButtonEnabled()
	{
		return isActionButtonEnabled;
	}

	public final MutableLiveData<Boolean> isResendButtonEnabled()
	{
		return isResendButtonEnabled;
	}

	public final MutableLiveData<Integer> getResendButtonBackground()
	{
		return resendButtonBackground;
	}

	public final MutableLiveData<Integer> getResendButtonTextColor()
	{
		return resendButtonTextColor;
	}

	public final MutableLiveData<String> getResendButtonText()
	{
		return resendButtonText;
	}

	public final MutableLiveData<LokiButtonViewDataModel> getActionButtonModel()
	{
		return actionButtonModel;
	}

	public final MutableLiveData<LokiButtonViewDataModel> getResendButtonModel()
	{
		return resendButtonModel;
	}

	public final Function1<Object, Unit> getOnResend()
	{
		return onResend;
	}

	private final void startTimer()
	{
		// Puts the resend button into its grey, disabled look before the first tick arrives; this
		// also resets it when the timer restarts after a successful resend.
		isResendButtonEnabled.setValue(Boolean.valueOf(false));
		resendButtonBackground.setValue(Integer.valueOf(AppResources.ColorIds.black_f2));
		resendButtonTextColor.setValue(Integer.valueOf(ContextCompat.getColor(context, AppResources.ColorIds.black_61)));
		resendButtonModel.setValue(new LokiButtonViewDataModel(ButtonType.NORMAL, ButtonStyle.NORMAL, ButtonColor.LIGHT_GRAY, ButtonSize.MEDIUM, null, null, null, null, null, 496, null));
		new CountDownTimer(TOTAL_TIME, INTERVAL) {
			@Override
			public final void onTick(long millisUntilFinished) {
				Locale locale = Locale.getDefault();
				String format = TIME_FORMAT;
				Object[] args = new Object[2];
				// Minutes modulo 60 and seconds modulo 60; with 25,400 ms left this gives 0 and
				// 25, shown as 00:25.
				args[0] = Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % TimeUnit.HOURS.toMinutes(1));
				args[1] = Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1));
				String s = String.format(locale, format, Arrays.copyOf(args, args.length));
				resendButtonModel.setValue(new LokiButtonViewDataModel(ButtonType.NORMAL, ButtonStyle.NORMAL, ButtonColor.LIGHT_GRAY, ButtonSize.LARGE, context.getString(AppResources.StringIds.verify_otp_resend_in_time, new Object[]{s}), null, null, null, null, 480, null));
				resendButtonText.setValue(context.getString(AppResources.StringIds.verify_otp_resend_in_time, new Object[]{s}));
			}

			// Runs once the full duration has elapsed: swaps in an interaction-coloured button
			// carrying onResend and sets the enabled flag that onResend checks.
			@Override
			public final void onFinish() {
				resendButtonModel.setValue(new LokiButtonViewDataModel(ButtonType.NORMAL, ButtonStyle.NORMAL, ButtonColor.INTERACTION, ButtonSize.LARGE, context.getString(AppResources.StringIds.verify_otp_resend), null, null, null, getOnResend(), 224, null));
				isResendButtonEnabled.setValue(Boolean.valueOf(true));
				resendButtonBackground.setValue(Integer.valueOf(AppResources.DrawableIds.rectangle_border_new_accent));
				resendButtonTextColor.setValue(Integer.valueOf(ContextCompat.getColor(context, AppResources.ColorIds.blue)));
				resendButtonText.setValue(context.getString(AppResources.StringIds.verify_otp_resend));
			}
		}.start();
	}

	/**
	 * Ignores the passed Editable and validates the current jobCode LiveData value, so the result
	 * reflects whatever jobCode holds at call time.
	 */
	public final void afterTextChanged(Editable editable)
	{
		isActionButtonEnabled.setValue(Boolean.valueOf(isValidCode((String) jobCode.getValue())));
	}

	/**
	 * True only for a non-null, non-blank string of exactly CODE_LENGTH characters: "1234" and "12
	 * 4" pass, while "    " and "12345" fail.
	 */
	private final boolean isValidCode(String s)
	{
		CharSequence cs;
		cs = s;
		if ((cs != null && !StringsKt.isBlank(cs)) && s != null && s.length() == CODE_LENGTH) {
			return true;
		}
		return false;
	}

	public final Function0<Unit> getOnGetHelp()
	{
		return onGetHelp;
	}

	/**
	 * A failed resend hides the loader but leaves the resend button enabled, so the user can try
	 * again.
	 */
	@Override
	public void onErrorResendJobCodeOperation()
	{
		screen.hideLoader();
	}

	/**
	 * A successful resend hides the loader and restarts the countdown, which disables resend for
	 * another 30 seconds.
	 */
	@Override
	public void onSuccessResendJobCodeOperation()
	{
		screen.hideLoader();
		startTimer();
	}
}
