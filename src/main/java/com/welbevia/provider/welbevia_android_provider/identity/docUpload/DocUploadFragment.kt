/*
 * Runs a document-upload form whose state lives in DocUploadFragmentVm. getInstance stores the
 * section, type, helper id and endpoints as arguments, and onViewCreated passes them to the view
 * model. The view model calls back through the interface methods: addImage opens a picture picker,
 * whose gallery or camera result reaches uploadPhoto, which hands the file to PhotoUploadManager
 * and records it in the view model. The fragment subscribes to PhotoUploadManager in onViewCreated
 * and unsubscribes in onDestroy. Upload callbacks close the progress sheet, and a server response
 * carrying an "error" key resets the upload and shows a red snackbar.
 */
package com.welbevia.provider.welbevia_android_provider.identity.docUpload

import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import analytics.baseClasses.UCBindingFragment
import com.example.AnalyticsEventLogger
import com.example.ClosableViewModel
import com.example.DateFieldItemVm
import com.example.DocFieldViewModel
import com.example.DocUploadFragmentVm
import com.example.DocumentUploadViewModelFactory
import com.example.BaseFormBinding
import com.example.IPhotoUploadManager
import com.example.ITitleUpdateListener
import com.example.ArgumentKeys
import com.example.ImagePicker
import com.example.ViewProvider2
import com.example.PhotoUploadManager
import com.example.R
import com.example.ResourceProvider
import com.example.VerificationNavigator
import com.example.ViewModelHelper
import com.google.android.material.snackbar.Snackbar
import com.welbevia.provider.welbevia_android_provider.identity.documents.PicturePickerBottomSheet
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.PhotoModel
import org.json.JSONObject
import widget.ProgressBottomSheet

