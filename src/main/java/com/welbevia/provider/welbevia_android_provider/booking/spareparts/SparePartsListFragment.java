package com.welbevia.provider.welbevia_android_provider.booking.spareparts;

import analytics.baseClasses.UCFragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.AppConfigRecord;
import com.example.AppResources.LayoutIds;
import com.example.AppResources.ViewIds;
import com.example.CountryCurrencyUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.example.FragmentUtils;
import com.example.IAddSparePart;
import kotlin.jvm.internal.Intrinsics;
import com.example.Metadata;
import com.example.SessionManager2;
import com.example.SimpleTextWatcher;
import com.example.SparePartsAdapter;
import com.example.StringExtKt;
import com.google.android.material.textfield.TextInputLayout;
import com.welbevia.utilities.internationalization.model.Country;

import java.util.ArrayList;
import java.util.HashMap;

import widget.KeyboardEditText;

@Metadata(mv = {1, 4, 1}, d1 = {"\0f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 %2\u00020\u0001:\u0001%B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0013\u001a\u00020\u0014J\u000e\u0010\u0015\u001a\u00020\u00162\u0006\u0010\u0017\u001a\u00020\u0018J\u0006\u0010\u0019\u001a\u00020\u0016J&\u0010\u001a\u001a\u0004\u0018\u00010\u00182\u0006\u0010\u001b\u001a\u00020\u001c2\b\u0010\u001d\u001a\u0004\u0018\u00010\u001e2\b\u0010\u001f\u001a\u0004\u0018\u00010 H\u0016J\u001a\u0010!\u001a\u00020\u00162\u0006\u0010\u0017\u001a\u00020\u00182\b\u0010\u001f\u001a\u0004\u0018\u00010 H\u0016J\u0006\u0010\"\u001a\u00020\u0016J\u0006\u0010#\u001a\u00020\u0016J\u000e\u0010$\u001a\u00020\u00162\u0006\u0010\u0005\u001a\u00020\u0006R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082.\u00a2\u0006\u0002\n\0R\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082.\u00a2\u0006\u0002\n\0R\u0010\u0010\r\u001a\u0004\u0018\u00010\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\"\u0010\u000f\u001a\u0016\u0012\u0004\u0012\u00020\u0011\u0018\u00010\u0010j\n\u0012\u0004\u0012\u00020\u0011\u0018\u0001`\u0012X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006&"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/booking/spareparts/SparePartsListFragment;", "Lanalytics/baseClasses/UCFragment;", "()V", "country", "Lcom/welbevia/utilities/internationalization/model/Country;", "listener", "Lcom/welbevia/provider/welbevia_android_provider/booking/spareparts/IAddSparePart;", "recyclerView", "Landroidx/recyclerview/widget/RecyclerView;", "sparePartOther", "Lwidget/KeyboardEditText;", "sparePartOtherContainer", "Lcom/google/android/material/textfield/TextInputLayout;", "sparePartsAdapter", "Lcom/welbevia/provider/welbevia_android_provider/booking/spareparts/SparePartsAdapter;", "sparePartsList", "Ljava/util/ArrayList;", "Lcom/welbevia/provider/welbevia_android_provider/booking/spareparts/SparePartModel;", "Lkotlin/collections/ArrayList;", "handleForOther", "", "inflateUI", "", "view", "Landroid/view/View;", "initFields", "onCreateView", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onViewCreated", "parseIntent", "populateUI", "setListener", "Companion", "base_productionRelease"})
public final class SparePartsListFragment extends UCFragment {
    public static final Companion Companion = new Companion();

    /** The companion's getInstance, reachable from Kotlin as SparePartsListFragment.getInstance. */
    public static UCFragment getInstance(ArrayList<SparePartModel> sparePartsList, IAddSparePart listener) {
        return Companion.getInstance(sparePartsList, listener);
    }
    private RecyclerView recyclerView;
    private KeyboardEditText sparePartOther;
    private TextInputLayout sparePartOtherContainer;
    private SparePartsAdapter sparePartsAdapter;
    private ArrayList<SparePartModel> sparePartsList;
    private IAddSparePart listener;
    private Country country;
    private HashMap _$_findViewCache;

