package com.welbevia.provider.welbevia_android_provider.auth;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.DrawableBuilder;
import com.example.FragmentUtils;
import com.example.R;
import com.example.SimpleTextWatcher;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import widget.IconTextView;
import widget.UCDialogButton;

@kotlin.Metadata(mv = {1, 4, 1}, d1 = {"\u0000v\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0000\n\u0002\u0010\b\n\u0002\b\n\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0006\b&\u0018\u0000*\b\b\u0000\u0010\u0001*\u00020\u00022\u00020\u00032\u00020\u00042\u00020\u0005:\u0001BB\u0005\u00a2\u0006\u0002\u0010\u0006J\u001a\u0010#\u001a\u00020$2\b\u0010\u001d\u001a\u0004\u0018\u00010\b2\u0006\u0010%\u001a\u00020 H&J\b\u0010&\u001a\u00020\nH&J\b\u0010\'\u001a\u00020$H\u0004J\u0010\u0010(\u001a\u00020$2\u0006\u0010)\u001a\u00020*H\u0002J\u0012\u0010+\u001a\u00020$2\b\u0010,\u001a\u0004\u0018\u00010*H\u0016J&\u0010-\u001a\u0004\u0018\u00010*2\u0006\u0010.\u001a\u00020/2\b\u00100\u001a\u0004\u0018\u0001012\b\u00102\u001a\u0004\u0018\u000103H\u0016J\b\u00104\u001a\u00020$H\u0016J\u001a\u00105\u001a\u00020$2\u0006\u0010)\u001a\u00020*2\b\u00102\u001a\u0004\u0018\u000103H\u0016J\u0010\u00106\u001a\u00020$2\u0006\u00107\u001a\u00020\bH\u0016J\b\u00108\u001a\u00020$H&J\b\u00109\u001a\u00020$H\u0004J\b\u0010:\u001a\u00020$H\u0002J\u0018\u0010;\u001a\u00020$2\u0006\u0010<\u001a\u00020=2\u0006\u0010>\u001a\u00020\bH\u0016J\b\u0010?\u001a\u00020$H\u0004J\b\u0010@\u001a\u00020$H\u0004J\u0010\u0010A\u001a\u00020$2\u0006\u00106\u001a\u00020\bH&R\u000e\u0010\u0007\u001a\u00020\bX\u0082D\u00a2\u0006\u0002\n\u0000R\u000e\u0010\t\u001a\u00020\nX\u0082D\u00a2\u0006\u0002\n\u0000R\u0014\u0010\u000b\u001a\u0004\u0018\u00010\bX\u00a4\u0004\u00a2\u0006\u0006\u001a\u0004\b\f\u0010\rR\u001e\u0010\u000e\u001a\u0004\u0018\u00018\u0000X\u0084\u000e\u00a2\u0006\u0010\n\u0002\u0010\u0013\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\u000e\u0010\u0014\u001a\u00020\u0015X\u0082.\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0016\u001a\u00020\u0017X\u0082.\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0018\u001a\u00020\u0019X\u0082.\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u001a\u001a\u00020\u001bX\u0082.\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u001c\u001a\u00020\u001bX\u0082.\u00a2\u0006\u0002\n\u0000R\u0014\u0010\u001d\u001a\u0004\u0018\u00010\bX\u00a4\u0004\u00a2\u0006\u0006\u001a\u0004\b\u001e\u0010\rR\u000e\u0010\u001f\u001a\u00020 X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u0014\u0010!\u001a\u0004\u0018\u00010\bX\u00a4\u0004\u00a2\u0006\u0006\u001a\u0004\b\"\u0010\r\u00a8\u0006C"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/auth/BaseOtpDialog;", "T", "Lcom/welbevia/provider/welbevia_android_provider/auth/BaseOtpDialog$IBaseOtpDialogInteraction;", "Lanalytics/baseClasses/UCDialogFragment;", "Landroid/view/View$OnClickListener;", "Lcom/welbevia/provider/welbevia_android_provider/auth/SmsAuthListener$OtpCallback;", "()V", "TIME_FORMAT", "", "TOTAL_TIME", "", "actionText", "getActionText", "()Ljava/lang/String;", "listener", "getListener", "()Lcom/welbevia/provider/welbevia_android_provider/auth/BaseOtpDialog$IBaseOtpDialogInteraction;", "setListener", "(Lcom/welbevia/provider/welbevia_android_provider/auth/BaseOtpDialog$IBaseOtpDialogInteraction;)V", "Lcom/welbevia/provider/welbevia_android_provider/auth/BaseOtpDialog$IBaseOtpDialogInteraction;", "mActionButton", "Lwidget/UCDialogButton;", "mEditText", "Landroid/widget/EditText;", "mIconClose", "Lwidget/IconTextView;", "mTimer", "Landroid/widget/TextView;", "mTitle", "phoneNumber", "getPhoneNumber", "timerRunning", "", "title", "getTitle", "getOtp", "", "isRetry", "getOtpLength", "hideDialog", "inflateUI", "view", "Landroid/view/View;", "onClick", "v", "onCreateView", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onVerifyClick", "onViewCreated", "otp", "messageText", "parseIntent", "populateUI", "setUpEditText", "showAllowingStateLoss", "fragmentManager", "Landroidx/fragment/app/FragmentManager;", "tag", "showDialog", "startTimer", "verifyOtp", "IBaseOtpDialogInteraction", "base_productionRelease"})
public abstract class BaseOtpDialog<T extends com.welbevia.provider.welbevia_android_provider.auth.BaseOtpDialog.IBaseOtpDialogInteraction> extends analytics.baseClasses.UCDialogFragment implements android.view.View.OnClickListener, com.welbevia.provider.welbevia_android_provider.auth.SmsAuthListener.OtpCallback {
    private widget.IconTextView mIconClose;
    private android.widget.TextView mTitle;
    private android.widget.TextView mTimer;
    private android.widget.EditText mEditText;
    private widget.UCDialogButton mActionButton;
    private T listener;
    private final int TOTAL_TIME = 20000;
    private boolean timerRunning;
    private final java.lang.String TIME_FORMAT = "%02d:%02d";
    
