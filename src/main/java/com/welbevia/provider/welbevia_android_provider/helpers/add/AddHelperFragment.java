package com.welbevia.provider.welbevia_android_provider.helpers.add;

import analytics.baseClasses.UCBindingFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.example.AddHelperFragmentVm;
import com.example.AddHelperFragmentVmFactory;
import com.example.AnalyticsEventLogger;
import com.example.AppResources;
import com.example.FragmentAddHelperBinding;
import com.example.ApiContext;
import com.example.ArgumentKeys;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.example.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.PostAddHelperDataOperation;
import com.example.ViewModelHelper;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;
import com.welbevia.provider.welbevia_android_provider.helpers.models.AddHelperPageModel;
import com.welbevia.provider.welbevia_android_provider.widgetSection.dialog.GenericDialogModel;
import com.welbevia.provider.welbevia_android_provider.widgetSection.dialog.UCGenericDialog;

import java.util.HashMap;

@Metadata(mv = {1, 4, 1}, d1 = "\0h\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 *2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u00042\u00020\u00052\u00020\u0006:\u0001*B\u0005\u00a2\u0006\u0002\u0010\u0007J\b\u0010\u0012\u001a\u00020\u0013H\u0016J\b\u0010\u0014\u001a\u00020\u0003H\u0016J\u0006\u0010\u0015\u001a\u00020\u0013J&\u0010\u0016\u001a\u0004\u0018\u00010\u00172\u0006\u0010\u0018\u001a\u00020\u00192\b\u0010\u001a\u001a\u0004\u0018\u00010\u001b2\b\u0010\u001c\u001a\u0004\u0018\u00010\u001dH\u0016J\u0018\u0010\u001e\u001a\u00020\u00132\u0006\u0010\u001f\u001a\u00020 2\u0006\u0010!\u001a\u00020\"H\u0016J\b\u0010#\u001a\u00020\u0013H\u0016J\u0018\u0010$\u001a\u00020\u00132\u0006\u0010\u001f\u001a\u00020 2\u0006\u0010!\u001a\u00020\"H\u0016J\u0018\u0010%\u001a\u00020\u00132\u0006\u0010\u001f\u001a\u00020 2\u0006\u0010!\u001a\u00020\"H\u0016J\u001c\u0010&\u001a\u00020\u00132\b\u0010'\u001a\u0004\u0018\u00010\"2\b\u0010(\u001a\u0004\u0018\u00010)H\u0016R\u001d\u0010\b\u001a\u0004\u0018\u00010\t8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\f\u0010\r\u001a\u0004\b\n\u0010\u000bR\u0014\u0010\u000e\u001a\u00020\u000f8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0010\u0010\u0011\u00a8\u0006+", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/helpers/add/AddHelperFragment;", "Lanalytics/baseClasses/UCBindingFragment;", "Lcom/welbevia/provider/welbevia_android_provider/databinding/FragmentAddHelperBinding;", "Lcom/welbevia/provider/welbevia_android_provider/helpers/add/AddHelperFragmentVm;", "Lcom/welbevia/provider/welbevia_android_provider/helpers/add/AddHelperFragmentVm$IAddHelperFragmentVm;", "Lcom/welbevia/provider/welbevia_android_provider/helpers/operations/PostAddHelperDataOperation$IPostAddHelperDataOperation;", "Lcom/welbevia/provider/welbevia_android_provider/widgetSection/dialog/UCGenericDialog$IGenericDialogAcknowledgement;", "()V", "addHelperPageModel", "Lcom/welbevia/provider/welbevia_android_provider/helpers/models/AddHelperPageModel;", "getAddHelperPageModel", "()Lcom/welbevia/provider/welbevia_android_provider/helpers/models/AddHelperPageModel;", "addHelperPageModel$delegate", "Lkotlin/Lazy;", "layout", "", "getLayout", "()I", "addHelper", "", "createViewModel", "initObservers", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onDismiss", "ucGenericDialog", "Lcom/welbevia/provider/welbevia_android_provider/widgetSection/dialog/UCGenericDialog;", "dialogStatus", "", "onErrorPostAddHelperDataOperation", "onNegativeClicked", "onPositiveClicked", "onSuccessPostAddHelperDataOperation", "helperId", "errorDialog", "Lcom/welbevia/provider/welbevia_android_provider/widgetSection/dialog/GenericDialogModel;", "Companion", "base_productionRelease"})
public final class AddHelperFragment extends UCBindingFragment implements AddHelperFragmentVm.IAddHelperFragmentVm, PostAddHelperDataOperation.IPostAddHelperDataOperation, UCGenericDialog.IGenericDialogAcknowledgement {
    public static final Companion Companion = new Companion(null);
    private HashMap viewCache20;
    private final Lazy addHelperPageModel$delegate;

