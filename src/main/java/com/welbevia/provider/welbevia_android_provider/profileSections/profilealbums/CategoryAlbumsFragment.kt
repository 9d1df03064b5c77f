/*
 * Shows one category's albums in a grid. Cached albums from a local store appear first, then
 * server pages load as the user scrolls. onViewCreated binds views, reads the section and category
 * keys from arguments, and subscribes to album-update and photo-upload broadcasts. Server results
 * arrive through AlbumsDataDelegate in onUpdateData or onDataError, which rebuild the same mAlbums
 * list the adapter holds and switch between progress, empty and content views. Album creation runs
 * dialog, then gallery pick, then CreateAlbumOperation, then photo upload; mAlbumName and
 * mImagesPath must be set in that order before the operation reports success.
 */
package com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums

import analytics.baseClasses.UCFragment
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ActivityUtils
import com.example.AlbumDbManager
import com.example.AlbumUpdatesManager
import com.example.AlbumUpdatesSubscriber
import com.example.AlbumsDataDelegate
import com.example.AlbumsDataListener
import com.example.AnalyticsEventLogger
import com.example.AppResources
import com.example.CategoryAlbumsAdapter
import com.example.CategoryConfigDbManager
import com.example.CategoryConfigModel
import com.example.CreateAlbumOperation
import com.example.EndlessScrollListener
import com.example.ErrorLogger
import com.example.IProfileAlbums
import com.example.InsightsModel
import com.example.PhotoUploadManager
import com.example.IPhotoUploadManager
import com.example.ProfileNavigator
import com.example.SpacingDecoration
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.dialogs.CreateAlbumDialog
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.AlbumModel
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.PhotoModel
import java.lang.ref.WeakReference
import org.json.JSONObject

/**
 * Implements several callback interfaces so that the adapter, the update and upload managers, the
 * data delegate, the create dialog and the create operation all report back to this one instance.
 */
