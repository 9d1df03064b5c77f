package com.example;

import com.android.volley.Request;

import org.json.JSONObject;

public class LeadDetailsRequest extends BaseOperation {
	public LeadDetailsRequest(String leadId, String appType) {
		// The lead id and app type are appended directly, with no separator between them.
		String getLeadDetailsUrl = ApiConfig.BASE_URL + leadId + appType;
		AppConfigRecord appConfigRecord = SessionManager2.getInstance().getAppConfig();
		// With no app config, the flag is sent as false.
		boolean isAggregateCityCategory = appConfigRecord != null && appConfigRecord.isAggregateCityCat();
		getLeadDetailsUrl += "?aggregator_flag=" + isAggregateCityCategory;
		// GET request whose URL carries the aggregator flag as a query parameter.
		request = new AuthenticatedJsonRequest(Request.Method.GET, getLeadDetailsUrl, getSuccessListener(),
				getErrorListener());
	}

	@Override
	protected boolean doOnSuccess(JSONObject response) {
		// The listener is the attached context; it may be null when detached, and then the parsing
		// is skipped.
		LeadDetailsListener listener = (LeadDetailsListener) getContext();
		if(listener != null) {
			// An unparsable response returns false and onLeadLoaded is never called.
			LeadModel2 lead = LeadModel2.fromJson(response);
			if (lead == null) {
				return false;
			}
			listener.onLeadLoaded(lead);
		}
		return true;
	}

	@Override
	protected void dispatchResult(UCApiError result) {
		LeadDetailsListener listener = (LeadDetailsListener) getContext();
		if(listener != null) {
			listener.onError();
		}
	}
}
