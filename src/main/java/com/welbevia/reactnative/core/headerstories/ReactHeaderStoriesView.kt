/*
 * Shows a swipeable run of image and video stories, each page timed by the carousel's progress and
 * marked on a bar indicator. setStories inflates one view per story, hands the views to the
 * carousel and selects page 0 by hand. The page listener then stops the shared ExoPlayer and
 * either zooms a loaded image or moves the single PlayerView into the selected video page and
 * starts HLS playback there. Taps, drags and outside callers go through pauseStory and
 * resumeStory, which keep isPaused, disUserPause and storyEnded in step with the progress, the
 * zoom animator and the player. Detach releases the player and stops the per-frame layout loop;
 * attach rebuilds both.
 */
package com.welbevia.reactnative.core.headerstories

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.Choreographer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewpager.widget.ViewPager
import com.example.DefaultExoplayerConfig
import com.example.ImageStory
import com.example.R
import com.example.ReactExoplayerConfig
import com.example.Story
import com.example.StoryCarouselView
import com.example.VideoStory
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.welbevia.reactnative.core.imageview.CachedImageView

class ReactHeaderStoriesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * For VideoStory and ImageStory entries, mediaList gets one model per story in the same order,
     * so onPageSelected reads both lists with the same position.
     */
    private val mStories: ArrayList<Story> = ArrayList()
    private val mediaList = ArrayList<StoryCarouselView.StoryCarouselModel>()
    private val IMAGE = "image"
    private val VIDEO = "video"
    private lateinit var mediaCarousel: UcCarouselView
    private lateinit var storyCarouselView: StoryCarouselView
    private lateinit var barPageIndicator: BarPageIndicator
    private var pageListener: ViewPager.OnPageChangeListener? = null
    private lateinit var reactExoplayerConfig: ReactExoplayerConfig
    /**
     * Holds only the zoom animator of the current image page; startAnimation cancels it before
     * replacing it, and pause, resume and page changes act on it.
     */
    private var objectAnimator: ObjectAnimator? = null
    /**
     * The instance every page plays on. exoPlayer caches what getExoPlayerInstance built and is
     * set to null at detach so the next call builds a fresh one.
     */
    private lateinit var player: SimpleExoPlayer
    private lateinit var playerView: PlayerView
    private var storyEnded = false
    /**
     * previousPage is captured when a drag starts; at idle it is compared with currentPage to tell
     * a drag that settled back on the same page.
     */
    private var currentPage = 0
    private var previousPage = 0
    /**
     * Set by pauseStory and cleared by resumeStory and onPageSelected; the tap listener reads it
     * to choose between pausing and resuming.
     */
    private var isPaused = false
    /**
     * True only after a tap paused the story. It makes resumeStory return early, so automatic
     * resumes such as the one at scroll idle don't undo the user's pause.
     */
    private var disUserPause = false
    private var exoPlayer: SimpleExoPlayer? = null
    private var dataSourceFactory: DefaultDataSourceFactory
    /**
     * Kept so the per-frame callback can be removed before a new one is posted and when the view
     * is detached.
     */
    private var layoutFrameCallback: Choreographer.FrameCallback? = null

    init {
        // Inflating against this view with attachToRoot false makes the params
        // FrameLayout.LayoutParams, which the cast below needs; they are then forced to fill this
        // view.
        val view = LayoutInflater.from(context).inflate(R.layout.react_header_stories_view_layout, this, false)
        view.layoutParams = (view.layoutParams as FrameLayout.LayoutParams).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            gravity = Gravity.CENTER
        }

        addView(view)
        mediaCarousel = findViewById(R.id.header_story_carousel)

        storyCarouselView = StoryCarouselView(mediaCarousel)
        barPageIndicator = findViewById(R.id.bar_page_indicator)
        reactExoplayerConfig = DefaultExoplayerConfig(context)
        // Must run after reactExoplayerConfig is set, since building the player reads the
        // bandwidth meter from it.
        player = getExoPlayerInstance()

        // One PlayerView serves every video page. Its tag lets onPageSelected see whether a page
        // already holds it, and the generated id is needed by the ConstraintSet calls. Height 0
        // lets the constraints size it.
        playerView = LayoutInflater.from(context).inflate(R.layout.layout_playerview, null, false) as PlayerView
        playerView.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0)
        playerView.tag = "player_view"
        playerView.id = View.generateViewId()

        val userAgent = Util.getUserAgent(context, context.getString(R.string.app_name))
        // Every HLS source built in onPageSelected loads through this factory, which sends the
        // app's user agent.
        dataSourceFactory = DefaultDataSourceFactory(context, userAgent)
        callMeasureAndLayoutOfChildViews()
    }

    /**
     * Scales the view from 1.0 to 1.1 on both axes over duration milliseconds; a duration of 5000
     * gives a 5 s zoom. A null view does nothing.
     */
    private fun startAnimation(view: View?, duration: Int) {
        view?.let {
            objectAnimator?.cancel()
            objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.1f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.1f)
            )

            objectAnimator?.duration = duration.toLong()
            objectAnimator?.start()
        }
    }

    private fun createMediaItems(stories: List<Story>) {
        // Video pages only get their view here; the player is attached when the page is selected.
        // Image pages start loading at once.
        for ((index, item) in stories.withIndex()) {
            when (item) {
                is VideoStory -> {
                    val view = LayoutInflater.from(context).inflate(R.layout.react_header_stories_video_layout, null, false)
                    mediaList.add(
                        StoryCarouselView.StoryCarouselModel(
                            view,
                            item.duration
                        )
                    )

                    view.setOnClickListener(getClickListener())
                }
                is ImageStory -> {
                    val view = LayoutInflater.from(context).inflate(R.layout.react_header_stories_image_layout, null, false)
                    val storyCarouselModel = StoryCarouselView.StoryCarouselModel(view, item.duration)
                    mediaList.add(storyCarouselModel)

                    val mImageView = view.findViewById<CachedImageView>(R.id.iv_image)
                    // The image loader is given the page's model, its position, its view, the
                    // story and this view.
                    val imageLoadListener = ImageLoadListener(storyCarouselModel, index, view, item, this)
                    mImageView.setUri(item.image.url, imageLoadListener)

                    view.setOnClickListener(getClickListener())
                }
            }
        }
    }

    private fun pauseProgress() {
        storyCarouselView.pause()
    }

    private fun resumeProgress() {
        storyCarouselView.resume()
    }

    // Measures and lays out every child at the view's size on each frame
    private fun callMeasureAndLayoutOfChildViews() {
        val choreographer = Choreographer.getInstance()
        // Removing the old callback first keeps calls from init and onAttachedToWindow from
        // running two loops at once.
        layoutFrameCallback?.let { choreographer.removeFrameCallback(it) }
        val callback = object : Choreographer.FrameCallback {
            override fun doFrame(frameTimeNanos: Long) {
                for (i in 0 until childCount) {
                    val view = getChildAt(i)

                    // Each child is measured at exactly this view's measured size, so a 1080 by
                    // 1920 parent asks every child for 1080 by 1920, whatever the child's own
                    // params say.
                    val width = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY)
                    val height = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
                    view.measure(width, height)

                    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
                }
                // Global layout listeners on this tree are notified once per frame, after the
                // children are laid out.
                viewTreeObserver.dispatchOnGlobalLayout()
                // Re-posting from inside the callback keeps this running every frame while the
                // view is attached to a window. Children are re-measured and
                // laid out even when no layout request reached this view.
                Choreographer.getInstance().postFrameCallback(this)
            }
        }
        layoutFrameCallback = callback
        choreographer.postFrameCallback(callback)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The frame loop was removed at detach, so it is posted again here.
        callMeasureAndLayoutOfChildViews()
        // A player released at detach is made again and the current page started on it.
        if (exoPlayer == null) {
            player = getExoPlayerInstance()
            // Re-selecting the current page loads its media source into the new player, which
            // starts empty.
            pageListener?.onPageSelected(currentPage)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        layoutFrameCallback?.let { Choreographer.getInstance().removeFrameCallback(it) }
        // Releasing without nulling exoPlayer would let getExoPlayerInstance hand back the
        // released player.
        player.release()
        exoPlayer = null
    }

    /**
     * Shared by all pages. Paused and ended: restart from page 0. Paused otherwise: clear
     * disUserPause first, because resumeStory returns early while it is set. Playing: mark the
     * pause as the user's and pause.
     */
    private fun getClickListener(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(view: View) {
                if (isPaused) {
                    if (storyEnded) {
                        storyEnded = false
                        barPageIndicator.reset()
                        pageListener?.onPageSelected(0)
                        storyCarouselView.restart()

                    } else {
                        disUserPause = false
                        resumeStory()
                    }
                } else {
                    disUserPause = true
                    pauseStory()
                }
            }
        }
    }


    private fun getExoPlayerInstance(): SimpleExoPlayer {

        // The player is created once and reused until it is released at detach. Every page
        // shares this single instance.
        exoPlayer?.let {
            return it
        } ?: run {

            // The meter must not be null; the !! below throws if the config returns none.
            val bandwidthMeter = reactExoplayerConfig.getBandwidthMeter()
            val trackSelectionFactory = AdaptiveTrackSelection.Factory()
            val trackSelection = DefaultTrackSelector(trackSelectionFactory)


            exoPlayer = ExoPlayerFactory.newSimpleInstance(
                context,
                DefaultRenderersFactory(context),
                trackSelection,
                DefaultLoadControl(),
                bandwidthMeter!!
            )

            // Videos play muted.
            exoPlayer?.setVolume(0f)
            return exoPlayer!!
        }


    }

    private fun getPageChangeListener(): ViewPager.OnPageChangeListener {
        return object : ViewPager.OnPageChangeListener {
            /**
             * The event listener of the current video page, removed at the next selection so
             * earlier pages' listeners stop getting this player's events.
             */
            private var eventListener: Player.DefaultEventListener? = null

            /**
             * State 0 is idle and 1 is dragging; settling is ignored. Any change clears
             * disUserPause. At idle the story resumes only when the drag settled on the same page,
             * since a new page is started by onPageSelected.
             */
            override fun onPageScrollStateChanged(state: Int) {
                disUserPause = false
                when (state) {
                    0 -> {
                        if (currentPage == previousPage && !storyEnded) {
                            resumeStory()
                        }
                    }
                    1 -> {
                        pauseStory()
                        previousPage = currentPage
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // The previous page's state, player output and zoom are cleared before the new
                // page is set up.
                storyEnded = false
                isPaused = false

                if (eventListener != null) {
                    player.removeListener(eventListener!!)
                }
                player.stop()
                objectAnimator?.cancel()

                currentPage = position
                // Throws if position is past the end of mStories.
                val story = mStories[position]
                when (story) {
                    is ImageStory -> {
                        val imageView = mediaList[position].view.findViewById<CachedImageView>(R.id.iv_image)
                        val loader = mediaList[position].view.findViewById<ProgressBar>(R.id.pb_load)

                        // While the model's isLoaded is false, only the spinner is shown here and
                        // neither the zoom nor resumeStory runs.
                        if (!mediaList[position].isLoaded)
                            loader.visibility = View.VISIBLE
                        else {
                            startAnimation(imageView, mStories[position].duration)

                            if (!storyEnded) {
                                resumeStory()

                            }
                        }

                    }
                    is VideoStory -> {
                        val contentUrl = story.video.url
                        val loader = mediaList[position].view.findViewById<ProgressBar>(R.id.pb_load)

                        val parentConstrainLayout = mediaList[position].view as ConstraintLayout;

                        // A view can have only one parent, so the PlayerView is taken from the
                        // previous page before being added here. Index 0 puts it beneath the
                        // page's other children, such as the thumbnail and spinner.
                        if (parentConstrainLayout.findViewWithTag<View>("player_view") == null) {
                            (playerView.parent as ViewGroup?)?.removeView(playerView)
                            parentConstrainLayout.addView(playerView, 0)

                            // Start, end and top are tied to the page, and the 1:1 ratio with
                            // height 0 makes a square as wide as the page: 1080 wide gives 1080 by
                            // 1080.
                            val cs = ConstraintSet();
                            cs.clone(parentConstrainLayout);
                            cs.connect(playerView.id, ConstraintSet.START, parentConstrainLayout.id, ConstraintSet.START);
                            cs.connect(playerView.id, ConstraintSet.END, parentConstrainLayout.id, ConstraintSet.END);
                            cs.connect(playerView.id, ConstraintSet.TOP, parentConstrainLayout.id, ConstraintSet.TOP);
                            cs.setDimensionRatio(playerView.id, "1:1")
                            cs.applyTo(parentConstrainLayout);

                        }

                        // The current video loops until another page is selected.
                        player.setRepeatMode(Player.REPEAT_MODE_ONE)
                        playerView.setPlayer(player);
                        // The thumbnail and spinner are shown now and handed to
                        // VideoPlayerListener together.
                        val imageView = mediaList[position].view.findViewById<CachedImageView>(R.id.cv_video_thumbnail)
                        imageView.visibility = View.VISIBLE
                        imageView.setUri(story.video.thumbnailUrl)
                        loader.visibility = View.VISIBLE

                        val mediaSource: MediaSource = HlsMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(Uri.parse(contentUrl))
                        // playWhenReady is set before prepare, so playback starts as soon as
                        // enough has buffered.
                        player.setPlayWhenReady(true)
                        player.prepare(mediaSource)
                        eventListener = VideoPlayerListener(
                            loader,
                            imageView
                        )
                        player.addListener(eventListener!!)


                    }
                }
            }
        }
    }

    /**
     * Stops progress, zoom and video output together. ObjectAnimator.pause exists only from API
     * 19, hence the version check.
     */
    fun pauseStory() {
        isPaused = true
        pauseProgress()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            objectAnimator?.pause()
        }
        player.setPlayWhenReady(false)
    }

    fun resumeStory() {
        //dont resume story,when automatic pause is triggered because of disUserPause
        if (disUserPause) return
        //if story is video and alreaded resumed ,no need to resume it again
        if (mStories[currentPage] is VideoStory && player.getPlayWhenReady()) return

        // Resuming an ended story restarts it from page 0, the same way a tap does.
        if (storyEnded) {
            storyEnded = false
            barPageIndicator.reset()
            pageListener?.onPageSelected(0)
            storyCarouselView.restart()
            return
        } else {
            isPaused = false
            resumeProgress()
            // Fires any click listener set on this view itself, not the page listeners made by
            // getClickListener.
            performClick()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // ObjectAnimator.resume also needs API 19.
                objectAnimator?.resume()
            }
            player.setPlayWhenReady(true)
        }
    }

    /**
     * Replaces all stories and rebuilds their views. The bar indicator is registered on the
     * carousel before the new page listener, and both get page changes. The manual selection of
     * page 0 at the end starts the first story without waiting for a swipe.
     */
    fun setStories(stories: List<Story>) {
        mStories.clear()
        mStories.addAll(stories)

        mediaList.clear()
        createMediaItems(stories)
        mediaCarousel.reset()
        pageListener = getPageChangeListener()
        mediaCarousel.addPageChangeListener(barPageIndicator)
        barPageIndicator.reset()
        mediaCarousel.addPageChangeListener(pageListener!!)

        storyCarouselView.setItems(mediaList)
        pageListener?.onPageSelected(0)
    }


}
