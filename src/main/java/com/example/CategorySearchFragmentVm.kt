/*
 * Backs a category picker screen. Construction starts a category list request, and its success
 * callback fills the live data for the header, footer and a mixed list of header rows and category
 * rows. Row toggles come back through categorySelected, which keeps one selected key and re-marks
 * every row. The search view handler sends a search request for queries of at least
 * MINIMUM_SEARCHED_LENGTH characters and applies only responses whose query still equals
 * queryString. The footer button either reports that nothing is selected or passes the key on to
 * the screen.
 */
package com.example

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.welbevia.provider.welbevia_android_provider.categorysearch.CategorySearchFragment
import com.welbevia.provider.welbevia_android_provider.categorysearch.Models.CategoryListModel
import com.welbevia.provider.welbevia_android_provider.categorysearch.Models.CategorySearchListModel
import com.welbevia.provider.welbevia_android_provider.categorysearch.Models.DialogModel
import widget.UCSearchView

class CategorySearchFragmentVm(private val screen: ICategorySearchFragmentVm?,
                               val viewProvider: ViewProvider2,
                               private val source: String?, val token: String?,
                               private val isBottomSheet: Boolean) :
        androidx.lifecycle.ViewModel(),
        CategoryItemVm.ICategoryItemVm,
        GetCategoryListOperation.IGetCategoryListOperation,
        GetCategorySearchOperation.IGetCategorySearchOperation {
    private val emptyText = MutableLiveData<String>()
    val mutablePageHeaderViewDataModelLiveData = MutableLiveData<LokiPageHeaderViewDataModel>()
    val mutableFooterDataModelLiveData = MutableLiveData<LokiFooterDataModel>()
    val titleText = MutableLiveData<String>()
    private val hintText = MutableLiveData<String>()
    private val submitButtonText = MutableLiveData<String>()
    val searchProgress = MutableLiveData<Boolean>()
    val items = MutableLiveData<ArrayList<ClosableViewModel>>()
    private val categorySearchModel = MutableLiveData<CategoryListModel>()
    /**
     * An empty string means no category is selected, and submitButtonClicked tests for exactly
     * that.
     */
    private var selectedCategoryKey = ""
    /**
     * 8 is View.GONE, so header and footer stay hidden until init sets their visibility.
     */
    val footerVisibility: MutableLiveData<Int> = MutableLiveData(8)
    val headerVisibility: MutableLiveData<Int> = MutableLiveData(8)
    /**
     * Holds the latest text from the search view, so that search responses that arrive late can be
     * recognised and dropped.
     */
    var queryString: String = ""
    val eventHandler: UCSearchView.EventHandler

    interface ICategorySearchFragmentVm {
        fun setBackModel(backdialog: DialogModel?)
        fun categorySelected(selectedCategoryKey: String)
        fun showProgressBar()
        fun hideProgressBar()
        fun onNoCategorySelected()
    }

    /**
     * The result arrives through onSuccessGetCategoryListOperation or
     * onErrorGetCategoryListOperation on this instance, and both of them hide the progress bar
     * again.
     */
    fun getData() {
        screen?.showProgressBar()
        GetCategoryListOperation(source, token).attachContext(this)
    }

    override fun onSuccessGetCategoryListOperation(categoryListModel: CategoryListModel) {
        screen?.hideProgressBar()
        loadData(categoryListModel)
    }

    override fun onErrorGetCategoryListOperation() {
        screen?.hideProgressBar()
    }

    /**
     * emptyText and submitButtonText must be set before the header and footer builders run,
     * because those builders read them back.
     */
    private fun loadData(model: CategoryListModel) {
        categorySearchModel.value = model
        emptyText.value = model.emptyText
        titleText.value = model.titleText
        hintText.value = model.hintText
        submitButtonText.value = model.submitButtonText
        setLokiPageHeaderViewDataModel()
        setLokiFooterDataModel()
        screen?.setBackModel(model.backDialog)
        loadDefaultList()
    }

    private fun setLokiPageHeaderViewDataModel() {
        val textList: MutableList<LokiTextViewDataModel> = ArrayList()
        // The header shows the model's emptyText, not titleText.
        textList.add(LokiTextViewDataModel(null, "black_base", null, "bold", "xlarge", emptyText.value))
        val pageHeader: LokiPageHeaderViewDataModel = LokiPageHeaderViewDataModel(FlatCardViewDataModel(textList))
        mutablePageHeaderViewDataModelLiveData.value = pageHeader

    }

    private fun setLokiFooterDataModel() {
        // When the model gave no submit text, the label falls back to the continue_button string
        // resource.
        val buttonText = submitButtonText.value ?: ResourceProvider.instance.getString(R.string.continue_button)
        val footerModel: LokiFooterDataModel = LokiFooterDataModel(null, ButtonGroupDataModel(ButtonDataModel(buttonText) { submitButtonClicked() }))
        mutableFooterDataModelLiveData.value = footerModel

    }

    private fun submitButtonClicked() {
        if (TextUtils.isEmpty(selectedCategoryKey)) {
            screen?.onNoCategorySelected()
        } else {
            AnalyticsEventLogger.logValueLead("category_selection_proceed_clicked", selectedCategoryKey, CategorySearchFragment.REFERRALS_SCREEN)
            screen?.categorySelected(selectedCategoryKey)
        }
    }

    /**
     * Order of the list: optional categories header, the categories, a separator ItemViewModel,
     * optional other-categories header, then the other categories. For example, a header plus 3
     * categories gives 4 items, and the separator makes 5. The separator is added only when
     * something came before it.
     */
    private fun loadDefaultList() {
        var list: MutableList<ClosableViewModel>? = ArrayList()
        // The new list is published first, and every later add in this method changes that same
        // list object in place.
        items.value = list as ArrayList<ClosableViewModel>?
        if (categorySearchModel.value != null) {
            if (categorySearchModel.value?.categoriesHeader != null) {
                items.value?.add(IconModel(categorySearchModel.value?.categoriesHeader))
            }
        }
        if (categorySearchModel.value?.categories != null) {
            // Row visibility is View.GONE in a bottom sheet and View.VISIBLE otherwise, and the
            // rows call back into this ViewModel.
            items.value?.addAll(categorySearchModel.value?.categories?.map { categoryModel -> CategoryItemVm(categoryModel, this, (if (isBottomSheet) View.GONE else View.VISIBLE)) }!!)
        }
        if (items.value?.size?:0 > 0)
            items.value?.add(ItemViewModel())
        if (categorySearchModel.value != null) {
            if (categorySearchModel.value?.otherCategoriesHeader != null) {
                items.value?.add(IconModel(categorySearchModel.value?.otherCategoriesHeader))
            }
        }
        if (categorySearchModel.value?.otherCategories != null) {
            items.value?.addAll(categorySearchModel.value?.otherCategories?.map { categoryModel -> CategoryItemVm(categoryModel, this, (if (isBottomSheet) View.GONE else View.VISIBLE)) }!!)
        }
        // Re-marks the rebuilt rows so the current selection survives a list rebuild.
        selectCategory()
    }

    /**
     * Single selection: selecting a row replaces any earlier key. Deselecting clears the key only
     * when it matches the current one, ignoring case, so deselecting some other row has no effect.
     */
    override fun categorySelected(key: String, isSelected: Boolean) {
        if (isSelected) {
            AnalyticsEventLogger.logValueLead("category_selection_select_category_clicked", key, CategorySearchFragment.REFERRALS_SCREEN)
            selectedCategoryKey = key
        } else {
            if (key.equalsIgnoreCase(selectedCategoryKey)) {
                selectedCategoryKey = ""
            }
        }
        selectCategory()
    }

    fun selectCategory() {
        // Only CategoryItemVm entries are touched, and each one is marked selected exactly when
        // its key equals the selected key, ignoring case.
        items.value?.forEach { item: ClosableViewModel? -> if (item is CategoryItemVm) item.setCategory(item.categoryModel.key.equalsIgnoreCase(selectedCategoryKey)) }
    }

    override fun onErrorGetCategorySearchOperation() {
        searchProgress.value = false
    }

    override fun onSuccessGetCategorySearchOperation(categorySearchListModel: CategorySearchListModel) {
        searchProgress.value = false
        // Drops stale responses. If the user typed "pl" and then "plu", the response for "pl" is
        // ignored. If the box was cleared while the request ran, the default list is restored.
        if (categorySearchListModel.query.equals(queryString)) {
            loadSearchList(categorySearchListModel)
        } else if (queryString.length == 0) {
            loadDefaultList()
        }
    }

    private fun loadSearchList(model: CategorySearchListModel) {
        var categoryItems: List<CategoryItemVm>? = null
        model.categories?.let { it ->
            categoryItems = it.map { model1 -> CategoryItemVm(model1, this, (if (isBottomSheet) View.GONE else View.VISIBLE)) }
        }
        // When the response has no categories, the list becomes empty.
        items.value = (categoryItems ?: ArrayList<CategoryItemVm>()) as ArrayList<ClosableViewModel>
        selectCategory()
    }

    /**
     * This block runs after the property initializers above it, so all the live data exist before
     * getData starts.
     */
    init {
        getData()
        if (isBottomSheet) {
            footerVisibility.value = View.GONE
            headerVisibility.value = View.GONE
        } else {
            footerVisibility.value = View.VISIBLE
            headerVisibility.value = View.VISIBLE
        }
        eventHandler = object : UCSearchView.EventHandler {
            override fun onClick() {
                AnalyticsEventLogger.logValueLead("category_selection_search_clicked", "", CategorySearchFragment.REFERRALS_SCREEN)
            }

            override fun onQueryTextChange(s: String?) {
                s?.also {
                    queryString = it
                    // With the threshold of 2, "a" only stops the progress indicator, "ab" sends a
                    // request, and "" restores the default list.
                    if (it.length >= MINIMUM_SEARCHED_LENGTH) {
                        AnalyticsEventLogger.logValue("login_signup_flow_search_category_select_page_clicked", it)
                        searchProgress.value = true
                        // The response is delivered to this ViewModel's search callbacks, not to
                        // the anonymous handler.
                        GetCategorySearchOperation(it, token).attachContextSilently(this@CategorySearchFragmentVm)
                    } else if (it.length == 0) {
                        loadDefaultList()
                    } else searchProgress.value = false
                }
            }

            // Back and cancel restore the default list but leave queryString as it was.
            override fun onBackClick() {
                loadDefaultList()
            }

            override fun onQueryTextSubmit(s: String?) {
            }

            override fun onCancelClick() {
                loadDefaultList()
            }
        }
    }

    companion object {
        /**
         * Exposes the constant as a static field to Java callers.
         */
        @JvmField
        val MINIMUM_SEARCHED_LENGTH = 2
    }
}
