/*
 * Freeze dialog for pay-per-lead. setupContent logs the user's current credit count. setupActions
 * shows the pay-per-lead image and texts, plus a narrowed, accent-bordered "next" button that
 * reports to the host listener and closes the dialog. The cancel button is hidden.
 */
package core.loggedIn.freezeDialogs;

import android.view.View;
import android.widget.LinearLayout;

import com.example.ActivityUtils;
import com.example.AnalyticsEventLogger;
import com.example.AppConfigRecord;
import com.example.AppResources;
import com.example.SessionManager2;
import com.example.StringResolver;

public class PayPerLead extends FreezeDialogFragment {
    @Override
    public void onStart() {
        super.onStart();
        // The window can be absent, so the slide animation is set only when both the dialog and
        // its window exist.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setWindowAnimations(AppResources.AnimIds.dialog_animation_slide_bottom_in_left_out);
        }
    }

    @Override
    protected void setupContent() {
        AppConfigRecord config = SessionManager2.getInstance().getAppConfig();

        AnalyticsEventLogger.logValue("new_leads_listing_initiate_rechargecredits_dialog_confirmed",
                String.valueOf(config != null ? config.getCurrentCredits() : 0));
    }

    @Override
    protected void setupActions() {
        imageView.setImageResource(AppResources.DrawableIds.pay_per_lead);
        mainText.setText(StringResolver.getString(AppResources.StringIds.pay_per_lead));
        helpText.setText(StringResolver.getString(AppResources.StringIds.pay_per_lead_help_text));
        // The cast holds only while the action button sits directly inside a LinearLayout in
        // dialog_freeze.
        LinearLayout.LayoutParams linearLayoutParams =
                (LinearLayout.LayoutParams) actionButton.getLayoutParams();
        // 120 dp is converted to pixels so the width is the same across screen densities.
        linearLayoutParams.width = ActivityUtils.toPixels(getContext(), 120);
        actionButton.setLayoutParams(linearLayoutParams);
        actionButton.setBackgroundResource(AppResources.DrawableIds.rectangle_border_new_accent);
        actionButton.setText(AppResources.StringIds.next);
        actionButton.setTextColor(getResources().getColor(AppResources.ColorIds.new_accent));

        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment tag tells the host which freeze dialog fired.
                // dismissAllowingStateLoss still closes it after the host's state has been saved.
                listener.onFreezeDialogAction(getTag());
                dismissAllowingStateLoss();
            }
        });

        // With cancel gone, the action button is the only button shown.
        cancelButton.setVisibility(View.GONE);
    }
}
