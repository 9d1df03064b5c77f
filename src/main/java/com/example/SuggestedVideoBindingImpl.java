/*
 * Binds a ScoreCardVideoVm to a video row made of a clickable root layout, a title text view, a
 * thumbnail image and a play icon. Three dirty bits drive executeBindings: 0x1 when the thumbnail
 * LiveData emits, 0x2 when setViewModel is called and 0x4 on invalidateAll. The title and click
 * handler are refreshed only for 0x2 or 0x4. The thumbnail is observed through observer slot 0,
 * refreshed for any of the three bits and loaded through OrderItemVm.loadImage.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.testframework.models.SuggestedVideoModel;

import widget.IconTextView;

public class SuggestedVideoBindingImpl extends SuggestedVideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // icon_play is located by id and placed at bindings[3], which is handed to the base class;
        // no expression here binds it.
        sViewsWithIds.put(R.id.icon_play, 3);
    }

    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;
    /**
     * Held privately because only this class writes its text; the base class is given the play
     * icon and the image view instead.
     */
    private final TextView titleView;

    public SuggestedVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    private SuggestedVideoBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // Observer count 1 reserves slot 0 for the thumbnail LiveData; bindings[3] and bindings[1]
        // go to the base class constructor.
        super(bindingComponent, root, 1
                , (IconTextView) bindings[3]
                , (ImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        // The play icon is not cleared here because it was located by id rather than by tag.
        this.thumbnailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ScoreCardVideoVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ScoreCardVideoVm viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLiveDataChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onLiveDataChanged(MutableLiveData<String> LiveData, int fieldId) {
        // Sets bit 0x1 so the next pass re-reads the thumbnail; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String videoTitle = null;
        MutableLiveData<String> liveData = null;
        ScoreCardVideoVm viewModel = this.viewModel;
        String liveDataGetValue = null;
        Function0<Unit> viewModelOnVideoClicked = null;
        SuggestedVideoModel suggestedVideoModel = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: after setViewModel dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so title
            // and click handler are read; after a thumbnail emission alone it is 0x1, this block
            // is skipped and the later 0x6 check also skips setText, so the shown title is kept.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.suggestedVideoModel
                    suggestedVideoModel = viewModel.getSuggestedVideoModel();
                    // read viewModel.onVideoClicked
                    viewModelOnVideoClicked = viewModel.getOnVideoClicked();
                }


                // A null suggestedVideoModel leaves videoTitle null, and that null is passed to
                // setText.
                if (suggestedVideoModel != null) {
                    // read viewModel.suggestedVideoModel.title
                    videoTitle = suggestedVideoModel.getTitle();
                }
            }
            if (viewModel != null) {
                // read viewModel.thumbnail
                liveData = viewModel.getThumbnail();
            }
            // Re-registered on every pass so the observer follows the view model's current
            // thumbnail LiveData; a null LiveData clears slot 0.
            updateLiveDataRegistration(0, liveData);


            if (liveData != null) {
                // read viewModel.thumbnail.getValue()
                liveDataGetValue = liveData.getValue();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The click handler goes on the whole root row, not on the play icon.
            com.example.BindingAdapters.setOnClick(this.rootLayout, viewModelOnVideoClicked);
            TextViewBindingAdapter.setText(this.titleView, videoTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, including a thumbnail emission alone, and passes a
            // null value through unchanged.
            com.example.OrderItemVm.loadImage(this.thumbnailView, liveDataGetValue);
        }
    }
}
