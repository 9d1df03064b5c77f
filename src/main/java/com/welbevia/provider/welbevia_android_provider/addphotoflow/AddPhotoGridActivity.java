package com.welbevia.provider.welbevia_android_provider.addphotoflow;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.LokiFooterHeaderBinding;
import com.example.AddPhotoGridActivityVM;
import com.example.AddPhotoGridAdapter;
import com.example.AnalyticsEventLogger;
import com.example.AppResources;
import com.example.CameraEvent;
import com.example.CameraEventManager;
import com.example.LeadScreenLauncher;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.IGenericVdlBottomSheetClickListener;
import com.example.OptionFragmentListener;
import com.example.IPhotoGridClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.LeadDataSaver;
import com.example.LokiToast;
import com.example.Metadata;
import kotlin.Pair;
import com.example.UCApiError;
import com.example.UCBindingActivity;
import com.example.UCLiveData;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonElement;
import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.provider.welbevia_android_provider.addphotoflow.addphotooptionflow.AddPhotoGridOptionBottomSheet;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheet;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;
import com.welbevia.provider.welbevia_android_provider.widgetSection.list.WidgetListActivity;
import com.welbevia.provider.welbevia_android_provider.widgetSection.models.WidgetConfig;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u00a4\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u0006\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\n\u0018\0 J2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u00042\u00020\u00052\u00020\u0006:\u0001JB\u0005\u00a2\u0006\u0002\u0010\u0007J\b\u0010\u001d\u001a\u00020\u0003H\u0016J\u0010\u0010\u001e\u001a\u00020\u001f2\u0006\u0010 \u001a\u00020!H\u0002J\u0010\u0010\"\u001a\u00020#2\u0006\u0010$\u001a\u00020%H\u0002J\u001a\u0010&\u001a\u00020#2\u0006\u0010'\u001a\u00020(2\b\u0010)\u001a\u0004\u0018\u00010*H\u0002J\u0010\u0010+\u001a\u00020#2\u0006\u0010,\u001a\u00020-H\u0002J\"\u0010.\u001a\u00020#2\u0006\u0010/\u001a\u00020\f2\u0006\u00100\u001a\u00020\f2\b\u00101\u001a\u0004\u0018\u000102H\u0014J\u0010\u00103\u001a\u00020#2\u0006\u00104\u001a\u00020%H\u0016J\b\u00105\u001a\u00020#H\u0016J\"\u00106\u001a\u00020#2\u0006\u0010'\u001a\u00020(2\u0006\u00107\u001a\u00020\u00162\b\u0010)\u001a\u0004\u0018\u00010*H\u0016J\u0010\u00108\u001a\u00020#2\u0006\u00109\u001a\u00020:H\u0016J\u0012\u0010;\u001a\u00020#2\b\u0010<\u001a\u0004\u0018\u00010=H\u0014J\b\u0010>\u001a\u00020#H\u0014J\b\u0010?\u001a\u00020#H\u0016J \u0010@\u001a\u00020#2\u0006\u0010'\u001a\u00020A2\u0006\u00107\u001a\u00020\u00162\u0006\u0010)\u001a\u00020*H\u0016J\"\u0010B\u001a\u00020#2\u0006\u0010'\u001a\u00020(2\u0006\u00107\u001a\u00020\u00162\b\u0010)\u001a\u0004\u0018\u00010*H\u0016J\b\u0010C\u001a\u00020#H\u0016J\u0010\u0010D\u001a\u00020#2\u0006\u0010$\u001a\u00020%H\u0002J\u0012\u0010E\u001a\u00020#2\b\u0010F\u001a\u0004\u0018\u00010\u0016H\u0016J\b\u0010G\u001a\u00020#H\u0002J\b\u0010H\u001a\u00020#H\u0002J\u0010\u0010I\u001a\u00020#2\b\u0010\u001b\u001a\u0004\u0018\u00010\u001cR\u0014\u0010\b\u001a\b\u0012\u0004\u0012\u00020\n0\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u000b\u001a\u00020\f8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\r\u0010\u000eR\u0010\u0010\u000f\u001a\u0004\u0018\u00010\u0010X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0011\u001a\u0004\u0018\u00010\u0012X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0013\u001a\u0004\u0018\u00010\u0014X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010\u0015\u001a\u00020\u00168BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0019\u0010\u001a\u001a\u0004\b\u0017\u0010\u0018R\u0010\u0010\u001b\u001a\u0004\u0018\u00010\u001cX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006K", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/addphotoflow/AddPhotoGridActivity;",
        "Lanalytics/baseClasses/UCBindingActivity;",
        "Lcom/welbevia/provider/welbevia_android_provider/databinding/ActivityAddPhotoGridBinding;",
        "Lcom/welbevia/provider/welbevia_android_provider/addphotoflow/AddPhotoGridActivityVM;",
        "Lcom/welbevia/provider/welbevia_android_provider/addphotoflow/IPhotoGridClickListener;",
        "Lcom/welbevia/provider/welbevia_android_provider/genericfragments/vdlfragment/IOptionFragmentListener;",
        "Lcom/welbevia/provider/welbevia_android_provider/genericfragments/vdlfragment/IGenericVdlBottomSheetClickListener;",
        "()V", "cameraEventObserver", "Landroidx/lifecycle/Observer;",
        "Lcom/welbevia/provider/welbevia_android_provider/cameraflow/CameraEvent;", "layout", "", "getLayout", "()I",
        "optionBottomSheet",
        "Lcom/welbevia/provider/welbevia_android_provider/addphotoflow/addphotooptionflow/AddPhotoGridOptionBottomSheet;",
        "recyclerViewAdapter", "Lcom/welbevia/provider/welbevia_android_provider/addphotoflow/AddPhotoGridAdapter;",
        "recyclerViewPhotoGrid", "Landroidx/recyclerview/widget/RecyclerView;", "requestId", "", "getRequestId",
        "()Ljava/lang/String;", "requestId$delegate", "Lkotlin/Lazy;", "widgetConfig",
        "Lcom/welbevia/provider/welbevia_android_provider/widgetSection/models/WidgetConfig;", "createViewModel",
        "getChangeInUploadProgress", "", "imageArray", "Lorg/json/JSONArray;", "handleAddPhotoClick", "",
        "photoGridItem", "Lcom/welbevia/provider/welbevia_android_provider/addphotoflow/AddPhotoGridItem;",
        "handleBsAction", "bottomSheet",
        "Lcom/welbevia/provider/welbevia_android_provider/genericfragments/vdlfragment/GenericVDLBottomSheet;",
        "clickData", "Lcom/welbevia/designcomponents/genericModels/ClickData;", "navigateToOptionsBottomSheet",
        "addPhotoGridItemOption",
        "Lcom/welbevia/provider/welbevia_android_provider/addphotoflow/AddPhotoGridItemOption;", "onActivityResult",
        "requestCode", "resultCode", "data", "Landroid/content/Intent;", "onAddElementClicked", "addPhotoGridItem",
        "onBackPressed", "onBottomSheetButtonClicked", "tag", "onCounterValueChange", "value", "", "onCreate",
        "savedInstanceState", "Landroid/os/Bundle;", "onDestroy", "onDismiss", "onOptionClicked",
        "Lcom/google/android/material/bottomsheet/BottomSheetDialogFragment;", "onTimerFinished", "parseIntent",
        "routeToCamera", "sendAnalyticsOnCreate", "source", "setObservers", "setUpViews", "showInstructionScreen",
        "Companion", "base_productionRelease"})
