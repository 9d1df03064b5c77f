package com.example;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead.BlockerDialogMetaData;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead.BlockerDialogModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead.LeadModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.PresentationInfoItem;
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This async task is responsible for parsing a new lead given the JSON object.
 * listener is the listener that will be executed after onPostExecute executes.
 * pass null as listener if none is needed
 */
public final class ProcessNewLeadTask extends AsyncTask<Void, Void, LeadDetailStatusEvent> {

	private final IProcessNewLeadTask listener;
	private final JSONObject data;
	private final String requestId;
	private SingleLeadListModel leadCard;

	public ProcessNewLeadTask(IProcessNewLeadTask listener,
	                          JSONObject data,
	                          String requestId) {
		this.listener = listener;
		this.data = data;
		this.requestId = requestId;
	}

	@Override
	protected LeadDetailStatusEvent doInBackground(Void... params) {
		// The lead_meta_model and presentation_information keys are dereferenced without null
		// checks, so a missing key throws here.
		JSONObject leadJsonObject = data.optJSONObject("lead_meta_model");
		final HashMap<String, JSONObject> modelsMap = LeadDetailsBuilder.mapModelsByType(data);
		LeadMetaData leadMetaData = new Gson().fromJson(leadJsonObject.toString(), LeadMetaData.class);
		JSONArray presentationInfoJSONObject = data.optJSONArray("presentation_information");
		ArrayList<PresentationInfoItem> presentationInfo =  new Gson().fromJson(presentationInfoJSONObject.toString(), new PresentationInfoTypeToken().getType());
		JSONObject blockerDialogModelObj = data.optJSONObject("blocker_dialog_model");
		BlockerDialogModel blockerDialogModel = null;
		// The blocker dialog is optional; when it is present, its blocker_dialog_meta_data is
		// required.
		if(blockerDialogModelObj != null) {
			blockerDialogModel = new BlockerDialogModel(
					new Gson().fromJson(blockerDialogModelObj.toString(), GenericFlatBoldCardViewDataModel.class),
					new Gson().fromJson(blockerDialogModelObj.optJSONObject("blocker_dialog_meta_data").toString(),
							BlockerDialogMetaData.class)
					);
		}
		// The models keyed by type, the presentation info, the meta data and the optional blocker
		// dialog are combined into one lead model.
		LeadModel leadModel = new LeadModel(modelsMap, presentationInfo, leadMetaData, null, blockerDialogModel, null);
		SingleLeadListModel leadCardViewDto = SingleLeadListModel.Companion.fromJson(data.optJSONObject("lead_card_template"));
		leadCard = leadCardViewDto;
		// The lead card is saved to the database on the background thread before any result is
		// posted.
		TemplateLeadDb.saveToDb(leadCardViewDto);

		LeadDetailStatusEvent leadDetailStatusEvent = null;
		// If attaching the model fails, a status flagged as fetched but without a model is still
		// returned, so the listeners are always notified.
		try {
			leadDetailStatusEvent = new LeadDetailStatusEvent(true, requestId);
			leadDetailStatusEvent.setLeadModel(leadModel);
		} catch (Exception e) {
			ErrorLogger.logHandledException(e);
			leadDetailStatusEvent = new LeadDetailStatusEvent(true, requestId);
			leadDetailStatusEvent.setFetched(true);
		}

		return leadDetailStatusEvent;
	}

	@Override
	protected void onPostExecute(LeadDetailStatusEvent result) {
		notifyResult(result);
	}

	protected void notifyResult(LeadDetailStatusEvent leadDetailStatus) {

		// Subscribers receive the status first, then lead listeners get the model, which may be
		// null.
		EventBus.getDefault().post(leadDetailStatus);

		LeadListNotifier.notifyLeadModified(leadCard);

		// Execute listener in UI thread. onPostExecute is already executed in
		// UI thread
		if (listener != null) {
			listener.onExecutionFinish();
		}
	}

	/**
	 * Callback that runs on the UI thread after the result has been broadcast.
	 */
	public interface IProcessNewLeadTask {
		void onExecutionFinish();
	}

}
