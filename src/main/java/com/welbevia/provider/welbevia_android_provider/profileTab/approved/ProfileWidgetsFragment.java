/*
 * Shows one approved profile section as a list of widgets, each drawn in one of three layouts
 * chosen by its output type. onViewCreated binds the views, loads the items and calls render,
 * which either shows an empty state or rebuilds the widget list. Tapping "view more" shows a
 * progress dialog and builds a GetProfileWidgetsMoreOperation with this fragment as its callback.
 * On success the returned section replaces sectionData and the fragment refreshes; on error only
 * the dialog is hidden.
 */
package com.welbevia.provider.welbevia_android_provider.profileTab.approved;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.AnalyticsEventLogger;
import com.example.AppResources;
import com.example.AppUtils2;
import com.example.BaseWidget;
import com.example.FragmentUtils;
import com.example.GetProfileWidgetsMoreOperation;
import com.example.AppLogger;
import com.example.ProfileManager;
import com.example.ProfileNavigator;
import com.example.ProfileSection;
import com.example.ProfileTextSection;
import com.example.ProviderProfile;
import com.example.SectionValue;

/**
 * Fragment for profile widget sections
 */
public class ProfileWidgetsFragment extends BaseProfileSectionFragment implements GetProfileWidgetsMoreOperation.IGetProfileWidgetsMoreOperation {

    //Views
    private LinearLayout widgetsContainer;
    /**
     * Empty-state container; it is shown only when there are no items, and tapping it opens the
     * section.
     */
    private LinearLayout noWidgetsContainer;
    /**
     * Divider above the view-more button; it is always shown or hidden together with that button.
     */
    private View divider3;
    private TextView viewMoreButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment framework adds the returned view to the
        // container.
        return inflater.inflate(AppResources.LayoutIds.layout_profile_widget_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before render runs, because render uses every bound field.
        bindViews(view);
        loadItems();
        render();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        widgetsContainer = (LinearLayout) view.findViewById(AppResources.ViewIds.container_widgets);
        noWidgetsContainer = (LinearLayout) view.findViewById(AppResources.ViewIds.container_no_widgets);
        divider3 = view.findViewById(AppResources.ViewIds.divider);
        viewMoreButton = (TextView) view.findViewById(AppResources.ViewIds.button_view_more);
    }

