package com.welbevia.provider.welbevia_android_provider.change_language;

import analytics.baseClasses.UCBindingFragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.example.AnalyticsEventLogger;
import com.example.AppResources;
import com.example.AppUtils;
import com.example.ServerListBindingBase;
import com.example.ChangeLanguageVm;
import com.example.ChangeLanguageVmFactory;
import com.example.ClosableViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.example.FragmentUtils;
import kotlin.jvm.functions.Function0;
import com.example.GetLanguageOperation;
import com.example.GetLanguagesForSignUpOperation;
import com.example.BottomTabsOperation;
import com.example.IChangeLanguageVm;
import com.example.IFragmentWrapperBackPressed;
import kotlin.jvm.internal.Intrinsics;
import com.example.ViewProvider2;
import com.example.Metadata;
import kotlin.jvm.internal.Lambda;
import com.example.LaunchPrefs;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.LokiToast;
import com.example.ProviderCommunications;
import com.example.ProviderCommunicationsOperation;
import com.example.RuntimeLocaleChanger;
import com.example.SubmitLanguageOperation;
import com.example.TabModel;
import com.example.LocalPrefs;
import com.example.ViewModelHelper;
import com.google.gson.Gson;
import com.welbevia.loki.widgets.components.ListCardView;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;
import com.welbevia.provider.welbevia_android_provider.auth.ChangeServerDialog;

import java.util.HashMap;

import widget.UCTextView;

