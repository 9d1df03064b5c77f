package com.welbevia.provider.welbevia_android_provider.recharge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.AppResources;
import com.example.BaseRechargePackageComponent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.example.EmptySpaceComponent;
import com.example.FragmentUtils;
import kotlin.jvm.functions.Function0;
import com.example.IRechargePackageClickListener;
import kotlin.jvm.internal.Intrinsics;
import com.example.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.PayoutRechargeStackView;
import com.example.RechargeCustomComponent;
import com.example.RechargeEnablePayoutView;
import com.example.RechargeHeadingComponent;
import com.example.RechargeInitiationComponent;
import com.example.RechargePackageAdapter;
import com.example.RechargePackageComponent;

import core.loggedIn.LoggedInBaseFragments;

import java.util.ArrayList;
import java.util.HashMap;

@Metadata(mv = {1, 4, 1}, d1 = "\0`\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u000b\u0018\0 +2\u00020\u00012\u00020\u0002:\u0002+,B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u0010\u001a\u00020\u0011H\u0016J\u0012\u0010\u0012\u001a\u00020\u00112\b\u0010\u0013\u001a\u0004\u0018\u00010\u0014H\u0016J\u0012\u0010\u0015\u001a\u00020\u00112\b\u0010\u0013\u001a\u0004\u0018\u00010\u0014H\u0016J&\u0010\u0016\u001a\u0004\u0018\u00010\u00172\u0006\u0010\u0018\u001a\u00020\u00192\b\u0010\u001a\u001a\u0004\u0018\u00010\u001b2\b\u0010\u0013\u001a\u0004\u0018\u00010\u0014H\u0016J\u0018\u0010\u001c\u001a\u00020\u00112\u0006\u0010\u001d\u001a\u00020\u001e2\u0006\u0010\u001f\u001a\u00020\u0006H\u0016J\u0018\u0010 \u001a\u00020\u00112\u0006\u0010\u001f\u001a\u00020\u00062\u0006\u0010!\u001a\u00020\"H\u0002J\b\u0010#\u001a\u00020\u0011H\u0002J\b\u0010$\u001a\u00020\u0011H\u0016J\u0012\u0010%\u001a\u00020\u00112\b\u0010&\u001a\u0004\u0018\u00010\u0014H\u0016J\"\u0010'\u001a\u00020\u00112\u001a\u0010(\u001a\u0016\u0012\u0004\u0012\u00020\u0006\u0018\u00010\u0005j\n\u0012\u0004\u0012\u00020\u0006\u0018\u0001`\u0007J\u0010\u0010)\u001a\u00020\u00112\u0006\u0010*\u001a\u00020\"H\u0016R\"\u0010\u0004\u001a\u0016\u0012\u0004\u0012\u00020\u0006\u0018\u00010\u0005j\n\u0012\u0004\u0012\u00020\u0006\u0018\u0001`\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\b\u001a\u0004\u0018\u00010\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010\n\u001a\u00020\u000b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000e\u0010\u000f\u001a\u0004\b\f\u0010\r\u00a8\u0006-", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/recharge/RechargePackageFragment;",
		"Lcore/loggedIn/LoggedInBaseFragments;",
		"Lcom/welbevia/provider/welbevia_android_provider/recharge/utils/IRechargePackageClickListener;", "()V",
		"arrayListOfData", "Ljava/util/ArrayList;",
		"Lcom/welbevia/provider/welbevia_android_provider/recharge/models/components/BaseRechargePackageComponent;",
		"Lkotlin/collections/ArrayList;", "listener",
		"Lcom/welbevia/provider/welbevia_android_provider/recharge/RechargePackageFragment$IRechargePackageFragment;",
		"mRechargePackageAdapter",
		"Lcom/welbevia/provider/welbevia_android_provider/recharge/RechargePackageAdapter;",
		"getMRechargePackageAdapter",
		"()Lcom/welbevia/provider/welbevia_android_provider/recharge/RechargePackageAdapter;",
		"mRechargePackageAdapter$delegate", "Lkotlin/Lazy;", "knowMoreAboutPayoutRecharge", "", "onActivityCreated",
		"savedInstanceState", "Landroid/os/Bundle;", "onCreate", "onCreateView", "Landroid/view/View;", "inflater",
		"Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "rechargePackageSelected",
		"credits", "", "model", "refreshWidget", "isSelected", "", "registerViewHolderForAdapters", "scrollToTop",
		"setExtra", "bundle", "setRechargePackages", "array", "togglePayoutRecharge", "enable", "Companion",
		"IRechargePackageFragment", "base_productionRelease"})
