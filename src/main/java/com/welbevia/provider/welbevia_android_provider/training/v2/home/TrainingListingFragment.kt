/*
 * A fragment made through create, which stores the filter key and source page in its arguments;
 * both are read lazily from there, so a recreated fragment still has them. The view model is built
 * with the filter key, a view provider for chapter card rows and this fragment as its screen. It
 * calls back fetchChapter to route to the chapter screen, with this tab's source page added, and
 * showToastMessage to show a message.
 */
package com.welbevia.provider.welbevia_android_provider.training.v2.home

import analytics.baseClasses.UCBindingFragment
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.AppResources
import com.example.ChapterListingViewModel
import com.example.ClosableViewModel
import com.example.FragmentTrainingListingBinding
import com.example.LokiToast
import com.example.NavigationTrainingUtils
import com.example.ViewModelHelper
import com.example.ViewProvider2
import com.welbevia.provider.welbevia_android_provider.training.v2.models.ToastMessageDataModel

/**
 * One tab of the training home: the chapters listed under one filter. A tapped chapter opens the
 * chapter screen; a locked one shows its lock message.
 */
class TrainingListingFragment : UCBindingFragment<FragmentTrainingListingBinding, ChapterListingViewModel>(),
    ChapterListingViewModel.ITrainingListingFragmentVm {

    /**
     * Null when the fragment has no arguments, which happens only when it is made without create.
     */
    private val filterKey: String? by lazy { arguments?.getString(FILTER_KEY) }
    private val sourcePage: String? by lazy { arguments?.getString(SOURCE_PAGE) }

    override fun getLayout(): Int =
        AppResources.LayoutIds.fragment_training_listing

    override fun createViewModel(): ChapterListingViewModel {
        val viewProvider = object : ViewProvider2 {
            override fun getLayout(model: Class<out ClosableViewModel>): Int = AppResources.LayoutIds.item_training_chapter_card

            override fun getLifecycleOwner(): LifecycleOwner = this@TrainingListingFragment
        }
        // Builds the view model with the filter key; the view model decides what to fetch for that
        // filter.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ChapterListingViewModel(filterKey, viewProvider, this@TrainingListingFragment) as T
        }
        // A view model kept over a configuration change is handed the recreated screen and a fresh
        // view provider.
        return ViewModelHelper.getViewModel(this, ChapterListingViewModel::class.java, factory)
            .also { it.setScreen(this); it.viewProvider = viewProvider }
    }

    override fun fetchChapter(chapterKey: String?, sourceId: String?, sourceType: String?) {
        // The chapter's key and source come from the view model, and the source page from this
        // fragment's arguments.
        NavigationTrainingUtils.routeToTrainingChapterScreen(context, chapterKey, sourceId, sourceType, sourcePage)
    }

    override fun showToastMessage(toastMessageDataModel: ToastMessageDataModel?) {
        // Nothing is shown once the fragment is detached and has no context, or when the model is
        // null.
        val cxt = context ?: return
        toastMessageDataModel?.let {
            LokiToast.makeText(cxt, it.title, Toast.LENGTH_SHORT, it.icon, it.type).show()
        }
    }

    companion object {
        private const val FILTER_KEY = "filter_key"
        private const val SOURCE_PAGE = "source_page"

        /** No page for a filter without a key. */
        fun create(filterKey: String?, sourcePage: String): TrainingListingFragment? {
            // Both null and empty keys give null; for example, create("", "home") makes no
            // fragment, so callers have to handle a missing tab.
            if (filterKey.isNullOrEmpty()) {
                return null
            }
            return TrainingListingFragment().apply {
                arguments = Bundle().apply {
                    putString(FILTER_KEY, filterKey)
                    putString(SOURCE_PAGE, sourcePage)
                }
            }
        }
    }
}