    public AddHelperFragment() {
        // Lazily reads the page model from the fragment arguments.
        @Metadata(mv = {1, 4, 1}, d1 = "\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>",
                "Lcom/welbevia/provider/welbevia_android_provider/helpers/models/AddHelperPageModel;", "invoke"})
        final class AddHelperPageLoader extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return getPageModel();
            }

            public final AddHelperPageModel getPageModel() {
                Bundle arguments = AddHelperFragment.this.getArguments();
                return arguments != null ? (AddHelperPageModel) arguments.getParcelable(ArgumentKeys.INSTANCE.getAddHelperPageModelKey()) : null;
            }

            AddHelperPageLoader() {
                super(0);
            }
        }
        addHelperPageModel$delegate = LazyKt.lazy((Function0) new AddHelperPageLoader());
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/helpers/add/AddHelperFragment$Companion;", "", "()V", "getInstance", "Lcom/welbevia/provider/welbevia_android_provider/helpers/add/AddHelperFragment;", "addHelperPageModel", "Lcom/welbevia/provider/welbevia_android_provider/helpers/models/AddHelperPageModel;", "base_productionRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache20;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public View getCachedView(int viewId) {
        if (this.viewCache20 == null) {
            this.viewCache20 = new HashMap();
        }
        View view = (View) this.viewCache20.get(Integer.valueOf(viewId));
        if (view != null) {
            return view;
        }
        View rootView = getView();
        if (rootView == null) {
            return null;
        }
        view = rootView.findViewById(viewId);
        this.viewCache20.put(Integer.valueOf(viewId), view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public int getLayout() {
        return AppResources.layout.fragment_add_helper;
    }

    @Override
    public ViewModel createViewModel() {
        return (ViewModel) createAddHelperFragmentVm();
    }

    public AddHelperFragmentVm createAddHelperFragmentVm() {
        return ViewModelHelper.getViewModel(this, AddHelperFragmentVm.class, (ViewModelProvider.Factory) new AddHelperFragmentVmFactory(getAddHelperPageModel(), (AddHelperFragmentVm.IAddHelperFragmentVm) this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        initObservers();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public final void initObservers() {
        ((AddHelperFragmentVm) getViewModel()).getTitle().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                onTitleChanged((String) o);
            }

            public final void onTitleChanged(String title) {
                if (title != null) {
                    FragmentActivity activity = AddHelperFragment.this.getActivity();
                    if (activity != null && activity instanceof FragmentWrapperActivity) {
                        ((FragmentWrapperActivity) activity).setToolbarTitle(title);
                    }
                }
            }
        });
    }

    @Override
    public void addHelper() {
        EditText nameInput = ((FragmentAddHelperBinding) getBinding()).firstInput;
        Intrinsics.checkNotNullExpressionValue(nameInput, "getBinding().nameEditText");
        String name = nameInput.getText().toString();
        EditText phoneInput = ((FragmentAddHelperBinding) getBinding()).secondInput;
        Intrinsics.checkNotNullExpressionValue(phoneInput, "getBinding().phoneEditText");
        String phone = phoneInput.getText().toString();
        showProgressDialog();
        new PostAddHelperDataOperation(name, phone).attachContext((ApiContext) this);
    }

    @Override
    public void onSuccessPostAddHelperDataOperation(String helperId, GenericDialogModel genericDialogModel) {
        hideProgressDialog();
        if (genericDialogModel != null) {
            UCGenericDialog.Companion.newInstance(genericDialogModel, "").show(getChildFragmentManager(), "tag_dialog");
        } else {
            AnalyticsEventLogger.logValue("helpers_list_page_save_helper_successful", helperId);
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public void onErrorPostAddHelperDataOperation() {
        hideProgressDialog();
    }

    @Override
    public void onPositiveClicked(UCGenericDialog dialog, String dialogStatus) {
        Intrinsics.checkNotNullParameter(dialog, "ucGenericDialog");
        Intrinsics.checkNotNullParameter(dialogStatus, "dialogStatus");
        dialog.dismiss();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onNegativeClicked(UCGenericDialog dialog, String dialogStatus) {
        Intrinsics.checkNotNullParameter(dialog, "ucGenericDialog");
        Intrinsics.checkNotNullParameter(dialogStatus, "dialogStatus");
        dialog.dismiss();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onDismiss(UCGenericDialog dialog, String dialogStatus) {
        Intrinsics.checkNotNullParameter(dialog, "ucGenericDialog");
        Intrinsics.checkNotNullParameter(dialogStatus, "dialogStatus");
    }

    private final AddHelperPageModel getAddHelperPageModel() {
        return (AddHelperPageModel) this.addHelperPageModel$delegate.getValue();
    }
}
