/*
 * Backs a lead search screen. Typed queries arrive through the search view's event handler, and
 * those of three or more characters are handed to the screen to fetch. Results come back through
 * onLeadsQueried, which turns them into item view models and sets LiveData flags that choose
 * between the results list, a no-results message and the empty view. The class also listens for
 * lead deletions, removing the lead from the cached results and republishing them, and on destroy
 * it reports every distinct query typed during the session.
 */
package com.example

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.PresentationInfoItem
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel
import widget.UCSearchView

class SearchActivityVm(val screen: ISearchActivityVm?, val viewProvider: ViewProvider2,
                       val resourceProvider: IResourceProvider) : ViewModel(),
        IOLArchiveUpdate, ISearchLeadTask, UCSearchView.EventHandler {

    val leadsList = MutableLiveData<ArrayList<ClosableViewModel>>()
    var isNoResultsVisible = MutableLiveData<Boolean>()
    var isRecyclerView = MutableLiveData<Boolean>()
    var isCountResultsVisible = MutableLiveData<Boolean>()
    var isEmptyViewVisible = MutableLiveData<Boolean>()

    var countResultsText = MutableLiveData<String>()
    var noResultText = MutableLiveData<String>()
    var noLeadText = MutableLiveData<String>()

    private var mLeads: ArrayList<SingleLeadListModel>? = null
    private val mSearchQueries: LinkedHashSet<String> = LinkedHashSet()
    private var mQuery: String? = null

    init {
        // set event handler
        screen?.initSearchView(this)

        noLeadText.value = resourceProvider.getString(AppResources.StringIds.search_leads_empty_view_text)
        LeadListNotifier.registerListener(this)
    }

    override fun onLeadsQueried(leads: java.util.ArrayList<SingleLeadListModel>, query: String) {
        // Only results for the latest query are shown, so a late reply for "abc" that arrives
        // after "abcd" was typed is dropped.
        if (query != mQuery) return

        screen?.hideSearchViewLoader()

        val closeableList: ArrayList<ClosableViewModel> = parseData(leads)

        // The raw leads are kept so onLeadDeleted can remove one and rebuild the list from them.
        mLeads = leads
        leadsList.value = closeableList

        showResultsView(closeableList.size)
    }

    private fun showEmptyView() {
        isNoResultsVisible.value = false
        isRecyclerView.value = false
        isCountResultsVisible.value = false
        isEmptyViewVisible.value = true
    }

    private fun showResultsView(size: Int) {
        if (size > 0) {
            isNoResultsVisible.value = false
            isRecyclerView.value = true
            // The size is passed twice, once to pick the plural form and once as the format
            // argument, so 1 gives the singular text filled with 1.
            countResultsText.value = resourceProvider.getQuantityString(AppResources.PluralIds.search_results, size, size)
            isCountResultsVisible.value = true
        } else {
            isNoResultsVisible.value = true
            isRecyclerView.value = false
            mQuery?.let {
                noResultText.value = resourceProvider.getString(AppResources.StringIds.no_search_results, it)
            }
            isCountResultsVisible.value = false
        }
        isEmptyViewVisible.value = false
    }


    /**
     * Leads with no presentation info, or with a type matching neither TYPE_COMPLETE nor
     * TYPE_SUMMARY, are skipped, so the list and the shown count can be smaller than the input.
     */
    private fun parseData(list: List<SingleLeadListModel>): ArrayList<ClosableViewModel> {
        val closeableList = ArrayList<ClosableViewModel>()

        list.forEach {
            val presentationInfo: PresentationInfoItem? = it.presentationInfo
            val type = presentationInfo?.type
            if (type == LeadListingVm.TYPE_COMPLETE) {
                closeableList.add(LeadSummaryItemVm(LeadListItem(it), screen as LeadItemListener?))
            } else if (type == LeadListingVm.TYPE_SUMMARY) {
                closeableList.add(LeadCompactItem(it, screen as LeadItemListener?))
            }
        }
        return closeableList
    }

    fun onDestroy() {
        // Joins the session's queries in insertion order, each followed by " ; ", so "ab" then
        // "abc" gives "ab ; abc ; ". Clearing the set means a second call sends an empty string.
        val stringBuilder = StringBuilder()
        for (query in mSearchQueries) {
            stringBuilder.append(query)
                    .append(" ; ")
        }
        screen?.fireEvent(stringBuilder.toString())
        mSearchQueries.clear()
    }

    override fun onQueryTextSubmit(newText: String?) {
    }

    override fun onQueryTextChange(query: String?) {
        if (query == null) return
        // mQuery is updated for every change, including short and empty ones, so a pending reply
        // for an earlier query is discarded by onLeadsQueried.
        mQuery = query
        mSearchQueries.add(query)
        //check the query
        if (!query.isEmpty()) {
            //hit search task
            if (query.length >= 3) {
                screen?.fetchLeadsForQuery(query, this)
            } else {
                screen?.hideSearchViewLoader()
            }
        } else {
            // clear the results and show the empty view
            leadsList.value = ArrayList()
            showEmptyView()
        }
    }

    override fun onCancelClick() {

    }

    fun onBackPressed() {
        screen?.onBackPressed()
    }

    override fun onBackClick() {
        screen?.onBackPressed()
    }

    override fun onClick() {

    }

    override fun showSearchViewLoader() {
        screen?.showSearchViewLoader()
    }

    override fun onLeadDeleted(requestId: String?) {
        if(requestId == null) return

        mLeads?.let { leads ->
            val model = TemplateLeadDb.getLeadFromListByRequestId(leads, requestId)

            model?.let {
                leads.remove(it)
                // Replays the shortened cached list under the current query, which refreshes the
                // list, count and flags without a new fetch, and always passes the query check in
                // onLeadsQueried.
                mQuery?.apply {
                    onLeadsQueried(leads, this)
                }
            }
        }
    }
}
