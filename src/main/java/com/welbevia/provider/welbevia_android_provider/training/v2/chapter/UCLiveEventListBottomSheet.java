package com.welbevia.provider.welbevia_android_provider.training.v2.chapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.AppResources;
import com.example.IGenericVdlBottomSheetWithListClickListener;
import kotlin.jvm.internal.Intrinsics;
import com.example.ItemClickListener;
import com.example.Metadata;
import com.example.UCLiveEventBottomSheetData;
import com.example.UCLiveEventListAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welbevia.loki.widgets.components.TextStack;

import java.util.HashMap;
import java.util.List;

/**
 * UCLiveEventListBottomSheet: Bottomsheet to show list of live events
 */
@Metadata(mv = {1, 4, 1}, d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\r\u001a\u00020\u000e2\b\u0010\u000f\u001a\u0004\u0018\u00010\u0010H\u0016J&\u0010\u0011\u001a\u0004\u0018\u00010\f2\u0006\u0010\u0012\u001a\u00020\u00132\b\u0010\u0014\u001a\u0004\u0018\u00010\u00152\b\u0010\u000f\u001a\u0004\u0018\u00010\u0010H\u0016J\u001a\u0010\u0016\u001a\u00020\u000e2\u0006\u0010\u0017\u001a\u00020\f2\b\u0010\u000f\u001a\u0004\u0018\u00010\u0010H\u0016J\u0016\u0010\u0018\u001a\u00020\u000e2\u0006\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\bR\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u0019", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/training/v2/chapter/UCLiveEventListBottomSheet;", "Lcom/google/android/material/bottomsheet/BottomSheetDialogFragment;", "()V", "bottomSheet", "Lcom/welbevia/provider/welbevia_android_provider/training/v2/chapter/models/UCLiveEventBottomSheetData;", "headingTextStack", "Lcom/welbevia/loki/widgets/components/TextStack;", "listener", "Lcom/welbevia/provider/welbevia_android_provider/training/v2/chapter/IGenericVdlBottomSheetWithListClickListener;", "recyclerView", "Landroidx/recyclerview/widget/RecyclerView;", "rootView", "Landroid/view/View;", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "onCreateView", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "onViewCreated", "view", "setDataModel", "base_productionRelease"})
public final class UCLiveEventListBottomSheet extends BottomSheetDialogFragment {
    private View rootView;
    private TextStack headingTextStack;
    private RecyclerView recyclerView;
    private UCLiveEventBottomSheetData bottomSheet;
    private IGenericVdlBottomSheetWithListClickListener listener;
    private HashMap viewCache;

    /**
     * Returns the listener, failing if {@link #setDataModel} has not been called.
     */
    public static final IGenericVdlBottomSheetWithListClickListener getListener(UCLiveEventListBottomSheet sheet) {
        IGenericVdlBottomSheetWithListClickListener clickListener = sheet.listener;
        if (clickListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
        }
        return clickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        View inflatedView = inflater.inflate(AppResources.layout.fragment_generic_vdl_bottomsheet_with_list, container, false);
        Intrinsics.checkNotNullExpressionValue(inflatedView, "inflater.inflate(R.layou\u2026h_list, container, false)");
        this.rootView = inflatedView;
        View rootForHeading = this.rootView;
        if (rootForHeading == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
        }
        View headingView = rootForHeading.findViewById(AppResources.id.heading_text_stack);
        Intrinsics.checkNotNullExpressionValue(headingView, "rootView.findViewById(R.id.heading_text_stack)");
        this.headingTextStack = (TextStack)headingView;
        View rootForList = this.rootView;
        if (rootForList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
        }
        View eventListView = rootForList.findViewById(AppResources.id.recycler_view);
        Intrinsics.checkNotNullExpressionValue(eventListView, "rootView.findViewById(R.id.recycler_view)");
        this.recyclerView = (RecyclerView)eventListView;
        View createdRoot = this.rootView;
        if (createdRoot == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
        }
        return createdRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TextStack headingStack = this.headingTextStack;
        if (headingStack == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headingTextStack");
        }
        UCLiveEventBottomSheetData sheetData = this.bottomSheet;
        // The data and listener are not kept, so a sheet the system recreates closes.
        if (sheetData == null && savedInstanceState != null) {
            dismissAllowingStateLoss();
            return;
        }
        if (sheetData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
        }
        headingStack.setDataModel(sheetData.getHeading());
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        Context adapterContext = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(adapterContext, "context");
        sheetData = this.bottomSheet;
        if (sheetData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
        }
        List items = sheetData.getItems();
        ItemClickListener itemClickListener = new ItemClickListener(){

            @Override
            public void onItemClick(int position) {
                IGenericVdlBottomSheetWithListClickListener clickListener = UCLiveEventListBottomSheet.getListener(UCLiveEventListBottomSheet.this);
                UCLiveEventListBottomSheet sheet = UCLiveEventListBottomSheet.this;
                clickListener.onItemClicked(sheet, position);
            }
        };
        recyclerView.setAdapter(new UCLiveEventListAdapter(adapterContext, items, itemClickListener));
    }

    public final void setDataModel(UCLiveEventBottomSheetData bottomSheet, IGenericVdlBottomSheetWithListClickListener listener) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.bottomSheet = bottomSheet;
        this.listener = listener;
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }
}