class DocUploadFragment : UCBindingFragment<BaseFormBinding, DocUploadFragmentVm>(),
    DocUploadFragmentVm.IDocUploadFragmentVm,
    PicturePickerBottomSheet.IPicturePickerBottomSheet, IPhotoUploadManager {

    /**
     * Each string argument falls back to an empty string when the bundle or key is missing; only
     * helperId stays nullable. These keys must match the ones written in getInstance.
     */
    private val section: String by lazy { arguments?.getString("section_key") ?: "" }
    private val sectionEndpoint: String by lazy { arguments?.getString("section_endpoint") ?: "" }
    private val sectionUploadEndpoint: String by lazy { arguments?.getString("section_upload_endpoint") ?: "" }
    private val type: String by lazy { arguments?.getString("type") ?: "" }
    private val helperId: String? by lazy { arguments?.getString(ArgumentKeys.helperIdKey) }

    private var titleListener: ITitleUpdateListener? = null
    var progressBottomSheet: ProgressBottomSheet? = null

    override fun getLayout(): Int = R.layout.fragment_doc_upload

    /**
     * The title listener is set only when the host implements ITitleUpdateListener, so title
     * updates are skipped for any other host.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ITitleUpdateListener) {
            titleListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        titleListener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Observers are registered before the base view is built, with the fragment itself as
        // lifecycle owner.
        initObservers()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initialize receives the arguments before the base class finishes view setup.
        viewModel.initialize(section, type, helperId, sectionEndpoint, sectionUploadEndpoint)
        titleListener?.updateTitle("")
        // The subscription is keyed back out in onDestroy through hashCode(), so the two calls
        // must stay paired.
        PhotoUploadManager.addSubscriber(this)
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initObservers() {
        // The comparison with true treats a null loading value the same as false.
        viewModel.loadingState().observe(this, Observer { state ->
            if (state == true) showLoading() else hideLoading()
        })
    }

    override fun showDocumentSelector(documentTypes: MutableList<DocumentTypeModel>) {
        val dialog: AlertDialog.Builder = AlertDialog.Builder(activity)
        // A checked index of -1 preselects nothing. The index `which` maps straight back into
        // documentTypes because the names are built in the same order.
        dialog.setSingleChoiceItems(documentTypes.map { it.getName() }.toTypedArray(), -1) { picker, which ->
            viewModel.selectDocumentType(documentTypes[which])
            picker.dismiss()
        }.show()
    }

    override fun onGalleryImage(contentUri: Uri, metadata: Bundle?) {
        // The content Uri is turned into a file path first. A null path makes uploadPhoto do
        // nothing.
        uploadPhoto(ImagePicker.getRealPathFromUri(activity, contentUri), metadata)
    }

    override fun onCameraImage(filepath: String?, metadata: Bundle?) {
        uploadPhoto(filepath, metadata)
    }

    override fun openCrv() {
        activity?.let {
            VerificationNavigator.routeToCrv(it, helperId)
        }
    }

    private fun uploadPhoto(path: String?, metadata: Bundle?) {
        // Nothing is uploaded when the path, the metadata or its "tags" entry is missing.
        if (path != null && metadata != null) {
            metadata.getString("tags")?.let {
                PhotoUploadManager.uploadPhotos(
                    path,
                    it,
                    helperId,
                    metadata.getBoolean("compression_enabled", false),
                    metadata.getInt("compression_quality", 100)
                )
                // A missing "position" reads as 0, so the photo is recorded at the first slot.
                viewModel.registerPhoto(path, metadata.getInt("position"))
                // OCR uploads wait for the server response behind a progress sheet
                if (metadata.getBoolean("ocr_enabled")) {
                    AnalyticsEventLogger.logEvent("upload_page_upload_started_clicked")
                    showProgressSheet()
                }
            }
        }
    }

    /**
     * These bundle keys are the ones uploadPhoto reads back after the picker returns. Compression
     * quality is always fixed at 100 here.
     */
    override fun addImage(tags: String, position: Int, ocrEnabled: Boolean, compressionEnabled: Boolean) {
        activity?.supportFragmentManager?.apply {
            PicturePickerBottomSheet.newInstance(Bundle().apply {
                putInt("position", position)
                putBoolean("ocr_enabled", ocrEnabled)
                putString("tags", tags)
                putBoolean("compression_enabled", compressionEnabled)
                putInt("compression_quality", 100)
            }).show(this, PicturePickerBottomSheet.TAG)
        }
    }

    /**
     * A null error shows nothing. For a non-null error, the snackbar gets white text on the
     * error-red background.
     */
    override fun showError(error: String?) {
        error?.let {
            val snackBar = Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG)
            snackBar.view.findViewById<TextView>(R.id.snackbar_text)
                .setTextColor(ResourceProvider.instance.getColor(R.color.white))
            snackBar.view.setBackgroundColor(ResourceProvider.instance.getColor(R.color.red_error_10))
            snackBar.show()
        }
    }

    /**
     * Album success and failure both close the sheet. dismissProgressSheet does nothing when no
     * sheet was shown.
     */
    override fun onPhotoUploadSuccess(albumId: String, photo: PhotoModel) {
        dismissProgressSheet()
    }

    override fun onPhotoUploading(albumId: String) {
    }

    override fun onPhotoUploadFailed(albumId: String) {
        dismissProgressSheet()
    }

    /**
     * A null response, or one without an "error" key, only closes the sheet. With an error, the
     * upload is reset, the OCR error is logged when the view model holds one, and the message is
     * shown.
     */
    override fun onPhotoUploadSuccess(response: JSONObject?) {
        AnalyticsEventLogger.logEvent("upload_page_upload_response_loaded")
        dismissProgressSheet()
        if (response != null && response.has("error")) {
            viewModel.resetUpload()
            val error = response.optString("error")
            viewModel.ocrError().value?.let { AnalyticsEventLogger.logSectionValue("upload_page_ocr_error_loaded", it, error) }
            showError(error)
        }
    }

    override fun callFinish() {
        activity?.finish()
    }

    override fun createViewModel(): DocUploadFragmentVm {
        // The first ViewProvider2 gives every item the image layout. The second chooses a layout
        // by view model class, for example DateFieldItemVm gets the calendar field and any
        // unlisted class gets the plain field. Both use this fragment as lifecycle owner.
        return ViewModelHelper.getViewModel(this, DocUploadFragmentVm::class.java, DocumentUploadViewModelFactory(
            this,
            object: ViewProvider2 {
                override fun getLayout(model: Class<out ClosableViewModel>): Int {
                    return R.layout.item_image
                }

                override fun getLifecycleOwner(): LifecycleOwner {
                    return this@DocUploadFragment
                }
            },
            object: ViewProvider2 {
                override fun getLayout(model: Class<out ClosableViewModel>): Int {
                    return when (model) {
                        DateFieldItemVm::class.java -> R.layout.item_field_calendar
                        DocFieldViewModel::class.java -> R.layout.item_field_radio
                        else -> R.layout.item_field
                    }
                }

                override fun getLifecycleOwner(): LifecycleOwner {
                    return this@DocUploadFragment
                }
            }
        ))
    }

    fun showProgressSheet() {
        val displayInfo = viewModel.documentDetail().value
        // The sheet title comes from the current document detail, and is null when no detail is
        // loaded yet. Each call replaces the stored sheet reference.
        progressBottomSheet = ProgressBottomSheet.newInstance(displayInfo?.title)
        progressBottomSheet?.show(childFragmentManager, ProgressBottomSheet.TAG)
    }

    fun dismissProgressSheet() {
        progressBottomSheet?.dismissSheet()
    }

    override fun onDestroy() {
        // Removal is keyed by the fragment's hash code, matching the object passed to
        // addSubscriber.
        PhotoUploadManager.removeSubscriber(hashCode())
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun getInstance(
            sectionKey: String?,
            type: String?,
            helperId: String?,
            sectionEndpoint: String?,
            sectionUploadEndpoint: String?
        ): DocUploadFragment {
            // Null parameters are stored as null and later read back as empty strings by the lazy
            // properties.
            return DocUploadFragment().apply {
                arguments = Bundle().apply {
                    putString("section_key", sectionKey)
                    putString("type", type)
                    putString(ArgumentKeys.helperIdKey, helperId)
                    putString("section_endpoint", sectionEndpoint)
                    putString("section_upload_endpoint", sectionUploadEndpoint)
                }
            }
        }
    }
}
