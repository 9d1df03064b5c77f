package com.example

import org.json.JSONObject

/** What a screen hosting the festive nudge does with its answer. */
interface IFestiveNudgeResponse {
    fun showQuestionListPage(questionList: JSONObject?, festivalId: String?)

    fun onNudgeResponse()

    /**
     * date may be null. showAnimation says whether the freeze screen animates in.
     */
    fun loadInputFreezeFragment(showAnimation: Boolean, date: Long?)
}
