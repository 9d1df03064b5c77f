/*
 * Binds a NewLeadBottomFragmentVm to a bottom panel with a title, a message bar and left and right
 * buttons. Seven MutableLiveData values from the view model are observed as local fields 0 to 6.
 * When one of them emits, onFieldChange sets its dirty bit, and executeBindings rereads only that
 * value and updates only the views that depend on it. Replacing the view model or invalidating
 * sets bits that every block accepts, so all values are reread and all observers re-registered.
 * Click handlers are plain functions, read only on those two events.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.ButtonAction;

import widget.UCCustomButton;
import widget.UCTextView;
import widget.timer.TimerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LayoutNewLeadNonBookingBottomBinding extends NewLeadBottomBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

    /**
     * Views located by id rather than by tag, mapped to their slots in the bindings array: banner
     * at 8, timer_view at 9, penalty_message at 10 and container_buttons at 11.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.timer_view, 9);
        sViewsWithIds.put(R.id.penalty_message, 10);
        sViewsWithIds.put(R.id.container_buttons, 11);
    }
    // views
    private final Space space;

    /**
     * Bits 0x1 to 0x40 follow LiveData fields 0 to 6: title, titleVisible, rightVisible,
     * shimmerText, rightButtonText, leftVisible and leftButtonText. Bit 0x80 marks a new view
     * model and bit 0x100 a full invalidation; -1 starts with all bits set.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout bannerLayout;

    public LayoutNewLeadNonBookingBottomBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root layout at 0, tagged views at 1 to 7 and id-mapped views at 8 to
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewsWithIds));
    }

    private LayoutNewLeadNonBookingBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields match the seven LiveData registrations made in executeBindings. The
        // overlay receives the view with id banner, and the buttons container receives the view
        // with id container_buttons.
        super(bindingComponent, root, 7
                , (View) bindings[8]
                , (UCCustomButton) bindings[5]
                , (UCCustomButton) bindings[7]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[3]
                , (UCTextView) bindings[10]
                , (RelativeLayout) bindings[1]
                , (TimerView) bindings[9]
                , (UCTextView) bindings[4]
                , (UCTextView) bindings[2]
        );
        // Tagged views get their tags reset once mapped. The id-mapped views from slots 8 to 11
        // (overlay, timer view, penalty message and buttons container) are left untouched.
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.buttonsLayout.setTag(null);
        this.bannerLayout = (LinearLayout) bindings[0];
        this.bannerLayout.setTag(null);
        this.space = (Space) bindings[6];
        this.space.setTag(null);
        this.timerContainer.setTag(null);
        this.messageView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 alone is enough, because every mask tested in executeBindings includes it, so
            // a full pass rereads every value.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((NewLeadBottomFragmentVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(NewLeadBottomFragmentVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every mask as well, so a new view model rebinds all views and moves each
            // LiveData observer to the new model's instances.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration. Each case casts the
        // object to the matching LiveData type and sets that field's bit, and unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleVisible((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRightVisible((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShimmerText((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelRightButtonText((MutableLiveData<ButtonAction>) object, fieldId);
            case 5 :
                return onChangeViewModelLeftVisible((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPositiveBtnText((MutableLiveData<ButtonAction>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        // Only fieldId BR._all counts as a change. Returning true lets ViewDataBinding schedule a
        // rebind, and the other six handlers follow the same pattern with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleVisible(MutableLiveData<Boolean> ViewModelTitleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightVisible(MutableLiveData<Boolean> ViewModelRightVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShimmerText(MutableLiveData<String> ViewModelShimmerText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightButtonText(MutableLiveData<ButtonAction> ViewModelRightButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftVisible(MutableLiveData<Boolean> ViewModelLeftVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPositiveBtnText(MutableLiveData<ButtonAction> ViewModelPositiveBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<ButtonAction> viewModelPositiveBtnText = null;
        Function0<Unit> viewModelLeftAction = null;
        Function0<Unit> viewModelRightAction = null;
        NewLeadBottomFragmentVm viewModel = this.viewModel;
        MutableLiveData<String> viewModelTitle = null;
        MutableLiveData<String> viewModelShimmerText = null;
        MutableLiveData<Boolean> viewModelTitleVisible = null;
        Function0<Unit> viewModelShimmerAction = null;
        MutableLiveData<Boolean> viewModelRightVisible = null;
        MutableLiveData<Boolean> viewModelLeftVisible = null;
        MutableLiveData<ButtonAction> viewModelRightButtonText = null;
        Boolean viewModelTitleVisibleValue = null;
        ButtonAction viewModelRightButtonTextValue = null;
        Boolean viewModelRightVisibleValue = null;
        Boolean viewModelLeftVisibleValue = null;
        String viewModelTitleValue = null;
        String viewModelShimmerTextValue = null;
        boolean viewModelShimmerTextValueNotNull = false;
        ButtonAction viewModelPositiveBtnTextValue = null;

        // 0x1ff covers all nine bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Example: when the title LiveData emits, dirtyFlags is 0x1. Since 0x1 & 0x181 is
            // non-zero, this block rereads the title, while blocks such as 0x182 or 0x180 give 0
            // and are skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
                // Registering under id 0 ties this LiveData to case 0 of onFieldChange. Passing a
                // different instance, or null when the view model is null, swaps or drops the
                // observer.
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.getTitle().getValue()
                    viewModelTitleValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTitleVisible()
                    viewModelTitleVisible = viewModel.getTitleVisible();
                }
                updateLiveDataRegistration(1, viewModelTitleVisible);


                if (viewModelTitleVisible != null) {
                    // read viewModel.getTitleVisible().getValue()
                    viewModelTitleVisibleValue = viewModelTitleVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getRightVisible()
                    viewModelRightVisible = viewModel.getRightVisible();
                }
                updateLiveDataRegistration(2, viewModelRightVisible);


                if (viewModelRightVisible != null) {
                    // read viewModel.getRightVisible().getValue()
                    viewModelRightVisibleValue = viewModelRightVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getShimmerText()
                    viewModelShimmerText = viewModel.getShimmerText();
                }
                updateLiveDataRegistration(3, viewModelShimmerText);


                if (viewModelShimmerText != null) {
                    // read viewModel.getShimmerText().getValue()
                    viewModelShimmerTextValue = viewModelShimmerText.getValue();
                }


                // The message bar's visibility depends only on whether the shimmer text value is
                // non-null, so an empty string still counts as present.
                viewModelShimmerTextValueNotNull = viewModelShimmerTextValue != null;
            }
            // The actions are not LiveData, so they are reread only on bits 0x80 and 0x100. A
            // function replaced inside the same view model object is not picked up until one of
            // those bits is set.
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLeftAction()
                    viewModelLeftAction = viewModel.getLeftAction();
                    // read viewModel.getShimmerAction()
                    viewModelShimmerAction = viewModel.getShimmerAction();
                    // read viewModel.getRightAction()
                    viewModelRightAction = viewModel.getRightAction();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getRightButtonText()
                    viewModelRightButtonText = viewModel.getRightButtonText();
                }
                updateLiveDataRegistration(4, viewModelRightButtonText);


                if (viewModelRightButtonText != null) {
                    // read viewModel.getRightButtonText().getValue()
                    viewModelRightButtonTextValue = viewModelRightButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLeftVisible()
                    viewModelLeftVisible = viewModel.getLeftVisible();
                }
                updateLiveDataRegistration(5, viewModelLeftVisible);


                if (viewModelLeftVisible != null) {
                    // read viewModel.getLeftVisible().getValue()
                    viewModelLeftVisibleValue = viewModelLeftVisible.getValue();
                }
            }
            // The left button text is observed as local field 6 and stored in the variable named
            // for the positive button.
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLeftButtonText()
                    viewModelPositiveBtnText = viewModel.getLeftButtonText();
                }
                updateLiveDataRegistration(6, viewModelPositiveBtnText);


                if (viewModelPositiveBtnText != null) {
                    // read viewModel.getLeftButtonText().getValue()
                    viewModelPositiveBtnTextValue = viewModelPositiveBtnText.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The positive button takes the left-side values (leftVisible, leftButtonText and
            // leftAction), and the space shares its visibility. A null Boolean value is passed
            // through as is.
            BindingAdapters.setVisible(this.positiveButton, viewModelLeftVisibleValue);
            BindingAdapters.setVisible(this.space, viewModelLeftVisibleValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            BindingAdapters.setButtonAction(this.positiveButton, viewModelPositiveBtnTextValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            BindingAdapters.setOnClick(this.positiveButton, viewModelLeftAction);
            // The negative button takes the right-side action, and taps on the buttons layout run
            // the shimmer action.
            BindingAdapters.setOnClick(this.negativeButton, viewModelRightAction);
            BindingAdapters.setOnClick(this.buttonsLayout, viewModelShimmerAction);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            BindingAdapters.setVisible(this.negativeButton, viewModelRightVisibleValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            BindingAdapters.setButtonAction(this.negativeButton, viewModelRightButtonTextValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Example: a null shimmer text hides the buttons layout and binds null text to the
            // message view, while any non-null text, even an empty one, shows the layout.
            BindingAdapters.setVisible(this.buttonsLayout, viewModelShimmerTextValueNotNull);
            BindingAdapters.setText((TextView) this.messageView, viewModelShimmerTextValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The title goes through the androidx TextViewBindingAdapter, whereas the message view
            // uses BindingAdapters.setText.
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            BindingAdapters.setVisible((View) this.titleView, viewModelTitleVisibleValue);
        }
    }
}
