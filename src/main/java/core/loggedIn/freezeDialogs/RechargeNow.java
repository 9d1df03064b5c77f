/*
 * Freeze dialog that prompts a recharge: it shows a wallet image, recharge texts and a green
 * recharge button that opens the payment recharge screen. The cancel button reports to the host
 * listener and closes the dialog. setupContent does nothing, so all setup happens once the views
 * are bound.
 */
package core.loggedIn.freezeDialogs;

import android.view.View;

import com.example.AnalyticsEventLogger;
import com.example.AppConfigRecord;
import com.example.AppResources;
import com.example.PaymentNavigationUtils;
import com.example.ScreenLockManager;
import com.example.SessionManager2;

public class RechargeNow extends FreezeDialogFragment {


    @Override
    public void onStart() {
        super.onStart();
        // The slide animation is set only when both the dialog and its window exist.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setWindowAnimations(AppResources.AnimIds.dialog_animation_slide_right_in_bottom_out);
        }
    }

    @Override
    protected void setupContent() {
    }

    @Override
    protected void setupActions() {
        imageView.setImageResource(AppResources.DrawableIds.wallet);
        mainText.setText(AppResources.StringIds.recharge_now);
        helpText.setText(AppResources.StringIds.recharge_now_help_text);
        actionButton.setBackgroundResource(AppResources.DrawableIds.rectangle_green);
        actionButton.setText(AppResources.StringIds.recharge);


        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The config is read at click time, so the logged credit count reflects the
                // session at that moment; a missing config logs "0".
                AppConfigRecord config = SessionManager2.getInstance().getAppConfig();
                ScreenLockManager.getInstance().reset();
                AnalyticsEventLogger.logValue("new_leads_listing_initiate_rechargecredits_dialog_loaded",
                        String.valueOf(config != null ? config.getCurrentCredits() : 0));
                // Uses the context stored in onAttach. Unlike cancel, this path never calls the
                // listener.
                PaymentNavigationUtils.openRecharge(context, "monet_explainer");
                dismissAllowingStateLoss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the fragment tag so the host can tell which freeze dialog was cancelled.
                listener.onFreezeDialogCancel(getTag());
                dismissAllowingStateLoss();
            }
        });
    }
}
