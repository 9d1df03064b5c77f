/*
 * Shows one account-details profile section: it binds its views, loads items and then renders, and
 * render picks an empty state with an add button when there are no items and a list of detail
 * views otherwise. The details are either a single data card, when the section's displayType is
 * "data_card", or one inflated view per ProfileTextSection item, chosen by its outputType. Taps on
 * the add button or the top container log an analytics event. They then either show a helpline
 * dialog with the reason editing is disabled or open the edit flow, passing the gateway service
 * name.
 */
package com.welbevia.provider.welbevia_android_provider.accountdetails

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.example.AnalyticsEventLogger
import com.example.AppLogger
import com.example.AppResources
import com.example.BaseActivity
import com.example.DimensionConverter
import com.example.ErrorLogger
import com.example.IconStyler
import com.example.ProfileNavigator
import com.example.ProfileTextSection
import com.example.SectionValue
import com.example.StringEquality
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.datacard.DataCardModel
import com.welbevia.provider.welbevia_android_provider.profileTab.approved.BaseProfileSectionFragment
import widget.IconTextView
import widget.UCTextView

/**
 * The section state (sectionData, items, editButton, pendingIcon, topContainer) comes from
 * BaseProfileSectionFragment, and this class only reads it.
 */
class AccountDetailsFragment : BaseProfileSectionFragment() {
  private lateinit var containerWidgets: LinearLayout
  private lateinit var buttonAdd: TextView

  /**
   * Stays empty until setGatewayServiceName is called. The click listeners read it when tapped,
   * not when they are set, so a later call still reaches the edit flow.
   */
  private var gatewayServiceName = ""

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? =
    inflater.inflate(AppResources.LayoutIds.layout_account_details, container, false)

  /**
   * bindViews must run before render, because render touches the lateinit containerWidgets and
   * buttonAdd and would throw if they were unset. loadItems runs before render because render
   * chooses its view from items.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bindViews(view)
    loadItems()
    render()
  }

  override fun bindViews(view: View) {
    super.bindViews(view)
    containerWidgets = view.findViewById<LinearLayout>(AppResources.ViewIds.container_widgets)!!
    buttonAdd = view.findViewById<TextView>(AppResources.ViewIds.button_add)!!
  }

  override fun render() {
    super.render()
    // Without section data nothing is changed. The methods below all rely on this check when they
    // use sectionData!!.
    if (sectionData == null) return
    pendingIcon.visibility = View.GONE
    editButton.text = getString(AppResources.StringIds.account_details_change)
    if (items.isEmpty()) showAddDetailsView()
    else showDetailsView()
  }

  /**
   * Empty state: the detail container and edit button are hidden, and the add button leads to the
   * same edit or disabled flow as the top container does in showDetailsView.
   */
  private fun showAddDetailsView() {
    editButton.visibility = View.GONE
    containerWidgets.visibility = View.GONE
    buttonAdd.visibility = View.VISIBLE

    // isEditDisabled is checked when render runs, not at tap time. A change to it only takes
    // effect on the next render, which replaces the listener.
    if (sectionData!!.isEditDisabled) {
      buttonAdd.setOnClickListener {
        AnalyticsEventLogger.logSection("account_details_edit_section_clicked", sectionData!!.sectionKey)
        showEditDisabledPopup(sectionData!!.editDisableReason)
      }
    } else {
      buttonAdd.setOnClickListener {
        AnalyticsEventLogger.logSection("account_details_edit_section_clicked", sectionData!!.sectionKey)
        ProfileNavigator.openZalviFenNotProfile(
            context,
            "account_details",
            sectionData!!.sectionKey,
            sectionData!!.title,
            sectionData!!.isDraftEnabled,
            gatewayServiceName
        )
      }
    }
  }

