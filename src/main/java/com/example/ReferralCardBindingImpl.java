/*
 * Binds a referral page, driven by a ReferralViewModel: a page header, a scroll view with a
 * recycler list, a footer, and an empty-state block with image, title and subtitle. Four LiveData
 * values (items, footer, header, referral link) each own one observed slot and one dirty bit;
 * setting the view model, a LiveData change or invalidateAll sets bits and asks for a rebind.
 * executeBindings takes the bits, re-reads only the sources whose masks are hit and pushes values
 * to the views, so a footer update never touches the list. The referral link also decides whether
 * the scroll view or the constraint layout is shown.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;
import com.welbevia.provider.welbevia_android_provider.referral.v2.attribution.NoReferrersModel;
import com.welbevia.provider.welbevia_android_provider.referral.v2.attribution.ReferralLinkModel;

import java.util.List;

import widget.UCTextView;

@SuppressWarnings("unchecked")
public class ReferralCardBindingImpl extends PageHeaderCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only card_recyclerview is looked up by id, landing in slot 9; the other slots are filled
        // from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_recyclerview, 9);
    }
    // views
    private final RelativeLayout mRelativeLayout;
    private final ScrollView mScrollView;
    private final ConstraintLayout mConstraintLayout;

    public ReferralCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots hold the root plus nine views, matching the indices cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReferralCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields, one for each LiveData in onFieldChange; slots 0, 2 and 4 are kept
        // below as private layouts rather than passed to the base class.
        super(bindingComponent, root, 4
            , (CardView) bindings[9]
            , (UCTextView) bindings[7]
            , (LokiFooter) bindings[8]
            , (ImageView) bindings[5]
            , (UCTextView) bindings[6]
            , (LokiPageHeaderView) bindings[1]
            , (RecyclerView) bindings[3]
            );
        // Clearing the tags removes the binding markers from the views once they have been mapped.
        this.titleText.setTag(null);
        this.footer.setTag(null);
        this.iconImage.setTag(null);
        this.mRelativeLayout = (RelativeLayout) bindings[0];
        this.mRelativeLayout.setTag(null);
        this.mScrollView = (ScrollView) bindings[2];
        this.mScrollView.setTag(null);
        this.mConstraintLayout = (ConstraintLayout) bindings[4];
        this.mConstraintLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.pageHeader.setTag(null);
        this.recyclerView.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then replaces the all-ones
        // start value with the single bit 0x20, so the first pass reads every source and also sets
        // the list's layout manager.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is set only here, so it is the only bit that makes executeBindings apply
                // the layout manager; it also lies inside every source mask, so a full
                // invalidation re-reads all four LiveData values.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until executeBindings swaps the flags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ReferralViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ReferralViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                // Bit 0x10 lies in all four source masks (0x31, 0x32, 0x34, 0x38), so a new view
                // model makes the next pass fetch every LiveData again and move the observers onto
                // the new instances.
                mDirtyFlags |= 0x10L;
        }
        // Listeners of this binding hear that viewModel changed, and requestRebind schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateLiveDataRegistration in executeBindings:
        // 0 items, 1 footer, 2 header, 3 link. An unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onListChanged((MutableLiveData<List<ReferralItem>>) object, fieldId);
            case 1 :
                return onDetailsChanged((MutableLiveData<LokiFooterDataModel>) object, fieldId);
            case 2 :
                return onStatusChanged((MutableLiveData<LokiPageHeaderViewDataModel>) object, fieldId);
            case 3 :
                return onLinkChanged((MutableLiveData<ReferralLinkModel>) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(MutableLiveData<List<ReferralItem>> MutableLiveData, int fieldId) {
        // A LiveData change arrives as BR._all; only that id marks the items bit and returns true
        // to request a rebind, and other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDetailsChanged(MutableLiveData<LokiFooterDataModel> MutableLiveData, int fieldId) {
        // Footer bit 0x2 is matched only by mask 0x32, so a footer change refreshes the footer
        // alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusChanged(MutableLiveData<LokiPageHeaderViewDataModel> MutableLiveData, int fieldId) {
        // Header bit 0x4 is matched only by mask 0x34, which feeds the page header alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLinkChanged(MutableLiveData<ReferralLinkModel> MutableLiveData, int fieldId) {
        // Link bit 0x8 feeds mask 0x38, which re-reads the link and redoes the empty-state texts,
        // the image and both visibilities.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null or false, so when a source is dirty but the view model or its
        // LiveData value is null, the matching view receives null or false.
        MutableLiveData<ReferralLinkModel> jViewModelReferralLinkLiveData = null;
        ReferralLinkModel jViewModelReferralLinkDetail = null;
        boolean jViewModelIsLinkAvailable = false;
        NoReferrersModel jViewModelNoReferrers = null;
        boolean jViewModelIsLinkNotAvailable = false;
        boolean jViewModelHasNoReferrers = false;
        String jViewModelNoReferrersImage = null;
        List<ReferralItem> jViewModelReferralItems = null;
        String jViewModelNoReferrersTitle = null;
        MutableLiveData<List<ReferralItem>> jViewModelReferralItemsLiveData = null;
        ViewProvider2 jViewModelViewProvider = null;
        MutableLiveData<LokiFooterDataModel> jViewModelFooterLiveData = null;
        LokiFooterDataModel jViewModelFooter = null;
        MutableLiveData<LokiPageHeaderViewDataModel> jViewModelPageHeaderLiveData = null;
        LokiPageHeaderViewDataModel jViewModelPageHeader = null;
        String jViewModelNoReferrersSubtitle = null;

        ReferralViewModel viewModel = mViewModel;

        // 0x3f covers bits 0 to 5, so the reads run only when a source, the view model or a full
        // invalidation is pending.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x31 is items (0x1), view model (0x10) and full invalidation (0x20); the view
            // provider is read here as well because setItems takes it together with the list.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.referralItemsLiveData
                        jViewModelReferralItemsLiveData = viewModel.getReferralItemsLiveData();
                        // read viewModel.viewProvider
                        jViewModelViewProvider = viewModel.getViewProvider();
                    }
                // Registering slot 0 moves the observer to this LiveData; with a null view model
                // it passes null, which removes any earlier observer.
                updateLiveDataRegistration(0, jViewModelReferralItemsLiveData);


                if (jViewModelReferralItemsLiveData != null) {
                    // read viewModel.referralItemsLiveData.getValue()
                    jViewModelReferralItems = jViewModelReferralItemsLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.footerLiveData
                        jViewModelFooterLiveData = viewModel.getFooterLiveData();
                    }
                updateLiveDataRegistration(1, jViewModelFooterLiveData);


                if (jViewModelFooterLiveData != null) {
                    // read viewModel.footerLiveData.getValue()
                    jViewModelFooter = jViewModelFooterLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.pageHeaderLiveData
                        jViewModelPageHeaderLiveData = viewModel.getPageHeaderLiveData();
                    }
                updateLiveDataRegistration(2, jViewModelPageHeaderLiveData);


                if (jViewModelPageHeaderLiveData != null) {
                    // read viewModel.pageHeaderLiveData.getValue()
                    jViewModelPageHeader = jViewModelPageHeaderLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.referralLinkLiveData
                        jViewModelReferralLinkLiveData = viewModel.getReferralLinkLiveData();
                    }
                updateLiveDataRegistration(3, jViewModelReferralLinkLiveData);


                if (jViewModelReferralLinkLiveData != null) {
                    // read viewModel.referralLinkLiveData.getValue()
                    jViewModelReferralLinkDetail = jViewModelReferralLinkLiveData.getValue();
                }
            // With no link value the availability flag stays false and the no-referrers model
            // stays null, so the constraint layout is the one made visible.
            if (jViewModelReferralLinkDetail != null) {
                // read viewModel.referralLinkLiveData.getValue().isLinkAvailable()
                jViewModelIsLinkAvailable = jViewModelReferralLinkDetail.isLinkAvailable();
                // read viewModel.referralLinkLiveData.getValue().getNoReferrers()
                jViewModelNoReferrers = jViewModelReferralLinkDetail.getNoReferrers();
            }


            // read !viewModel.referralLinkLiveData.getValue().isLinkAvailable()
            jViewModelIsLinkNotAvailable = !jViewModelIsLinkAvailable;
            // True exactly when the link value carries a no-referrers model.
            jViewModelHasNoReferrers = jViewModelNoReferrers != null;
            if((dirtyFlags & 0x38L) != 0) {
                // choose which no-referrers texts get read below
                if (jViewModelHasNoReferrers) {
                    // Example: with a model present, bits 0x80, 0x200 and 0x800 enable the image,
                    // title and subtitle reads below; without one, 0x40, 0x100 and 0x400 are set
                    // instead, and no branch tests them, so the reads are skipped.
                    dirtyFlags |= 0x80L | 0x200L | 0x800L;
                } else {
                    dirtyFlags |= 0x40L | 0x100L | 0x400L;
                }
            }
            }
        }



        // Bits 0x80, 0x200 and 0x800 are only ever set on the local copy during this pass, never
        // on mDirtyFlags.
        if ((dirtyFlags & 0x200L) != 0) {


            if (jViewModelNoReferrers != null) {
                // read viewModel.referralLinkLiveData.getValue().getNoReferrers().getTitle()
                jViewModelNoReferrersTitle = jViewModelNoReferrers.getTitle();
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {


            if (jViewModelNoReferrers != null) {
                // read viewModel.referralLinkLiveData.getValue().getNoReferrers().getSubtitle()
                jViewModelNoReferrersSubtitle = jViewModelNoReferrers.getSubtitle();
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {


            if (jViewModelNoReferrers != null) {
                // read viewModel.referralLinkLiveData.getValue().getNoReferrers().getImageUrl()
                jViewModelNoReferrersImage = jViewModelNoReferrers.getImageUrl();
            }
        }
            // When the link is dirty, each string falls back to an empty string if no no-referrers
            // model exists. Otherwise they are nulled, but the views below are written only under
            // the same 0x38 mask, so those nulls are never applied.
            if ((dirtyFlags & 0x38L) != 0) {

                // without a no-referrers model the texts and image are empty
                jViewModelNoReferrersImage = jViewModelHasNoReferrers ? jViewModelNoReferrersImage : "";
                jViewModelNoReferrersTitle = jViewModelHasNoReferrers ? jViewModelNoReferrersTitle : "";
                jViewModelNoReferrersSubtitle = jViewModelHasNoReferrers ? jViewModelNoReferrersSubtitle : "";
        } else {
                jViewModelNoReferrersImage = null;
                jViewModelNoReferrersTitle = null;
                jViewModelNoReferrersSubtitle = null;
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, jViewModelNoReferrersSubtitle);
            OrderItemVm.loadImage(this.iconImage, jViewModelNoReferrersImage);
            // The scroll view and the constraint layout receive opposite flags, both computed in
            // the same 0x38 block.
            BindingAdapters.setVisible(this.mScrollView, jViewModelIsLinkAvailable);
            BindingAdapters.setVisible(this.mConstraintLayout, jViewModelIsLinkNotAvailable);
            TextViewBindingAdapter.setText(this.subtitleText, jViewModelNoReferrersTitle);
        }
        // Footer and header are redrawn only when their own bit, the view model bit or the
        // full-invalidation bit is pending.
        if ((dirtyFlags & 0x32L) != 0) {

            ViewBindingAdapters.setDataModel(this.footer, jViewModelFooter);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ViewBindingAdapters.setDataModel(this.pageHeader, jViewModelPageHeader);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The layout manager is set only on a full invalidation, from the integer resources
            // for the linear type and vertical orientation; a new view model alone does not reset
            // it.
            BindingAdapters.setLayoutManager(this.recyclerView, Integer.valueOf(this.recyclerView.getResources().getInteger(R.integer.layout_manager_linear)), this.recyclerView.getResources().getInteger(R.integer.orientation_vertical), 0);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs under mask 0x31, so the adapter gets the current items and provider after an
            // items change, a new view model or a full invalidation.
            BindingAdapters.setItems(this.recyclerView, jViewModelReferralItems, jViewModelViewProvider);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.referralItemsLiveData
        flag 1 (0x2L): viewModel.footerLiveData
        flag 2 (0x4L): viewModel.pageHeaderLiveData
        flag 3 (0x8L): viewModel.referralLinkLiveData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): no referrers model, image url is ""
        flag 7 (0x80L): viewModel.referralLinkLiveData.getValue().getNoReferrers().getImageUrl()
        flag 8 (0x100L): no referrers model, title is ""
        flag 9 (0x200L): viewModel.referralLinkLiveData.getValue().getNoReferrers().getTitle()
        flag 10 (0x400L): no referrers model, subtitle is ""
        flag 11 (0x800L): viewModel.referralLinkLiveData.getValue().getNoReferrers().getSubtitle()
    flag mapping end*/
}