public final class AddPhotoGridActivity extends UCBindingActivity implements IPhotoGridClickListener, OptionFragmentListener, IGenericVdlBottomSheetClickListener {
   public static final AddPhotoGridActivity.Companion Companion = new AddPhotoGridActivity.Companion(null);
   private WidgetConfig widgetConfig;
   private RecyclerView recyclerViewPhotoGrid;
   private AddPhotoGridAdapter recyclerViewAdapter;
   private AddPhotoGridOptionBottomSheet optionBottomSheet;
   private HashMap viewCache;
   private final Lazy requestIdDelegate;
   private final Observer<CameraEvent> cameraEventObserver;

   @Override
   public int getLayout() {
      return AppResources.LayoutIds.activity_add_photo_grid;
   }

   @Override
   public AddPhotoGridActivityVM createViewModel() {
      return (new ViewModelProvider(this)).get(AddPhotoGridActivityVM.class);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.parseIntent();
      this.setUpViews();
      ((AddPhotoGridActivityVM)this.getViewModel()).setWidgetConfig(this.widgetConfig);
      this.setObservers();
      this.setSupportActionBar(((LokiFooterHeaderBinding)this.getBinding()).pageHeader.getToolBar());
   }

   private final void setObservers() {
      UCLiveData<AddPhotoGridModel, UCApiError> photoGridLiveData = ((AddPhotoGridActivityVM)this.getViewModel()).getPhotoGridLiveData();
      LifecycleOwner owner = this;
      photoGridLiveData.observeSuccess(owner, new Observer() {
         @Override
         public void onChanged(Object value) {
            this.onModelLoaded((AddPhotoGridModel)value);
         }

         public final void onModelLoaded(AddPhotoGridModel model) {
            AnalyticsEventLogger.logSectionValue("add_photo_grid_page_add_photo_grid_loaded", "success", AddPhotoGridActivity.this.getRequestId());
            ((AddPhotoGridActivityVM)AddPhotoGridActivity.this.getViewModel()).getLoadingLiveData().setValue(false);
            ((AddPhotoGridActivityVM)AddPhotoGridActivity.this.getViewModel()).getTitleLiveData().setValue(model.getTitle());
            ((AddPhotoGridActivityVM)AddPhotoGridActivity.this.getViewModel()).getSubtitleLiveData().setValue(model.getSubtitle());
            ((AddPhotoGridActivityVM)AddPhotoGridActivity.this.getViewModel()).setCurrentItem(model.getCurrentItem());
            ((AddPhotoGridActivityVM)AddPhotoGridActivity.this.getViewModel()).getPhotoItemsLiveData().setValue(model.getPhotoItems());
            ((AddPhotoGridActivityVM)AddPhotoGridActivity.this.getViewModel()).refreshState();
            ((AddPhotoGridActivityVM)AddPhotoGridActivity.this.getViewModel()).setDisplayFlags(model.getDisplayFlags());
            ((AddPhotoGridActivityVM)AddPhotoGridActivity.this.getViewModel()).setHeaderText(model.getHeaderText());
         }
      });
      ((AddPhotoGridActivityVM)this.getViewModel()).getPhotoGridLiveData().observeError(owner, new Observer() {
         @Override
         public void onChanged(Object value) {
            this.onModelError((UCApiError)value);
         }

         public final void onModelError(UCApiError error) {
            AnalyticsEventLogger.logSectionValue("add_photo_grid_page_add_photo_grid_loaded", "error", AddPhotoGridActivity.this.getRequestId());
            ((AddPhotoGridActivityVM)AddPhotoGridActivity.this.getViewModel()).getLoadingLiveData().setValue(false);
         }
      });
      ((LiveData)((AddPhotoGridActivityVM)this.getViewModel()).getLoadingLiveData()).observe(owner, new Observer() {
         @Override
         public final void onChanged(Object value) {
            Boolean isLoading = (Boolean)value;
            if (isLoading) {
               AddPhotoGridActivity.this.showProgress();
            } else {
               AddPhotoGridActivity.this.hideProgress();
            }

         }
      });
      ((LiveData)((AddPhotoGridActivityVM)this.getViewModel()).getSelectedOptionLiveData()).observe(owner, new Observer() {
         @Override
         public final void onChanged(Object value) {
            AddPhotoGridItemOption option = (AddPhotoGridItemOption)value;
            AddPhotoGridActivity activity = AddPhotoGridActivity.this;
            activity.navigateToOptionsBottomSheet(option);
         }
      });
      ((LiveData)((AddPhotoGridActivityVM)this.getViewModel()).getCameraRequestLiveData()).observe(owner, new Observer() {
         @Override
         public final void onChanged(Object value) {
            try {
               AddPhotoGridItem item = (AddPhotoGridItem)value;
               JSONObject analyticsMap = item.getOption().getAnalyticsJson();
               analyticsMap.put("image_group", item.getImageGroup());
               analyticsMap.put("image_meta_data", item.getMetaData().toString());
               AnalyticsEventLogger.logSectionValue("add_photo_grid_page_add_photo_grid_open_camera_loaded", analyticsMap.toString(), AddPhotoGridActivity.this.getRequestId());
               AddPhotoGridActivity activity = AddPhotoGridActivity.this;
               activity.handleAddPhotoClick(item);
            } catch (Throwable thrown) {
               throw AddPhotoGridActivity.sneakyThrow(thrown);
            }
         }
      });
      ((LiveData)((AddPhotoGridActivityVM)this.getViewModel()).getPhotoItemsLiveData()).observe(owner, new Observer() {
         @Override
         public final void onChanged(Object value) {
            List items = (List)value;
            AddPhotoGridAdapter adapter = AddPhotoGridActivity.this.recyclerViewAdapter;
            if (adapter != null) {
               adapter.submitData(items);
            }

         }
      });
      ((LiveData)((AddPhotoGridActivityVM)this.getViewModel()).getChangedPositionLiveData()).observe(owner, new Observer() {
         @Override
         public final void onChanged(Object value) {
            Integer position = (Integer)value;
            AddPhotoGridAdapter adapter = AddPhotoGridActivity.this.recyclerViewAdapter;
            if (adapter != null) {
               adapter.notifyItemChanged(position.intValue());
            }

         }
      });
      ((LiveData)((AddPhotoGridActivityVM)this.getViewModel()).getNoImageSheetLiveData()).observe(owner, new Observer() {
         @Override
         public final void onChanged(Object value) {
            GenericVDLBottomSheetModel model = (GenericVDLBottomSheetModel)value;
            GenericVDLBottomSheet.Companion.newInstance("no_image_tag", model).show(AddPhotoGridActivity.this.getSupportFragmentManager(), "no_image_tag");
         }
      });
      ((LiveData)((AddPhotoGridActivityVM)this.getViewModel()).getResultLiveData()).observe(owner, new Observer() {
         @Override
         public final void onChanged(Object value) {
            JSONArray imageArray = (JSONArray)value;
            AddPhotoGridActivity activity = AddPhotoGridActivity.this;
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image_array", imageArray.toString());
            resultIntent.putExtra("change_in_progress", AddPhotoGridActivity.this.getChangeInUploadProgress(imageArray));
            activity.setResult(-1, resultIntent);
            AddPhotoGridActivity.this.finish();
         }
      });
      ((LiveData)((AddPhotoGridActivityVM)this.getViewModel()).getSnackbarLiveData()).observe(owner, new Observer() {
         @Override
         public final void onChanged(Object value) {
            Pair message = (Pair)value;
            if ((Boolean)message.getFirst()) {
               LokiToast.makeText(AddPhotoGridActivity.this, (String)message.getSecond(), 1, "icon_warning", "danger_base").show();
            } else {
               // Leaves the icon argument at its default value
               LokiToast.makeText$default(AddPhotoGridActivity.this, (String)message.getSecond(), 1, null, "success_base", 8, null).show();
            }

         }
      });
      ((LiveData)((AddPhotoGridActivityVM)this.getViewModel()).getSubmitLiveData()).observe(owner, new Observer() {
         @Override
         public final void onChanged(Object value) {
            AnalyticsEventLogger.logSectionValue("add_photo_grid_page_add_photo_grid_submit_clicked", (String)value, AddPhotoGridActivity.this.getRequestId());
         }
      });
      CameraEventManager.INSTANCE.getMutableEventLiveData().observeForever(this.cameraEventObserver);
   }

