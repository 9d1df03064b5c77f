/*
 * Shows a confirmation dialog whose title, message, warning and two button labels come from the
 * fragment arguments that getInstance builds. When the view is created, it binds the views, reads
 * the arguments back, then fills the views. Each button press dismisses the dialog and reports the
 * choice, with the fragment tag, to the hosts found in onAttach. Hosts implementing the keyed
 * interface also receive the key given at creation.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow

import analytics.baseClasses.UCDialogFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.AppResources
import com.example.ActivityUtils

class ConfirmationDialog : UCDialogFragment() {
    private var listener: IDialogAction? = null
    private var listenerWithKey: IDialogActionWithKey? = null
    private var title: String? = null
    private var message: String? = null
    private var warning: String? = null
    private var negative: String? = null
    private var positive: String? = null
    private var key: String? = null
    private lateinit var mTextTitle: TextView
    private lateinit var mTextMessage: TextView
    private lateinit var mTextWarning: TextView
    private lateinit var mButtonNegative : TextView
    private lateinit var mButtonPositive : TextView

    companion object {
        @JvmField
        val TAG = "confirmation_dialog"

        @JvmStatic
        fun getInstance(
            title: String? = null,
            message: String? = null,
            warning: String? = null,
            negative: String? = null,
            positive: String? = null,
            key: String? = null
        ): UCDialogFragment = ConfirmationDialog().apply {
            // The texts go into the arguments Bundle, which the framework restores when it
            // recreates the fragment. The key strings here must match those read in
            // parseArguments.
            arguments = Bundle().apply {
                putString("title", title)
                putString("message", message)
                putString("warning", warning)
                putString("negative", negative)
                putString("positive", positive)
                putString("key", key)
            }
        }
    }

    /**
     * The parent fragment overrides an Activity listener, so only one IDialogAction gets the
     * callback. A parent implementing both interfaces gets both calls on each press.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IDialogAction) {
            listener = context
        }
        if (parentFragment is IDialogAction) {
            listener = parentFragment as IDialogAction
        }
        if (parentFragment is IDialogActionWithKey) {
            listenerWithKey = parentFragment as IDialogActionWithKey
        }
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(
            AppResources.LayoutIds.confirmation_dialog,
                container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This order matters: the lateinit views must be bound and the fields read before
        // populateUI uses them, or it throws.
        inflateUI(view)
        parseArguments()
        populateUI()
    }

    fun inflateUI(view: View) {
        // The !! throws if the layout lacks any of these ids.
        mTextTitle = view.findViewById(AppResources.ViewIds.text_title)!!
        mTextMessage = view.findViewById(AppResources.ViewIds.text_message)!!
        mTextWarning = view.findViewById(AppResources.ViewIds.text_warning)!!
        mButtonNegative = view.findViewById(AppResources.ViewIds.button_negative)!!
        mButtonPositive = view.findViewById(AppResources.ViewIds.button_positive)!!
    }

    fun parseArguments() {
        val arguments = arguments
        // With no arguments every text stays null and its view is hidden.
        if (arguments != null) {
            title = arguments.getString("title")
            message = arguments.getString("message")
            warning = arguments.getString("warning")
            negative = arguments.getString("negative")
            positive = arguments.getString("positive")
            key = arguments.getString("key")
        }
    }

    fun populateUI() {
        ActivityUtils.setTextOrHide(mTextTitle, title)
        ActivityUtils.setTextOrHide(mTextMessage, message)
        ActivityUtils.setTextOrHide(mTextWarning, warning)
        ActivityUtils.setTextOrHide(mButtonNegative, negative)
        ActivityUtils.setTextOrHide(mButtonPositive, positive)

        mButtonNegative.setOnClickListener {
            // The dialog is dismissed before the listeners run, and the state-loss variant lets a
            // click after onSaveInstanceState dismiss without throwing. The fragment tag passed on
            // lets a host with several dialogs tell which one answered.
            dismissAllowingStateLoss()
            listener?.onNegativeAction(tag)
            listenerWithKey?.onNegativeAction(tag, key)
        }

        mButtonPositive.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.onPositiveAction(tag)
            // The key is the value passed to getInstance, and it is null when none was given.
            listenerWithKey?.onPositiveAction(tag, key)
        }
    }

    interface IDialogAction {
        fun onPositiveAction(tag: String?)
        fun onNegativeAction(tag: String?)
    }

    interface IDialogActionWithKey {
        fun onPositiveAction(tag: String?, key: String?)
        fun onNegativeAction(tag: String?, key: String?)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
