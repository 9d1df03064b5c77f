package airTight.kitInfo

import analytics.baseClasses.UCFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.example.AppResources
import com.example.ButtonDataModel
import com.example.ButtonGroupDataModel
import com.example.IKitInfoScreen
import com.example.KitInfoScreenModel
import com.example.LokiFooterDataModel
import com.example.LokiImageViewDataModel
import com.example.LokiTextViewDataModel
import com.example.R
import com.welbevia.loki.widgets.atoms.LokiImageView
import com.welbevia.loki.widgets.atoms.LokiTextView
import com.welbevia.loki.widgets.components.LokiFooter
import com.welbevia.loki.widgets.components.LokiPageHeaderView
import com.welbevia.loki.widgets.models.ImageSize

/**
 * The AirTight kit's first screen: what the kit is (title, description and image, from the host's
 * kit info model) and the button that opens the kit scanner.
 */
class KitInfoFragment : UCFragment() {

    companion object {
        /**
         * A null source is stored as is under "source".
         */
        fun getInstance(source: String?): KitInfoFragment = KitInfoFragment().apply {
            arguments = Bundle().apply { putString("source", source) }
        }
    }

    private var host: IKitInfoScreen? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that isn't an IKitInfoScreen leaves this null. The screen then binds nothing and
        // its button does nothing.
        if (context is IKitInfoScreen) host = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(AppResources.LayoutIds.fragment_kit_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val header = view.findViewById<LokiPageHeaderView>(R.id.page_header)
        (activity as? AppCompatActivity)?.let {
            // An empty title set before the toolbar becomes the action bar keeps the activity's
            // own title off the header.
            header.toolBar.title = ""
            it.setSupportActionBar(header.toolBar)
        }
        // Observing with the view's lifecycle stops updates once the view is gone, and a recreated
        // view doesn't stack observers. A null model is skipped.
        host?.getKitInfoScreenModelLiveData()?.observe(viewLifecycleOwner) { model -> model?.let { bind(view, it) } }
    }

    private fun bind(view: View, model: KitInfoScreenModel) {
        // Null parts are dropped before joining. Title "Kit" with no description gives "Kit"; with
        // neither, the text is "".
        view.findViewById<LokiTextView>(R.id.title).setDataModel(
            LokiTextViewDataModel(textColor = "black_base", textStyle = "bold", leadingType = "large", text = listOfNotNull(model.title, model.description).joinToString("\n"))
        )
        // A missing image url is passed as an empty url.
        view.findViewById<LokiImageView>(R.id.image).setDataModel(
            LokiImageViewDataModel("url", model.imageUrl ?: "", ImageSize.LARGE, null, null, null, null, 120, null)
        )
        // The fallback label is used when the model has no button text. The tap goes through the
        // host, so it does nothing without one.
        val start = ButtonDataModel(model.buttonText ?: "START SCANNING", callback = { host?.openScanKitItemsFragment() })
        view.findViewById<LokiFooter>(R.id.loki_footer).setDataModel(LokiFooterDataModel(null, ButtonGroupDataModel(start, null, null)))
    }
}
