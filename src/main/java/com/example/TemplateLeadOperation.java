package com.example;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel;
import com.welbevia.provider.welbevia_android_provider.aggregator.AggregatorLeadManagmentActivtiy;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead.BlockerDialogMetaData;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead.BlockerDialogModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.PresentationInfoItem;
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

@Metadata(mv = {1, 4, 1}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\rB\u000f\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0014J\u0012\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0014\u00a8\u0006\u000e", d2 = {
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/operation/GetTemplateLeadOperation;",
        "Lcom/welbevia/provider/welbevia_android_provider/network/BaseOperation;", "requestId", "",
        "(Ljava/lang/String;)V", "doOnSuccess", "", "data", "Lorg/json/JSONObject;", "sendOnErrorCallback", "", "error",
        "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;", "IGetTemplateLeadOperation",
        "base_productionRelease"})
public final class TemplateLeadOperation extends BaseOperation {
    public TemplateLeadOperation(String requestId) {
            String url = ApiConfig.BASE_URL + "providers/ongoingUnified/" + requestId;
            String id = LocalPrefs.getString(AggregatorLeadManagmentActivtiy.MINION_ID_KEY, "");
            if (!TextUtils.isEmpty(id)) {
                url = ApiConfig.BASE_URL + "providers/ongoingUnified/" + requestId + "?minion_id=" + id;
            }
            AuthenticatedJsonRequest leadRequest = new AuthenticatedJsonRequest(0, url, getSuccessListener(), getErrorListener());
            this.request = leadRequest;
        }

    @Override
    protected void dispatchResult(UCApiError error) {
        TemplateLeadCallback callback = (TemplateLeadCallback) getContext();
        if (callback != null) {
            callback.OnErrorGetTemplateLeadOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        try {
            HashMap<String, JSONObject> templateMap = OrderMapParser.Companion.getTemplateMap(data);
            JSONObject leadMetaModel = data.optJSONObject("lead_meta_model");
            String anotherJobNotAllowedMsg = data.optString("another_job_not_allowed_msg", "");
            LeadMetaData leadMetaData = new Gson().fromJson(leadMetaModel.toString(), LeadMetaData.class);
            SingleLeadListModel singleLeadListModel = SingleLeadListModel.Companion.fromJson(data.optJSONObject("lead_card_template"));
            JSONArray presentationInformationArray = data.optJSONArray("presentation_information");
            Gson gson = new Gson();
            String presentationInformationJson = presentationInformationArray.toString();
            Type type = new PresentationInfoTypeToken().getType();
            Object parsedPresentationInfo = gson.fromJson(presentationInformationJson, type);
            ArrayList presentationInfoItems = (ArrayList) parsedPresentationInfo;
            JSONObject blockerDialogJson = data.optJSONObject("blocker_dialog_model");
            BlockerDialogModel blockerDialogModel = null;
            if (blockerDialogJson != null) {
                Object parsedBlockerCard = new Gson().fromJson(blockerDialogJson.toString(), GenericFlatBoldCardViewDataModel.class);
                GenericFlatBoldCardViewDataModel genericFlatBoldCardViewDataModel = (GenericFlatBoldCardViewDataModel) parsedBlockerCard;
                BlockerDialogMetaData blockerDialogMetaData = new Gson().fromJson(blockerDialogJson.optJSONObject("blocker_dialog_meta_data").toString(), BlockerDialogMetaData.class);
                blockerDialogModel = new BlockerDialogModel(genericFlatBoldCardViewDataModel, blockerDialogMetaData);
            }
            TemplateLeadCallback callback = (TemplateLeadCallback) getContext();
            if (callback != null) {
                callback.onSuccessGetTemplateLeadOperation(templateMap, presentationInfoItems, leadMetaData, singleLeadListModel, anotherJobNotAllowedMsg, blockerDialogModel);
                return true;
            }
            return true;
        } catch (Exception e) {
            AppLogger.logException(e);
            return false;
        }
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&Jh\u0010\u0004\u001a\u00020\u00032\"\u0010\u0005\u001a\u001e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\b0\u0006j\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\b`\t2\u0016\u0010\n\u001a\u0012\u0012\u0004\u0012\u00020\f0\u000bj\b\u0012\u0004\u0012\u00020\f`\r2\u0006\u0010\u000e\u001a\u00020\u000f2\b\u0010\u0010\u001a\u0004\u0018\u00010\u00112\u0006\u0010\u0012\u001a\u00020\u00072\b\u0010\u0013\u001a\u0004\u0018\u00010\u0014H&\u00a8\u0006\u0015", d2 = {
                "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/operation/GetTemplateLeadOperation$IGetTemplateLeadOperation;",
                "Lcom/welbevia/provider/welbevia_android_provider/network/IBaseOperation;",
                "OnErrorGetTemplateLeadOperation", "", "onSuccessGetTemplateLeadOperation", "map", "Ljava/util/HashMap;",
                "", "Lorg/json/JSONObject;", "Lkotlin/collections/HashMap;", "presentationInfoItems",
                "Ljava/util/ArrayList;",
                "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/templatemodel/PresentationInfoItem;",
                "Lkotlin/collections/ArrayList;", "leadMetaData",
                "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/templatemodel/LeadMetaData;",
                "singleLeadListModel",
                "Lcom/welbevia/provider/welbevia_android_provider/leads/templatelisting/SingleLeadListModel;",
                "anotherJobNotAllowedMsg", "blockerDialogModel",
                "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/lead/BlockerDialogModel;",
                "base_productionRelease"})
    public interface TemplateLeadCallback extends ApiContext {
        void OnErrorGetTemplateLeadOperation();

        void onSuccessGetTemplateLeadOperation(HashMap<String, JSONObject> map, ArrayList<PresentationInfoItem> presentationInfoItems, LeadMetaData leadMetaData, SingleLeadListModel singleLeadListModel, String anotherJobNotAllowedMsg, BlockerDialogModel blockerDialogModel);
    }
}