   private final boolean getChangeInUploadProgress(JSONArray imageArray) {
      return !Intrinsics.areEqual((Object)Float.valueOf(imageArray.length()), (Object)(Float)((AddPhotoGridActivityVM)this.getViewModel()).getCounterValueLiveData().getValue());
   }

   @Override
   public void onDestroy() {
      CameraEventManager.INSTANCE.getMutableEventLiveData().removeObserver(this.cameraEventObserver);
      super.onDestroy();
   }

   private final void handleAddPhotoClick(AddPhotoGridItem photoGridItem) {
      WidgetConfig config = photoGridItem.getOption().getWidgetConfig();
      if (config != null) {
         LeadDataSaver.Companion.getInstance().setCurrentAddPhotoItem(photoGridItem);
         this.showInstructionScreen(config);
      } else {
         this.routeToCamera(photoGridItem);
      }

   }

   public final void showInstructionScreen(WidgetConfig widgetConfig) {
      if (widgetConfig != null && widgetConfig.getEndPoint() != null) {
         Intent preScreenIntent = new Intent(this.getContext(), WidgetListActivity.class);
         preScreenIntent.putExtra("sectionType", widgetConfig.getEndPoint());
         preScreenIntent.putExtra("queryParams", widgetConfig.getQueryParams() == null ? "" : String.valueOf(widgetConfig.getQueryParams()));
         preScreenIntent.putExtra("no_toolbar", false);
         this.startActivityForResult(preScreenIntent, 1006);
      }

   }

