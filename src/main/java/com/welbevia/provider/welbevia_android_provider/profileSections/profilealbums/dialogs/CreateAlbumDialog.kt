/*
 * Lets the user type an album name, optionally shows a suggested name, and hands the trimmed name
 * to a listener when it passes a not-empty check. getInstance sets the listener and puts the
 * suggestion in the arguments; onViewCreated then binds views, reads the suggestion and wires
 * handlers, in that order because populateUI uses both. Each text change clears the error and
 * enables the action button only for valid input. Submit checks again, shows an error on failure,
 * and otherwise notifies the listener and dismisses.
 */
package com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.dialogs

import analytics.baseClasses.UCDialogFragment
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.example.AppResources
import com.example.SimpleTextWatcher
import com.example.ValidationUtils
import com.google.android.material.textfield.TextInputLayout
import widget.UCDialogButton

class CreateAlbumDialog : UCDialogFragment() {
    private lateinit var mIcClose: View
    private lateinit var mContainerName: TextInputLayout
    private lateinit var mTextName: EditText
    private lateinit var mTextNameSuggestion: TextView
    private lateinit var mButtonAction: UCDialogButton

    private lateinit var mListener: ICreateAlbumDialog
    /**
     * Stays null when there are no arguments or the key holds null, and then the suggestion view
     * is left as the layout defines it.
     */
    private var mNameSuggestion: String? = null
    /**
     * Both validateInput on every keystroke and onSubmit overwrite this, so it holds the latest
     * trimmed text.
     */
    private var mName: String? = null

    interface ICreateAlbumDialog {
        fun onAlbumCreate(name: String)
    }

    companion object {
        val TAG = "create_album_dialog"
        private const val ARGS_NAME_SUGGETSION = "name_suggestion"

        /**
         * A null nameSuggestion is stored as null under the key, and parseIntent reads it back as
         * null.
         */
        fun getInstance(listener: ICreateAlbumDialog,  nameSuggestion: String?): UCDialogFragment {
            val dialog = CreateAlbumDialog()
            // The listener is held only in this field, not in the arguments bundle, so a dialog
            // re-created by the framework has it uninitialized until submit looks it up on the host.
            dialog.mListener = listener

            val bundle = Bundle()
            bundle.putString(ARGS_NAME_SUGGETSION, nameSuggestion)
            dialog.setArguments(bundle)

            return dialog
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        return inflater.inflate(
            AppResources.LayoutIds.layout_update_album,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views must be bound before populateUI touches them, and parseIntent must run first so
        // populateUI sees the suggestion.
        inflateUI(view)
        parseIntent()
        createProgressDialog()
        populateUI()
    }

    private fun inflateUI(view: View) {
        // The !! makes a layout without one of these ids fail here with an exception rather than
        // later in a handler.
        mIcClose = view.findViewById<View>(AppResources.ViewIds.ic_close)!!
        mContainerName = view.findViewById<TextInputLayout>(AppResources.ViewIds.container_name)!!
        mTextName = view.findViewById<EditText>(AppResources.ViewIds.text_name)!!
        mTextNameSuggestion = view.findViewById<TextView>(AppResources.ViewIds.text_name_suggestion)!!
        mButtonAction = view.findViewById<UCDialogButton>(AppResources.ViewIds.button_action)!!
    }

    private fun parseIntent() {
        val bundle = arguments ?: return
        mNameSuggestion = bundle.getString(ARGS_NAME_SUGGETSION)
    }

    private fun populateUI() {
        mIcClose.setOnClickListener { dismissAllowingStateLoss() }

        mContainerName.hint = getString(AppResources.StringIds.albums_create_label)
        mTextName.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mContainerName.isErrorEnabled = false
                mButtonAction.isEnabled = validateInput()
            }
        })

        // isEmpty is true for both null and "", so the suggestion row is shown only for a
        // non-empty suggestion.
        if (!TextUtils.isEmpty(mNameSuggestion)) {
            mTextNameSuggestion.text = mNameSuggestion
            mTextNameSuggestion.visibility = View.VISIBLE
        }

        mButtonAction.text = getString(AppResources.StringIds.albums_create_action)
        mButtonAction.setOnClickListener { onSubmit() }
    }

    private fun validateInput(): Boolean {
        // The trim drops leading and trailing characters up to and including space, control
        // characters among them. "  Trip\n" becomes "Trip", while "   " becomes "" and fails the
        // check.
        mName = mTextName.text.toString().trim { it <= ' ' }
        val validation = ValidationUtils.validateNotEmpty(context, mName)
        return validation.isValid
    }

    private fun onSubmit() {
        mName = mTextName.text.toString().trim { it <= ' ' }
        if (validateNameOrShowError(mName)) {
            // The host is tried as the parent fragment first, then as the activity. If neither
            // implements the interface, nobody is notified, but the dialog still dismisses.
            if (!::mListener.isInitialized) {
                (parentFragment as? ICreateAlbumDialog ?: activity as? ICreateAlbumDialog)?.let { mListener = it }
            }
            // mName was set from a non-null String just above, so the cast holds.
            if (::mListener.isInitialized) mListener.onAlbumCreate(mName as String)
            dismissAllowingStateLoss()
        }
    }

    private fun validateNameOrShowError(name: String?): Boolean {
        val validation = ValidationUtils.validateNotEmpty(context, name)
        if (!validation.isValid) {
            mContainerName.error = getString(AppResources.StringIds.albums_name_error)
            return false
        }

        // Turning error display off also removes an error message shown by an earlier failed
        // submit.
        mContainerName.isErrorEnabled = false
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
