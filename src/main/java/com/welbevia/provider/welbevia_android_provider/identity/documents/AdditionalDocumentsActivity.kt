/*
 * Collects an additional identity document: the user picks an ID type, enters the name and ID
 * number, attaches the photos that type requires, and submits. populateUI wires validation and
 * opens the type dialog at once, and each pick in onDocumentSelected resets the fields and builds
 * a PhotosAdapter sized to the type. The picker bottom sheet returns images tagged with a
 * "position" into that adapter. On submit, photos go to PhotoUploadManager with this activity
 * subscribed, successes for the matching album are counted, and once enough arrive
 * SubmitAdditionalIdOperation sends type, number and name. Its success returns RESULT_OK and
 * finishes.
 */
package com.welbevia.provider.welbevia_android_provider.identity.documents

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ActivityUtils
import com.example.AnalyticsEventLogger
import com.example.ArgumentKeys
import com.example.DialogUtils
import com.example.ImagePicker
import com.example.PhotoUploadManager
import com.example.PhotoUploadOperation
import com.example.PhotosAdapter
import com.example.R
import com.example.BaseActivity
import com.welbevia.provider.welbevia_android_provider.identity.models.SectionDetails
import com.welbevia.provider.welbevia_android_provider.identity.models.document.AdditionalDocumentVerificationData
import com.welbevia.provider.welbevia_android_provider.identity.models.document.AdditionalDocumentVerificationData.IdType
import com.welbevia.provider.welbevia_android_provider.identity.operations.SubmitAdditionalIdOperation
import com.welbevia.provider.welbevia_android_provider.identity.operations.SubmitAdditionalIdOperation.ISubmitAdditionalIdOperation
import com.example.IPhotoUploadManager
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.PhotoModel
import org.json.JSONObject
import widget.UCCustomButton
import widget.UCTextInputLayout

/**
 * Acts as the listener for the photo grid, the upload manager, the submit operation and the
 * picture picker, so all their results come back to this one screen.
 */
