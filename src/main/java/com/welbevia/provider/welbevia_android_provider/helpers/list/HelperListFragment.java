package com.welbevia.provider.welbevia_android_provider.helpers.list;

import analytics.baseClasses.UCBindingFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.example.AnalyticsEventLogger;
import com.example.AppResources;
import com.example.ClosableViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.example.HelperListFragmentVm;
import com.example.HelperListFragmentVmFactory;
import kotlin.jvm.internal.Intrinsics;
import com.example.Metadata;
import com.example.ViewProvider2;
import com.example.NavigationHelperUtils;
import com.example.RemindHelperOperation;
import com.example.ViewModelHelper;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;
import com.welbevia.provider.welbevia_android_provider.helpers.models.AddHelperPageModel;
import com.welbevia.provider.welbevia_android_provider.widgetSection.dialog.GenericDialogModel;
import com.welbevia.provider.welbevia_android_provider.widgetSection.dialog.UCGenericDialog;

import java.util.HashMap;

@Metadata(mv = {1, 4, 1}, d1 = "\0j\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 )2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u00042\u00020\u0005:\u0001)B\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u000b\u001a\u00020\u0003H\u0016J\u0006\u0010\f\u001a\u00020\rJ\u0012\u0010\u000e\u001a\u00020\r2\b\u0010\u000f\u001a\u0004\u0018\u00010\u0010H\u0016J&\u0010\u0011\u001a\u0004\u0018\u00010\u00122\u0006\u0010\u0013\u001a\u00020\u00142\b\u0010\u0015\u001a\u0004\u0018\u00010\u00162\b\u0010\u0017\u001a\u0004\u0018\u00010\u0018H\u0016J\u0018\u0010\u0019\u001a\u00020\r2\u0006\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u001c\u001a\u00020\u001dH\u0016J\u0010\u0010\u001e\u001a\u00020\r2\u0006\u0010\u001f\u001a\u00020\u001dH\u0016J\u0018\u0010 \u001a\u00020\r2\u0006\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u001c\u001a\u00020\u001dH\u0016J\u0018\u0010!\u001a\u00020\r2\u0006\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u001c\u001a\u00020\u001dH\u0016J\u0018\u0010\"\u001a\u00020\r2\u0006\u0010\u001f\u001a\u00020\u001d2\u0006\u0010#\u001a\u00020$H\u0016J\b\u0010%\u001a\u00020\rH\u0016J\u0010\u0010&\u001a\u00020\r2\u0006\u0010'\u001a\u00020(H\u0016R\u0014\u0010\u0007\u001a\u00020\b8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\t\u0010\n\u00a8\u0006*", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/helpers/list/HelperListFragment;", "Lanalytics/baseClasses/UCBindingFragment;", "Lcom/welbevia/provider/welbevia_android_provider/databinding/FragmentHelperListBinding;", "Lcom/welbevia/provider/welbevia_android_provider/helpers/list/HelperListFragmentVm;", "Lcom/welbevia/provider/welbevia_android_provider/helpers/list/HelperListFragmentVm$IHelperListFragmentVm;", "Lcom/welbevia/provider/welbevia_android_provider/widgetSection/dialog/UCGenericDialog$IGenericDialogAcknowledgement;", "()V", "layout", "", "getLayout", "()I", "createViewModel", "initObservers", "", "onAddHelper", "addHelperPageModel", "Lcom/welbevia/provider/welbevia_android_provider/helpers/models/AddHelperPageModel;", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onDismiss", "ucGenericDialog", "Lcom/welbevia/provider/welbevia_android_provider/widgetSection/dialog/UCGenericDialog;", "dialogStatus", "", "onHelperClicked", "helperId", "onNegativeClicked", "onPositiveClicked", "onRemindHelperClicked", "callBack", "Lcom/welbevia/provider/welbevia_android_provider/helpers/operations/RemindHelperOperation$IRemindHelperOperation;", "onStart", "showDialog", "dialogModel", "Lcom/welbevia/provider/welbevia_android_provider/widgetSection/dialog/GenericDialogModel;", "Companion", "base_productionRelease"})
public final class HelperListFragment extends UCBindingFragment implements HelperListFragmentVm.IHelperListFragmentVm, UCGenericDialog.IGenericDialogAcknowledgement {
    public static final Companion Companion = new Companion(null);
    private HashMap viewCache21;

    public static final void access$showLoader(HelperListFragment fragment) {
        fragment.showLoader();
    }