class CategoryAlbumsFragment : UCFragment(), CategoryAlbumsAdapter.OnAlbumSelectedListener, AlbumUpdatesSubscriber,
    AlbumsDataListener, IPhotoUploadManager, CreateAlbumOperation.ICreateAlbumOperation,
    CreateAlbumDialog.ICreateAlbumDialog {
    private var mSectionKey: String? = null
    private var mCategoryKey: String? = null
    /**
     * Read from the local config store in initFields, then replaced by the server config when page
     * 0 arrives; its availableAlbumCount is also edited locally as albums fill or free up.
     */
    private var mConfig: CategoryConfigModel? = null
    /**
     * Stays null until the server's first page supplies insights; while non-null it takes priority
     * over the minimum-albums text.
     */
    private var mInsights: InsightsModel? = null

    /**
     * Assigned in onAttach by casting the host context, so attaching to a host that does not
     * implement IProfileAlbums throws ClassCastException.
     */
    private lateinit var mListener: IProfileAlbums

    private lateinit var mAdapter: CategoryAlbumsAdapter

    /**
     * Set in onAlbumCreate and read in onActivityResult; reading it before a name has been entered
     * throws, since it is lateinit.
     */
    private lateinit var mAlbumName: String
    /**
     * Holds the gallery's chosen paths from onActivityResult until onSuccessCreateAlbumOperation
     * hands them to the upload manager.
     */
    private lateinit var mImagesPath: ArrayList<String>

    /**
     * Page number sent with the next fetch; advanced to the server's nextPage in onUpdateData.
     */
    private var mPage = 0
    private var mLoading: Boolean = false
    private var mNoMoreData: Boolean = false

    private lateinit var mContainerInsights: View
    private lateinit var mTextInsightsTitle: TextView
    private lateinit var mTextInsightsDescription: TextView
    private lateinit var mTextMinAlbums: TextView
    private lateinit var mDivider: View
    private lateinit var mProgressBar: View
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mTextNoAlbums: View

    private val REQUEST_CODE_PICK_PHOTOS = 1
    /**
     * The adapter receives this exact list instance, so updateData clears and refills it instead
     * of reassigning the field.
     */
    private var mAlbums = mutableListOf<AlbumModel>()
    /**
     * The delegate gets only a weak reference to this fragment.
     */
    private val mAlbumsDataDelegate = AlbumsDataDelegate(WeakReference(this))

    companion object {
        // Keys go into the arguments bundle, which Android restores when it recreates the
        // fragment.
        fun getInstance(sectionKey: String, categoryKey: String): UCFragment {
            val fragment = CategoryAlbumsFragment()
            val bundle = Bundle()
            bundle.putString("section_key", sectionKey)
            bundle.putString("category_key", categoryKey)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        return inflater.inflate(AppResources.LayoutIds.layout_category_albums, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        mListener = context as IProfileAlbums
    }

    /**
     * This can run before onViewCreated, so the keys are parsed here too; the event is logged only
     * when the page becomes visible and has a non-empty category key.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        parseArguments()
        if (isVisibleToUser && !TextUtils.isEmpty(mCategoryKey)) {
            AnalyticsEventLogger.logValue("albums_home_select_category_clicked", mCategoryKey)
        }
    }

    /**
     * Order matters: views must be bound before anything touches them, keys must be parsed before
     * initFields looks up the config, and populateUI creates mAdapter before getDataFromDb calls
     * updateData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        inflateUI(view)
        parseArguments()
        initFields()
        populateUI()
        getDataFromDb()
        getDataFromServer()
    }

    private fun inflateUI(view: View) {
        mContainerInsights = view.findViewById(AppResources.ViewIds.container_insights)
        mTextInsightsTitle = view.findViewById(AppResources.ViewIds.text_insights_title)
        mTextInsightsDescription = view.findViewById(AppResources.ViewIds.text_insights_description)
        mTextMinAlbums = view.findViewById(AppResources.ViewIds.text_min_albums)
        mDivider = view.findViewById(AppResources.ViewIds.divider)
        mProgressBar = view.findViewById(AppResources.ViewIds.progress_bar)
        mRecyclerView = view.findViewById(AppResources.ViewIds.recycler_view)
        mTextNoAlbums = view.findViewById(AppResources.ViewIds.text_no_albums)
    }

    private fun parseArguments() {
        val bundle = arguments
        if (bundle != null) {
            mSectionKey = bundle.getString("section_key")
            mCategoryKey = bundle.getString("category_key")
        }
    }

    private fun initFields() {
        AlbumUpdatesManager.addSubscriber(this)
        PhotoUploadManager.addSubscriber(this)
        // A null category key leaves mConfig null, which hides the min-albums text and the
        // add-album tile.
        mConfig = mCategoryKey?.let { CategoryConfigDbManager.getConfig(it) }
    }

    private fun populateUI() {
        updateMinAlbumsUI()

        val layoutManager = GridLayoutManager(context, resources.getInteger(AppResources.IntegerIds.cols_album))
        mAdapter = CategoryAlbumsAdapter(this, mAlbums)

        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.adapter = mAdapter
        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.clearOnScrollListeners()
        // Scrolling near the end calls getDataFromServer again; that method's guard stops
        // duplicate or past-the-end fetches.
        mRecyclerView.addOnScrollListener(EndlessScrollListener({ getDataFromServer() }, layoutManager))
        mRecyclerView.invalidateItemDecorations()
        mRecyclerView.addItemDecoration(SpacingDecoration(mRecyclerView.resources.getDimension(AppResources.DimenIds.margin_8).toInt()))
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The host is told only about transitions: idle sets true, dragging sets false,
                // and settling leaves the flag unchanged.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !mListener.isScrollIdle()) {
                    mListener.setScrollIdle(true)
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING && mListener.isScrollIdle()) {
                    mListener.setScrollIdle(false)
                }
            }
        })

        showProgressView()
    }

    private fun showProgressView() {
        mProgressBar.visibility = View.VISIBLE
        mRecyclerView.visibility = View.GONE
        mTextNoAlbums.visibility = View.GONE
    }

    /**
     * Priority is insights first, then the min-albums text, then neither. For example, with no
     * insights and availableAlbumCount 3, the plural string is picked for 3 and also formatted
     * with 3.
     */
    private fun updateMinAlbumsUI() {
        val minAlbumCount = mConfig?.availableAlbumCount ?: 0
        if (mInsights != null) {
            mContainerInsights.visibility = View.VISIBLE
            mTextMinAlbums.visibility = View.GONE
            mDivider.visibility = View.GONE
            ErrorLogger.bindTextViews(context, "albums_home", mInsights, mTextInsightsTitle, mTextInsightsDescription)
        } else if (minAlbumCount > 0) {
            mContainerInsights.visibility = View.GONE
            mTextMinAlbums.visibility = View.VISIBLE
            mDivider.visibility = View.VISIBLE
            mTextMinAlbums.text = resources.getQuantityString(AppResources.PluralsIds.albums_req_min_n_albums, minAlbumCount, minAlbumCount)
        } else {
            mContainerInsights.visibility = View.GONE
            mTextMinAlbums.visibility = View.GONE
            mDivider.visibility = View.GONE
        }
    }

    private fun getDataFromDb() {
        // Renders cached albums at once, before the server answers; a null key or a null result
        // leaves the progress view showing.
        val albums = mCategoryKey?.let { AlbumsDataDelegate.getAll(it) }
        if (albums != null)
            updateData(albums)
    }

    private fun getDataFromServer() {
        // Guards against overlapping requests and against fetching past the last page. Both flags
        // are reset in onUpdateData, and mLoading is also reset in onDataError.
        if (!mLoading && !mNoMoreData) {
            if (mAlbums.isEmpty()) showProgressView()

            mLoading = true

            mCategoryKey?.let { mAlbumsDataDelegate.fetch(it, mPage) }
        }
    }

    override fun onDataError() {
        // Delegate callbacks can arrive after the fragment is gone, so view updates are skipped
        // then.
        if (ActivityUtils.isFragmentNotAlive(this)) return
        mLoading = false
        // On error, albums already shown stay visible; only an empty list switches to the empty
        // view.
        if (mAlbums.isEmpty()) showEmptyView()
        else showContentView()
    }

    override fun onUpdateData(nextPage: Int, config: CategoryConfigModel, insights: InsightsModel?, albums: List<AlbumModel>) {
        if (ActivityUtils.isFragmentNotAlive(this)) return
        mLoading = false
        // Config and insights are taken only from the first page; later pages keep the local
        // counter edits.
        if (mPage == 0) {
            mConfig = config
            mInsights = insights
            updateMinAlbumsUI()
        }
        // The server marks the end by returning the page it was asked for. With mPage 2, a
        // nextPage of 2 stops paging, while 3 allows another fetch.
        mNoMoreData = (nextPage == mPage)
        mPage = nextPage
        // mAlbums is rebuilt from this albums list alone, so each call replaces what was shown
        // rather than appending to it.
        updateData(albums)
    }

    private fun updateData(albums: List<AlbumModel>) {
        mAlbums.clear()
        val config: CategoryConfigModel? = mConfig
        // The placeholder counts as an entry, so a category that allows creation shows the content
        // view even with no real albums.
        if (config != null && config.canCreateAlbum) {
            // add album
            mAlbums.add(AlbumModel("add_album", ""))
        }
        mAlbums.addAll(albums)

        if (mAlbums.isEmpty()) showEmptyView()
        else showContentView()
        mAdapter.notifyDataSetChanged()
    }

    private fun showEmptyView() {
        mProgressBar.visibility = View.GONE
        mRecyclerView.visibility = View.GONE
        mTextNoAlbums.visibility = View.VISIBLE
    }

    private fun showContentView() {
        mProgressBar.visibility = View.GONE
        mRecyclerView.visibility = View.VISIBLE
        mTextNoAlbums.visibility = View.GONE
    }

    override fun onAddAlbum() {
        AnalyticsEventLogger.logCategory("albums_home_create_new_album_clicked", mCategoryKey)

        // Falls back to an empty default name when no config is loaded.
        CreateAlbumDialog.getInstance(this, mConfig?.defaultAlbumName ?: "").commitFragment(childFragmentManager, CreateAlbumDialog.TAG)
    }

    override fun onAlbumSelected(album: AlbumModel) {
        AnalyticsEventLogger.logCategory("albums_home_open_album_clicked", mCategoryKey)

        ProfileNavigator.openAlbumPhotos(context, "albums_home", mSectionKey, mCategoryKey, album)
    }

    override fun onAlbumUpdated(album: AlbumModel) {
        if (ActivityUtils.isFragmentNotAlive(this)) return
        val found = mAlbums.find { it.albumId == album.albumId }
        // When no album matches, found is null and indexOf returns -1, so the update is ignored.
        val index = mAlbums.indexOf(found)

        if (index != -1) {
            // Only a change from full to vacant frees a slot. For example, 10/10 before and 9/10
            // now adds 1 to availableAlbumCount.
            if (mAlbums[index].photoCount >= mAlbums[index].maxPhotos &&
                album.photoCount < album.maxPhotos) {
                // album was full, but now vacant, increase available album count
                mConfig?.let { it.availableAlbumCount = it.availableAlbumCount + 1 }
                updateMinAlbumsUI()
            }
            // Stores a copy, so the in-place edits in onPhotoUploadSuccess do not change the
            // object that was passed in.
            mAlbums[index] = album.copy()
            mAdapter.notifyItemChanged(index)
        }
    }

    override fun onAlbumDeleted(albumId: String) {
        if (ActivityUtils.isFragmentNotAlive(this)) return
        val found = mAlbums.find { it.albumId == albumId }
        val index = mAlbums.indexOf(found)

        if (index != -1) {
            // Deleting an album leaves availableAlbumCount unchanged.
            mAlbums.removeAt(index)
            mAdapter.notifyItemRemoved(index)
        }
    }

    override fun onPhotoUploading(albumId: String) {
        if (ActivityUtils.isFragmentNotAlive(this)) return
        // The album position is not looked up here, so the whole grid is redrawn.
        mAdapter.notifyDataSetChanged()
    }

    override fun onPhotoUploadFailed(albumId: String) {
        if (ActivityUtils.isFragmentNotAlive(this)) return
        mAdapter.notifyDataSetChanged()
    }

    override fun onPhotoUploadSuccess(albumId: String, photo: PhotoModel) {
        if (ActivityUtils.isFragmentNotAlive(this)) return
        val found = mAlbums.find { it.albumId == albumId }
        val index = mAlbums.indexOf(found)

        if (index != -1) {
            val album = mAlbums[index]
            // Edits the listed album in place; the cover is set only if the album had none.
            album.photoCount = album.photoCount + 1

            if (album.coverPhoto == null)
                album.coverPhoto = photo

            // Fires only when the count reaches the limit exactly. With maxPhotos 10, going from 9
            // to 10 takes 1 from availableAlbumCount.
            if (album.photoCount == album.maxPhotos) {
                // album is now full, decrease available album count
                mConfig?.let { it.availableAlbumCount = it.availableAlbumCount - 1 }
                updateMinAlbumsUI()
            }
            // Persists the new count and cover so the cached list in getDataFromDb matches.
            mCategoryKey?.let { AlbumDbManager.saveAlbum(album, it) }
            mAdapter.notifyItemChanged(index)
        }
    }

    override fun onAlbumCreate(name: String) {
        mAlbumName = name
        // The name waits in mAlbumName until the gallery returns.
        ProfileNavigator.openGalleryFromFragment(this, REQUEST_CODE_PICK_PHOTOS)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled picks, other request codes and results without a photoPaths extra do nothing,
        // and no progress dialog is shown for them.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PICK_PHOTOS) {
            val tempImages = data?.getStringArrayListExtra("photoPaths")
            if (tempImages != null) {
                showProgressDialog()
                mImagesPath = tempImages
                // The operation receives this fragment, whose ICreateAlbumOperation methods handle
                // the outcome; nothing is started when the category key is null.
                mCategoryKey?.let { CreateAlbumOperation(it, mAlbumName).attachContext(this) }
            }
        }
    }

    override fun onErrorCreateAlbumOperation() {
        if (ActivityUtils.isFragmentNotAlive(this)) return
        hideProgressDialog()
    }

    override fun onSuccessCreateAlbumOperation(album: AlbumModel) {
        // The event is logged before the liveness check, so it is recorded even if the fragment is
        // already gone.
        AnalyticsEventLogger.logCategory("albums_home_create_new_album_successful", mCategoryKey)

        if (ActivityUtils.isFragmentNotAlive(this)) return
        hideProgressDialog()
        // Inserts right after the first entry, which is the add-album tile when creation is
        // allowed.
        mAlbums.add(1, album)
        mAdapter.notifyItemInserted(1)
        if (album.photoCount < album.maxPhotos) {
            // album is vacant, increase available album count
            mConfig?.let { it.availableAlbumCount = it.availableAlbumCount + 1 }
            updateMinAlbumsUI()
        }
        // Opens the new album, then starts uploading the photos picked earlier into it.
        onAlbumSelected(album)
        mCategoryKey?.let { PhotoUploadManager.uploadPhotos(album.albumId, it, mImagesPath) }
    }

    override fun onDestroy() {
        // Subscribers are removed by this fragment's hashCode in onDestroy, so callbacks can still
        // arrive after the view is destroyed; the liveness checks in the callbacks guard against
        // that.
        AlbumUpdatesManager.removeSubscriber(hashCode())
        PhotoUploadManager.removeSubscriber(hashCode())
        super.onDestroy()
    }

    /**
     * Has an empty body, so this upload callback has no effect here.
     */
    override fun onPhotoUploadSuccess(response: JSONObject?) {

    }
}
