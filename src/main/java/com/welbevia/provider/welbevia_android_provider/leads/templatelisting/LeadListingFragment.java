package com.welbevia.provider.welbevia_android_provider.leads.templatelisting;

import android.content.Context;
import android.extensions.UCPaginatedList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.example.AnalyticsEventLogger;
import com.example.AppConfigRecord;
import com.example.AppNavigator;
import com.example.AppResources;
import com.example.AppUtils;
import com.example.ArchiveLeadDelegate;
import com.example.CallCustomerDelegate;
import com.example.SpacingDecoration;
import com.example.ChatManagers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.example.DialogUtils;
import com.example.FragmentUtils;
import com.example.CardLeadListOperation;
import com.example.ILeadActions;
import com.example.ITemplateListing;
import android.extensions.IUCPaginatedDatasource;
import com.example.ErrorLogger;
import com.example.InsightsModel;
import com.example.ClosableViewModel;
import com.example.Metadata;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.LeadCompactItem;
import com.example.LeadDetailsBuilder;
import com.example.LeadListingVm;
import com.example.LeadListingVmFactory;
import com.example.LeadScreenLauncher;
import com.example.LeadSummaryItemNewVm;
import com.example.MarginItemModel;
import com.example.PageState;
import com.example.ReactIntents;
import com.example.ResourceProvider;
import com.example.SessionManager2;
import kotlin.text.StringsKt;
import com.example.ViewModelHelper;
import com.example.ViewProvider2;
import com.example.ViewProviderItemFactory;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.chat.ChatDetailModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.fulfilment.fragments.OngoingLeadBaseFilterFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead.LeadModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.CardActionModel;

