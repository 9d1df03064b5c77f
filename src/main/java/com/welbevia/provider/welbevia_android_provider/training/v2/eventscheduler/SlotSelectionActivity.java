/*
 * Shows a slot-picking screen for one event, with its list, footer button, toasts, bottom sheet
 * and final result all driven by a view model. Three intent extras are read lazily and handed to
 * the view model factory in createViewModel, together with a ViewProvider2 that picks a row layout
 * per row type and gives this activity as lifecycle owner. onCreate sets up the toolbar,
 * subscribes to each LiveData stream of the view model, and sends widget selections back to the
 * view model. The screen ends when the dismiss stream emits: it sets RESULT_OK or RESULT_CANCELED
 * and then calls finish.
 */
package com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.example.AppResources;
import com.example.ClosableViewModel;
import com.example.LokiButtonViewDataModel;
import com.example.LokiToast;
import com.example.NullableExtensionsKt;
import com.example.ResourceIds;
import com.example.SlotHeaderVm;
import com.example.SlotItemVm;
import com.example.SlotSelectionViewModelFactory;
import com.example.ViewModelHelper;
import com.example.ViewProvider2;
import com.welbevia.loki.widgets.components.LokiButtonView;
import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheet;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.models.ToastMessageDataModel;

import java.util.HashMap;

import kotlin.Unit;

import models.GenericLokiToastDataModel;

import widget.UCToolbar;

public final class SlotSelectionActivity extends com.example.UCBindingActivity<com.example.ToolbarLayoutBase, com.example.SlotSelectionViewModel> implements com.example.IWidgetSelectionListener, com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.IGenericVdlBottomSheetClickListener {
    private java.util.HashMap _$_findViewCache;
    /**
     * Each extra is read from the intent on first access and then cached. A missing intent or
     * missing extra yields null, and that null is passed unchanged to the view model factory.
     */
    private final kotlin.Lazy eventKey$delegate = kotlin.LazyKt.lazy(() -> {
        Intent intent = getIntent();
        return intent != null ? intent.getStringExtra("event_key") : null;
    });
    private final kotlin.Lazy eventType$delegate = kotlin.LazyKt.lazy(() -> {
        Intent intent = getIntent();
        return intent != null ? intent.getStringExtra("event_type") : null;
    });
    private final kotlin.Lazy deadline$delegate = kotlin.LazyKt.lazy(() -> {
        Intent intent = getIntent();
        return intent != null ? intent.getStringExtra("deadline_date") : null;
    });
    public static final com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.SlotSelectionActivity.Companion Companion = new Companion();
    
    private final java.lang.String getEventKey() {
        return (String) eventKey$delegate.getValue();
    }
    
    private final java.lang.String getEventType() {
        return (String) eventType$delegate.getValue();
    }
    
    private final java.lang.String getDeadline() {
        return (String) deadline$delegate.getValue();
    }
    
    @java.lang.Override()
    public int getLayout() {
        return ResourceIds.layout.activity_slot_selection;
    }
    
    @java.lang.Override()
    public void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        // The toolbar setup, the observers and the selection listener all run after
        // super.onCreate, and each of them reads getBinding() or getViewModel().
        super.onCreate(savedInstanceState);
        setupToolbar();
        setObserver();
        getBinding().selectableWidgets.setWidgetSelectionListener(this);
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public com.example.SlotSelectionViewModel createViewModel() {
        // The factory gets the event key, event type and deadline, each of which may be null, plus
        // a ViewProvider2 that the view model uses for its rows.
        return ViewModelHelper.getViewModel(this, com.example.SlotSelectionViewModel.class, new SlotSelectionViewModelFactory(getEventKey(), getEventType(), getDeadline(), new ViewProvider2() {
            @Override
            public int getLayout(Class<? extends ClosableViewModel> model) {
                // SlotHeaderVm maps to the header layout. SlotItemVm and any other class fall back
                // to item_slot_item, so an unknown row type is still inflated as an item row.
                return SlotHeaderVm.class.equals(model) ? ResourceIds.layout.item_slot_header
                        : SlotItemVm.class.equals(model) ? ResourceIds.layout.item_slot_item : ResourceIds.layout.item_slot_item;
            }

            @Override
            public LifecycleOwner getLifecycleOwner() {
                // Row bindings observe with this activity's lifecycle, so they stop receiving
                // updates when the screen is destroyed.
                return SlotSelectionActivity.this;
            }
        }));
    }
    
