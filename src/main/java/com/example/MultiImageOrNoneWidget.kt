/*
 * Shows a horizontal row of photo tiles, one for each "take_photo" data item that has metadata,
 * plus an optional "none of the above" checkbox and a list of info rows built from the widget
 * metadata's "info_list". createView inflates the layout, finds the views, then bindData fills
 * multiPhotoData and photoWidgetData together, so one tile position indexes both lists.
 * setupCamera(String, Int) records the chosen tile and its data item, then either hands a
 * bottom-sheet endpoint to notifyInteractor or requests the camera through notifyPhotoStatus. The
 * resulting image comes back in photoNotification. Checking the box clears every photo value and
 * storing a photo unchecks the box, so the two answers exclude each other.
 */
package com.example

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.welbevia.designcomponents.genericModels.GenericLokiIconWithTextStackModel
import com.welbevia.loki.widgets.atoms.LokiTextView
import com.welbevia.loki.widgets.components.IconWithTextStack
import norteFen.widgets.IDynamicWidget
import models.JobPhoto

class MultiImageOrNoneWidget(context: Context?) : BaseDynamicWidget(context, IDynamicWidget.ModelType.MULTI_IMAGE_OR_NONE), IDynamicWidgetInteractor, PhotoClick {

    private var photoContainer: RecyclerView? = null
    private var photoAdapter: PhotoContainerAdapter? = null
    /**
     * Position of the tile last chosen in setupCamera(String, Int); setUpPhoto reads it with !!
     * whenever the uri is non-null, so a tile must have been chosen first.
     */
    private var selectedIndex: Int? = null
    private var checkBox: CheckBox? = null
    private var label: LokiTextView? = null
    /**
     * True while the checkbox is checked; isPhotoValidForSubmit then passes without looking at any
     * tile.
     */
    private var isNota = false
    private var optionContainer: ViewGroup? = null
    private var questionHeading: LokiTextView? = null
    /**
     * Entry i of this list is the tile model built from entry i of photoWidgetData; only bindData
     * appends to them, and always to both at once.
     */
    private var multiPhotoData = ArrayList<MultiPhoto>()
    private var photoWidgetData = ArrayList<DataItem>()

    /**
     * Data item of the chosen tile: it supplies upload_url, job_photo and bottom_sheet_config, and
     * receives the image url.
     */
    private var uploadWidget: DataItem? = null
    /**
     * The "checkbox_nota" item, whose value is "checked" while the box is ticked and null
     * otherwise.
     */
    private var notaWidget: DataItem? = null

