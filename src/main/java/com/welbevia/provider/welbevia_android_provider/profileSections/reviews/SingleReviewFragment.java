/*
 * Shows one customer review. A factory packs a lead id, a Parcelable review and a fulfilment flag
 * into the fragment arguments. Once the view exists, the review and the flag are read back and
 * pushed into the inflated layout. Binding happens only when a review is present; without one the
 * layout stays exactly as inflated. The flag changes only the heading container's background.
 */
package com.welbevia.provider.welbevia_android_provider.profileSections.reviews;

import analytics.baseClasses.UCFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ActivityUtils;
import com.example.AppResources;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.Review;

public class SingleReviewFragment extends UCFragment {

     /**
      * Bundle key shared by newInstance and readArguments. Both must use the same string, or the
      * review reads back as null.
      */
     public static String reviewKey = "review";

     private boolean fulfilment;
     private Review review;
     private View headingContainer;
     private TextView heading, ratingText, commentText, moderationText, policyUrlText;
     private RatingBar ratingBar;

     public SingleReviewFragment() {

     }

     /**
      * The values go through the arguments Bundle so they are still there if the system recreates
      * the fragment. The review is stored with putParcelable, so Review must implement Parcelable.
      */
     public static UCFragment newInstance(String leadId, Review review, boolean fulfilment) {
          UCFragment fragment = new SingleReviewFragment();
          Bundle args = new Bundle();
          args.putString("request_id", leadId);
          args.putParcelable(reviewKey, review);
          args.putBoolean("fulfilment", fulfilment);
          fragment.setArguments(args);
          return fragment;
     }

     @Nullable
     @Override
     public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
          return inflater.inflate(AppResources.LayoutIds.fragment_review, container, false);
     }

     @Override
     public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
          super.onViewCreated(view, savedInstanceState);
          // Arguments must be read first, because the null check below depends on review being
          // set.
          readArguments();
          if(review != null) {
               // Views are looked up before binding because bindReviewData writes through these
               // fields.
               bindViews(view);
               bindReviewData();
          }
     }

     private void readArguments() {
          Bundle args = getArguments();
          if(args != null) {
               review = args.getParcelable(reviewKey);
               fulfilment = args.getBoolean("fulfilment", false);
          }
     }

     private void bindViews(View view) {
          headingContainer = view.findViewById(AppResources.ViewIds.container_heading);
          heading = view.findViewById(AppResources.ViewIds.heading);
          ratingBar = view.findViewById(AppResources.ViewIds.rating_bar);
          ratingText = view.findViewById(AppResources.ViewIds.text_rating);
          commentText = view.findViewById(AppResources.ViewIds.text_comment);
          moderationText = view.findViewById(AppResources.ViewIds.review_under_moderation);
          policyUrlText = view.findViewById(AppResources.ViewIds.review_policy_url);
     }

     private void bindReviewData() {
          // Outside fulfilment mode the heading gets a grey bordered background; in fulfilment
          // mode the layout's own background is kept.
          if(!fulfilment) {
               headingContainer.setBackgroundResource(AppResources.DrawableIds.selector_background_grey_border_grey);
          }
          heading.setText(getString(AppResources.StringIds.lead_details_customer_review));
          ratingBar.setRating((float) review.getRating());
          // Formats to two decimals in the default locale, so a rating of 4 shows as 4.00 and
          // 3.456 as 3.46, and some locales use a comma instead of a point.
          ratingText.setText(String.format("%.2f", (float) review.getRating()));
          ActivityUtils.setHtmlText(commentText, review.getComment());
          // The moderation notice is only ever made visible here, never hidden, so for moderated
          // reviews its visibility comes from the layout.
          if(!review.isModerated()) {
               moderationText.setVisibility(View.VISIBLE);
          }
     }
}
