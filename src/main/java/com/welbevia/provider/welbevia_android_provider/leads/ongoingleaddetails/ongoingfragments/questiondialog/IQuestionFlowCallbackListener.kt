package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.ongoingfragments.questiondialog

/** The screen under a QuestionDialogFlowFragment: told which option the pro picked. */
interface IQuestionFlowCallbackListener {
    /**
     * The item is typed Any? and may be null, so implementations check its type before use.
     */
    fun onQuestionFlowResult(item: Any?)
}
