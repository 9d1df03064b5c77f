/*
 * Shows a result screen built entirely from the JSON string passed in the "fragment_data"
 * argument. onViewCreated first has parseIntent copy that JSON into fields: the back flag, two
 * gradient colour names, the footer button model and the widget list. The configure steps then
 * read those fields, so parseIntent must run before them. Taps on list widgets and on the footer
 * button both reach onWidgetClicked. It navigates for two known section types and finishes the
 * host activity.
 */
package com.welbevia.provider.welbevia_android_provider.profileProgress.fragments

import analytics.baseClasses.UCFragment

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.ActionCardMapper
import com.example.AppNavigator
import com.example.AppResources
import com.example.BaseComponent
import com.example.ButtonGroupDataModel
import com.example.FlatBoldCardComponentView
import com.example.ButtonDataModel
import com.example.IWidgetClickListener
import com.example.LokiColorMapping
import com.example.LokiFooterDataModel
import com.example.RoundedBackground
import com.example.SessionManager2
import com.example.WidgetListAdapter
import com.example.WidgetListParser
import com.google.gson.Gson
import com.welbevia.designcomponents.genericModels.GenericFooterActionButtonDataModel
import com.welbevia.loki.widgets.components.LokiFooter

import org.json.JSONObject

import widget.UCToolbar

class ResultFragment : UCFragment(), IWidgetClickListener {

    companion object {
    }

    /**
     * Null means there is no footer button, and configureFooter then hides the footer view.
     */
    private var mFooterDataModel : ButtonDataModel? = null
    /**
     * Colour names resolved through LokiColorMapping in configureBackground, where a null name
     * becomes "white_base".
     */
    private var startColor : String? = null
    private var endColor : String? = null
    private lateinit var mWidgetListAdapter: WidgetListAdapter
    private lateinit var widgetList : ArrayList<BaseComponent>
    private lateinit var mRoot: View
    /**
     * Defaults to true; when false, configureCancellable hides the toolbar entirely.
     */
    private var backEnabled = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mRoot = inflater.inflate(AppResources.LayoutIds.result_fragment, container, false)
        return mRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parseIntent()
        configureBackground()
        configureCancellable()
        configureRecyclerView()
        configureFooter()
    }

    private fun parseIntent() {
        if(arguments != null){
            val fragmentData = JSONObject(arguments?.getString("fragment_data") ?: "")
            backEnabled = fragmentData.optBoolean("back_enabled", true)
            startColor = fragmentData.optString("start_color") ?: "white_base"
            endColor = fragmentData.optString("end_color") ?: "white_base"
            // When "footer_model" is absent the fallback is the empty string. Gson returns null
            // for empty input, so genericFooterModel is then null.
            val footerJson = fragmentData.optJSONObject("footer_model") ?: ""
            // create the footer button model from footerJson
            val gson = Gson()
            val genericFooterModel = gson.fromJson(footerJson.toString(), GenericFooterActionButtonDataModel::class.java)
            // The click lambda ignores its argument and forwards the footer's own clickData to
            // onWidgetClicked, so footer taps take the same routes as widget taps. A missing
            // sectionType becomes "", which matches no branch. Missing queryParams become an empty
            // JSONObject.
            mFooterDataModel = ActionCardMapper.map(genericFooterModel) {
                _ -> genericFooterModel?.clickData?.let { onWidgetClicked(it.sectionType ?: "", JSONObject(it.queryParams?.asJsonObject?.toString() ?: "{}")) }
            }
            // A null components list becomes an empty list, so the adapter always receives a list.
            widgetList = WidgetListParser.parseWidgetList(fragmentData).components ?: ArrayList()
        }
    }

    private fun configureCancellable(){
        // Both branches find the toolbar in mRoot. The enabled branch also casts the host activity
        // to AppCompatActivity, which throws if the host is any other activity type.
        if(backEnabled){
            mRoot.findViewById<UCToolbar>(AppResources.ViewIds.toolbar).setNavigationIcon(
                AppResources.DrawableIds.ic_back_loki_interaction_base
        )
        (activity as AppCompatActivity).setSupportActionBar(mRoot.findViewById(AppResources.ViewIds.toolbar))
        (activity as AppCompatActivity).supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            title = " "
        }
        } else{
            mRoot.findViewById<UCToolbar>(AppResources.ViewIds.toolbar).visibility = View.GONE
        }
    }

    private fun configureRecyclerView() {
        mWidgetListAdapter = WidgetListAdapter(context, this)
        mRoot.findViewById<RecyclerView>(AppResources.ViewIds.recycler_view).layoutManager = LinearLayoutManager(context)
        mRoot.findViewById<RecyclerView>(AppResources.ViewIds.recycler_view).adapter = mWidgetListAdapter
        // The flatBoldCardView renderer is registered before setItems, so items of that type have
        // a renderer when the list binds.
        registerViewHolderForAdapters()
        mWidgetListAdapter.setItems(widgetList, 0)
    }

    private fun configureFooter(){
        if(mFooterDataModel != null){
            mRoot.findViewById<LokiFooter>(AppResources.ViewIds.footer).visibility = View.VISIBLE
        } else{
            mRoot.findViewById<LokiFooter>(AppResources.ViewIds.footer).visibility = View.GONE
        }
        // The data model is set even when the footer is hidden, in which case primaryButton is
        // simply null.
        mRoot.findViewById<LokiFooter>(AppResources.ViewIds.footer).setDataModel(
            LokiFooterDataModel(
                null,
                buttonGroupDataModel = ButtonGroupDataModel(
                    primaryButton = mFooterDataModel
                )
            )
        )
    }

    private fun configureBackground() {
        // Both ends fall back to "white_base" when their colour name is null. With both null, the
        // background is a single flat colour.
        val startColorInt = LokiColorMapping.getColor(context, startColor ?: "white_base")
        val endColorInt = LokiColorMapping.getColor(context, endColor ?: "white_base")
        val gradientBackground = RoundedBackground(
            startColorInt,
            endColorInt,
            0F
        ).apply {
            // Start colour at the top fading to end colour at the bottom.
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
            gradientType = GradientDrawable.LINEAR_GRADIENT
        }
        mRoot.background = gradientBackground
    }

    /**
     * register all view holders to be used in the screen's adapters
     */
    private fun registerViewHolderForAdapters() {
        // register view for flat bold view
        mWidgetListAdapter.registerRenderer("flatBoldCardView",
            FlatBoldCardComponentView.FlatBoldCardViewRenderer(context)
        )
    }

    /**
     * Intentionally empty; this screen makes no API calls from widgets.
     */
    override fun onAPICall(requestMethod: Int, sectionType: String, queryParams: JSONObject?) {}

    override fun onWidgetClicked(sectionType: String, queryParams: JSONObject?) {
        // Any section type other than the two below is ignored, and the screen stays open.
        when(sectionType){
            "go_to_profile_progress" -> {
                AppNavigator.openHomeTab("profile_progress")
                activity?.finish()
            }
            "route_to_hub_selection" -> {
                val appConfig = SessionManager2.getInstance().appConfig
                // Without an app config or country, the country code defaults to "IN" and the pid
                // to an empty string.
                val countryCode = appConfig?.country?.countryCode ?:"IN"
                AppNavigator.navigateToHubSelection(context, appConfig?.pid?:"", "",
                    "", countryCode)
                // Finishing the activity after navigating closes this result screen.
                activity?.finish()
            }
        }
    }

    /**
     * Dismiss events from widgets need no handling here.
     */
    override fun onWidgetDismiss() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
