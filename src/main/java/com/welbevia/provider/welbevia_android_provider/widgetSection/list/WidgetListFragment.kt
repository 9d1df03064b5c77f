/*
 * Loads paged widget descriptions for one section type and query string from WidgetListViewModel
 * and shows them in a RecyclerView through WidgetListAdapter, which draws each widget with the
 * renderer registered for its type key. onCreate reads the arguments, observes the view model,
 * requests page 0 and registers the renderers; onActivityCreated then wires the list and an
 * endless-scroll listener that requests later pages. Paging state (mCurrentPage, mTotalPages,
 * isLastPage, isLoading) is shared by the page observer, the scroll listener and the refresh
 * methods. Taps arrive in onWidgetClicked, which branches on the section type string to dismiss
 * hosts, finish the activity, post refresh events, run callbacks or open pages. One branch chains
 * the overlay permission, the screen-capture permission and a service start through request codes
 * that come back in onActivityResult.
 */
package com.welbevia.provider.welbevia_android_provider.widgetSection.list

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Location
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.example.R
import com.example.AnalyticsEventLogger
import com.example.AppNavigator
import com.example.AppUtils2
import com.example.ActivityUtils
import com.example.BaseActivity
import com.example.DarkBackgroundScrollListener
import com.example.EndlessScrollListener
import com.example.IBottomWidgetDataListener
import com.example.IWidgetClickListener
import com.example.IWidgetListFragmentListener
import com.example.MapComponentHelper
import com.example.RequestMethodHelper
import com.example.ServiceLocation
import com.example.UCApiError
import com.example.WidgetCallbackData
import com.example.WidgetCallbackHandler as IWidgetCallbackHandler
import com.example.WidgetCallbackManager
import com.example.WidgetClickReceiveListener as IWidgetClickReceiveListener
import com.example.WidgetListActivityViewModel
import com.example.WidgetListAdapter
import com.example.HeroCardView
import com.example.VideoFaqComponentView
import com.example.ProfilePhotoComponentView
import com.example.ProfilePrimaryCardView
import com.example.WidgetListBottomSheetListener as IWidgetListBottomSheetFragment
import com.example.WidgetListDialogListener as IWidgetListDialogFragment
import com.example.WidgetListViewModel
import com.example.WidgetRefreshEvent
import com.example.equalsIgnoreCase
import com.example.ListItemWidgetView
import com.example.HeadWidgetView
import com.example.DetailListCardWidgetView
import com.example.HeaderTextWidgetView
import com.example.EmptyWidgetView
import com.example.SummaryTableRowWidgetView
import com.example.TableHeaderRowWidgetView
import com.example.TableLineRowWidgetView
import com.example.LedgerWidgetView
import com.example.DetailCardWidgetView
import com.example.DetailCardLineWidgetView
import com.example.OrderStatusWidgetView
import com.example.OrderHeadingWidgetView
import com.example.StripWidgetView
import com.example.BannerWidgetView
import com.example.InfoBarWithTagsWidgetView
import com.example.TwoBoxRowWidgetView
import com.example.LeftTextRightImgWidgetView
import com.example.TooltipProgressbarWidgetView
import com.example.SecondaryButtonWidgetView
import com.example.RankListItemWidgetView
import com.example.TitleValuePairsWidgetView
import com.example.ImageTextCardWidgetView
import com.example.InfoCardWidgetView
import com.example.CongratulationWidgetView
import com.example.LineTextWidgetView
import com.example.ImageArrayWidgetView
import com.example.IconWidgetView
import com.example.InfoCardWithButtonWidgetView
import com.example.TitleValueTextWidgetView
import com.example.ImageTextFlatWidgetView
import com.example.TabularDetailsWidgetView
import com.example.LeftRightToggleSelectWidgetView
import com.example.TitleWithImageWidgetView
import com.example.TimerTextWidgetView
import com.example.VideoThumbnailWidgetView
import com.example.ThreeHighlightsWidgetView
import com.example.FaqWidgetView
import com.example.DividerWidgetView
import com.example.ImageWidgetView
import com.example.BanneredMultiInfoCardsWidgetView
import com.example.FlatNavigatorStripWidgetView
import com.example.AlignedButtonWidgetView
import com.example.MapComponentWidgetView
import com.example.TextStackWidgetView
import com.example.ListCardWidgetView
import com.example.LokiListActionCardView
import com.example.LokiButtonWidgetView
import com.welbevia.provider.welbevia_android_provider.availableFreeze.aarogya.ScreenshotService
import com.welbevia.provider.welbevia_android_provider.nestedformsflow.BaseFormActivity
import com.welbevia.provider.welbevia_android_provider.profileTab.FindYourFriendDialog
import com.welbevia.provider.welbevia_android_provider.ucAroundYou.UcAroundYouFragment
import com.welbevia.provider.welbevia_android_provider.widgetSection.models.WidgetConfig
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import core.loggedIn.LoggedInBaseFragments
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 *
 * This helper fragment, used to build ui of different widgets by using their jsons.
 * 'section_type' and 'query_params' must be passed inside arguments for its proper working.
 */


