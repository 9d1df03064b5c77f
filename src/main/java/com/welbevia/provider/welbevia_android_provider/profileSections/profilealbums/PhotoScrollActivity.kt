/*
 * Shows an album's photos one per page in a swiping pager, opening at the photo named in the
 * launch intent and fetching more through PhotosDataDelegate when the user swipes forward near the
 * end. The photos list and the adapter's fragments are kept index-aligned, so any change to one is
 * mirrored in the other. The loading and noMoreData flags gate every fetch. Results come back
 * through the PhotosDataManager callbacks, which rebuild the pager.
 */
package com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.example.ActivityUtils
import com.example.AppResources
import com.example.BaseActivity
import com.example.InsightsModel
import com.example.PhotosDataDelegate
import com.example.PhotosDataManager
import com.example.TitledFragmentStatePagerAdapter
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.AlbumModel
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.PhotoModel
import java.lang.ref.WeakReference

class PhotoScrollActivity : BaseActivity(), PhotosDataManager, PhotoFragment.IPhotoFragment {

    /**
     * The delegate holds this activity only through a WeakReference and reports back through
     * onUpdateData and onDataError.
     */
    private val photosDataDelegate = PhotosDataDelegate(WeakReference(this))

    private var photos: MutableList<PhotoModel> = mutableListOf()
    private var page = 0
    private var loading = false
    /**
     * Set once a fetch returns the same page number it was asked for; it then blocks every later
     * requestPhotos call.
     */
    private var noMoreData = false
    private lateinit var albumId: String
    private lateinit var categoryKey: String
    private var photoId: String? = null
    /**
     * Last selected page; starts at -1 so the first selection always counts as moving forward.
     */
    private var position = -1
    private lateinit var adapter: TitledFragmentStatePagerAdapter
    private lateinit var toolbar: Toolbar
    private lateinit var viewPager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseIntent()
        customizeTitleBar()
        setUpPager()
        populateUI()
    }

    /**
     * Assigns toolbar and viewPager, which customizeTitleBar and setUpPager use, so this must run
     * before them.
     */
    override fun inflateUI() {
        setContentView(AppResources.LayoutIds.activity_photo_scroll)
        toolbar = findViewById(AppResources.ViewIds.toolbar) as Toolbar
        viewPager = findViewById(AppResources.ViewIds.pager) as ViewPager
    }

    private fun parseIntent() {
        intent?.let {
            albumId = it.getStringExtra("album_id")
            categoryKey = it.getStringExtra("category_key")
            photoId = it.getStringExtra("photo_id")
            page = it.getIntExtra("page", 0)
        }
    }

    private fun customizeTitleBar() {
        setSupportActionBar(toolbar)
        supportActionBar?.title = ""
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun setUpPager() {
        adapter = TitledFragmentStatePagerAdapter(supportFragmentManager)
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageSelected(position: Int) {
                // Load more photos when moving forward close to the end of the list
                if (position > this@PhotoScrollActivity.position && position > photos.size - 3)
                    requestPhotos()
                this@PhotoScrollActivity.position = position
            }
        })
    }

    private fun populateUI() {
        // Starts from the photos already stored for this album, so the pager can show them before
        // any fetch.
        photos.addAll(PhotosDataDelegate.companion.getAll(albumId))
        addFragmentsToAdapter()
        val index = photos.indexOfFirst { it.photoId == photoId }
        if (index != -1) {
            position = index
            viewPager.currentItem = position
        }
        // An album with no stored photos has no page to swipe, so its first page is fetched here.
        if (photos.isEmpty()) requestPhotos()
    }

    private fun addFragmentsToAdapter() {
        for (photo in photos)
            adapter.addFragment(PhotoFragment.getInstance(albumId, categoryKey, photo))
        adapter.notifyDataSetChanged()
    }

    /**
     * Removes the same index from the list and the adapter to keep them aligned. An unknown id
     * changes nothing, and removing the last photo closes the screen.
     */
    override fun onPhotoDeleted(photoId: String) {
        val i = photos.indexOfFirst { it.photoId == photoId }
        if (i != -1) {
            photos.removeAt(i)
            adapter.removeFragment(i)
            adapter.notifyDataSetChanged()
            if (photos.isEmpty())
                finish()
        }
    }

    private fun requestPhotos() {
        if (!loading && !noMoreData) {
            showProgressSheet()
            // Set before fetch so page changes during an in-flight request don't start a second
            // fetch; cleared in onUpdateData and onDataError.
            loading = true
            photosDataDelegate.fetch(albumId, page)
        }
    }

    override fun onDataError() {
        // A callback can arrive after the screen is closing; returning early leaves all state
        // untouched.
        if (ActivityUtils.isActivityFinishing(this)) return
        // Only loading is cleared, so the next forward swipe near the end can try the same page
        // again.
        loading = false
        updateData()
    }

    override fun onUpdateData(newPage: Int, album: AlbumModel, insights: InsightsModel?, data: List<PhotoModel>) {
        if (ActivityUtils.isActivityFinishing(this)) return
        loading = false
        // If page was 2 and newPage comes back 2, no further fetches happen; 3 keeps paging.
        noMoreData = newPage == page
        page = newPage
        updateData(data)
        updateData()
    }

    /**
     * Replaces the whole list with the given data. It then builds a fresh adapter rather than
     * editing the old one and restores the last selected page.
     */
    private fun updateData(data: List<PhotoModel>) {
        photos.clear()
        photos.addAll(data)
        adapter = TitledFragmentStatePagerAdapter(supportFragmentManager)
        viewPager.adapter = adapter
        addFragmentsToAdapter()
        viewPager.currentItem = position
    }

    override fun sendAnalyticsOnCreate(source: String?) {}
}