    protected final T getListener() {
        return listener;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public android.view.View onCreateView(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable()
    android.view.ViewGroup container, @org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.layout_verify_otp, container, false);
    }
    
    @java.lang.Override()
    public void onViewCreated(@org.jetbrains.annotations.NotNull()
    android.view.View view, @org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inflateUI(view);
        parseIntent();
        populateUI();
    }
    
    private final void inflateUI(android.view.View view) {
        mIconClose = (IconTextView) view.findViewById(R.id.ic_close);
        mTitle = (TextView) view.findViewById(R.id.title);
        mEditText = (EditText) view.findViewById(R.id.otp_edit_text);
        mTimer = (TextView) view.findViewById(R.id.timer);
        mActionButton = (UCDialogButton) view.findViewById(R.id.button_action);
    }
    
    protected final void populateUI() {
        setUpEditText();
        mIconClose.setOnClickListener(this);
        mActionButton.setOnClickListener(this);
        mActionButton.setEnabled(false);
        mActionButton.setText(getActionText());
        mTitle.setText(getTitle());
        mTimer.setOnClickListener(this);
        Context context = getContext();
        SmsRetrieverClient client = context != null ? SmsRetriever.getClient(context) : null;
        if (client != null) {
            client.startSmsRetriever();
        }
        SmsAuthListener.Companion.bindListener(this);
    }
    