import core.loggedIn.LoggedInBaseFragments;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import widget.UCButton;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u00d8\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\b\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\0\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\t\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\n\u0018\0 }2\u00020\u00012\u00020\u00022\u00020\u00032\u00020\u0004:\u0001}B\u0005\u00a2\u0006\u0002\u0010\u0005J \u00103\u001a\u0002042\u0006\u00105\u001a\u0002062\u0006\u00107\u001a\u0002082\u0006\u00109\u001a\u00020\tH\u0016J\u0012\u0010:\u001a\u0002042\b\u0010;\u001a\u0004\u0018\u00010<H\u0016J\u0006\u0010=\u001a\u00020\u001fJ\b\u0010>\u001a\u000204H\u0016J\u0014\u0010?\u001a\u0004\u0018\u00010@2\b\u0010A\u001a\u0004\u0018\u00010\tH\u0016J\u001c\u0010B\u001a\u0002042\b\u0010C\u001a\u0004\u0018\u00010\t2\b\u0010D\u001a\u0004\u0018\u00010EH\u0016J\b\u0010F\u001a\u00020&H\u0016J \u0010G\u001a\u0002042\u0006\u0010H\u001a\u00020I2\u0006\u0010A\u001a\u00020\t2\u0006\u0010C\u001a\u00020\tH\u0016J0\u0010J\u001a\u0002042\u0006\u0010H\u001a\u00020I2\u0006\u0010A\u001a\u00020\t2\u0006\u0010K\u001a\u00020\t2\u0006\u0010L\u001a\u00020&2\u0006\u0010M\u001a\u00020&H\u0016J\u001a\u0010N\u001a\u0002042\u0006\u0010A\u001a\u00020\t2\b\u0010O\u001a\u0004\u0018\u00010PH\u0016J0\u0010Q\u001a\u0002042\u0006\u0010H\u001a\u00020I2\u0006\u0010A\u001a\u00020\t2\u0006\u0010K\u001a\u00020\t2\u0006\u0010L\u001a\u00020&2\u0006\u0010M\u001a\u00020&H\u0016J\b\u0010R\u001a\u000204H\u0016J\u0010\u0010S\u001a\u0002042\u0006\u0010T\u001a\u00020UH\u0016J\u0012\u0010V\u001a\u0002042\b\u0010W\u001a\u0004\u0018\u00010\tH\u0016J\u0012\u0010X\u001a\u0002042\b\u0010O\u001a\u0004\u0018\u00010PH\u0016J\u0010\u0010Y\u001a\u0002042\u0006\u0010Z\u001a\u00020\u0012H\u0016J \u0010[\u001a\u0002042\u0006\u0010H\u001a\u00020I2\u0006\u0010A\u001a\u00020\t2\u0006\u0010C\u001a\u00020\tH\u0016J\u001c\u0010\\\u001a\u0002042\b\u0010A\u001a\u0004\u0018\u00010\t2\b\u0010]\u001a\u0004\u0018\u00010@H\u0016J&\u0010^\u001a\u0004\u0018\u00010\u00172\u0006\u0010_\u001a\u00020`2\b\u0010a\u001a\u0004\u0018\u00010b2\b\u0010c\u001a\u0004\u0018\u00010dH\u0016J\b\u0010e\u001a\u000204H\u0016J\u001a\u0010f\u001a\u0002042\u0006\u0010g\u001a\u00020\u00172\b\u0010c\u001a\u0004\u0018\u00010dH\u0016J \u0010h\u001a\u0002042\u0006\u0010i\u001a\u00020j2\u0006\u0010k\u001a\u00020\u00122\u0006\u0010l\u001a\u00020mH\u0016J\b\u0010n\u001a\u000204H\u0016J(\u0010o\u001a\u0002042\u000e\u0010p\u001a\n\u0012\u0004\u0012\u00020q\u0018\u00010+2\u0006\u0010r\u001a\u00020&2\u0006\u0010s\u001a\u00020&H\u0016J(\u0010o\u001a\u0002042\u0006\u0010r\u001a\u00020&2\u0006\u0010s\u001a\u00020&2\u000e\u0010p\u001a\n\u0012\u0004\u0012\u00020t\u0018\u00010+H\u0016J\b\u0010u\u001a\u000204H\u0016J\u0012\u0010v\u001a\u0002042\b\u0010A\u001a\u0004\u0018\u00010\tH\u0016J\b\u0010w\u001a\u000204H\u0016J\u0012\u0010x\u001a\u0002042\b\u0010y\u001a\u0004\u0018\u00010dH\u0016J\u0010\u0010z\u001a\u0002042\u0006\u0010{\u001a\u00020&H\u0016J\b\u0010|\u001a\u000204H\u0016R\u0010\u0010\u0006\u001a\u0004\u0018\u00010\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010\b\u001a\u00020\t8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\f\u0010\r\u001a\u0004\b\n\u0010\u000bR\u001b\u0010\u000e\u001a\u00020\t8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0010\u0010\r\u001a\u0004\b\u000f\u0010\u000bR\u001b\u0010\u0011\u001a\u00020\u00128BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0015\u0010\r\u001a\u0004\b\u0013\u0010\u0014R\u0010\u0010\u0016\u001a\u0004\u0018\u00010\u0017X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010\u0018\u001a\u00020\t8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001a\u0010\r\u001a\u0004\b\u0019\u0010\u000bR\u0010\u0010\u001b\u001a\u0004\u0018\u00010\u001cX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u001d\u001a\u0004\u0018\u00010\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u001e\u001a\u0004\u0018\u00010\u001fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010 \u001a\u00020\t8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\"\u0010\r\u001a\u0004\b!\u0010\u000bR\u0010\u0010#\u001a\u0004\u0018\u00010$X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010%\u001a\u00020&8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b)\u0010\r\u001a\u0004\b'\u0010(R+\u0010*\u001a\u0012\u0012\u0004\u0012\u00020\t0+j\b\u0012\u0004\u0012\u00020\t`,8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b/\u0010\r\u001a\u0004\b-\u0010.R\u001b\u00100\u001a\u00020\t8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b2\u0010\r\u001a\u0004\b1\u0010\u000b\u00a8\u0006~", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/templatelisting/LeadListingFragment;",
   "Lcore/loggedIn/LoggedInBaseFragments;",
   "Lcom/welbevia/provider/welbevia_android_provider/leads/templatelisting/listener/ITemplateListing;",
   "Lcom/welbevia/provider/welbevia_android_provider/utils/leadutils/ILeadActions;",
   "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/ongoingLeadSubscriber/IGetOngoingList;",
   "()V",
   "callCustomerDelegate",
   "Lcom/welbevia/provider/welbevia_android_provider/utils/leadutils/CallCustomerDelegate;",
   "emptyState",
   "",
   "getEmptyState",
   "()Ljava/lang/String;",
   "emptyState$delegate",
   "Lkotlin/Lazy;",
   "filter",
   "getFilter",
   "filter$delegate",
   "index",
   "",
   "getIndex",
   "()I",
   "index$delegate",
   "insightView",
   "Landroid/view/View;",
   "leadTypes",
   "getLeadTypes",
   "leadTypes$delegate",
   "mArchiveLeadDelegate",
   "Lcom/welbevia/provider/welbevia_android_provider/utils/leadutils/ArchiveLeadDelegate;",
   "mCallCustomerDelegate",
   "mVm",
   "Lcom/welbevia/provider/welbevia_android_provider/leads/templatelisting/vm/LeadListingVm;",
   "minionId",
   "getMinionId",
   "minionId$delegate",
   "paginatedView",
   "Landroid/extensions/UCPaginatedList;",
   "refresh",
   "",
   "getRefresh",
   "()Z",
   "refresh$delegate",
   "sort",
   "Ljava/util/ArrayList;",
   "Lkotlin/collections/ArrayList;",
   "getSort",
   "()Ljava/util/ArrayList;",
   "sort$delegate",
   "source",
   "getSource",
   "source$delegate",
   "bindInitializationInPaginatedRecyclerView",
   "",
   "dataSource",
   "Landroid/extensions/IUCPaginatedDatasource;",
   "viewProvider",
   "Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;",
   "emptyStateMsg",
   "bindUpdatedDataInPaginatedRecyclerView",
   "paginatedUpdateModel",
   "Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/PaginatedUpdateModel;",
   "createViewModel",
   "dismissProgressDialog",
   "getObjectFromPaginatedView",
   "",
   "requestId",
   "handleLeadCardItemsClick",
   "leadId",
   "clickData",
   "Lcom/welbevia/designcomponents/genericModels/ClickData;",
   "isUIVisible",
   "loadArchiveView",
   "cardActionModel",
   "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/templatemodel/CardActionModel;",
   "loadCallView",
   "phoneNumber",
   "providerCalled",
   "numberMasked",
   "loadCardClicked",
   "leadModel",
   "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/lead/LeadModel;",
   "loadChatView",
   "loadFreshView",
   "loadInsightsView",
   "insights",
   "Lmodels/InsightsModel;",
   "loadMessageView",
   "msg",
   "loadScheduledBookingClicked",
   "loadTabCountView",
   "count",
   "loadUnarchiveView",
   "loadUpdatesSingleLeadView",
   "obj",
   "onCreateView",
   "inflater",
   "Landroid/view/LayoutInflater;",
   "container",
   "Landroid/view/ViewGroup;",
   "savedInstanceState",
   "Landroid/os/Bundle;",
   "onDestroyView",
   "onViewCreated",
   "view",
   "onVmInit",
   "callBack",
   "Lcom/welbevia/provider/welbevia_android_provider/leads/templatelisting/operation/GetLeadListOperation$IGetLeadListOperation;",
   "page",
   "time",
   "",
   "receivedErrorFromAPI",
   "receivedOngoingList",
   "list",
   "Lmodels/sugar/LeadV2;",
   "isNoMoreLeads",
   "isLoadMore",
   "Lcom/welbevia/provider/welbevia_android_provider/leads/templatelisting/SingleLeadListModel;",
   "refreshLocalView",
   "removeSingleLeadView",
   "scrollToTop",
   "setExtra",
   "bundle",
   "setUserVisibleHint",
   "isVisibleToUser",
   "showProgressDialog",
   "Companion",
   "base_productionRelease"})
