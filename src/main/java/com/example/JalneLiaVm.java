package com.example;

import kotlin.text.StringsKt;

import android.text.Editable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import jalneLia.JalneLiaActivity;
import jalneLia.model.ImageModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Metadata(mv = {1, 4, 1}, d1 = "\0j\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u00012\u00020\u0002B#\u0012\b\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0004\u0012\b\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\u0002\u0010\bJ\u0010\u0010\u000f\u001a\u00020\u00102\b\u0010\u0011\u001a\u0004\u0018\u00010\u0012J0\u0010\u0013\u001a\u0004\u0018\u00010\u00122\b\u0010\u0014\u001a\u0004\u0018\u00010\u00042\u001a\u0010\u0015\u001a\u0016\u0012\u0004\u0012\u00020\u0012\u0018\u00010\u0016j\n\u0012\u0004\u0012\u00020\u0012\u0018\u0001`\u0017H\u0002J$\u0010\u0018\u001a\u00020\u00192\u001a\u0010\u001a\u001a\u0016\u0012\u0004\u0012\u00020\u0012\u0018\u00010\u0016j\n\u0012\u0004\u0012\u00020\u0012\u0018\u0001`\u0017H\u0002J\n\u0010\u001b\u001a\u0004\u0018\u00010\u0004H\u0002J\b\u0010\u001c\u001a\u00020\u0019H\u0002J\b\u0010\u001d\u001a\u00020\u001eH\u0002J\u0006\u0010\u001f\u001a\u00020 J\u0006\u0010!\u001a\u00020\u0010J\u0006\u0010\"\u001a\u00020\u0010J\u0012\u0010#\u001a\u00020\u00102\b\u0010$\u001a\u0004\u0018\u00010%H\u0016J\u0010\u0010&\u001a\u00020\u00102\u0006\u0010'\u001a\u00020\u001eH\u0016J\u0006\u0010(\u001a\u00020\u0010J\u0010\u0010)\u001a\u00020\u00102\b\u0010\u0014\u001a\u0004\u0018\u00010\u0004J\u001a\u0010*\u001a\u00020\u00102\b\u0010\u0011\u001a\u0004\u0018\u00010\u00122\b\u0010+\u001a\u0004\u0018\u00010,J\u001c\u0010-\u001a\u00020\u00102\b\u0010\u0011\u001a\u0004\u0018\u00010\u00122\b\u0010+\u001a\u0004\u0018\u00010,H\u0002J\u0006\u0010.\u001a\u00020\u0010J\u000e\u0010/\u001a\u00020\u00102\u0006\u00100\u001a\u000201R\u0010\u0010\u0006\u001a\u0004\u0018\u00010\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001c\u0010\t\u001a\u0004\u0018\u00010\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u00062", d2 = {"LorderRefundHelpCentre/JalneLiaVm;", "Landroidx/lifecycle/ViewModel;", "LorderRefundHelpCentre/api/SubmitRefundRequestOperation$ISubmitRefundRequestOperation;", "orderId", "", "refundType", "mIJalneLiaScreen", "LorderRefundHelpCentre/IJalneLiaScreen;", "(Ljava/lang/String;Ljava/lang/String;LorderRefundHelpCentre/IJalneLiaScreen;)V", "mJalneLiaDataManager", "LorderRefundHelpCentre/JalneLiaDataManager;", "getMJalneLiaDataManager", "()LorderRefundHelpCentre/JalneLiaDataManager;", "setMJalneLiaDataManager", "(LorderRefundHelpCentre/JalneLiaDataManager;)V", "clickAndUploadImage", "", "itemModel", "LorderRefundHelpCentre/model/selectItemModels/ItemModel;", "getItemModelFromList", "itemId", "itemList", "Ljava/util/ArrayList;", "Lkotlin/collections/ArrayList;", "getItemsJsonArray", "Lorg/json/JSONArray;", "list", "getReturnType", "getSelectedItemsJsonArray", "getSubmitRequestBody", "Lorg/json/JSONObject;", "isDetailsAddedForAllItemsInAddDetailScreen", "", "loadAddDetailFragment", "loadSelectRefundTypeFragment", "onErrorSubmitRefundRequestOperation", "error", "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;", "onSuccessSubmitRefundRequestOperation", "data", "submitRefundRequest", "updateAddDetailScreenModelFromSelectItemScreen", "updateImageModel", "imageModel", "LorderRefundHelpCentre/model/ImageModel;", "updateImageModelInAddDetailScreen", "updateSelectItemsScreenModel", "updateSelectRefundTypeScreenModel", "updatedRefundModel", "LorderRefundHelpCentre/model/selectRefundModels/RefundModel;", "base_productionRelease"})
public final class JalneLiaVm extends ViewModel implements SubmitRefundRequestOperation.ISubmitRefundRequestOperation {
   private JalneLiaDataManager mJalneLiaDataManager;
   private final IJalneLiaScreen mIJalneLiaScreen;
   private final String orderId;
   private final String refundType;

