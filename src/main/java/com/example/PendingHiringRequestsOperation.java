/*
 * Makes a GET for pending hiring requests and passes the whole response to
 * HiredConfirmation.parseList. The resulting list goes to the context's listener. A failed call
 * goes to the listener's error callback.
 */
package com.example;

import com.android.volley.Request;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleads.hireddetail.hiringfreeze.HiredConfirmation;

import java.util.ArrayList;

import org.json.JSONObject;

public class PendingHiringRequestsOperation extends BaseOperation {

	public PendingHiringRequestsOperation() {
		// The format string holds no specifiers, so String.format returns it unchanged.
		String url = ApiConfig.BASE_URL + String.format("providers/nb/pendinghiringrequests");
		request = new AuthenticatedJsonRequest(Request.Method.GET, url, getSuccessListener(), getErrorListener());
	}

	@Override
	protected void sendOnErrorCallback(UCApiError error) {
		IPendingHiringRequestsOperation iPendingHiringRequestsOperation = (IPendingHiringRequestsOperation) this.getContext();
		if (iPendingHiringRequestsOperation != null) {
			iPendingHiringRequestsOperation.onErrorPendingHiringRequests();
		}
	}

	@Override
	protected boolean doOnSuccess(JSONObject data) {
		IPendingHiringRequestsOperation iPendingHiringRequestsOperation = (IPendingHiringRequestsOperation) this.getContext();
		if (iPendingHiringRequestsOperation != null) {
			iPendingHiringRequestsOperation.onSuccessPendingHiringRequests(HiredConfirmation.parseList(data));
		}
		// Success is reported even when there is no listener. This method does not catch
		// exceptions thrown by parseList.
		return true;
	}

	public interface IPendingHiringRequestsOperation extends IBaseOperation {
		void onErrorPendingHiringRequests();

		void onSuccessPendingHiringRequests(ArrayList<HiredConfirmation> hiredConfirmationRequests);
	}
}