public final class LeadListingFragment extends LoggedInBaseFragments implements ITemplateListing, ILeadActions {
   public static final LeadListingFragment.Companion companion = new LeadListingFragment.Companion((DefaultConstructorMarker)null);
   private CallCustomerDelegate callCustomerDelegate;
   private ArchiveLeadDelegate archiveLeadDelegate;
   private UCPaginatedList paginatedView;
   private View insightView;
   private LeadListingVm viewModel;
   private CallCustomerDelegate quickCallDelegate;
   private HashMap viewCache;
   private final Lazy source$delegate = LazyKt.lazy(() -> {
      Bundle arguments = this.getArguments();
      String source;
      if (arguments == null || (source = arguments.getString("source")) == null) {
         source = "";
      }
      return source;
   });
   private final Lazy filter$delegate = LazyKt.lazy(() -> {
      Bundle arguments = this.getArguments();
      String filter;
      if (arguments == null || (filter = arguments.getString("type")) == null) {
         filter = "";
      }
      return filter;
   });
   private final Lazy sort$delegate = LazyKt.lazy(() -> {
      Bundle arguments = this.getArguments();
      ArrayList<String> sort;
      if (arguments != null) {
         sort = arguments.getStringArrayList("sort");
         if (sort != null) {
            return sort;
         }
      }
      sort = new ArrayList<>();
      return sort;
   });
   private final Lazy refresh$delegate = LazyKt.lazy(() -> {
      Bundle arguments = this.getArguments();
      return arguments != null ? arguments.getBoolean("ongoing_refresh") : false;
   });
   private final Lazy index$delegate = LazyKt.lazy(() -> {
      Bundle arguments = this.getArguments();
      return arguments != null ? arguments.getInt("position") : 0;
   });
   private final Lazy leadTypes$delegate = LazyKt.lazy(() -> {
      Bundle arguments = this.getArguments();
      String leadsType;
      if (arguments == null || (leadsType = arguments.getString("leads_type")) == null) {
         leadsType = OngoingLeadBaseFilterFragment.getONGOING_TYPE();
      }
      return leadsType;
   });
   private final Lazy emptyState$delegate = LazyKt.lazy(() -> {
      Bundle arguments = this.getArguments();
      String emptyState;
      if (arguments == null || (emptyState = arguments.getString("empty_state")) == null) {
         emptyState = "";
      }
      return emptyState;
   });
   private final Lazy minionId$delegate = LazyKt.lazy(() -> {
      Bundle arguments = this.getArguments();
      String minionId;
      if (arguments == null || (minionId = arguments.getString("minion_id")) == null) {
         minionId = "";
      }
      return minionId;
   });