    override fun createView(viewGroup: ViewGroup?): View {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.widget_multi_photo, viewGroup, false)
        initViews(view)
        // bindData writes into the views that initViews just found, so it must run second.
        bindData()
        return view
    }

    override fun initViews(view: View?) {
        photoContainer = view?.findViewById(R.id.recycler_image)
        checkBox = view?.findViewById(R.id.check_box)
        label = view?.findViewById(R.id.label)
        optionContainer = view?.findViewById(R.id.container_options)
        questionHeading = view?.findViewById(R.id.haircut_heading)
    }

    override fun bindData() {
        val dataItems: ArrayList<DataItem> = widgetModel.data
        questionHeading?.text = widgetModel.displayName
        questionHeading?.setLineSpacingExtra("xsmall")
        checkBox?.isChecked = false
        prepareOptionsView(widgetModel)

        // performClick toggles the box, so a tap on the label also reaches the checked-change
        // listener set in setUpCheckBox.
        label?.setOnClickListener { checkBox?.performClick() }
        for (data: DataItem in dataItems) {
            when(data.type){
                "take_photo" -> {
                    // The tile gets the item's display key, its image_url ("" when absent), the
                    // shared error_text from the widget metadata and the item's required flag.
                    val multiPhoto = data.metadata?.let { photo ->
                        MultiPhoto(
                                null,
                                data.displayKey,
                                photo["image_url"]?.asString ?: "",
                                widgetModel.metadata["error_text"]?.asString,
                                data.isRequired)
                    }
                    // An item without a config gets no tile and no place in photoWidgetData.
                    if (multiPhoto != null) {
                        multiPhotoData.add(multiPhoto)
                        photoWidgetData.add(data)
                    }
                }
                "checkbox_nota" -> {
                    // With more than one "checkbox_nota" item, the last one becomes notaWidget and
                    // supplies the label.
                    setUpCheckBox(data)
                    label?.text = data.displayKey
                }
            }
        }

        photoContainer?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The adapter is built after the loop, so it receives every tile collected above.
        photoAdapter = PhotoContainerAdapter(multiPhotoData, this, context)
        photoContainer?.adapter = photoAdapter
    }

    private fun prepareOptionsView(wData: DynamicWidget) {
        val jsonArray: JsonArray? = wData.metadata.getAsJsonArray("info_list")
        // A missing or empty "info_list" adds no rows.
        if (jsonArray == null || jsonArray.size() == 0) return
        val iterator: Iterator<JsonElement> = jsonArray.iterator()
        while (iterator.hasNext()) {
            val jsonElements: JsonObject? = iterator.next().asJsonObject
            if (jsonElements != null) {
                // Each entry is parsed into the generic icon-with-text model and mapped, and its
                // row is appended to optionContainer in array order.
                val iconWithTextStackDataModel: IconWithTextStackDataModel? = DataModelMapper.map(Gson()
                        .fromJson(jsonElements,
                                GenericLokiIconWithTextStackModel::class.java))
                val wview: View? = prepareOptionView(iconWithTextStackDataModel)
                optionContainer!!.addView(wview)
            }
        }
    }

    private fun prepareOptionView(iconWithTextStackDataModel: IconWithTextStackDataModel?): View {
        val v = LayoutInflater.from(context)
                .inflate(R.layout.widget_model_multi_icon_text, optionContainer, false)
        val iconWithTextStack = v.findViewById<View>(R.id.icon_text_view) as IconWithTextStack
        if (iconWithTextStackDataModel != null) {
            iconWithTextStack.setDataModel(iconWithTextStackDataModel)
        }
        return v
    }

    /**
     * Checking the box clears the submitted value of every tile's data item and redraws tiles that
     * show an error. The tile models keep their images.
     */
    private fun setUpCheckBox(checkWidget: DataItem?) {
        notaWidget = checkWidget
        checkBox?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                checkWidget?.setValue("checked")
                isNota = true
                // Indexes photoWidgetData by the position in multiPhotoData; both hold only the
                // take_photo items that have a tile.
                multiPhotoData.forEachIndexed { index, photo ->
                    photoWidgetData[index].setValue(null)
                    if (photo.hasError()) {
                        photoAdapter?.notifyItemChanged(index)
                    }
                }
                // Setting isChecked to the state the box already has does not fire the listener
                // again.
                checkBox?.isChecked = true
            } else {
                isNota = false
                checkWidget?.setValue(null)
                checkBox?.isChecked = false
            }
        }
    }

    override fun validate(): Boolean {
        return if (!isPhotoValidForSubmit()) {
            val errorText = widgetModel.metadata["error_text"]?.asString
            LokiToast.makeText(context, errorText!!, Toast.LENGTH_SHORT, "icon_warning", "danger_dark").show()
            false
        } else true.apply { onValidationSuccess() }
    }

    /**
     * Every action type leads to the same camera request.
     */
    override fun onActionSelected(type: String) {
        setupCamera()
    }

    override fun photoNotification(imgUrl: String, uri: Uri?) {
        setUpPhoto(imgUrl, uri)
    }

    private fun setUpPhoto(imgUrl: String, uri: Uri?) {
        // Only a non-null uri updates the chosen tile and unchecks the box; uploadWidget receives
        // imgUrl in either case.
        if (uri != null) {
            unCheckNota()
            multiPhotoData[selectedIndex!!].updateImage(imgUrl)
            selectedIndex?.let { photoAdapter?.notifyItemChanged(it) }
        }

        uploadWidget?.setValue(imgUrl)
    }

    private fun unCheckNota() {
        isNota = false
        checkBox?.isChecked = false
        notaWidget?.setValue(null)
    }

    override fun getType(): String {
        return widgetModel.widgetType
    }

    override fun getErrorView(): View? {
        return null
    }

    private fun setupCamera() {
        val sectionUrl: String? = uploadWidget?.metadata?.get("upload_url")?.asString
        // Without an "upload_url" on the chosen item, nothing is requested; "job_photo" is parsed
        // into JobPhoto.Status for the request.
        if (sectionUrl != null) {
            notifyPhotoStatus(sectionUrl, Gson().fromJson(uploadWidget?.metadata?.get("job_photo")?.asJsonObject, JobPhoto.Status::class.java), this)
        }
    }

    override fun setupCamera(stringUrl: String, index: Int) {
        selectedIndex = index
        uploadWidget = photoWidgetData[index]

        // A configured section endpoint opens the bottom sheet instead of the camera.
        uploadWidget?.metadata?.let {
            if (it.has("bottom_sheet_config")) {
                // Example:
                // {"bottom_sheet_config":{"section_endpoint":"sections/a","query_params":{"k":1}}}
                // calls notifyInteractor("sections/a", "{\"k\":1}", this) and returns without the
                // camera. An empty or missing endpoint falls through to setupCamera().
                val configUrl: String? = uploadWidget?.metadata?.get("bottom_sheet_config")?.asJsonObject?.get("section_endpoint")?.asString

                if (!TextUtils.isEmpty(configUrl)) {
                    val endpoint = uploadWidget?.metadata?.get("bottom_sheet_config")?.asJsonObject?.get("section_endpoint")?.asString ?: ""
                    // Null when "query_params" is absent; otherwise the object is passed on as its
                    // JSON text.
                    val config = uploadWidget?.metadata?.get("bottom_sheet_config")?.asJsonObject?.get("query_params")?.asJsonObject?.toString()
                    notifyInteractor(endpoint, config, this)
                    return
                }
            }
        }
        setupCamera()
    }

    // Flags every photo without a valid image unless "none of the above" is checked.
    private fun isPhotoValidForSubmit(): Boolean {
        return if (isNota) true else {
            var result = true
            // The loop does not stop at the first failure, so every invalid tile is marked. With
            // three tiles where the last two are invalid, both get marked and redrawn and the
            // result is false.
            for((index, bulPhoto: MultiPhoto) in multiPhotoData.withIndex()) {
                if (!bulPhoto.isValid()) {
                    bulPhoto.markInvalid()
                    photoAdapter?.notifyItemChanged(index)
                    result = false
                }
            }
            result
        }
    }
}
