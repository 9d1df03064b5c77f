package com.welbevia.provider.welbevia_android_provider.nestedformsflow.summary

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.example.ActivityUtils
import com.example.AppResources
import com.example.ButtonDataModel
import com.example.ButtonGroupDataModel
import com.example.DynamicWidgetSection
import com.example.GetSummaryOperation
import com.example.LokiFooterDataModel
import com.example.LokiPageHeaderViewDataModel
import com.example.R
import com.welbevia.loki.widgets.components.LokiFooter
import com.welbevia.loki.widgets.components.LokiPageHeaderView
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.ResetActionButton
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.RoundActionButton
import com.welbevia.provider.welbevia_android_provider.nestedformsflow.BaseFormActivity

/**
 * The summary of a request's forms (estimate / QNA): the page title, one row per filled section
 * (its title and heading) and the summary's action in the footer, which closes the screen with
 * RESULT_OK for its caller. Extra: "request_id".
 */
class MultipleFormActivity : BaseFormActivity(), GetSummaryOperation.IBaseGetSummaryOperation {

    private var requestId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multiple_form)
        requestId = intent.getStringExtra("request_id")
        // A missing "request_id" goes as an empty string.
        GetSummaryOperation(requestId.orEmpty()).attachContext(this)
    }

    override fun onErrorGetSummaryOperation() {
        ActivityUtils.showToast(this, getString(AppResources.StringIds.error_message))
        // Closed without setResult, so the caller gets RESULT_CANCELED.
        finish()
    }

    override fun onSuccessGetSummaryOperation(
        list: ArrayList<DynamicWidgetSection>, action: RoundActionButton?, resetActionButton: ResetActionButton?,
        freezeEntity: ArrayList<String>?, confirmationPositiveMsg: String?, confirmationNegativeMsg: String?,
        confirmationNegative: String?, confirmationPositive: String?, pageTitle: String?
    ) {
        findViewById<LokiPageHeaderView>(R.id.page_header)?.setDataModel(LokiPageHeaderViewDataModel(title = pageTitle))
        // Without a container nothing is drawn, and the footer is skipped as well.
        val container = findViewById<LinearLayout>(R.id.container) ?: return
        // Cleared so a repeated success does not stack its rows under the old ones.
        container.removeAllViews()
        for (section in list) {
            container.addView(TextView(this).apply { text = section.title })
            // The heading line appears only when the section has one.
            if (!section.heading.isNullOrEmpty()) {
                container.addView(TextView(this).apply { text = section.heading })
            }
        }
        // With no action text no footer is set, and the screen can only be left with back.
        val actionText = action?.text ?: return
        findViewById<LokiFooter>(R.id.footer)?.setDataModel(
            LokiFooterDataModel(null, ButtonGroupDataModel(ButtonDataModel(actionText) {
                // The result carries no data; RESULT_OK is all the caller gets.
                setResult(RESULT_OK)
                finish()
            }))
        )
    }
}
