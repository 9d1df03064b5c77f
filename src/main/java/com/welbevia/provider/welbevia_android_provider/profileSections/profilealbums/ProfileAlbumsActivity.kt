package com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.example.BaseActivity
import com.example.ErrorLogger
import com.example.IProfileAlbums
import com.example.R

/**
 * The profile's albums screen (opened by ProfileNavigator.openProfileAlbums): the album grid of the
 * pro's category, in a CategoryAlbumsFragment, which asks this host whether the grid's scrolling
 * has come to rest.
 */
class ProfileAlbumsActivity : BaseActivity(), IProfileAlbums {
    /**
     * The grid counts as idle until it reports that scrolling has started.
     */
    private var scrollIdle = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        findViewById<TextView>(R.id.title).text = intent.getStringExtra("title")
        toolbar.setNavigationOnClickListener { onBackPressed() }
        // Without a category key no fragment is added, and the screen shows only its toolbar.
        val categoryKey = ErrorLogger.getCategories()?.keyName
        // After recreation the fragment manager restores the fragment, so it is added only on
        // first creation.
        if (savedInstanceState == null && categoryKey != null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, CategoryAlbumsFragment.getInstance(intent.getStringExtra("section_key") ?: "", categoryKey))
                .commit()
        }
    }

    override fun inflateUI() {
        setContentView(R.layout.activity_profile_albums)
    }

    /**
     * This screen sends no analytics event on create.
     */
    override fun sendAnalyticsOnCreate(from: String?) {
    }

    override fun isScrollIdle(): Boolean = scrollIdle

    override fun setScrollIdle(idle: Boolean) {
        scrollIdle = idle
    }
}
