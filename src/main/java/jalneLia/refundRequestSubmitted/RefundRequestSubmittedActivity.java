package jalneLia.refundRequestSubmitted;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.example.ActionCardMapper;
import com.example.CardPageBaseBinding;
import com.example.AnalyticsEventLogger;
import com.example.AppResources;
import com.example.ButtonDataModel;
import com.example.ButtonGroupDataModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.example.IRequestSubmittedScreen;
import com.example.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.LokiFooterDataModel;
import com.example.RefundRequestSubmittedVm;
import com.example.RefundRequestSubmittedVmFactory;
import com.example.UCBindingActivity;
import kotlin.Unit;
import com.example.ViewModelHelper;
import com.example.ViewProvider2;
import com.welbevia.designcomponents.genericModels.GenericActionStackDataModel;
import com.welbevia.designcomponents.genericModels.GenericFooterActionButtonDataModel;
import com.welbevia.designcomponents.genericModels.GenericLokiFooterDataModel;
import com.welbevia.provider.welbevia_android_provider.orders.details.OrderDetailActivity;

import java.util.HashMap;

import jalneLia.model.requestSubmittedModels.GenericRequestSubmittedScreenModel;

@Metadata(
        mv = {1, 4, 1},
        d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\b\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \"2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u0004:\u0001\"B\u0005\u00a2\u0006\u0002\u0010\u0005J\b\u0010\u0018\u001a\u00020\u0003H\u0016J\u0012\u0010\u0019\u001a\u00020\u001a2\b\u0010\u001b\u001a\u0004\u0018\u00010\u001cH\u0014J\u0012\u0010\u001d\u001a\u00020\u001a2\b\u0010\u0015\u001a\u0004\u0018\u00010\u0011H\u0016J\u0012\u0010\u001e\u001a\u00020\u001a2\b\u0010\u001f\u001a\u0004\u0018\u00010 H\u0016J\b\u0010!\u001a\u00020\u001aH\u0002R\u001d\u0010\u0006\u001a\u0004\u0018\u00010\u00078BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\n\u0010\u000b\u001a\u0004\b\b\u0010\tR\u0014\u0010\f\u001a\u00020\r8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u000e\u0010\u000fR\u001d\u0010\u0010\u001a\u0004\u0018\u00010\u00118BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0014\u0010\u000b\u001a\u0004\b\u0012\u0010\u0013R\u001d\u0010\u0015\u001a\u0004\u0018\u00010\u00118BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0017\u0010\u000b\u001a\u0004\b\u0016\u0010\u0013\u00a8\u0006#",
        d2 = {"LorderRefundHelpCentre/refundRequestSubmitted/RefundRequestSubmittedActivity;", "Lanalytics/baseClasses/UCBindingActivity;", "Lcom/welbevia/provider/welbevia_android_provider/databinding/ActivityRefundRequestSubmittedBinding;", "LorderRefundHelpCentre/refundRequestSubmitted/RefundRequestSubmittedVm;", "LorderRefundHelpCentre/refundRequestSubmitted/IRequestSubmittedScreen;", "()V", "genericRequestSubmittedScreenModel", "LorderRefundHelpCentre/model/requestSubmittedModels/GenericRequestSubmittedScreenModel;", "getGenericRequestSubmittedScreenModel", "()LorderRefundHelpCentre/model/requestSubmittedModels/GenericRequestSubmittedScreenModel;", "genericRequestSubmittedScreenModel$delegate", "Lkotlin/Lazy;", "layout", "", "getLayout", "()I", "orderId", "", "getOrderId", "()Ljava/lang/String;", "orderId$delegate", "source", "getSource", "source$delegate", "createViewModel", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "sendAnalyticsOnCreate", "setFooterDataModel", "lokiFooterDataModel", "Lcom/welbevia/loki/widgets/models/LokiFooterDataModel;", "setToolbarBackButton", "Companion", "base_productionRelease"}
)
public final class RefundRequestSubmittedActivity extends UCBindingActivity implements IRequestSubmittedScreen {
   public static final RefundRequestSubmittedActivity.Companion Companion = new RefundRequestSubmittedActivity.Companion((DefaultConstructorMarker)null);
   private static final int REQUEST_SUBMITTED_ACTIVITY = 1021;
   private HashMap viewCache;
   private final Lazy orderId;
   private final Lazy source;
   private final Lazy genericRequestSubmittedScreenModel;