    @Metadata(mv = {1, 4, 1}, d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J*\u0010\u0003\u001a\u00020\u00042\u001a\u0010\u0005\u001a\u0016\u0012\u0004\u0012\u00020\u0007\u0018\u00010\u0006j\n\u0012\u0004\u0012\u00020\u0007\u0018\u0001`\b2\u0006\u0010\t\u001a\u00020\n\u00a8\u0006\u000b"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/booking/spareparts/SparePartsListFragment$Companion;", "", "()V", "getInstance", "Lanalytics/baseClasses/UCFragment;", "sparePartsList", "Ljava/util/ArrayList;", "Lcom/welbevia/provider/welbevia_android_provider/booking/spareparts/SparePartModel;", "Lkotlin/collections/ArrayList;", "listener", "Lcom/welbevia/provider/welbevia_android_provider/booking/spareparts/IAddSparePart;", "base_productionRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final UCFragment getInstance(ArrayList<SparePartModel> sparePartsList, IAddSparePart listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            SparePartsListFragment fragment = new SparePartsListFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("data", sparePartsList);
            fragment.setArguments(bundle);
            fragment.setListener(listener);
            return fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(LayoutIds.fragment_add_spare_parts, container, false);
    }

    public final void setListener(IAddSparePart listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if (this.listener == null && getActivity() instanceof IAddSparePart) {
            this.listener = (IAddSparePart) getActivity();
        }
        inflateUI(view);
        parseIntent();
        initFields();
        populateUI();
    }

    public final void inflateUI(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        View recyclerViewFound = view.findViewById(ViewIds.recycler_view);
        Intrinsics.checkNotNullExpressionValue(recyclerViewFound, "view.findViewById(R.id.recycler_view)");
        this.recyclerView = (RecyclerView) recyclerViewFound;
        this.sparePartOther = (KeyboardEditText) view.findViewById(ViewIds.text_spare_part);
        View inputContainerFound = view.findViewById(ViewIds.input_spare_part);
        Intrinsics.checkNotNullExpressionValue(inputContainerFound, "view.findViewById(R.id.input_spare_part)");
        this.sparePartOtherContainer = (TextInputLayout) inputContainerFound;
    }

    public final void parseIntent() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.sparePartsList = bundle.getParcelableArrayList("data");
        }
    }

    public final void initFields() {
        AppConfigRecord appconfig = SessionManager2.getInstance().getAppConfig();
        this.country = appconfig != null ? appconfig.getCountry() : null;
    }

    public final void populateUI() {
        KeyboardEditText keyboardEditText = this.sparePartOther;
        if (keyboardEditText != null) {
            keyboardEditText.setPrefix(CountryCurrencyUtil.getPhoneNumberPrefix(this.country));
        }
        keyboardEditText = this.sparePartOther;
        if (keyboardEditText != null) {
            keyboardEditText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    Intrinsics.checkNotNullParameter(s, "s");
                    String text = s.toString();
                    // An empty field reports the free-form "others" part with a price of 0
                    if (!TextUtils.isEmpty(text)) {
                        SparePartModel model = new SparePartModel("others", "Others",
                                Integer.valueOf(Integer.parseInt(text)), "", 1);
                        IAddSparePart addSparePart = SparePartsListFragment.this.listener;
                        if (addSparePart != null) {
                            addSparePart.addSparePart(model);
                        }
                    } else {
                        SparePartModel model = new SparePartModel("others", "Others", Integer.valueOf(0), "", 1);
                        IAddSparePart addSparePart = SparePartsListFragment.this.listener;
                        if (addSparePart != null) {
                            addSparePart.addSparePart(model);
                        }
                    }
                }
            });
        }
        if (this.sparePartsList == null || handleForOther()) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            }
            recyclerView.setVisibility(View.GONE);
            TextInputLayout textInputLayout = this.sparePartOtherContainer;
            if (textInputLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sparePartOtherContainer");
            }
            textInputLayout.setVisibility(View.VISIBLE);
            ArrayList parts = this.sparePartsList;
            if (parts != null && ((Number) ((SparePartModel) parts.get(0)).getPrice()).intValue() > 0) {
                KeyboardEditText otherPartField = this.sparePartOther;
                if (otherPartField != null) {
                    otherPartField.setText((CharSequence) ((SparePartModel) parts.get(0)).getPrice().toString());
                }
            }
            return;
        }
        ArrayList parts = this.sparePartsList;
        if (parts != null) {
            this.sparePartsAdapter = new SparePartsAdapter(parts, this.listener);
            RecyclerView partsListView = this.recyclerView;
            if (partsListView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            }
            partsListView.setVisibility(View.VISIBLE);
            TextInputLayout textInputLayout = this.sparePartOtherContainer;
            if (textInputLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sparePartOtherContainer");
            }
            textInputLayout.setVisibility(View.GONE);
            RecyclerView partsListForAdapter = this.recyclerView;
            if (partsListForAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            }
            partsListForAdapter.setAdapter(this.sparePartsAdapter);
        }
    }

    // True when the list holds only the free-form "others" entry
    public final boolean handleForOther() {
        ArrayList<SparePartModel> sparePartsList = this.sparePartsList;
        if (sparePartsList != null && sparePartsList.size() == 1) {
            String id = sparePartsList.get(0).getId();
            if (FragmentUtils.INSTANCE.isTrue(id != null ? Boolean.valueOf(StringExtKt.equalsIgnoreCase(id, "others")) : null)) {
                return true;
            }
        }
        return false;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