   private final void routeToCamera(AddPhotoGridItem photoGridItem) {
      Activity activity = this;
      String requestId = this.getRequestId();
      String title = photoGridItem.getOption().getTitle();
      String subtitle = photoGridItem.getOption().getSubtitle();
      String description = photoGridItem.getOption().getDescription();
      String hint = photoGridItem.getOption().getHint();
      String docType = photoGridItem.getOption().getDocType();
      String imageGroup = photoGridItem.getImageGroup();
      int maxPhotos = photoGridItem.getOption().getMaxPhotos();
      boolean hasMaxPhotos = photoGridItem.getOption().getMaxPhotos() > 0;
      String cameraMode = photoGridItem.getOption().getCameraMode();
      String categoryLabel = photoGridItem.getOption().getCategoryLabel();
      LeadScreenLauncher.openCameraForAction(activity, null, 7890, requestId, true, "", title, subtitle, description, hint, docType, imageGroup, maxPhotos, hasMaxPhotos, cameraMode, "", categoryLabel == null ? "" : categoryLabel,
              photoGridItem.getOption().isRequired(), photoGridItem.getOption().getFlatCardModel(), photoGridItem.getOption().getAnalyticsTag(), Long.valueOf(photoGridItem.getOption().getStartTimeMillis()), Long.valueOf(photoGridItem.getOption().getEndTimeMillis()));
   }