   @Override
   public ViewModel createViewModel() {
      return (ViewModel)this.getRefundVm();
   }

   @Override
   public int getLayout() {
      return AppResources.LayoutIds.activity_refund_request_submitted;
   }

   public RefundRequestSubmittedVm getRefundVm() {
      RequestSubmittedViewProvider viewProvider = new RequestSubmittedViewProvider();
      RefundRequestSubmittedVmFactory factory = new RefundRequestSubmittedVmFactory(this.getGenericRequestSubmittedScreenModel(), (ViewProvider2)viewProvider, (IRequestSubmittedScreen)this);
      return ViewModelHelper.getViewModel(this, RefundRequestSubmittedVm.class, (ViewModelProvider.Factory)factory);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setToolbarBackButton();
   }

   private final void setToolbarBackButton() {
      ((CardPageBaseBinding)this.getBinding()).pageHeader.getToolBar().setTitle((CharSequence)"");
      this.setSupportActionBar(((CardPageBaseBinding)this.getBinding()).pageHeader.getToolBar());
   }

   @Override
   public void sendAnalyticsOnCreate(String source) {
   }

   @Override
   public void setFooterDataModel(LokiFooterDataModel lokiFooterDataModel) {
      GenericRequestSubmittedScreenModel screenModel = this.getGenericRequestSubmittedScreenModel();
      GenericFooterActionButtonDataModel footerActionButton = null;
      GenericLokiFooterDataModel lokiFooter;
      if (screenModel != null && (lokiFooter = screenModel.getFooterDataModel()) != null) {
         GenericActionStackDataModel actionStack = lokiFooter.getActionStack();
         if (actionStack != null) {
            footerActionButton = actionStack.getFooterActionButton();
         }
      }

      ButtonDataModel footerButton = ActionCardMapper.map(footerActionButton, (Function1)(new RefundRequestSubmittedActivity.FooterClickHandler()));
      if (lokiFooterDataModel != null) {
         ButtonGroupDataModel buttonGroup = lokiFooterDataModel.getButtonGroup();
         if (buttonGroup != null) {
            buttonGroup.addButton(footerButton);
         }
      }

      ((CardPageBaseBinding)this.getBinding()).footer.setDataModel(lokiFooterDataModel);
   }

   private final String getOrderId() {
      return (String)this.orderId.getValue();
   }

   private final String getSource() {
      return (String)this.source.getValue();
   }

   private final GenericRequestSubmittedScreenModel getGenericRequestSubmittedScreenModel() {
      return (GenericRequestSubmittedScreenModel)this.genericRequestSubmittedScreenModel.getValue();
   }

   // Looks up a view by id, caching the result.
   @Override
   public View getCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   public RefundRequestSubmittedActivity() {
      this.orderId = LazyKt.lazy((Function0)(new RefundRequestSubmittedActivity.OrderIdLoader()));
      this.source = LazyKt.lazy((Function0)(new RefundRequestSubmittedActivity.SourceLoader()));
      this.genericRequestSubmittedScreenModel = LazyKt.lazy((Function0)(new RefundRequestSubmittedActivity.ScreenModelLoader()));
   }

   @Metadata(
           mv = {1, 4, 1},
           d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J,\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\f2\u0006\u0010\r\u001a\u00020\b2\b\u0010\u000e\u001a\u0004\u0018\u00010\b2\b\u0010\u000f\u001a\u0004\u0018\u00010\u0010R\u0014\u0010\u0003\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006R\u000e\u0010\u0007\u001a\u00020\bX\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011",
           d2 = {"LorderRefundHelpCentre/refundRequestSubmitted/RefundRequestSubmittedActivity$Companion;", "", "()V", "REQUEST_SUBMITTED_ACTIVITY", "", "getREQUEST_SUBMITTED_ACTIVITY", "()I", "REQUEST_SUBMITTED_SCREEN_MODEL", "", "openRefundRequestSubmittedActivity", "", "activity", "Landroid/app/Activity;", "orderId", "source", "genericRequestSubmittedScreenModel", "LorderRefundHelpCentre/model/requestSubmittedModels/GenericRequestSubmittedScreenModel;", "base_productionRelease"}
   )
   public static final class Companion {
      public final int getREQUEST_SUBMITTED_ACTIVITY() {
         return RefundRequestSubmittedActivity.REQUEST_SUBMITTED_ACTIVITY;
      }

