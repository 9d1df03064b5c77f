/*
 * Shows a rating widget in the approved profile tab and opens a help dialog that is fetched only
 * when first needed. onViewCreated binds the views, loads items, logs a page-load event and then
 * renders. render fills the heading, stars and formatted text from the widget. The help button
 * either reuses the cached campaignDialogModel or shows a progress dialog and runs
 * GetMmRatingDialogOperation with this fragment as its callback. The success callback caches the
 * model and shows the dialog; the error callback only hides the progress dialog.
 */
package com.welbevia.provider.welbevia_android_provider.profileTab.approved

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.ActionHandler
import com.example.ActivityUtils
import com.example.AnalyticsEventLogger
import com.example.CampaignDialogModel
import com.example.GetMmRatingDialogOperation
import com.example.MmRatingWidget
import com.example.R

class MmRatingFragment : BaseProfileSectionFragment(), GetMmRatingDialogOperation.IGetMmRatingDialogOperation {

    lateinit var helpView: View
    lateinit var headingTextView: TextView
    lateinit var ratingView: RatingBar
    lateinit var ratingTextView: TextView
    var campaignDialogModel: CampaignDialogModel? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.layout_profile_mm_rating_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        loadItems()
        sendAnalyticsOnCreate()
        render()
    }

    override fun bindViews(view: View?) {
        super.bindViews(view)
        view?.run {
            helpView = findViewById(R.id.btn_help)
            headingTextView = findViewById(R.id.text_heading)
            ratingView = findViewById(R.id.rating_bar)
            ratingTextView = findViewById(R.id.text_rating)
        }
    }

    private fun sendAnalyticsOnCreate() {
        AnalyticsEventLogger.logEvent("profile_tab_approved_load_page_mm_rating_loaded")
    }

    override fun render() {
        super.render()
        // Only the first entry of sectionData is read; if sectionData, its data or that entry is
        // null, render returns here and the views keep whatever the layout set.
        val widget = sectionData?.data?.get(0) as MmRatingWidget? ?: return
        headingTextView.text = widget.heading
        ratingView.rating = widget.rating
        ratingTextView.text = ActivityUtils.formatRating(widget.rating.toDouble())
        helpView.setOnClickListener {
            AnalyticsEventLogger.logEvent("profile_tab_approved_click_help_mm_rating_clicked")
            // The dialog is fetched once and reused on later clicks
            campaignDialogModel?.let {
                showCampaignDialog()
            } ?: let {
                showProgressDialog()
                // The progress dialog stays visible until one of the two callbacks below hides it.
                GetMmRatingDialogOperation().execute(this)
            }
        }
    }

    private fun showCampaignDialog() {
        // The operation's callbacks can arrive after the fragment has left its activity, so this
        // guard stops the dialog from being shown with no host.
        if (ActivityUtils.isFragmentDetached(this)) return
        activity?.let {
            ActionHandler(it as AppCompatActivity).handle(campaignDialogModel)
        }
    }

    override fun onErrorGetMmRatingDialogOperation() {
        // Nothing is cached on failure, so the next help click starts a new fetch.
        if (ActivityUtils.isFragmentDetached(this)) return
        hideProgressDialog()
    }

    override fun onSuccessGetMmRatingDialogOperation(campaignDialogModel: CampaignDialogModel) {
        if (ActivityUtils.isFragmentDetached(this)) return
        // Caching the model lets later help clicks open the dialog directly, with no further
        // request.
        this.campaignDialogModel = campaignDialogModel
        hideProgressDialog()
        showCampaignDialog()
    }
}
