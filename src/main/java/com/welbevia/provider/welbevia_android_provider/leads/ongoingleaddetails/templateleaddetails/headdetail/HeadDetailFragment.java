/*
 * Builds the lead detail header screen and carries out the actions its buttons raise.
 * Companion.newInstance stores the request id and header model in the fragment arguments, and lazy
 * fields read them back. onCreate gives the model to a fragment-scoped HeadDetailViewModel and
 * observes its button events. onCreateView then binds the layout to that same view model, so
 * onCreate must run first. Each event is routed by its action string to a call dialog, map
 * directions or a chat URL, and the call and map actions also log analytics.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.headdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.example.AnalyticsEventLogger;
import com.example.AppNavigator;
import com.example.AppResources;
import com.example.CustomerCallDialog;
import com.example.DimensionConverter;
import com.example.LinearContainerBinding;
import com.example.HeadActionEvent;
import com.example.HeadDetailViewModel;
import com.example.ILeadActions;
import com.example.LeadScreenLauncher;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbevia.provider.welbevia_android_provider.core.base.BasePermissionFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.HeadDetailModel;

import java.util.HashMap;

/**
 * Implements ILeadActions so that it can be passed to CustomerCallDialog as the callback, which
 * routes that dialog's progress requests to the base fragment.
 */
public final class HeadDetailFragment extends BasePermissionFragment implements ILeadActions {
    public static final Companion Companion = new Companion();

    private LinearContainerBinding binding;
    private HeadDetailViewModel viewModel;
    private HashMap _$_findViewCache;

