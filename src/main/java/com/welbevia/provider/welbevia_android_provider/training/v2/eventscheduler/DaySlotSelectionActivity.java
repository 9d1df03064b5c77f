package com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.example.AppResources;
import com.example.DaySlotItemVm;
import com.example.DaySlotSelectionVm;
import com.example.DaySlotSelectionVmFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.IGenericVdlBottomSheetClickListener;
import com.example.IWidgetSelectionListener;
import kotlin.jvm.internal.Intrinsics;
import com.example.ViewProvider2;
import com.example.ClosableViewModel;
import com.example.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.LokiToast;
import com.example.NullableExtensionsKt;
import com.example.PaymentNavigationUtils;
import com.example.ScheduleBaseBinding;
import com.example.SelectableWidget;
import com.example.SlotHeaderVm;
import com.example.UCBindingActivity;
import com.example.ViewModelHelper;
import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheet;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.models.ToastMessageDataModel;

import java.util.HashMap;

import models.GenericLokiToastDataModel;

@Metadata(mv = {1, 4, 1}, d1 = "\0h\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u000b\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0006\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0005\u0018\0 42\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u00042\u00020\u0005:\u00014B\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0017\u001a\u00020\u0003H\u0016J\"\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u001a\u001a\u00020\u00142\u0006\u0010\u001b\u001a\u00020\u00142\b\u0010\u001c\u001a\u0004\u0018\u00010\u001dH\u0014J\"\u0010\u001e\u001a\u00020\u00192\u0006\u0010\u001f\u001a\u00020 2\u0006\u0010!\u001a\u00020\b2\b\u0010\"\u001a\u0004\u0018\u00010#H\u0016J\u0010\u0010$\u001a\u00020\u00192\u0006\u0010%\u001a\u00020&H\u0016J\u0012\u0010'\u001a\u00020\u00192\b\u0010(\u001a\u0004\u0018\u00010)H\u0014J\b\u0010*\u001a\u00020\u0019H\u0014J\"\u0010+\u001a\u00020\u00192\u0006\u0010\u001f\u001a\u00020 2\u0006\u0010!\u001a\u00020\b2\b\u0010\"\u001a\u0004\u0018\u00010#H\u0016J\"\u0010,\u001a\u00020\u00192\u0006\u0010-\u001a\u00020\u00142\u0006\u0010.\u001a\u00020/2\b\u0010!\u001a\u0004\u0018\u000100H\u0016J\u0012\u00101\u001a\u00020\u00192\b\u00102\u001a\u0004\u0018\u00010\bH\u0016J\b\u00103\u001a\u00020\u0019H\u0002R\u001d\u0010\u0007\u001a\u0004\u0018\u00010\b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000b\u0010\f\u001a\u0004\b\t\u0010\nR\u001d\u0010\r\u001a\u0004\u0018\u00010\b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000f\u0010\f\u001a\u0004\b\u000e\u0010\nR\u001d\u0010\u0010\u001a\u0004\u0018\u00010\b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0012\u0010\f\u001a\u0004\b\u0011\u0010\nR\u0014\u0010\u0013\u001a\u00020\u00148VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0015\u0010\u0016\u00a8\u00065", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/training/v2/eventscheduler/DaySlotSelectionActivity;", "Lanalytics/baseClasses/UCBindingActivity;", "Lcom/welbevia/provider/welbevia_android_provider/databinding/ActivityDaySlotSelectionBinding;", "Lcom/welbevia/provider/welbevia_android_provider/training/v2/eventscheduler/viewmodel/DaySlotSelectionVm;", "Lcom/welbevia/loki/widgets/components/selectableCard/IWidgetSelectionListener;", "Lcom/welbevia/provider/welbevia_android_provider/genericfragments/vdlfragment/IGenericVdlBottomSheetClickListener;", "()V", "deadline", "", "getDeadline", "()Ljava/lang/String;", "deadline$delegate", "Lkotlin/Lazy;", "eventKey", "getEventKey", "eventKey$delegate", "eventType", "getEventType", "eventType$delegate", "layout", "", "getLayout", "()I", "createViewModel", "onActivityResult", "", "requestCode", "resultCode", "data", "Landroid/content/Intent;", "onBottomSheetButtonClicked", "bottomSheet", "Lcom/welbevia/provider/welbevia_android_provider/genericfragments/vdlfragment/GenericVDLBottomSheet;", "tag", "clickData", "Lcom/welbevia/designcomponents/genericModels/ClickData;", "onCounterValueChange", "value", "", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onStart", "onTimerFinished", "onWidgetSelection", "position", "model", "Lcom/welbevia/loki/widgets/components/selectableCard/SelectableWidget;", "", "sendAnalyticsOnCreate", "source", "setObserver", "Companion", "base_productionRelease"})
public final class DaySlotSelectionActivity extends UCBindingActivity implements IWidgetSelectionListener, IGenericVdlBottomSheetClickListener {
    private static final String EVENT_KEY = "event_key";
    private static final String EVENT_TYPE = "event_type";
    private static final String SLOT_BS_TAG = "slot_bs_sheet";
    public static final Companion Companion = new Companion(null);
    private final Lazy eventKeyLazy;
    private final Lazy eventTypeLazy;
    private final Lazy deadlineLazy;
    private HashMap viewCache;

