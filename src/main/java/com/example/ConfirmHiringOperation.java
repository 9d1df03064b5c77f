/*
 * Sends a PUT that confirms or declines hiring for one request, with an optional project start
 * date. On success it parses the returned lead detail into a button template map, presentation
 * items, lead metadata and a lead card model. The refreshed card is broadcast to the lead list,
 * then the parsed parts go to the context's listener and to the lead updates manager. A failed
 * call goes to the listener's error callback.
 */
package com.example;

import com.android.volley.Request;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.PresentationInfoItem;
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmHiringOperation extends BaseOperation {

	public ConfirmHiringOperation(String requestId, Calendar projectStartDate, boolean hiringAccepted) {
		// The body is built first because the request constructor takes it as an argument.
		JSONObject postBody = buildBody(projectStartDate, hiringAccepted, requestId);
		String url = ApiConfig.BASE_URL + "providers/unifiedFlow/confirmhiring";
		request = new AuthenticatedJsonRequest(Request.Method.PUT, url, postBody, getSuccessListener(),
				getErrorListener());
	}

	private JSONObject buildBody(Calendar projectStartDate, boolean hiringAccepted, String requestId) {
		JSONObject postBody = new JSONObject();
		try {
			if (projectStartDate != null) {
				// Milliseconds become whole seconds, e.g. 1500000000500 / 1000 = 1500000000, and
				// the key is left out entirely when no date is given.
				postBody.put("project_start_date", projectStartDate.getTimeInMillis() / 1000);
			}
			postBody.put("request_id", requestId);
			postBody.put("hiring_accepted", hiringAccepted);
		} catch (Exception e) {
			ErrorLogger.logHandledException(e);
		}
		return postBody;
	}

	@Override
	protected void sendOnErrorCallback(UCApiError error) {
		// The context must implement IConfirmHiringOperation or this cast throws; a null context
		// skips the callback.
		IConfirmHiringOperation iConfirmHiringOperation = (IConfirmHiringOperation) this.getContext();
		if (iConfirmHiringOperation != null) {
			iConfirmHiringOperation.onErrorConfirmHiringOperation();
		}
	}

	@Override
	protected boolean doOnSuccess(JSONObject data) {
		try {
			// A missing lead_detail throws JSONException and ends in return false, while the opt
			// calls below give null for absent keys instead of throwing.
			JSONObject jsonLeadDetail = data.getJSONObject("lead_detail");
			JSONArray jsonPresentationInfo = jsonLeadDetail.optJSONArray("presentation_information");

			JSONObject leadMetaObject = jsonLeadDetail.optJSONObject("lead_meta_model");

			HashMap<String, JSONObject> buttonTemplateHashMap = OrderMapParser.getTemplateMap(jsonLeadDetail);
			LeadMetaData leadMetaData = LeadMetaData.CREATOR.fromJson(leadMetaObject);

			ArrayList<PresentationInfoItem> presentationInfoItems = PresentationInfoItem.CREATOR.fromJson(jsonPresentationInfo);

			// lead_card_template is required, so its absence fails the whole parse.
			SingleLeadListModel leadListModel = SingleLeadListModel.Companion.fromJson(jsonLeadDetail.getJSONObject("lead_card_template"));

			// The list is notified before the listener check, so it refreshes even when there is
			// no listener or no presentation items.
			LeadListNotifier.notifyLeadRefreshed(leadListModel);

			IConfirmHiringOperation iConfirmHiringOperation = (IConfirmHiringOperation) this.getContext();

			// When the parsed items are null, both the listener and the lead updates manager are
			// skipped, but the method still reports success.
			if (iConfirmHiringOperation != null && presentationInfoItems!=null) {
				iConfirmHiringOperation.onSuccessConfirmHiringOperation(buttonTemplateHashMap, presentationInfoItems, leadMetaData);
				LeadUpdatesManager.updateLead(buttonTemplateHashMap, presentationInfoItems, leadMetaData, leadListModel);
			}

			return true;
		} catch (JSONException ex) {
			ErrorLogger.logHandledException(ex);
			return false;
		}
	}

	public interface IConfirmHiringOperation extends IBaseOperation {
		void onSuccessConfirmHiringOperation(HashMap<String, JSONObject> buttonTemplateHashMap, ArrayList<PresentationInfoItem> presentationInfoItems, LeadMetaData leadMetaData);

		void onErrorConfirmHiringOperation();
	}
}