      public final void openRefundRequestSubmittedActivity(Activity activity, String orderId, String source, GenericRequestSubmittedScreenModel genericRequestSubmittedScreenModel) {
         if (activity != null) {
            Intent intent = new Intent((Context)activity, RefundRequestSubmittedActivity.class);
            intent.putExtra("source", source);
            intent.putExtra("order_id", orderId);
            intent.putExtra("request_submitted_screen_model", (Parcelable)genericRequestSubmittedScreenModel);
            activity.startActivityForResult(intent, this.getREQUEST_SUBMITTED_ACTIVITY());
         }

      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }

   @Metadata(
           mv = {1, 4, 1},
           d1 = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\0\n\0\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0002\b\u0004",
           d2 = {"<anonymous>", "", "it", "", "invoke"}
   )
   final class FooterClickHandler extends Lambda implements Function1 {
      public final void onFooterClick(Object it) {
         String orderId = RefundRequestSubmittedActivity.this.getOrderId();
         if (orderId != null) {
            RefundRequestSubmittedActivity.this.finish();
            OrderDetailActivity.Companion.openOrderDetailActivity((Context)RefundRequestSubmittedActivity.this, orderId, RefundRequestSubmittedActivity.this.getSource(), false);
            AnalyticsEventLogger.logPageSectionPositionValueSource("order_details", "request_submitted_screen", "footer", "clicked", RefundRequestSubmittedActivity.this.getOrderId(), RefundRequestSubmittedActivity.this.getSource());
         }
      }

      FooterClickHandler() {
         super(1);
      }

      @Override
      public Object invoke(Object it) {
         this.onFooterClick(it);
         return Unit.INSTANCE;
      }
   }

   @Metadata(
           mv = {1, 4, 1},
           d1 = "\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0002\b\u0002",
           d2 = {"<anonymous>", "LorderRefundHelpCentre/model/requestSubmittedModels/GenericRequestSubmittedScreenModel;", "invoke"}
   )
   final class ScreenModelLoader extends Lambda implements Function0 {
      public final GenericRequestSubmittedScreenModel readScreenModel() {
         Intent intent = RefundRequestSubmittedActivity.this.getIntent();
         return intent != null ? (GenericRequestSubmittedScreenModel)intent.getParcelableExtra("request_submitted_screen_model") : null;
      }

      ScreenModelLoader() {
         super(0);
      }

      @Override
      public Object invoke() {
         return this.readScreenModel();
      }
   }

   @Metadata(
           mv = {1, 4, 1},
           d1 = "\0\b\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0002\b\u0002",
           d2 = {"<anonymous>", "", "invoke"}
   )
   final class OrderIdLoader extends Lambda implements Function0 {
      public final String readOrderId() {
         Intent intent = RefundRequestSubmittedActivity.this.getIntent();
         return intent != null ? intent.getStringExtra("order_id") : null;
      }

      OrderIdLoader() {
         super(0);
      }

      @Override
      public Object invoke() {
         return this.readOrderId();
      }
   }

   @Metadata(
           mv = {1, 4, 1},
           d1 = "\0\b\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0002\b\u0002",
           d2 = {"<anonymous>", "", "invoke"}
   )
   final class SourceLoader extends Lambda implements Function0 {
      public final String readSource() {
         Intent intent = RefundRequestSubmittedActivity.this.getIntent();
         return intent != null ? intent.getStringExtra("source") : null;
      }

      SourceLoader() {
         super(0);
      }

      @Override
      public Object invoke() {
         return this.readSource();
      }
   }
}
