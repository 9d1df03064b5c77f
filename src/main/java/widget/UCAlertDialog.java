package widget;

import analytics.baseClasses.UCDialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.AppResources;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.example.FragmentUtils;
import kotlin.jvm.internal.Intrinsics;
import com.example.Metadata;

import java.util.HashMap;

@Metadata(mv = {1, 4, 1}, d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 \u001e2\u00020\u0001:\u0002\u001e\u001fB\u0005\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u0013J&\u0010\u0014\u001a\u0004\u0018\u00010\u00132\u0006\u0010\u0015\u001a\u00020\u00162\b\u0010\u0017\u001a\u0004\u0018\u00010\u00182\b\u0010\u0019\u001a\u0004\u0018\u00010\u001aH\u0016J\u001a\u0010\u001b\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u00132\b\u0010\u0019\u001a\u0004\u0018\u00010\u001aH\u0016J\u0006\u0010\u001c\u001a\u00020\u0011J\u0006\u0010\u001d\u001a\u00020\u0011R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0006X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0006X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0006X\u0082.\u00a2\u0006\u0002\n\0R\u0010\u0010\n\u001a\u0004\u0018\u00010\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\f\u001a\u0004\u0018\u00010\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\r\u001a\u0004\u0018\u00010\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u000e\u001a\u0004\u0018\u00010\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u000f\u001a\u0004\u0018\u00010\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006 ", d2 = {"Lwidget/UCAlertDialog;",
        "Lanalytics/baseClasses/UCDialogFragment;", "()V", "listener", "Lwidget/UCAlertDialog$IDialogAction;",
        "mButtonNegative", "Landroid/widget/TextView;", "mButtonPositive", "mTextMessage", "mTextTitle", "message", "",
        "negative", "phone", "positive", "title", "inflateUI", "", "view", "Landroid/view/View;", "onCreateView",
        "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState",
        "Landroid/os/Bundle;", "onViewCreated", "parseArguments", "populateUI", "Companion", "IDialogAction",
        "base_productionRelease"})
public final class UCAlertDialog extends UCDialogFragment {
    public static final AlertDialogFactory factory = new AlertDialogFactory(null);
    private HashMap cachedViews;
    private TextView textTitle;
    private TextView textMessage;
    private TextView buttonNegative;
    private TextView buttonPositive;
    private String title;
    private String message;
    private String negative;
    private String positive;
    private String phone;
    private DialogActionListener listener;

    public static final DialogActionListener getListener(UCAlertDialog dialog) {
        return dialog.listener;
    }

    public static final void setListener(UCAlertDialog dialog, DialogActionListener listener) {
        dialog.listener = listener;
    }

    public static final String getPhone(UCAlertDialog dialog) {
        return dialog.phone;
    }

    public final void parseArguments() {
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString("title");
            message = args.getString("message");
            negative = args.getString("negative");
            positive = args.getString("positive");
            phone = args.getString("phone");
        }
    }

    public final void populateUI() {
        FragmentUtils.DimensionConverter titleConverter = FragmentUtils.converter;
        TextView textTitle = this.textTitle;
        if (textTitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTextTitle");
        }

        titleConverter.setTextOrHide(textTitle, title);
        FragmentUtils.DimensionConverter messageConverter = FragmentUtils.converter;
        TextView textMessage = this.textMessage;
        if (textMessage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTextMessage");
        }

        messageConverter.setTextOrHide(textMessage, message);
        FragmentUtils.DimensionConverter negativeConverter = FragmentUtils.converter;
        TextView buttonNegative = this.buttonNegative;
        if (buttonNegative == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mButtonNegative");
        }

        negativeConverter.setTextOrHide(buttonNegative, negative);
        FragmentUtils.DimensionConverter positiveConverter = FragmentUtils.converter;
        TextView buttonPositive = this.buttonPositive;
        if (buttonPositive == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mButtonPositive");
        }

        positiveConverter.setTextOrHide(buttonPositive, positive);
        TextView button = this.buttonNegative;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mButtonNegative");
        }

        button.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                dismissAllowingStateLoss();
                DialogActionListener actionListener = getListener(UCAlertDialog.this);
                if (actionListener != null) {
                    actionListener.onNegativeAction(getPhone(UCAlertDialog.this));
                }

            }
        }));
        button = this.buttonPositive;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mButtonPositive");
        }

        button.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                dismissAllowingStateLoss();
                DialogActionListener actionListener = getListener(UCAlertDialog.this);
                if (actionListener != null) {
                    actionListener.onPositiveAction(getPhone(UCAlertDialog.this));
                }

            }
        }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(AppResources.LayoutIds.alert_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.bindViews(view);
        this.parseArguments();
        this.populateUI();
    }

    public final void bindViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        View child = view.findViewById(AppResources.ViewIds.text_title);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.text_title)");
        this.textTitle = (TextView) child;
        child = view.findViewById(AppResources.ViewIds.text_message);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.text_message)");
        this.textMessage = (TextView) child;
        child = view.findViewById(AppResources.ViewIds.button_negative);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.button_negative)");
        this.buttonNegative = (TextView) child;
        child = view.findViewById(AppResources.ViewIds.button_positive);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.button_positive)");
        this.buttonPositive = (TextView) child;
    }

    public void clearCachedViews() {
        if (cachedViews != null) {
            cachedViews.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCachedViews();
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\u0012\u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005H&J\u0012\u0010\u0006\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005H&\u00a8\u0006\u0007", d2 = {"Lwidget/UCAlertDialog$IDialogAction;",
            "", "onNegativeAction", "", "tag", "", "onPositiveAction", "base_productionRelease"})
    public interface DialogActionListener {
        void onNegativeAction(String tag);

        void onPositiveAction(String tag);
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002JP\u0010\u0003\u001a\u00020\u00042\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u00062\n\b\u0002\u0010\u0007\u001a\u0004\u0018\u00010\u00062\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u00062\n\b\u0002\u0010\t\u001a\u0004\u0018\u00010\u00062\n\b\u0002\u0010\n\u001a\u0004\u0018\u00010\u00062\n\b\u0002\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0007\u00a8\u0006\r", d2 = {"Lwidget/UCAlertDialog$Companion;",
            "", "()V", "getInstance", "Lanalytics/baseClasses/UCDialogFragment;", "title", "", "message", "negative",
            "positive", "phone", "listener", "Lwidget/UCAlertDialog$IDialogAction;", "base_productionRelease"})
    public static final class AlertDialogFactory {
        private AlertDialogFactory() {

        }

        public AlertDialogFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final UCDialogFragment getInstance(String title, String message, String negative, String positive, String phone, DialogActionListener listener) {
            UCAlertDialog fragment = new UCAlertDialog();
            Bundle args = new Bundle();
            args.putString("title", title);
            args.putString("message", message);
            args.putString("negative", negative);
            args.putString("positive", positive);
            args.putString("phone", phone);
            fragment.setArguments(args);
            setListener(fragment, listener);
            return (UCDialogFragment) fragment;
        }
    }
}
