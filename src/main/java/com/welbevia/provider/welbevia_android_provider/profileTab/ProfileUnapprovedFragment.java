/*
 * Shows the profile tab to a provider who is not yet approved: a numbered list of profile sections
 * with status icons, a find-friends card, an optional best-profiles entry and a
 * submit-for-approval button. After the views are bound, the fragment subscribes through
 * ProfileManager, and profile data arrives in onFullUpdate or onPartialUpdate. Each render
 * rebuilds the rows, sectionViews and completedSectionKeys together, then updateCompletionState
 * sets the incomplete text and the submit area. Tapping a row opens that section; a campaign_type
 * row also starts an onboarding operation whose deep link uses request code 2424. Submitting runs
 * RequestApprovalOperation, whose callbacks update the same state.
 */
package com.welbevia.provider.welbevia_android_provider.profileTab;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.AnalyticsEventLogger;
import com.example.AppConfigRecord;
import com.example.AppResources;
import com.example.CampaignAction;
import com.example.DeepLinkHandler;
import com.example.DeepLinkRouter;
import com.example.DialogUtils;
import com.example.ErrorLogger;
import com.example.FragmentUtils;
import com.example.ProfileEditListener;
import com.example.ProfileListenerRegistry;
import com.example.ProfileManager;
import com.example.ProfileNavigator;
import com.example.ProfileSection;
import com.example.ProviderCommunications;
import com.example.ProviderProfile;
import com.example.ProviderProfileStore;
import com.example.ReferenceItem;
import com.example.RequestApprovalOperation;
import com.example.SessionManager2;
import com.example.ShowOnboardingOperation;
import com.example.StringResolver;
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.PhotoModel;

import java.util.ArrayList;
import java.util.HashSet;

import launch.SubscriptionType;

import models.categories.Categories;

import widget.IconTextView;
import widget.UCButton;
import widget.UCTextView;

/**
 * Acts as its own click listener for section rows and as the callback target for the onboarding,
 * approval-request, deep-link picker and profile-edit events.
 */
public class ProfileUnapprovedFragment extends ProfileBaseFragment implements View.OnClickListener, ShowOnboardingOperation.OnboardingCallback, RequestApprovalOperation.IRequestApprovalOperation, DeepLinkHandler.PickerCallback, ProfileEditListener {
    private Categories category;
    private TextView incompleteText;
    private LinearLayout completeContainer;
    private TextView completeText;
    private TextView completeDetailText;
    private UCButton submitButton;
    private LinearLayout sectionsContainer;
    private View bestProfilesDivider;
    private LinearLayout bestProfilesContainer;
    private ConstraintLayout findFriendsCard;
    /**
     * Maps each section key to its row view, so onSectionChanged can rebind a single row without a
     * full re-render; replaced on every render.
     */
    private ArrayMap<String, View> sectionViews = new ArrayMap<>();
    /**
     * Holds the keys of sections that count as complete; allSectionsComplete compares its size
     * with sections.size(), so two sections sharing a key can never make the profile complete.
     */
    private HashSet<String> completedSectionKeys = new HashSet<>();

