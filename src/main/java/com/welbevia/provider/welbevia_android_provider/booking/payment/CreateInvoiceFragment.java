package com.welbevia.provider.welbevia_android_provider.booking.payment;

import analytics.baseClasses.UCFragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ActivityUtils;
import com.example.AnalyticsEventLogger;
import com.example.ApiContext;
import com.example.AppConfigRecord;
import com.example.AppResources;
import com.example.CountryCurrencyUtil;
import com.example.DeepLinkRouter;
import com.example.DialogUtils;
import kotlin.jvm.functions.Function0;
import com.example.GetSparePartsListOperation;
import kotlin.jvm.internal.Intrinsics;
import com.example.Metadata;
import kotlin.jvm.internal.Lambda;
import com.example.LogObject;
import com.example.MarketplaceLogger;
import com.example.PaymentNavigationUtils;
import com.example.RateCardAdapter;
import com.example.IPecRateCardSelected;
import com.example.SessionManager2;
import com.example.StringExtKt;
import kotlin.text.StringsKt;
import com.example.SubscriptionPitchComponent;
import com.example.TextWatcherAdapter;
import kotlin.Unit;
import com.google.android.material.textfield.TextInputLayout;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.InvoiceComponentModel;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.SummaryInfoModel;
import com.welbevia.provider.welbevia_android_provider.booking.spareparts.SparePartModel;
import com.welbevia.provider.welbevia_android_provider.booking.spareparts.SparePartsCollectionModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.model.LabelValueModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.detaillistmodel.DetailListFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.detaillistmodel.TemplateDetailModel;
import com.welbevia.utilities.internationalization.model.Country;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import models.IconTextModel;
import models.sugar.BookingPaymentInvoice;
import models.sugar.PecRateCardItemModel;
import models.sugar.RewardsData;
import models.sugar.SubscriptionBottomSheetData;
import models.sugar.SubscriptionCtaModel;
import models.sugar.SubscriptionData;
import models.sugar.TrackingData;

