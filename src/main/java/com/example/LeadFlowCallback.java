package com.example;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.ongoingfragments.questiondialog.IQuestionFlowCallbackListener;

import java.util.ArrayList;

/**
 * The ongoing job screen's side of the lead flow: the answer picked in the question dialog and the
 * questions still unanswered.
 */
public interface LeadFlowCallback extends IQuestionFlowCallbackListener {
    /**
     * Ids only, apart from the picked answer the inherited listener delivers.
     */
    void onPendingQuestionIds(ArrayList<String> pendingQuestionIds);
}
