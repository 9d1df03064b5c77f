package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.scopingsurvey;

import analytics.baseClasses.UCBindingFragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.example.AppResources;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.example.DeepLinkRouter;
import com.example.FragmentUtils;
import kotlin.jvm.functions.Function0;
import com.example.IScopingSurvey;
import kotlin.jvm.internal.Intrinsics;
import com.example.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.LeadScreenLauncher;
import com.example.ScopingSurveyVm;
import com.example.ScopingSurveyVmFactory;
import com.example.ListContainerBinding;
import com.example.ViewModelHelper;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.template.TemplateLeadDetailFragment;

import java.util.HashMap;

@Metadata(
   mv = {1, 4, 1},
   d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u001f2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u0004:\u0001\u001fB\u0005\u00a2\u0006\u0002\u0010\u0005J\b\u0010\u0015\u001a\u00020\u0003H\u0016J\u0012\u0010\u0016\u001a\u00020\u00172\b\u0010\u0018\u001a\u0004\u0018\u00010\u0011H\u0016J\u001c\u0010\u0016\u001a\u00020\u00172\b\u0010\u0018\u001a\u0004\u0018\u00010\u00112\b\u0010\u0019\u001a\u0004\u0018\u00010\u0011H\u0016J\u001a\u0010\u001a\u001a\u00020\u00172\u0006\u0010\u001b\u001a\u00020\u001c2\b\u0010\u001d\u001a\u0004\u0018\u00010\u001eH\u0016R\u0014\u0010\u0006\u001a\u00020\u0007X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\tR\u001d\u0010\n\u001a\u0004\u0018\u00010\u000b8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000e\u0010\u000f\u001a\u0004\b\f\u0010\rR\u001d\u0010\u0010\u001a\u0004\u0018\u00010\u00118BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0014\u0010\u000f\u001a\u0004\b\u0012\u0010\u0013\u00a8\u0006 ",
   d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/scopingsurvey/SurveyScopingFragment;", "Lanalytics/baseClasses/UCBindingFragment;", "Lcom/welbevia/provider/welbevia_android_provider/databinding/TemplateSurveyScopingBinding;", "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/scopingsurvey/ScopingSurveyVm;", "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/scopingsurvey/IScopingSurvey;", "()V", "layout", "", "getLayout", "()I", "scopingSurveyQuoteModel", "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/scopingsurvey/ScopingSurveyQuoteModel;", "getScopingSurveyQuoteModel", "()Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/scopingsurvey/ScopingSurveyQuoteModel;", "scopingSurveyQuoteModel$delegate", "Lkotlin/Lazy;", "source", "", "getSource", "()Ljava/lang/String;", "source$delegate", "createViewModel", "loadActionView", "", "key", "url", "onViewCreated", "view", "Landroid/view/View;", "savedInstanceState", "Landroid/os/Bundle;", "Companion", "base_productionRelease"}
)
public final class SurveyScopingFragment extends UCBindingFragment implements IScopingSurvey {
   private final Lazy quoteModelLazy;
   private final Lazy sourceLazy;
   private final int layout;
   private HashMap viewCache30;
   public static final String TAG = "survey_scoping_fragment";
   public static final SurveyScopingFragment.Companion companion = new SurveyScopingFragment.Companion(null);

   public SurveyScopingFragment() {
      // Both arguments are read lazily from the fragment's bundle.
      this.quoteModelLazy = LazyKt.lazy((Function0)new ScopingModelLambda());
      this.sourceLazy = LazyKt.lazy((Function0)new SourceArgLambda());
      this.layout = AppResources.LayoutIds.template_survey_scoping;
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache30;
      if(cache != null) {
         cache.clear();
      }

   }

   @Override
   public View getCachedView(int id) {
      if(this.viewCache30 == null) {
         this.viewCache30 = new HashMap();
      }

      View cached = (View)this.viewCache30.get(Integer.valueOf(id));
      if(cached == null) {
         View root = this.getView();
         if(root == null) {
            return null;
         }
         cached = root.findViewById(id);
         this.viewCache30.put(Integer.valueOf(id), cached);
      }

      return cached;
   }

