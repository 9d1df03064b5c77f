/*
 * Shows a dialog with an optional message, a close icon and a button that leads to another screen.
 * newInstance stores the message and a screen key in the fragment arguments. onViewCreated reads
 * them back, binds the views and then attaches the click listeners.
 */
package com.welbevia.provider.welbevia_android_provider.accountdetails

import analytics.baseClasses.UCDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.AppResources.LayoutIds
import com.example.AppResources.StringIds
import com.example.AppResources.ViewIds
import com.example.BaseActivity
import com.example.ProviderCommunications
import widget.UCDialogButton
import widget.UCTextView

class HelplineDialog : UCDialogFragment() {

    companion object {
        val TAG = "helpline_dialog"
        val DIALOG_MESSAGE = "message"
        val SCREEN_KEY = "screen_key"
        /**
         * A null or empty message is stored as given, and bindViews then leaves the layout's own
         * text in the message view.
         */
        fun newInstance(editDisableReason: String?, screenKey: String): HelplineDialog {
            val helplineDialog = HelplineDialog()
            val args = Bundle()
            args.putString(DIALOG_MESSAGE, editDisableReason)
            args.putString(SCREEN_KEY, screenKey)
            helplineDialog.arguments = args
            return helplineDialog
        }
    }

    private lateinit var mIcClose: View
    private lateinit var mButtonAction: UCDialogButton
    /**
     * This is read once, on first access. It is an empty string when there are no arguments or no
     * key, and that empty key is passed to openScreen unchanged.
     */
    val mScreenKey: String by lazy { arguments?.getString(SCREEN_KEY) ?: "" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(LayoutIds.layout_helpline, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bindViews must run first because setupListeners uses the lateinit fields it assigns. In
        // the other order, setupListeners would throw on an uninitialized property.
        bindViews(view)
        setupListeners()
    }

    private fun bindViews(view: View) {
        val mMessage = arguments?.getString(DIALOG_MESSAGE)
        if (!mMessage.isNullOrEmpty()) {
            val tvMessage: UCTextView = view.findViewById(ViewIds.tv_message)!!
            tvMessage.text = mMessage
        }
        mIcClose = view.findViewById<View>(ViewIds.ic_close)!!
        mButtonAction = view.findViewById<UCDialogButton>(ViewIds.button_action)!!
        // The label is looked up under global_text_get_help, and the get_help string resource is
        // the fallback.
        mButtonAction.text = ProviderCommunications.getTextOrDefault("global_text_get_help", getString(StringIds.get_help))
    }

    private fun setupListeners() {
        mIcClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mButtonAction.setOnClickListener {
            // The dialog is dismissed before the screen is opened. The host activity must be a
            // BaseActivity, or the cast throws.
            dismissAllowingStateLoss()
            (activity as BaseActivity).openScreen(mScreenKey)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
