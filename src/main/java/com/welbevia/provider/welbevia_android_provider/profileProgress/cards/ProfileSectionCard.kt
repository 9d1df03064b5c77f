package com.welbevia.provider.welbevia_android_provider.profileProgress.cards

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.example.ActionCardMapper
import com.example.ProfilePhotoDataModel
import com.welbevia.loki.widgets.atoms.LokiImageView
import com.welbevia.loki.widgets.atoms.LokiTextView
import com.welbevia.loki.widgets.components.LokiButtonView
import com.welbevia.loki.widgets.components.TextStack

/**
 * The profile photo section card: the photo with its edit badge, texts beside it, an add-photo
 * button and a line of info. A part the model leaves out is hidden.
 */
class ProfileSectionCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val photoFrame = FrameLayout(context)
    private val photo = LokiImageView(context)
    private val editBadge = LokiImageView(context)
    private val items = TextStack(context)
    private val addButton = LokiButtonView(context)
    private val info = LokiTextView(context)

    /** The photo, when the card shows one; taps on it are the screen's to handle. */
    val profilePhotoView: View?
        get() = if (photo.visibility == View.VISIBLE) photo else null

    /** The add-photo button, when the card shows one. */
    val addPhotoView: View?
        get() = if (addButton.visibility == View.VISIBLE) addButton else null

    init {
        orientation = VERTICAL
        // The edit badge is added after the photo, so it is drawn over the photo inside the frame.
        photoFrame.addView(photo)
        photoFrame.addView(editBadge)
        addView(photoFrame)
        addView(items)
        addView(addButton)
        addView(info)
    }

    /**
     * A null model hides every part, but the photo frame itself stays in the layout. The two view
     * getters depend on the visibility set here.
     */
    fun setDataModel(model: ProfilePhotoDataModel?) {
        photo.visibility = if (model?.profilePhoto != null) View.VISIBLE else View.GONE
        model?.profilePhoto?.let { photo.setDataModel(it) }
        editBadge.visibility = if (model?.editPhoto != null) View.VISIBLE else View.GONE
        model?.editPhoto?.let { editBadge.setDataModel(it) }
        items.visibility = if (model?.items.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The mapper is called even when items is null or empty; the stack is hidden then.
        items.setDataModel(ActionCardMapper.map(model?.items))
        addButton.visibility = if (model?.addPhoto != null) View.VISIBLE else View.GONE
        model?.addPhoto?.let { addButton.setDataModel(it) }
        info.visibility = if (model?.info != null) View.VISIBLE else View.GONE
        // The info text goes through the same mapper as the items before it reaches the text view.
        model?.info?.let { info.setDataModel(ActionCardMapper.map(it)) }
    }
}