@Metadata(mv = {1, 4, 1}, d1 = "\0p\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 62\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u00042\u00020\u0005:\u00016B\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0015\u001a\u00020\u0003H\u0016J\b\u0010\u0016\u001a\u00020\u0017H\u0016J\u0010\u0010\u0018\u001a\u00020\u00172\u0006\u0010\u0019\u001a\u00020\u0011H\u0016J\b\u0010\u001a\u001a\u00020\u0017H\u0016J\u0010\u0010\u001b\u001a\u00020\u00172\u0006\u0010\u001c\u001a\u00020\u001dH\u0016J\u0010\u0010\u001e\u001a\u00020\u00172\u0006\u0010\u001c\u001a\u00020\u001fH\u0016J \u0010 \u001a\u00020\u00172\u0006\u0010!\u001a\u00020\u00112\u0006\u0010\"\u001a\u00020\u00112\u0006\u0010\u001c\u001a\u00020#H\u0016J\u0018\u0010$\u001a\u00020\u00172\u0006\u0010%\u001a\u00020\u00112\u0006\u0010&\u001a\u00020'H\u0016J\u001a\u0010(\u001a\u00020\u00172\u0006\u0010)\u001a\u00020*2\b\u0010+\u001a\u0004\u0018\u00010,H\u0016J\b\u0010-\u001a\u00020\u0017H\u0002J\b\u0010.\u001a\u00020\bH\u0002J\b\u0010/\u001a\u00020\u0017H\u0016J\b\u00100\u001a\u00020\u0017H\u0016J\b\u00101\u001a\u00020\u0017H\u0016J \u00102\u001a\u00020\u00172\u0006\u00103\u001a\u00020\u00112\u0006\u0010!\u001a\u00020\u00112\u0006\u0010\u001c\u001a\u000204H\u0016J\b\u00105\u001a\u00020\bH\u0016R\u001b\u0010\u0007\u001a\u00020\b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\n\u0010\u000b\u001a\u0004\b\u0007\u0010\tR\u0014\u0010\f\u001a\u00020\r8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u000e\u0010\u000fR\u001b\u0010\u0010\u001a\u00020\u00118BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0014\u0010\u000b\u001a\u0004\b\u0012\u0010\u0013\u00a8\u00067", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/change_language/ChangeLanguageFragment;", "Lanalytics/baseClasses/UCBindingFragment;", "Lcom/welbevia/provider/welbevia_android_provider/databinding/ChangeLanguageFragmentBinding;", "Lcom/welbevia/provider/welbevia_android_provider/change_language/ChangeLanguageVm;", "Lcom/welbevia/provider/welbevia_android_provider/change_language/IChangeLanguageVm;", "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/template/IFragmentWrapperBackPressed;", "()V", "isSkippable", "", "()Z", "isSkippable$delegate", "Lkotlin/Lazy;", "layout", "", "getLayout", "()I", "source", "", "getSource", "()Ljava/lang/String;", "source$delegate", "createViewModel", "dismissProgress", "", "fireLanguageSelectedEvent", "language", "firelanguagesLoadedEvent", "getData", "callback", "Lcom/welbevia/provider/welbevia_android_provider/change_language/GetLanguageOperation$IGetLanguageOperation;", "onCommunicationStringsUpdated", "Llaunch/GetTabOperation$IGetTabOperation;", "onLanguageUpdated", "localeCode", "languageSelected", "Lcom/welbevia/provider/welbevia_android_provider/core/communicationsmanager/ProviderCommunicationsOperation$IProviderCommunicationsOperation;", "onTabsFetched", "msg", "tabModel", "Llaunch/TabModel;", "onViewCreated", "view", "Landroid/view/View;", "savedInstanceState", "Landroid/os/Bundle;", "setResultAndFinish", "shouldShowChangeServer", "showErrorState", "showProgress", "skipLanguageSelection", "updateLanguage", "languageKey", "Lcom/welbevia/provider/welbevia_android_provider/change_language/SubmitLanguageOperation$ISubmitLanguageOperation;", "wrapperBackPressed", "Companion", "base_productionRelease"})
public final class ChangeLanguageFragment extends UCBindingFragment implements IChangeLanguageVm, IFragmentWrapperBackPressed {
    private HashMap viewCache;
    private final Lazy isSkippable$delegate;
    private final Lazy source$delegate = LazyKt.lazy(new SourceProvider());
    public static final Companion companion = new Companion(null);
    public static final String SKIPPABLE = "skippable";
    public static final int REQUEST_CODE_CHANGE_LANGUAGE = 1233;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    @Override
    public int getLayout() {
        return AppResources.LayoutIds.change_language_fragment;
    }

    private final String getSource() {
        return (String) this.source$delegate.getValue();
    }

    private final boolean isSkippable() {
        return ((Boolean) this.isSkippable$delegate.getValue()).booleanValue();
    }

    @Override
    public ViewModel createViewModel() {
        return createChangeLanguageVm();
    }

    /** Reads the navigation source from the fragment arguments, defaulting to an empty string. */
    private final class SourceProvider extends Lambda<String> implements Function0<String> {
        SourceProvider() {
            super(0);
        }

        @Override
        public String invoke() {
            return resolveSource();
        }

        public final String resolveSource() {
            String source;
            Bundle arguments = ChangeLanguageFragment.this.getArguments();
            if (arguments == null || (source = arguments.getString("source")) == null) {
                source = "";
            }
            Intrinsics.checkNotNullExpressionValue(source, "arguments?.getString(NavigationUtils.SOURCE) ?: \"\"");
            return source;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ListCardView listCardView;
        Toolbar toolbar;
        ActionBar actionBar;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((ChangeLanguageVm) getViewModel()).onVmInitialized();
        ServerListBindingBase binding = (ServerListBindingBase) getBinding();
        if (!(binding == null || (listCardView = binding.cardView) == null)) {
            listCardView.setCardElevation(0.0f);
        }
        if (getActivity() instanceof FragmentWrapperActivity) {
            FragmentWrapperActivity wrapperActivity = (FragmentWrapperActivity) getActivity();
            if (!(wrapperActivity == null || (toolbar = wrapperActivity.getToolbar()) == null)) {
                toolbar.setNavigationIcon(AppResources.DrawableIds.ic_back_loki_interaction_base);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
            if (!(appCompatActivity == null || (actionBar = appCompatActivity.getSupportActionBar()) == null)) {
                actionBar.setElevation(0.0f);
            }
        }
        if (shouldShowChangeServer()) {
            UCTextView changeServer = ((ServerListBindingBase) getBinding()).changeServerButton;
            Intrinsics.checkNotNullExpressionValue(changeServer, "getBinding().changeServer");
            changeServer.setVisibility(View.VISIBLE);
            changeServer.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    if (ChangeLanguageFragment.canShowChangeServer(ChangeLanguageFragment.this)) {
                        new ChangeServerDialog().commitFragment(ChangeLanguageFragment.this.getChildFragmentManager(), "changeBaseUrl");
                    }
                }
            });
        }
    }

    @Override
    public void getData(GetLanguageOperation.IGetLanguageOperation callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (!FragmentUtils.INSTANCE.isFragmentUnavailable(this)) {
            if (AppUtils.isUserLoggedIn()) {
                new GetLanguageOperation(null, 1, null).attachContext(callback);
            } else {
                new GetLanguagesForSignUpOperation().attachContext(callback);
            }
        }
    }

    @Override
    public void updateLanguage(String languageKey, String localeCode, SubmitLanguageOperation.ISubmitLanguageOperation callback) {
        Intrinsics.checkNotNullParameter(languageKey, "languageKey");
        Intrinsics.checkNotNullParameter(localeCode, "localeCode");
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (!FragmentUtils.INSTANCE.isFragmentUnavailable(this)) {
            if (AppUtils.isUserLoggedIn()) {
                new SubmitLanguageOperation(languageKey, localeCode).attachContext(callback);
            } else if (callback instanceof ProviderCommunicationsOperation.IProviderCommunicationsOperation) {
                onLanguageUpdated(localeCode, languageKey, (ProviderCommunicationsOperation.IProviderCommunicationsOperation) callback);
            }
        }
    }

    @Override
    public void onLanguageUpdated(String localeCode, String languageSelected, ProviderCommunicationsOperation.IProviderCommunicationsOperation callback) {
        Intrinsics.checkNotNullParameter(localeCode, "localeCode");
        Intrinsics.checkNotNullParameter(languageSelected, "languageSelected");
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (!FragmentUtils.INSTANCE.isFragmentUnavailable(this)) {
            LocalPrefs.setString("locale_code", localeCode);
            LocalPrefs.setString("language_key", languageSelected);
            Context fragmentContext = getContext();
            if (fragmentContext != null) {
                Intrinsics.checkNotNullExpressionValue(fragmentContext, "it");
                Context localizedContext = RuntimeLocaleChanger.Companion.applyLanguageApplicationContext(fragmentContext, localeCode);
                RuntimeLocaleChanger.Companion.setLanguageForApp(localizedContext, localeCode);
            }
            new ProviderCommunicationsOperation().attachContext(callback);
        }
    }

    private final void setResultAndFinish() {
        String languageSelected = LocalPrefs.getString("language_key", "");
        String localeCode = LocalPrefs.getString("locale_code", "");
        String msg = getString(AppResources.StringIds.updated_language_text, languageSelected);
        Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.updat\u2026e_text, languageSelected)");
        FragmentActivity activityForToast = getActivity();
        if (activityForToast != null) {
            Intrinsics.checkNotNullExpressionValue(activityForToast, "it");
            LokiToast.makeText(activityForToast, msg, Toast.LENGTH_SHORT, "icon_tick", "success_dark").show();
        }
        FragmentActivity activityForResult = getActivity();
        if (activityForResult != null) {
            Intent intent = new Intent();
            intent.putExtra("selectedLanguage", languageSelected);
            intent.putExtra("localeCode", localeCode);
            activityForResult.setResult(Activity.RESULT_OK, intent);
        }
        FragmentActivity activityToFinish = getActivity();
        if (activityToFinish != null) {
            activityToFinish.finish();
        }
    }

    @Override
    public void onTabsFetched(String msg, TabModel tabModel) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(tabModel, "tabModel");
        if (!FragmentUtils.INSTANCE.isFragmentUnavailable(this)) {
            LocalPrefs.setString(LaunchPrefs.TAB_MODEL_KEY, new Gson().toJson(tabModel));
            setResultAndFinish();
        }
    }

    @Override
    public void showProgress() {
        if (!FragmentUtils.INSTANCE.isFragmentUnavailable(this)) {
            showProgressDialog();
        }
    }

    @Override
    public void dismissProgress() {
        if (!FragmentUtils.INSTANCE.isFragmentUnavailable(this)) {
            hideProgressDialog();
        }
    }

    @Override
    public boolean wrapperBackPressed() {
        FragmentActivity activityForResult = getActivity();
        if (activityForResult != null) {
            activityForResult.setResult(Activity.RESULT_CANCELED);
        }
        FragmentActivity activityToFinish = getActivity();
        if (activityToFinish != null) {
            activityToFinish.finish();
        }
        return true;
    }

    @Override
    public void skipLanguageSelection() {
        if (!FragmentUtils.INSTANCE.isFragmentUnavailable(this)) {
            FragmentActivity activityForResult = getActivity();
            if (activityForResult != null) {
                activityForResult.setResult(Activity.RESULT_OK);
            }
            FragmentActivity activityToFinish = getActivity();
            if (activityToFinish != null) {
                activityToFinish.finish();
            }
        }
    }

    @Override
    public void firelanguagesLoadedEvent() {
        AnalyticsEventLogger.logSource("select_language_loaded", getSource());
    }

    @Override
    public void fireLanguageSelectedEvent(String language) {
        Intrinsics.checkNotNullParameter(language, "language");
        AnalyticsEventLogger.logSourceValueEvent("select_language_clicked", getSource(), language);
    }

    @Override
    public void showErrorState() {
        String msg = ProviderCommunications.getTextOrDefault("warning_no_language_selected", getString(AppResources.StringIds.warning_no_language_selected));
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intrinsics.checkNotNullExpressionValue(activity, "it");
            Context context = activity;
            Intrinsics.checkNotNullExpressionValue(msg, "msg");
            LokiToast.makeText(context, msg, Toast.LENGTH_SHORT, "icon_warning", "danger_base").show();
        }
    }

    @Override
    public void onCommunicationStringsUpdated(BottomTabsOperation.BottomTabsListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (!FragmentUtils.INSTANCE.isFragmentUnavailable(this)) {
            if (AppUtils.isUserLoggedIn()) {
                new BottomTabsOperation(null, null, 3, null).attachContext(callback);
            } else {
                setResultAndFinish();
            }
        }
    }

    /** Accessor used by the change-server click listener. */
    public static final boolean canShowChangeServer(ChangeLanguageFragment fragment) {
        return fragment.shouldShowChangeServer();
    }

    private final boolean shouldShowChangeServer() {
        return false;
    }

    /** Reads the skippable flag from the fragment arguments, defaulting to false. */
    private final class SkippableProvider extends Lambda<Boolean> implements Function0<Boolean> {
        SkippableProvider() {
            super(0);
        }

        @Override
        public Boolean invoke() {
            return Boolean.valueOf(resolveSkippable());
        }

        public final boolean resolveSkippable() {
            Bundle arguments = ChangeLanguageFragment.this.getArguments();
            return arguments != null ? arguments.getBoolean(ChangeLanguageFragment.SKIPPABLE) : false;
        }
    }

    public ChangeLanguageFragment() {
        this.isSkippable$delegate = LazyKt.lazy((Function0) new SkippableProvider());
    }

    public ChangeLanguageVm createChangeLanguageVm() {
        return ViewModelHelper.getViewModel(this, ChangeLanguageVm.class, new ChangeLanguageVmFactory(this, isSkippable(), new ViewProvider2() {
            @Override
            public int getLayout(Class<? extends ClosableViewModel> model) {
                Intrinsics.checkNotNullParameter(model, "model");
                return AppResources.LayoutIds.item_change_language_radio;
            }

            @Override
            public LifecycleOwner getLifecycleOwner() {
                return ChangeLanguageFragment.this;
            }
        }));
    }

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