  /**
   * Called only when items is not empty.
   */
  private fun showDetailsView() {
    editButton.visibility = View.VISIBLE
    containerWidgets.visibility = View.VISIBLE
    buttonAdd.visibility = View.GONE

    if (sectionData!!.isEditDisabled) {
      topContainer.setOnClickListener {
        AnalyticsEventLogger.logSection("account_details_edit_section_clicked", sectionData!!.sectionKey)
        showEditDisabledPopup(sectionData!!.editDisableReason)
      }
    } else {
      topContainer.setOnClickListener {
        AnalyticsEventLogger.logSection("account_details_edit_section_clicked", sectionData!!.sectionKey)
        ProfileNavigator.openZalviFenNotProfile(
            context,
            "account_details",
            sectionData!!.sectionKey,
            sectionData!!.title,
            sectionData!!.isDraftEnabled,
            gatewayServiceName
        )
      }
    }

    // Clears the widgets from the previous render, so calling render again does not add
    // duplicates.
    containerWidgets.removeAllViews()
    if ("data_card" == sectionData!!.displayType) {
      try {
        // Only the first item is used. Because items is not empty here, it exists, and if it is
        // not a DataCardModel the error is logged and the container stays empty.
        val dm = items[0] as DataCardModel
        containerWidgets.addView(createDataCard(dm))
      } catch (e: ClassCastException) {
        ErrorLogger.logHandledException(e)
        AppLogger.logError("DataCardModel", "Data is not of type DataCardModel")
      } catch (e1: ArrayIndexOutOfBoundsException) {
        ErrorLogger.logHandledException(e1)
        AppLogger.logError("DataCardModel", "Data is empty or null")
      }
    } else {
      // Each item that is not a ProfileTextSection, fails validateModel or has an unsupported
      // outputType is logged or skipped on its own, so the other items still show.
      for (pm in items) {
        val widget = try {
          pm as ProfileTextSection
        } catch (e: ClassCastException) {
          ErrorLogger.logHandledException(e)
          AppLogger.logError("ProfileModel", "Data is not of type ProfileWidgetViewModel")
          continue
        }
        if (!validateModel(widget)) continue
        val view = createWidgetView(widget)
        if (view == null) {
          AppLogger.logError("Profile", "Cannot make view for: ${widget.outputType}")
          continue
        }
        containerWidgets.addView(view)
      }
    }
  }

  private fun showEditDisabledPopup(editDisableReason: String?) {
    val dialog = HelplineDialog.newInstance(editDisableReason, "acc_details_help_dialog")
    dialog.commitFragment(childFragmentManager, HelplineDialog.SCREEN_KEY)
  }

  /**
   * An item is rejected when its title is null or empty or its values list is null or empty. For
   * example, title "Bank" with values [] is skipped.
   */
  private fun validateModel(widget: ProfileTextSection): Boolean {
    return if (TextUtils.isEmpty(widget.title) || widget.values == null || widget.values!!.isEmpty())
      false
    else true
  }

  /**
   * Returns null for any outputType other than "text", "text_array" or "object_array", and the
   * caller then logs and skips the item.
   */
  private fun createWidgetView(widget: ProfileTextSection): View? {
    val inflater = LayoutInflater.from(context)
    var view: View? = null
    when (widget.outputType) {
      "text" -> view = createWidgetTextView(inflater, widget)
      "text_array" -> view = createWidgetArrayTextView(inflater, widget)
      "object_array" -> view = createWidgetArrayObjectView(inflater, widget)
    }
    return view
  }

  private fun createWidgetTextView(inflater: LayoutInflater, widget: ProfileTextSection): View {
    val view = inflater.inflate(
        AppResources.LayoutIds.profile_model_view_text,
        containerWidgets,
        false
    )
    val textTitle: TextView = view.findViewById(AppResources.ViewIds.text_title)!!
    val textValue: TextView = view.findViewById(AppResources.ViewIds.text_value)!!
    textTitle.text = widget.title
    // Shows only the first value. validateModel has already ensured there is at least one.
    textValue.text = (widget.values!![0] as SectionValue).value
    // Colors are applied only when the string is non-empty and go through Color.parseColor, which
    // reads forms such as "#1A73E8". Otherwise the layout's colors stay.
    if (widget.titleColor != null && !TextUtils.isEmpty(widget.titleColor))
      textTitle.setTextColor(Color.parseColor(widget.titleColor))
    if (widget.descriptionColor != null && !TextUtils.isEmpty(widget.descriptionColor))
      textValue.setTextColor(Color.parseColor(widget.descriptionColor))
    return view
  }