   public JalneLiaVm(String orderId, String refundType, IJalneLiaScreen mIJalneLiaScreen) {
      this.mIJalneLiaScreen = mIJalneLiaScreen;
      this.orderId = orderId;
      this.refundType = refundType;
      if(this.orderId != null) {
         this.mJalneLiaDataManager = new JalneLiaDataManager(this.orderId, this.refundType);
      }

   }

   public final JalneLiaDataManager getMJalneLiaDataManager() {
      return this.mJalneLiaDataManager;
   }

   public final void updateSelectItemsScreenModel() {
      JalneLiaDataManager dataManager = this.mJalneLiaDataManager;
      if(dataManager != null) {
         MutableLiveData<SelectItemScreenModel> liveData = dataManager.getSelectItemLiveData();
         SelectItemScreenModel screenModel;
         if(liveData != null) {
            screenModel = liveData.getValue();
         } else {
            screenModel = null;
         }

         dataManager.updateSelectItemScreenModel(screenModel);
      }

   }

   public final void updateAddDetailScreenModelFromSelectItemScreen(String itemId) {
      JalneLiaDataManager dataManager = this.mJalneLiaDataManager;
      MutableLiveData<SelectItemScreenModel> selectItemLiveData;
      SelectItemScreenModel selectItemScreenModel;
      if(dataManager != null && (selectItemLiveData = dataManager.getSelectItemLiveData()) != null) {
         selectItemScreenModel = selectItemLiveData.getValue();
      } else {
         selectItemScreenModel = null;
      }

      JalneLiaDataManager addDetailDataManager = this.mJalneLiaDataManager;
      MutableLiveData<AddDetailScreenModel> addDetailLiveData;
      AddDetailScreenModel addDetailScreenModel;
      if(addDetailDataManager != null && (addDetailLiveData = addDetailDataManager.getAddDetailLiveData()) != null) {
         addDetailScreenModel = addDetailLiveData.getValue();
      } else {
         addDetailScreenModel = null;
      }

      ItemModel selectedItem = this.getItemModelFromList(itemId, selectItemScreenModel != null ? selectItemScreenModel.getItems() : null);
      ItemModel addedItem = this.getItemModelFromList(itemId, addDetailScreenModel != null ? addDetailScreenModel.getItems() : null);
      if(selectedItem != null) {
         if(selectedItem.isSelected()) {
            // Build a fresh add-detail item from the template and fill it from the selected item
            ItemModel newItem = HelpCentreUtil.INSTANCE.getNewItemModel(addDetailScreenModel != null ? addDetailScreenModel.getItemModel() : null);
            if(newItem != null) {
               ItemInfoModel itemDetail = newItem.getItemDetail();
               if(itemDetail != null) {
                  ItemInfoModel selectedDetail = selectedItem.getItemDetail();
                  itemDetail.setFirstTextModel(HelpCentreUtil.INSTANCE.getNewLokiTextViewDataModel(selectedDetail != null ? selectedDetail.getFirstTextModel() : null));
               }

               itemDetail = newItem.getItemDetail();
               if(itemDetail != null) {
                  ItemInfoModel selectedDetail = selectedItem.getItemDetail();
                  itemDetail.setFirstTextModel(HelpCentreUtil.INSTANCE.getNewLokiTextViewDataModel(selectedDetail != null ? selectedDetail.getSecondTextModel() : null));
               }

               itemDetail = newItem.getItemDetail();
               if(itemDetail != null) {
                  ItemInfoModel selectedDetail = selectedItem.getItemDetail();
                  itemDetail.setSecondTextModel(HelpCentreUtil.INSTANCE.getNewLokiTextViewDataModel(selectedDetail != null ? selectedDetail.getThirdTextModel() : null));
               }

               itemDetail = newItem.getItemDetail();
               if(itemDetail != null) {
                  LokiTextViewDataModel thirdTextModel = itemDetail.getThirdTextModel();
                  if(thirdTextModel != null) {
                     thirdTextModel.setText("");
                  }
               }

               newItem.setSelectedQuantity(selectedItem.getSelectedQuantity());
               newItem.setImageModel(selectedItem.getImageModel());
               newItem.setId(selectedItem.getId());
               if(addDetailScreenModel != null) {
                  ArrayList<ItemModel> items = addDetailScreenModel.getItems();
                  if(items != null) {
                     items.add(newItem);
                  }
               }
            }
         } else if(addedItem != null && addDetailScreenModel != null) {
            ArrayList<ItemModel> items = addDetailScreenModel.getItems();
            if(items != null) {
               items.remove(addedItem);
            }
         }
      }

      JalneLiaDataManager updateDataManager = this.mJalneLiaDataManager;
      if(updateDataManager != null) {
         updateDataManager.updateAddDetailScreenModel(addDetailScreenModel);
      }

   }

