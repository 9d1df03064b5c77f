/*
 * Shows one photo at full size from a PhotoModel passed in the fragment arguments and, when that
 * photo allows it, offers a delete action in the options menu. onViewCreated finds the view, reads
 * the arguments, sets the delete flag and loads the image, in that order, so the flag is known
 * before the menu is prepared. Delete asks for confirmation, shows a progress dialog and runs
 * DeletePhotoOperation with this fragment as its callback. On success the host context, which must
 * implement IPhotoFragment, gets the deleted photo id.
 */
package com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums

import analytics.baseClasses.UCFragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.example.ActivityUtils
import com.example.AnalyticsEventLogger
import com.example.AppResources
import com.example.DeletePhotoOperation
import com.example.DialogUtils
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.PhotoModel
import com.welbevia.utilities.image.PhotoUtils

import widget.IconTextView

class PhotoFragment : UCFragment(), DeletePhotoOperation.IDeletePhotoOperation {
    /**
     * Used both as the id of the added delete item and as the match in onOptionsItemSelected.
     */
    private val MENU_ID_DELETE = 1

    private var mAlbumId: String? = null

    private var mCategoryKey: String? = null

    private var mPhoto: PhotoModel? = null

    private lateinit var mPhotoView: ImageView

    private lateinit var mListener: IPhotoFragment

    /**
     * Stays false when no photo arrived, so no delete item is added.
     */
    private var mIsDeleteEnabled: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(AppResources.LayoutIds.layout_photo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        inflateUI(view)
        // Must run before initFields and populateUI, which both read mPhoto.
        parseArguments()
        initFields()
        populateUI()
    }

    private fun inflateUI(view: View) {
        mPhotoView = view.findViewById<View>(AppResources.ViewIds.photo) as ImageView
    }

    private fun parseArguments() {
        val bundle = arguments
        if (bundle != null) {
            mAlbumId = bundle.getString("album_id")
            mCategoryKey = bundle.getString("category_key")
            mPhoto = bundle.getParcelable("photo")
        }
    }

    private fun initFields() {
        if (mPhoto != null) {
            mIsDeleteEnabled = mPhoto!!.isDeleteEnabled
        }
    }

    private fun populateUI() {
        // Requesting the menu leads to onPrepareOptionsMenu, which reads mIsDeleteEnabled set just
        // before.
        setHasOptionsMenu(true)

        if (mPhoto != null && mPhoto!!.urls != null) {
            // Loading needs both a photo and its urls; if no full-size URL comes back, the view is
            // left empty.
            val photoUrl = PhotoUtils.getPhotoUrl(context, mPhoto!!.urls!!,
                                                  PhotoUtils.PictureSize.FULL)
            if (photoUrl != null) {
                PhotoUtils.loadFitCenterWithPlaceHolder(context, mPhotoView, photoUrl)
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Clearing first keeps repeated preparations from stacking duplicate delete items.
        menu.clear()

        if (mIsDeleteEnabled) {
            inflateDeleteMenu(menu)
        }

        super.onPrepareOptionsMenu(menu)
    }

    private fun inflateDeleteMenu(menu: Menu) {
        val deleteItem = menu.add(Menu.NONE, MENU_ID_DELETE, 0, "delete")
        // With an action view, taps hit that view rather than the menu item, so the click listener
        // below forwards them to onOptionsItemSelected.
        deleteItem.setActionView(AppResources.LayoutIds.menu_item_icon)
        deleteItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

        val actionView = deleteItem.actionView

        actionView.setOnClickListener { onOptionsItemSelected(deleteItem) }

        val btnDelete = actionView.findViewById<View>(
            AppResources.ViewIds.ic_menu) as IconTextView
        // The icon text is set at runtime; it is white only when a context is available.
        btnDelete.setIconText(getString((AppResources.StringIds.iconDelete)))

        val ctx = context
        if (ctx != null) {
            val colorWhite = ContextCompat.getColor(ctx, AppResources.ColorIds.white)
            btnDelete.setTextColor(colorWhite)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var optionHandled = true

        val id = item.itemId

        if (id == MENU_ID_DELETE) {

            // Kotlin's equals on a nullable String is null-safe, so a null album id counts as not
            // "identity_photos" and is logged.
            if (!mAlbumId.equals("identity_photos")) {
                AnalyticsEventLogger.logCategory("albums_home_delete_photo_photo_clicked", mCategoryKey)
            }

            DialogUtils.showDialogWithCancel(context, getString(
                AppResources.StringIds.photos_delete_main),
                                                        getString(AppResources.StringIds.photos_delete_action),
                                                        DialogInterface.OnClickListener { _, _ ->

                                                            if (mAlbumId != "identity_photos") {
                                                                AnalyticsEventLogger.logCategory("albums_home_delete_photo_photo_dialog_confirmed", mCategoryKey)
                                                            }

                                                            // The delete operation starts only if album id,
                                                            // category key and photo id are all non-null.
                                                            showProgressDialog()
                                                            // todo: check when edit profile shifted to adapter
                                                            if (mAlbumId != null && mCategoryKey != null &&
                                                                mPhoto?.photoId != null)
                                                                // Passing this makes the fragment receive the
                                                                // success or error callback below.
                                                                DeletePhotoOperation(mAlbumId!!, mCategoryKey!!, mPhoto?.photoId!!).execute(this)
                                                        })
        } else {
            // Any item other than delete falls through to the superclass.
            optionHandled = super.onOptionsItemSelected(item)
        }

        return optionHandled
    }

    override fun onErrorDeletePhotoOperation() {
        // The result can arrive after the fragment is no longer active; returning early then
        // avoids touching the dialog or listener.
        if (ActivityUtils.isFragmentInactive(this)) {
            return
        }

        hideProgressDialog()
    }

    override fun onSuccessDeletePhotoOperation() {
        if (ActivityUtils.isFragmentInactive(this)) {
            return
        }

        hideProgressDialog()

        if (mPhoto != null && mPhoto?.photoId != null) {
            // The host is told about the deletion only through the photo id.
            mListener.onPhotoDeleted(mPhoto!!.photoId!!)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The unchecked cast throws ClassCastException when the attaching context does not
        // implement IPhotoFragment.
        mListener = context as IPhotoFragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface IPhotoFragment {
        fun onPhotoDeleted(photoId: String)
    }

    companion object {

        /**
         * Arguments are stored under the same keys parseArguments reads, and a Bundle set as
         * arguments is restored when the fragment is recreated.
         */
        fun getInstance(albumId: String, categoryKey: String, photo: PhotoModel): UCFragment {
            val photoFragment = PhotoFragment()

            val args = Bundle()
            args.putString("album_id", albumId)
            args.putString("category_key", categoryKey)
            args.putParcelable("photo", photo)
            photoFragment.arguments = args

            return photoFragment
        }
    }
}