class AdditionalDocumentsActivity :
    BaseActivity(),
    PhotosAdapter.IPhotoCallbacks,
    IPhotoUploadManager,
    ISubmitAdditionalIdOperation,
    PicturePickerBottomSheet.IPicturePickerBottomSheet {

    private lateinit var toolbar: Toolbar
    private lateinit var idTypeSelector: UCTextInputLayout
    private lateinit var nameTextView: UCTextInputLayout
    private lateinit var idNumberTextView: UCTextInputLayout
    private lateinit var photoRecyclerView: RecyclerView
    private lateinit var actionButton: UCCustomButton

    /**
     * Reset to zero by startSubmit and increased only by upload successes for this screen's album,
     * so it counts photos uploaded in the current submit attempt.
     */
    private var uploadedPhotoCount = 0
    /**
     * Null until a type is picked, and again for a type with no photos; validate treats a null
     * adapter as passing.
     */
    private var adapter: PhotosAdapter? = null

    /**
     * Read lazily from the launching intent; when absent, no type list is shown and startSubmit
     * does nothing.
     */
    private val verificationData: AdditionalDocumentVerificationData? by lazy {
        intent.getParcelableExtra<AdditionalDocumentVerificationData>("verification_data")
    }

    /**
     * When present, submitting first asks for confirmation and also runs PhotoUploadOperation on
     * the photos of the already stored album.
     */
    private val prefilledDetails: SectionDetails? by lazy { intent.getParcelableExtra<SectionDetails>("details") }

    private val helperId: String? by lazy { intent.getStringExtra(ArgumentKeys.helperIdKey) }

    override fun sendAnalyticsOnCreate(source: String?) {
        AnalyticsEventLogger.logSource("identity_verification_load_page_identity_photo_loaded", source)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        customizeTitleBar()
        populateUI()
    }

    override fun inflateUI() {
        setContentView(R.layout.activity_additional_documents)
        toolbar = findViewById(R.id.toolbar)

        idTypeSelector = findViewById(R.id.selector_id_type)
        nameTextView = findViewById(R.id.text_name)
        idNumberTextView = findViewById(R.id.text_id_number)
        photoRecyclerView = findViewById(R.id.rv_photos)
        actionButton = findViewById(R.id.button_action)
    }

    private fun customizeTitleBar() {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    fun populateUI() {
        verificationData?.let { data ->
            actionButton.text = data.buttonText
            nameTextView.validation = {
                it.EMPTY_VALIDATION(getString(R.string.verification_name_as_in_id))
            }
            // The empty-field message is the number hint of the type whose key matches the
            // selector's tag, so it follows the current pick; with no match it falls back to an
            // empty string.
            idNumberTextView.validation = { view ->
                val selectedType = data.idTypes?.firstOrNull { type -> type.key == idTypeSelector.tag }
                view.EMPTY_VALIDATION(selectedType?.numberHint ?: "")
            }
        }

        // Fails with the select-type message while the selector shows no text, which holds until
        // onDocumentSelected sets a title.
        idTypeSelector.validation = {
            if (it.getText().isEmpty()) getString(R.string.verification_select_id_type) else ""
        }

        idTypeSelector.setOnClickListener {
            AnalyticsEventLogger.logEvent("identity_verification_click_identitytype_identity_photo_clicked")
            showDocumentSelector()
        }

        actionButton.setOnClickListener {
            AnalyticsEventLogger.logEvent("identity_verification_click_continue_identity_photo_clicked")
            onSubmitClick()
        }

        // Opens the type dialog as soon as the screen is built, since every other field depends on
        // the chosen type.
        showDocumentSelector()
    }

    private fun showConfirmPopup() {
        val message = getString(R.string.verification_confirm_id_replace)
        val positiveText = getString(R.string.confirm)
        val listener = DialogInterface.OnClickListener { _, _ -> startSubmit() }
        val negativeText = getString(R.string.cancel)
        DialogUtils.showDialogWithButtons(this, message, positiveText, listener, negativeText, null)
    }

    private fun onSubmitClick() {
        if (validate()) {
            if (prefilledDetails != null) {
                showConfirmPopup()
            } else {
                startSubmit()
            }
        }
    }

    private fun startSubmit() {
        run {
            // Takes the values of the adapter's upload map and drops null entries; with no adapter
            // the list is empty and the upload step is skipped.
            val photos = adapter?.getPhotoForUpload()?.values?.filterNotNull().orEmpty()
            verificationData?.let { data ->
                if (photos.isNotEmpty()) {
                    showProgress()
                    uploadedPhotoCount = 0
                    // Subscribing before the upload starts ensures this activity receives the
                    // success and failure callbacks for it.
                    PhotoUploadManager.addSubscriber(this)
                    PhotoUploadManager.uploadPhotos(data.albumId, data.albumName, ArrayList(photos), helperId)
                } else {
                    submitData()
                }

                // Runs alongside the new submission and is not awaited; it passes the stored album
                // id and the ids of its photos.
                prefilledDetails?.additionalIdDetails?.album?.apply {
                    PhotoUploadOperation(id, data.albumName, this.data.map { photo -> photo.photoId }, helperId).execute()
                }
            }
        }
    }

    /**
     * Checks the type, then the number, then the name, then the photos, and stops at the first
     * failing field, so later fields are not validated and do not show errors yet. Only the photo
     * check shows a snackbar.
     */
    private fun validate(): Boolean {
        var valid = false
        if (idTypeSelector.validate()) {
            if (idNumberTextView.validate()) {
                if (nameTextView.validate()) {
                    if (adapter?.isValid() != false) {
                        valid = true
                    } else {
                        val name = getString(R.string.verification_upload_all_photos_are_required)
                        DialogUtils.showSnackbar(window.decorView.findViewById(android.R.id.content), name, R.color.red)
                    }
                }
            }
        }
        return valid
    }

    private fun showDocumentSelector() {
        verificationData?.let { data ->
            data.idTypes?.let { types ->
                var index = -1
                idTypeSelector.tag?.let {
                    for ((i, t) in types.withIndex()) {
                        if (t.key == idTypeSelector.tag as String) {
                            index = i
                            break
                        }
                    }
                }

                AlertDialog.Builder(this)
                    .setSingleChoiceItems(
                        types.map { it.title }.toTypedArray(),
                        index,
                        DialogInterface.OnClickListener { dialog, which ->
                            onDocumentSelected(types[which])
                            // The dialog closes on the first pick, so it has no confirm button.
                            dialog.dismiss()
                        }
                    )
                    .show()
            }
        }
    }

    /**
     * A new type starts a fresh form: the name and number are cleared because they belong to the
     * previous type, and replacing the adapter drops any photos already chosen.
     */
    private fun onDocumentSelected(type: IdType) {
        AnalyticsEventLogger.logValue("identity_verification_select_identitytype_identity_photo_clicked", type.key)

        idTypeSelector.setText(type.title)
        idTypeSelector.tag = type.key

        nameTextView.visibility = View.VISIBLE
        nameTextView.setText("")
        nameTextView.setError("")

        idNumberTextView.visibility = View.VISIBLE
        idNumberTextView.setHint(type.numberHint)
        idNumberTextView.setText("")
        idNumberTextView.setError("")

        // Validating right after setting the title clears any select-type error left from an
        // earlier submit attempt.
        idTypeSelector.validate()

        // A type with no photos clears any previous adapter, so no photos are validated or
        // uploaded for it.
        if (type.photoCount > 0) {
            photoRecyclerView.layoutManager = GridLayoutManager(this, resources.getInteger(R.integer.cols_album))
            adapter = PhotosAdapter(type.photoCount, this)
            photoRecyclerView.adapter = adapter
            photoRecyclerView.visibility = View.VISIBLE
        } else {
            adapter = null
            photoRecyclerView.adapter = null
            photoRecyclerView.visibility = View.GONE
        }
    }

    override fun onAddPhoto(position: Int) {
        // Slots alternate between sides: position 0 is logged as front, 1 as back, 2 as front
        // again.
        val side =
            if (position.rem(2) == 0) {
                getString(R.string.verification_upload_front_side)
            } else {
                getString(R.string.verification_upload_back_side)
            }
        AnalyticsEventLogger.logValue("identity_verification_click_adddphoto_identity_photo_clicked", side)
        if (!ActivityUtils.isActivityFinishing(this)) {
            val args = Bundle()
            // The slot position travels in the sheet's arguments and comes back as metadata, which
            // tells the image callbacks which slot to fill.
            args.putInt("position", position)
            PicturePickerBottomSheet.newInstance(args).show(supportFragmentManager, PicturePickerBottomSheet.TAG)
        }
    }

    override fun onDeletePhoto(position: Int) {
        adapter?.onPhotoDeleted(position)
    }

    override fun onGalleryImage(contentUri: Uri, metadata: Bundle?) {
        // Ignored when metadata is null; Bundle.getInt returns 0 when the key is missing, which
        // would fill the first slot.
        metadata?.getInt("position")?.let {
            AnalyticsEventLogger.logValue("identity_verification_add_photo_identity_photo_successful", getString(R.string.profile_photo_option_gallery))
            adapter?.onPhotoAdded(it, ImagePicker.getRealPathFromUri(this, contentUri))
        }
    }

    override fun onCameraImage(filepath: String?, metadata: Bundle?) {
        metadata?.getInt("position")?.let {
            AnalyticsEventLogger.logValue("identity_verification_add_photo_identity_photo_successful", getString(R.string.profile_photo_option_camera))
            // A null camera path is dropped, so the slot stays empty and validate will report it.
            filepath?.let { path -> adapter?.onPhotoAdded(it, path) }
        }
    }

    override fun onBackPressed() {
        AnalyticsEventLogger.logPage("identity_verification_click_back_clicked", "identity_photo")
        super.onBackPressed()
    }

    /**
     * Ignored once the activity is finishing, so no dialog or snackbar is shown on a closing
     * screen.
     */
    override fun onPhotoUploadFailed(albumId: String) {
        if (ActivityUtils.isActivityFinishing(this)) {
            return
        }

        hideProgress()
        DialogUtils.showSnackbar(
            window.decorView.findViewById(android.R.id.content),
            getString(R.string.verification_upload_photos_failed),
            R.color.red
        )
        // After a failure this screen stops listening, and the user must submit again, which
        // resets the counter and subscribes again.
        PhotoUploadManager.removeSubscriber(hashCode())
    }

    override fun onPhotoUploadSuccess(albumId: String, photo: PhotoModel) {
        if (ActivityUtils.isActivityFinishing(this)) {
            return
        }

        // Events for other albums are ignored, so uploads from elsewhere do not advance the count.
        if (albumId == verificationData?.albumId) {
            // With two photos, the first success makes the count 1 and nothing happens; the second
            // makes it 2, which reaches the size and triggers submitData.
            uploadedPhotoCount += 1
            // Submit once every selected photo has been uploaded
            if (uploadedPhotoCount >= adapter?.getPhotoForUpload()?.size ?: 0) {
                submitData()
                // Unsubscribing after the submit keeps later upload events from running submitData
                // a second time.
                PhotoUploadManager.removeSubscriber(hashCode())
            }
        }
    }

    private fun submitData() {
        showProgress()
        // The tag holds the key of the chosen type, set in onDocumentSelected.
        val type = idTypeSelector.tag.toString()
        val number = idNumberTextView.getText()
        val name = nameTextView.getText()
        // This activity receives the operation's success or error callback.
        SubmitAdditionalIdOperation(type, number, name, helperId).execute(this)
    }

    override fun onErrorSubmitAdditionalIdOperation() {
        if (ActivityUtils.isActivityFinishing(this)) {
            return
        }

        // On error only the progress is hidden; the fields and photos stay, so the user can press
        // continue again.
        hideProgress()
    }

    override fun onSuccessSubmitAdditionalIdOperation() {
        // Logged before the finishing check, so the success event is recorded even if the screen
        // is already closing.
        AnalyticsEventLogger.logEvent("identity_verification_click_continue_identity_photo_successful")

        if (ActivityUtils.isActivityFinishing(this)) {
            return
        }

        hideProgress()
        val ret = Intent()
        // The "type" extra tells the caller which verification step returned this result.
        ret.putExtra("type", "additional_documents")
        setResult(Activity.RESULT_OK, ret)
        finish()
    }

    /**
     * Required by the upload listener interface; this screen reacts only to the album-based
     * success callback.
     */
    override fun onPhotoUploadSuccess(response: JSONObject?) {}

    override fun onPhotoUploading(albumId: String) {}
}