   public final void loadAddDetailFragment() {
      IJalneLiaScreen screen = this.mIJalneLiaScreen;
      if(screen != null) {
         screen.loadAddItemsDetailFragment();
      }

   }

   public final void loadSelectRefundTypeFragment() {
      IJalneLiaScreen screen = this.mIJalneLiaScreen;
      if(screen != null) {
         screen.loadSelectRefundTypeFragment();
      }

   }

   public final void clickAndUploadImage(ItemModel itemModel) {
      IJalneLiaScreen screen = this.mIJalneLiaScreen;
      if(screen != null) {
         screen.clickAndUploadImage(itemModel);
      }

   }

   public final void updateImageModel(ItemModel itemModel, ImageModel imageModel) {
      this.updateImageModelInAddDetailScreen(itemModel, imageModel);
   }

   public final void updateSelectRefundTypeScreenModel(ItemDetailInfo updatedRefundModel) {
      JalneLiaDataManager dataManager = this.mJalneLiaDataManager;
      MutableLiveData<SelectRefundTypeScreenModel> liveData;
      SelectRefundTypeScreenModel screenModel;
      if(dataManager != null && (liveData = dataManager.getSelectRefundTypeLiveData()) != null) {
         screenModel = liveData.getValue();
      } else {
         screenModel = null;
      }

      // Only one refund type may stay selected
      if(updatedRefundModel.isSelected() && screenModel != null) {
         ArrayList<ItemDetailInfo> refundTypes = screenModel.getRefundTypes();
         if(refundTypes != null) {
            for(ItemDetailInfo refundModel : refundTypes) {
               if(!updatedRefundModel.equals(refundModel)) {
                  refundModel.setSelected(false);
               }
            }
         }
      }

      JalneLiaDataManager updateDataManager = this.mJalneLiaDataManager;
      if(updateDataManager != null) {
         updateDataManager.updateSelectRefundTypeScreenModel(screenModel);
      }

   }

   public final void submitRefundRequest() {
      IJalneLiaScreen screen = this.mIJalneLiaScreen;
      if(screen != null) {
         JalneLiaDataManager dataManager = this.mJalneLiaDataManager;
         MutableLiveData<FlatBoldCardViewDataModel> liveData;
         FlatBoldCardViewDataModel bottomSheetModel;
         if(dataManager != null && (liveData = dataManager.getBottomSheetLiveData()) != null) {
            bottomSheetModel = liveData.getValue();
         } else {
            bottomSheetModel = null;
         }

         screen.showSubmitRefundRequestBottomSheet(bottomSheetModel);
      }

      (new SubmitRefundRequestOperation(this.getSubmitRequestBody())).attachContext((ApiContext)this);
   }

   public final boolean isDetailsAddedForAllItemsInAddDetailScreen() {
      JalneLiaDataManager dataManager = this.mJalneLiaDataManager;
      MutableLiveData<AddDetailScreenModel> liveData;
      AddDetailScreenModel screenModel;
      if(dataManager != null && (liveData = dataManager.getAddDetailLiveData()) != null) {
         screenModel = liveData.getValue();
      } else {
         screenModel = null;
      }

      if(screenModel != null) {
         ArrayList<ItemModel> items = screenModel.getItems();
         if(items != null) {
            for(ItemModel item : items) {
               if(item.getImageModel() == null) {
                  return false;
               }
            }
         }
      }

      return true;
   }

   private final void updateImageModelInAddDetailScreen(ItemModel itemModel, ImageModel imageModel) {
      if(itemModel != null) {
         itemModel.setImageModel(imageModel);
      }

      JalneLiaDataManager dataManager = this.mJalneLiaDataManager;
      if(dataManager != null) {
         MutableLiveData<AddDetailScreenModel> liveData = dataManager.getAddDetailLiveData();
         AddDetailScreenModel screenModel;
         if(liveData != null) {
            screenModel = liveData.getValue();
         } else {
            screenModel = null;
         }

         dataManager.updateAddDetailScreenModel(screenModel);
      }

   }