    private final void setObserver() {
        MutableLiveData<Boolean> loading = getViewModel().getShowProgressDialog();
        LifecycleOwner owner = this;
        // orFalse treats a null loading value as false, so a null emission hides the progress
        // dialog instead of showing it.
        loading.observe(owner, (Boolean isLoading) -> {
            if (NullableExtensionsKt.orFalse(isLoading)) {
                showProgress();
            } else {
                hideProgress();
            }
        });
        // Each non-null toast model is shown as a short toast built from its title, icon and type.
        // The book-event stream below does the same with a different model class.
        getViewModel().getEmptySelectionToast().observe(owner, (ToastMessageDataModel model) -> {
            if (model != null) {
                LokiToast.makeText(this, model.getTitle(), Toast.LENGTH_SHORT, model.getIcon(), model.getType()).show();
            }
        });
        getViewModel().getBookEventToast().observe(owner, (GenericLokiToastDataModel model) -> {
            if (model != null) {
                LokiToast.makeText(this, model.getTitle(), Toast.LENGTH_SHORT, model.getIcon(), model.getType()).show();
            }
        });
        // Unboxing success throws if the view model posts null; the screen closes in both cases.
        getViewModel().getDismissScreenWithSuccess().observe(owner, (Boolean success) -> {
            if (success) {
                setResult(Activity.RESULT_OK);
            } else {
                setResult(Activity.RESULT_CANCELED);
            }
            finish();
        });
        // Each new button model has its callback replaced before it is bound, so any callback the
        // view model set is overwritten. If the footer has no primary button, the model is not
        // bound at all.
        getViewModel().getMutableFooterButtonLiveData().observe(owner, (LokiButtonViewDataModel buttonModel) -> {
            if (buttonModel != null) {
                LokiFooter footer = getBinding().footer;
                // Clicking the footer's primary button is forwarded to the view model
                buttonModel.setCallback(it -> {
                    getViewModel().onFooterButtonClick();
                    return Unit.INSTANCE;
                });
                LokiButtonView primaryButton = footer.getPrimaryButton();
                if (primaryButton != null) {
                    primaryButton.bind(buttonModel);
                }
            }
        });
        // Each non-null emission opens a new bottom sheet, so emitting twice stacks two sheets.
        // The slot_bs_sheet tag is the one checked in onBottomSheetButtonClicked.
        getViewModel().getBottomSheetMutableLiveData().observe(owner, (GenericVDLBottomSheetModel model) -> {
            if (model != null) {
                GenericVDLBottomSheet.Companion.newInstance("slot_bs_sheet", model)
                        .show(getSupportFragmentManager(), "slot_bs_sheet");
            }
        });
    }
    
    private final void setupToolbar() {
        UCToolbar toolbar = getBinding().toolbar;
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // The title is blanked so the toolbar shows only the back icon, which calls
            // onBackPressed.
            supportActionBar.setTitle("");
        }
        toolbar.setNavigationIcon(AppResources.drawable.ic_loki_back_black);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }
    
    @java.lang.Override()
    public void onWidgetSelection(int position, @org.jetbrains.annotations.NotNull()
    com.example.SelectableWidget model, @org.jetbrains.annotations.Nullable()
    java.lang.Object value) {
        // The value argument is dropped; only the position and the selected widget reach the view
        // model.
        getViewModel().onWidgetSelection(position, model);
    }
    
    @java.lang.Override()
    public void onBottomSheetButtonClicked(@org.jetbrains.annotations.NotNull()
    com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheet bottomSheet, @org.jetbrains.annotations.NotNull()
    java.lang.String tag, @org.jetbrains.annotations.Nullable()
    com.welbevia.designcomponents.genericModels.ClickData clickData) {
        // Only sheets carrying this screen's tag are closed. dismissAllowingStateLoss lets the
        // sheet close even after the activity has saved its state.
        if ("slot_bs_sheet".equals(tag)) {
            bottomSheet.dismissAllowingStateLoss();
        }
    }
    
    /**
     * Counter changes, creation analytics and timer expiry have no effect on this screen.
     */
    @java.lang.Override()
    public void onCounterValueChange(double value) {
    }
    
    @java.lang.Override()
    public void sendAnalyticsOnCreate(@org.jetbrains.annotations.Nullable()
    java.lang.String source) {
    }
    
    @java.lang.Override()
    public void onTimerFinished(@org.jetbrains.annotations.NotNull()
    com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheet bottomSheet, @org.jetbrains.annotations.NotNull()
    java.lang.String tag, @org.jetbrains.annotations.Nullable()
    com.welbevia.designcomponents.genericModels.ClickData clickData) {
    }
    
    @java.lang.Override()
    public android.view.View findViewCached(int viewId) {
        // The cache map is created on the first lookup.
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(viewId);
        // A null result from findViewById is stored, but a stored null reads the same as a miss,
        // so that id is looked up again on the next call.
        if (view == null) {
            view = findViewById(viewId);
            _$_findViewCache.put(viewId, view);
        }
        return view;
    }
    
    public SlotSelectionActivity() {
        super();
    }
    
    /**
     * The class has only a private constructor and no members; its single instance is the static
     * Companion field.
     */
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}
