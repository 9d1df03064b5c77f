/*
 * Shows a dialog for renaming an album. It reads the album, category key, optional name suggestion
 * and heading flag from its arguments and pre-fills the name field with the album's current name.
 * On submit it checks the trimmed name again, shows a progress dialog and starts an
 * EditAlbumOperation with this dialog as its callback. Success logs an analytics event and
 * dismisses the dialog, while an error only hides the progress. onViewCreated must run its steps
 * in order, because populateUI reads both the looked-up views and the parsed arguments.
 */
package com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.dialogs

import analytics.baseClasses.UCDialogFragment
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.example.AnalyticsEventLogger
import com.example.AppResources
import com.example.DimensionConverter
import com.example.EditAlbumOperation
import com.example.SimpleTextWatcher
import com.example.ValidationUtils
import com.google.android.material.textfield.TextInputLayout
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.AlbumModel
import widget.UCDialogButton

/**
 * Implements the operation's callback interface, so the edit result comes straight back to this
 * dialog.
 */
class EditAlbumDialog : UCDialogFragment(), EditAlbumOperation.IEditAlbumOperation {
    private var mAlbum: AlbumModel? = null
    private var mCategoryKey: String? = null
    private var mNameSuggestion: String? = null
    /**
     * Defaults to false; when true, the heading is shown and the name field gets an extra top
     * margin.
     */
    private var mShowNameSuggestionHeading = false
    private lateinit var mIcClose: View
    private lateinit var mTextNameSuggestionHeading: TextView
    private lateinit var mContainerName: TextInputLayout
    private lateinit var mTextName: EditText
    /**
     * Holds the last trimmed name, written by both validateInput and onSubmit.
     */
    private var mName: String? = null
    private lateinit var mTextNameSuggestion: TextView
    private lateinit var mButtonAction: UCDialogButton

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(AppResources.LayoutIds.layout_update_album, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inflateUI(view)
        // Arguments are parsed before populateUI, because it reads the album name, suggestion and
        // heading flag.
        parseArguments()
        createProgressDialog()
        populateUI()
    }

    private fun inflateUI(view: View) {
        mIcClose = view.findViewById(AppResources.ViewIds.ic_close)
        mTextNameSuggestionHeading = view.findViewById(AppResources.ViewIds.text_name_suggestion_heading)
        mContainerName = view.findViewById(AppResources.ViewIds.container_name)
        mTextName = view.findViewById(AppResources.ViewIds.text_name)
        mTextNameSuggestion = view.findViewById(AppResources.ViewIds.text_name_suggestion)
        mButtonAction = view.findViewById(AppResources.ViewIds.button_action)
    }

    private fun parseArguments() {
        if (arguments != null) {
            // A missing key leaves the field null; a null album or category key later stops the
            // operation from starting.
            mAlbum = arguments!!.getParcelable("album")
            mCategoryKey = arguments!!.getString("category_key")
            mNameSuggestion = arguments!!.getString("name_suggestion")
            mShowNameSuggestionHeading = arguments!!.getBoolean("show_name_suggestion_heading", false)
        }
    }

    private fun populateUI() {
        mIcClose.setOnClickListener { dismissAllowingStateLoss() }
        if (mShowNameSuggestionHeading) {
            mTextNameSuggestionHeading.visibility = View.VISIBLE
            // The cast assumes the name container sits in a LinearLayout; any other parent type
            // throws ClassCastException.
            val params = mContainerName.layoutParams as LinearLayout.LayoutParams
            params.topMargin = DimensionConverter.dpToPx(getContext(), 24)
            mContainerName.layoutParams = params
        }

        mContainerName.hint =
            getString(AppResources.StringIds.albums_edit_label)

        // With a null album the field starts empty.
        mTextName.setText(mAlbum?.name)
        mTextName.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Typing clears any error set by a failed submit, then sets the button's state
                // from the new text.
                mContainerName.setErrorEnabled(false)
                mButtonAction.setEnabled(validateInput())
            }
        })

        if (!TextUtils.isEmpty(mNameSuggestion)) {
            mTextNameSuggestion.text = mNameSuggestion
            mTextNameSuggestion.visibility = View.VISIBLE
        }

        mButtonAction.setText(getString(AppResources.StringIds.albums_edit_action))
        mButtonAction.setOnClickListener { onSubmit() }
    }

    private fun validateInput(): Boolean {
        val name = mTextName.getText()
            .toString().trim { it <= ' ' }
        mName = name
        val validated: ValidationUtils.ValidationResult = ValidationUtils.validateNotEmpty(getContext(), name)
        return validated.isValid()
    }

    private fun onSubmit() {
        val name = mTextName.getText()
            .toString().trim { it <= ' ' }
        mName = name
        // Validation runs again here because the button state only changes on text edits. This
        // path is what shows the error message.
        if (validateNameOrShowError(name)) {
            showProgressDialog()
            // The operation starts only when both arguments were supplied.
            if (mAlbum != null && mCategoryKey != null) {
                EditAlbumOperation(mAlbum!!, name, mCategoryKey!!)
                    .attachContext(this)
            }
        }
    }

    private fun validateNameOrShowError(name: String?): Boolean {
        val validated: ValidationUtils.ValidationResult = ValidationUtils.validateNotEmpty(getContext(), name)
        return if (!validated.isValid()) {
            mContainerName.setError(getString(AppResources.StringIds.albums_name_error))
            false
        } else {
            mContainerName.setErrorEnabled(false)
            true
        }
    }

    override fun onErrorEditAlbumOperation() {
        // the fragment may no longer be usable when the result arrives
        if (DimensionConverter.isFragmentDetached(this)) return
        hideProgressDialog()
    }

    override fun onSuccessEditAlbumOperation() {
        // The event is logged before the detach check, so it is recorded even if the dialog is
        // already gone.
        AnalyticsEventLogger.logCategory(
            "albums_home_edit_album_edit_album_successful",
            mCategoryKey
        )
        if (DimensionConverter.isFragmentDetached(this)) return
        hideProgressDialog()
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        val TAG =
            "edit_album_dialog"

        /**
         * Packs the values under the keys parseArguments reads. A null or empty nameSuggestion
         * leaves the suggestion view hidden.
         */
        fun getInstance(
            album: AlbumModel,
            categoryKey: String,
            nameSuggestion: String?,
            showNameSuggestionHeading: Boolean = false
        ): UCDialogFragment {
            val dialog =
                EditAlbumDialog()
            val bundle = Bundle()
            bundle.putParcelable("album", album)
            bundle.putString(
                "category_key",
                categoryKey
            )
            bundle.putString(
                "name_suggestion",
                nameSuggestion
            )
            bundle.putBoolean("show_name_suggestion_heading", showNameSuggestionHeading)
            dialog.arguments = bundle
            return dialog
        }
    }
}
