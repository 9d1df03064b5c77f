/*
 * Shows a bottom sheet that lists countries and reports the picked one back to its host activity.
 * The fragment gets the country list from StateCountryCache, or loads it asynchronously when the
 * cache returns null, then binds it to a ListView through BottomSheetAdapter. Each row marks the
 * country whose name matches the "selectedCountryName" argument. Tapping a row or its radio button
 * calls onItemSelected, which sets RESULT_OK with the country's id and finishes the activity.
 * Dismissing the sheet sets RESULT_CANCELED and finishes it too.
 */
package com.welbevia.provider.welbevia_android_provider.auth.login

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.Toast

import com.example.DataLoadListener
import com.example.LokiButtonViewDataModel
import com.example.LokiTextViewDataModel
import com.example.LokiToast
import com.example.ProviderCommunications
import com.example.R
import com.example.ResourceProvider
import com.example.StateCountryCache
import com.example.UserLocationInfoHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welbevia.loki.widgets.atoms.LokiTextView
import com.welbevia.loki.widgets.components.LokiButtonView
import com.welbevia.loki.widgets.models.ButtonSize
import com.welbevia.loki.widgets.models.ButtonStyle
import com.welbevia.loki.widgets.models.ButtonType
import com.welbevia.utilities.image.PhotoUtils
import com.welbevia.utilities.internationalization.model.Country

import java.util.ArrayList

import models.States

import widget.IconTextView

