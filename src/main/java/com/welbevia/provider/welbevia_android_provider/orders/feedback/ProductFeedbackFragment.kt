/*
 * Shows a feedback form for one product of an order as a list of question, image, name, text,
 * rating and separator rows, each given a layout according to its view-model class. The fragment
 * reads the order, SKU, product name and source from its arguments. It builds its view model with
 * the order, the SKU and itself as the ScreenCallbacks target, then asks it to load once the view
 * and toolbar are set up. From there the view model drives the screen through the callbacks:
 * submitting, recoloring stars, showing errors, toggling the loader and finishing the host
 * activity with a result. Submitting can also open the feedback screen for a next product by deep
 * link.
 */
package com.welbevia.provider.welbevia_android_provider.orders.feedback

import analytics.baseClasses.UCBindingFragment
import android.app.Activity
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.LifecycleOwner
import com.example.AnalyticsEventLogger
import com.example.AppManager
import com.example.AppResources
import com.example.ClosableViewModel
import com.example.DeepLinkRouter
import com.example.GenericEditTextVm
import com.example.FooterListBindingBase
import com.example.LineSeparatorItem
import com.example.QuestionItemVm
import com.example.LokiColorMapping
import com.example.LokiToast
import com.example.ProductFeedbackFragmentVm
import com.example.GenericProductImageVm
import com.example.GenericTextVm
import com.example.QuestionTextItem
import com.example.RatingBarVm
import com.example.ScreenCallbacks
import com.example.ViewModelHelper
import com.example.ViewProvider2
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity
import org.json.JSONObject

class ProductFeedbackFragment : UCBindingFragment<FooterListBindingBase, ProductFeedbackFragmentVm>(), ScreenCallbacks {
    /**
     * A missing argument becomes an empty string, never null. Because the value is lazy, the
     * bundle is read on first access, so the arguments must already be set by then.
     */
    val orderId: String by lazy {
        arguments?.getString(ORDER_ID) ?: ""
    }
    val skuId: String by lazy {
        arguments?.getString(SKU_ID) ?: ""
    }

    val productName: String by lazy {
        arguments?.getString(PRODUCT_NAME) ?: ""
    }

    /**
     * This value is read under the literal key "source", not a companion constant. It is passed to
     * analytics, to submission and to the next feedback screen.
     */
    val trigger: String by lazy {
        arguments?.getString("source") ?: ""
    }

    override fun getLayout(): Int = AppResources.LayoutIds.fragment_product_feedback

    /**
     * The ViewProvider maps each row's view-model class to its item layout and gives this fragment
     * as the lifecycle owner. The fragment also acts as the callback target.
     */
    override fun createViewModel(): ProductFeedbackFragmentVm = ViewModelHelper.getViewModel(this,
        ProductFeedbackFragmentVm::class.java,
        ProductFeedbackFragmentVm.Factory(object : ViewProvider2 {
            override fun getLayout(modelClass: Class<out ClosableViewModel>): Int {
                return when (modelClass) {
                    QuestionItemVm::class.java -> {
                        AppResources.LayoutIds.layout_question_item
                    }
                    GenericProductImageVm::class.java -> {
                        AppResources.LayoutIds.layout_product_image
                    }

                    GenericTextVm::class.java -> {
                        AppResources.LayoutIds.layout_product_name
                    }

                    GenericEditTextVm::class.java -> {
                        AppResources.LayoutIds.layout_product_feedback_text
                    }
                    QuestionTextItem::class.java -> {
                        AppResources.LayoutIds.layout_feedback_question_text
                    }
                    RatingBarVm::class.java -> {
                        AppResources.LayoutIds.layout_feedback_rating_bar
                    }
                    LineSeparatorItem::class.java -> {
                        AppResources.LayoutIds.layout_line_separator
                    }
                    else -> {
                        AppResources.LayoutIds.item_space
                    }
                }
            }
            override fun getLifecycleOwner(): LifecycleOwner {
                return this@ProductFeedbackFragment
            }

        }, orderId, skuId, this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().recyclerView.isNestedScrollingEnabled = false
        // With resize mode, the window is resized when the soft keyboard opens instead of being
        // covered by it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        (activity as AppCompatActivity).supportActionBar?.title = ""
        (activity as FragmentWrapperActivity?)?.toolbar?.setNavigationIcon(AppResources.DrawableIds.ic_back_loki_interaction_base)
        // View elevation exists only from API 21, so the toolbar shadow is cleared only on those
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            (activity as FragmentWrapperActivity?)?.toolbar?.elevation = 0F
        }
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(true)
        AnalyticsEventLogger.logValue("product_feedback_fragment_product_freedback_screen_shown_loaded", trigger)
        // Loading starts only after the list and toolbar are configured.
        viewModel.loadScreen()
    }

