package com.example

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welbevia.provider.welbevia_android_provider.training.v2.home.models.TabFilterDataModel
import com.welbevia.provider.welbevia_android_provider.training.v2.home.models.TrainingHomeFiltersModel

/**
 * A page with a header over tabs (the training home): the header, the toolbar's menu items, the
 * tabs (filters) and the tab to open on, loaded from the training centre's tabs.
 */
class PageViewModel(private val listener: Listener?) : ViewModel(), PostTrainingTabDataOperation.IPostTrainingTabDataOperation {

    /**
     * Neither the header nor the menu items are set in this class.
     */
    val headerLiveData = MutableLiveData<LokiPageHeaderViewDataModel>()
    val menuItems = MutableLiveData<List<LokiMenuItemDataModel>>()
    val filters = MutableLiveData<List<TabFilterDataModel>>()
    val selectedPage = MutableLiveData<String>()

    /** A page with a list (PageListBinding): its items in the layouts the item view provider names, its title text and image. */
    val items = MutableLiveData<ArrayList<PageItem>>()
    var itemViewProvider: ViewProvider2? = null
    val headerText = MutableLiveData<LokiTextViewDataModel>()
    var image: LokiImageViewDataModel? = null

    init {
        // The tabs load as soon as the view model is made.
        PostTrainingTabDataOperation().attachContext(this)
    }

    override fun onSuccessPostTrainingTabDataOperation(trainingHomeFiltersModel: TrainingHomeFiltersModel) {
        filters.value = trainingHomeFiltersModel.filters
        // With no selected page the previous selection stays and the listener is not told.
        trainingHomeFiltersModel.selectedPage?.let {
            selectedPage.value = it
            listener?.onSourceChanged(it)
        }
    }

    override fun onErrorPostTrainingTabDataOperation() {
        // A failed load clears the tabs to an empty list instead of leaving earlier ones.
        filters.value = emptyList()
    }

    /** The screen showing the page: told which tab the page opened on. */
    interface Listener {
        fun onSourceChanged(source: String?)
    }
}
