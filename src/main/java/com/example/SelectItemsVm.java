package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

@Metadata(mv = {1, 4, 1}, d1 = {"\0`\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0012\u0010\u001c\u001a\u0004\u0018\u00010\u001d2\b\u0010\u001e\u001a\u0004\u0018\u00010\u001fJ\u000e\u0010 \u001a\u00020!2\u0006\u0010\"\u001a\u00020\u001dJ*\u0010#\u001a\u0012\u0012\u0004\u0012\u00020$0\u0015j\b\u0012\u0004\u0012\u00020$`\u00172\b\u0010%\u001a\u0004\u0018\u00010$2\u0006\u0010\"\u001a\u00020\u001dH\u0002J\u0012\u0010&\u001a\u00020'2\b\u0010(\u001a\u0004\u0018\u00010\u000fH\u0002J\u0012\u0010)\u001a\u00020'2\b\u0010(\u001a\u0004\u0018\u00010\u000fH\u0002J\u0010\u0010*\u001a\u00020'2\b\u0010(\u001a\u0004\u0018\u00010\u000fR\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R \u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR\u001c\u0010\u000e\u001a\u0004\u0018\u00010\u000fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013R0\u0010\u0014\u001a\u0018\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\u00160\u0015j\b\u0012\u0004\u0012\u00020\u0016`\u00170\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0018\u0010\u000b\"\u0004\b\u0019\u0010\rR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u001a\u0010\u001b\u00a8\u0006+"}, d2 = {"LorderRefundHelpCentre/selectItemsScreen/SelectItemsVm;", "Landroidx/lifecycle/ViewModel;", "viewProvider", "Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;", "mISelectItemsFragment", "LorderRefundHelpCentre/selectItemsScreen/ISelectItemsFragment;", "(Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;LorderRefundHelpCentre/selectItemsScreen/ISelectItemsFragment;)V", "mLokiPageHeaderViewDataModel", "Landroidx/lifecycle/MutableLiveData;", "Lcom/welbevia/loki/widgets/models/LokiPageHeaderViewDataModel;", "getMLokiPageHeaderViewDataModel", "()Landroidx/lifecycle/MutableLiveData;", "setMLokiPageHeaderViewDataModel", "(Landroidx/lifecycle/MutableLiveData;)V", "mSelectItemsScreenModel", "LorderRefundHelpCentre/model/selectItemModels/SelectItemsScreenModel;", "getMSelectItemsScreenModel", "()LorderRefundHelpCentre/model/selectItemModels/SelectItemsScreenModel;", "setMSelectItemsScreenModel", "(LorderRefundHelpCentre/model/selectItemModels/SelectItemsScreenModel;)V", "mVmList", "Ljava/util/ArrayList;", "Lanalytics/baseClasses/ViewModel;", "Lkotlin/collections/ArrayList;", "getMVmList", "setMVmList", "getViewProvider", "()Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;", "getItemInfoModel", "LorderRefundHelpCentre/model/selectItemModels/ItemModel;", "id", "", "getSelectQuantityBottomSheetModel", "LorderRefundHelpCentre/bottomSheet/SingleSelectBottomSheetModel;", "itemModel", "getSelectQuantityItemInfoList", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/productDetailInfo/ItemInfoModel;", "model", "setLokiPageHeaderViewDataModel", "", "selectItemsScreenModel", "setVmList", "updateData", "base_productionRelease"})
public final class SelectItemsVm extends ViewModel {
    private MutableLiveData<ArrayList<ClosableViewModel>> mVmList;
    private MutableLiveData<LokiPageHeaderViewDataModel> mLokiPageHeaderViewDataModel;
    private SelectItemScreenModel mSelectItemsScreenModel;
    private final ViewProvider2 viewProvider;
    private final ISelectItemsFragment selectItemsFragment;

    public final MutableLiveData<ArrayList<ClosableViewModel>> getMVmList() {
        return this.mVmList;
    }
    
    public final MutableLiveData<LokiPageHeaderViewDataModel> getMLokiPageHeaderViewDataModel() {
        return this.mLokiPageHeaderViewDataModel;
    }
    
    public final SelectItemScreenModel getMSelectItemsScreenModel() {
        return this.mSelectItemsScreenModel;
    }
    
    public final void updateData(SelectItemScreenModel mSelectItemsScreenModel) {
        this.mSelectItemsScreenModel = mSelectItemsScreenModel;
        setVmList(mSelectItemsScreenModel);
        setLokiPageHeaderViewDataModel(mSelectItemsScreenModel);
        selectItemsFragment.setFooterDataModel(mSelectItemsScreenModel != null ? mSelectItemsScreenModel.getFooterDataModel() : null);
    }
    
    public final SingleSelectBottomSheetModel getSelectQuantityBottomSheetModel(ItemModel itemModel) {
        SelectItemScreenModel screenModel = this.mSelectItemsScreenModel;
        ItemInfoModel template = null;
        SingleSelectBottomSheetModel bottomSheetModel;
        ItemInfoModel header;
        if (screenModel != null && (bottomSheetModel = screenModel.getQuantityBottomSheet()) != null) {
            header = bottomSheetModel.getHeaderModel();
        } else {
            header = null;
        }
        if (header != null) {
            ItemInfoModel itemInfo = itemModel.getItemInfo();
            header.setId(itemInfo != null ? itemInfo.getId() : null);
        }
        if (header != null) {
            ItemInfoModel itemInfo = itemModel.getItemInfo();
            header.setTitle(itemInfo != null ? itemInfo.getTitle() : null);
        }
        SelectItemScreenModel currentScreenModel = this.mSelectItemsScreenModel;
        if (currentScreenModel != null) {
            SingleSelectBottomSheetModel currentBottomSheet = currentScreenModel.getQuantityBottomSheet();
            if (currentBottomSheet != null) {
                ArrayList<ItemInfoModel> options = currentBottomSheet.getItemsList();
                if (options != null) {
                    template = options.get(0);
                }
            }
        }
        ArrayList<ItemInfoModel> list = getSelectQuantityItemInfoList(template, itemModel);
        return new SingleSelectBottomSheetModel(header, list);
    }
    
    public final ItemModel getItemInfoModel(String id) {
        SelectItemScreenModel screenModel = this.mSelectItemsScreenModel;
        if (screenModel != null) {
            ArrayList<ItemModel> items = screenModel.getItems();
            if (items != null) {
                for (ItemModel item : items) {
                    if (StringsKt.equals(id, item.getId(), false)) {
                        return item;
                    }
                }
            }
        }
        return null;
    }
    
    public final ViewProvider2 getViewProvider() {
        return this.viewProvider;
    }
    
    // One option per quantity from 1 up to the item's quantity, built from the template option
    private final ArrayList<ItemInfoModel> getSelectQuantityItemInfoList(ItemInfoModel model, ItemModel itemModel) {
        ArrayList<ItemInfoModel> list = new ArrayList<>();
        String quantity = itemModel.getQuantity();
        if (quantity != null) {
            int end = Integer.parseInt(quantity) + 1;
            for (int count = 1; count < end; count++) {
                HelpCentreUtil copyHelper = HelpCentreUtil.INSTANCE;
                String titleTemplate = null;
                LokiTextViewDataModel label = copyHelper.getNewLokiTextViewDataModel(model != null ? model.getTitle() : null);
                if (model != null) {
                    LokiTextViewDataModel title = model.getTitle();
                    if (title != null) {
                        titleTemplate = title.getText();
                    }
                }
                String text = titleTemplate == null ? null : ProviderCommunications.replacePlaceholder(titleTemplate, "{{count}}", String.valueOf(count));
                if (label != null) {
                    label.setText(text);
                }
                ItemInfoModel option = HelpCentreUtil.INSTANCE.getNewItemInfoModel(model);
                option.setId(itemModel.getId());
                option.setValue(String.valueOf(count));
                option.setLabel(label);
                list.add(option);
            }
        }
        return list;
    }
    
    // SKU items get their own row view model, all others the plain item row
    private final void setVmList(SelectItemScreenModel mSelectItemsScreenModel) {
        MutableLiveData<ArrayList<ClosableViewModel>> vmList = mVmList;
        ArrayList<ClosableViewModel> list = null;
        if (mSelectItemsScreenModel != null) {
            ArrayList<ItemModel> items = mSelectItemsScreenModel.getItems();
            if (items != null) {
                ArrayList<ClosableViewModel> itemVms = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (ItemModel item : items) {
                    itemVms.add(StringsKt.equals(item.getType(), "sku", false) ? new SkuItemVm(item, selectItemsFragment)
                            : new LabelViewModel2(item, selectItemsFragment));
                }
                list = itemVms;
            }
        }
        vmList.setValue(list);
    }
    
    private final void setLokiPageHeaderViewDataModel(SelectItemScreenModel mSelectItemsScreenModel) {
        mLokiPageHeaderViewDataModel.setValue(mSelectItemsScreenModel != null ? mSelectItemsScreenModel.getPageHeader() : null);
    }
    
    public SelectItemsVm(ViewProvider2 viewProvider, ISelectItemsFragment mISelectItemsFragment) {
        super();
        this.viewProvider = viewProvider;
        this.selectItemsFragment = mISelectItemsFragment;
        this.mVmList = new MutableLiveData<>();
        this.mLokiPageHeaderViewDataModel = new MutableLiveData<>();
    }
}