   private final ItemModel getItemModelFromList(String itemId, ArrayList<ItemModel> itemList) {
      if(itemList != null) {
         for(ItemModel item : itemList) {
            if(StringsKt.equals(itemId, item.getId(), false)) {
               return item;
            }
         }
      }

      return null;
   }

   private final JSONObject getSubmitRequestBody() {
      JSONObject body = new JSONObject();

      try {
         body.put("order_id", this.orderId);
         body.put("refund_type", this.refundType);
         body.put("selected_items", this.getSelectedItemsJsonArray());
         body.put("action_type", this.getReturnType());
      } catch (JSONException e) {
         ErrorLogger.logHandledException((Exception)e);
      }

      return body;
   }

   private final JSONArray getSelectedItemsJsonArray() throws JSONException {
      ArrayList<ItemModel> items = null;
      // Missing-item refunds send the select screen's items, others the add-detail screen's
      if(JalneLiaActivity.RefundType.MISSING.getValue().equals(this.refundType)) {
         JalneLiaDataManager dataManager = this.mJalneLiaDataManager;
         if(dataManager != null) {
            MutableLiveData<SelectItemScreenModel> liveData = dataManager.getSelectItemLiveData();
            if(liveData != null) {
               SelectItemScreenModel screenModel = liveData.getValue();
               if(screenModel != null) {
                  items = screenModel.getItems();
               }
            }
         }

         return this.getItemsJsonArray(items);
      }

      JalneLiaDataManager dataManager = this.mJalneLiaDataManager;
      if(dataManager != null) {
         MutableLiveData<AddDetailScreenModel> liveData = dataManager.getAddDetailLiveData();
         if(liveData != null) {
            AddDetailScreenModel screenModel = liveData.getValue();
            if(screenModel != null) {
               items = screenModel.getItems();
            }
         }
      }

      return this.getItemsJsonArray(items);
   }

   private final JSONArray getItemsJsonArray(ArrayList<ItemModel> list) throws JSONException {
      JSONArray array = new JSONArray();
      if(list != null) {
         for(ItemModel item : list) {
            JSONObject itemJson = new JSONObject();
            itemJson.put("sku_id", item.getId());
            itemJson.put("selected_quantity", item.getSelectedQuantity());
            ImageModel imageModel = item.getImageModel();
            Editable problemText = null;
            itemJson.put("url", imageModel != null ? imageModel.getUrl() : null);
            LokiLabelEditTextViewDataModel summary = item.getSummary();
            if(summary != null) {
               LokiEditTextViewDataModel editTextState = summary.getEditTextState();
               if(editTextState != null) {
                  problemText = editTextState.getText();
               }
            }

            itemJson.put("problem_text", problemText != null ? problemText.toString() : null);
            array.put(itemJson);
         }
      }

      return array;
   }

   private final String getReturnType() {
      JalneLiaDataManager dataManager = this.mJalneLiaDataManager;
      MutableLiveData<SelectRefundTypeScreenModel> liveData;
      SelectRefundTypeScreenModel screenModel;
      if(dataManager != null && (liveData = dataManager.getSelectRefundTypeLiveData()) != null) {
         screenModel = liveData.getValue();
      } else {
         screenModel = null;
      }

      if(screenModel != null) {
         ArrayList<ItemDetailInfo> refundTypes = screenModel.getRefundTypes();
         if(refundTypes != null) {
            for(ItemDetailInfo refundModel : refundTypes) {
               if(refundModel.isSelected()) {
                  return refundModel.getType();
               }
            }
         }
      }

      return null;
   }

   @Override
   public void onErrorSubmitRefundRequestOperation(UCApiError error) {
      IJalneLiaScreen screen = this.mIJalneLiaScreen;
      if(screen != null) {
         screen.dismissSubmitRefundRequestBottomSheetFragment();
      }

   }

   @Override
   public void onSuccessSubmitRefundRequestOperation(JSONObject data) {
      IJalneLiaScreen screen = this.mIJalneLiaScreen;
      if(screen != null) {
         screen.dismissSubmitRefundRequestBottomSheetFragment();
      }

      IJalneLiaScreen nextScreen = this.mIJalneLiaScreen;
      if(nextScreen != null) {
         nextScreen.openRequestSubmittedActivity();
      }

   }
}