   @Override
   public ViewModel createViewModel() {
      return this.obtainViewModel();
   }

   @Override
   public int getLayout() {
      return this.layout;
   }

   public ScopingSurveyVm obtainViewModel() {
      return ViewModelHelper.getViewModel(this, ScopingSurveyVm.class, new ScopingSurveyVmFactory(this.getScopingSurveyQuoteModel(), new LayoutProvider(), this));
   }

   private final String getSource() {
      return (String)this.sourceLazy.getValue();
   }

   public final ScopingSurveyQuoteModel getScopingSurveyQuoteModel() {
      return (ScopingSurveyQuoteModel)this.quoteModelLazy.getValue();
   }

   @Override
   public void loadActionLabel(String key, String url) {
      if(!FragmentUtils.DimensionConverter.isFragmentInvalid(this)) {
         if(url != null) {
            LeadScreenLauncher.openTemplateLeadDetail(this.getActivity(), TemplateLeadDetailFragment.companion.getTag(), url);
            return;
         }

      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      RecyclerView recyclerView = ((ListContainerBinding)this.getBinding()).listItem.recyclerView;
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "getBinding().detail.rvDetails");
      recyclerView.setNestedScrollingEnabled(false);
      recyclerView = ((ListContainerBinding)this.getBinding()).recyclerView;
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "getBinding().rvActionDetails");
      recyclerView.setNestedScrollingEnabled(false);
   }

   @Override
   public void loadActionLabel(String key) {
      if(!FragmentUtils.DimensionConverter.isFragmentInvalid(this)) {
         DeepLinkRouter.handleDeepLink(this.getContext(), this.getSource(), key);
      }

   }

   @Metadata(
      mv = {1, 4, 1},
      d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0007R\u0010\u0010\u0003\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u0002\n\0\u00a8\u0006\t",
      d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/scopingsurvey/SurveyScopingFragment$Companion;", "", "()V", "TAG", "", "getInstance", "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/scopingsurvey/SurveyScopingFragment;", "scopingSurveyQuoteModel", "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/scopingsurvey/ScopingSurveyQuoteModel;", "base_productionRelease"}
   )
   public static final class Companion {
      public final SurveyScopingFragment getInstance(ScopingSurveyQuoteModel scopingSurveyQuoteModel) {
         Intrinsics.checkParameterIsNotNull(scopingSurveyQuoteModel, "scopingSurveyQuoteModel");
         SurveyScopingFragment fragment = new SurveyScopingFragment();
         Bundle bundle = new Bundle();
         bundle.putParcelable("survey_scoping_model", (Parcelable)scopingSurveyQuoteModel);
         fragment.setArguments(bundle);
         return fragment;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   @Metadata(
      mv = {1, 4, 1},
      d1 = "\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0002\b\u0002",
      d2 = {"<anonymous>", "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/scopingsurvey/ScopingSurveyQuoteModel;", "invoke"}
   )
   final class ScopingModelLambda extends Lambda implements Function0 {
      ScopingModelLambda() {
         super(0);
      }

      public final ScopingSurveyQuoteModel getQuoteModel() {
         Bundle arguments = SurveyScopingFragment.this.getArguments();
         ScopingSurveyQuoteModel model;
         if(arguments != null) {
            Parcelable parcelable = arguments.getParcelable("survey_scoping_model");
            if(parcelable != null) {
               model = (ScopingSurveyQuoteModel)parcelable;
               return model;
            }
         }

         model = null;
         return model;
      }

      @Override
      public Object invoke() {
         return this.getQuoteModel();
      }
   }

   @Metadata(
      mv = {1, 4, 1},
      d1 = "\0\b\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0002\b\u0002",
      d2 = {"<anonymous>", "", "invoke"}
   )
   final class SourceArgLambda extends Lambda implements Function0 {
      SourceArgLambda() {
         super(0);
      }

      @Override
      public Object invoke() {
         return this.getSourceArgument();
      }

      public final String getSourceArgument() {
         Bundle arguments = SurveyScopingFragment.this.getArguments();
         return arguments != null?arguments.getString("source"):null;
      }
   }
}
