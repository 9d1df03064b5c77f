package com.welbevia.reactnative.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.UcReactApp
import com.facebook.react.ReactRootView

/**
 * A React Native screen inside a fragment: the route names the screen, the bundle is its initial
 * props. The screen starts on the app's React host (UcReactApp).
 */
class UCReactFragment : Fragment() {
    private var rootView: ReactRootView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = ReactRootView(requireContext())
        rootView = view
        // A missing route gives an empty module name; without a bundle the screen gets null props.
        view.startReactApplication(
            UcReactApp.getInstance().reactNativeHost.reactInstanceManager,
            arguments?.getString("route").orEmpty(),
            arguments?.getBundle("bundle")
        )
        return view
    }

    /** The screen's native modules act on the activity that shows it while it is in front. */
    override fun onResume() {
        super.onResume()
        // Needs an attached activity; requireActivity throws otherwise.
        UcReactApp.getInstance().reactNativeHost.reactInstanceManager.onHostResume(requireActivity())
    }

    override fun onPause() {
        super.onPause()
        UcReactApp.getInstance().reactNativeHost.reactInstanceManager.onHostPause(requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unmounted with the view so the React screen does not outlive it; onCreateView makes a
        // new root.
        rootView?.unmountReactApplication()
        rootView = null
    }

    companion object {
        /**
         * Route and props go in the arguments, which survive recreation, so the screen comes back
         * after the fragment is rebuilt.
         */
        fun getInstance(route: String, bundle: Bundle?): UCReactFragment {
            val fragment = UCReactFragment()
            fragment.arguments = Bundle().apply {
                putString("route", route)
                putBundle("bundle", bundle)
            }
            return fragment
        }
    }
}