    /**
     * Evaluated once, on first access, and then cached, so later changes to the arguments are not
     * seen. The result is null when there are no arguments or no "request_id" key.
     */
    private final Lazy requestId$delegate = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            Bundle arguments = HeadDetailFragment.this.getArguments();
            return arguments != null ? arguments.getString("request_id") : null;
        }
    });
    /**
     * Null when there are no arguments or no "head_detail" key; in that case onCreate hands null
     * to setHeadDetailModel.
     */
    private final Lazy headDetailModel$delegate = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            Bundle arguments = HeadDetailFragment.this.getArguments();
            return arguments != null ? (HeadDetailModel) arguments.getParcelable("head_detail") : null;
        }
    });

    private final String getRequestId() {
        return (String) requestId$delegate.getValue();
    }

    private final HeadDetailModel getHeadDetailModel() {
        return (HeadDetailModel) headDetailModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping the view model to this fragment keeps the same instance across configuration
        // changes; the Intrinsics check throws if the provider returned null.
        ViewModel model = ViewModelProviders.of(this).get(HeadDetailViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProviders.of(th…ailViewModel::class.java)");
        this.viewModel = (HeadDetailViewModel) model;
        ((HeadDetailViewModel) this.viewModel).setHeadDetailModel(getHeadDetailModel());
        ((HeadDetailViewModel) this.viewModel).getHeadButtonEvent().observe((LifecycleOwner) this, new Observer<HeadActionEvent>() {
            @Override
            public void onChanged(HeadActionEvent headButton) {
                handleChange(headButton);
            }

            private void handleChange(HeadActionEvent headButton) {
                // A null event, such as one posted to clear the value, is ignored.
                if (headButton != null) {
                    HeadDetailFragment.this.handleAction(headButton);
                }
            }
        });
    }

    private void handleAction(HeadActionEvent headButton) {
        String action = headButton.getAction();
        // The switch narrows by hashCode and equals then confirms the exact string, so an unknown
        // action, or one whose hash merely collides, returns without doing anything.
        switch (action.hashCode()) {
            case -1046556780:
                if (action.equals("call_cust")) {
                    // The call action uses the four-argument logger with an empty string, while
                    // the map action uses the three-argument one; the chat action logs nothing.
                    AnalyticsEventLogger.logSectionValueLead("ongoing_lead_page_call_customer_clicked", "client_detail_section", "", getRequestId());
                    makeCall();
                    return;
                }
                return;
            case 136409912:
                if (action.equals("map_location")) {
                    AnalyticsEventLogger.logSectionValue("ongoing_lead_page_click_custlocation_clicked", "client_detail_section", getRequestId());
                    openMap(headButton);
                    return;
                }
                return;
            case 1619608282:
                if (action.equals("chat_cust")) {
                    openChat(headButton);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Reads "url" from the payload object; a missing or empty value opens nothing. For example, a
     * payload of {"url":""} has length 0 and is skipped.
     */
    private void openChat(HeadActionEvent headAction) {
        CharSequence chatUrl;
        String url = null;
        JsonObject payload = headAction.getPayload().getAsJsonObject();
        if (payload != null) {
            JsonElement urlElement = payload.get("url");
            if (urlElement != null) {
                url = urlElement.getAsString();
            }
        }
        chatUrl = url;
        if (!(chatUrl == null || chatUrl.length() == 0)) {
            AppNavigator.openChatUrl(getContext(), url, "head_detail");
        }
    }

    /**
     * Both coordinates are required. For example, {"latitude":12.9} with no "longitude" leaves
     * longitude null, so a toast is shown and no directions open.
     */
    private void openMap(HeadActionEvent headAction) {
        Double latitude = null;
        JsonObject latitudePayload = headAction.getPayload().getAsJsonObject();
        if (latitudePayload != null) {
            JsonElement latitudeElement = latitudePayload.get("latitude");
            if (latitudeElement != null) {
                // Gson's getAsDouble accepts a JSON number or a numeric string and throws for
                // other element types.
                latitude = Double.valueOf(latitudeElement.getAsDouble());
            }
        }
        Double longitude = null;
        JsonObject longitudePayload = headAction.getPayload().getAsJsonObject();
        if (longitudePayload != null) {
            JsonElement longitudeElement = longitudePayload.get("longitude");
            if (longitudeElement != null) {
                longitude = Double.valueOf(longitudeElement.getAsDouble());
            }
        }
        if (latitude == null || longitude == null) {
            DimensionConverter.INSTANCE.showToast(getContext(), "Location Data is not available");
            return;
        }
        LeadScreenLauncher.openGoogleMapsDirections(getContext(), latitude.doubleValue(), longitude.doubleValue());
    }

    private void makeCall() {
        // The fourth constructor argument takes its default value
        CustomerCallDialog customerCallDialog = new CustomerCallDialog((AppCompatActivity) getActivity(), this.permissionHelper, this);
        customerCallDialog.show(getRequestId(), false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The super result is discarded; the binding root returned below becomes the fragment's
        // view.
        super.onCreateView(inflater, container, savedInstanceState);
        // The last argument is false because the fragment manager attaches the returned view to
        // the container itself.
        ViewDataBinding inflatedBinding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.fragment_head_detail, container, false);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "DataBindingUtil.inflate(…detail, container, false)");
        this.binding = (LinearContainerBinding) inflatedBinding;
        // Depends on viewModel having been assigned in onCreate; if it were still null, the layout
        // would bind to no view model.
        this.binding.setViewModel(this.viewModel);
        return this.binding.getRoot();
    }

    @Override
    public void dismissProgressDialog() {
        // Maps the interface's dismiss name onto the base fragment's hide method.
        super.hideProgressDialog();
    }

    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache here drops references to views from the destroyed layout.
        _$_clearFindViewByIdCache();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Both arguments are null-checked and a null throws; the keys written here must match the
         * ones the lazy fields read.
         */
        public final HeadDetailFragment newInstance(HeadDetailModel headDetailModel, String requestId) {
            Intrinsics.checkNotNullParameter(headDetailModel, "headDetailModel");
            Intrinsics.checkNotNullParameter(requestId, "requestId");
            HeadDetailFragment fragment = new HeadDetailFragment();
            Bundle args = new Bundle();
            args.putString("request_id", requestId);
            args.putParcelable("head_detail", headDetailModel);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
