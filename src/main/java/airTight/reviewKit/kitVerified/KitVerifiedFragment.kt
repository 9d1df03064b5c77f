package airTight.reviewKit.kitVerified

import analytics.baseClasses.UCFragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.ActionCardMapper
import com.example.AppResources
import com.example.CardBinding
import com.example.KitVerifiedFragmentCallback
import com.example.KitVerifiedVm
import com.google.gson.Gson
import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity
import org.json.JSONObject

/**
 * The "kit verified" screen a push opens: the bold card the push carries ("card"); its button
 * closes the screen.
 */
class KitVerifiedFragment : UCFragment() {

    companion object {
        private const val CARD = "card"

        /** The intent the "kit_verified" notification opens: this screen, with the push's card. */
        @JvmStatic
        fun getKitVerifiedIntent(context: Context, data: JSONObject): Intent {
            // The wrapper activity hosts this fragment by its class name, without a toolbar and
            // tagged as opened from a notification.
            val intent = Intent(context, FragmentWrapperActivity::class.java)
            intent.putExtra("fragment", KitVerifiedFragment::class.java.canonicalName)
            intent.putExtra("no_toolbar", true)
            intent.putExtra("source", "notification")
            // The card goes as a JSON string. A push without "card" leaves the extra null and the
            // card empty.
            intent.putExtra(CARD, data.optJSONObject(CARD)?.toString())
            return intent
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<CardBinding>(inflater, AppResources.LayoutIds.fragment_kit_verified, container, false)
        // No card string gives a null card to the mapper.
        val card = arguments?.getString(CARD)?.let { Gson().fromJson(it, GenericFlatBoldCardViewDataModel::class.java) }
        // The same action is used for both card actions, so either one closes the screen.
        val close: (Any?) -> Unit = { finishHost() }
        binding.setItem(KitVerifiedVm(ActionCardMapper.map(card, close, close)))
        return binding.root
    }

    private fun finishHost() {
        val host = activity
        // A host with its own finish step runs it. Any other activity just finishes, and without
        // an activity nothing happens.
        if (host is KitVerifiedFragmentCallback) host.finishActivity() else host?.finish()
    }
}