import widget.IconTextView;
import widget.KeyboardEditText;
import widget.UCTextView;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u0090\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u000e\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0011\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0010\u0018\u00002\u00020\u00012\u00020\u00022\u00020\u00032\u00020\u0004B\u0005\u00a2\u0006\u0002\u0010\u0005J$\u0010h\u001a\u00020i2\b\u0010j\u001a\u0004\u0018\u00010\u000e2\u0006\u0010k\u001a\u00020l2\b\u0010m\u001a\u0004\u0018\u00010nH\u0016J\b\u0010o\u001a\u00020\u0007H\u0002J\b\u0010p\u001a\u00020iH\u0002J\b\u0010q\u001a\u00020iH\u0002J\b\u0010r\u001a\u00020iH\u0002J\u001a\u0010s\u001a\u00020\u00072\u0006\u0010t\u001a\u00020\u00072\b\u0010u\u001a\u0004\u0018\u00010vH\u0002J\b\u0010w\u001a\u00020iH\u0002J\u0010\u0010x\u001a\u00020i2\u0006\u0010y\u001a\u00020\u001cH\u0002J\b\u0010z\u001a\u00020iH\u0002J\"\u0010{\u001a\u00020i2\u0006\u0010|\u001a\u00020\u00072\u0006\u0010}\u001a\u00020\u00072\b\u0010~\u001a\u0004\u0018\u00010\u007fH\u0016J\u001d\u0010\u0080\u0001\u001a\u00020i2\b\u0010\u0081\u0001\u001a\u00030\u0082\u00012\b\u0010\u0083\u0001\u001a\u00030\u0084\u0001H\u0016J-\u0010\u0085\u0001\u001a\u0004\u0018\u00010\u001c2\b\u0010\u0083\u0001\u001a\u00030\u0086\u00012\n\u0010\u0087\u0001\u001a\u0005\u0018\u00010\u0088\u00012\n\u0010\u0089\u0001\u001a\u0005\u0018\u00010\u008a\u0001H\u0016J\t\u0010\u008b\u0001\u001a\u00020iH\u0016J\u0013\u0010\u008c\u0001\u001a\u0002012\b\u0010\u008d\u0001\u001a\u00030\u008e\u0001H\u0016J\u0013\u0010\u008f\u0001\u001a\u00020i2\b\u0010~\u001a\u0004\u0018\u000107H\u0016J\"\u0010\u0090\u0001\u001a\u00020i2\u0017\u0010\u0091\u0001\u001a\u0012\u0012\u0004\u0012\u00020Q06j\b\u0012\u0004\u0012\u00020Q`8H\u0016J\u0013\u0010\u0092\u0001\u001a\u00020i2\b\u0010\u0093\u0001\u001a\u00030\u0094\u0001H\u0016J\u001d\u0010\u0095\u0001\u001a\u00020i2\u0006\u0010y\u001a\u00020\u001c2\n\u0010\u0089\u0001\u001a\u0005\u0018\u00010\u008a\u0001H\u0016J\t\u0010\u0096\u0001\u001a\u00020iH\u0002J\t\u0010\u0097\u0001\u001a\u00020iH\u0002J\t\u0010\u0098\u0001\u001a\u00020iH\u0002J%\u0010\u0099\u0001\u001a\u00020i2\b\u0010j\u001a\u0004\u0018\u00010\u000e2\u0006\u0010k\u001a\u00020l2\b\u0010m\u001a\u0004\u0018\u00010nH\u0016J\t\u0010\u009a\u0001\u001a\u00020iH\u0002J\t\u0010\u009b\u0001\u001a\u00020iH\u0002J\t\u0010\u009c\u0001\u001a\u00020iH\u0002J\t\u0010\u009d\u0001\u001a\u00020iH\u0002J\t\u0010\u009e\u0001\u001a\u00020iH\u0002J\u0012\u0010\u009f\u0001\u001a\u00020i2\u0007\u0010\u00a0\u0001\u001a\u00020\u001eH\u0002J\t\u0010\u00a1\u0001\u001a\u00020iH\u0002J\t\u0010\u00a2\u0001\u001a\u00020iH\u0002J\t\u0010\u00a3\u0001\u001a\u00020iH\u0002R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082D\u00a2\u0006\u0002\n\0R\u0010\u0010\b\u001a\u0004\u0018\u00010\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\u000bX\u0082.\u00a2\u0006\u0002\n\0R\u0010\u0010\r\u001a\u0004\u0018\u00010\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\u000bX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0011X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u0011X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0013\u001a\u00020\u0011X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0014\u001a\u00020\u0011X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0015\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0016\u001a\u00020\u0011X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0017\u001a\u00020\u0011X\u0082.\u00a2\u0006\u0002\n\0R\u0010\u0010\u0018\u001a\u0004\u0018\u00010\u0019X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u001a\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u001b\u001a\u00020\u001cX\u0082.\u00a2\u0006\u0002\n\0R\u0010\u0010\u001d\u001a\u0004\u0018\u00010\u001eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u001f\u001a\u00020\u001cX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010 \u001a\u00020\u001cX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010!\u001a\u00020\u001cX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\"\u001a\u00020\u001cX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010#\u001a\u00020\u001cX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010$\u001a\u00020\u001cX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010%\u001a\u00020\u001cX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010&\u001a\u00020\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010'\u001a\u00020\u001cX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010(\u001a\u00020\u001cX\u0082.\u00a2\u0006\u0002\n\0R\u0010\u0010)\u001a\u0004\u0018\u00010\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010*\u001a\u00020\u000bX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010+\u001a\u00020\u001cX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010,\u001a\u00020-X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010.\u001a\u00020-X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010/\u001a\u00020\u001cX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u00100\u001a\u000201X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u00102\u001a\u00020\u0011X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u00103\u001a\u00020\u0011X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u00104\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\"\u00105\u001a\u0016\u0012\u0004\u0012\u000207\u0018\u000106j\n\u0012\u0004\u0012\u000207\u0018\u0001`8X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u00109\u001a\u00020:X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010;\u001a\u000201X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010<\u001a\u00020=X\u0082.\u00a2\u0006\u0002\n\0R\u0010\u0010>\u001a\u0004\u0018\u00010?X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010@\u001a\u00020\u0011X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010A\u001a\u00020\u001cX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010B\u001a\u00020\u0011X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010C\u001a\u00020\u0011X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010D\u001a\u00020\u001cX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010E\u001a\u00020\u0011X\u0082.\u00a2\u0006\u0002\n\0R\u0010\u0010F\u001a\u0004\u0018\u00010\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010G\u001a\u0004\u0018\u00010\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010H\u001a\u0004\u0018\u00010\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010I\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010J\u001a\u000201X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010K\u001a\u000201X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010L\u001a\u000201X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010M\u001a\u00020\u001cX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010N\u001a\u00020\u000bX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010O\u001a\u00020\u000bX\u0082.\u00a2\u0006\u0002\n\0R\"\u0010P\u001a\u0016\u0012\u0004\u0012\u00020Q\u0018\u000106j\n\u0012\u0004\u0012\u00020Q\u0018\u0001`8X\u0082\u000e\u00a2\u0006\u0002\n\0R\"\u0010R\u001a\u0016\u0012\u0004\u0012\u00020S\u0018\u000106j\n\u0012\u0004\u0012\u00020S\u0018\u0001`8X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010T\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010U\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010V\u001a\u00020WX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010X\u001a\u00020=X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010Y\u001a\u00020ZX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010[\u001a\u00020\\X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010]\u001a\u00020\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010^\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010_\u001a\u0004\u0018\u00010`X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010a\u001a\u00020\u0011X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010b\u001a\u00020cX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010d\u001a\u00020cX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010e\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010f\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010g\u001a\u0004\u0018\u00010\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u00a4\u0001", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/booking/payment/CreateInvoiceFragment;",
        "Lanalytics/baseClasses/UCFragment;",
        "Lcom/welbevia/provider/welbevia_android_provider/booking/spareparts/GetSparePartsListOperation$IGetSparePartsListOperation;",
        "Lcom/welbevia/provider/welbevia_android_provider/booking/payment/IPecRateCardSelected;",
        "Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/components/SubscriptionPitchComponent$ISubscriptionPitchComponentListener;",
        "()V", "REQUEST_SPARE_PART", "", "country", "Lcom/welbevia/utilities/internationalization/model/Country;",
        "createInvoiceTv", "Lwidget/UCTextView;", "mAddCartHintTextView", "mAddCartTitle", "", "mAddCartTitleTextView",
        "mAmountMaterialCost", "Landroid/widget/TextView;", "mAmountServiceCharges", "mAmountTax", "mAmountToCollect",
        "mAmountToCollectUpsell", "mAmountTotal", "mAmountUserPaid", "mBookingInvoice",
        "Lmodels/sugar/BookingPaymentInvoice;", "mBookingPriceMin", "mButtonAction", "Landroid/view/View;",
        "mCartDetails",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/detaillistmodel/TemplateDetailModel;",
        "mContainerCartDetail", "mContainerGst", "mContainerInvoice", "mContainerMaterialCost",
        "mContainerServicesAndExtras", "mContainerTotal", "mContainerUserPaid", "mCurrencyPrefix", "mDividerAction",
        "mDividerTotal", "mExtraChargeLabel", "mForcedText", "mInputAddMaterialCostContainer", "mInputMaterialCost",
        "Lcom/google/android/material/textfield/TextInputLayout;", "mInputServicesCharges",
        "mInvoiceContainerSeparator", "mIsRateCardPresent", "", "mLabelMaterialCost", "mLabelTax", "mMaterialCost",
        "mPecRateCardList", "Ljava/util/ArrayList;", "Lmodels/sugar/PecRateCardItemModel;",
        "Lkotlin/collections/ArrayList;", "mPecSparePartList", "Landroidx/recyclerview/widget/RecyclerView;",
        "mProLedSubscriptionAdded", "mProLedSubscriptionContainer", "Landroid/widget/LinearLayout;",
        "mProLedSubscriptionData", "Lmodels/sugar/SubscriptionData;", "mProLedSubscriptionDiscountInvoiceAmount",
        "mProLedSubscriptionDiscountInvoiceContainer", "mProLedSubscriptionDiscountInvoiceLabel",
        "mProLedSubscriptionInvoiceAmount", "mProLedSubscriptionInvoiceContainer", "mProLedSubscriptionInvoiceLabel",
        "mRateCardHint", "mRateCardUrl", "mRequestId", "mServiceCharges", "mShowCartDetail", "mShowGst",
        "mShowMaterialCost", "mSparePartSummary", "mSparePartSummaryAmount", "mSparePartSummaryCount",
        "mSparePartsCollectionList",
        "Lcom/welbevia/provider/welbevia_android_provider/booking/spareparts/SparePartsCollectionModel;",
        "mSparePartsSelectedList",
        "Lcom/welbevia/provider/welbevia_android_provider/booking/spareparts/SparePartModel;", "mSubscriptionAmount",
        "mSubscriptionDiscount", "mSubscriptionPitchComponent",
        "Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/components/SubscriptionPitchComponent;",
        "mSummaryInfoContainer", "mSummaryInfoIcon", "Lwidget/IconTextView;", "mSummaryInfoMessage",
        "Lcom/welbevia/loki/widgets/atoms/LokiTextView;", "mTaxLabel", "mTaxPercentage", "mTaxPercentageObj",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/otpgstflow/model/LabelValueModel;",
        "mTextAmountToCollect", "mTextMaterialCost", "Lwidget/KeyboardEditText;", "mTextServiceCharges", "mUserPaid",
        "mUserPaidWithGst", "source", "addMembership", "", "planId", "subscriptionBottomSheetData",
        "Lmodels/sugar/SubscriptionBottomSheetData;", "trackingData", "Lmodels/sugar/TrackingData;",
        "calculateMaterialCost", "customizeTitleBar", "getSelectedItem", "getSparePartsData",
        "getSubscriptionDiscountBasedOnSubscriptionType", "amount", "rewardsData", "Lmodels/sugar/RewardsData;",
        "hideRefundStrip", "inflateUI", "view", "initFields", "onActivityResult", "requestCode", "resultCode", "data",
        "Landroid/content/Intent;", "onCreateOptionsMenu", "menu", "Landroid/view/Menu;", "inflater",
        "Landroid/view/MenuInflater;", "onCreateView", "Landroid/view/LayoutInflater;", "container",
        "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onErrorGetSparePartsListOperation",
        "onOptionsItemSelected", "item", "Landroid/view/MenuItem;", "onRateCardSelected",
        "onSuccessGetSparePartsListOperation", "sparePartsCollectionModels", "onValueChange", "invoiceComponentModel",
        "Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/model/InvoiceComponentModel;",
        "onViewCreated", "parseArguments", "populateUI", "populateUIForServicesAndCosts", "removeMembership",
        "sendAnalyticsOnCreate", "setUpSparePartSummary", "showAddMaterialCost", "showAddSpareParts", "showRefundStrip",
        "startRequestDetailFragment", "templateDetailModel", "updateErrorUI", "updateFields", "updateUI",
        "base_productionRelease"})
public final class CreateInvoiceFragment extends UCFragment implements SubscriptionPitchComponent.ISubscriptionPitchComponentListener, IPecRateCardSelected, GetSparePartsListOperation.IGetSparePartsListOperation {
    private boolean hasCartDetails;
    private int amountToCollect;
    private SubscriptionData proLedSubscription;
    private boolean isSubscriptionAdded;
    private String invoiceSource;
    private Country userCountry;
    private TextInputLayout servicesChargesInput;
    private KeyboardEditText servicesChargesField;
    private TextInputLayout materialCostInput;
    private KeyboardEditText materialCostField;
    private View sparePartSummaryView;
    private UCTextView sparePartSummaryAmountView;
    private UCTextView sparePartSummaryCountView;
    private UCTextView addCartTitleView;
    private UCTextView addCartHintView;
    private View addSparePartsView;
    private RecyclerView pecSparePartRecyclerView;
    private View containerInvoiceView;
    private TextView serviceChargesAmountView;
    private View gstContainerView;
    private TextView gstLabelView;
    private TextView gstAmountView;
    private View totalDividerView;
    private View totalContainerView;
    private TextView totalAmountView;
    private View materialCostContainerView;
    private String invoiceRequestId;
    private TextView materialCostAmountView;
    private TextView materialCostLabelView;
    private View proLedSubscriptionInvoiceContainerView;
    private TextView proLedSubscriptionInvoiceLabelView;
    private TextView proLedSubscriptionInvoiceAmountView;
    private View proLedSubscriptionDiscountContainerView;
    private TextView proLedSubscriptionDiscountLabelView;
    private TextView proLedSubscriptionDiscountAmountView;
    private View userPaidContainerView;
    private TextView userPaidAmountView;
    private TextView amountToCollectView;
    private View actionDividerView;
    private View actionButtonView;
    private TextView amountToCollectTextView;
    private UCTextView forcedTextView;
    private View cartDetailContainerView;
    private View servicesAndExtrasContainerView;
    private LinearLayout proLedSubscriptionContainerView;
    private SubscriptionPitchComponent subscriptionPitchComponent;
    private LinearLayout summaryInfoContainerView;
    private IconTextView summaryInfoIconView;
    private LokiTextView summaryInfoMessageView;
    private View invoiceSeparatorView;
    private UCTextView createInvoiceSubmitView;
    private HashMap cachedViews;
    private boolean isGstEnabled;
    private String rateCardUrlValue;
    private int bookingPriceTotal;
    private LabelValueModel taxInfo;
    private int taxRate;
    private int bookingPriceMinimum;
    private int userPaidAmount;
    private boolean isMaterialCostEnabled;
    private boolean hasSpareParts;
    private int serviceCharges;
    private int materialCost;
    private int subscriptionPrice;
    private int rewardsDiscount;
    private BookingPaymentInvoice invoiceData;
    private ArrayList<SparePartModel> selectedSpareParts;
    private ArrayList<SparePartsCollectionModel> sparePartsCollections;
    private ArrayList<PecRateCardItemModel> pecRateCards;
    private String addCartTitleText;
    private String addCartHint;
    private String materialCostLabel;
    private TemplateDetailModel cartDetailModel;
    private String taxLabelText = "";
    private String countryCode = "";
    private final int sparePartRequestCode;

