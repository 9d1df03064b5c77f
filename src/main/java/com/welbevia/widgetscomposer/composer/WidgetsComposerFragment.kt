/*
 * Base fragment that shows a paged list of composable widgets, with an optional page header and
 * footer. In onCreate, the widgets returned by registerWidgets() fill the shared type-index map
 * and model map, and each view holder is registered with the adapter. onActivityCreated then
 * attaches the RecyclerView, starts observing getWidgetsData() and requests page 1. Scrolling asks
 * for further pages, and the isLoading and isLastPage flags stop overlapping or surplus fetches.
 * Each observed result either rolls back the page counter and shows a toast, or feeds the adapter
 * and, on page 1 only, sets up the header, footer and extra views.
 */
package com.welbevia.widgetscomposer.composer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ActionCardMapper
import com.example.ComposableWidget
import com.example.ComposableWidgetListAdapter
import com.example.ComposableWidgetListParser
import com.example.ComposableWidgetType
import com.example.ComposableWidgetsDataModel
import com.example.FooterLoaderDataModel
import com.example.IComposableWidgetClickListener
import com.example.IWidgetComposerEventListener
import com.example.IWidgetsComposerDelegate
import com.example.InputWidgetDataModel
import com.example.LokiToast
import com.example.PaginationScrollListener
import com.example.R
import com.welbevia.designcomponents.genericModels.ClickData
import com.google.android.material.appbar.AppBarLayout
import com.welbevia.loki.widgets.components.LokiFooter
import com.welbevia.loki.widgets.components.LokiPageHeaderView