   private final void navigateToOptionsBottomSheet(AddPhotoGridItemOption addPhotoGridItemOption) {
      AddPhotoGridItem currentItem = ((AddPhotoGridActivityVM)this.getViewModel()).getCurrentItem();
      JsonElement metaData;
      String metaDataString;
      if (currentItem != null && (metaData = currentItem.getMetaData()) != null) {
         metaDataString = metaData.toString();
      } else {
         metaDataString = null;
      }

      AnalyticsEventLogger.logSectionValue("add_photo_grid_page_options_add_photo_grid_loaded", metaDataString, this.getRequestId());
      this.optionBottomSheet = AddPhotoGridOptionBottomSheet.Companion.getInstance(addPhotoGridItemOption);
      AddPhotoGridOptionBottomSheet sheet = this.optionBottomSheet;
      if (sheet != null) {
         sheet.show(this.getSupportFragmentManager(), "");
      }

   }

   private final void setUpViews() {
      this.recyclerViewPhotoGrid = (RecyclerView)this.findViewById(AppResources.ViewIds.recycler_view_photo_grid);
      RecyclerView recyclerView = this.recyclerViewPhotoGrid;
      if (recyclerView != null) {
         recyclerView.setLayoutManager(new LinearLayoutManager(this));
      }

      this.recyclerViewAdapter = new AddPhotoGridAdapter(null, this);
      recyclerView = this.recyclerViewPhotoGrid;
      if (recyclerView != null) {
         recyclerView.setAdapter(this.recyclerViewAdapter);
      }

   }