class CountryCodeBottomSheet : BottomSheetDialogFragment() {
    private lateinit var rootView: View
    private lateinit var listView: ListView
    /**
     * Stays null until the cache or the async load supplies a list; populateUI does nothing while
     * it is null.
     */
    private var countries: ArrayList<Country>? = null
    private var bottomSheetAdapter: BottomSheetAdapter? = null
    private var dropDownArrow: View? = null
    /**
     * Empty unless the "selectedCountryName" argument is set; rows compare it to each country's
     * countryName, ignoring case.
     */
    private var selectedCountry: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.country_list_bottom_sheet, container, false)
        // inflateUI must come before populateUI, because listView is lateinit and reading it
        // earlier would throw. parseIntent must also come before populateUI so the adapter gets
        // the selected name.
        inflateUI()
        getData()
        parseIntent()
        populateUI()
        return rootView
    }

    private fun getData() {
        // On a cache hit, countries is set at once and the populateUI call in onCreateView binds
        // the list.
        countries = StateCountryCache.getInstance().readCountriesFromCache() ?: run {
            StateCountryCache.getInstance().loadStatesAndCountries(object : DataLoadListener {
                override fun onDataLoaded(stateList: ArrayList<States>, countryList: ArrayList<Country>) {
                    // The freshly loaded list is passed to UserLocationInfoHelper before it is
                    // stored and shown.
                    UserLocationInfoHelper.INSTANCE.updateUserLocationInfoBySimCard(activity as Context?, countryList)
                    countries = countryList
                    populateUI()
                }

                // On failure, a toast appears only while the fragment still has a context, and the
                // list stays empty.
                override fun onDataLoadFailed() {
                    context?.let {
                        LokiToast.makeText(it, ProviderCommunications.getText("server_error_text"), Toast.LENGTH_SHORT, "icon_warning", "danger_base")
                    }
                }
            }, true)
            // This return leaves getData with countries still null, so the later populateUI call
            // in onCreateView skips binding and onDataLoaded fills the list instead.
            return
        }
    }

    private fun inflateUI() {
        // The !! throws if the layout has no list_view.
        listView = rootView.findViewById<ListView>(R.id.list_view)!!
        dropDownArrow = rootView.findViewById<IconTextView>(R.id.arrow)
        rootView.findViewById<LokiTextView>(R.id.title)?.setDataModel(LokiTextViewDataModel(
                textColor = "dark_gray_3",
                textSize = "large",
                textStyle = "bold",
                text = ProviderCommunications.getTextOrDefault("select_country",
                        getString(R.string.provider_select_country_hint))
        ))
    }

    private fun parseIntent() {
        arguments?.let {
            selectedCountry = it.getString("selectedCountryName", "")
        }
    }

    private fun populateUI() {
        context?.let { ctx ->
            if (countries != null) {
                // A new adapter is built on each call, so a second call from the load callback
                // replaces any earlier one.
                bottomSheetAdapter = BottomSheetAdapter(this, selectedCountry, ctx, countries!!)
                listView.adapter = bottomSheetAdapter
                // The arrow closes the sheet only after a list is bound.
                dropDownArrow?.setOnClickListener(DismissOnClickListener(ctx, this))
            }
        }
    }

    /**
     * A null country is ignored. Otherwise the country's countryId goes back as the "countryId"
     * extra with RESULT_OK.
     */
    fun onItemSelected(country: Country?) {
        country?.let {
            activity?.run {
                val intent: Intent = Intent()
                intent.putExtra("countryId", it.countryId)
                setResult(Activity.RESULT_OK, intent)
            }
            activity?.finish()
        }
    }

    /**
     * Runs on every dismissal, including dismissal by the arrow, and sets RESULT_CANCELED before
     * finishing the host activity.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.run {
            setResult(Activity.RESULT_CANCELED)
        }
        activity?.finish()
    }

    /**
     * Passes 0 as the layout resource because getView inflates its own row layout.
     */
    class BottomSheetAdapter(val listener: CountryCodeBottomSheet, private val selectedCountry: String?, context: Context,
                             countries: ArrayList<Country>) : ArrayAdapter<Country>(context, 0, countries) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Recycled rows are reused. Their click listener and all fields are reset below.
            val itemView: View = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_country_code_bottom_sheet, parent, false)
            val country: Country? = getItem(position)
            val text: LokiTextView = itemView.findViewById<View>(R.id.country_name) as LokiTextView
            val isd_code: LokiTextView = itemView.findViewById<View>(R.id.isd_code) as LokiTextView
            val imgFlag: ImageView = itemView.findViewById<View>(R.id.img_flag) as ImageView
            val radioButton: LokiButtonView = itemView.findViewById<View>(R.id.radio_button) as LokiButtonView
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View) {
                    listener.onItemSelected(country)
                }

            })
            // A null item leaves the texts, flag and button as they were in the recycled row.
            country?.let {
                text.setDataModel(LokiTextViewDataModel(
                        textColor = "dark_gray_3",
                        textSize = "medium",
                        textStyle = "bold",
                        text = "${it.name.toLowerCase().replaceFirstChar { c -> c.uppercase() }} ${ResourceProvider.instance.getString(R.string.dot)}"
                ))
                isd_code.setDataModel(LokiTextViewDataModel(
                        textColor = "dark_gray_3",
                        textSize = "medium",
                        textStyle = "regular",
                        text = it.isdCode
                ))

                PhotoUtils.loadFitCenterWithCache(context, imgFlag, PhotoUtils.getPhotoUrl(parent.context, it.flagUrl))

                // A null selectedCountry gives false. For example, "india" checks a country whose
                // countryName is "India".
                radioButton.setDataModel(getCheckableButtonModel(selectedCountry?.equals(it.countryName, true) ?: false, country))
            }
            return itemView
        }

        private fun getCheckableButtonModel(isChecked: Boolean, country: Country?): LokiButtonViewDataModel {
            // A checked row shows a bold tick icon, and an unchecked row shows a normal-style
            // space icon.
            val text = if (isChecked) "icon_tick" else "icon_space"
            val buttonStyle = if (isChecked) ButtonStyle.BOLD else ButtonStyle.NORMAL
            return LokiButtonViewDataModel(iconUrl = text, type = ButtonType.ICON, size = ButtonSize.SMALL,
                    style = buttonStyle, callback = {
                listener.onItemSelected(country)
            })
        }
    }

    companion object {
        /**
         * Stores the given string under the "countries" argument key.
         */
        fun getInstance(countries: String): CountryCodeBottomSheet {
            return CountryCodeBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("countries", countries)
                }
            }
        }
    }
}