abstract class WidgetsComposerFragment :
    Fragment(),
    IComposableWidgetClickListener,
    IWidgetComposerEventListener,
    IWidgetsComposerDelegate {

    /**
     * Set true before every fetch and cleared after every observed result, success or error, so
     * the scroll listener never starts a second request while one is pending.
     */
    private var isLoading = false
    private var isLastPage = false
    /**
     * Holds the view added to the footer, so clearSandwichView can remove it before a replacement
     * is added.
     */
    private var footerSandwichView: View? = null
    private var mTotalPages = 1
    /**
     * One-based page counter that is advanced before a fetch and stepped back when that fetch
     * reports an error.
     */
    private var mCurrentPage = 1
    /**
     * Created lazily on first use in onCreate, through registerViewHolderForAdapters; by then the
     * fragment is attached, so context is available.
     */
    private val mWidgetAdapter by lazy {
        ComposableWidgetListAdapter(context, this, this)
    }

    fun getComposableWidgetListAdapter() = mWidgetAdapter
    fun getFooter() = view?.findViewById<LokiFooter>(R.id.footer)
    fun getPageHeader() = view?.findViewById<LokiPageHeaderView>(R.id.collapsing_toolbar)
    fun getRecyclerView() = view?.findViewById<RecyclerView>(R.id.rv_composable_widgets)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All three registrations run before any view or data exists, so the adapter can build a
        // holder for every type when page 1 arrives.
        registerWidgets().let {
            setMapForWidgetModel(it)
            setMapForWidgetType(it)
            registerViewHolderForAdapters(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_widgets_composer, container, false)
    }

    // Each widget type is mapped to its 1-based position in the list
    fun setMapForWidgetModel(listOfWidgets: List<ComposableWidget>) {
        // For widgets of types a then b, a maps to 1 and b to 2; if a type appears twice, the
        // later index overwrites the earlier.
        for ((index, value) in listOfWidgets.withIndex()) {
            ComposableWidgetType.composableWidgetTypeMap[value.type] = index + 1
        }
    }

    fun setMapForWidgetType(listOfWidgets: List<ComposableWidget>) {
        // The footer loader model is put in first, so a registered widget whose type is also
        // footer_loader replaces it.
        ComposableWidgetListParser.widgetModelsMap["footer_loader"] =
            FooterLoaderDataModel()
        listOfWidgets.forEach {
            ComposableWidgetListParser.widgetModelsMap[it.type] = it.model
        }
    }

    fun registerViewHolderForAdapters(listOfWidgets: List<ComposableWidget>) {
        listOfWidgets.forEach {
            mWidgetAdapter.registerViewHolder(it.type, it.holder)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The RecyclerView and observer are set up before the first fetch, and isLoading is raised
        // before it, so scrolling cannot request page 2 while page 1 loads.
        basicSetup()
        setObservers()
        showLoader()
        setStickyLoader()
        isLoading = true
        fetchWidgetsData(1)
    }

    private fun basicSetup() {
        val layoutManager = LinearLayoutManager(context)
        view?.findViewById<RecyclerView>(R.id.rv_composable_widgets)?.setLayoutManager(
            layoutManager
        )
        view?.findViewById<RecyclerView>(R.id.rv_composable_widgets)
            ?.setAdapter(mWidgetAdapter)
        view?.findViewById<RecyclerView>(R.id.rv_composable_widgets)?.addOnScrollListener(
            object : PaginationScrollListener(layoutManager) {
                override fun loadNextPage() {
                    // The flags are set before the counter is advanced, so isLoading() reports
                    // true during the whole request for mCurrentPage.
                    this@WidgetsComposerFragment.isLoading = true
                    showLoader()
                    mCurrentPage++
                    fetchWidgetsData(mCurrentPage)
                }

                override fun isLastPage() = this@WidgetsComposerFragment.isLastPage
                override fun isLoading() = this@WidgetsComposerFragment.isLoading
            }
        )
    }

    private fun setObservers() {
        getWidgetsData().observe(this, Observer { it ->
            hideLoader()
            it.errorMessage?.run {
                // If page 3 fails, the counter drops to 2 and the next scroll asks for page 3
                // again; a failed page 1 leaves the counter at 1.
                if (mCurrentPage > 1) mCurrentPage--
                Toast.makeText(context, this, Toast.LENGTH_LONG).show()
            } ?: kotlin.run {
                populateUI(it)
                mTotalPages = it.totalPages
                // With totalPages 3, reaching page 3 sets the last-page flag; an empty or null
                // widget list sets it even when totalPages is larger.
                isLastPage = mCurrentPage >= mTotalPages
                if (it.widgets?.size ?: 0 == 0) {
                    isLastPage = true
                }
            }
            isLoading = false
        })
    }

    private fun populateUI(widgetsDataModel: ComposableWidgetsDataModel) {
        mWidgetAdapter.setWidgets(widgetsDataModel.widgets, mCurrentPage)
        // The header, footer and extra views are set up only from the first page; later pages only
        // pass their widgets to the adapter.
        if (mCurrentPage == 1) {
            widgetsDataModel.pageHeader?.let {
                view?.findViewById<LokiPageHeaderView>(R.id.collapsing_toolbar)?.visibility =
                    View.VISIBLE
                view?.findViewById<LokiPageHeaderView>(R.id.collapsing_toolbar)
                    ?.setDataModel(ActionCardMapper.map(it))
            } ?: kotlin.run {
                view?.findViewById<LokiPageHeaderView>(R.id.collapsing_toolbar)?.visibility =
                    View.GONE
            }

            widgetsDataModel.footer?.let {
                view?.findViewById<LokiFooter>(R.id.footer)?.visibility = View.VISIBLE
                view?.findViewById<LokiFooter>(R.id.footer)
                    ?.setDataModel(ActionCardMapper.map(it) {
                        // The footer's button callback passes the clicked item on to
                        // onFooterButtonsClicked as nullable ClickData.
                        onFooterButtonsClicked(it as ClickData?)
                    })
            } ?: kotlin.run {
                view?.findViewById<LokiFooter>(R.id.footer)?.visibility = View.GONE
            }

            val layoutOrientation = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // A custom header view makes the toolbar visible even when the data had no pageHeader
            // and it was hidden just above.
            getCustomHeaderView()?.let {
                view?.findViewById<LokiPageHeaderView>(R.id.collapsing_toolbar)?.visibility =
                    View.VISIBLE
                view?.findViewById<LokiPageHeaderView>(R.id.collapsing_toolbar)?.addSandwichView(it)
            }
            getCustomFooterView()?.let {
                view?.findViewById<LinearLayout>(R.id.ll_footer_layout)?.addView(
                    it,
                    layoutOrientation
                )
            }
            // The earlier sandwich view is removed first, so a repeated page-1 result replaces the
            // footer view instead of stacking a second one.
            clearSandwichView()
            getLokiFooterSandWitchView()?.let {
                footerSandwichView = it
                view?.findViewById<LokiFooter>(R.id.footer)?.addView(
                    it,
                    layoutOrientation
                )
            }
        }
    }

    private fun clearSandwichView() {
        footerSandwichView?.run {
            getFooter()?.removeView(this)
        }
    }

    private fun showLoader() {
        // The adapter's built-in loader is shown or hidden only when enableLibraryLoader() returns
        // true.
        if (enableLibraryLoader()) {
            mWidgetAdapter.showLoader()
        }
    }

    private fun hideLoader() {
        if (enableLibraryLoader()) {
            mWidgetAdapter.hideLoader()
        }
    }

    /**
     * Validates each InputWidgetDataModel in list order and returns false at the first invalid
     * one. Its validationError is shown as a toast only when the error is set and the context is
     * available. Returns true when there are no widgets or every input widget is valid.
     */
    fun validateInputForm(): Boolean {
        if (mWidgetAdapter.widgets.size > 0) {
            for (widget in mWidgetAdapter.widgets) {
                if (widget is InputWidgetDataModel) {
                    widget.validate()
                    if (!widget.isValid) {
                        widget.validationError?.run {
                            context?.let { mContext ->
                                LokiToast.makeText(
                                    mContext,
                                    this,
                                    1,
                                    "icon_warning",
                                    "danger_dark"
                                ).show()
                                return false
                            } ?: kotlin.run {
                                return false
                            }
                        } ?: kotlin.run {
                            return false
                        }
                    }
                }
            }
        }
        return true
    }

    private fun setStickyLoader() {
        if (enableStickyHeader()) {
            val params = getPageHeader()?.layoutParams as AppBarLayout.LayoutParams
            // Clearing every scroll flag keeps the page header fixed instead of collapsing with
            // the list.
            params.scrollFlags = 0
        }
    }

    companion object {
    }
}