    public static final void showLoader(DaySlotSelectionActivity activity) {
        activity.showProgress();
    }

    public static final void hideLoader(DaySlotSelectionActivity activity) {
        activity.hideProgress();
    }

    @Override
    public ViewModel createViewModel() {
        return this.createSlotViewModel();
    }

    @Override
    public int getLayout() {
        return AppResources.layout.activity_day_slot_selection;
    }

    public DaySlotSelectionVm createSlotViewModel() {
        return ViewModelHelper.getViewModel(this, DaySlotSelectionVm.class, new DaySlotSelectionVmFactory(this.getEventKey(), this.getEventType(), this.getDeadline(), new ViewProvider2(){

            @Override
            public int getLayout(Class<? extends ClosableViewModel> model) {
                Intrinsics.checkNotNullParameter(model, "model");
                return Intrinsics.areEqual(model, SlotHeaderVm.class) ? AppResources.layout.item_slot_header : (Intrinsics.areEqual(model, DaySlotItemVm.class) ? AppResources.layout.item_day_slot : AppResources.layout.item_slot_item);
            }

            @Override
            public LifecycleOwner getLifecycleOwner() {
                return DaySlotSelectionActivity.this;
            }
        }));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setObserver();
        ScheduleBaseBinding scheduleBaseBinding = (ScheduleBaseBinding)this.getBinding();
        scheduleBaseBinding.selectableWidgets.setWidgetSelectionListener(this);
        this.setSupportActionBar(((ScheduleBaseBinding)this.getBinding()).pageHeader.getToolBar());
    }

