/*
 * Feeds an add-items detail screen from one AddDetailScreenModel through live data and a fragment
 * callback. bindAddDetailScreenModel is the entry point and runs its steps in a fixed order. First
 * the page header is posted, after its second header-data text has had its count placeholders
 * filled. Then each item is wrapped in an ItemAddDetailVm and the list is posted. Last, the footer
 * goes straight to the fragment. The same fragment interface is handed to every item view model,
 * so taps on an item's button come back to that fragment.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AddItemsDetailViewModel extends ViewModel {
    private final ViewProvider2 viewProvider;
    /**
     * Replaced with a freshly built list on each bind rather than changed in place, so observers
     * always receive a new list instance.
     */
    private MutableLiveData<ArrayList<ClosableViewModel>>           mVmList;
    private MutableLiveData<LokiPageHeaderViewDataModel>  mLokiPageHeaderViewDataModel;

    private final IAddItemsDetailFragment mIAddItemsDetailFragment;

    public AddItemsDetailViewModel(ViewProvider2 viewProvider, IAddItemsDetailFragment mIAddItemsDetailFragment) {
        super();
        this.viewProvider = viewProvider;
        this.mIAddItemsDetailFragment = mIAddItemsDetailFragment;
        mVmList = new MutableLiveData<ArrayList<ClosableViewModel>>();
        mLokiPageHeaderViewDataModel = new MutableLiveData<LokiPageHeaderViewDataModel>();
    }

    public final MutableLiveData<ArrayList<ClosableViewModel>> getMVmList() {
        return mVmList;
    }
    public final ViewProvider2 getViewProvider() {
        return viewProvider;
    }
    public final MutableLiveData<LokiPageHeaderViewDataModel> getMLokiPageHeaderViewDataModel() {
        return mLokiPageHeaderViewDataModel;
    }

    /**
     * A null model is ignored and nothing is posted. The header is updated before the items are
     * wrapped, and the footer is set last.
     */
    public final void bindAddDetailScreenModel(AddDetailScreenModel addDetailScreenModel) {
        if(addDetailScreenModel != null) {
            updateData(addDetailScreenModel);
            this.setMVmList(addDetailScreenModel.getItems());
            this.mIAddItemsDetailFragment.setFooterDataModel(addDetailScreenModel.getFooterDataModel());
        }

    }

    /**
     * Each ItemModel gets its own ItemAddDetailVm, whose constructor edits that item's models. The
     * whole list is then posted with setValue, which LiveData requires to be called on the main
     * thread.
     */
    private final void setMVmList(ArrayList<ItemModel> items) {

        ArrayList<ClosableViewModel> viewModels = new ArrayList<ClosableViewModel>();
        Iterator<ItemModel> ite = items.iterator();
        while(ite.hasNext()){
            ItemModel itemModel = ite.next();
            viewModels.add((ClosableViewModel)(new ItemAddDetailVm(itemModel, this.mIAddItemsDetailFragment)));
        }
        this.mVmList.setValue((ArrayList)viewModels);

    }

    /**
     * The subtitle count is found through a chain of null checks, so a missing header, card or
     * header-data list leaves size null. The header is still posted in that case, unchanged, and
     * may be null.
     */
    private final void updateData(AddDetailScreenModel addDetailScreenModel) {
        LokiPageHeaderViewDataModel pageHeader = addDetailScreenModel.getPageHeader();
        Integer size = null;
        if (pageHeader != null) {
            FlatCardViewDataModel flatCard = pageHeader.getCardData();
            if(flatCard != null){
                List<LokiTextViewDataModel> subtitles = flatCard.getHeaderData();
                if(subtitles != null){
                    size = subtitles.size();
                }
            }
        }
        // Only a header-data list with at least two entries is rewritten, and only the entry at
        // index 1. For example, with three entries and five items of which two have images, the
        // counts passed on are 2 and 5.
        if( size != null && size > 1) {
            Integer addedDetailsItemsCount = this.getAddedDetailsItemsCount((ArrayList<ItemModel>)addDetailScreenModel.getItems());
            Integer totalItemsCount = ((ArrayList)addDetailScreenModel.getItems()).size();
            FlatCardViewDataModel flatCard = pageHeader.getCardData();
            LokiTextViewDataModel subtitleLokiTextViewDataModel = null;
            if(flatCard != null){
                List<LokiTextViewDataModel> subtitles = flatCard.getHeaderData();
                if(subtitles != null){
                    subtitleLokiTextViewDataModel = subtitles.get(1);
                }
            }
            this.updateCountInHeaderSubtitle(addedDetailsItemsCount,totalItemsCount,subtitleLokiTextViewDataModel);
        }

        this.mLokiPageHeaderViewDataModel.setValue(pageHeader);

    }

    /**
     * Substitutes "{{count}}" first, then passes that result on for "{{total_count}}". Text is
     * written back only when a subtitle model exists, so a null subtitle changes nothing.
     */
    private final void updateCountInHeaderSubtitle(Integer addedDetailItemsCount, Integer totalCount, LokiTextViewDataModel subtitleLokiTextViewDataModel) {

        String titleWithDetailsCount = com.example.FragmentUtils.converter.replacePlaceholder(subtitleLokiTextViewDataModel != null ? subtitleLokiTextViewDataModel.getText() : null, "{{count}}", addedDetailItemsCount != null ? ((Integer)addedDetailItemsCount).toString() : null);
        if (subtitleLokiTextViewDataModel != null) {
            String updatedTitle = com.example.FragmentUtils.converter.replacePlaceholder(titleWithDetailsCount, "{{total_count}}", totalCount != null ? ((Integer)totalCount).toString() : null);
            subtitleLokiTextViewDataModel.setText(updatedTitle);
        }

    }

    /**
     * Counts only items whose image is non-null. For a list where images are set on items 1 and 4
     * out of five, this returns 2; an empty list returns 0.
     */
    private final int getAddedDetailsItemsCount(ArrayList<ItemModel> items) {
        int count = 0;
        for (ItemModel item: items) {
            if (item.getImage() != null) {
                count++;
            }
        }
        return count;
    }

}
