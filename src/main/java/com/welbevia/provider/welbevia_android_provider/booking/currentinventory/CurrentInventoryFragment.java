package com.welbevia.provider.welbevia_android_provider.booking.currentinventory;

import analytics.baseClasses.UCFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.AppResources;
import com.example.CurrentInventoryFragmentVm;
import com.example.CurrentInventoryItemViewModel;
import com.example.CurrentInventoryQuestionAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.example.Metadata;
import com.example.ViewModelHelper;
import com.welbevia.provider.welbevia_android_provider.booking.audit.Model.AuditInventoryItemModel;

import java.util.ArrayList;
import java.util.HashMap;

@Metadata(mv = {1, 4, 1}, d1 = "\0X\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 \u001f2\u00020\u0001:\u0001\u001fB\u0005\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u0013J\b\u0010\u0014\u001a\u00020\u0011H\u0002J&\u0010\u0015\u001a\u0004\u0018\u00010\u00132\u0006\u0010\u0016\u001a\u00020\u00172\b\u0010\u0018\u001a\u0004\u0018\u00010\u00192\b\u0010\u001a\u001a\u0004\u0018\u00010\u001bH\u0016J\u001a\u0010\u001c\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u00132\b\u0010\u001a\u001a\u0004\u0018\u00010\u001bH\u0016J\u0006\u0010\u001d\u001a\u00020\u0011J\u0006\u0010\u001e\u001a\u00020\u0011R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0R$\u0010\u0005\u001a\u0018\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\b0\u0007j\b\u0012\u0004\u0012\u00020\b`\t0\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\"\u0010\n\u001a\u0016\u0012\u0004\u0012\u00020\u000b\u0018\u00010\u0007j\n\u0012\u0004\u0012\u00020\u000b\u0018\u0001`\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\rX\u0082.\u00a2\u0006\u0002\n\0R\u0010\u0010\u000e\u001a\u0004\u0018\u00010\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006 ", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/booking/currentinventory/CurrentInventoryFragment;", "Lanalytics/baseClasses/UCFragment;", "()V", "mAdapter", "Lcom/welbevia/provider/welbevia_android_provider/booking/currentinventory/CurrentInventoryQuestionAdapter;", "mAuditDataObserver", "Landroidx/lifecycle/Observer;", "Ljava/util/ArrayList;", "Lcom/welbevia/provider/welbevia_android_provider/booking/currentinventory/ViewModel/CurrentInventoryItemVm;", "Lkotlin/collections/ArrayList;", "mItems", "Lcom/welbevia/provider/welbevia_android_provider/booking/audit/Model/AuditInventoryItemModel;", "mRecyclerView", "Landroidx/recyclerview/widget/RecyclerView;", "mVm", "Lcom/welbevia/provider/welbevia_android_provider/booking/currentinventory/ViewModel/CurrentInventoryFragmentVm;", "inflateUI", "", "view", "Landroid/view/View;", "initVm", "onCreateView", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onViewCreated", "parseIntent", "populateUI", "Companion", "base_productionRelease"})
public final class CurrentInventoryFragment extends UCFragment {
    public static final Companion Companion = new Companion(null);
    private HashMap _$_findViewCache;
    private RecyclerView mRecyclerView;
    private CurrentInventoryQuestionAdapter mAdapter;
    private CurrentInventoryFragmentVm mVm;
    private ArrayList<AuditInventoryItemModel> mItems;
    private final Observer<ArrayList<CurrentInventoryItemViewModel>> mAuditDataObserver = new Observer<ArrayList<CurrentInventoryItemViewModel>>() {
        @Override
        public final void onChanged(ArrayList<CurrentInventoryItemViewModel> items) {
            if (items != null) {
                CurrentInventoryQuestionAdapter adapter = CurrentInventoryFragment.this.mAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                }
                adapter.setItems(items);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(AppResources.LayoutIds.fragment_audit, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        inflateUI(view);
        parseIntent();
        populateUI();
        initVm();
    }

    private final void initVm() {
        ArrayList<AuditInventoryItemModel> items = this.mItems;
        if (items != null) {
            this.mVm = ViewModelHelper.getViewModel(this, CurrentInventoryFragmentVm.class, new CurrentInventoryFragmentVm.Factory(items));
            CurrentInventoryFragmentVm viewModel = this.mVm;
            if (viewModel != null) {
                MutableLiveData<ArrayList<CurrentInventoryItemViewModel>> data = viewModel.getItemsData();
                if (data != null) {
                    data.observe(this, this.mAuditDataObserver);
                }
            }
        }
    }

    public final void inflateUI(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        View recyclerView = view.findViewById(AppResources.ViewIds.recycler_view);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "view.findViewById(R.id.recycler_view)");
        this.mRecyclerView = (RecyclerView) recyclerView;
    }

    public final void populateUI() {
        this.mAdapter = new CurrentInventoryQuestionAdapter();
        RecyclerView recyclerView = this.mRecyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        RecyclerView recyclerViewForAdapter = this.mRecyclerView;
        if (recyclerViewForAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
        }
        CurrentInventoryQuestionAdapter adapter = this.mAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        }
        recyclerViewForAdapter.setAdapter(adapter);
    }

    public final void parseIntent() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.mItems = arguments.getParcelableArrayList("items");
        }
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001e\u0010\u0003\u001a\u00020\u00042\u0016\u0010\u0005\u001a\u0012\u0012\u0004\u0012\u00020\u00070\u0006j\b\u0012\u0004\u0012\u00020\u0007`\b\u00a8\u0006\t", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/booking/currentinventory/CurrentInventoryFragment$Companion;", "", "()V", "getInstance", "Lanalytics/baseClasses/UCFragment;", "items", "Ljava/util/ArrayList;", "Lcom/welbevia/provider/welbevia_android_provider/booking/audit/Model/AuditInventoryItemModel;", "Lkotlin/collections/ArrayList;", "base_productionRelease"})
    public static final class Companion {
        private Companion() {
        }

        public final UCFragment getInstance(ArrayList<AuditInventoryItemModel> items) {
            Intrinsics.checkNotNullParameter(items, "items");
            CurrentInventoryFragment fragment = new CurrentInventoryFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("items", items);
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    public void clearCache() {
        HashMap viewCache = this._$_findViewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
