package com.welbevia.reactnative.core.headerstories

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ProgressBar
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.load.DataSource
import com.example.ImageStory
import com.example.R
import com.example.StoryCarouselView
import widget.utils.PhotoUtils

/**
 * Hears an image story page's picture load: the page is marked loaded and its loader hidden; if it
 * is the page being shown, the story resumes, as the page waited for its picture.
 */
class ImageLoadListener(
    private val model: StoryCarouselView.StoryCarouselModel,
    private val index: Int,
    private val view: View,
    private val story: ImageStory,
    private val storiesView: ReactHeaderStoriesView
) : PhotoUtils.IPhotoLoadListener {

    override fun onLoadSuccess(loadedDrawable: Drawable?, dataSource: DataSource?) {
        model.isLoaded = true
        view.findViewById<ProgressBar>(R.id.pb_load)?.visibility = View.GONE
        // A page that loads off screen only records isLoaded; resuming here would restart the
        // story while another page is shown.
        if ((view.parent as? ViewPager)?.currentItem == index) {
            storiesView.resumeStory()
        }
    }

    /**
     * On failure the loader goes, but isLoaded stays false and the story is not resumed.
     */
    override fun onLoadFailed(msg: String) {
        view.findViewById<ProgressBar>(R.id.pb_load)?.visibility = View.GONE
    }
}
