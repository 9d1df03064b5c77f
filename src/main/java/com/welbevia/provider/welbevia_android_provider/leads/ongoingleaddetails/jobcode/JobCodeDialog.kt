/*
 * Shows a dialog for a job code tied to one request, with an optional banner image, built from the
 * arguments that newInstance stores. onAttach picks the callback from the host activity or, in
 * preference, the parent fragment. onCreateView creates a JobCodeVm with this dialog as its
 * IJobCodeVm and binds it to the inflated layout. The view model then calls back into the loader,
 * help, resend and job code handlers, and each of them first returns early when
 * DimensionConverter.isFragmentUnusable reports the fragment unusable. A job code reaches the
 * listener through handleJobCode, while a result from the help screen is fed back into the view
 * model's jobCode.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.jobcode

import analytics.baseClasses.UCDialogFragment
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import models.JobCodeConfig
import com.example.AnalyticsEventLogger
import com.example.AppResources
import com.example.BaseActivity
import com.example.DialogJobCodeBinding
import com.example.DimensionConverter
import com.example.JobCodeDialogCallback
import com.example.IJobCodeVm
import com.example.JobCodeVm
import com.example.StringCallback
import com.welbevia.utilities.image.PhotoUtils

class JobCodeDialog : UCDialogFragment(), IJobCodeVm {

    private lateinit var mVm: JobCodeVm
    /**
     * A missing or null argument becomes an empty string, and the value is read only once, on
     * first access.
     */
    private val mRequestId by lazy { arguments?.getString("request_id") ?: "" }
    private val mBannerUrl by lazy { arguments?.getString("banner_url") ?: "" }
    /**
     * Stays null when neither the activity nor the parent fragment implements the callback, and
     * then handleJobCode passes the code to no one.
     */
    private var listener: JobCodeDialogCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is JobCodeDialogCallback) listener = context
        // This check runs after the context check, so a parent fragment that implements the
        // callback replaces the activity.
        if (parentFragment is JobCodeDialogCallback) listener = parentFragment as JobCodeDialogCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val jobCode: DialogJobCodeBinding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.dialog_job_code, container, false)
        jobCode.lifecycleOwner = this
        // mVm is only assigned here, so the handlers that use it must run after onCreateView or
        // the lateinit access throws.
        mVm = JobCodeVm(mRequestId, this)
        // For example, newInstance with a null config stores a null banner_url, which reads as
        // empty and skips the banner setup.
        if (!TextUtils.isEmpty(mBannerUrl)) {
            // A banner dialog is drawn without the default window background
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            PhotoUtils.loadImageWithSize(
                context, jobCode.root.findViewById<ImageView>(AppResources.ViewIds.banner_iv), mBannerUrl, AppResources.Drawables.loader
            )
        }
        jobCode.setViewModel(mVm)
        return jobCode.root
    }

    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) = commitFragment(manager, tag)

    companion object {
        @JvmStatic
        fun newInstance(requestId: String?, config: JobCodeConfig?): JobCodeDialog {
            val dialog = JobCodeDialog()
            dialog.arguments = Bundle().apply {
                putString("request_id", requestId)
                // A null config stores null here, so the dialog opens without a banner.
                putString("banner_url", config?.bannerUrl)
            }
            return dialog
        }
    }

    override fun showLoader() {
        if (DimensionConverter.isFragmentUnusable(this)) return
        showProgressDialog()
    }

    override fun hideLoader() {
        if (DimensionConverter.isFragmentUnusable(this)) return
        hideProgressDialog()
    }

    override fun handleGetHelp() {
        if (DimensionConverter.isFragmentUnusable(this)) return
        AnalyticsEventLogger.logLead("ongoing_lead_page_get_help_job_code_dialog_clicked", mRequestId)
        activity?.let {
            (it as BaseActivity).openHelp("start_job_code", "request_id=$mRequestId", object : StringCallback {
                override fun onResult(result: String) {
                    // postValue queues the result onto the main thread, so observers of jobCode
                    // see it even when the callback runs on another thread.
                    mVm.jobCode.postValue(result)
                }
            })
        }
    }

    override fun handleResend() {
        if (DimensionConverter.isFragmentUnusable(this)) return
        AnalyticsEventLogger.logLead("ongoing_lead_page_resend_jobcode_job_code_dialog_clicked", mRequestId)
    }

    override fun handleJobCode(jobCode: String) {
        if (DimensionConverter.isFragmentUnusable(this)) return
        listener?.onJobCode(jobCode)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