   @Override
   public void parseIntent() {
      this.widgetConfig = (WidgetConfig)this.getIntent().getParcelableExtra("widget_config");
   }

   @Override
   public void sendAnalyticsOnCreate(String source) {
      AnalyticsEventLogger.logSourceLead("add_photo_grid_page_add_photo_grid_opened", source == null ? "" : source, this.getRequestId());
   }

   @Override
   public void onDismiss() {
      this.optionBottomSheet = null;
   }

   @Override
   public void onAddElementClicked(AddPhotoGridItem addPhotoGridItem) {
      ((AddPhotoGridActivityVM)this.getViewModel()).onAddPhotoItemClicked(addPhotoGridItem);
   }

   @Override
   public void onOptionClicked(BottomSheetDialogFragment bottomSheet, String tag, ClickData clickData) {
      String clickDataString = clickData.toString();
      AddPhotoGridItem currentItem = ((AddPhotoGridActivityVM)this.getViewModel()).getCurrentItem();
      JsonElement metaData;
      String metaDataString;
      if (currentItem != null && (metaData = currentItem.getMetaData()) != null) {
         metaDataString = metaData.toString();
      } else {
         metaDataString = null;
      }

      AnalyticsEventLogger.logSectionValueLead("add_photo_grid_page_options_add_photo_grid_clicked", clickDataString, metaDataString, this.getRequestId());
      ((AddPhotoGridActivityVM)this.getViewModel()).handleOptionClick(clickData);
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      try {
         super.onActivityResult(requestCode, resultCode, data);
         AddPhotoGridOptionBottomSheet sheet = this.optionBottomSheet;
         if (sheet != null) {
            sheet.dismissAllowingStateLoss();
         }

         if (resultCode == -1) {
            if (requestCode == 7890) {
               JSONObject analyticsData = new JSONObject();
               String uploadedImageUrl;
               if (data == null || (uploadedImageUrl = data.getStringExtra("uploaded_img_url")) == null) {
                  uploadedImageUrl = "";
               }

               analyticsData.put("uploaded_img_url", uploadedImageUrl);
               AddPhotoGridItem currentItem = ((AddPhotoGridActivityVM)this.getViewModel()).getCurrentItem();
               JsonElement metaData;
               String metaDataString;
               if (currentItem == null || (metaData = currentItem.getMetaData()) == null || (metaDataString = metaData.toString()) == null) {
                  metaDataString = "";
               }

               analyticsData.put("image_meta_data", metaDataString);
               AnalyticsEventLogger.logSectionValue("add_photo_grid_page_add_photo_grid_camera_result_loaded", analyticsData.toString(), this.getRequestId());
               AddPhotoGridActivityVM viewModel = (AddPhotoGridActivityVM)this.getViewModel();
               String imageUrl = "";
               if (data != null) {
                  String extraUrl = data.getStringExtra("uploaded_img_url");
                  if (extraUrl != null) {
                     imageUrl = extraUrl;
                  }
               }

               viewModel.uploadImage(imageUrl, data != null ? data.getData() : null);
            } else if (requestCode == 1006) {
               AddPhotoGridItem savedItem = LeadDataSaver.Companion.getInstance().getCurrentAddPhotoItem();
               if (savedItem != null) {
                  this.routeToCamera(savedItem);
                  LeadDataSaver.Companion.getInstance().setCurrentAddPhotoItem(null);
               }
            }
         } else {
            ((AddPhotoGridActivityVM)this.getViewModel()).setCurrentItem(null);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }

   }

   @Override
   public void onBottomSheetButtonClicked(GenericVDLBottomSheet bottomSheet, String tag, ClickData data) {
      this.handleBsAction(bottomSheet, data);
   }

   @Override
   public void onTimerFinished(GenericVDLBottomSheet bottomSheet, String tag, ClickData data) {
      this.handleBsAction(bottomSheet, data);
   }

   private final void handleBsAction(GenericVDLBottomSheet bottomSheet, ClickData data) {
      if (data == null) {
         return;
      }
      String action = data.getAction();
      if (action != null) {
         switch (action) {
            case "cancel":
               bottomSheet.dismissAllowingStateLoss();
               break;
            case "confirm_no_entity": {
               bottomSheet.dismissAllowingStateLoss();
               AddPhotoGridOptionBottomSheet sheet = this.optionBottomSheet;
               if (sheet != null) {
                  sheet.dismissAllowingStateLoss();
               }

               // Uploads an empty url, leaving the second argument at its default value
               AddPhotoGridActivityVM.uploadImage$default((AddPhotoGridActivityVM)this.getViewModel(), "", null, 2, null);
               break;
            }
            case "click_photo":
               ((AddPhotoGridActivityVM)this.getViewModel()).onPhotoClickData(data);
               break;
            case "confirm_back":
               bottomSheet.dismissAllowingStateLoss();
               this.setResult(0);
               this.finish();
               break;
            default:
               break;
         }
      }
   }

   @Override
   public void onBackPressed() {
      if (!((AddPhotoGridActivityVM)this.getViewModel()).isInProgress()) {
         super.onBackPressed();
      }

   }

   private final String getRequestId() {
      return (String)this.requestIdDelegate.getValue();
   }

   @Override
   public View findViewCached(int viewId) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(viewId);
      if (view == null) {
         view = this.findViewById(viewId);
         this.viewCache.put(viewId, view);
      }

      return view;
   }

