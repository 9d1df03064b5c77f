/*
 * Turns a hiring detail into the title and subtitle shown for a lead. buildHiringInfo starts from
 * the rating label and copies the detail's title and subtitle only when the detail is present and
 * active and the builder's state is not frozen. If a status is also set, applyStatusMessage maps
 * the status string to a code, then the code to a message and an icon flag. Freeze text can
 * replace that message. Codes 2, 3 and 4 also set the shared reviewRequested flag.
 */
package com.example;

import android.content.Context;
import android.text.TextUtils;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleads.HiringFreezeModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleads.hireddetail.HiringDetail;

public class HiringMessageBuilder {
	public static int defaultStatusCode = 2;
	static int initialStatusCode = 1;
	private HiringState state = new HiringState();

	public TextviewDetailState buildHiringInfo(HiringDetail hiringDetail, String ratingLabel, HiringFreezeModel hiringFreezeModel) {
		TextviewDetailState state = new TextviewDetailState();
		// The rating label stays as the title whenever the detail is null, inactive or the builder
		// is frozen.
		state.setTitle(ratingLabel);
		if (hiringDetail != null && hiringDetail.isActive() && !this.state.frozen) {
			state.setTitle(hiringDetail.getTitle());
			state.setSubtitle(hiringDetail.getSubtitle());
			// A null or empty status keeps the detail's own subtitle and skips the status mapping.
			if (TextUtils.isEmpty(hiringDetail.getStatus())) {
				return state;
			}
			return applyStatusMessage(hiringDetail, hiringFreezeModel, state);
		}
		return state;
	}

	public TextviewDetailState applyStatusMessage(HiringDetail hiringDetail, HiringFreezeModel model, TextviewDetailState textviewDetailState) {
		int statusCode;
		boolean showIcon;
		String text;
		Context context = AppManager.getApplication().getApplicationContext();


		// A null status would throw here, so direct callers must check it first. Unknown strings
		// get -1.
		switch (hiringDetail.getStatus()) {
			case "hiring_confirmed":
				statusCode = 2;
				break;
			case "mark_hired_disabled":
				statusCode = 6;
				break;
			case "customer_initiate_hiring":
				statusCode = 7;
				break;
			case "review_request_sent":
				statusCode = 3;
				break;
			case "pending_hired":
				statusCode = 1;
				break;
			case "mark_hired":
				statusCode = 0;
				break;
			case "review_received":
				statusCode = 4;
				break;
			case "provider_denied_hiring":
				statusCode = 8;
				break;
			case "failed_hiring":
				statusCode = 5;
				break;
			default:
				statusCode = -1;
				break;
		}

		// Code 5 (failed_hiring) has no case, so like -1 it ends with null text and no icon.
		switch (statusCode) {
			case 0:
				text = context.getString(AppResources.StringIds.lead_details_are_you_hired);
				showIcon = true;
				break;
			case 1:
				text = context.getString(AppResources.StringIds.lead_details_request_review);
				showIcon = false;
				break;
			case 2:
				text = context.getString(AppResources.StringIds.lead_details_request_review_now);
				textviewDetailState.setShowTitle(true);
				this.state.reviewRequested = true;
				showIcon = true;
				break;
			case 3:
				textviewDetailState.setShowTitle(true);
				showIcon = false;
				this.state.reviewRequested = true;
				text = null;
				break;
			case 4:
				textviewDetailState.setShowTitle(true);
				showIcon = false;
				this.state.reviewRequested = true;
				text = null;
				break;
			case 6:
				text = context.getString(AppResources.StringIds.lead_details_are_you_hired);
				showIcon = false;
				break;
			case 7:
				text = context.getString(AppResources.StringIds.lead_details_are_you_hired);
				showIcon = true;
				break;
			case 8:
				text = context.getString(AppResources.StringIds.lead_details_confirm_hiring);
				showIcon = true;
				break;
			default:
				text = null;
				showIcon = false;
				break;
		}
		// Non-empty freeze text replaces the status message, but the show flag below still follows
		// the status.
		if (model != null && model.getFreezeInfo() != null && !TextUtils.isEmpty(model.getFreezeInfo().getText())) {
			textviewDetailState.setSubtitle(model.getFreezeInfo().getText());
		}
		else {
			textviewDetailState.setSubtitle(text);
		}
		textviewDetailState.setShowSubtitle(showIcon);
		return textviewDetailState;
	}
}
