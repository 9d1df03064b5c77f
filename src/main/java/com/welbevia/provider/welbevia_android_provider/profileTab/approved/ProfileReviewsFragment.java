/*
 * Shows the reviews section: a list of reviews when the section's ReviewSection has any, or a
 * prompt with a get-reviews button when it has none. render picks the state through showReviews or
 * showGetReviews and then applies the edit-disabled rule to the header button, which here is
 * relabelled as a get-reviews action. Both states lead to the same reviews screen, logging the
 * same event first.
 */
package com.welbevia.provider.welbevia_android_provider.profileTab.approved;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.AnalyticsEventLogger;
import com.example.AppLogger;
import com.example.ErrorLogger;
import com.example.ProfileNavigator;
import com.example.R;
import com.example.ReviewAdapter;
import com.example.ReviewSection;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.Review;

import extras.NonScrollListView;

import java.util.List;

public class ProfileReviewsFragment extends BaseProfileSectionFragment {
    private View getReviewsContainer;
    private TextView getReviewsText, getReviewsButton;
    private NonScrollListView reviewsList;
    private View reviewsDivider;

    private ReviewSection reviewSection;
    /**
     * Re-read from reviewSection on each render, so it matches the latest load.
     */
    private List<Review> reviews;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_profile_reviews_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        loadItems();
        render();
    }

    @Override
    protected void bindViews(View root) {
        super.bindViews(root);
        getReviewsContainer = root.findViewById(R.id.container_get_reviews);
        getReviewsText = (TextView) root.findViewById(R.id.text_get_reviews);
        getReviewsButton = (TextView) root.findViewById(R.id.button_get_reviews);
        reviewsList = (NonScrollListView) root.findViewById(R.id.container_reviews);
        reviewsDivider = root.findViewById(R.id.divider);
    }

    @Override
    protected void loadItems() {
        super.loadItems();
        // Only a single entry is read; otherwise reviewSection keeps its earlier value.
        if (items.size() == 1) {
            try {
                reviewSection = (ReviewSection) items.get(0);
            } catch (ClassCastException e) {
                ErrorLogger.logHandledException(e);
                AppLogger.logError("ProfileModel", "Data is not of type ProfileReviewModel");
            }
        }
    }

    @Override
    protected void render() {
        super.render();
        pendingIcon.setVisibility(View.GONE);
        // The header button is relabelled before the state is chosen, so whichever state shows it
        // uses the get-reviews text.
        editButton.setText(getString(R.string.get_reviews));
        // With no ReviewSection neither state is applied, and the containers keep the visibility
        // they already had.
        if (reviewSection != null) {
            reviews = reviewSection.getReviews();
            if (reviews != null && !reviews.isEmpty()) {
                showReviews();
            } else {
                showGetReviews();
            }
        }
        // This check runs after the state methods so it overrides the visible button set by
        // showReviews.
        if (sectionData == null || sectionData.isEditDisabled()) {
            editButton.setVisibility(View.GONE);
        }
    }

    private void showGetReviews() {
        // Without reviews the header button is hidden and the body's own button leads to the
        // reviews screen.
        editButton.setVisibility(View.GONE);
        getReviewsContainer.setVisibility(View.VISIBLE);
        reviewsList.setVisibility(View.GONE);
        reviewsDivider.setVisibility(View.GONE);

        getReviewsText.setText(reviewSection.getHeadingText());
        getReviewsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsEventLogger.logValue("initiate_getreviews_clicked", "profile_tab_approved");
                ProfileNavigator.openReviews(getContext(), "profile_tab_approved");
            }
        });
    }

    private void showReviews() {
        // With reviews the header button shows and the whole header opens the reviews screen.
        editButton.setVisibility(View.VISIBLE);
        getReviewsContainer.setVisibility(View.GONE);
        reviewsList.setVisibility(View.VISIBLE);
        reviewsDivider.setVisibility(View.VISIBLE);

        // A new adapter per render binds the current reviews list.
        ReviewAdapter reviewAdapter = new ReviewAdapter(getContext(), reviews);
        reviewsList.setAdapter(reviewAdapter);
        topContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsEventLogger.logValue("initiate_getreviews_clicked", "profile_tab_approved");
                ProfileNavigator.openReviews(getContext(), "profile_tab_approved");
            }
        });
    }
}