   @Override
   public void setExtra(Bundle bundle) {
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      super.onCreateView(inflater, container, savedInstanceState);
      this.viewModel = this.createViewModel();
      return inflater.inflate(AppResources.LayoutIds.fragment_lead_listing, container, false);
   }

   public final LeadListingVm createViewModel() {
      LeadListingVmFactory factory = new LeadListingVmFactory(this, ResourceProvider.instance, new ViewProvider2() {
         public LeadListingFragment getFragment() {
            return LeadListingFragment.this;
         }

         @Override
         public int getLayout(Class<? extends ClosableViewModel> model) {
            return LeadCompactItem.class.equals(model) ? AppResources.LayoutIds.item_ongoing_lead_card : (MarginItemModel.class.equals(model) ? AppResources.LayoutIds.item_last_margin : (LeadSummaryItemNewVm.class.equals(model) ? AppResources.LayoutIds.item_lead_summary_new : AppResources.LayoutIds.item_ongoing_lead_card));
         }

         @Override
         public LifecycleOwner getLifecycleOwner() {
            return this.getFragment();
         }
      }, this.getEmptyState(), ChatManagers.instance);
      return ViewModelHelper.getViewModel(this, LeadListingVm.class, factory);
   }

   @Override
   public void onVmInit(CardLeadListOperation.IGetLeadListOperation callBack, int page, long time) {
      (new CardLeadListOperation(page, this.getFilter(), this.getSort(), time, true, false, this.getMinionId())).attachContext(callBack);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      RecyclerView recyclerView = null;
      this.paginatedView = (UCPaginatedList)view.findViewById(AppResources.ViewIds.paginated_list);
      this.insightView = view.findViewById(AppResources.ViewIds.container_insights);
      UCPaginatedList paginatedList = this.paginatedView;
      if (paginatedList != null) {
         recyclerView = paginatedList.getRecyclerViewOnlySpecialNeeds();
      }

      if (recyclerView != null) {
         recyclerView.addItemDecoration(new SpacingDecoration((int)this.getResources().getDimension(AppResources.DimensionIds.card_margin)));
      }

      LeadListingVm vm = this.viewModel;
      if (vm != null) {
         vm.addSubscriber();
      }

      vm = this.viewModel;
      if (vm != null) {
         vm.subscribeUpdates();
      }

   }

