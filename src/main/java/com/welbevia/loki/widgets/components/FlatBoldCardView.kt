/*
 * Renders a card that shows either an image or a circular progress bar, plus a text stack and up
 * to two buttons, all taken from one inflated layout. Every constructor goes through initViews,
 * which inflates the layout and keeps references to its child views. setDataModel then sets each
 * child's visibility and binds its sub-model. setProgress only reaches the bar after setDataModel
 * has left it visible.
 */
package com.welbevia.loki.widgets.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.FlatBoldCardViewDataModel
import com.example.ListModel
import com.example.LokiImageViewDataModel
import com.example.R
import com.welbevia.loki.widgets.atoms.LokiCircularProgressBar
import com.welbevia.loki.widgets.atoms.LokiImageView

class FlatBoldCardView : FrameLayout {

    constructor(context: Context) : super(context) {
        initViews(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(attrs)
    }

    lateinit var boldCardRootVew: ConstraintLayout

    /**
     * These references are nullable because findViewById yields null when an id is missing from
     * the layout, so every use below goes through safe calls.
     */
    var progressBar: LokiCircularProgressBar? = null
    var imageView: LokiImageView? = null

    var textStack: TextStack? = null

    var leftButton: LokiButtonView? = null
    var rightButton: LokiButtonView? = null


    /**
     * Set up all the views by finding them in the layout
     */
    private fun initViews(attrs: AttributeSet?) {

        // Inflated without a parent and not attached, so the root's own layout params are dropped;
        // addView below gives it full width and content height instead.
        boldCardRootVew =
            LayoutInflater.from(context)
                .inflate(R.layout.layout_flat_bold_card, null, false) as ConstraintLayout

        progressBar = boldCardRootVew.findViewById(R.id.loki_progress_bar)
        imageView = boldCardRootVew.findViewById(R.id.loki_image_view)
        textStack = boldCardRootVew.findViewById(R.id.text_stack)

        leftButton = boldCardRootVew.findViewById(R.id.left_loki_button_view)
        rightButton = boldCardRootVew.findViewById(R.id.right_loki_button_view)

        addView(boldCardRootVew, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Data model related functions
     */
    fun setDataModel(dataModel: FlatBoldCardViewDataModel?) {
        // A null model changes nothing, and every child keeps its current state.
        dataModel?.let { cardDataModel ->

            // step 1: Set up progress bar / image

            val imageDataModel: LokiImageViewDataModel? = cardDataModel.imageModel
            // An image model takes priority: the bar is hidden here, and if the image binds it is
            // not shown again in this call.
            if (imageDataModel != null) {
                progressBar?.visibility = View.GONE
                imageView?.visibility = View.VISIBLE
            }
            // falls back to the progress bar when there is no image or no image view to show it
            if (imageDataModel == null || imageView?.setDataModel(imageDataModel) == null) {
                imageView?.visibility = View.GONE

                // try progress bar now
                val styleModel: ListModel? = cardDataModel.progressModel
                // Example: with no image model and a progress model, the image is hidden and the
                // bar is shown and bound; with neither model, both are hidden and only the text
                // and buttons remain.
                if (styleModel != null) {
                    progressBar?.visibility = View.VISIBLE
                    // A null result, which includes a missing bar view, hides the bar again.
                    if (progressBar?.bind(styleModel) == null) {
                        progressBar?.visibility = View.GONE
                    }
                } else {
                    progressBar?.visibility = View.GONE
                }
            }

            // step 2: set up text stack
            textStack?.bind(cardDataModel.textStackModel)
            textStack?.setHorizontalGravity(cardDataModel.horizontalGravity)

            // step 3: Set up the  buttons
            val leftButtonModel = cardDataModel.leftButtonModel
            // Each button is shown or hidden on its own, so a card can have zero, one or two
            // buttons.
            if (leftButtonModel != null) {
                leftButton?.visibility = View.VISIBLE
                leftButton?.bind(leftButtonModel)
            } else {
                leftButton?.visibility = View.GONE
            }

            val rightButtonModel = cardDataModel.rightButtonModel
            if (rightButtonModel != null) {
                rightButton?.visibility = View.VISIBLE
                rightButton?.bind(rightButtonModel)
            } else {
                rightButton?.visibility = View.GONE
            }
        }
    }

    /**
     * Progress update functions
     */
    fun setProgress(progress: Float) {
        // Calls are dropped while the bar is hidden, for example whenever an image was bound, so
        // earlier progress values are lost, not queued.
        if (progressBar?.visibility == View.VISIBLE) {
            progressBar?.setProgress(progress)
        }
    }
}
