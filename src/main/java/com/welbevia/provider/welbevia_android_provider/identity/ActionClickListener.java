/*
 * Handles taps on the detail screen's action button by branching on the section's action button
 * type. For the edit type it logs an analytics event, then starts the verification flow for a
 * result; the section type, state, verification data and helper id it passes are read back from
 * the DetailActivity. For the get-help type it opens help, and any other type does nothing.
 */
package com.welbevia.provider.welbevia_android_provider.identity;

import android.app.Activity;
import android.view.View;

import com.example.AnalyticsEventLogger;
import com.example.VerificationNavigator;
import com.welbevia.provider.welbevia_android_provider.identity.models.SectionDetails;
import com.welbevia.provider.welbevia_android_provider.identity.models.VerificationData;

import java.util.Objects;

final class ActionClickListener implements View.OnClickListener {
   final SectionDetails sectionDetails;
   final DetailActivity activity;

   @Override
   public final void onClick(View it) {
      String actionType = this.sectionDetails.getActionButtonType();
      // Objects.equals tolerates a null button type, which matches neither branch, so the tap is
      // ignored.
      if (Objects.equals(actionType, this.activity.getACTION_BUTTON_TYPE_EDIT())) {
         String sectionType = DetailActivity.sectionTypeOf(this.activity);
         // Without a section type, neither the analytics event nor the navigation happens.
         if (sectionType != null) {
            AnalyticsEventLogger.logSectionValue("identity_verification_click_edit_identity_detail_clicked", DetailActivity.stateOf(this.activity), sectionType);
            SectionDetails prefillDetails;
            // The section's details go to the edit flow as prefill only when shouldPrefill() is
            // true; otherwise the flow gets null.
            if (this.sectionDetails.shouldPrefill()) {
               prefillDetails = this.sectionDetails;
            } else {
               prefillDetails = null;
            }

            VerificationNavigator navigator = VerificationNavigator.INSTANCE;
            DetailActivity detailActivity = this.activity;
            String source = "identity_detail";
            String state = DetailActivity.stateOf(this.activity);
            VerificationData verificationData = DetailActivity.verificationDataOf(this.activity);
            String helperId = DetailActivity.helperIdOf(this.activity);
            navigator.startVerificationForResult((Activity)detailActivity, source, sectionType, state, verificationData, prefillDetails, helperId);
         }
      } else if (Objects.equals(actionType, this.activity.getACTION_BUTTON_TYPE_GET_HELP())) {
         this.activity.openHelp("id_verify_details");
      }

   }

   ActionClickListener(SectionDetails sectionDetails, DetailActivity activity) {
      this.sectionDetails = sectionDetails;
      this.activity = activity;
   }
}