   @Override
   public void setUserVisibleHint(boolean isVisibleToUser) {
      super.setUserVisibleHint(isVisibleToUser);
      if (isVisibleToUser && this.isResumed()) {
         UCPaginatedList paginatedList = this.paginatedView;
         if (paginatedList != null) {
            paginatedList.reload(true);
         }

         AnalyticsEventLogger.logValue("ongoing_leads_listing_load_page_loaded", this.getFilter());
      }

   }

   @Override
   public void loadInsightsView(InsightsModel insights) {
      View rootView = this.insightView;
      if (rootView != null) {
         rootView.setVisibility(View.VISIBLE);
      }

      rootView = this.getView();
      TextView tvTitle = rootView != null ? (TextView)rootView.findViewById(AppResources.ViewIds.text_insights_title) : null;
      rootView = this.getView();
      TextView tvDescription = rootView != null ? (TextView)rootView.findViewById(AppResources.ViewIds.text_insights_description) : null;
      rootView = this.getView();
      UCButton btnAction = rootView != null ? (UCButton)rootView.findViewById(AppResources.ViewIds.button_action) : null;
      ErrorLogger.bindTextViews(this.getContext(), "hiring_all", insights, tvTitle, tvDescription);
      if (btnAction != null) {
         btnAction.setVisibility(View.VISIBLE);
      }

      if (btnAction != null) {
         Context context = this.getContext();
         btnAction.setText(context.getString(AppResources.StringIds.insights_mark_hired));
      }

      if (btnAction != null) {
         btnAction.setOnClickListener(v -> {
         });
      }

   }

