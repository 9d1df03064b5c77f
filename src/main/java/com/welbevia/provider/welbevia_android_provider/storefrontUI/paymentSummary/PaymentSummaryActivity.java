package com.welbevia.provider.welbevia_android_provider.storefrontUI.paymentSummary;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.example.AnalyticsEventLogger;
import com.example.ApiContext;
import com.example.AppNavigator;
import com.example.AppResources;
import com.example.CashOnDeliveryOperation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.example.DialogUtils;
import com.example.DiscountConfirmationOperation;
import kotlin.jvm.functions.Function0;
import com.example.IResourceProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.Metadata;
import com.example.PayByCreditsOperation;
import com.example.PaymentBindingBase;
import com.example.PaymentListAdapter;
import com.example.PaymentNavigationUtils;
import com.example.PaymentPromptManager;
import com.example.PaymentSummary;
import com.example.PaymentSummaryVM;
import com.example.PaymentSummaryVMFactory;
import com.example.ResourceProvider;
import com.example.TypefaceCache;
import com.example.UCBindingActivity;
import com.example.UCPaymentResultListener;
import com.example.ViewModelHelper;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.booking.availabilityfreeze.models.DialogModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.ConfirmationDialog;
import com.welbevia.provider.welbevia_android_provider.storefrontUI.paymentSummary.model.PaymentOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import widget.UCTextView;
import widget.UCToolbar;

@Metadata(mv = {1, 4, 1}, d1 = "\0~\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\b\u000f\u0018\0 L2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u00042\u00020\u00052\u00020\u00062\u00020\u00072\u00020\b2\u00020\t:\u0001LB\u0005\u00a2\u0006\u0002\u0010\nJ\b\u0010)\u001a\u00020\u0003H\u0016J\"\u0010*\u001a\u00020+2\u0006\u0010,\u001a\u00020\f2\u0006\u0010-\u001a\u00020\f2\b\u0010.\u001a\u0004\u0018\u00010/H\u0014J\u0012\u00100\u001a\u00020+2\b\u00101\u001a\u0004\u0018\u000102H\u0014J\b\u00103\u001a\u00020+H\u0016J\b\u00104\u001a\u00020+H\u0016J\b\u00105\u001a\u00020+H\u0016J\u0012\u00106\u001a\u00020+2\b\u00107\u001a\u0004\u0018\u00010%H\u0016J\u0012\u00108\u001a\u00020+2\b\u00107\u001a\u0004\u0018\u00010%H\u0016J\b\u00109\u001a\u00020+H\u0016J\b\u0010:\u001a\u00020+H\u0016J\b\u0010;\u001a\u00020+H\u0016J\b\u0010<\u001a\u00020+H\u0016J\u0012\u0010=\u001a\u00020+2\b\u0010.\u001a\u0004\u0018\u00010>H\u0016J\b\u0010?\u001a\u00020+H\u0002J\b\u0010@\u001a\u00020+H\u0016J\b\u0010A\u001a\u00020+H\u0002J\u0012\u0010B\u001a\u00020+2\b\u0010C\u001a\u0004\u0018\u00010%H\u0016J\u0010\u0010D\u001a\u00020+2\u0006\u0010E\u001a\u00020\fH\u0017J\u0010\u0010F\u001a\u00020+2\u0006\u0010G\u001a\u00020\u0012H\u0016J\u0010\u0010H\u001a\u00020+2\u0006\u0010I\u001a\u00020\u0012H\u0002J\u0010\u0010J\u001a\u00020+2\u0006\u0010K\u001a\u00020\fH\u0016R\u0014\u0010\u000b\u001a\u00020\fX\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u000e\u0010\u000f\u001a\u00020\u0010X\u0082.\u00a2\u0006\u0002\n\0R\u001b\u0010\u0011\u001a\u00020\u00128FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0014\u0010\u0015\u001a\u0004\b\u0011\u0010\u0013R\u0014\u0010\u0016\u001a\u00020\fX\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0017\u0010\u000eR)\u0010\u0018\u001a\u0010\u0012\f\u0012\n \u001b*\u0004\u0018\u00010\u001a0\u001a0\u00198BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001e\u0010\u0015\u001a\u0004\b\u001c\u0010\u001dR#\u0010\u001f\u001a\n \u001b*\u0004\u0018\u00010 0 8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b#\u0010\u0015\u001a\u0004\b!\u0010\"R\u001b\u0010$\u001a\u00020%8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b(\u0010\u0015\u001a\u0004\b&\u0010'\u00a8\u0006M", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/paymentSummary/PaymentSummaryActivity;",
        "Lanalytics/baseClasses/UCBindingActivity;",
        "Lcom/welbevia/provider/welbevia_android_provider/databinding/CartPaymentSummaryBinding;",
        "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/paymentSummary/PaymentSummaryVM;",
        "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/paymentSummary/PaymentSummaryVM$ICartPaymentVM;",
        "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/paymentSummary/CashOnDeliveryOperation$ICashOnDeliveryOperation;",
        "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/paymentSummary/DiscountConfirmationOperation$IDiscountConfirmationOperation;",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/otpgstflow/ConfirmationDialog$IDialogAction;",
        "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/paymentSummary/PayByCreditsOperation$IPayByCreditsOperation;",
        "Lcom/welbevia/ucpayments/UCPaymentResultListener;", "()V", "START_PAYMENT", "", "getSTART_PAYMENT", "()I",
        "adapter", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/paymentSummary/PaymentListAdapter;",
        "isCodEnabled", "", "()Z", "isCodEnabled$delegate", "Lkotlin/Lazy;", "layout", "getLayout", "paymentOptions",
        "Ljava/util/ArrayList;",
        "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/paymentSummary/model/PaymentOptions;",
        "kotlin.jvm.PlatformType", "getPaymentOptions", "()Ljava/util/ArrayList;", "paymentOptions$delegate",
        "paymentSummary",
        "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/paymentSummary/model/PaymentSummary;",
        "getPaymentSummary",
        "()Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/paymentSummary/model/PaymentSummary;",
        "paymentSummary$delegate", "quantity", "", "getQuantity", "()Ljava/lang/String;", "quantity$delegate",
        "createViewModel", "onActivityResult", "", "requestCode", "resultCode", "data", "Landroid/content/Intent;",
        "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onErrorCashOnDeliveryOperation",
        "onErrorDiscountConfirmationOperation", "onErrorPayByCreditsOperation", "onNegativeAction", "tag",
        "onPositiveAction", "onSuccessCashOnDeliveryOperation", "onSuccessDiscountConfirmationOperation",
        "onSuccessPayByCreditsOperation", "onUCPaymentFailed", "onUCPaymentSuccess", "Lorg/json/JSONObject;", "pay",
        "payNow", "renderList", "sendAnalyticsOnCreate", "source", "setButtonColor", "colorRes", "setOrResetPaintFlag",
        "set", "setSubmitButtonProperty", "isEnabled", "setUpToolbar", "titleRes", "Companion",
        "base_productionRelease"})