    private final void setUpEditText() {
        mEditText.setOnClickListener(this);
        mEditText.setBackgroundDrawable(new DrawableBuilder()
                .setStroke(1, ContextCompat.getColor(mEditText.getContext(), R.color.black_bd))
                .setCornerRadius((float) FragmentUtils.Companion.dpToPx(mEditText.getContext(), 4))
                .build());
        mEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The verify button becomes available once a full-length OTP is entered.
                if (!FragmentUtils.Companion.isFragmentDead(BaseOtpDialog.this) && !TextUtils.isEmpty(s)
                        && s.length() == getOtpLength()) {
                    mActionButton.setEnabled(true);
                }
            }
        });
    }
    
    @java.lang.Override()
    public void onClick(@org.jetbrains.annotations.Nullable()
    android.view.View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ic_close) {
            dismissAllowingStateLoss();
        } else if (id == R.id.button_action) {
            if (mActionButton.isEnabled() && !TextUtils.isEmpty(mEditText.getText().toString())) {
                onVerifyClick();
            }
        } else if (id == R.id.timer && !timerRunning) {
            // Resend is only possible after the countdown has finished.
            getOtp(getPhoneNumber(), true);
        }
    }
    
    protected final void startTimer() {
        timerRunning = true;
        new CountDownTimer(TOTAL_TIME, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (FragmentUtils.Companion.isActivityDead(getActivity())) {
                    return;
                }
                String time = String.format(Locale.getDefault(), TIME_FORMAT,
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % TimeUnit.HOURS.toMinutes(1L),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1L));
                mTimer.setText(getString(R.string.verify_otp_resend_in_time, time));
            }

            @Override
            public void onFinish() {
                if (FragmentUtils.Companion.isActivityDead(getActivity())) {
                    return;
                }
                timerRunning = false;
                mTimer.setText(getString(R.string.verify_otp_resend));
                mTimer.setEnabled(true);
                mTimer.setTextColor(ContextCompat.getColor(getContext(), R.color.new_accent));
            }
        }.start();
    }
    
    @java.lang.Override()
    public void commitFragment(@org.jetbrains.annotations.NotNull()
    androidx.fragment.app.FragmentManager fragmentManager, @org.jetbrains.annotations.NotNull()
    java.lang.String tag) {
        super.commitFragment(fragmentManager, tag);
        startTimer();
    }
    
    protected final void hideDialog() {
        if (FragmentUtils.Companion.isFragmentDead(this)) {
            return;
        }
        if (listener != null) {
            listener.hideDialog();
        }
    }
    
    protected final void showDialog() {
        if (FragmentUtils.Companion.isFragmentDead(this)) {
            return;
        }
        if (listener != null) {
            listener.showDialog();
        }
    }
    
    // Verifies an OTP read from an incoming SMS while the dialog is visible.
    @java.lang.Override()
    public void otp(@org.jetbrains.annotations.NotNull()
    java.lang.String messageText) {
        if (isVisible() && !TextUtils.isEmpty(messageText) && messageText.length() == getOtpLength()) {
            verifyOtp(messageText);
        }
    }
    
    @org.jetbrains.annotations.Nullable()
    protected abstract java.lang.String getPhoneNumber();
    
    @org.jetbrains.annotations.Nullable()
    protected abstract java.lang.String getTitle();
    
    @org.jetbrains.annotations.Nullable()
    protected abstract java.lang.String getActionText();
    
    public abstract int getOtpLength();
    
    public void onVerifyClick() {
        verifyOtp(mEditText.getText().toString());
    }
    
    public abstract void parseIntent();
    
    public abstract void verifyOtp(@org.jetbrains.annotations.NotNull()
    java.lang.String otp);
    
    public abstract void getOtp(@org.jetbrains.annotations.Nullable()
    java.lang.String phoneNumber, boolean isRetry);
    
    public BaseOtpDialog() {
        super();
        setCancelable(false);
    }
    
    @kotlin.Metadata(mv = {1, 4, 1}, d1 = {"\u0000\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\b\u0010\u0004\u001a\u00020\u0003H&\u00a8\u0006\u0005"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/auth/BaseOtpDialog$IBaseOtpDialogInteraction;", "", "hideDialog", "", "showDialog", "base_productionRelease"})
    public static abstract interface IBaseOtpDialogInteraction {
        
        public abstract void showDialog();
        
        public abstract void hideDialog();
    }
}