public final class RechargePackageFragment extends LoggedInBaseFragments implements IRechargePackageClickListener {
    private IRechargePackageFragment listener;
    private HashMap _$_findViewCache;
    private final Lazy mRechargePackageAdapter$delegate;
    private ArrayList<BaseRechargePackageComponent> rechargePackages;

    @Override
    public void scrollToTop() {
    }

    public RechargePackageFragment() {
        // Lazily creates the adapter on first access
        @Metadata(mv = {1, 4, 1}, d1 = "\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>",
                "Lcom/welbevia/provider/welbevia_android_provider/recharge/RechargePackageAdapter;", "invoke"})
        final class AdapterProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return createAdapter();
            }

            public final RechargePackageAdapter createAdapter() {
                return new RechargePackageAdapter(RechargePackageFragment.this.getContext(), RechargePackageFragment.this);
            }

            AdapterProvider() {
                super(0);
            }
        }
        mRechargePackageAdapter$delegate = LazyKt.lazy((Function0) new AdapterProvider());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerViewHolderForAdapters();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(AppResources.LayoutIds.fragment_recharge_package, container, false);
    }

    @Override
    public void knowMoreAboutPayoutRecharge() {
        if (listener != null) listener.knowMoreAboutPayoutRecharge();
    }

    @Override
    public void togglePayoutRecharge(boolean enable) {
        if (listener != null) listener.togglePayoutRecharge(enable);
    }

    @Override
    public void rechargePackageSelected(int credits, BaseRechargePackageComponent model) {
        Intrinsics.checkNotNullParameter(model, "model");
        BaseRechargePackageComponent lastSelectedModel = null;
        if (rechargePackages != null) {
            for (Object packageModel : rechargePackages) {
                if (((BaseRechargePackageComponent) packageModel).isSelected()) {
                    lastSelectedModel = (BaseRechargePackageComponent) packageModel;
                    break;
                }
            }
        }
        if (lastSelectedModel != null)
            refreshWidget(lastSelectedModel, false);
        if (!Intrinsics.areEqual(model.getWidgetType(), RECHARGE_CUSTOM_WIDGET_TYPE)) {
            FragmentUtils.instance.hideKeyboard(this.getActivity());
            refreshWidget(model, true);
        }
        if (listener != null) listener.showFooter(credits);
    }

    private void refreshWidget(BaseRechargePackageComponent model, boolean isSelected) {
        model.setSelected(isSelected);
        Integer index = rechargePackages != null ? rechargePackages.indexOf(model) : null;
        if (index != null)
            getMRechargePackageAdapter().notifyItemChanged(index.intValue());
    }

    public final void setRechargePackages(ArrayList<BaseRechargePackageComponent> array) {
        rechargePackages = array;
        getMRechargePackageAdapter().setData(array);
    }

    public static final void access$setListener$p(RechargePackageFragment fragment, IRechargePackageFragment listener) {
        fragment.listener = listener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        RecyclerView recyclerForLayoutManager = (RecyclerView) findChildView(AppResources.ViewIds.recharge_package_recycler);
        Intrinsics.checkNotNullExpressionValue(recyclerForLayoutManager, "recharge_package_recycler");
        recyclerForLayoutManager.setLayoutManager(layoutManager);
        RecyclerView recyclerForAdapter = (RecyclerView) findChildView(AppResources.ViewIds.recharge_package_recycler);
        Intrinsics.checkNotNullExpressionValue(recyclerForAdapter, "recharge_package_recycler");
        recyclerForAdapter.setAdapter(getMRechargePackageAdapter());
    }

    private void registerViewHolderForAdapters() {
        getMRechargePackageAdapter().registerViewHolder("payout_recharge_stack", new PayoutRechargeStackView.PayoutRechargeStackViewRenderer(getContext()));
        getMRechargePackageAdapter().registerViewHolder("empty_space", new EmptySpaceComponent.Factory(getContext()));
        getMRechargePackageAdapter().registerViewHolder("recharge_heading", new RechargeHeadingComponent.Factory(getContext()));
        getMRechargePackageAdapter().registerViewHolder("recharge_package", new RechargePackageComponent.Factory(getContext()));
        getMRechargePackageAdapter().registerViewHolder("recharge_custom", new RechargeCustomComponent.Factory(getContext()));
        getMRechargePackageAdapter().registerViewHolder("recharge_initiation", new RechargeInitiationComponent.Factory(getContext()));
        getMRechargePackageAdapter().registerViewHolder("enable_payout", new RechargeEnablePayoutView.RechargeEnablePayoutViewRenderer(getContext()));
    }

    private RechargePackageAdapter getMRechargePackageAdapter() {
        return (RechargePackageAdapter) mRechargePackageAdapter$delegate.getValue();
    }

    public View findChildView(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View cachedView = (View) _$_findViewCache.get(id);
        if (cachedView == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            View childView = rootView.findViewById(id);
            _$_findViewCache.put(id, childView);
            return childView;
        }
        return cachedView;
    }

    @Override
    public void setExtra(Bundle bundle) {
    }

    public void clearViewCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    private static final String RECHARGE_CUSTOM_WIDGET_TYPE;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    // The companion's newInstance as a static, the form the Kotlin activity calls.
    public static RechargePackageFragment newInstance(IRechargePackageFragment listener) {
        return Companion.newInstance(listener);
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\u0010\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u0006H&J\u0010\u0010\u0007\u001a\u00020\u00032\u0006\u0010\b\u001a\u00020\tH&\u00a8\u0006\n",
            d2 = {"Lcom/welbevia/provider/welbevia_android_provider/recharge/RechargePackageFragment$IRechargePackageFragment;",
                    "", "knowMoreAboutPayoutRecharge", "", "showFooter", "credits", "", "togglePayoutRecharge", "enable", "",
                    "base_productionRelease"})
    public interface IRechargePackageFragment {
        void knowMoreAboutPayoutRecharge();

        void showFooter(int credits);

        void togglePayoutRecharge(boolean enable);
    }

    static {
        RECHARGE_CUSTOM_WIDGET_TYPE = "recharge_custom";
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nR\u0014\u0010\u0003\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u000b",
		d2 = {"Lcom/welbevia/provider/welbevia_android_provider/recharge/RechargePackageFragment$Companion;", "",
				"()V", "RECHARGE_CUSTOM_WIDGET_TYPE", "", "getRECHARGE_CUSTOM_WIDGET_TYPE", "()Ljava/lang/String;",
				"newInstance",
				"Lcom/welbevia/provider/welbevia_android_provider/recharge/RechargePackageFragment;",
				"listener",
				"Lcom/welbevia/provider/welbevia_android_provider/recharge/RechargePackageFragment$IRechargePackageFragment;",
				"base_productionRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final RechargePackageFragment newInstance(IRechargePackageFragment listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            RechargePackageFragment fragment = new RechargePackageFragment();
            RechargePackageFragment.access$setListener$p(fragment, listener);
            return fragment;
        }
    }
}
