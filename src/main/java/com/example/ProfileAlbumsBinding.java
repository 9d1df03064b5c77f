/*
 * Binds a LeadSummaryVm to a profile block: title, subtitle, a circular avatar, an album grid, and
 * the whole layout as a click target. Three LiveData values (items, title and subtitle) are
 * watched in observer slots 0 to 2, each with its own dirty bit, so a change to one refreshes only
 * its own views. Setting the model or invalidating sets a bit that every mask includes, which
 * forces all values to be re-read and re-registered. executeBindings reads inside masked blocks
 * and then writes the views, applying the grid size before the album items.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.aggregator.MinionModel;
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.PhotoModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import widget.UCTextView;

public class ProfileAlbumsBinding extends AbstractProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The separator is found by view id and placed in slot 5; the other views come from layout
        // tags.
        sViewsWithIds.put(AppResources.ViewIds.view4, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // bit 0: model.items, bit 1: model.title, bit 2: model.subtitle, bit 3: model, bit 4: full rebind
    private long mDirtyFlags = -1L;

    public ProfileAlbumsBinding(DataBindingComponent bindingComponent, View root) {
        // Six views are mapped: 0 root, 1 avatar, 2 subtitle, 3 title, 4 album grid, 5 separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProfileAlbumsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (UCTextView) bindings[3]
                , (UCTextView) bindings[2]
                , (GridLayout) bindings[4]
                , (CircleImageView) bindings[1]
                , (View) bindings[5]
        );
        // These clear the tags that were used to find the views. The separator was found by id and
        // is left alone.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.albumGrid.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) alone forces a full pass, because every mask in executeBindings
                // includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setProfileModel((LeadSummaryVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfileModel(@Nullable LeadSummaryVm profileModel) {
        this.profileModel = profileModel;
        synchronized(this) {
            // Bit 3 is the model bit. Since 0x19, 0x1a, 0x18 and 0x1c all contain 0x8, a new model
            // refreshes every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 items, 1 title, 2 subtitle.
        // The casts depend on those registrations.
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((MutableLiveData<ArrayList<SummaryModel>>) object, fieldId);
            case 1 :
                return onTitleChanged((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onSubtitleChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onItemsChanged(MutableLiveData<ArrayList<SummaryModel>> ItemsMutableLiveData, int fieldId) {
        // Only a BR._all change sets the items bit (bit 0). Returning true lets the library
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(MutableLiveData<String> TitleMutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(MutableLiveData<String> SubtitleMutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshot and reset under the lock, so bits set by LiveData callbacks
            // during this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeadSummaryVm profileModel = this.profileModel;
        ArrayList<SummaryModel> modelItemsValue = null;
        String modelTitleValue = null;
        String modelSubtitleValue = null;
        int columnCount = 0;
        int rowCount = 0;
        boolean avatarVisible = false;
        Function0<Unit> modelOpenProfileSections = null;
        PhotoModel modelProfileModelProfileImage = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                // This block runs on an items, model or full-rebind change. For example, when the
                // items LiveData gets a new list, bit 0 is set and 0x1 & 0x19 is nonzero, so the
                // list is re-read and setAlbumItems runs. Meanwhile 0x1 & 0x1a, 0x1 & 0x18 and 0x1
                // & 0x1c are all zero, so the title, subtitle, grid size and avatar are left
                // untouched.
                if ((dirtyFlags & 0x19L) != 0) {
                        MutableLiveData<ArrayList<SummaryModel>> modelItems = null;

                        if (profileModel != null) {
                            // read model.items
                            modelItems = profileModel.getItems();
                        }
                        // Registering slot 0 ties the items LiveData to this binding. Its updates
                        // reach onFieldChange only while the binding has a lifecycle owner, and a
                        // null argument drops the old registration.
                        updateLiveDataRegistration(0, modelItems);

                        // getValue can be null before any value has been set, and a null list is
                        // passed on to setAlbumItems unchanged.
                        if (modelItems != null) {
                            // read model.items.getValue()
                            modelItemsValue = modelItems.getValue();
                        }
                }

                if ((dirtyFlags & 0x1aL) != 0) {
                        MutableLiveData<String> modelTitle = null;

                        if (profileModel != null) {
                            // read model.title
                            modelTitle = profileModel.getTitle();
                        }
                        updateLiveDataRegistration(1, modelTitle);

                        if (modelTitle != null) {
                            // read model.title.getValue()
                            modelTitleValue = modelTitle.getValue();
                        }
                }

                // Mask 0x18 means only a model change or a full rebind. Column count, row count,
                // profile and click action come from plain getters that are not observed, so
                // changes to them appear only after a new model is set or invalidateAll runs.
                if ((dirtyFlags & 0x18L) != 0) {
                        MinionModel modelProfileModel = null;

                        // With a null model, column and row counts stay 0 and the click action
                        // stays null, and those values are still written to the grid and the root
                        // layout.
                        if (profileModel != null) {
                            columnCount = profileModel.getColumnCount();
                            modelProfileModel = profileModel.getProfileModel();
                            rowCount = profileModel.getRowCount();
                            modelOpenProfileSections = profileModel.getOpenProfileSections();
                        }
                        // safeUnbox turns a null Boolean into false. So a null profile model or a
                        // null uploading flag gives avatarVisible true, while TRUE makes it false.
                        Boolean modelProfileModelUploadingCoverPhoto = null;
                        if (modelProfileModel != null) {
                            // read model.profileModel.profileImage
                            modelProfileModelProfileImage = modelProfileModel.getProfileImage();
                            // read model.profileModel.uploadingCoverPhoto
                            modelProfileModelUploadingCoverPhoto = modelProfileModel.getUploadingCoverPhoto();
                        }

                        // the avatar is shown unless a cover photo is uploading
                        avatarVisible = !ViewDataBinding.safeUnbox(modelProfileModelUploadingCoverPhoto);
                }

                if ((dirtyFlags & 0x1cL) != 0) {
                        MutableLiveData<String> modelSubtitle = null;

                        if (profileModel != null) {
                            // read model.subtitle
                            modelSubtitle = profileModel.getSubtitle();
                        }
                        updateLiveDataRegistration(2, modelSubtitle);

                        if (modelSubtitle != null) {
                            // read model.subtitle.getValue()
                            modelSubtitleValue = modelSubtitle.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, modelTitleValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, modelSubtitleValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setColumnCount(this.albumGrid, columnCount);
            BindingAdapters.setRowCount(this.albumGrid, rowCount);
            BindingAdapters.setVisible(this.avatarImage, avatarVisible);
            BindingAdapters.loadImage(this.avatarImage, modelProfileModelProfileImage == null ? null : com.welbevia.utilities.image.PhotoUtils.getPhotoUrl(this.avatarImage.getContext(), modelProfileModelProfileImage.getUrls()));
            BindingAdapters.setOnClick(this.rootLayout, modelOpenProfileSections);
        }
        // When a new model arrives, this call comes after setColumnCount and setRowCount have
        // already been applied to the grid in the 0x18 block above.
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setAlbumItems(this.albumGrid, modelItemsValue);
        }
    }
}
