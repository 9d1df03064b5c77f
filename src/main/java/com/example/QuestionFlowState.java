package com.example;

import models.QuestionFlowModel;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0016R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u000b", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/states/QuestionFlowState;",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/states/BaseState;",
        "questionFlowModel", "Lmodels/QuestionFlowModel;", "(Lmodels/QuestionFlowModel;)V", "getQuestionFlowModel",
        "()Lmodels/QuestionFlowModel;", "addJsonToResult", "", "resultJson", "Lorg/json/JSONObject;",
        "base_productionRelease"})
public final class QuestionFlowState extends BaseState {
    private final QuestionFlowModel questionFlowModel;

    public QuestionFlowState(QuestionFlowModel questionFlowModel) {
        Intrinsics.checkNotNullParameter(questionFlowModel, "questionFlowModel");
        this.questionFlowModel = questionFlowModel;
    }

    public final QuestionFlowModel getQuestionFlowModel() {
        return this.questionFlowModel;
    }

    @Override
    public void addJsonToResult(JSONObject resultJson) {
        Intrinsics.checkNotNullParameter(resultJson, "resultJson");
    }
}
