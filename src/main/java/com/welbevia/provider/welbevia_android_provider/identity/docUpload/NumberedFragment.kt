/*
 * Shows one numbered section for a helper and asks the view model to fetch it on every resume,
 * using the section key, endpoint and JSON post body found in the fragment arguments. The view
 * model calls back through the interface methods to set the toolbar title, open another copy of
 * this screen, open the document upload screen, or start identity verification. An observed
 * progress flag shows and hides the loader. Each new screen is opened through
 * FragmentWrapperActivity, which gets the target fragment's class name under the "fragment" extra
 * along with the section extras.
 */
package com.welbevia.provider.welbevia_android_provider.identity.docUpload

import analytics.baseClasses.UCBindingFragment
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.example.AppResources
import com.example.ArgumentKeys
import com.example.ClosableViewModel
import com.example.NumberedFragmentVm
import com.example.NumberedFragmentVmFactory
import com.example.ProfileNavigator
import com.example.ViewModelHelper
import com.example.ViewProvider2
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity
import com.example.ItemBindingBase as FragmentNumberedBinding
import org.json.JSONObject

class NumberedFragment : UCBindingFragment<FragmentNumberedBinding, NumberedFragmentVm>(), NumberedFragmentVm.INumberedFragmentVm {
    override fun getLayout(): Int = AppResources.LayoutIds.`fragment_numbered`

    override fun createViewModel(): NumberedFragmentVm {
        return buildViewModel()
    }

    /**
     * Empty string when the arguments or the key are missing. The value is trimmed before use in
     * onResume.
     */
    private val section by lazy {
        arguments?.getString(SectionKey) ?: ""
    }

    private val sectionEndpoint by lazy {
        arguments?.getString(SectionEndpoint) ?: ""
    }

    /**
     * Defaults to "{}", the text of an empty JSONObject.
     */
    private val sectionPostBody by lazy {
        arguments?.getString(SectionPostBody) ?: JSONObject().toString()
    }

    /**
     * Unlike the other arguments, this stays null when absent and is passed on as it is.
     */
    private val helperId by lazy {
        arguments?.getString(ArgumentKeys.helperIdKey)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Observers are registered before the view is inflated, with the fragment itself as
        // lifecycle owner rather than its view.
        initObservers()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        // Because the fetch runs in onResume, the data reloads each time the screen comes back to
        // the foreground, for example after returning from a detail page.
        getViewModel().getData(section.trim(), helperId, sectionEndpoint, sectionPostBody)
        super.onResume()
    }

    private fun initObservers() {
        getViewModel().showProgressBar.observe(this@NumberedFragment, Observer {
            // Comparing with true means a null value also hides the loader.
            if (it == true) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }


    /**
     * The ViewProvider2 gives the list rows the item_numbered layout and uses this fragment as
     * their lifecycle owner.
     */
    fun buildViewModel(): NumberedFragmentVm {
        return ViewModelHelper.getViewModel(this,
                NumberedFragmentVm::class.java, NumberedFragmentVmFactory(this, object : ViewProvider2 {
            override fun getLayout(model: Class<out ClosableViewModel>): Int {
                return AppResources.LayoutIds.item_numbered
            }

            override fun getLifecycleOwner(): LifecycleOwner {
                return this@NumberedFragment
            }
        }))
    }

    override fun setTitle(title: String) {
        val activity = this@NumberedFragment.activity
        // Only a FragmentWrapperActivity host gets the title. With any other host it is dropped.
        if (activity is FragmentWrapperActivity) {
            activity.setToolbarTitle(title)
        }
    }

    /**
     * Opens another instance of this fragment for a nested section. No endpoint or post body is
     * passed, so the new screen falls back to its defaults.
     */
    override fun openListPage(sectionKey: String?, helperId: String?) {
        val intent = Intent(this@NumberedFragment.context, FragmentWrapperActivity::class.java)
        intent.putExtra("fragment", NumberedFragment::class.java.name)
        intent.putExtra(SectionKey, sectionKey)
        intent.putExtra(ArgumentKeys.helperIdKey, helperId)
        this@NumberedFragment.context?.startActivity(intent)
    }

    override fun openDetailPage(sectionKey: String?, typeText: String?, helperId: String?, endPoint: String?, uploadEndpoint: String?) {
        val intent = Intent(this@NumberedFragment.context, FragmentWrapperActivity::class.java)
        intent.putExtra("fragment", DocUploadFragment::class.java.name)
        intent.putExtra(SectionKey, sectionKey)
        intent.putExtra("type", typeText)
        // Null endpoints become empty strings so the detail screen always receives a non-null
        // value.
        intent.putExtra(SectionEndpoint, endPoint ?: "")
        intent.putExtra(SectionUploadEndpoint, uploadEndpoint ?: "")
        intent.putExtra(ArgumentKeys.helperIdKey, helperId)
        this@NumberedFragment.context?.startActivity(intent)

    }

    override fun openVerification(sectionKey: String?, typeText: String?, helperId: String?) {
        // sectionKey and typeText are ignored. Only helperId is forwarded.
        ProfileNavigator.openIdentityVerificationWithExtra(this@NumberedFragment.context, "", "identity_verification", -1, helperId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Keys used both for the argument reads above and for the extras put by the navigation
     * methods.
     */
    companion object {
        const val SectionKey = "section_key"
        private const val SectionEndpoint = "section_endpoint"
        private const val SectionPostBody = "section_post_body"
        const val SectionUploadEndpoint = "section_upload_endpoint"
    }
}