class WidgetListFragment : LoggedInBaseFragments(), SwipeRefreshLayout.OnRefreshListener,
        IWidgetCallbackHandler, IWidgetClickReceiveListener, IWidgetClickListener
{
    // Read from the "section_type" argument and passed to every loadWidgets call. Refresh events
    // are matched against it, and refreshWidgets can replace it.
    private var mSectionType: String? = null
    // Raw query string sent with every page request. It is compared as a string with refresh
    // events, and updateMapDataFromLocation and refreshWidgets rewrite it.
    private var mQueryParams: String? = null
    // Set by the page observer and read by the scroll listener, so no further page is requested
    // once the last one, or an empty one, has arrived.
    private var isLastPage = false
    // Set to true when onLoadMore asks for a page and back to false when any page delivery reaches
    // the observer. The scroll listener does not request again in between.
    private var isLoading = false
    // Set only by newInstance and not stored in the arguments, so an instance built any other way
    // keeps the default of false.
    private var isDarkBackGroundVisible = false
    private var isSwipeToRefreshEnabled = true
    // Zero-based index of the most recently requested page. onLoadMore increments it and
    // invalidate puts it back to 0.
    private var mCurrentPage = 0
    // Page count taken from each response. It starts at 1, and it becomes Int.MAX_VALUE when the
    // response carries no total.
    private var mTotalPages: Int = 1
    // Scoped to this fragment, so each WidgetListFragment has its own widget stream even when
    // several share one activity.
    private var mWidgetListVm: WidgetListViewModel? = null
    // Host activity that receives title and header text. It is set in onAttach and cleared in
    // onDetach.
    private var listener: IWidgetListFragmentListener? = null
    // Parent fragment that receives bottom widget data. It is set only when the parent implements
    // IBottomWidgetDataListener.
    private var iBottomWidgetDataListener: IBottomWidgetDataListener? = null
    // Bottom sheet hosting this list, if any. dismissDialogs and the "reload" branch close it
    // through this reference.
    private var iWidgetListBottomSheetFragment: IWidgetListBottomSheetFragment? = null
    // Dialog hosting this list, if any. It is closed by dismissDialogs and by "webview" taps.
    private var iWidgetListDialogFragment: IWidgetListDialogFragment? = null
    private var darkBackGroundView: View? = null
    // Activity-scoped and created only under WidgetListActivity, so every list in that activity
    // sees the same refresh events. Under any other host it stays null and refresh posts do
    // nothing.
    private var sharedViewModel: WidgetListActivityViewModel? = null
    // Receives "notify" taps. onAttach assigns the parent fragment after the activity, so a parent
    // that implements the interface takes precedence.
    private var clickReceiveListener: IWidgetClickReceiveListener? = null
    // Click data saved by the "open_aarogya_setu" branch. It supplies the endpoints for the
    // permission bottom sheets and is forwarded to the screenshot service.
    private var queryParams: JSONObject? = null
    // Guards onAPICall so the navigation observers are added to the view model once per fragment
    // instance.
    private var isNavigationObserved = false

    companion object {
        @JvmStatic
        fun newInstance(sectionType: String, queryParams: String,
                        iWidgetListBottomSheetFragment: IWidgetListBottomSheetFragment? = null,
                        iWidgetListDialogFragment: IWidgetListDialogFragment? = null,
                        isSwipeToRefreshEnabled: Boolean = true,
                        isDarkBackGroundVisible: Boolean = false
        ) =
                WidgetListFragment().apply {
                    // Only the section type and query string go into the arguments bundle. The
                    // host callbacks and the two flags are assigned directly on the new instance.
                    val bundle = Bundle()
                    bundle.putString("section_type", sectionType)
                    bundle.putString("query_params", queryParams)
                    arguments = bundle
                    this.iWidgetListBottomSheetFragment = iWidgetListBottomSheetFragment
                    this.iWidgetListDialogFragment = iWidgetListDialogFragment
                    this.isSwipeToRefreshEnabled = isSwipeToRefreshEnabled
                    this.isDarkBackGroundVisible = isDarkBackGroundVisible
                }
    }

    // First accessed in registerViewHolderForAdapters during onCreate, when the context is already
    // attached. It lives as long as the fragment, so the same adapter is reattached after the view
    // is rebuilt.
    private val mWidgetAdapter : WidgetListAdapter by lazy { WidgetListAdapter( context, this ) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared view model, and with it cross-list refresh, exists only when the host is
        // WidgetListActivity.
        if(activity is WidgetListActivity) {
            activity?.let { sharedViewModel = ViewModelProviders.of(it).get(WidgetListActivityViewModel::class.java) }
        }
        // Get the sectionType & queryParams for Api call
        arguments?.let {
            // These keys match the ones newInstance writes. A fragment created without them has
            // null section and query values for its loads.
            mSectionType = it.getString("section_type")
            mQueryParams = it.getString("query_params")
        }

        // Reacts only when both strings are exactly equal to this list's own. For example, a
        // reload event for section "x" with query "{}" refreshes every list in the activity
        // showing "x" with "{}" and leaves all other lists alone.
        sharedViewModel?.refreshEvent?.observe(this, Observer {
            event ->
                if (event?.sectionType == mSectionType && event?.queryParams == mQueryParams) {
                    showProgressDialog()
                    onRefresh()
                }
        })

        // Must be obtained before loadWidgets and before the observers below, because all of them
        // are reached through this reference.
        mWidgetListVm = ViewModelProviders.of(this).get(WidgetListViewModel::class.java)

        // Load the first page of widgets
        mWidgetListVm?.loadWidgets(mSectionType, mQueryParams, 0)

        // Runs once per delivered page, whether it is the first page, a later page from scrolling
        // or a refresh. It updates the header, the list, the paging flags and the error view in
        // that order.
        mWidgetListVm?.widgetLiveData?.observe(this, Observer { data ->

            // Log analytics event for all widget page loaded
            AnalyticsEventLogger.logSectionValue("widget_list_page_widget_page_loaded", mSectionType, mQueryParams)

            // hide the progress loader
            hideProgressDialog()
            // The index check below compares against mTotalPages - 1. A missing total therefore
            // makes every page look non-final, and paging stops only on an empty page.
            mTotalPages = data?.totalPages ?: Int.MAX_VALUE

            // The title and header are pushed only when the response has non-empty text, so a page
            // without them leaves the host's previous values in place.
            if (TextUtils.isEmpty(data?.title).not()) {
                listener?.setTitle(data?.title ?: "Account")
            }
            if (TextUtils.isEmpty(data?.subtitle).not()) {
                listener?.setHeader(data?.subtitle ?: "", data?.description?:"")
            }
            // The adapter is emptied before each delivery unless mCurrentPage is -1, and the
            // page's widgets are then added with their page index. For example, with totalPages 3,
            // page 0 gives 0 < 2, so a loading item is added and isLastPage stays false. Page 2
            // gives 2 < 2, which is false, so isLastPage becomes true and no loading item is
            // added.
            if (mCurrentPage != -1) {
                // First remove all items from widgets list so there are no duplicate entries
                mWidgetAdapter.clearItems()
            }

            // Then add new set of widgets from fresh list
            mWidgetAdapter.addItems(data?.widgets, mCurrentPage)

            // Check current page is last?
            if (mCurrentPage < mTotalPages - 1) {
                //If current page is not last page
                isLastPage = false
                // Add loading item
                mWidgetAdapter.addLoadingItem()
            }
            else {
                // else current page is last page
                isLastPage = true
            }

            // A page with no widgets ends paging and empties the adapter, including the loading
            // item just added. For example, if page 2 of an open-ended list comes back empty, the
            // list shows nothing.
            val listSize = data?.widgets?.size ?: 0

            // if list size is zero , then remove all widgets including loader
            if(listSize == 0)
            {
                isLastPage = true
                mWidgetAdapter.clearItems()
            }
            //Now loading is complete
            isLoading = false
            //if there is an error in api
            if (data?.error != null)
            {
                //if error is in first load of page
                if (mCurrentPage == 0) {
                    // An error replaces the list only on page 0. An error on a later page hides
                    // the error view and keeps the list visible.
                    showErrorView(data.error?.getDisplayMessage())
                //else if error is in load of nextPage
                } else hideErrorView()
            } else hideErrorView()

            //if there is a dialog to be shown on screen.
            data?.dialogData?.let { showPopUpdDialog( it ) }
        } )

        // Done in onCreate, before the view exists, so every type key is known to the adapter
        // before the first bind.
        registerViewHolderForAdapters()

        // Bottom widget data reaches the parent only when onAttach found it implements
        // IBottomWidgetDataListener.
        mWidgetListVm?.bottomWidgetLiveData?.observe(this, Observer {
            bottomWidgetData -> iBottomWidgetDataListener?.setBottomWidgetData(bottomWidgetData)
        })
    }

    // function to show the dialog sent along with the widget page.
    private fun showPopUpdDialog(dialog: JSONObject){
        // Assumes the attached context is a FragmentActivity, since the cast throws otherwise. No
        // dialog is shown while mSectionType is null.
        val activity = context as FragmentActivity
        mSectionType?.let {
            WidgetListDialogFragment.newInstance(it, dialog.toString()  )
                .show(activity.supportFragmentManager, "widget_list_page_tag")
        }
    }


    //function to register viewHolders to adaptors.
    private fun registerViewHolderForAdapters() {

        // Each call ties a widget type key to the renderer that builds its view. The keys mix
        // snake case and camel case, so a new entry must spell its key exactly as the widgets use
        // it.
        mWidgetAdapter.registerRenderer("list_item", ListItemWidgetView.Renderer(context))

        mWidgetAdapter.registerRenderer("head", HeadWidgetView.Renderer(context))

        mWidgetAdapter.registerRenderer(
            "detail_list_card",
            DetailListCardWidgetView.Renderer(context)
        )

        mWidgetAdapter.registerRenderer(
            "header_text",
            HeaderTextWidgetView.Renderer(context)
        )

        mWidgetAdapter.registerRenderer("empty", EmptyWidgetView.Renderer(context))

        mWidgetAdapter.registerRenderer(
            "summary_table_row",
            SummaryTableRowWidgetView.Renderer(
                context
            )
        )

        mWidgetAdapter.registerRenderer(
            "table_header_row",
            TableHeaderRowWidgetView.Renderer(
                context
            )
        )

        mWidgetAdapter.registerRenderer(
            "table_line_row",
            TableLineRowWidgetView.Renderer(
                context
            )
        )

        mWidgetAdapter.registerRenderer(
            "ledger",
            LedgerWidgetView.LedgerViewRenderer(context)
        )

        mWidgetAdapter.registerRenderer(
            "detail_card",
            DetailCardWidgetView.Renderer(context)
        )

        mWidgetAdapter.registerRenderer(
            "detail_card_line",
            DetailCardLineWidgetView.DetailCardLineViewRenderer(
                context
            )
        )

        mWidgetAdapter.registerRenderer(
            "order_status",
            OrderStatusWidgetView.Renderer(
                context
            )
        )

        mWidgetAdapter.registerRenderer(
            "order_heading",
            OrderHeadingWidgetView.Renderer(
                context
            )
        )

        mWidgetAdapter.registerRenderer("strip", StripWidgetView.Renderer(context))

        mWidgetAdapter.registerRenderer("banner", BannerWidgetView.Renderer(context))

        mWidgetAdapter.registerRenderer(
            "info_bar_with_tags", InfoBarWithTagsWidgetView.Renderer(
            context
        )
        )

        mWidgetAdapter.registerRenderer("two_box_row", TwoBoxRowWidgetView.Renderer(context))

        mWidgetAdapter.registerRenderer(
            "left_text_right_img", LeftTextRightImgWidgetView.Renderer(
            context
        )
        )

        mWidgetAdapter.registerRenderer(
            "tooltip_progressbar", TooltipProgressbarWidgetView.TooltipProgressbarViewRenderer(
            context
        )
        )

        mWidgetAdapter.registerRenderer(
            "secondary_button", SecondaryButtonWidgetView.Renderer(
            context
        )
        )

        mWidgetAdapter.registerRenderer(
            "rank_list_item", RankListItemWidgetView.Renderer(
            context
        )
        )

        mWidgetAdapter.registerRenderer(
            "title_value_pairs", TitleValuePairsWidgetView.Renderer(
            context
        )
        )

        mWidgetAdapter.registerRenderer(
            "image_text_card", ImageTextCardWidgetView.Renderer(
            context
        )
        )

        mWidgetAdapter.registerRenderer("info_card", InfoCardWidgetView.InfoCardViewRenderer(context))

        mWidgetAdapter.registerRenderer(
            "congratulation", CongratulationWidgetView.Renderer(
            context
        )
        )

        mWidgetAdapter.registerRenderer("line_text", LineTextWidgetView.Renderer(context))

        mWidgetAdapter.registerRenderer(
            "image_array", ImageArrayWidgetView.ImageArrayViewRenderer(
            context
        )
        )

        mWidgetAdapter.registerRenderer("icon", IconWidgetView.IconViewRenderer(context))

        mWidgetAdapter.registerRenderer(
            "info_card_with_button", InfoCardWithButtonWidgetView.Renderer(
            context
        )
        )

        mWidgetAdapter.registerRenderer("title_value_text", TitleValueTextWidgetView.Renderer(context))

        mWidgetAdapter.registerRenderer("image_text_flat", ImageTextFlatWidgetView.Renderer(context))

        mWidgetAdapter.registerRenderer("tabular_details", TabularDetailsWidgetView.TabularDetailsViewRenderer(context))

        mWidgetAdapter.registerRenderer("left_right_toggle_select", LeftRightToggleSelectWidgetView.Renderer(context))

        mWidgetAdapter.registerRenderer("title_with_image", TitleWithImageWidgetView.Renderer(context))

        mWidgetAdapter.registerRenderer("timer_text", TimerTextWidgetView.Renderer(context))

        mWidgetAdapter.registerRenderer("video_thumbnail", VideoThumbnailWidgetView.Renderer(context))

        mWidgetAdapter.registerRenderer("three_highlights", ThreeHighlightsWidgetView.ThreeHighlightsViewRenderer(context))

        mWidgetAdapter.registerRenderer("faq", FaqWidgetView.Renderer(context))

        mWidgetAdapter.registerRenderer("divider", DividerWidgetView.Renderer(context))

        mWidgetAdapter.registerRenderer("image", ImageWidgetView.Renderer(context))

        mWidgetAdapter.registerRenderer("bannered_multi_info_cards", BanneredMultiInfoCardsWidgetView.Renderer(context))

        mWidgetAdapter.registerRenderer("flat_navigator_strip", FlatNavigatorStripWidgetView.Renderer(context))

        mWidgetAdapter.registerRenderer("aligned_button", AlignedButtonWidgetView.Renderer(context))

        mWidgetAdapter.registerRenderer("mapComponent", MapComponentWidgetView.Renderer(context))

        mWidgetAdapter.registerRenderer( "textStack", TextStackWidgetView.Renderer(context))

        mWidgetAdapter.registerRenderer( "listCardView", ListCardWidgetView.Renderer(context))

        mWidgetAdapter.registerRenderer( "listActionCardView", LokiListActionCardView.LokiListActionCardViewRenderer(context))

        mWidgetAdapter.registerRenderer( "lokiButtonView", LokiButtonWidgetView.Renderer(context))

        // These two renderers also receive this fragment, so their views can call back into it
        // directly as well as through the adapter.
        mWidgetAdapter.registerRenderer("heroCardWidget", HeroCardView.HeroCardViewRenderer(context, this))

        mWidgetAdapter.registerRenderer("videoFaq", VideoFaqComponentView.VideoFaqViewRenderer(context, this))

        mWidgetAdapter.registerRenderer("profilePhotoWidget", ProfilePhotoComponentView.ProfilePhotoComponentViewRenderer(context))

        mWidgetAdapter.registerRenderer("primaryCardView", ProfilePrimaryCardView.ProfilePrimaryCardViewRenderer(context))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val protoView = inflater.inflate(R.layout.fragment_widget_list,
            container, false)

        // The dark head view is shown or hidden once here from the newInstance flag. After that,
        // the scroll listener attached in onActivityCreated drives it.
        darkBackGroundView = protoView.findViewById(R.id.bg_black_head)
        darkBackGroundView?.apply {
            if (isDarkBackGroundVisible) {
                visibility = View.VISIBLE
            } else visibility = View.GONE
        }
        // The loader shown here is hidden by the page observer when the first delivery arrives.
        showProgressDialog()
        return protoView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs after onCreateView, so requireView() is safe to call here. The same layout manager
        // is given both to the list and to the endless-scroll listener.
        val layoutManager = LinearLayoutManager(context)
        val convertView  = requireView()
        convertView.findViewById<RecyclerView>(R.id.widget_list_recycler).apply {
            this.layoutManager = layoutManager
            val widgetAdapter = mWidgetAdapter
            adapter = widgetAdapter
        }

        // The scroll listener receives the dark head view only when the flag is set, and null
        // otherwise.
        convertView.findViewById<RecyclerView>(R.id.widget_list_recycler).addOnScrollListener(DarkBackgroundScrollListener(if (isDarkBackGroundVisible) { convertView.findViewById<View>(R.id.bg_black_head) } else null))

        // When the listener detects the end of the list, it calls onLoadMore unless
        // isLastPageReached or isLoadingPage reports true. For example, after page 0 of 3,
        // scrolling down requests page 1, and isLoading blocks repeat requests until that page is
        // delivered.
        convertView.findViewById<RecyclerView>(R.id.widget_list_recycler).addOnScrollListener( object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore() {
                isLoading = true
                mCurrentPage++

                mWidgetListVm?.loadWidgets(mSectionType, mQueryParams, mCurrentPage)
            }

            override fun isLastPageReached(): Boolean {
                return isLastPage
            }

            override fun isLoadingPage(): Boolean {
                return isLoading
            }
        } )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view because it is held by the fragment. Clearing it here stops
        // the old RecyclerView from staying attached to it.
        view?.findViewById<RecyclerView>(R.id.widget_list_recycler)?.adapter = null
    }

    // A first page's error stands in the list's place until a page loads.
    private fun showErrorView(message: String?) {
        // Shows the message text, or empty text for null, and hides the list. hideErrorView
        // reverses both steps.
        view?.findViewById<TextView>(R.id.widget_list_error)?.apply {
            text = message
            visibility = View.VISIBLE
        }
        view?.findViewById<RecyclerView>(R.id.widget_list_recycler)?.visibility = View.GONE
    }

    private fun hideErrorView() {
        view?.findViewById<TextView>(R.id.widget_list_error)?.visibility = View.GONE
        view?.findViewById<RecyclerView>(R.id.widget_list_recycler)?.visibility = View.VISIBLE
    }

    //function to set interfaces IWidgetListFragmentListener, IWidgetClickReceiveListener and IBottomWidgetDataListener
    override fun onAttach(context: Context) {
        // The order matters here. The activity is checked first, and the parent fragment can then
        // overwrite clickReceiveListener.
        super.onAttach(context)

        if (context is IWidgetListFragmentListener) {
            this.listener = context
        }

        if (context is IWidgetClickReceiveListener) {
            this.clickReceiveListener = context
        }

        val parenFrag = parentFragment
        if ( parenFrag is IWidgetClickReceiveListener) {
            this.clickReceiveListener = parenFrag
        }

        if (parenFrag is IBottomWidgetDataListener) {
            this.iBottomWidgetDataListener = parenFrag
        }
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
    }

    override fun onDetach() {
        super.onDetach()

        // null out interface object when fragment detached
        listener = null
        // Only these two references are cleared. The other host references are kept until the
        // fragment is discarded.
        clickReceiveListener = null
    }

    /**
     * This function is called when widget item clicked
     *
     * @param sectionType
     * @param data
     */
    override fun onWidgetClicked(sectionType: String, data: JSONObject?) {

        // Log analytics event
        AnalyticsEventLogger.logSectionValue("widget_list_page_widget_item_clicked", sectionType, data?.toString() ?: "")

        // Section types are checked in the order below, and most branches return. The "webview"
        // branch, the bottom-sheet page_type check and the action "dismiss" check only do their
        // side effect and fall through. Anything left unmatched reaches AppNavigator.openPage with
        // "<sectionType>_page" as its tag.
        if("cancel".equalsIgnoreCase(sectionType)) {
            dismissDialogs()
            return
        }

        // "close" and "continue_audit" both just finish the host activity.
        if("close".equalsIgnoreCase(sectionType))
        {
            activity?.finish()
            return
        }

        if ("continue_audit".equalsIgnoreCase(sectionType)){
            activity?.finish()
            return
        }

        if ("open_aarogya_setu".equalsIgnoreCase(sectionType))
        {
            // The tap data is kept because the later permission steps and the service launch run
            // after activity results, when this argument is gone.
            queryParams = data

            // Nothing happens beyond saving the data unless the package manager has a launch
            // intent for the named package. The chain then goes: overlay permission (request
            // 1100), screen capture (request 1200), then app launch and service start.
            context?.packageManager?.getLaunchIntentForPackage("nic.goi.aarogyasetu")?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && !Settings.canDrawOverlays(context)
                ) {
                    try {
                        //overlay permission needed
                        val intent = Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + context?.packageName)
                        )
                        // The settings screen returns to onActivityResult with request code 1100.
                        startActivityForResult(intent, 1100)
                    } catch (exception: ActivityNotFoundException) {
                        AppUtils2.logException(exception)
                        // If no settings screen can handle the intent, the host activity's own
                        // intent is started again with "api_end_point" taken from
                        // "next_api_endpoint", and this activity finishes.
                        startActivity(this.activity?.intent?.putExtra("api_end_point", data?.optString("next_api_endpoint")))
                        activity?.finish()
                    }
                }
                else {
                    // Reached below API 23 or when the overlay permission is already granted, so
                    // the flow goes straight to the screen-capture request.
                    showScreenCapturePermissionDialog()
                }
            }
            return
        }

        if("webview".equalsIgnoreCase(sectionType))
        {
            // Closes the hosting dialog, then keeps going, so a "webview" tap still ends up in
            // AppNavigator.openPage.
            iWidgetListDialogFragment?.onDismissDialog()
        }

        if("notify".equalsIgnoreCase(sectionType))
        {
            // The receiver decides what a notify means. In this class's own onNotify, the section
            // type inside the data is dispatched again.
            clickReceiveListener?.onNotify(sectionType, data)
            return
        }

        // Closes the hosts only when this list sits in a bottom sheet and the tap targets a
        // bottom-sheet page. Dispatch then continues.
        if (iWidgetListBottomSheetFragment != null && data != null && data.has("page_type") && data.optString("page_type") == "bottom_sheet") {
            dismissDialogs()
        }

        if("reload".equalsIgnoreCase(sectionType)){
            // Missing values become empty strings. A refreshing list must hold exactly this
            // section type and JSON text, because the observer in onCreate compares them with ==.
            val section_type = data?.optString("reload_section_type") ?: ""
            val queryJson = data?.optJSONObject("reload_query_params")?.toString() ?: ""
            sharedViewModel?.refreshEvent?.postValue(WidgetRefreshEvent(section_type, queryJson))
            // The event is posted before the sheet is dismissed, so lists left in the activity
            // still receive it.
            iWidgetListBottomSheetFragment?.onDismissBottomSheet()
            return
        }

        // callback functionality
        if ("callback".equalsIgnoreCase(sectionType)){

            // Callback taps carry a task to run (type and data) plus the follow-up to fire
            // afterwards (type, data and optional request method).
            val taskActionType = data?.optString("task_action_type")
            val taskActionData = data?.optJSONObject("task_action_data")

            val callBackType = data?.optString("callback_type")
            val callbackData = data?.optJSONObject("callback_data")
            val requestMethod = RequestMethodHelper.getRequestMethodMapping(data?.optString("request_method"))

            // The manager gets only a weak reference, so its hold does not keep this fragment from
            // being garbage-collected.
            WidgetCallbackManager.registerHandler(WeakReference(this))

            WidgetCallbackManager.dispatch(this, taskActionType,
                    taskActionData, callBackType,
                    callbackData, requestMethod)
            return
        }

        // Any tap whose data has action "dismiss" closes the hosts and then continues to the
        // checks below.
        if( data != null && data.has("action") && "dismiss".equalsIgnoreCase(data.optString("action"))){
            dismissDialogs()
        }

        if( "show_generic_qna".equals(sectionType, true) ) {
            data?.let {
                val tags = ArrayList<String>()
                tags.add(it.optString("initial_tag") ?: "")
                // A missing "is_back_enabled" counts as true. The flag is inverted when passed on,
                // and the questionnaire answers on request code 901.
                val isBackEnabled = if (it.has("is_back_enabled")) it.optBoolean("is_back_enabled") else true
                AppNavigator.navigateToQuestionnaire(
                    this,
                    "",
                    BaseFormActivity.QuestionnaireType.GENERIC_QNA,
                    901,
                    tags,
                    !isBackEnabled,
                    it.optString("qna_endpoint") ?: ""
                )
            }
            return
        }

        // Assumes the host is a BaseActivity. A missing screen key or query string is passed as an
        // empty string.
        if("get_help".equalsIgnoreCase(sectionType)) {
            (activity as BaseActivity?)?.openHelpPage(data?.optString("screen_key")?:"", data?.optString("query_string")?:"")
            return
        }

        // The dialog is placed in this fragment's child fragment manager, so it is tied to this
        // list's lifecycle.
        if ( sectionType == "friends"){
            AnalyticsEventLogger.logEvent("uc_around_you_show_my_friends_clicked")
            FindYourFriendDialog.newInstance(false, "uc_around_you", false)
                .showDialog(childFragmentManager, FindYourFriendDialog.TAG)
            return
        }

        if (sectionType == "locationDialog") {
            // Only a UcAroundYouFragment parent can supply the location. Under any other parent
            // the tap is logged nowhere and does nothing.
            if (parentFragment is UcAroundYouFragment) {
                AnalyticsEventLogger.logEvent("uc_around_you_see_jobs_near_me_clicked")
                (parentFragment as UcAroundYouFragment).getLocationFromUtilFunction()
            }
            return
        }

        if (sectionType == "dismiss_scroll"){
            val convertView  = requireView()
            // Freezing the layout stops the RecyclerView from scrolling and laying out. No shown
            // code unfreezes it.
            convertView.findViewById<RecyclerView>(R.id.widget_list_recycler).isLayoutFrozen = true
            return
        }

        if (sectionType == "locationChange") {
            activity?.let {
                AnalyticsEventLogger.logEvent("uc_around_you_change_location_clicked")
                // Opens the location picker from the host activity with a fresh ServiceLocation.
                AppNavigator.navigateToLocationPicker(it, "uc_around_you", null, ServiceLocation())
            }
            return
        }

        if ( sectionType == "refresh_data"){
            // Reloads page 0 with the current section and query, behind a progress loader.
            refreshData()
            return
        }

        if ("upload_photos".equals(sectionType, true))
        {
            data?.apply {
                // The whole tap JSON is converted to a Gson object by a string round trip and
                // wrapped with the section endpoint. A result on request code 1001 reloads the
                // list when "change_in_progress" is set.
                val source = this.optString("source")
                val sectionEndpoint = this.optString("section_endpoint")
                val taskData: JsonObject = JsonParser().parse(this.toString()).asJsonObject
                val json = WidgetConfig(sectionEndpoint, taskData)
                val requestId = this.optString("request_id")
                AppNavigator.startPhotoUpload(context, this@WidgetListFragment, source, json, requestId, 1001)
            }
            return
        }

        // Open page as per dynamic section type & given data
        AppNavigator.openPage(context, sectionType, data, "${sectionType}_page")
    }

    // Logs the same event name as a plain tap, then lets the view model make the request.
    override fun onAPICall(requestMethod: Int, sectionType: String, data: JSONObject?) {
        // Log analytics event
        AnalyticsEventLogger.logSectionValue("widget_list_page_widget_item_clicked", sectionType, data?.toString() ?: "")

        mWidgetListVm?.callApi(requestMethod, sectionType, data)
        // The success observer and the error observer are added once, on the first API call, and
        // stay registered with this fragment for later calls.
        if (!isNavigationObserved) {
            // The flag is set before observing, so later calls skip this block.
            isNavigationObserved = true
            mWidgetListVm?.getNavigationLiveData()?.observeSuccess(
                this,
                Observer<JSONObject?> { data ->
                    disMissProgress()
                    // The API response decides the next step. Its section_type and query_params go
                    // back through onWidgetClicked, so a response can trigger any branch there,
                    // including another API call.
                    val sectionType = data?.optString("section_type") ?: ""
                    val queryParams = data?.optJSONObject("query_params")
                    onWidgetClicked(sectionType, queryParams)
                })

            // On error, the loader is closed and nothing else happens.
            mWidgetListVm?.getNavigationLiveData()?.observeError(
                this,
                Observer<UCApiError?> { data -> disMissProgress() })
        }
    }

    /**
     * Function to do following on swipe to refresh
     */
    override fun onRefresh() {
        // Unlike refreshData, this clears the adapter at once and shows no loader. The
        // refresh-event path in onCreate shows the loader before calling it.
        invalidate()
        // Clear all items from last time
        mWidgetAdapter.clearItems()
        // Reload the first page
        mWidgetListVm?.loadWidgets(mSectionType, mQueryParams, 0)
    }

    /**
     * Function to invalidate all parameters to default states
     */
    private fun invalidate() {
        // isLastPage and isLoading are left as they are. The next page-0 delivery sets both.
        mCurrentPage = 0
        mTotalPages = 1
    }

    /**
     * Function to call when loading is complete
     */
    fun disMissProgress() {
        // Public so hosts and callbacks can close the loader that this fragment's base class
        // manages.
        hideProgressDialog()
    }

    fun showProgressDia() {
        // Public counterpart of disMissProgress, for hosts that need to show the loader.
        showProgressDialog()
    }

    /**
     * Function to get the result of activity result
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // RESULT_OK is handled per request code. For other result codes, only the two permission
        // steps (1100 and 1200) react.
        when(resultCode){
            Activity.RESULT_OK -> {
                // Perform action as per request code
                when (requestCode) {
                    // Result from the questionnaire page
                    901 ->
                    {
                        // The questionnaire's reply is a type plus JSON text. doActionAfterResult
                        // reads the text according to the type.
                        val type = data?.getStringExtra("type") ?: ""
                        val metaData = data?.getStringExtra("meta_data") ?: ""
                        doActionAfterResult(type, metaData)
                    }

                    // Result from the photo upload page
                    1001 ->
                    {
                        data?.run {
                            // Reloads only when the upload screen reports that something changed.
                            if ( extras?.getBoolean("change_in_progress") == true )
                            {
                                refreshData()
                            }
                        }
                    }

                    // Returning from the overlay settings moves the flow on to the screen-capture
                    // request.
                    1100 -> showScreenCapturePermissionDialog()

                    // The result code and data intent hold the granted screen-capture consent,
                    // which is passed on to the service.
                    1200 ->
                        launchAarogyaAppAndDrawOverlay(resultCode, data)

                    // Runs the pending widget callback that WidgetCallbackManager stored.
                    3452 -> onUCPaymentSuccess()
                }
            }
            else -> {
                when(requestCode) {
                    // The overlay permission is checked again, because the settings screen's
                    // result code does not say whether it was granted. If it was granted, the flow
                    // continues to screen capture.
                    1100 -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
                            showOverlayPermissionBottomSheet()
                        }
                        else showScreenCapturePermissionDialog()
                    }
                    // If the capture consent is refused, the bottom sheet from
                    // "permission_denied_endpoint" is shown.
                    1200 -> showRecordingPermissionBottomSheet()
                }
            }
        }
    }

    // Both types expect metaData to hold a JSON object. The JSONObject constructor throws
    // JSONException for any other text, and any other type is ignored.
    private fun doActionAfterResult(type: String, metaData: String) {
        when (type) {
            "dismiss_and_show" -> {
                val json = JSONObject(metaData)
                val sectionEndPoint = json.optString("section_endpoint")
                val queryParams = json.optJSONObject("query_params")
                // The section endpoint is dispatched as a tap's section type before the activity
                // finishes, so navigation starts from this fragment first.
                onWidgetClicked(sectionEndPoint, queryParams)
                activity?.finish()
            }
            "dismiss_and_show_with_button" -> {
                val json = JSONObject(metaData)
                // Opens the section directly instead of going through onWidgetClicked, and passes
                // this class's name as the tag.
                AppNavigator.openSection(context, json.optString("section_endpoint"), json.optJSONObject("query_params"), "WidgetListFragment")
                activity?.finish()
            }
        }
    }

    /**
     * This function to handle notify the caller of widget
     *
     * @param resultCode
     * @param callbackType
     */
    override fun notifyCallback(resultCode: Int, callbackType: String?,
                                callbackData: JSONObject?, callbackRequestMethod: Int?) {

        // Non-OK results are dropped. With a request method the follow-up becomes an API call, and
        // without one it becomes a tap. A null callback type does nothing.
        if (resultCode == Activity.RESULT_OK)
        {
            if (callbackRequestMethod != null) {
                callbackType?.run { onAPICall(callbackRequestMethod, this, callbackData) }
            } else if (callbackType != null) {
                onWidgetClicked(callbackType, callbackData)
            }
        }
    }

    /**
     * This function handles the pending widget callback once the payment has succeeded
     */
    fun onUCPaymentSuccess() {
        // The pending entry is looked up by the manager's current key. The same method-or-tap
        // choice as notifyCallback is made, but without a result code.
        val callbackData = WidgetCallbackManager.pendingCallbacks[WidgetCallbackManager.pendingKey] as WidgetCallbackData?
        callbackData?.let {
            if (callbackData.requestMethod != null) {
                it.callbackType?.run { onAPICall(callbackData.requestMethod!!, this, callbackData.callbackData) }
            } else {
                callbackData.callbackType?.run { onWidgetClicked(this, callbackData.callbackData) }
            }
        }
    }


    /**
     * This function to handle callback of widget dissmise.
     */
    override fun onWidgetDismiss() {
        // A widget's dismiss request closes whichever hosts were provided.
        dismissDialogs()
    }

    /**
     * This function to handle call back of widget dissmise.
     * Bottom sheet, Dialogs will be dismissed.
     */
    fun dismissDialogs() {
        // Either reference may be null when the list is not inside that kind of host, in which
        // case that call does nothing.
        iWidgetListBottomSheetFragment?.onDismissBottomSheet()
        iWidgetListDialogFragment?.onDismissDialog()
    }

    /**
     * Asks the user for the screen capture permission.
     */
    private fun showScreenCapturePermissionDialog() {
        // MediaProjection requires API 21, so older devices stop here and the chain goes no
        // further.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return
        }
        // The consent screen answers on request code 1200.
        val mProjectionManager = context?.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        startActivityForResult(mProjectionManager.createScreenCaptureIntent(), 1200)
    }

    /**
     * To launch the aarogya setu app and start the screenshot service.
     */
    private fun launchAarogyaAppAndDrawOverlay(resultCode: Int, data: Intent?) {
        // Starts the target app, then hands the capture consent, this activity's intent and the
        // saved tap data to ScreenshotService. On Q and above the service is started as a
        // foreground service, otherwise with startService.
        startActivity(context?.packageManager?.getLaunchIntentForPackage("nic.goi.aarogyasetu"))
        val intent = Intent(activity, ScreenshotService::class.java)
            .putExtra(ScreenshotService.EXTRA_RESULT_CODE, resultCode)
            .putExtra(ScreenshotService.EXTRA_RESULT_INTENT, data)
            .putExtra(ScreenshotService.UI_INTENT, this.activity?.intent)
            .putExtra("queryParams", queryParams?.toString())

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity?.startForegroundService(intent)
        }
        else activity?.startService(intent)
        // The host activity finishes once the service has been started.
        activity?.finish()
    }

    /**
     * To show the bottom sheet for permission recording dialog.
     */
    private fun showRecordingPermissionBottomSheet() {
        // The endpoint comes from the saved tap data. If no data was saved, the config is built
        // from null.
        val widgetConfig = WidgetConfig(queryParams?.optString("permission_denied_endpoint", ""))

        // The sheet opens only when the config has an endpoint. Its query params become an empty
        // string when absent, and isCancelable false prevents dismissal by back press or outside
        // tap.
        if (activity?.supportFragmentManager != null && widgetConfig.endPoint != null) {
            val queryParms =  if (widgetConfig.queryParams != null) {
                widgetConfig.queryParams!!.toString()
            } else ""
            WidgetListBottomSheetFragment.newInstance(widgetConfig.endPoint!!, queryParms).apply {
                isCancelable = false
            }.show(childFragmentManager, "bottom_sheet")
        }
    }

    /**
     * To show the bottom sheet for overlay permission.
    **/
    private fun showOverlayPermissionBottomSheet() {
        // Same flow as the recording sheet, but the endpoint comes from
        // "overlay_permission_endpoint".
        val widgetConfig = WidgetConfig(queryParams?.optString("overlay_permission_endpoint", ""))

        if (activity?.supportFragmentManager != null && widgetConfig.endPoint != null) {
            val queryParms =  if (widgetConfig.queryParams != null) {
                widgetConfig.queryParams!!.toString()
            } else ""
            WidgetListBottomSheetFragment.newInstance(widgetConfig.endPoint!!, queryParms).apply {
                isCancelable = false
            }.show(childFragmentManager, "bottom_sheet")
        }
    }

    /**
     * This function to handle call back of notify.
     *
     * @param sectionType
     * @param data
     */
    override fun onNotify(sectionType: String, data: JSONObject?) {
        // Dispatches again using the section type stored inside the data, with the whole data as
        // payload. optString yields an empty string when that key is missing, and an empty type
        // falls through to AppNavigator.openPage.
        data?.run {
            optString("section_type")?.run { onWidgetClicked(this, data) }
        }
    }


    // Skips the work when ActivityUtils reports the fragment invalid. Otherwise it rewrites
    // mQueryParams with the location and reloads, so later refresh events must match the new
    // string.
    fun updateMapDataFromLocation(location: Location){
        if(ActivityUtils.isFragmentInvalid(this)) return

        AnalyticsEventLogger.logEvent("uc_around_you_see_jobs_near_me_permission_given_triggered")
        mQueryParams = MapComponentHelper.getQueryJsonFromlocation(mQueryParams, location)
        refreshData()
    }

    // Points this list at a new section and query, then reloads from page 0.
    fun refreshWidgets( sectionType: String?, queryParams: String?, page: Int){
        AnalyticsEventLogger.logEvent("uc_around_you_show_my_friends_permission_given_triggered")
        mSectionType = sectionType
        mQueryParams = queryParams
        refreshData()
    }


    // Unlike onRefresh, this keeps the current items visible until the new page 0 arrives. The
    // observer then clears and replaces them.
    private fun refreshData() {
        showProgressDialog()
        // Like onRefresh, this resets the page counters and loads page 0.
        invalidate()
        mWidgetListVm?.loadWidgets(mSectionType, mQueryParams, 0)
    }

    override fun scrollToTop() {

    }

    override fun setExtra(bundle: Bundle?) {

    }
}