    override fun submitAndContinue(queryParams: JSONObject) {
        // When the payload has action_data, the next product's SKU and name are taken from it, and
        // missing keys become empty strings. Otherwise the next screen opens with a null SKU and
        // name. In both branches this item is submitted first, then the next screen is opened and
        // the loader is shown.
        queryParams.optJSONObject("action_data")?.let {
            submit()
            DeepLinkRouter.openProductFeedback(
                activity,
                it.optString(SKU_ID, ""), it.optString(PRODUCT_NAME, ""),
                orderId, trigger)
            showProgressBar()
        } ?: run {
            submit()
            DeepLinkRouter.openProductFeedback(
                activity,
                null, null,
                orderId, trigger)
            showProgressBar()
        }
    }

    /**
     * Sends the answers for this order and SKU, tagged with the trigger. The loader stays up until
     * hideProgressBar or finishWithResult is called back.
     */
    override fun submit() {
        viewModel.submitData(orderId, skuId, trigger)
        showProgressBar()
    }

    /**
     * The view model gets the new rating before the bar is recolored.
     */
    override fun changeStarColor(ratingBar: RatingBar, rating: Float){
        viewModel.onRatingChanged(rating)
        applyRatingColors(ratingBar, rating)
    }

    /**
     * This assumes the bar's progress drawable is a LayerDrawable with at least three layers.
     * toInt drops the fraction, so 4.5 counts as 4 and gets success_dark, while 3.9 counts as 3
     * and gets danger_base. Layers 1 and 2 share the chosen color, and layer 0 always gets
     * light_gray_3.
     */
    private fun applyRatingColors(bar: RatingBar, rating: Float) {
        val stars = bar.progressDrawable as LayerDrawable
        when {
            rating.toInt() >= 4 -> {
                setRatingStarColor(stars.getDrawable(2),
                    LokiColorMapping.getColor(
                        AppManager.getAppContext(),
                        "success_dark"))
                setRatingStarColor(stars.getDrawable(1),
                    LokiColorMapping.getColor(
                        AppManager.getAppContext(),
                        "success_dark"))
            }

            else -> {
                setRatingStarColor(stars.getDrawable(2),
                    LokiColorMapping.getColor(
                        AppManager.getAppContext(),
                        "danger_base"))
                setRatingStarColor(stars.getDrawable(1),
                    LokiColorMapping.getColor(
                        AppManager.getAppContext(),
                        "danger_base"))
            }
        }
        setRatingStarColor(stars.getDrawable(0),
            LokiColorMapping.getColor(
                AppManager.getAppContext(),
                "light_gray_3"))
    }

    /**
     * DrawableCompat tinting is used on API 21 and up. Older versions fall back to an SRC_IN color
     * filter, which paints the drawable's shape in the given color.
     */
    private fun setRatingStarColor(drawable: Drawable, color: Int) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                DrawableCompat.setTint(drawable, color)
            }

            else -> {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
        }
    }

    /**
     * The text, background and icon come from the view model's feedbackError. If that value is
     * null, each part becomes the string "null", because toString is called on a null result.
     */
    override fun emptyRatingError() {
        LokiToast.makeText(AppManager.getAppContext(),
            viewModel.feedbackError.value?.text.toString(),
            0,
            viewModel.feedbackError.value?.background.toString(),
            viewModel.feedbackError.value?.icon.toString()).show()
    }

    /**
     * Shows a generic error string. If the activity is gone, the text passed in is null.
     */
    override fun saveFeedbackError() {
        Toast.makeText(context,
            activity?.resources?.getString(AppResources.StringIds.error_message),
            Toast.LENGTH_LONG)
            .show()
    }

    /**
     * Only a successful finish is logged. Both paths set a result before closing the host
     * activity.
     */
    override fun finishWithResult(isSuccess: Boolean) {
        if(!isSuccess) {
            activity?.setResult(Activity.RESULT_CANCELED)
        } else {
            AnalyticsEventLogger.logValue("product_feedback_fragment_product_feedback_submitted_clicked", isSuccess.toString())
            activity?.setResult(Activity.RESULT_OK)
        }
        activity?.finish()
    }

    override fun hideProgressBar() {
        hideLoader()
    }

    override fun showProgressBar() {
        showLoader()
    }

    companion object {
        @JvmField
        val ORDER_ID: String = "order_id"
        @JvmField
        val SKU_ID: String = "sku_id"
        @JvmField
        val PRODUCT_NAME: String = "product_name"
    }
}
