package com.welbevia.provider.welbevia_android_provider.payment;

import analytics.baseClasses.UCDialogFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.ActivityUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.Metadata;
import com.example.R;

import java.util.HashMap;

@Metadata(mv = {1, 4, 1}, d1 = "\0L\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 &2\u00020\u0001:\u0002&'B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0019\u001a\u00020\u0004H\u0002J\u0010\u0010\u001a\u001a\u00020\u00182\u0006\u0010\u001b\u001a\u00020\u001cH\u0016J&\u0010\u001d\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u001e\u001a\u00020\u001f2\b\u0010 \u001a\u0004\u0018\u00010!2\b\u0010\"\u001a\u0004\u0018\u00010#H\u0016J\u001a\u0010$\u001a\u00020\u00182\u0006\u0010\u0019\u001a\u00020\u00042\b\u0010\"\u001a\u0004\u0018\u00010#H\u0016J\b\u0010%\u001a\u00020\u0018H\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0R\u001b\u0010\u0005\u001a\u00020\u00068FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\t\u0010\n\u001a\u0004\b\u0007\u0010\bR\u000e\u0010\u000b\u001a\u00020\fX\u0082.\u00a2\u0006\u0002\n\0R\u001c\u0010\r\u001a\u0004\u0018\u00010\u000eX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\u001b\u0010\u0013\u001a\u00020\u00068FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0015\u0010\n\u001a\u0004\b\u0014\u0010\bR\u000e\u0010\u0016\u001a\u00020\fX\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006(", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/payment/TaxConfirmationDialog;", "Lanalytics/baseClasses/UCDialogFragment;", "()V", "actionButton", "Landroid/view/View;", "description", "", "getDescription", "()Ljava/lang/String;", "description$delegate", "Lkotlin/Lazy;", "descriptionTextView", "Landroid/widget/TextView;", "listener", "Lcom/welbevia/provider/welbevia_android_provider/payment/TaxConfirmationDialog$ITaxConfirmationDialog;", "getListener", "()Lcom/welbevia/provider/welbevia_android_provider/payment/TaxConfirmationDialog$ITaxConfirmationDialog;", "setListener", "(Lcom/welbevia/provider/welbevia_android_provider/payment/TaxConfirmationDialog$ITaxConfirmationDialog;)V", "title", "getTitle", "title$delegate", "titleTextView", "inflateUI", "", "view", "onAttach", "context", "Landroid/content/Context;", "onCreateView", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onViewCreated", "populateUI", "Companion", "ITaxConfirmationDialog", "base_productionRelease"})
public final class TaxConfirmationDialog extends UCDialogFragment {
    public static final Companion companion = new Companion(null);
    private ITaxConfirmationDialog listener;
    private TextView titleTextView;
    private TextView descriptionTextView;
    private View actionButton;
    private HashMap viewCache;
    private final Lazy titleDelegate;
    private final Lazy descriptionDelegate;

    public TaxConfirmationDialog() {
        @Metadata(mv = {1, 4, 1}, d1 = "\0\b\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "invoke"})
        final class TitleArgument extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return getTitle();
            }

            public final String getTitle() {
                String title;
                Bundle arguments = TaxConfirmationDialog.this.getArguments();
                if (arguments == null || (title = arguments.getString("title")) == null) {
                    title = "";
                }
                Intrinsics.checkNotNullExpressionValue(title, "arguments?.getString(\"title\") ?: \"\"");
                return title;
            }

            TitleArgument() {
                super(0);
            }
        }
        this.titleDelegate = LazyKt.lazy((Function0) new TitleArgument());
        @Metadata(mv = {1, 4, 1}, d1 = "\0\b\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "invoke"})
        final class DescriptionArgument extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return getDescription();
            }

            public final String getDescription() {
                String description;
                Bundle arguments = TaxConfirmationDialog.this.getArguments();
                if (arguments == null || (description = arguments.getString("description")) == null) {
                    description = "";
                }
                Intrinsics.checkNotNullExpressionValue(description, "arguments?.getString(\"description\") ?: \"\"");
                return description;
            }

            DescriptionArgument() {
                super(0);
            }
        }
        this.descriptionDelegate = LazyKt.lazy((Function0) new DescriptionArgument());
    }

    public final ITaxConfirmationDialog getListener() {
        return this.listener;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof ITaxConfirmationDialog) {
            this.listener = (ITaxConfirmationDialog) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.dialog_recharge_gst, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        inflateUI(view);
        populateUI();
    }

    private final void inflateUI(View view) {
        View titleView = view.findViewById(R.id.title_text);
        Intrinsics.checkNotNullExpressionValue(titleView, "view.findViewById(R.id.title_text)");
        this.titleTextView = (TextView) titleView;
        View descriptionView = view.findViewById(R.id.description_text);
        Intrinsics.checkNotNullExpressionValue(descriptionView, "view.findViewById(R.id.description_text)");
        this.descriptionTextView = (TextView) descriptionView;
        View actionView = view.findViewById(R.id.action_btn);
        Intrinsics.checkNotNullExpressionValue(actionView, "view.findViewById(R.id.action_btn)");
        this.actionButton = actionView;
    }

    private final void populateUI() {
        TextView titleText = this.titleTextView;
        if (titleText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
        }
        titleText.setText(getTitle());
        TextView descriptionText = this.descriptionTextView;
        if (descriptionText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("descriptionTextView");
        }
        descriptionText.setText(ActivityUtils.DimensionConverter.formatText(getDescription()));
        View button = this.actionButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actionButton");
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                ITaxConfirmationDialog listener = TaxConfirmationDialog.this.getListener();
                if (listener != null) {
                    listener.onTaxConfirmed();
                }
                TaxConfirmationDialog.this.dismissAllowingStateLoss();
            }
        });
    }

    public static final TaxConfirmationDialog getInstance(String title, String description) {
        return companion.getInstance(title, description);
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&\u00a8\u0006\u0004", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/payment/TaxConfirmationDialog$ITaxConfirmationDialog;", "", "onTaxConfirmed", "", "base_productionRelease"})
    public interface ITaxConfirmationDialog {
        void onTaxConfirmed();
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u0004H\u0007R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\t", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/payment/TaxConfirmationDialog$Companion;", "", "()V", "TAG", "", "getInstance", "Lcom/welbevia/provider/welbevia_android_provider/payment/TaxConfirmationDialog;", "title", "description", "base_productionRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final TaxConfirmationDialog getInstance(String title, String description) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(description, "description");
            TaxConfirmationDialog taxConfirmationDialog = new TaxConfirmationDialog();
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("description", description);
            taxConfirmationDialog.setArguments(bundle);
            return taxConfirmationDialog;
        }
    }

    public final String getTitle() {
        return (String) this.titleDelegate.getValue();
    }

    public final String getDescription() {
        return (String) this.descriptionDelegate.getValue();
    }

    public void clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }
}
