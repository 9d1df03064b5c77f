/*
 * Shows a list of states as single-select rows in a RecyclerView and lets the list be narrowed by
 * name. Each row shows the state name. When selectable is true, a checkbox-style button marks the
 * row whose key matches selectedState, and tapping the row or the button passes that state to the
 * ItemClickListener. Filtering reads allStates, a copy of the starting list, and swaps the result
 * into dataList, which every bind and count reads.
 */
package com.example

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import androidx.recyclerview.widget.RecyclerView
import com.welbevia.loki.widgets.atoms.LokiTextView
import com.welbevia.loki.widgets.components.LokiButtonView
import com.welbevia.loki.widgets.models.ButtonSize
import com.welbevia.loki.widgets.models.ButtonStyle
import com.welbevia.loki.widgets.models.ButtonType
import models.States

class StateAdapter(
    private var dataList: ArrayList<States>,
    private var mListener: ItemClickListener,
    private val selectedState: String?,
    private val selectable: Boolean
) : RecyclerView.Adapter<StateAdapter.SingleSelectItemViewHolder>() {

    /**
     * Created lazily by getFilter and then reused for every later filter call.
     */
    private var countryFilter: CountryFilter? = null

    /**
     * Copied once at construction, so later changes to dataList by filtering never shrink the list
     * that searches run against.
     */
    private val allStates: ArrayList<States> = ArrayList(dataList)

    class SingleSelectItemViewHolder(private val itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun getItemView(): View {
            return itemView
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleSelectItemViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(AppResources.LayoutIds.item_single_select, parent, false)
        return SingleSelectItemViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: SingleSelectItemViewHolder,
        position: Int
    ) {
        val stateModel = dataList[position]
        holder.getItemView().findViewById<LokiTextView>(AppResources.ViewIds.text_field).text =
            stateModel.name
        // Keys are compared ignoring case, so a key of "ka" marks the row when selectedState is
        // "KA".
        val isCountrySelected =
            getStateAt(position).key.equals(selectedState, true)

        if (selectable) {
            holder.getItemView()
                .findViewById<LokiButtonView>(AppResources.ViewIds.single_select_checkbox).bind(
                    getCheckableButtonModel(
                        isCountrySelected, position
                    )
                )
            // The lambda captures the position from this bind and looks the state up in the
            // current dataList when it is tapped.
            holder.getItemView().setOnClickListener {
                mListener.onItemClicked(getStateAt(position))
            }
            holder.getItemView()
                .findViewById<LokiButtonView>(AppResources.ViewIds.single_select_checkbox).visibility =
                View.VISIBLE
        } else {
            // Non-selectable rows hide the button and set no click listener, so tapping them does
            // nothing.
            holder.getItemView()
                .findViewById<LokiButtonView>(AppResources.ViewIds.single_select_checkbox).visibility =
                View.GONE
        }
    }

    private fun getStateAt(position: Int): States {
        return dataList[position]
    }

    private fun getCheckableButtonModel(selected: Boolean, position: Int): LokiButtonViewDataModel {
        // A selected row gets the tick icon in bold style. Every other row gets the space icon in
        // normal style.
        val configBuilder =
            (if (selected) "icon_tick" else "icon_space")
        val style =
            (if (selected) ButtonStyle.BOLD else ButtonStyle.NORMAL)
        return LokiButtonViewDataModel(
            ButtonType.ICON,
            style,
            size = ButtonSize.SMALL,
            iconUrl = configBuilder,
            callback = { mListener.onItemClicked(getStateAt(position)) }
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The filter is created once and reused. It is an inner class, so it always reads the
     * adapter's full list of states.
     */
    fun getFilter(): Filter {
        if (countryFilter == null) {
            countryFilter = CountryFilter()
        }
        return countryFilter as CountryFilter
    }

    inner class CountryFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterResults = FilterResults()
            // An empty constraint returns the full list of states. publishResults then
            // assigns it to dataList.
            if (TextUtils.isEmpty(constraint)) {
                filterResults.count = allStates.size
                filterResults.values = allStates
            } else {
                val arrayList = ArrayList<States>()
                val size = allStates.size
                for (i in 0 until size) {
                    val stateModel = allStates[i]
                    // Only exact name matches, ignoring case, are kept. For example, a constraint
                    // of "goa" keeps a state named "Goa" but not "Goa North".
                    if (stateModel.name.equals(
                            constraint.toString(),
                            true
                        )
                    ) {
                        arrayList.add(stateModel)
                    }
                }
                filterResults.count = arrayList.size
                filterResults.values = arrayList
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // publishResults replaces dataList, while the unfiltered list is kept apart. A later
            // empty constraint returns the original list.
            dataList = results.values as ArrayList<States>
            // Every row is rebound, because the filtered list can differ in both size and order.
            notifyDataSetChanged()
        }
    }

    interface ItemClickListener {
        fun onItemClicked(state: States?)
    }
}