   @Override
   public void onCounterValueChange(double value) {
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   public AddPhotoGridActivity() {
      this.requestIdDelegate = LazyKt.lazy((Function0)(new Function0() {
         @Override
         public final String invoke() {
            String requestId = AddPhotoGridActivity.this.getIntent().getStringExtra("request_id");
            return requestId == null ? "" : requestId;
         }
      }));
      this.cameraEventObserver = new Observer() {
         @Override
         public void onChanged(Object value) {
            this.onCameraEvent((CameraEvent)value);
         }

         public final void onCameraEvent(CameraEvent event) {
            try {
               if (Intrinsics.areEqual((Object)event.getAction(), (Object)"upload_start")) {
                  JSONObject analyticsMap = event.getPayload();
                  AddPhotoGridItem currentItem = ((AddPhotoGridActivityVM)AddPhotoGridActivity.this.getViewModel()).getCurrentItem();
                  JsonElement metaData;
                  String metaDataString;
                  if (currentItem == null || (metaData = currentItem.getMetaData()) == null || (metaDataString = metaData.toString()) == null) {
                     metaDataString = "";
                  }

                  analyticsMap.put("image_meta_data", metaDataString);
                  AnalyticsEventLogger.logSectionValue("add_photo_grid_page_add_photo_grid_upload_photo_started", analyticsMap.toString(), AddPhotoGridActivity.this.getRequestId());
               } else if (Intrinsics.areEqual((Object)event.getAction(), (Object)"upload_complete")) {
                  String status = event.getPayload().optString("status");
                  JSONObject analyticsMap = event.getPayload();
                  String metaDataString = "";
                  AddPhotoGridItem currentItem = ((AddPhotoGridActivityVM)AddPhotoGridActivity.this.getViewModel()).getCurrentItem();
                  if (currentItem != null) {
                     JsonElement metaData = currentItem.getMetaData();
                     if (metaData != null) {
                        String metaDataText = metaData.toString();
                        if (metaDataText != null) {
                           metaDataString = metaDataText;
                        }
                     }
                  }

                  analyticsMap.put("image_meta_data", metaDataString);
                  AnalyticsEventLogger.logSectionValueLead("add_photo_grid_page_add_photo_grid_upload_photo_completed", status, analyticsMap.toString(), AddPhotoGridActivity.this.getRequestId());
               }
            } catch (Throwable thrown) {
               throw AddPhotoGridActivity.sneakyThrow(thrown);
            }

         }
      };
   }

   @Metadata(mv = {1, 4, 1}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0007", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/addphotoflow/AddPhotoGridActivity$Companion;",
           "", "()V", "REQUEST_CODE_INSTRUCTION_SCREEN", "", "WIDGET_CONFIG", "", "base_productionRelease"})
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