   @Override
   public void onDestroyView() {
      LeadListingVm vm = this.viewModel;
      if (vm != null) {
         vm.onViewDestroyed();
      }

      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void loadMessageView(String msg) {
      FragmentUtils fragmentUtils = FragmentUtils.INSTANCE;
      if (!fragmentUtils.isFragmentDetached(this)) {
         fragmentUtils.showMessage(this.getContext(), msg);
      }

   }

   @Override
   public void loadCallView(CardActionModel cardActionModel, String requestId, String phoneNumber, boolean providerCalled, boolean numberMasked) {
      FragmentUtils fragmentUtils = FragmentUtils.INSTANCE;
      if (!fragmentUtils.isFragmentDetached(this)) {
         AnalyticsEventLogger.logSectionValueLead("ongoing_leads_listing_call_customer_clicked", this.getFilter(), String.valueOf(cardActionModel.getCustomerId()), requestId);
         this.callCustomerDelegate = new CallCustomerDelegate((AppCompatActivity)this.getActivity(), "ongoing_leads_listing", this);
         CallCustomerDelegate delegate = this.callCustomerDelegate;
         if (delegate != null) {
            delegate.callCustomer(requestId, false);
         }
      }

   }

   @Override
   public void showProgressDialog() {
      super.showProgressDialog();
   }

   @Override
   public void dismissProgressDialog() {
      super.hideProgressDialog();
   }

   @Override
   public void loadChatView(CardActionModel cardActionModel, String requestId, String phoneNumber, boolean providerCalled, boolean numberMasked) {
      FragmentUtils fragmentUtils = FragmentUtils.INSTANCE;
      if (!fragmentUtils.isFragmentDetached(this)) {
         LeadDetailsBuilder.openChat(this.getActivity(), this, "ongoing_lead_page", requestId, new ChatDetailModel(cardActionModel.getType(), false, cardActionModel.getSubtitle()), phoneNumber, null);
      }

   }

   @Override
   public void loadArchiveView(CardActionModel cardActionModel, String requestId, String leadId) {
      FragmentUtils fragmentUtils = FragmentUtils.INSTANCE;
      if (!fragmentUtils.isFragmentDetached(this)) {
         AnalyticsEventLogger.logSectionLead("ongoing_leads_listing_initiate_archivelead_clicked", this.getFilter(), requestId);
         this.archiveLeadDelegate = new ArchiveLeadDelegate(this.getContext(), this);
         ArchiveLeadDelegate delegate = this.archiveLeadDelegate;
         if (delegate != null) {
            delegate.archive(requestId, leadId, new DialogUtils.DialogCallback() {
               @Override
               public void onConfirm() {
                  FragmentUtils utils = FragmentUtils.INSTANCE;
                  if (!utils.isFragmentDetached(LeadListingFragment.this)) {
                     AnalyticsEventLogger.logSectionLead("ongoing_leads_listing_submit_archivelead_dialog_confirmed", cardActionModel.getTitle(), requestId);
                  }

               }

               @Override
               public void onCancel() {
               }

               @Override
               public void onDismiss() {
                  FragmentUtils utils = FragmentUtils.INSTANCE;
                  if (!utils.isFragmentDetached(LeadListingFragment.this)) {
                     AnalyticsEventLogger.logSectionLead("ongoing_leads_listing_submit_archivelead_dialog_dismissed", cardActionModel.getTitle(), requestId);
                  }

               }
            });
         }
      }

   }

   @Override
   public void loadUnarchiveView(CardActionModel cardActionModel, String requestId, String leadId) {
      FragmentUtils fragmentUtils = FragmentUtils.INSTANCE;
      if (!fragmentUtils.isFragmentDetached(this)) {
         AnalyticsEventLogger.logSectionLead("archived_leads_listing_initiate_unarchivelead_clicked", this.getFilter(), requestId);
         this.archiveLeadDelegate = new ArchiveLeadDelegate(this.getContext(), this);
         ArchiveLeadDelegate delegate = this.archiveLeadDelegate;
         if (delegate != null) {
            delegate.unarchive(requestId, leadId, new DialogUtils.DialogCallback() {
               @Override
               public void onConfirm() {
                  FragmentUtils utils = FragmentUtils.INSTANCE;
                  if (!utils.isFragmentDetached(LeadListingFragment.this)) {
                     AnalyticsEventLogger.logSectionLead("archived_leads_listing_submit_unarchivelead_dialog_confirmed", cardActionModel.getTitle(), requestId);
                  }

               }

               @Override
               public void onCancel() {
               }

               @Override
               public void onDismiss() {
                  FragmentUtils utils = FragmentUtils.INSTANCE;
                  if (!utils.isFragmentDetached(LeadListingFragment.this)) {
                     AnalyticsEventLogger.logSectionLead("archived_leads_listing_submit_unarchivelead_dialog_dismissed", cardActionModel.getTitle(), requestId);
                  }

               }
            });
         }
      }

   }

   @Override
   public void loadCardClicked(String requestId, LeadModel leadModel) {
      FragmentUtils fragmentUtils = FragmentUtils.INSTANCE;
      if (!fragmentUtils.isFragmentDetached(this)) {
         AnalyticsEventLogger.logSectionLead("ongoing_leads_listing_open_lead_clicked", this.getFilter(), requestId);
         AppConfigRecord config = SessionManager2.getInstance().getAppConfig();
         String version;
         if (config != null) {
            version = config.getLeadDetailVersion();
         } else {
            version = null;
         }

         if (StringsKt.equals("V3", version, true)) {
            LeadScreenLauncher.openLeadDetailWidgetList(this.getContext(), "ongoing_leads_listing", requestId, leadModel);
         } else {
            LeadScreenLauncher.openTemplateLeadDetailWithLead(this.getContext(), "ongoing_leads_listing", requestId, leadModel);
         }
      }

   }

   @Override
   public void loadScheduledBookingClicked(LeadModel leadModel) {
      Bundle bundle = new Bundle();
      ClickData clickData;
      JsonElement data;
      JsonObject dataObject;
      JsonElement optInElement;
      String optInId;
      if (leadModel != null && (clickData = leadModel.getClickData()) != null && (data = clickData.getData()) != null
              && (dataObject = data.getAsJsonObject()) != null && (optInElement = dataObject.get("opt_in_id")) != null) {
         optInId = optInElement.getAsString();
      } else {
         optInId = null;
      }
      bundle.putString("optInId", optInId);
      Context context = this.getContext();
      if (context != null) {
         ReactIntents.openReactScreenWithParams(context, "sprout_details", "", "", "", bundle);
      }

   }

   @Override
   public void receivedErrorFromAPI() {
      FragmentUtils fragmentUtils = FragmentUtils.INSTANCE;
      if (!fragmentUtils.isFragmentDetached(this)) {
         UCPaginatedList paginatedList = this.paginatedView;
         if (paginatedList != null) {
            paginatedList.reload(false);
         }
      }

   }

   @Override
   public void refreshLocalView() {
      FragmentUtils fragmentUtils = FragmentUtils.INSTANCE;
      if (!fragmentUtils.isFragmentDetached(this)) {
         UCPaginatedList paginatedList = this.paginatedView;
         if (paginatedList != null) {
            paginatedList.reload(true);
         }
      }

   }

   @Override
   public void bindInitializationInPaginatedRecyclerView(IUCPaginatedDatasource dataSource, ViewProvider2 viewProvider, String emptyStateMsg) {
      FragmentUtils fragmentUtils = FragmentUtils.INSTANCE;
      if (!fragmentUtils.isFragmentDetached(this)) {
         UCPaginatedList paginatedList = this.paginatedView;
         UCPaginatedList builder;
         if (paginatedList != null) {
            builder = paginatedList.setItemFactory(new ViewProviderItemFactory(viewProvider));
            if (builder != null) {
               builder = builder.setDataSource(dataSource);
               if (builder != null) {
                  builder = builder.setEmptyStateText(emptyStateMsg);
                  if (builder != null) {
                     builder = builder.setVisibleThreshold(3);
                     if (builder != null) {
                        builder.build();
                     }
                  }
               }
            }
         }

         paginatedList = this.paginatedView;
         if (paginatedList != null) {
            paginatedList.loadFirstPage();
         }
      }

   }

   @Override
   public void bindUpdatedDataInPaginatedRecyclerView(PageState paginatedUpdateModel) {
      FragmentUtils fragmentUtils = FragmentUtils.INSTANCE;
      if (!fragmentUtils.isFragmentDetached(this)) {
         if (paginatedUpdateModel != null) {
            List items = paginatedUpdateModel.getItems();
            if (items != null) {
               UCPaginatedList paginatedList = this.paginatedView;
               if (paginatedList != null) {
                  paginatedList.updateItems(new ArrayList<Object>((Collection)items), paginatedUpdateModel.isLoadMore(), paginatedUpdateModel.isReset(), !paginatedUpdateModel.hasMore());
               }
            }
         }
      }

   }

   @Override
   public void scrollToTop() {
      FragmentUtils fragmentUtils = FragmentUtils.INSTANCE;
      if (!fragmentUtils.isFragmentDetached(this)) {
         if (this.isResumed()) {
            RecyclerView recyclerView = null;
            UCPaginatedList paginatedList = this.paginatedView;
            if (paginatedList != null) {
               recyclerView = paginatedList.getRecyclerViewOnlySpecialNeeds();
            }

            if (recyclerView != null && recyclerView.getAdapter() != null) {
               RecyclerView.Adapter adapter = recyclerView.getAdapter();
               if (adapter.getItemCount() > 0) {
                  recyclerView.smoothScrollToPosition(0);
                  return;
               }

               return;
            }
         }
      }

   }

   @Override
   public void removeSingleLeadView(String requestId) {
      FragmentUtils fragmentUtils = FragmentUtils.INSTANCE;
      if (!fragmentUtils.isFragmentDetached(this)) {
         UCPaginatedList paginatedList = this.paginatedView;
         if (paginatedList != null) {
            paginatedList.removeItem(requestId);
         }
      }

   }

   @Override
   public void loadUpdatesSingleLeadView(String requestId, Object updatedItem) {
      FragmentUtils fragmentUtils = FragmentUtils.INSTANCE;
      if (!fragmentUtils.isFragmentDetached(this)) {
         if (updatedItem != null) {
            UCPaginatedList paginatedList = this.paginatedView;
            if (paginatedList != null) {
               paginatedList.updateItem(requestId, updatedItem);
            }
         }

      }
   }

   @Override
   public Object getObjectFromPaginatedView(String requestId) {
      FragmentUtils fragmentUtils = FragmentUtils.INSTANCE;
      UCPaginatedList paginatedList = this.paginatedView;
      return fragmentUtils.isFragmentDetached(this) ? null : (paginatedList != null ? paginatedList.getItem(requestId) : null);
   }

   @Override
   public void handleLeadCardItemsClick(String leadId, ClickData clickData) {
      if (clickData != null) {
         String action = clickData.getAction();
         if (action != null) {
            AnalyticsEventLogger.logSectionLead("ongoing_leads_listing_lead_card_action_bar_buttons_clicked", action, leadId);
            String value;
            switch(action.hashCode()) {
            case -962590849:
               if (action.equals("direction")) {
                  Double lat = null;
                  JsonElement data = clickData.getData();
                  if (data != null) {
                     JsonObject dataObject = data.getAsJsonObject();
                     if (dataObject != null) {
                        JsonElement latElement = dataObject.get("latitude");
                        if (latElement != null) {
                           lat = latElement.getAsDouble();
                        }
                     }
                  }

                  Double lng = null;
                  data = clickData.getData();
                  if (data != null) {
                     JsonObject dataObject = data.getAsJsonObject();
                     if (dataObject != null) {
                        JsonElement lngElement = dataObject.get("longitude");
                        if (lngElement != null) {
                           lng = lngElement.getAsDouble();
                        }
                     }
                  }

                  if (lat != null) {
                     double latVal = lat.doubleValue();
                     if (lng != null) {
                        double lngVal = lng.doubleValue();
                        AppUtils appUtils = AppUtils.INSTANCE;
                        appUtils.showDirectionsInGoogleMap(this.getContext(), latVal, lngVal);
                     }
                  }
               }
               break;
            case 3045982:
               if (action.equals("call")) {
                  value = null;
                  this.quickCallDelegate = new CallCustomerDelegate((AppCompatActivity)this.getContext(), "ongoing_leads_listing", this);
                  JsonElement data = clickData.getData();
                  if (data != null) {
                     JsonObject dataObject = data.getAsJsonObject();
                     if (dataObject != null) {
                        JsonElement requestIdElement = dataObject.get("request_id");
                        if (requestIdElement != null) {
                           value = requestIdElement.getAsString();
                        }
                     }
                  }

                  CallCustomerDelegate delegate = this.quickCallDelegate;
                  if (delegate != null) {
                     delegate.callCustomer(value, false);
                  }
               }
               break;
            case 951526432:
               if (action.equals("contact")) {
                  value = null;
                  JsonElement data = clickData.getData();
                  if (data != null) {
                     JsonObject dataObject = data.getAsJsonObject();
                     if (dataObject != null) {
                        JsonElement urlElement = dataObject.get("url");
                        if (urlElement != null) {
                           value = urlElement.getAsString();
                        }
                     }
                  }

                  AppNavigator.openUrl(this.getContext(), value, "ongoing listing");
               }
            }
         }
      }

   }

   private final String getFilter() {
      return (String)this.filter$delegate.getValue();
   }

   private final ArrayList<String> getSort() {
      return (ArrayList<String>)this.sort$delegate.getValue();
   }

   private final String getEmptyState() {
      return (String)this.emptyState$delegate.getValue();
   }

   private final String getMinionId() {
      return (String)this.minionId$delegate.getValue();
   }

   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Metadata(mv = {1, 4, 1}, d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002JR\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\b2\u001a\u0010\t\u001a\u0016\u0012\u0004\u0012\u00020\b\u0018\u00010\nj\n\u0012\u0004\u0012\u00020\b\u0018\u0001`\u000b2\u0006\u0010\f\u001a\u00020\r2\b\u0010\u000e\u001a\u0004\u0018\u00010\b2\n\b\u0002\u0010\u000f\u001a\u0004\u0018\u00010\b\u00a8\u0006\u0010", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/templatelisting/LeadListingFragment$Companion;",
      "", "()V", "getInstance", "Landroidx/fragment/app/Fragment;", "position", "", "filter", "", "sort",
      "Ljava/util/ArrayList;", "Lkotlin/collections/ArrayList;", "refresh", "", "emptyStateText", "minionId",
      "base_productionRelease"})
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      public final Fragment getInstance(int position, String filter, ArrayList<String> sort, boolean refresh, String emptyStateText, String minionId) {
         LeadListingFragment fragment = new LeadListingFragment();
         Bundle bundle = new Bundle();
         bundle.putInt("position", position);
         bundle.putString("type", filter);
         bundle.putStringArrayList("sort", sort);
         bundle.putBoolean("refresh", refresh);
         bundle.putString("empty_state", emptyStateText);
         bundle.putString("minion_id", minionId);
         fragment.setArguments(bundle);
         return fragment;
      }
   }
}
