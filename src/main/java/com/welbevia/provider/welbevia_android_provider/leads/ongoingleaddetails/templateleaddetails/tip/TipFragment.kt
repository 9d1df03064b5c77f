/*
 * Shows one tip card. newInstance stores a TipModel in the fragment arguments. onCreateView passes
 * that model to a view model bound to the inflated layout, then the fragment loads the optional
 * icon and restyles the container's background from the model's colors. onCreate must obtain the
 * view model before onCreateView uses it.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.tip

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.example.AbstractTipBinding
import com.example.AppResources
import com.example.ColorParser
import com.example.DimensionConverter
import com.example.TipViewModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.TipModel
import com.welbevia.utilities.image.PhotoUtils

class TipFragment : Fragment() {
    /**
     * Read from the arguments on first access. It is null when the fragment was not built through
     * newInstance, and every use below allows for null.
     */
    private val tipModel: TipModel? by lazy {
        arguments?.getParcelable<TipModel>(KEY_TIP_MODEL)
    }

    private lateinit var binding: AbstractTipBinding
    private lateinit var viewModel: TipViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned here so it already exists when onCreateView calls setTipModel on it.
        viewModel = ViewModelProviders.of(this)[TipViewModel::class.java]
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.tip_fragment, container, false)
        viewModel.setTipModel(tipModel)
        binding.lifecycleOwner = this
        // A null or empty icon URL skips loading, so the image view keeps whatever the layout
        // gives it.
        if (!TextUtils.isEmpty(tipModel?.iconUrl)) {
            PhotoUtils.loadImageWithSize(
                context,
                binding.root.findViewById<ImageView>(AppResources.ViewIds.iv_tip),
                tipModel?.iconUrl,
                AppResources.DrawableIds.ic_tip_icon
            )
        }
        setUpBackground(binding.root.findViewById(AppResources.ViewIds.tip_container))
        binding.setViewModel(viewModel)
        return binding.root
    }

    private fun setUpBackground(view: View?) {
        if (view == null) {
            return
        }

        // mutate gives this view its own drawable state, so the stroke and fill changes do not
        // reach other views sharing the same background resource. The background must be a
        // GradientDrawable or this cast throws.
        val drawable = view.background.mutate() as GradientDrawable
        // The 0.5 dp width is converted to pixels. A null border color is replaced by an empty
        // string before it goes to ColorParser along with the orange_dark resource id.
        drawable.setStroke(
            DimensionConverter.dpToPx(
                context,
                BG_DRAWABLE_STROKE_WIDTH
            ), ColorParser.INSTANCE.getColor(tipModel?.borderColor ?: "", AppResources.ColorIds.orange_dark)
        )
        drawable.setColor(ColorParser.INSTANCE.getColor(tipModel?.backgroundColor ?: "", AppResources.ColorIds.bg_light_orange))
    }

    companion object {
        private const val KEY_TIP_MODEL = "tip_model"
        private const val BG_DRAWABLE_STROKE_WIDTH = 0.5f

        /**
         * The model is stored under KEY_TIP_MODEL so the lazy tipModel property can read it back,
         * and arguments are kept when Android re-creates the fragment.
         */
        fun newInstance(tipModel: TipModel): TipFragment {
            val fragment = TipFragment()
            val args = Bundle()
            args.putParcelable(KEY_TIP_MODEL, tipModel)
            fragment.arguments = args
            return fragment
        }
    }
}