public final class PaymentSummaryActivity extends UCBindingActivity
        implements PaymentSummaryVM.ICartPaymentVM, CashOnDeliveryOperation.ICashOnDeliveryOperation,
        DiscountConfirmationOperation.IDiscountConfirmationOperation,
        ConfirmationDialog.IDialogAction, PayByCreditsOperation.IPayByCreditsOperation, UCPaymentResultListener {
    public static final PaymentSummaryActivity.Companion Companion = new PaymentSummaryActivity.Companion((DefaultConstructorMarker) null);
    private PaymentListAdapter adapter;
    private final int layout;
    // Request code used when launching the online payment flow
    private final int START_PAYMENT;
    private final Lazy paymentSummary$delegate;
    private final Lazy isCodEnabled$delegate;
    private final Lazy quantity$delegate;
    private final Lazy paymentOptions$delegate;
    private HashMap _$_findViewCache;

    public final PaymentSummary getPaymentSummary() {
        return (PaymentSummary) this.paymentSummary$delegate.getValue();
    }

    public final boolean isCodEnabled() {
        return ((Boolean) this.isCodEnabled$delegate.getValue()).booleanValue();
    }

    public final String getQuantity() {
        return (String) this.quantity$delegate.getValue();
    }

    @Override
    public int getLayout() {
        return this.layout;
    }

    @Override
    public ViewModel createViewModel() {
        return (ViewModel) this.initViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((PaymentSummaryVM)this.getViewModel()).setGarunteedDeliveryEnabled(this.isCodEnabled());
        ((PaymentSummaryVM)this.getViewModel()).enableOrDisableButton(!this.getPaymentSummary().isPaymentBlocked());
        ((PaymentSummaryVM)this.getViewModel()).getCashOnDeliveryVisibility().setValue(this.getPaymentSummary().getCodVisibility());
        if (this.getPaymentSummary().shouldShowDialog()) {
            PaymentSummary titleSummary = this.getPaymentSummary();
            DialogModel titleModel = titleSummary != null ? titleSummary.getDialogModel() : null;
            String title = titleModel != null ? titleModel.getTitle() : null;
            PaymentSummary messageSummary = this.getPaymentSummary();
            DialogModel messageModel = messageSummary != null ? messageSummary.getDialogModel() : null;
            String message = messageModel != null ? messageModel.getMessage() : null;
            DialogUtils.showDialogWithTitleAndButtons((Context)this, title, message, this.getString(AppResources.StringIds.proceed), null, "Go back to cart", (DialogInterface.OnClickListener)(new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    PaymentSummaryActivity.this.setResult(1);
                    PaymentSummaryActivity.this.finish();
                }
            }));
        }

        this.renderList();
        this.setSubmitButtonProperty(false);
    }

    @Override
    public void sendAnalyticsOnCreate(String source) {
        AnalyticsEventLogger.logEvent("payment_mode_page_open_payment_loaded");
    }

    @Override
    public void setOrResetPaintFlag(boolean set) {
        UCTextView amountView;
        if (set) {
            amountView = ((PaymentBindingBase)this.getBinding()).titleView;
            amountView.setPaintFlags(((PaymentBindingBase)this.getBinding()).titleView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            amountView = ((PaymentBindingBase)this.getBinding()).titleView;
            amountView.setTypeface(TypefaceCache.getTypeface("regular"));
            ((PaymentBindingBase)this.getBinding()).titleView.setTextSize(0, this.getResources().getDimension(AppResources.DimenIds.text_14));
        } else {
            amountView = ((PaymentBindingBase)this.getBinding()).titleView;
            amountView.setPaintFlags(((PaymentBindingBase)this.getBinding()).titleView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            amountView = ((PaymentBindingBase)this.getBinding()).titleView;
            amountView.setTypeface(TypefaceCache.getTypeface("bold"));
            ((PaymentBindingBase)this.getBinding()).titleView.setTextSize(0, this.getResources().getDimension(AppResources.DimenIds.text_16));
        }
    }

    private final void renderList() {
        this.adapter = new PaymentListAdapter((Context)this, AppResources.LayoutIds.payment_selector, (List)this.getPaymentOptions());
        ListView selectorList = ((PaymentBindingBase)this.getBinding()).paymentSelectorList;
        PaymentListAdapter listAdapter = this.adapter;

        selectorList.setAdapter((ListAdapter)listAdapter);
        ((PaymentBindingBase)this.getBinding()).paymentSelectorList.setOnItemClickListener((AdapterView.OnItemClickListener)(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                AnalyticsEventLogger.logValue("payment_mode_page_payment_mode_select_clicked",
                        ((PaymentOptions) PaymentSummaryActivity.getPaymentOptions(PaymentSummaryActivity.this).get(pos)).getId());
                // Mark only the tapped option as selected
                int index = 0;
                for (Object item : PaymentSummaryActivity.getPaymentOptions(PaymentSummaryActivity.this)) {
                    int nextIndex = index + 1;
                    PaymentOptions paymentOption = (PaymentOptions) item;
                    PaymentSummaryActivity.setSubmitButtonProperty(PaymentSummaryActivity.this, true);
                    if (index == pos) {
                        ((PaymentSummaryVM)PaymentSummaryActivity.this.getViewModel()).updatePaymentOption(paymentOption);
                    }
                    paymentOption.setSelected(index == pos);
                    index = nextIndex;
                }

                PaymentSummaryVM viewModel = (PaymentSummaryVM)PaymentSummaryActivity.this.getViewModel();
                Object selectedOption = PaymentSummaryActivity.getPaymentOptions(PaymentSummaryActivity.this).get(pos);
                viewModel.updateBottomAmount((PaymentOptions)selectedOption);
                PaymentSummaryActivity.getAdapter(PaymentSummaryActivity.this).notifyDataSetChanged();
            }
        }));
    }

    private final void setSubmitButtonProperty(boolean isEnabled) {
        int color = isEnabled ? ContextCompat.getColor((Context)this, AppResources.ColorIds.new_accent) : ContextCompat.getColor((Context)this, AppResources.ColorIds.black_9e);
        ConstraintLayout paymentButton = ((PaymentBindingBase)this.getBinding()).paymentContainer;
        paymentButton.setEnabled(isEnabled);
        ((PaymentBindingBase)this.getBinding()).paymentContainer.setBackgroundColor(color);
    }

    @Override
    public void onSuccessCashOnDeliveryOperation() {
        this.hideProgress();
        ((PaymentSummaryVM)this.getViewModel()).enableOrDisableButton(true);
        PaymentNavigationUtils.openPaymentStatusForResult("order_placed", (Activity) this, "", "");
    }

    @Override
    public void onErrorCashOnDeliveryOperation() {
        this.hideProgress();
        ((PaymentSummaryVM)this.getViewModel()).enableOrDisableButton(true);
    }

    @Override
    public void onSuccessPayByCreditsOperation() {
        this.hideProgress();
        PaymentNavigationUtils.openPaymentStatusForResult("order_placed", (Activity) this, "", "");
    }

    @Override
    public void onErrorPayByCreditsOperation() {
        this.hideProgress();
        ((PaymentSummaryVM)this.getViewModel()).enableOrDisableButton(true);
    }

    public PaymentSummaryVM initViewModel() {
        Class<PaymentSummaryVM> modelClass = PaymentSummaryVM.class;
        ViewModel viewModel = ViewModelHelper.getViewModel(this, modelClass, (ViewModelProvider.Factory)(new PaymentSummaryVMFactory((PaymentSummaryVM.ICartPaymentVM) this, this.getPaymentSummary().getCartId(), this.getQuantity(), (IResourceProvider) ResourceProvider.instance)));
        return (PaymentSummaryVM)viewModel;
    }

    @Override
    public void setUpToolbar(int titleRes) {
        UCToolbar toolbar = ((PaymentBindingBase)this.getBinding()).toolbar;
        toolbar.setTitle((CharSequence)this.getString(titleRes));
        ((PaymentBindingBase)this.getBinding()).toolbar.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                PaymentSummaryActivity.this.onBackPressed();
            }
        }));
    }

    @Override
    public void setButtonColor(int colorRes) {
        ((PaymentBindingBase)this.getBinding()).paymentContainer.setBackgroundColor(ContextCompat.getColor(this.getContext(), colorRes));
    }

    @Override
    public void payNow() {
        if(PaymentPromptManager.INSTANCE.isPromptShown()) {
            PaymentPromptManager.INSTANCE.showPrompt(this.getSupportFragmentManager());
        } else {
            this.showProgress();
            PaymentOptions selectedOption = ((PaymentSummaryVM) this.getViewModel()).getSelectedPaymentOption();
            if (selectedOption != null) {
                // Some options need a discount confirmation before paying
                if (Boolean.TRUE.equals(selectedOption.getRequiresDiscountConfirmation())) {
                    PaymentSummary summary = this.getPaymentSummary();
                    new DiscountConfirmationOperation(selectedOption, summary).attachContext((ApiContext) this);
                } else {
                    this.pay();
                }
            }
        }
    }

    @Override
    public void onPositiveAction(String tag) {
        PaymentPromptManager.INSTANCE.resetPrompt(0L);
        AppNavigator.openHomeTab("new");
    }

    @Override
    public void onNegativeAction(String tag) {
    }

    @Override
    public void onSuccessDiscountConfirmationOperation() {
        this.hideProgress();
        this.pay();
    }

    @Override
    public void onErrorDiscountConfirmationOperation() {
        this.hideProgress();
    }

    private final void pay() {

        PaymentOptions options = ((PaymentSummaryVM) getViewModel()).getSelectedPaymentOption();

        String type = null;

        if(options != null) {
            type = options.getType();
        }

        if (type == null) {
            return;
        }

        // Dispatch on the selected payment type
        int typeHash = type.hashCode();
        if (typeHash != -1012222381) {
            if (typeHash != 998707016) {
                if (typeHash == 1028633754 && type.equals("credits")) {
                    AnalyticsEventLogger.logValue("payment_mode_page_payment_mode_confirm_clicked", "credits");
                    ((PaymentSummaryVM)this.getViewModel()).enableOrDisableButton(false);
                    this.showProgress();
                    PayByCreditsOperation creditsOperation = new PayByCreditsOperation(this.getPaymentSummary().getOrderId());
                    creditsOperation.attachContext((ApiContext)this);
                }
            } else if (type.equals("cash_on_delivery")) {
                AnalyticsEventLogger.logValue("payment_mode_page_payment_mode_confirm_clicked", "cash_on_delivery");
                ((PaymentSummaryVM)this.getViewModel()).enableOrDisableButton(false);
                this.showProgress();
                CashOnDeliveryOperation codOperation = new CashOnDeliveryOperation(this.getPaymentSummary().getOrderId());
                codOperation.attachContext((ApiContext)this);

            }
        } else if (type.equals("online")) {
            this.hideProgress();
            AnalyticsEventLogger.logValue("payment_mode_page_payment_mode_confirm_clicked", "online");
            ((PaymentSummaryVM)this.getViewModel()).enableOrDisableButton(false);
            PaymentNavigationUtils.startInventoryPayment((Activity) this, ((PaymentSummaryVM)this.getViewModel()).getFinalAmount(), this.getPaymentSummary().getOrderId(), "INR", START_PAYMENT);
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == START_PAYMENT) {
                PaymentNavigationUtils.openPaymentStatusForResult("order_placed", (Activity) this, "", "");
            }

        } else if (resultCode == RESULT_CANCELED) {
            if (requestCode == START_PAYMENT) {
                PaymentNavigationUtils.openPaymentStatusForResult("order_not_placed", (Activity) this, "", "");

            }

        }
    }

    @Override
    public void onUCPaymentSuccess(JSONObject paymentResponse) {
        PaymentNavigationUtils.openPaymentStatusForResult("order_placed", (Activity) this, "", "");

    }

    @Override
    public void onUCPaymentFailed() {
        PaymentNavigationUtils.openPaymentStatusForResult("order_not_placed", (Activity) this, "", "");
    }

    private final ArrayList<PaymentOptions> getPaymentOptions() {
        return (ArrayList)this.paymentOptions$delegate.getValue();
    }

    public View findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    public PaymentSummaryActivity() {
        START_PAYMENT = 1;
        this.paymentSummary$delegate = LazyKt.lazy((Function0)(new Function0() {
            public final PaymentSummary invoke() {
                return (PaymentSummary)(new Gson()).fromJson(PaymentSummaryActivity.this.getIntent().getStringExtra("payment_summary"), PaymentSummary.class);
            }
        }));
        this.isCodEnabled$delegate = LazyKt.lazy((Function0)(new Function0() {
            public final Boolean invoke() {
                return PaymentSummaryActivity.this.getIntent().getBooleanExtra("is_cod_enabled", true);
            }
        }));
        this.quantity$delegate = LazyKt.lazy((Function0)(new Function0() {
            public final String invoke() {
                String quantity = PaymentSummaryActivity.this.getIntent().getStringExtra("quantity");
                return quantity == null ? "" : quantity;
            }
        }));
        this.paymentOptions$delegate = LazyKt.lazy((Function0)(new Function0() {
            public final ArrayList<PaymentOptions> invoke() {
                ArrayList<PaymentOptions> options = PaymentSummaryActivity.this.getIntent().getParcelableArrayListExtra("payment_options");
                return options != null ? options : new ArrayList<PaymentOptions>();
            }
        }));
        this.layout = AppResources.LayoutIds.cart_payment_summary;
    }

    public static final void setSubmitButtonProperty(PaymentSummaryActivity activity, boolean isEnabled) {
        activity.setSubmitButtonProperty(isEnabled);
    }

    public static final ArrayList getPaymentOptions(PaymentSummaryActivity activity) {
        return activity.getPaymentOptions();
    }

    public static final PaymentListAdapter getAdapter(PaymentSummaryActivity activity) {
        PaymentListAdapter listAdapter = activity.adapter;
        return listAdapter;
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\t", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/paymentSummary/PaymentSummaryActivity$Companion;",
            "", "()V", "IS_COD_ENABLED", "", "PAYMENT_SUMMARY", "PAY_METHOD_COD", "PAY_METHOD_CREDITS",
            "PAY_METHOD_ONLINE", "base_productionRelease"})
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