    @Override
    protected void render() {

        //Render common ui
        super.render();

        //Render section specific ui
        if (items.isEmpty()) {
            pendingIcon.setVisibility(View.GONE);
            editButton.setVisibility(View.GONE);
            widgetsContainer.setVisibility(View.GONE);
            divider3.setVisibility(View.GONE);
            viewMoreButton.setVisibility(View.GONE);
            noWidgetsContainer.setVisibility(View.VISIBLE);
            noWidgetsContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the same arguments as the edit click below, but logs no analytics
                    // event.
                    ProfileNavigator.openZalviFen(getContext(), "profile_tab_approved", sectionData.getSectionKey(), sectionData.getTitle(), -1, sectionData.getGatewayServiceName());
                }
            });
        } else {
            noWidgetsContainer.setVisibility(View.GONE);
            widgetsContainer.setVisibility(View.VISIBLE);
            // When editing is disabled, the top container gets no click listener from this method.
            if (!sectionData.isEditDisabled()) {
                editButton.setVisibility(View.VISIBLE);
                topContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnalyticsEventLogger.logSection("profile_tab_approved_edit_profilesection_clicked", sectionData.getSectionKey());
                        ProfileNavigator.openZalviFen(getContext(), "profile_tab_approved", sectionData.getSectionKey(), sectionData.getTitle(), -1, sectionData.getGatewayServiceName());
                    }
                });
            } else {
                editButton.setVisibility(View.GONE);
            }
            // render can run again after view more returns new data, so old rows are cleared first
            // to avoid duplicates.
            widgetsContainer.removeAllViews();
            for (BaseWidget _vm : items) {
                ProfileTextSection vm;
                // Items that are not ProfileTextSection are logged and skipped, so one bad item
                // does not stop the rest from rendering.
                try {
                    vm = (ProfileTextSection) _vm;
                } catch (ClassCastException e) {
                    AppUtils2.logHandledException(e);
                    AppLogger.logError("ProfileModel", "Data is not of type ProfileWidgetViewModel");
                    continue;
                }
                if (!isValidWidget(vm)) {
                    continue;
                }
                // A null view means the output type is not one of the three handled cases.
                View childView = createWidgetView(vm);
                if (childView != null) {
                    widgetsContainer.addView(childView);
                } else {
                    AppLogger.logError("Profile", "Cannot make view for: " + vm.getOutputType());
                }
            }
            if (sectionData.isViewMore()) {
                divider3.setVisibility(View.VISIBLE);
                viewMoreButton.setVisibility(View.VISIBLE);
                viewMoreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnalyticsEventLogger.logSection("profile_tab_approved_view_more_clicked", sectionData.getSectionKey());
                        // The dialog is hidden again by one of the two operation callbacks.
                        showProgressDialog();
                        loadWidgets();
                    }
                });
            } else {
                divider3.setVisibility(View.GONE);
                viewMoreButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * True only with a non-empty title and at least one value. For example, title "Skills" with an
     * empty values list gives false and the row is skipped. This check also makes the get(0) in
     * createTextView safe.
     */
    private boolean isValidWidget(ProfileTextSection widget) {
        return !(TextUtils.isEmpty(widget.getTitle()) || widget.getValues() == null || widget.getValues().size() == 0);
    }

    /**
     * Maps "text" to a single value, "text_array" to a list of values and "object_array" to
     * key/value rows. Any other type returns null.
     */
    private View createWidgetView(ProfileTextSection vm) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View childView;

        switch (vm.getOutputType()) {
            case "text":
                childView = createTextView(inflater, vm);
                break;
            case "text_array":
                childView = createTextArrayView(inflater, vm);
                break;
            case "object_array":
                childView = createObjectArrayView(inflater, vm);
                break;
            default:
                childView = null;
                break;
        }

        return childView;
    }

    private View createTextView(LayoutInflater inflater, ProfileTextSection vm) {
        View v = inflater.inflate(AppResources.LayoutIds.profile_model_view_text, widgetsContainer, false);
        TextView tvTitle = (TextView) v.findViewById(AppResources.ViewIds.text_title);
        TextView tvValue = (TextView) v.findViewById(AppResources.ViewIds.text_value);
        tvTitle.setText(vm.getTitle());
        // Only the first value is shown; any later values are ignored for this type.
        tvValue.setText(vm.getValues().get(0).getValue());
        return v;
    }

    private View createTextArrayView(LayoutInflater inflater, ProfileTextSection vm) {
        View v = inflater.inflate(AppResources.LayoutIds.profile_model_view_array_text, widgetsContainer, false);
        TextView tvTitle = (TextView) v.findViewById(AppResources.ViewIds.text_title);
        LinearLayout llValues = (LinearLayout) v.findViewById(AppResources.ViewIds.container_values);
        tvTitle.setText(vm.getTitle());
        for (SectionValue value : vm.getValues()) {
            // The row is inflated with widgetsContainer as its layout parent but not attached to
            // it, then added to llValues.
            View data = inflater.inflate(AppResources.LayoutIds.profile_model_view_array_text_data, widgetsContainer, false);
            TextView tvValue = (TextView) data.findViewById(AppResources.ViewIds.text_value);
            tvValue.setText(value.getValue());
            llValues.addView(data);
        }
        return v;
    }

    private View createObjectArrayView(LayoutInflater inflater, ProfileTextSection vm) {
        View v = inflater.inflate(AppResources.LayoutIds.profile_model_view_array_object, widgetsContainer, false);
        TextView tvTitle = (TextView) v.findViewById(AppResources.ViewIds.text_title);
        TextView tvDescription = (TextView) v.findViewById(AppResources.ViewIds.text_description);
        LinearLayout llValues = (LinearLayout) v.findViewById(AppResources.ViewIds.container_values);
        tvTitle.setText(vm.getTitle());
        // Unlike the other two layouts, this one also shows the widget description.
        FragmentUtils.setTextOrHide(tvDescription, vm.getDescription());
        for (SectionValue value : vm.getValues()) {
            View data = inflater.inflate(AppResources.LayoutIds.profile_model_view_array_object_data, widgetsContainer, false);
            TextView tvKey = (TextView) data.findViewById(AppResources.ViewIds.text_key);
            TextView tvValue = (TextView) data.findViewById(AppResources.ViewIds.text_value);
            // Each value gives one row with its key and its value side by side.
            tvKey.setText(value.getKey());
            tvValue.setText(value.getValue());
            llValues.addView(data);
        }
        return v;
    }

    private void loadWidgets() {
        ProviderProfile providerProfile = ProfileManager.getInstance().getProfile();
        // Without a profile or a primary category, no request is built.
        if (providerProfile == null || providerProfile.getPrimaryCategory() == null) {
            return;
        }
        String primaryVertical = providerProfile.getPrimaryCategory().getKeyName();
        // The request uses the primary category's key name and this section's key.
        GetProfileWidgetsMoreOperation operation = new GetProfileWidgetsMoreOperation(primaryVertical, sectionData.getSectionKey());
        // Registers this fragment so the operation can report back through the two callbacks
        // below.
        operation.attachContext(this);
    }

    @Override
    public void onErrorGetProfileWidgetsMoreOperation() {
        // The response may arrive after the fragment is no longer valid, so its views are not
        // touched then.
        if (FragmentUtils.isFragmentInvalid(this)) {
            return;
        }
        hideProgressDialog();
    }

    @Override
    public void onSuccessGetProfileWidgetsMoreOperation(ProfileSection sectionData) {
        if (FragmentUtils.isFragmentInvalid(this)) {
            return;
        }
        // The returned section replaces the current one, so the next render reads its items and
        // flags.
        this.sectionData = sectionData;
        // The view-more controls are hidden before refresh so they do not stay visible while the
        // new data renders.
        divider3.setVisibility(View.GONE);
        viewMoreButton.setVisibility(View.GONE);
        refresh();
        hideProgressDialog();
    }
}