    @Override
    public void onStart() {
        super.onStart();
        ((DaySlotSelectionVm)this.getViewModel()).loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1 && requestCode == 18942) {
            ((DaySlotSelectionVm)this.getViewModel()).loadData();
        }
    }

    private final void setObserver() {
        ((DaySlotSelectionVm)this.getViewModel()).getShowProgressDialog().observe(this, new Observer(){

            @Override
            public void onChanged(Object o) {
                this.handleProgress((Boolean)o);
            }

            public final void handleProgress(Boolean isVisible) {
                if (NullableExtensionsKt.orFalse(isVisible)) {
                    DaySlotSelectionActivity.showLoader(DaySlotSelectionActivity.this);
                } else {
                    DaySlotSelectionActivity.hideLoader(DaySlotSelectionActivity.this);
                }
            }
        });
        ((DaySlotSelectionVm)this.getViewModel()).getEmptySelectionToast().observe(this, new Observer(){

            @Override
            public void onChanged(Object o) {
                this.showToast((ToastMessageDataModel)o);
            }

            public void showToast(ToastMessageDataModel it) {
                if (it != null) {
                    LokiToast.makeText(DaySlotSelectionActivity.this, it.getTitle(), 0, it.getIcon(), it.getType()).show();
                }
            }
        });
        ((DaySlotSelectionVm)this.getViewModel()).getBottomSheetMutableLiveData().observe(this, new Observer(){

            @Override
            public void onChanged(Object o) {
                this.showBottomSheet((GenericVDLBottomSheetModel)o);
            }

            public final void showBottomSheet(GenericVDLBottomSheetModel genericVDLBottomSheetModel) {
                if (genericVDLBottomSheetModel != null) {
                    GenericVDLBottomSheet.Companion.newInstance(SLOT_BS_TAG, genericVDLBottomSheetModel).show(DaySlotSelectionActivity.this.getSupportFragmentManager(), SLOT_BS_TAG);
                }
            }
        });
        ((DaySlotSelectionVm)this.getViewModel()).getBookEventToast().observe(this, new Observer(){

            @Override
            public void onChanged(Object o) {
                this.showLokiToast((GenericLokiToastDataModel)o);
            }

            public final void showLokiToast(GenericLokiToastDataModel dataModel) {
                if (dataModel != null) {
                    LokiToast.makeText(DaySlotSelectionActivity.this, dataModel.getTitle(), 0, dataModel.getIcon(), dataModel.getType()).show();
                }
            }
        });
        ((DaySlotSelectionVm)this.getViewModel()).getDismissScreenWithSuccess().observe(this, new Observer(){

            @Override
            public void onChanged(Object o) {
                this.finishWithResult((Boolean)o);
            }

            public final void finishWithResult(Boolean it) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (it.booleanValue()) {
                    DaySlotSelectionActivity.this.setResult(-1);
                } else {
                    DaySlotSelectionActivity.this.setResult(0);
                }
                DaySlotSelectionActivity.this.finish();
            }
        });
    }

    @Override
    public void onWidgetSelection(int position, SelectableWidget model, Object data) {
        Intrinsics.checkNotNullParameter(model, "model");
        ((DaySlotSelectionVm)this.getViewModel()).onWidgetSelection(position, model);
    }

    @Override
    public void onCounterValueChange(double value) {
    }

    @Override
    public void sendAnalyticsOnCreate(String source) {
    }

    @Override
    public void onTimerFinished(GenericVDLBottomSheet bottomSheet, String tag, ClickData clickData) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        Intrinsics.checkNotNullParameter(tag, "tag");
    }

    @Override
    public void onBottomSheetButtonClicked(GenericVDLBottomSheet bottomSheet, String tag, ClickData clickData) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        Intrinsics.checkNotNullParameter(tag, "tag");
        if (Intrinsics.areEqual((Object)tag, (Object)SLOT_BS_TAG)) {
            String string = clickData != null ? clickData.getAction() : null;
            if (string != null) {
                switch (string.hashCode()) {
                    case 1172274726: {
                        if (string.equals("confirmation_ok")) {
                            ((DaySlotSelectionVm)this.getViewModel()).postSlotSelection();
                        }
                        break;
                    }
                    case -806191449: {
                        if (string.equals("recharge")) {
                            PaymentNavigationUtils.openRechargeForResult(this, "slot", 18942);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
            bottomSheet.dismissAllowingStateLoss();
        }
    }

    private final String getEventKey() {
        return (String)this.eventKeyLazy.getValue();
    }

    private final String getEventType() {
        return (String)this.eventTypeLazy.getValue();
    }

    private final String getDeadline() {
        return (String)this.deadlineLazy.getValue();
    }

    public DaySlotSelectionActivity() {
        this.eventKeyLazy = LazyKt.lazy((Function0)new EventKeyReader());
        this.eventTypeLazy = LazyKt.lazy((Function0)new EventTypeReader());
        this.deadlineLazy = LazyKt.lazy((Function0)new DeadlineReader());
    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0007X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\n", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/training/v2/eventscheduler/DaySlotSelectionActivity$Companion;", "", "()V", "EVENT_KEY", "", "EVENT_TYPE", "REQUEST_CODE_RECHARGE", "", "SLOT_BS_TAG", "SLOT_SELECTION_REQUEST_CODE", "base_productionRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\b\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "invoke"})
    final class EventKeyReader extends Lambda implements Function0 {

        @Override
        public final String invoke() {
            Intent intent = DaySlotSelectionActivity.this.getIntent();
            return intent != null ? intent.getStringExtra(EVENT_KEY) : null;
        }

        EventKeyReader() {
            super(0);
        }
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\b\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "invoke"})
    final class EventTypeReader extends Lambda implements Function0 {

        @Override
        public final String invoke() {
            Intent intent = DaySlotSelectionActivity.this.getIntent();
            return intent != null ? intent.getStringExtra(EVENT_TYPE) : null;
        }

        EventTypeReader() {
            super(0);
        }
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\b\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "invoke"})
    final class DeadlineReader extends Lambda implements Function0 {

        @Override
        public final String invoke() {
            Intent intent = DaySlotSelectionActivity.this.getIntent();
            return intent != null ? intent.getStringExtra("deadline_date") : null;
        }

        DeadlineReader() {
            super(0);
        }
    }

}
