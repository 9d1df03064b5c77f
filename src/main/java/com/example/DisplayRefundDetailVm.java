/*
 * Holds the LiveData state for a refund-detail bottom sheet. setData copies a
 * TitleValueListBottomSheetModel's stack model and close icon into their LiveData fields. It then
 * turns the model's title-value entries and typed list items into one ordered list of row view
 * models, published through vmList. The bottom sheet callback given at construction is handed to
 * every info-data row, and the view provider is only stored for callers to read.
 */
package com.example;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DisplayRefundDetailVm extends androidx.lifecycle.ViewModel {
    private final ViewProvider2 viewProvider;
    private final MutableLiveData<List<LokiTextViewDataModel>> stackModel;
    private final MutableLiveData<IconState> closeIconModel;
    /**
     * Rows for the sheet in display order; each setData call replaces the whole list rather than
     * appending to it.
     */
    private final MutableLiveData<ArrayList<ClosableViewModel>> vmList;

    public final ViewProvider2 getViewProvider() {
        return this.viewProvider;
    }

    public final MutableLiveData<List<LokiTextViewDataModel>> getStackModel() {
        return this.stackModel;
    }

    public final MutableLiveData<IconState> getCloseIconModel() {
        return this.closeIconModel;
    }

    public final MutableLiveData<ArrayList<ClosableViewModel>> getVmList() {
        return this.vmList;
    }

    /**
     * Observers are notified in the order stack, close icon, rows, each through setValue, so this
     * must run on the main thread as LiveData requires.
     */
    public final void setData( @NonNull TitleValueListBottomSheetModel titleValueListBottomSheetModel) {
        MutableLiveData liveData = this.stackModel;
        liveData.setValue(titleValueListBottomSheetModel.getStackModel());

        liveData = this.closeIconModel;
        liveData.setValue(titleValueListBottomSheetModel.getCloseIconModel());

        // Title-value rows go in first, then the typed list items, so a model with two title
        // values and one separator item yields TitleValueRow, TitleValueRow, DottedSeparatorRow.
        ArrayList list = new ArrayList();
        ArrayList titleValueModelList = titleValueListBottomSheetModel.getTitleValueModels();
        ClosableViewModel itemVm;
        // A null list adds no rows rather than failing.
        if (titleValueModelList != null) {
            Iterator modelIterator = ((Iterable) titleValueModelList).iterator();
            while (modelIterator.hasNext()) {
                Object element = modelIterator.next();
                TitleValueModel titleValueModel = (TitleValueModel) element;
                TitleValueRow titleValueRow = new TitleValueRow(titleValueModel);
                list.add(titleValueRow);
            }
        }

        ArrayList titleValueListItems = titleValueListBottomSheetModel.getTitleValueListItems();
        if (titleValueListItems != null) {
            Iterator itemIterator = ((Iterable) titleValueListItems).iterator();

            // The labelled outer loop is only left by break items once the iterator runs out; the
            // inner loop handles every element.
            items:
            while (true) {
                while (true) {
                    if (!itemIterator.hasNext()) {
                        break items;
                    }

                    Object element = itemIterator.next();
                    TitleValueListItem titleValueListItem = (TitleValueListItem) element;
                    String type = titleValueListItem.getType();
                    // Items of unknown or missing type are skipped
                    if (type != null) {
                        // The hash switch picks a candidate and the equals check confirms it, so a
                        // type whose hash matches but whose text differs adds nothing.
                        switch (type.hashCode()) {
                            case -1074660592:
                                if (type.equals("dotted_separator")) {
                                    itemVm = (ClosableViewModel) (new DottedSeparatorRow());
                                    list.add(itemVm);
                                }
                                break;
                            case -409452923:
                                if (type.equals("info_data_model")) {
                                    InfoDataModel infoDataModel = titleValueListItem.getInfoDataModel();
                                    // Every info row is built with the same bottom sheet callback
                                    // this view model received.
                                    IDisplayRefundDetailsBottomSheet detailsBottomSheet = this.bottomSheet;
                                    InfoDataVm infoDataVm = new InfoDataVm(infoDataModel, detailsBottomSheet);
                                    itemVm = (ClosableViewModel) infoDataVm;
                                    list.add(itemVm);
                                }
                        }
                    }
                }
            }
        }

        liveData = this.vmList;
        liveData.setValue(list);
    }

    public DisplayRefundDetailVm( @NonNull ViewProvider2 viewProvider, @NonNull IDisplayRefundDetailsBottomSheet mIDisplayRefundDetailsBottomSheet) {
        super();
        this.viewProvider = viewProvider;
        this.bottomSheet = mIDisplayRefundDetailsBottomSheet;
        this.stackModel = new MutableLiveData();
        this.closeIconModel = new MutableLiveData();
        this.vmList = new MutableLiveData();
    }

    /**
     * Set once in the constructor and shared by every InfoDataVm that setData creates.
     */
    private final IDisplayRefundDetailsBottomSheet bottomSheet;
}