  private fun createWidgetArrayTextView(inflater: LayoutInflater, widget: ProfileTextSection): View {
    val view = inflater.inflate(
        AppResources.LayoutIds.profile_model_view_array_text,
        containerWidgets,
        false
    )
    val textTitle: TextView = view.findViewById(AppResources.ViewIds.text_title)!!
    val containerValues: LinearLayout = view.findViewById(AppResources.ViewIds.container_values)!!
    textTitle.text = widget.title
    // Adds one row per value. Each row is inflated against containerWidgets for layout params but
    // not attached to it, and is then added to this widget's containerValues.
    for (sv in widget.values!!) {
      val dataView = inflater.inflate(
          AppResources.LayoutIds.profile_model_view_array_text_data,
          containerWidgets,
          false
      )
      val textValue: TextView = dataView.findViewById(AppResources.ViewIds.text_value)!!
      textValue.text = sv!!.value
      containerValues.addView(dataView)
    }
    return view
  }

  private fun createWidgetArrayObjectView(inflater: LayoutInflater, widget: ProfileTextSection): View {
    val view = inflater.inflate(
        AppResources.LayoutIds.profile_model_view_array_object,
        containerWidgets,
        false
    )
    val textTitle: TextView = view.findViewById(AppResources.ViewIds.text_title)!!
    val textDescription: TextView = view.findViewById(AppResources.ViewIds.text_description)!!
    val containerValues: LinearLayout = view.findViewById(AppResources.ViewIds.container_values)!!
    textTitle.text = widget.title
    DimensionConverter.setText(textDescription, widget.description)
    // Each row shows the value's key beside its value, in the same order as the values list.
    for (sv in widget.values!!) {
      val dataView = inflater.inflate(
          AppResources.LayoutIds.profile_model_view_array_object_data,
          containerWidgets,
          false
      )
      val textKey: TextView = dataView.findViewById(AppResources.ViewIds.text_key)!!
      val textValue: TextView = dataView.findViewById(AppResources.ViewIds.text_value)!!
      textKey.text = sv!!.key
      textValue.text = sv.value
      containerValues.addView(dataView)
    }
    return view
  }

  private fun createDataCard(dm: DataCardModel): View {
    // Nothing in this class restores the padding, so it stays at zero for the rest of the
    // fragment's life.
    containerWidgets.setPadding(0, 0, 0, 0)
    val inflater = LayoutInflater.from(context)
    val view = inflater.inflate(AppResources.LayoutIds.layout_data_strip, containerWidgets, false)
    // The lookups are nullable and use safe calls, so a view missing from the layout is skipped
    // instead of throwing.
    val titleText: UCTextView? = view.findViewById(AppResources.ViewIds.tv_title)
    val subTitleText: UCTextView? = view.findViewById(AppResources.ViewIds.tv_sub_title)
    val leftIcon: IconTextView? = view.findViewById(AppResources.ViewIds.itv_left_icon)
    val layout: FrameLayout? = view.findViewById(AppResources.ViewIds.fl_strip_outer)
    IconStyler.setSectionImageOrHide(leftIcon, dm.icon, context)
    titleText?.text = dm.title
    // Only a "help_card" action opens help from the hosting activity
    layout?.setOnClickListener {
      // The activity check keeps a tap that comes after the fragment is detached from doing
      // anything.
      if (StringEquality.areEqual("help_card", dm.action?.type) && activity != null) {
        (activity as BaseActivity).openHelp("account_details")
      }
    }
    subTitleText?.text = dm.subtitle
    return view
  }

  /**
   * Stores the name that the add and edit listeners pass to the edit flow.
   */
  fun setGatewayServiceName(gateway: String) {
    gatewayServiceName = gateway
  }
}