    public static final void access$hideLoader(HelperListFragment fragment) {
        fragment.hideLoader();
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0003\u001a\u00020\u0004\u00a8\u0006\u0005", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/helpers/list/HelperListFragment$Companion;", "", "()V", "getInstance", "Lcom/welbevia/provider/welbevia_android_provider/helpers/list/HelperListFragment;", "base_productionRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache21;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public View getCachedView(int id) {
        if (this.viewCache21 == null) {
            this.viewCache21 = new HashMap();
        }
        View view = (View) this.viewCache21.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View rootView = getView();
        if (rootView == null) {
            return null;
        }
        view = rootView.findViewById(id);
        this.viewCache21.put(Integer.valueOf(id), view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public int getLayout() {
        return AppResources.layout.fragment_helper_list;
    }

    @Override
    public ViewModel createViewModel() {
        return createHelperListFragmentVm();
    }

    public HelperListFragmentVm createHelperListFragmentVm() {
        return ViewModelHelper.getViewModel(this, HelperListFragmentVm.class, new HelperListFragmentVmFactory(this, new ViewProvider2() {
            @Override
            public int getLayout(Class<? extends ClosableViewModel> model) {
                Intrinsics.checkNotNullParameter(model, "model");
                return AppResources.layout.item_helper;
            }

            @Override
            public LifecycleOwner getLifecycleOwner() {
                return HelperListFragment.this;
            }
        }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        initObservers();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        ((HelperListFragmentVm) getViewModel()).getData();
        AnalyticsEventLogger.logEvent("helpers_list_page_loaded");
        super.onStart();
    }

    public final void initObservers() {
        ((HelperListFragmentVm) getViewModel()).getShowProgressBar().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                onLoadingChanged((Boolean) value);
            }

            public final void onLoadingChanged(Boolean loading) {
                if (Intrinsics.areEqual(loading, Boolean.valueOf(true))) {
                    HelperListFragment.access$showLoader(HelperListFragment.this);
                } else {
                    HelperListFragment.access$hideLoader(HelperListFragment.this);
                }
            }
        });
        ((HelperListFragmentVm) getViewModel()).getHelperListTitle().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                onTitleChanged((String) value);
            }

            public final void onTitleChanged(String title) {
                if (title != null) {
                    FragmentActivity activity = HelperListFragment.this.getActivity();
                    if (activity != null && activity instanceof FragmentWrapperActivity) {
                        ((FragmentWrapperActivity) activity).setToolbarTitle(title);
                    }
                }
            }
        });
    }

    @Override
    public void onHelperClicked(String helperId) {
        Intrinsics.checkNotNullParameter(helperId, "helperId");
        AnalyticsEventLogger.logValue("helpers_list_page_helper_identity_verification_clicked", helperId);
        NavigationHelperUtils.INSTANCE.routeToIdentityVerification(getContext(), helperId);
    }

    @Override
    public void showDialog(GenericDialogModel dialogModel) {
        Intrinsics.checkNotNullParameter(dialogModel, "dialogModel");
        UCGenericDialog.Companion.newInstance(dialogModel, "").show(getChildFragmentManager(), "tag_dialog");
    }

    @Override
    public void onRemindHelperClicked(String helperId, RemindHelperOperation.IRemindHelperOperation callBack) {
        Intrinsics.checkNotNullParameter(helperId, "helperId");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        new RemindHelperOperation(helperId).attachContext(callBack);
    }

    @Override
    public void onAddHelper(AddHelperPageModel addHelperPageModel) {
        if (addHelperPageModel != null) {
            AnalyticsEventLogger.logEvent("helpers_list_page_add_helper_clicked");
            NavigationHelperUtils.INSTANCE.routeToAddHelperScreen(getActivity(), addHelperPageModel);
        }
    }

    @Override
    public void onPositiveClicked(UCGenericDialog dialog, String dialogStatus) {
        Intrinsics.checkNotNullParameter(dialog, "ucGenericDialog");
        Intrinsics.checkNotNullParameter(dialogStatus, "dialogStatus");
        dialog.dismiss();
    }

    @Override
    public void onNegativeClicked(UCGenericDialog dialog, String dialogStatus) {
        Intrinsics.checkNotNullParameter(dialog, "ucGenericDialog");
        Intrinsics.checkNotNullParameter(dialogStatus, "dialogStatus");
        dialog.dismiss();
    }

    @Override
    public void onDismiss(UCGenericDialog dialog, String dialogStatus) {
        Intrinsics.checkNotNullParameter(dialog, "ucGenericDialog");
        Intrinsics.checkNotNullParameter(dialogStatus, "dialogStatus");
    }
}
