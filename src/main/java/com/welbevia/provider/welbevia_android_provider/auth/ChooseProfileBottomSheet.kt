/*
 * Presents a bottom sheet that lists login profiles, with an optional row for creating a new
 * account. newInstance packs the profile list, a create flag and an optional title into the
 * arguments. onViewCreated unpacks them, fills in the title and the create row, and then wires the
 * clicks and the list adapter. Choices reach a ChooseProfileListener, taken from the host activity
 * or the parent fragment on attach, or set through setListener.
 */
package com.welbevia.provider.welbevia_android_provider.auth

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.AnalyticsEventLogger
import com.example.AppResources.LayoutIds
import com.example.AppResources.StringIds
import com.example.AppResources.ViewIds
import com.example.DimensionConverter
import com.example.IconState
import com.example.LokiTextViewDataModel
import com.example.ProfileListAdapter
import com.example.ProviderCommunications
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welbevia.loki.widgets.atoms.LokiTextView
import com.welbevia.loki.widgets.components.LokiIconTextView
import com.welbevia.provider.welbevia_android_provider.auth.login.models.ProfileMetaData

class ChooseProfileBottomSheet : BottomSheetDialogFragment() {

    companion object {

        fun newInstance(
            profiles: ArrayList<ProfileMetaData>,
            createAllowed: Boolean,
            title: String?): ChooseProfileBottomSheet {

            val chooseProfileBottomSheet = ChooseProfileBottomSheet()
            val data = Bundle()
            data.putParcelableArrayList("profile_list", profiles)
            data.putBoolean("create_allowed", createAllowed)
            data.putString("title", title)
            chooseProfileBottomSheet.arguments = data
            return chooseProfileBottomSheet
        }
    }

    /**
     * The create row calls onCreateAccount directly. Profile rows are handled by the adapter,
     * which is given this listener.
     */
    interface ChooseProfileListener {
        fun onSelectProfile(profileIndex: Int)
        fun onCreateAccount()
    }

    private lateinit var mRootView: View
    private lateinit var mRecyclerView: RecyclerView
    private var mCreateAllowed = false
    private var mProfiles: ArrayList<ProfileMetaData>? = null
    private var mTitleText: String? = null
    /**
     * This stays null when no listener is supplied, and the create row's call through it is
     * null-safe, so the click then only dismisses the sheet.
     */
    private var mListener: ChooseProfileListener?  = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mRootView = inflater.inflate(LayoutIds.profile_list_bottom_sheet, container, false)
        return mRootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If both the activity and the parent fragment implement the interface, the parent
        // fragment is kept because it is assigned second. Either one replaces a listener set
        // earlier through setListener.
        if (context is ChooseProfileListener) {
            setListener(context)
        }
        if (parentFragment is ChooseProfileListener) {
            setListener(parentFragment as ChooseProfileListener)
        }
    }

    fun setListener(listener: ChooseProfileListener) {
        mListener = listener
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the sheet keeps no reference to its host after detaching.
        mListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: populateUI assigns mRecyclerView, and setupListeners then reads it.
        parseIntent()
        populateUI()
        setupListeners()
    }

    private fun parseIntent() {
        val args = arguments
        if (args != null) {
            mProfiles = args.getParcelableArrayList("profile_list")
            mCreateAllowed = args.getBoolean("create_allowed")
            // If there are no arguments, the defaults stay in place: no profiles, creation not
            // allowed and no title.
            mTitleText = args.getString("title", null)
        }
    }

    private fun populateUI() {
        mRecyclerView = mRootView.findViewById<RecyclerView>(ViewIds.recycler_view)!!

        // When creation is not allowed, the separator and the create row keep whatever visibility
        // the layout gives them.
        if (mCreateAllowed) {
            mRootView.findViewById<View>(ViewIds.separator_line)!!.visibility = View.VISIBLE
            mRootView.findViewById<LokiIconTextView>(ViewIds.create_new_account)!!.visibility = View.VISIBLE
        }
        // A null title falls back to the choose_profile_login_heading string.
        val title = mTitleText ?: getString(StringIds.choose_profile_login_heading)
        mRootView.findViewById<LokiTextView>(ViewIds.titleProfileSheet)!!.setDataModel(
            LokiTextViewDataModel(textColor = "black_base", textSize = "xlarge", textStyle = "normal", text = title)
        )

        // The text is looked up under create_new_account, with the string resource of the same
        // name as fallback. The row's data model is set even when the row stays hidden.
        val createAccountText = ProviderCommunications.getTextOrDefault("create_new_account", getString(StringIds.create_new_account))
        mRootView.findViewById<LokiIconTextView>(ViewIds.create_new_account)!!.setDataModel(
            IconState(
            textData = createAccountText,
            textSemantic = "interaction_base",
            textSize = "large",
            textWeight = "regular",
            iconSrc = "icon_create_account"
        ))
    }

    private fun setupListeners() {
        mRootView.findViewById<LokiIconTextView>(ViewIds.create_new_account)!!.setOnClickListener {
            AnalyticsEventLogger.logEvent("login_signup_flow_create_new_account_choose_profile_clicked")

            // The steps run in this order: the event is logged, the sheet is dismissed and then
            // the listener is notified.
            dismissAllowingStateLoss()
            mListener?.onCreateAccount()
        }
        // With no profile list, the recycler gets neither a layout manager nor an adapter.
        mProfiles?.let {
            val params = mRecyclerView.layoutParams
            // Long lists get a capped height. With 4 profiles the height is fixed at 250,
            // converted by DimensionConverter, and the rows scroll. With 3 or fewer, the list
            // wraps its content.
            if (it.size > 3) {
                params.height = DimensionConverter.toPixels(context, 250)
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            // The adapter gets the listener that is current at this point. A listener set later
            // through setListener does not reach it.
            val profileListAdapter = ProfileListAdapter(it, mListener)
            mRecyclerView.setLayoutManager(LinearLayoutManager(context))
            mRecyclerView.adapter = profileListAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
