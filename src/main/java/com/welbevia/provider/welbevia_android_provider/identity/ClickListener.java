/*
 * Click handler that ignores the clicked view and forwards every tap to
 * IdentityVerificationActivity.access$showEditFragment for the activity it was built with.
 */
package com.welbevia.provider.welbevia_android_provider.identity;

import android.view.View;

import com.example.IdentityVerificationModel;

final class ClickListener implements View.OnClickListener {
   final IdentityVerificationModel model;
   final IdentityVerificationActivity activity;

   @Override
   public final void onClick(View view) {
      IdentityVerificationActivity.access$showEditFragment(this.activity);
   }

   ClickListener(IdentityVerificationModel model, IdentityVerificationActivity activity) {
      this.model = model;
      this.activity = activity;
   }
}