    /**
     * Invalidating the menu makes onPrepareOptionsMenu run again, and that method clears it, so
     * the menu stays empty.
     */
    private BroadcastReceiver unreadCountReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(getActivity()!=null)
                getActivity().invalidateOptionsMenu();
        }
    };

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        //if unapproved state then dont show any menu
        menu.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(AppResources.LayoutIds.layout_profile_unapproved, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        setupActionBar();
        setupToolbarScroll();
        // Subscribing makes ProfileManager deliver profile data to onFullUpdate and
        // onPartialUpdate.
        launchSubscription();
        maybeOpenPhotoEditor();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 2424 is the request code that onOnboardingData passes to the deep-link handler; only an
        // OK result for it re-subscribes to reload the profile.
        if (resultCode == Activity.RESULT_OK && requestCode == 2424) {
            launchSubscription();
        }
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        incompleteText = view.findViewById(AppResources.ViewIds.text_incomplete);
        completeContainer = view.findViewById(AppResources.ViewIds.container_complete);
        completeText = view.findViewById(AppResources.ViewIds.text_complete);
        completeDetailText = view.findViewById(AppResources.ViewIds.text_complete_detail);
        submitButton = view.findViewById(AppResources.ViewIds.button_submit);
        sectionsContainer = view.findViewById(AppResources.ViewIds.container_sections);
        bestProfilesDivider = view.findViewById(AppResources.ViewIds.divider_best_profiles);
        bestProfilesContainer = view.findViewById(AppResources.ViewIds.best_profiles);
        findFriendsCard = view.findViewById(AppResources.ViewIds.find_your_friends);
    }

    @Override
    protected void setupToolbarScroll() {
        super.setupToolbarScroll();
        // Returns before touching views when FragmentUtils reports the fragment invalid.
        if (FragmentUtils.isInvalid(this)) {
            return;
        }
        showPlaceholder();
        AppConfigRecord appConfigRecord = SessionManager2.getInstance().getAppConfig();
        // The best-profiles entry is shown only when an app config exists and enables it;
        // otherwise it keeps the visibility set in the layout.
        if(appConfigRecord != null && appConfigRecord.isBestProfilesEnabled())
            showPhoto();
    }

    /**
     * Sets up the find-your-friends card
     */
    private void showPlaceholder() {
        ((ImageView) findFriendsCard.findViewById(AppResources.ViewIds.image_option)).setImageResource(AppResources.DrawableIds.fuf);
        UCTextView title = findFriendsCard.findViewById(AppResources.ViewIds.text_option);
        UCTextView description = findFriendsCard.findViewById(AppResources.ViewIds.description);
        // Texts come from ProviderCommunications; a missing or empty value leaves the layout's own
        // text in place.
        setLocalizedText(title, "find_your_friends_cta_card_title");
        setLocalizedText(description, "find_your_friends_cta_card_description");
        findFriendsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsEventLogger.logEvent("profile_tab_unapproved_open_findfriends_clicked");
                DeepLinkRouter.openFindFriends(getContext(), "profile_tab_unapproved", false);
            }
        });
    }

    /**
     * Shows the best profiles entry
     */
    private void showPhoto() {
        bestProfilesDivider.setVisibility(View.VISIBLE);
        bestProfilesContainer.setVisibility(View.VISIBLE);
        ((ImageView) bestProfilesContainer.findViewById(AppResources.ViewIds.image_option)).setImageResource(AppResources.DrawableIds.best_pro);
        ((TextView) bestProfilesContainer.findViewById(AppResources.ViewIds.text_option)).setText(StringResolver.getString(AppResources.StringIds.best_profiles_help_text));
        bestProfilesContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking only logs an event, and only when a primary category with a key name is
                // known.
                if (category != null && category.getKeyName() != null) {
                    AnalyticsEventLogger.logEvent("profile_tab_unapproved_open_bestprofiles_clicked");
                }
            }
        });
    }

    private void renderSections() {
        if (FragmentUtils.isInvalid(this)) {
            return;
        }
        // The rows, key map and completed set are all replaced so that nothing from a previous
        // section list lingers; bindSectionView refills the completed set.
        setLoading(true);
        sectionsContainer.removeAllViews();
        sectionViews = new ArrayMap<>();
        completedSectionKeys = new HashSet<>();
        for (int i = 0; i < sections.size(); i++) {
            ProfileSection profileSection = sections.get(i);

            // The row index is stored as the view's tag; onClick uses it to find the section and
            // bindSectionView uses it to number the row.
            View sectionView = createSectionView(i);
            bindSectionView(profileSection, sectionView);
            sectionsContainer.addView(sectionView);
            sectionViews.put(profileSection.getSectionKey(), sectionView);

            // Dividers go only between rows, so three sections give three rows and two dividers;
            // dividers carry no tag or click listener.
            if (i != sections.size() - 1) {
                View divider = createDividerView();
                sectionsContainer.addView(divider);
            }
        }

        // Runs after every row is bound, so the completed set is full when completion is judged.
        updateCompletionState();
    }

    private void updateCompletionState() {
        // The completion flag is published to ProviderProfileStore and also decides whether the
        // incomplete hint shows.
        ProviderProfileStore.setProfileComplete(allSectionsComplete());
        incompleteText.setVisibility(allSectionsComplete() ? View.GONE : View.VISIBLE);
        updateSubmitState();
    }

    private void updateSubmitState() {
        // Without an app config the submit area and message are left as they are.
        AppConfigRecord appConfigRecord = SessionManager2.getInstance().getAppConfig();
        if(appConfigRecord != null){
            // Order matters: a category that is not live hides both message and button, whatever
            // the approval state; an already requested approval shows the completion message
            // without a button; otherwise the button appears.
            if(!appConfigRecord.isCategoryLive()){
                completeContainer.setVisibility(View.GONE);
                submitButton.setVisibility(View.GONE);
            }else if (profile.isRequestedApproval()) {
                showCompletedCategoryInfo();
                submitButton.setVisibility(View.GONE);
            } else {
                if (!appConfigRecord.isCategoryInfoHidden())
                    showIncompleteCategoryInfo();
                else
                    completeContainer.setVisibility(View.GONE);
                showSubmitButton();
            }
        }
    }

    /**
     * Shown only from onFullUpdate, and only when the category is not live and the profile carries
     * a category message.
     */
    private void showCategoryNotLiveDialog(){
        AppConfigRecord appConfigRecord = SessionManager2.getInstance().getAppConfig();
        if(appConfigRecord != null && !appConfigRecord.isCategoryLive()){
            if(profile.getCategoryMsg() != null) {
                CategoryNotLiveDialog.newInstance(profile.getCategoryMsg().getTitle(), profile.getCategoryMsg().getDescription()).showDialog(getChildFragmentManager(), CategoryNotLiveDialog.TAG);
            }
        }
    }

    /**
     * A missing category message leaves the container's visibility unchanged.
     */
    private void showIncompleteCategoryInfo() {
        if (profile.getCategoryMsg() != null) {
            completeContainer.setVisibility(View.VISIBLE);
            completeText.setText(profile.getCategoryMsg().getTitle());
            completeDetailText.setText(profile.getCategoryMsg().getDescription());
        }
    }

    private void showCompletedCategoryInfo() {
        if (profile.getProfileCompleteMsg() != null) {
            completeContainer.setVisibility(View.VISIBLE);
            completeText.setText(profile.getProfileCompleteMsg().getTitle());
            completeDetailText.setText(profile.getProfileCompleteMsg().getDescription());
        }
    }

    private void showSubmitButton() {
        submitButton.setVisibility(View.VISIBLE);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSubmitClicked();
            }
        });
    }

    /**
     * With every section complete, it shows loading and starts the request with this fragment as
     * callback; the result arrives in onRequestApprovalSuccess or onRequestApprovalError.
     * Otherwise a red snackbar asks the user to finish the profile.
     */
    private void onSubmitClicked() {
        AnalyticsEventLogger.logEvent("profile_tab_unapproved_submit_profile_clicked");
        if (allSectionsComplete()) {
            showLoadingState();
            new RequestApprovalOperation().attachContext(this);
        } else {
            DialogUtils.showDismissibleSnackbar(sectionsContainer, getString(AppResources.StringIds.profile_unapproved_complete_profile_help), AppResources.ColorIds.red);
        }
    }

    /**
     * For example, four sections with three completed keys gives 3 == 4, so false; an empty list
     * with an empty set gives true.
     */
    private boolean allSectionsComplete() {
        return completedSectionKeys.size() == sections.size();
    }

    @Override
    protected void loadProfileData() {
        super.loadProfileData();
        if (FragmentUtils.isInvalid(this)) {
            return;
        }

        if (profile == null) {
            return;
        }
        // The heading uses the formatted business name and is set only once a profile has been
        // loaded.
        nameText.setText(getString(AppResources.StringIds.profile_unapproved_name, FragmentUtils.formatName(profile.getBusinessName())));
    }

    private View createSectionView(int position) {
        View view = LayoutInflater.from(getContext()).inflate(AppResources.LayoutIds.item_profile_unapproved_section, sectionsContainer, false);
        view.setTag(position);
        view.setOnClickListener(this);
        return view;
    }

    private View createDividerView() {
        return LayoutInflater.from(getContext()).inflate(AppResources.LayoutIds.layout_divider_black_ee, sectionsContainer, false);
    }

    private void launchSubscription() {
        // Requests the full subscription type, so updates include the profile sections.
        ProfileManager.subscribe(this, SubscriptionType.SUBSCRIPTION_FULL);
    }

    // profile section row click listener
    @Override
    public void onClick(View view) {
        // launch profile update managers
        int position;
        // The tag is the row index set in createSectionView; a tag that is not numeric is logged
        // and the click ignored.
        try {
            position = Integer.parseInt(view.getTag().toString());
        } catch (NumberFormatException nfe) {
            ErrorLogger.logHandledException(nfe);
            return;
        }

        // for wrong tag, clicked view was not valid section
        if (position < 0 || position >= sections.size()) {
            return;
        }

        ProfileSection profileSection = sections.get(position);
        AnalyticsEventLogger.logValue("profile_tab_unapproved_open_profilesection_clicked", profileSection.getSectionKey());

        // For a campaign_type section the description holds the campaign data; the onboarding
        // operation replies through onOnboardingData or onOnboardingError, and the section route
        // below is still opened either way.
        if (profileSection.getSectionKey() != null && profileSection.getSectionKey().equalsIgnoreCase("campaign_type")) {
            String campaignData = profileSection.getDescription();
            if (campaignData != null) {
                new ShowOnboardingOperation(campaignData).attachContext(this);
                showLoadingState();
            }
        }

        ProfileNavigator.openSectionRoute(getContext(), "profile_tab_unapproved", profileSection, -1);
    }

    // profile data listener
    @Override
    public void onFullUpdate(ProviderProfile profile) {
        super.onFullUpdate(profile);
        // A null profile or section list is ignored, and the rows already shown stay as they are.
        if (profile == null || profile.getProfileSections() == null) {
            return;
        }

        category = profile.getPrimaryCategory();
        sections = profile.getProfileSections();
        renderSections();
        // Checked again after rendering, before a dialog is shown on the child fragment manager.
        if (FragmentUtils.isInvalid(this)) {
            return;
        }
        showCategoryNotLiveDialog();
    }

    @Override
    public void onPartialUpdate(ProviderProfile newProfile) {
        super.onPartialUpdate(newProfile);

        if (newProfile == null)
            return;

        // The category is updated even when the sections are unchanged and no re-render happens.
        category = newProfile.getPrimaryCategory();

        ArrayList<ProfileSection> newSections = newProfile.getProfileSections();
        // A partial update re-renders only when sectionsChanged finds a difference.
        if (newSections != null && sectionsChanged(newSections)) {
            sections = newSections;
            renderSections();
        }
    }

    // re-render only when the section list differs from the one already shown
    private boolean sectionsChanged(ArrayList<ProfileSection> newSections) {
        // No sections yet means the first list must be rendered.
        if (this.sections == null)
            return true;

        if (this.sections.size() != newSections.size())
            return true;

        // Compares pairwise by title, description, key, subtitle and count; filled status is not
        // compared, so a change only in status does not re-render here.
        for (int i = 0; i < this.sections.size(); i++) {
            ProfileSection currentSection = this.sections.get(i);
            ProfileSection newSection = newSections.get(i);
            if (!TextUtils.equals(currentSection.getTitle(), newSection.getTitle())) {
                return true;
            } else if (!TextUtils.equals(currentSection.getDescription(), newSection.getDescription())) {
                return true;
            } else if (!TextUtils.equals(currentSection.getSectionKey(), newSection.getSectionKey())) {
                return true;
            } else if (!TextUtils.equals(currentSection.getSubtitle(), newSection.getSubtitle())) {
                return true;
            } else if (currentSection.getCount() != newSection.getCount()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and removed in onPause, so profile edits and unread-count broadcasts
        // reach the fragment only while it is resumed.
        ProfileListenerRegistry.addListener(this);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(unreadCountReceiver, new IntentFilter("com.welbevia.broadcast.help_chat_unread_count_receiver"));
    }

    @Override
    public void onPause() {
        ProfileListenerRegistry.removeListener(this);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(unreadCountReceiver);
        super.onPause();
    }

    @Override
    public void onMessageReceived(String message) {
    }

    /**
     * The work is posted to the UI thread because it touches views.
     */
    @Override
    public void onSectionChanged(ProfileSection profileSection) {
        final ProfileSection section = profileSection;

        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (FragmentUtils.isInvalid(ProfileUnapprovedFragment.this)) {
                        return;
                    }
                    // A section whose key was not rendered has no row and is ignored; only its row
                    // and the completion state are refreshed, and the sections list itself is not
                    // replaced.
                    View sectionView = sectionViews.get(section.getSectionKey());
                    if (sectionView != null) {
                        bindSectionView(section, sectionView);
                        updateCompletionState();
                        // After approval was requested, a snackbar confirms that the edit was
                        // submitted.
                        if (profile.isRequestedApproval())
                            DialogUtils.showDismissibleSnackbar(sectionsContainer, getString(AppResources.StringIds.profile_unapproved_changes_submitted), AppResources.ColorIds.azure);
                    }
                }
            });
        }
    }

    @Override
    public void onPhotoChanged(final PhotoModel photoModel) {
        Activity activity = getActivity();
        // Skipped when there is no activity or no profile yet; the new photo is stored on the
        // profile before the header is reloaded.
        if(activity != null && this.profile != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    profile.setProfilePhoto(photoModel);
                    loadProfileData();
                }
            });
        }
    }

    /**
     * Sets the row title, status icon and number, and keeps completedSectionKeys in step: only
     * "unfilled" removes the key, while every other status, including null or an unknown value,
     * adds it.
     */
    private void bindSectionView(ProfileSection profileSection, View sectionView) {
        if (FragmentUtils.isInvalid(this)) {
            return;
        }

        IconTextView icon = sectionView.findViewById(AppResources.ViewIds.ic_filled);
        UCTextView count = sectionView.findViewById(AppResources.ViewIds.ic_count);
        TextView title = sectionView.findViewById(AppResources.ViewIds.text_title);

        //for references bonus text is set for unapproved reference section
        if (profileSection.getSectionKey().equalsIgnoreCase("references")) {
            UCTextView bonusText = sectionView.findViewById(AppResources.ViewIds.bonus_text);
            ReferenceItem referenceItem = (ReferenceItem)profileSection.getData().get(0);
            if (referenceItem != null && !TextUtils.isEmpty(referenceItem.getBonusText())) {
                bonusText.setVisibility(View.VISIBLE);
                bonusText.setText(referenceItem.getBonusText());
            }
        }

        title.setText(profileSection.getTitle());

        // A successful section gets the lighter title color and the green tick.
        if (profileSection.getFilledStatus() != null && profileSection.getFilledStatus().equals("success")) {
            if (!completedSectionKeys.contains(profileSection.getSectionKey()))
                completedSectionKeys.add(profileSection.getSectionKey());

            title.setTextColor(ContextCompat.getColor(getContext(), AppResources.ColorIds.black_9e));

            setSectionStatusIcon("success", count, icon);

        } else if (profileSection.getFilledStatus() != null && profileSection.getFilledStatus().equals("unfilled")) {
            if (completedSectionKeys.contains(profileSection.getSectionKey()))
                completedSectionKeys.remove(profileSection.getSectionKey());

            title.setTextColor(ContextCompat.getColor(getContext(), AppResources.ColorIds.black_21));


            setSectionStatusIcon("unfilled", count, icon);

            // The number shown is the tag index plus one, so a tag of 2 shows "3"; a tag that
            // cannot be parsed is logged and the row shows "1".
            int index = 0;
            try {
                index = Integer.parseInt(sectionView.getTag().toString());
            } catch (NumberFormatException nfe) {
                ErrorLogger.logHandledException(nfe);
            }

            int number = index + 1;
            count.setText(String.valueOf(number));

        } else if (profileSection.getFilledStatus() != null && profileSection.getFilledStatus().equals("failed")) {
            if (!completedSectionKeys.contains(profileSection.getSectionKey()))
                completedSectionKeys.add(profileSection.getSectionKey());

            title.setTextColor(ContextCompat.getColor(getContext(), AppResources.ColorIds.black_21));

            setSectionStatusIcon("failed", count, icon);
        } else if (profileSection.getFilledStatus() != null && profileSection.getFilledStatus().equals("in_progress")) {
            if (!completedSectionKeys.contains(profileSection.getSectionKey()))
                completedSectionKeys.add(profileSection.getSectionKey());

            title.setTextColor(ContextCompat.getColor(getContext(), AppResources.ColorIds.black_21));

            setSectionStatusIcon("in_progress", count, icon);
        } else {
            if (!completedSectionKeys.contains(profileSection.getSectionKey()))
                completedSectionKeys.add(profileSection.getSectionKey());

            title.setTextColor(ContextCompat.getColor(getContext(), AppResources.ColorIds.black_21));


            setSectionStatusIcon("unfilled", count, icon);

            int index = 0;
            try {
                index = Integer.parseInt(sectionView.getTag().toString());
            } catch (NumberFormatException nfe) {
                ErrorLogger.logHandledException(nfe);
            }

            int number = index + 1;
            count.setText(String.valueOf(number));
        }
    }

    /**
     * Turns the status string, whatever the parameter's name says, into a code from 0 to 3 and
     * then into a background and visibility; an unknown string stays -1 and falls to the default
     * branch, which looks the same as "unfilled".
     */
    private void setSectionStatusIcon(String success, UCTextView textIcon, IconTextView imageIcon) {
        int status = -1;
        switch (success) {
            case "success":
                status = 0;
                break;
            case "failed":
                status = 1;
                break;
            case "unfilled":
                status = 2;
                break;
            case "in_progress":
                status = 3;
                break;
        }
        switch (status) {
            case 0:
                imageIcon.setBackground(ContextCompat.getDrawable(getContext(), AppResources.DrawableIds.circle_green_new));
                imageIcon.setIconText(AppResources.StringIds.iconTick);
                textIcon.setVisibility(View.GONE);
                imageIcon.setVisibility(View.VISIBLE);
                break;
            case 1:
                imageIcon.setBackground(ContextCompat.getDrawable(getContext(), AppResources.DrawableIds.circle_red_50));
                imageIcon.setIconText(AppResources.StringIds.iconCross);
                textIcon.setVisibility(View.GONE);
                imageIcon.setVisibility(View.VISIBLE);
                break;
            // Unfilled shows the number text in place of the icon, and the icon text is left as it
            // was.
            case 2:
                imageIcon.setBackground(ContextCompat.getDrawable(getContext(), AppResources.DrawableIds.circle_divider_new));
                textIcon.setVisibility(View.VISIBLE);
                imageIcon.setVisibility(View.GONE);
                break;
            // In-progress uses a yellow circle with the same tick as success.
            case 3:
                imageIcon.setBackground(ContextCompat.getDrawable(getContext(), AppResources.DrawableIds.circle_yellow));
                imageIcon.setIconText(AppResources.StringIds.iconTick);
                textIcon.setVisibility(View.GONE);
                imageIcon.setVisibility(View.VISIBLE);
                break;
            default:
                imageIcon.setBackground(ContextCompat.getDrawable(getContext(), AppResources.DrawableIds.circle_divider_new));
                textIcon.setVisibility(View.VISIBLE);
                imageIcon.setVisibility(View.GONE);
                break;
        }
    }

    // approval request callback
    @Override
    public void onRequestApprovalError() {
        // On failure only the loading state is removed; the submit button stays so the user can
        // try again.
        if (FragmentUtils.isInvalid(this)) {
            return;
        }
        hideLoadingState();
    }

    @Override
    public void onRequestApprovalSuccess() {
        AnalyticsEventLogger.logEvent("profile_tab_unapproved_submit_profile_successful");
        // The flag is set before the validity check, so the profile object records the request
        // even when the views can no longer be updated.
        if (profile != null) {
            profile.setRequestedApproval(true);
        }
        if (FragmentUtils.isInvalid(this)) {
            return;
        }
        // With the flag set, updateCompletionState takes the requested-approval branch of
        // updateSubmitState, which hides the button and shows the completion message.
        updateCompletionState();
        showOnboardingError();
        hideLoadingState();

    }

    // onboarding callback
    @Override
    public void onOnboardingError() {
        if (FragmentUtils.isInvalid(this)) {
            return;
        }
        hideLoadingState();
    }


    @Override
    public void onOnboardingData(final CampaignAction link) {
        if (FragmentUtils.isInvalid(this)) {
            return;
        }
        // Loading is hidden first; with a null link nothing more happens.
        hideLoadingState();

        if (link != null) {
            // The handler receives request code 2424, so a successful result comes back through
            // onActivityResult and reloads the profile.
            DeepLinkHandler deepLinkHandler = new DeepLinkHandler((AppCompatActivity) getActivity());
            Bundle bundle = new Bundle();
            bundle.putString("source", "profile_unapproved");
            deepLinkHandler.handleLink(2424, link, this, bundle);
        }
    }

    /**
     * Returns the value from ProviderCommunications unchanged, which may be null.
     */
    public String resolveLocalizedText(String sourceKey){
        String text = ProviderCommunications.readString(sourceKey);
        return text;
    }

    private void setLocalizedText(UCTextView view, String sourceKey){
        String text = resolveLocalizedText(sourceKey);
        // A null or empty result keeps the view's current text.
        if(text != null && !TextUtils.isEmpty(text))
            view.setText(text);
    }
}