    public CreateInvoiceFragment() {
        this.sparePartRequestCode = 2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(AppResources.LayoutIds.layout_booking_create_invoice, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        if (!TextUtils.isEmpty(this.rateCardUrlValue)) {
            inflater.inflate(AppResources.MenuIds.menu_rate_card, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean handled;
        if (item.getItemId() == AppResources.ViewIds.open_rate_card) {
            AnalyticsEventLogger.logValue("create_invoice_open_ratecard_clicked", this.invoiceRequestId);
            DeepLinkRouter.openWebView(getContext(), "", this.rateCardUrlValue, getString(AppResources.StringIds.rate_card));
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        parseArguments();
        sendLoadPageAnalytics();
        enableOptionsMenu();
        initFields();
        setUpInvoiceView();
    }

    private final void bindViews(View view) {
        View viewById = view.findViewById(AppResources.ViewIds.input_services_charges);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.input_services_charges)");
        this.servicesChargesInput = (TextInputLayout) viewById;
        viewById = view.findViewById(AppResources.ViewIds.text_service_charges);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.text_service_charges)");
        this.servicesChargesField = (KeyboardEditText) viewById;
        viewById = view.findViewById(AppResources.ViewIds.input_material_cost);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.input_material_cost)");
        this.materialCostInput = (TextInputLayout) viewById;
        viewById = view.findViewById(AppResources.ViewIds.text_material_cost);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.text_material_cost)");
        this.materialCostField = (KeyboardEditText) viewById;
        viewById = view.findViewById(AppResources.ViewIds.spare_part_summary);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.spare_part_summary)");
        this.sparePartSummaryView = viewById;
        View summaryView = this.sparePartSummaryView;
        if (summaryView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSparePartSummary");
        }
        viewById = summaryView.findViewById(AppResources.ViewIds.amount);
        Intrinsics.checkNotNullExpressionValue(viewById, "mSparePartSummary.findViewById(R.id.amount)");
        this.sparePartSummaryAmountView = (UCTextView) viewById;
        summaryView = this.sparePartSummaryView;
        if (summaryView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSparePartSummary");
        }
        viewById = summaryView.findViewById(AppResources.ViewIds.item_count);
        Intrinsics.checkNotNullExpressionValue(viewById, "mSparePartSummary.findViewById(R.id.item_count)");
        this.sparePartSummaryCountView = (UCTextView) viewById;
        summaryView = this.sparePartSummaryView;
        if (summaryView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSparePartSummary");
        }
        viewById = summaryView.findViewById(AppResources.ViewIds.hint);
        Intrinsics.checkNotNullExpressionValue(viewById, "mSparePartSummary.findViewById(R.id.hint)");
        this.addCartHintView = (UCTextView) viewById;
        viewById = view.findViewById(AppResources.ViewIds.add_cart_title);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.add_cart_title)");
        this.addCartTitleView = (UCTextView) viewById;
        viewById = view.findViewById(AppResources.ViewIds.add_spare_parts);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.add_spare_parts)");
        this.addSparePartsView = viewById;
        viewById = view.findViewById(AppResources.ViewIds.horizontal_recycler_view);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.horizontal_recycler_view)");
        this.pecSparePartRecyclerView = (RecyclerView) viewById;
        viewById = view.findViewById(AppResources.ViewIds.container_invoice);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.container_invoice)");
        this.containerInvoiceView = viewById;
        viewById = view.findViewById(AppResources.ViewIds.amount_service_charges);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.amount_service_charges)");
        this.serviceChargesAmountView = (TextView) viewById;
        viewById = view.findViewById(AppResources.ViewIds.container_gst);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.container_gst)");
        this.gstContainerView = viewById;
        viewById = view.findViewById(AppResources.ViewIds.label_gst);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.label_gst)");
        this.gstLabelView = (TextView) viewById;
        viewById = view.findViewById(AppResources.ViewIds.amount_gst);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.amount_gst)");
        this.gstAmountView = (TextView) viewById;
        viewById = view.findViewById(AppResources.ViewIds.divider_total);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.divider_total)");
        this.totalDividerView = viewById;
        viewById = view.findViewById(AppResources.ViewIds.container_total);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.container_total)");
        this.totalContainerView = viewById;
        viewById = view.findViewById(AppResources.ViewIds.amount_total);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.amount_total)");
        this.totalAmountView = (TextView) viewById;
        viewById = view.findViewById(AppResources.ViewIds.container_material_cost);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.container_material_cost)");
        this.materialCostContainerView = viewById;
        viewById = view.findViewById(AppResources.ViewIds.amount_material_cost);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.amount_material_cost)");
        this.materialCostAmountView = (TextView) viewById;
        viewById = view.findViewById(AppResources.ViewIds.label_material_cost);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.label_material_cost)");
        this.materialCostLabelView = (TextView) viewById;
        viewById = view.findViewById(AppResources.ViewIds.container_user_paid);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.container_user_paid)");
        this.userPaidContainerView = viewById;
        viewById = view.findViewById(AppResources.ViewIds.amount_user_paid);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.amount_user_paid)");
        this.userPaidAmountView = (TextView) viewById;
        viewById = view.findViewById(AppResources.ViewIds.amount_to_collect);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.amount_to_collect)");
        this.amountToCollectView = (TextView) viewById;
        viewById = view.findViewById(AppResources.ViewIds.divider_action);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.divider_action)");
        this.actionDividerView = viewById;
        viewById = view.findViewById(AppResources.ViewIds.button_action);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.button_action)");
        this.actionButtonView = viewById;
        viewById = view.findViewById(AppResources.ViewIds.text_amount_to_collect);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.text_amount_to_collect)");
        this.amountToCollectTextView = (TextView) viewById;
        viewById = view.findViewById(AppResources.ViewIds.forced_text);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.forced_text)");
        this.forcedTextView = (UCTextView) viewById;
        viewById = view.findViewById(AppResources.ViewIds.container_cart_detail);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.container_cart_detail)");
        this.cartDetailContainerView = viewById;
        viewById = view.findViewById(AppResources.ViewIds.container_services_and_extras);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.c…iner_services_and_extras)");
        this.servicesAndExtrasContainerView = viewById;
        viewById = view.findViewById(AppResources.ViewIds.pro_led_subscription_container);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.p…d_subscription_container)");
        this.proLedSubscriptionContainerView = (LinearLayout) viewById;
        viewById = view.findViewById(AppResources.ViewIds.container_pro_led_subscription);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.c…ner_pro_led_subscription)");
        this.proLedSubscriptionInvoiceContainerView = viewById;
        viewById = view.findViewById(AppResources.ViewIds.label_pro_led_subscription);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.label_pro_led_subscription)");
        this.proLedSubscriptionInvoiceLabelView = (TextView) viewById;
        viewById = view.findViewById(AppResources.ViewIds.amount_pro_led_subscription);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.a…unt_pro_led_subscription)");
        this.proLedSubscriptionInvoiceAmountView = (TextView) viewById;
        viewById = view.findViewById(AppResources.ViewIds.container_pro_led_subscription_discount);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.c…ed_subscription_discount)");
        this.proLedSubscriptionDiscountContainerView = viewById;
        viewById = view.findViewById(AppResources.ViewIds.label_pro_led_subscription_discount);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.l…ed_subscription_discount)");
        this.proLedSubscriptionDiscountLabelView = (TextView) viewById;
        viewById = view.findViewById(AppResources.ViewIds.amount_pro_led_subscription_discount);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.a…ed_subscription_discount)");
        this.proLedSubscriptionDiscountAmountView = (TextView) viewById;
        viewById = view.findViewById(AppResources.ViewIds.summary_info_container);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.summary_info_container)");
        this.summaryInfoContainerView = (LinearLayout) viewById;
        viewById = view.findViewById(AppResources.ViewIds.summary_info_icon);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.summary_info_icon)");
        this.summaryInfoIconView = (IconTextView) viewById;
        viewById = view.findViewById(AppResources.ViewIds.summary_info_message);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.summary_info_message)");
        this.summaryInfoMessageView = (LokiTextView) viewById;
        viewById = view.findViewById(AppResources.ViewIds.container_invoice_separator);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.c…tainer_invoice_separator)");
        this.invoiceSeparatorView = viewById;
        viewById = view.findViewById(AppResources.ViewIds.create_invoice_submit_tv);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.create_invoice_submit_tv)");
        this.createInvoiceSubmitView = (UCTextView) viewById;
    }

    private final void parseArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.invoiceSource = bundle.getString("source");
            this.invoiceData = (BookingPaymentInvoice) bundle.getParcelable("booking_invoice");
            this.invoiceRequestId = bundle.getString("request_id");
            this.rateCardUrlValue = bundle.getString("rate_card_url");
            BookingPaymentInvoice bookingPaymentInvoice = this.invoiceData;
            if (bookingPaymentInvoice != null) {
                this.bookingPriceTotal = bookingPaymentInvoice.getBookingPriceTotal();
                this.taxInfo = bookingPaymentInvoice.getTax();
                LabelValueModel labelValueModel = this.taxInfo;
                if (labelValueModel != null) {
                    this.taxRate = labelValueModel.getValue();
                    this.taxLabelText = labelValueModel.getLabel();
                }
                this.bookingPriceMinimum = bookingPaymentInvoice.getUserPaid();
                this.userPaidAmount = bookingPaymentInvoice.getUserPaid();
                this.isMaterialCostEnabled = bookingPaymentInvoice.isShowMaterialCost();
                this.hasSpareParts = bookingPaymentInvoice.isRateCardJsonPresent();
                this.pecRateCards = bookingPaymentInvoice.getPecRateCard();
                this.addCartTitleText = bookingPaymentInvoice.getRateCardSelectionHeading();
                this.addCartHint = bookingPaymentInvoice.getRateCardHintText();
                this.materialCostLabel = bookingPaymentInvoice.getInvoiceExtraChargeLabel();
                this.amountToCollect = bookingPaymentInvoice.getToCollect();
                this.proLedSubscription = bookingPaymentInvoice.getSubscriptionData();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("bookingPriceTotal : ");
                stringBuilder.append(bookingPaymentInvoice.getBookingPriceTotal());
                stringBuilder.append(", userPaid : ");
                stringBuilder.append(bookingPaymentInvoice.getUserPaid());
                stringBuilder.append(", toCollect : ");
                stringBuilder.append(bookingPaymentInvoice.getToCollect());
                String message = stringBuilder.toString();
                AnalyticsEventLogger.logSectionValueLead("invoice_submit_data_loaded", "invoice_api", message, this.invoiceRequestId);
                MarketplaceLogger.log(new LogObject("invoice_api", this.invoiceRequestId, message, null));
            } else {
                AnalyticsEventLogger.logSectionValueLead("invoice_submit_data_loaded", "invoice_api", "bookingAmountInvoice is null", this.invoiceRequestId);
                MarketplaceLogger.log(new LogObject("invoice_api", this.invoiceRequestId, "bookingAmountInvoice is null", null));
            }
            this.cartDetailModel = (TemplateDetailModel) bundle.getParcelable("cart_details");
            this.hasCartDetails = this.cartDetailModel != null;
        }
    }

    private final void sendLoadPageAnalytics() {
        AnalyticsEventLogger.logValue("create_invoice_load_page_loaded", this.invoiceRequestId);
    }

    private final void enableOptionsMenu() {
        setHasOptionsMenu(true);
    }

    private final void initFields() {
        this.isGstEnabled = this.taxRate != 0;
        AppConfigRecord appConfig = SessionManager2.getInstance().getAppConfig();
        if (appConfig != null) {
            Country country = appConfig.getCountry();
            if (country != null) {
                this.userCountry = country;
                this.countryCode = country.getCountryCode();
            }
        }
        this.serviceCharges = this.bookingPriceTotal;
    }

    private final void setUpInvoiceView() {
        UCTextView submitView = this.createInvoiceSubmitView;
        if (submitView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("createInvoiceTv");
        }
        submitView.setText((CharSequence) getString(AppResources.StringIds.create_invoice_submit));
        TextView gstLabel = this.gstLabelView;
        if (gstLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLabelTax");
        }
        gstLabel.setText((CharSequence) this.taxLabelText);
        View view = this.actionButtonView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mButtonAction");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                if (!hasCartDetails) {
                    recalculateAmounts();
                }
                if (serviceCharges < bookingPriceMinimum && !hasCartDetails) {
                    validateServiceCharges();
                    return;
                }
                TextView collectView = amountToCollectView;
                if (collectView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAmountToCollect");
                }
                AlertDialog dialog = DialogUtils.createDialogWithButtons(getContext(),
                        getString(AppResources.StringIds.create_invoice_alert_text, collectView.getText()),
                        getString(android.R.string.yes),
                        new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int which) {
                        View buttonView = actionButtonView;
                        if (buttonView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mButtonAction");
                        }
                        ActivityUtils.Companion.hideKeyboard(buttonView);
                        String message = "serviceCharges : " + serviceCharges;
                        AnalyticsEventLogger.logSectionValueLead("invoice_submit_data_loaded", "final_invoice", message, invoiceRequestId);
                        MarketplaceLogger.log(new LogObject("final_invoice", invoiceRequestId, message, null));
                        Intent intent = new Intent();
                        intent.putExtra("source", invoiceSource);
                        intent.putExtra("service_charges", serviceCharges);
                        intent.putExtra("material_cost", materialCost);
                        intent.putExtra("spare_parts", (Serializable) selectedSpareParts);
                        if (isSubscriptionAdded) {
                            SubscriptionData subscriptionData = proLedSubscription;
                            intent.putExtra("customer_subscription_plan_id", subscriptionData != null ? subscriptionData.getPlanId() : null);
                        }
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            activity.setResult(Activity.RESULT_OK, intent);
                        }
                        FragmentActivity activityToFinish = getActivity();
                        if (activityToFinish != null) {
                            activityToFinish.finish();
                        }
                    }
                }, getString(android.R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                });
                dialog.setIcon(android.R.drawable.ic_dialog_alert);
                dialog.show();
            }
        });
        if (this.hasCartDetails) {
            view = this.cartDetailContainerView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContainerCartDetail");
            }
            view.setVisibility(View.VISIBLE);
            view = this.servicesAndExtrasContainerView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContainerServicesAndExtras");
            }
            view.setVisibility(View.GONE);
            TemplateDetailModel templateDetailModel = this.cartDetailModel;
            if (templateDetailModel != null) {
                showCartDetail(templateDetailModel);
            }
        } else {
            view = this.cartDetailContainerView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContainerCartDetail");
            }
            view.setVisibility(View.GONE);
            view = this.servicesAndExtrasContainerView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContainerServicesAndExtras");
            }
            view.setVisibility(View.VISIBLE);
            setUpServicesChargesInput();
        }
        if (this.proLedSubscription != null) {
            LinearLayout subscriptionContainer = this.proLedSubscriptionContainerView;
            if (subscriptionContainer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mProLedSubscriptionContainer");
            }
            subscriptionContainer.setVisibility(View.VISIBLE);
        }
        refreshInvoiceDetails();
    }

    private final void setUpServicesChargesInput() {
        ActivityUtils.Companion companion = ActivityUtils.Companion;
        UCTextView addCartTextView = this.addCartTitleView;
        if (addCartTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAddCartTitleTextView");
        }
        companion.setTextOrHide((TextView) addCartTextView, this.addCartTitleText);
        if (!TextUtils.isEmpty(this.materialCostLabel)) {
            TextView costLabel = this.materialCostLabelView;
            if (costLabel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mLabelMaterialCost");
            }
            costLabel.setText((CharSequence) this.materialCostLabel);
        }
        if (!TextUtils.isEmpty(this.addCartHint)) {
            addCartTextView = this.addCartHintView;
            if (addCartTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAddCartHintTextView");
            }
            addCartTextView.setText((CharSequence) this.addCartHint);
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        }
        KeyboardEditText amountField = this.servicesChargesField;
        if (amountField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTextServiceCharges");
        }
        amountField.setPrefix(CountryCurrencyUtil.getPhoneNumberPrefix(this.userCountry));
        amountField = this.materialCostField;
        if (amountField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTextMaterialCost");
        }
        amountField.setPrefix(CountryCurrencyUtil.getPhoneNumberPrefix(this.userCountry));
        amountField = this.servicesChargesField;
        if (amountField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTextServiceCharges");
        }
        amountField.setOnKeyDownListener(new KeyboardEditText.OnKeyDownListener() {
            @Override
            public final void onKeyDown() {
                recalculateAmounts();
                validateServiceCharges();
            }
        });
        amountField = this.servicesChargesField;
        if (amountField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTextServiceCharges");
        }
        amountField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View focusedView, boolean hasFocus) {
                if (!hasFocus) {
                    recalculateAmounts();
                    validateServiceCharges();
                } else {
                    AnalyticsEventLogger.logValue("create_invoice_select_servicecharges_clicked", invoiceRequestId);
                }
            }
        });
        amountField = this.servicesChargesField;
        if (amountField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTextServiceCharges");
        }
        amountField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    recalculateAmounts();
                    validateServiceCharges();
                }
                return false;
            }
        });
        amountField = this.servicesChargesField;
        if (amountField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTextServiceCharges");
        }
        amountField.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                TextInputLayout chargesInput = servicesChargesInput;
                if (chargesInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mInputServicesCharges");
                }
                chargesInput.setErrorEnabled(false);
                recalculateAmounts();
                refreshInvoiceDetails();
            }
        });
        if (this.isMaterialCostEnabled) {
            if (this.hasSpareParts) {
                showAddMaterialCost();
                View view = this.addSparePartsView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mInputAddMaterialCostContainer");
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View clickedView) {
                        if (sparePartsCollections == null) {
                            fetchSparePartsList();
                        } else {
                            PaymentNavigationUtils.startAddSparePartsForResult((Fragment) CreateInvoiceFragment.this, invoiceRequestId,
                                    sparePartsCollections, sparePartRequestCode, addCartTitleText, null);
                        }
                    }
                });
            } else {
                showMaterialCostInput();
                amountField = this.materialCostField;
                if (amountField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTextMaterialCost");
                }
                amountField.addTextChangedListener(new TextWatcherAdapter() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        Intrinsics.checkNotNullParameter(s, "s");
                        recalculateAmounts();
                        refreshInvoiceDetails();
                    }
                });
                amountField = this.materialCostField;
                if (amountField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTextMaterialCost");
                }
                amountField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public final void onFocusChange(View focusedView, boolean hasFocus) {
                        if (hasFocus) {
                            AnalyticsEventLogger.logValue("create_invoice_select_sparepartscharges_clicked", invoiceRequestId);
                        }
                    }
                });
            }
        }
        amountField = this.servicesChargesField;
        if (amountField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTextServiceCharges");
        }
        amountField.setText((CharSequence) String.valueOf(this.bookingPriceTotal));
        amountField = this.servicesChargesField;
        if (amountField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTextServiceCharges");
        }
        amountField.setSelection(String.valueOf(this.bookingPriceTotal).length());
        ArrayList<PecRateCardItemModel> rateCards = this.pecRateCards;
        if (rateCards != null) {
            RecyclerView recyclerView = this.pecSparePartRecyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPecSparePartList");
            }
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView = this.pecSparePartRecyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPecSparePartList");
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView = this.pecSparePartRecyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPecSparePartList");
            }
            recyclerView.setAdapter(new RateCardAdapter((List) rateCards, (IPecRateCardSelected) this));
        }
        recalculateAmounts();
    }

    private final void showAddMaterialCost() {
        View view = this.addSparePartsView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInputAddMaterialCostContainer");
        }
        view.setVisibility(View.VISIBLE);
        TextInputLayout costInput = this.materialCostInput;
        if (costInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInputMaterialCost");
        }
        costInput.setVisibility(View.GONE);
    }

    private final void showMaterialCostInput() {
        View view = this.addSparePartsView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInputAddMaterialCostContainer");
        }
        view.setVisibility(View.GONE);
        TextInputLayout costInput = this.materialCostInput;
        if (costInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInputMaterialCost");
        }
        costInput.setVisibility(View.VISIBLE);
    }

    private final void fetchSparePartsList() {
        showProgressDialog();
        new GetSparePartsListOperation(0, this.invoiceRequestId).attachContext((ApiContext) this);
    }

    @Override
    public void onSuccessGetSparePartsListOperation(ArrayList<SparePartsCollectionModel> sparePartsCollectionModels) {
        Intrinsics.checkNotNullParameter(sparePartsCollectionModels, "sparePartsCollectionModels");
        ActivityUtils.Companion companion = ActivityUtils.Companion;
        Fragment fragment = (Fragment) this;
        if (companion.isNotAttached(fragment)) {
            return;
        }
        this.sparePartsCollections = sparePartsCollectionModels;
        hideProgressDialog();
        PaymentNavigationUtils.startAddSparePartsForResult(fragment, this.invoiceRequestId, this.sparePartsCollections, this.sparePartRequestCode, this.addCartTitleText, null);
    }

    @Override
    public void onErrorGetSparePartsListOperation() {
        if (ActivityUtils.Companion.isNotAttached((Fragment) this)) {
            return;
        }
        hideProgressDialog();
    }

    private final void recalculateAmounts() {
        KeyboardEditText amountField;
        int enteredServiceCharges = 0;
        try {
            amountField = this.servicesChargesField;
            if (amountField == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTextServiceCharges");
            }
            enteredServiceCharges = Integer.parseInt(String.valueOf(amountField.getText()));
        } catch (NumberFormatException unused) {
        }
        this.serviceCharges = enteredServiceCharges;
        int newMaterialCost = 0;
        if (this.isMaterialCostEnabled) {
            if (this.hasSpareParts) {
                newMaterialCost = calculateSparePartsCost();
            } else {
                try {
                    amountField = this.materialCostField;
                    if (amountField == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mTextMaterialCost");
                    }
                    newMaterialCost = Integer.parseInt(String.valueOf(amountField.getText()));
                } catch (NumberFormatException unused) {
                }
            }
        }
        this.materialCost = newMaterialCost;
    }

    private final int calculateSparePartsCost() {
        Iterable<SparePartModel> iterable = this.selectedSpareParts;
        int sum = 0;
        if (iterable != null) {
            for (SparePartModel sparePartModel : iterable) {
                sum += sparePartModel.getQuantity() * sparePartModel.getPrice().intValue();
            }
        }
        return sum;
    }

    private final void refreshInvoiceDetails() {
        int totalCostToCollect = (this.serviceCharges + this.subscriptionPrice) - this.rewardsDiscount;
        View view;
        if (totalCostToCollect < this.bookingPriceMinimum && !this.hasCartDetails) {
            view = this.containerInvoiceView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContainerInvoice");
            }
            view.setVisibility(View.GONE);
            view = this.actionDividerView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDividerAction");
            }
            view.setVisibility(View.GONE);
            view = this.actionButtonView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mButtonAction");
            }
            view.setVisibility(View.GONE);
            return;
        }
        view = this.containerInvoiceView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContainerInvoice");
        }
        view.setVisibility(View.VISIBLE);
        view = this.actionDividerView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDividerAction");
        }
        view.setVisibility(View.VISIBLE);
        view = this.actionButtonView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mButtonAction");
        }
        view.setVisibility(View.VISIBLE);
        UCTextView forcedMessageView = this.forcedTextView;
        if (forcedMessageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mForcedText");
        }
        forcedMessageView.setVisibility(View.GONE);
        if (this.isGstEnabled) {
            view = this.gstContainerView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContainerGst");
            }
            view.setVisibility(View.VISIBLE);
            if (this.materialCost == 0 && this.bookingPriceMinimum == 0) {
                view = this.totalDividerView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDividerTotal");
                }
                view.setVisibility(View.GONE);
                view = this.totalContainerView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContainerTotal");
                }
                view.setVisibility(View.GONE);
            } else {
                view = this.totalDividerView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDividerTotal");
                }
                view.setVisibility(View.VISIBLE);
                view = this.totalContainerView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContainerTotal");
                }
                view.setVisibility(View.VISIBLE);
            }
        } else {
            view = this.gstContainerView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContainerGst");
            }
            view.setVisibility(View.GONE);
            view = this.totalDividerView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDividerTotal");
            }
            view.setVisibility(View.GONE);
            view = this.totalContainerView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContainerTotal");
            }
            view.setVisibility(View.GONE);
        }
        if (this.materialCost == 0) {
            view = this.materialCostContainerView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContainerMaterialCost");
            }
            view.setVisibility(View.GONE);
        } else {
            view = this.materialCostContainerView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContainerMaterialCost");
            }
            view.setVisibility(View.VISIBLE);
        }
        if (this.bookingPriceMinimum == 0) {
            view = this.userPaidContainerView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContainerUserPaid");
            }
            view.setVisibility(View.GONE);
        } else {
            view = this.userPaidContainerView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContainerUserPaid");
            }
            view.setVisibility(View.VISIBLE);
        }
        TextView amountView = this.serviceChargesAmountView;
        if (amountView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAmountServiceCharges");
        }
        amountView.setText((CharSequence) CountryCurrencyUtil.formatIntegerCurrency(this.serviceCharges, this.userCountry));
        double rawTax = (double) (this.serviceCharges * this.taxRate);
        Double.isNaN(rawTax);
        int taxAmount = (int) Math.round(rawTax / 100.0d);
        amountView = this.gstAmountView;
        if (amountView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAmountTax");
        }
        amountView.setText((CharSequence) CountryCurrencyUtil.formatIntegerCurrency(taxAmount, this.userCountry));
        amountView = this.totalAmountView;
        if (amountView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAmountTotal");
        }
        amountView.setText((CharSequence) CountryCurrencyUtil.formatIntegerCurrency(this.serviceCharges + taxAmount, this.userCountry));
        amountView = this.materialCostAmountView;
        if (amountView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAmountMaterialCost");
        }
        amountView.setText((CharSequence) CountryCurrencyUtil.formatIntegerCurrency(this.materialCost, this.userCountry));
        amountView = this.userPaidAmountView;
        if (amountView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAmountUserPaid");
        }
        amountView.setText((CharSequence) CountryCurrencyUtil.formatIntegerCurrency(this.userPaidAmount, this.userCountry));
        if (this.hasCartDetails) {
            BookingPaymentInvoice bookingPaymentInvoice = this.invoiceData;
            if (bookingPaymentInvoice != null) {
                if (bookingPaymentInvoice.isForcedZero()) {
                    forcedMessageView = this.forcedTextView;
                    if (forcedMessageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mForcedText");
                    }
                    forcedMessageView.setVisibility(View.VISIBLE);
                    forcedMessageView = this.forcedTextView;
                    if (forcedMessageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mForcedText");
                    }
                    forcedMessageView.setText((CharSequence) bookingPaymentInvoice.getForcedMsg());
                }
            }
        }
        totalCostToCollect = ((this.serviceCharges + taxAmount) + this.materialCost) - this.userPaidAmount;
        int discount = this.rewardsDiscount;
        // Set when the reward discount is larger than the amount due, so it is not subtracted here
        boolean discountExceedsAmount;
        if ((totalCostToCollect - discount) >= 0) {
            totalCostToCollect = (totalCostToCollect + this.subscriptionPrice) - discount;
            discountExceedsAmount = false;
        } else {
            discountExceedsAmount = true;
            totalCostToCollect += this.subscriptionPrice;
        }
        amountView = this.amountToCollectView;
        if (amountView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAmountToCollect");
        }
        amountView.setText((CharSequence) CountryCurrencyUtil.formatIntegerCurrency(totalCostToCollect, this.userCountry));
        amountView = this.amountToCollectTextView;
        if (amountView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTextAmountToCollect");
        }
        amountView.setText((CharSequence) CountryCurrencyUtil.formatIntegerCurrency(totalCostToCollect, this.userCountry));
        SubscriptionData subscriptionData = this.proLedSubscription;
        if (subscriptionData != null) {
            LinearLayout subscriptionContainer = this.proLedSubscriptionContainerView;
            if (subscriptionContainer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mProLedSubscriptionContainer");
            }
            subscriptionContainer.removeAllViews();
            subscriptionData.setCtaList(new ArrayList<SubscriptionCtaModel>());
            if (!this.isSubscriptionAdded) {
                SubscriptionCtaModel ctaModel = subscriptionData.getInfoCta();
                if (ctaModel != null) {
                    ArrayList<SubscriptionCtaModel> ctaList = subscriptionData.getCtaList();
                    if (ctaList != null) {
                        Boolean.valueOf(ctaList.add(ctaModel));
                    }
                }
                ctaModel = subscriptionData.getAddCta();
                if (ctaModel != null) {
                    ArrayList<SubscriptionCtaModel> ctaList = subscriptionData.getCtaList();
                    if (ctaList != null) {
                        Boolean.valueOf(ctaList.add(ctaModel));
                    }
                }
                SubscriptionPitchComponent pitchComponent;
                Context context = getContext();
                Intrinsics.checkNotNull(context);
                Intrinsics.checkNotNullExpressionValue(context, "context!!");
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this;
                InvoiceComponentModel invoiceComponentModel = new InvoiceComponentModel(null, null, 0.0f, null, false, 0, null, null, null, null, null, null, 4095, null);
                invoiceComponentModel.setSubscriptionData(subscriptionData);
                this.subscriptionPitchComponent = new SubscriptionPitchComponent(context, lifecycleOwner, invoiceComponentModel, (SubscriptionPitchComponent.ISubscriptionPitchComponentListener) this);
                pitchComponent = this.subscriptionPitchComponent;
                if (pitchComponent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSubscriptionPitchComponent");
                }
                pitchComponent.initView();
                pitchComponent = this.subscriptionPitchComponent;
                if (pitchComponent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSubscriptionPitchComponent");
                }
                pitchComponent.bindData();
                subscriptionContainer = this.proLedSubscriptionContainerView;
                if (subscriptionContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProLedSubscriptionContainer");
                }
                pitchComponent = this.subscriptionPitchComponent;
                if (pitchComponent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSubscriptionPitchComponent");
                }
                subscriptionContainer.addView(pitchComponent.getView());
                view = this.proLedSubscriptionInvoiceContainerView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProLedSubscriptionInvoiceContainer");
                }
                view.setVisibility(View.GONE);
                view = this.proLedSubscriptionDiscountContainerView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProLedSubscriptionDiscountInvoiceContainer");
                }
                view.setVisibility(View.GONE);
                hideSummaryInfo();
            } else {
                SubscriptionCtaModel ctaModel = subscriptionData.getInfoCta();
                if (ctaModel != null) {
                    ArrayList<SubscriptionCtaModel> ctaList = subscriptionData.getCtaList();
                    if (ctaList != null) {
                        Boolean.valueOf(ctaList.add(ctaModel));
                    }
                }
                ctaModel = subscriptionData.getRemoveCta();
                if (ctaModel != null) {
                    ArrayList<SubscriptionCtaModel> ctaList = subscriptionData.getCtaList();
                    if (ctaList != null) {
                        Boolean.valueOf(ctaList.add(ctaModel));
                    }
                }
                SubscriptionPitchComponent pitchComponent;
                Context context = getContext();
                Intrinsics.checkNotNull(context);
                Intrinsics.checkNotNullExpressionValue(context, "context!!");
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this;
                InvoiceComponentModel invoiceComponentModel = new InvoiceComponentModel(null, null, 0.0f, null, false, 0, null, null, null, null, null, null, 4095, null);
                invoiceComponentModel.setSubscriptionData(subscriptionData);
                this.subscriptionPitchComponent = new SubscriptionPitchComponent(context, lifecycleOwner, invoiceComponentModel, (SubscriptionPitchComponent.ISubscriptionPitchComponentListener) this);
                pitchComponent = this.subscriptionPitchComponent;
                if (pitchComponent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSubscriptionPitchComponent");
                }
                pitchComponent.initView();
                pitchComponent = this.subscriptionPitchComponent;
                if (pitchComponent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSubscriptionPitchComponent");
                }
                pitchComponent.bindData();
                subscriptionContainer = this.proLedSubscriptionContainerView;
                if (subscriptionContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProLedSubscriptionContainer");
                }
                pitchComponent = this.subscriptionPitchComponent;
                if (pitchComponent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSubscriptionPitchComponent");
                }
                subscriptionContainer.addView(pitchComponent.getView());
                view = this.proLedSubscriptionInvoiceContainerView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProLedSubscriptionInvoiceContainer");
                }
                view.setVisibility(View.VISIBLE);
                String discountLabel = null;
                if (this.rewardsDiscount > 0) {
                    if (discountExceedsAmount) {
                        view = this.proLedSubscriptionDiscountContainerView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mProLedSubscriptionDiscountInvoiceContainer");
                        }
                        view.setVisibility(View.GONE);
                        showSummaryInfo();
                        LokiTextView summaryMessageView = this.summaryInfoMessageView;
                        if (summaryMessageView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSummaryInfoMessage");
                        }
                        BookingPaymentInvoice invoice = this.invoiceData;
                        SummaryInfoModel summaryInfo;
                        String messageTemplate;
                        String message;
                        if (invoice != null && (summaryInfo = invoice.getInfoData()) != null && (messageTemplate = summaryInfo.getMessage()) != null) {
                            message = StringsKt.replace(messageTemplate, "%s", CountryCurrencyUtil.formatIntegerCurrency(this.rewardsDiscount, this.userCountry), false);
                        } else {
                            message = null;
                        }
                        summaryMessageView.setText((CharSequence) message);
                        BookingPaymentInvoice invoiceForIcon = this.invoiceData;
                        if (invoiceForIcon != null) {
                            SummaryInfoModel iconSummaryInfo = invoiceForIcon.getInfoData();
                            if (iconSummaryInfo != null) {
                                IconTextModel iconTextModel = iconSummaryInfo.getIcon();
                                if (iconTextModel != null) {
                                    if (!TextUtils.isEmpty(iconTextModel.getIcon())) {
                                        IconTextView iconTextView = this.summaryInfoIconView;
                                        if (iconTextView == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mSummaryInfoIcon");
                                        }
                                        iconTextView.setIconText(iconTextModel.getIcon());
                                        if (!TextUtils.isEmpty(iconTextModel.getIconColor())) {
                                            IconTextView iconColorView = this.summaryInfoIconView;
                                            if (iconColorView == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mSummaryInfoIcon");
                                            }
                                            iconColorView.setTextColor(Color.parseColor(iconTextModel.getIconColor()));
                                        }
                                    }
                                }
                            }
                        }
                        BookingPaymentInvoice invoiceForBackground = this.invoiceData;
                        if (invoiceForBackground != null) {
                            SummaryInfoModel backgroundSummaryInfo = invoiceForBackground.getInfoData();
                            if (backgroundSummaryInfo != null && backgroundSummaryInfo.getBackgroundColor() != null) {
                                LinearLayout summaryContainer = this.summaryInfoContainerView;
                                if (summaryContainer == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mSummaryInfoContainer");
                                }
                                BookingPaymentInvoice currentInvoice = this.invoiceData;
                                SummaryInfoModel currentSummaryInfo;
                                String backgroundColor;
                                if (currentInvoice != null && (currentSummaryInfo = currentInvoice.getInfoData()) != null) {
                                    backgroundColor = currentSummaryInfo.getBackgroundColor();
                                } else {
                                    backgroundColor = null;
                                }
                                summaryContainer.setBackgroundColor(Color.parseColor(backgroundColor));
                            }
                        }
                    } else {
                        view = this.proLedSubscriptionDiscountContainerView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mProLedSubscriptionDiscountInvoiceContainer");
                        }
                        view.setVisibility(View.VISIBLE);
                        hideSummaryInfo();
                    }
                } else {
                    view = this.proLedSubscriptionDiscountContainerView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProLedSubscriptionDiscountInvoiceContainer");
                    }
                    view.setVisibility(View.GONE);
                    hideSummaryInfo();
                }
                TextView subscriptionLabelView = this.proLedSubscriptionInvoiceLabelView;
                if (subscriptionLabelView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProLedSubscriptionInvoiceLabel");
                }
                subscriptionLabelView.setText((CharSequence) (subscriptionData != null ? subscriptionData.getTitle() : null));
                amountView = this.proLedSubscriptionInvoiceAmountView;
                if (amountView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProLedSubscriptionInvoiceAmount");
                }
                Double subscriptionAmount;
                if (subscriptionData != null) {
                    subscriptionAmount = subscriptionData.getAmount();
                } else {
                    subscriptionAmount = null;
                }
                Intrinsics.checkNotNull(subscriptionAmount);
                amountView.setText((CharSequence) CountryCurrencyUtil.formatDecimalCurrency(subscriptionAmount.doubleValue(), this.userCountry));
                amountView = this.proLedSubscriptionDiscountAmountView;
                if (amountView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProLedSubscriptionDiscountInvoiceAmount");
                }
                StringBuilder discountText = new StringBuilder();
                discountText.append("-");
                discountText.append(CountryCurrencyUtil.formatIntegerCurrency(this.rewardsDiscount, this.userCountry));
                amountView.setText((CharSequence) discountText.toString());
                TextView discountLabelView = this.proLedSubscriptionDiscountLabelView;
                if (discountLabelView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProLedSubscriptionDiscountInvoiceLabel");
                }
                discountLabelView.setText((CharSequence) (subscriptionData != null ? subscriptionData.getDiscountLabel() : discountLabel));
            }
        }
    }

    private final void showSummaryInfo() {
        LinearLayout summaryContainer = this.summaryInfoContainerView;
        if (summaryContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSummaryInfoContainer");
        }
        summaryContainer.setVisibility(View.VISIBLE);
        View view = this.invoiceSeparatorView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInvoiceContainerSeparator");
        }
        view.setVisibility(View.GONE);
    }

    private final void hideSummaryInfo() {
        LinearLayout summaryContainer = this.summaryInfoContainerView;
        if (summaryContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSummaryInfoContainer");
        }
        summaryContainer.setVisibility(View.GONE);
        View view = this.invoiceSeparatorView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInvoiceContainerSeparator");
        }
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void addMembership(String planId, SubscriptionBottomSheetData subscriptionBottomSheetData, TrackingData trackingData) {
        Intrinsics.checkNotNullParameter(subscriptionBottomSheetData, "subscriptionBottomSheetData");
        @Metadata(mv = {1, 4, 1}, d1 = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>",
                "", "invoke"})
        final class ShowAdditionCallback extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                onConfirmed();
                return Unit.INSTANCE;
            }

            public final void onConfirmed() {
                isSubscriptionAdded = true;
                int charges = serviceCharges;
                SubscriptionData subscriptionData = proLedSubscription;
                rewardsDiscount = calculateRewardDiscount(charges, subscriptionData != null ? subscriptionData.getRewardsData() : null);
                SubscriptionData addedSubscription = proLedSubscription;
                subscriptionPrice = addedSubscription != null ? (int) addedSubscription.getAmount() : 0;
                refreshInvoiceDetails();
            }

            ShowAdditionCallback() {
                super(0);
            }
        }
        ProLedBottomSheetDialogFragment.Companion.newInstance(new ProLedBottomSheetDialogFragment.ProLedBottomSheetData(subscriptionBottomSheetData.getTitle(),
                subscriptionBottomSheetData.getDescription(), subscriptionBottomSheetData.getCta().getPrimaryText(),
                subscriptionBottomSheetData.getCta().getSecondaryText(), trackingData, ProLedBottomSheetDialogFragment.Type.SUBSCRIPTION_ADDITION),
                (Function0) new ShowAdditionCallback()).show(getChildFragmentManager(), ProLedBottomSheetDialogFragment.class.getSimpleName());
    }

    @Override
    public void removeMembership(String planId, SubscriptionBottomSheetData subscriptionBottomSheetData, TrackingData trackingData) {
        Intrinsics.checkNotNullParameter(subscriptionBottomSheetData, "subscriptionBottomSheetData");
        @Metadata(mv = {1, 4, 1}, d1 = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>",
                "", "invoke"})
        final class ShowRemovalCallback extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                onConfirmed();
                return Unit.INSTANCE;
            }

            public final void onConfirmed() {
                isSubscriptionAdded = false;
                rewardsDiscount = 0;
                subscriptionPrice = 0;
                refreshInvoiceDetails();
            }

            ShowRemovalCallback() {
                super(0);
            }
        }
        ProLedBottomSheetDialogFragment.Companion.newInstance(new ProLedBottomSheetDialogFragment.ProLedBottomSheetData(subscriptionBottomSheetData.getTitle(),
                subscriptionBottomSheetData.getDescription(), subscriptionBottomSheetData.getCta().getPrimaryText(),
                subscriptionBottomSheetData.getCta().getSecondaryText(), trackingData, ProLedBottomSheetDialogFragment.Type.SUBSCRIPTION_REMOVAL),
                (Function0) new ShowRemovalCallback()).show(getChildFragmentManager(), ProLedBottomSheetDialogFragment.class.getSimpleName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (resultCode == Activity.RESULT_OK && requestCode == this.sparePartRequestCode) {
                this.sparePartsCollections = data.getParcelableArrayListExtra("spare_parts");
                collectSelectedSpareParts();
                if (!(getContext() == null || this.selectedSpareParts == null)) {
                    recalculateAmounts();
                    refreshInvoiceDetails();
                    updateSparePartSummary();
                }
            } else if (resultCode == Activity.RESULT_OK && requestCode == DetailListFragment.REQUEST_CODE_CART_DETAILS) {
                this.invoiceData = (BookingPaymentInvoice) data.getParcelableExtra("booking_invoice");
                BookingPaymentInvoice bookingPaymentInvoice = this.invoiceData;
                this.serviceCharges = bookingPaymentInvoice != null ? bookingPaymentInvoice.getBookingPriceTotal() : 0;
                bookingPaymentInvoice = this.invoiceData;
                this.amountToCollect = bookingPaymentInvoice != null ? bookingPaymentInvoice.getToCollect() : 0;
                bookingPaymentInvoice = this.invoiceData;
                this.userPaidAmount = bookingPaymentInvoice != null ? bookingPaymentInvoice.getUserPaid() : 0;
                this.cartDetailModel = (TemplateDetailModel) data.getParcelableExtra("cart_details");
                TemplateDetailModel templateDetailModel = this.cartDetailModel;
                if (templateDetailModel != null) {
                    showCartDetail(templateDetailModel);
                }
                refreshInvoiceDetails();
            }
        }
    }

    private final void showCartDetail(TemplateDetailModel templateDetailModel) {
        if (ActivityUtils.Companion.isNotAttached((Fragment) this)) {
            return;
        }
        String requestId = this.invoiceRequestId;
        if (requestId != null) {
            getChildFragmentManager().beginTransaction().replace(AppResources.ViewIds.container_cart_detail, (Fragment) DetailListFragment.Companion.newInstance(templateDetailModel, requestId, this.invoiceSource)).commitAllowingStateLoss();
        }
    }

    private final void updateSparePartSummary() {
        if (this.selectedSpareParts != null) {
            View view = this.addSparePartsView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mInputAddMaterialCostContainer");
            }
            view.setVisibility(View.GONE);
            view = this.sparePartSummaryView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSparePartSummary");
            }
            view.setVisibility(View.VISIBLE);
            UCTextView summaryTextView = this.sparePartSummaryAmountView;
            if (summaryTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSparePartSummaryAmount");
            }
            int totalSparePartCost = 0;
            Iterable<SparePartModel> iterable = this.selectedSpareParts;
            if (iterable != null) {
                for (SparePartModel sparePartModel : iterable) {
                    totalSparePartCost += sparePartModel.getQuantity() * sparePartModel.getPrice().intValue();
                }
            }
            summaryTextView.setText((CharSequence) CountryCurrencyUtil.formatIntegerCurrency(totalSparePartCost, this.userCountry));
            Resources resources = getResources();
            int pluralId = AppResources.PluralIds.create_invoice_spare_part_item;
            ArrayList<SparePartModel> countedParts = this.selectedSpareParts;
            Intrinsics.checkNotNull(countedParts);
            int itemCount = 0;
            for (SparePartModel sparePartModel : countedParts) {
                itemCount += sparePartModel.getQuantity();
            }
            Object[] formatArgs = new Object[1];
            ArrayList<SparePartModel> formattedParts = this.selectedSpareParts;
            Intrinsics.checkNotNull(formattedParts);
            int formatCount = 0;
            for (SparePartModel sparePartModel : formattedParts) {
                formatCount += sparePartModel.getQuantity();
            }
            formatArgs[0] = Integer.valueOf(formatCount);
            String quantityString = resources.getQuantityString(pluralId, itemCount, formatArgs);
            Intrinsics.checkNotNullExpressionValue(quantityString, "getResources()\n         …t }\n                    )");
            summaryTextView = this.sparePartSummaryCountView;
            if (summaryTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSparePartSummaryCount");
            }
            summaryTextView.setText((CharSequence) quantityString);
            view = this.sparePartSummaryView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSparePartSummary");
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    PaymentNavigationUtils.startAddSparePartsForResult((Fragment) CreateInvoiceFragment.this, invoiceRequestId,
                            sparePartsCollections, sparePartRequestCode, addCartTitleText, null);
                }
            });
        }
    }

    private final void collectSelectedSpareParts() {
        this.selectedSpareParts = new ArrayList<>();
        ArrayList<SparePartsCollectionModel> collections = this.sparePartsCollections;
        if (collections != null) {
            for (SparePartsCollectionModel sparePartsCollectionModel : collections) {
                ArrayList<SparePartModel> spareParts = sparePartsCollectionModel.spareParts;
                if (spareParts != null) {
                    for (SparePartModel sparePartModel : spareParts) {
                        if (sparePartModel.getQuantity() > 0) {
                            ArrayList<SparePartModel> selectedParts = this.selectedSpareParts;
                            if (selectedParts != null) {
                                selectedParts.add(sparePartModel);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onRateCardSelected(PecRateCardItemModel pecRateCardItemModel) {
        if (pecRateCardItemModel != null) {
            if (StringExtKt.equalsIgnoreCase("rate_card", pecRateCardItemModel.getType())) {
                DeepLinkRouter.openWebView(getContext(), "", this.rateCardUrlValue, getString(AppResources.StringIds.rate_card));
            } else {
                KeyboardEditText chargesField = this.servicesChargesField;
                if (chargesField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTextServiceCharges");
                }
                chargesField.setText((CharSequence) String.valueOf(pecRateCardItemModel.getAmount()));
                recalculateAmounts();
                refreshInvoiceDetails();
            }
        }
    }

    private final void validateServiceCharges() {
        if (this.serviceCharges < this.bookingPriceMinimum) {
            TextInputLayout chargesInput = this.servicesChargesInput;
            if (chargesInput == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mInputServicesCharges");
            }
            chargesInput.setError((CharSequence) getString(AppResources.StringIds.create_invoice_booking_price_min_error, CountryCurrencyUtil.formatIntegerCurrency(this.bookingPriceMinimum, this.userCountry)));
            return;
        }
        TextInputLayout chargesInput = this.servicesChargesInput;
        if (chargesInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInputServicesCharges");
        }
        chargesInput.setErrorEnabled(false);
    }

    private final int calculateRewardDiscount(int amount, RewardsData rewardsData) {
        if (rewardsData == null) {
            return 0;
        }
        String type = rewardsData.getType();
        int hashCode = type.hashCode();
        if (hashCode != -436740454) {
            if (hashCode != 738732963) {
                if (hashCode == 1649894823 && type.equals("PERCENTAGE_WITH_LIMIT")) {
                    double amountValue = (double) amount;
                    double percentage = (double) rewardsData.getPercentage();
                    Double.isNaN(amountValue);
                    Double.isNaN(percentage);
                    return Math.min((int) Math.ceil((amountValue * percentage) / 100.0d), rewardsData.getMaxDiscount());
                }
            } else if (type.equals("FIXED_AMOUNT")) {
                return rewardsData.getFixedAmount();
            }
        } else if (type.equals("PERCENTAGE")) {
            double amountValue = (double) amount;
            double percentage = (double) rewardsData.getPercentage();
            Double.isNaN(amountValue);
            Double.isNaN(percentage);
            return (int) Math.ceil((amountValue * percentage) / 100.0d);
        }
        return 0;
    }

    public void clearCachedViews() {
        HashMap cache = this.cachedViews;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onValueChange(InvoiceComponentModel invoiceComponentModel) {
        Intrinsics.checkNotNullParameter(invoiceComponentModel, "invoiceComponentModel");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCachedViews();
    }
}
