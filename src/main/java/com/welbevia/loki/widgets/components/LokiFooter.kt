/*
 * Builds a vertical footer panel whose children keep a fixed order: a header row at index 0, any
 * content children in the middle, and an inflated action-button stack as the last child once
 * attached. The header (image, subtitle, title, expand toggle, divider) is built in the
 * constructor, and the action stack is inflated on the first attach. setDataModel fills the header
 * and stores the button group, which it applies at once only if the stack already exists. Content
 * children enter through the overridden two-argument addView, which hides or shows them by the
 * collapsed or expanded state and slots them in front of the stack. The toggle's click listener
 * shows or hides every child strictly between index 0 and the last index.
 */
package com.welbevia.loki.widgets.components

import android.animation.LayoutTransition
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.example.ButtonGroupDataModel
import com.example.LokiButtonViewDataModel
import com.example.LokiFooterDataModel
import com.example.LokiImageViewDataModel
import com.example.LokiTextViewDataModel
import com.example.R
import com.example.dp
import com.welbevia.loki.widgets.atoms.LokiImageView
import com.welbevia.loki.widgets.atoms.LokiTextView
import com.welbevia.loki.widgets.models.ButtonColor
import com.welbevia.loki.widgets.models.ButtonSize
import com.welbevia.loki.widgets.models.ButtonStyle
import com.welbevia.loki.widgets.models.ButtonType
import com.welbevia.loki.widgets.models.ImageSize

/**
 * Child indices carry meaning throughout: index 0 is the header and, after attach, the last index
 * is the action stack. Expand, collapse, addView, removeView and refreshToggleVisibility all count
 * or index children on that basis.
 */
class LokiFooter : LinearLayout {


    /**
     * Built in createExtendedHeaderView. setActionStackData shows or hides it according to
     * infoBarImageAvailable.
     */
    private lateinit var headerLayout: ConstraintLayout
    private lateinit var titleTextView: LokiTextView
    private lateinit var subTitleTextView: LokiTextView
    private lateinit var headerImageView: LokiImageView
    /**
     * Icon button that rotates to 180 degrees on expand. Its visibility follows
     * refreshToggleVisibility, which shows it only when there are more than two children.
     */
    private lateinit var expandToggleButton: LokiButtonView
    /**
     * Divider under the header, placed below the barrier. refreshInfoBarDividerVisibility forces
     * it GONE whenever the state is COLLAPSED.
     */
    private lateinit var infoBarDividerView: View
    /**
     * Last buttonGroup passed to setDataModel. setActionStackData reads it either right away or on
     * the first attach.
     */
    private var actionStackDataModel: ButtonGroupDataModel? = null
    /**
     * Set true by setDataModel when an image with a content description, a title or a subtitle is
     * given, and false when footerSubtitle is null. Decides whether the header and the stack's
     * fl_divider are shown.
     */
    private var infoBarImageAvailable: Boolean = false
    /**
     * Root of the inflated action stack. It is null until createFooterActionStack runs on attach,
     * so every lookup through it and every button getter yields null before then.
     */
    private var actionStackView: View? = null
    /**
     * Set true only together with the header image. It picks a title start margin of dp(12) beside
     * the image instead of dp(24).
     */
    private var showFooterDivider: Boolean = false
    /**
     * Starts COLLAPSED, so content children added through addView are GONE until the footer is
     * expanded.
     */
    private var currentFooterState: FooterState = FooterState.COLLAPSED

    /**
     * The two states that the toggle's click listener flips between; expandFooter only moves from
     * COLLAPSED to EXPANDED.
     */
    private enum class FooterState(val value: String) {
        EXPANDED("expanded"), COLLAPSED("collapsed")
    }

    /**
     * Every constructor runs init after the LinearLayout constructor, so the header exists before
     * any XML children reach addView.
     */
    constructor(context: Context?) : super(context) {
        init(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        orientation = VERTICAL
        // getDrawable with a theme argument exists from API 21; older versions use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            background = resources.getDrawable(R.drawable.top_curved_corners_background, null)
        } else {
            background = resources.getDrawable(R.drawable.top_curved_corners_background)
        }
        setPadding(
            0,
            context.dp(12),
            0,
            context.dp(12)
        )
        // The elevation property exists only from API 21, so older versions get no shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            elevation = context.dp(15).toFloat()
        }
        // Disabling APPEARING and DISAPPEARING makes children pop in and out without fading.
        // Siblings still animate to their new positions through the change transitions when expand
        // or collapse toggles visibility.
        val layoutTransition = LayoutTransition()
        layoutTransition.disableTransitionType(LayoutTransition.DISAPPEARING)
        layoutTransition.disableTransitionType(LayoutTransition.APPEARING)
        this.layoutTransition = layoutTransition
        // Builds the header and puts it at index 0 before any other child can be added.
        createExtendedHeaderView()
    }


    /**
     * The stack is created on attach rather than in init, so it is appended after any children
     * already present.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        createFooterActionStack()
    }

    /**
     * A bias of 0.0 pushes both titles against their start constraint (the image end), while 0.5
     * centres them between the image and the toggle. Cloning keeps every other constraint.
     */
    private fun updateTitlesHorizontalAlignment(bias: Float) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(headerLayout)
        constraintSet.setHorizontalBias(subTitleTextView.id, bias)
        constraintSet.setHorizontalBias(titleTextView.id, bias)
        constraintSet.applyTo(headerLayout)
    }


    private fun createExtendedHeaderView() {

        headerLayout = ConstraintLayout(context).apply {
            id = R.id.footer_header_layout
        }
        headerImageView = LokiImageView(context).apply {
            id = R.id.footer_header_image
        }
        // -2 is WRAP_CONTENT for both width and height.
        headerLayout.addView(headerImageView, ConstraintLayout.LayoutParams(-2, -2))

        // Pin the header image to the parent's start, top and bottom
        ConstraintSet().also {
            it.clone(headerLayout)
            it.connect(headerImageView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, context.dp(24))
            it.connect(headerImageView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            it.connect(headerImageView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        }.applyTo(headerLayout)

        // Subtitle and title get fixed colour, weight and size here; their text comes later from
        // setDataModel.
        subTitleTextView = LokiTextView(context).apply {
            this.id = R.id.footer_sub_title_text
            LokiTextViewDataModel(textColor = "dark_gray_1", textStyle = "bold", textSize = "small").also { this.setDataModel(it) }
        }
        headerLayout.addView(subTitleTextView, ConstraintLayout.LayoutParams(-2, -2))

        titleTextView = LokiTextView(context).apply {
            this.id = R.id.footer_title_text
            LokiTextViewDataModel(textColor = "dark_gray_4", textStyle = "bold", textSize = "large").also { this.setDataModel(it) }
        }
        headerLayout.addView(titleTextView, ConstraintLayout.LayoutParams(-2, -2))

        expandToggleButton = LokiButtonView(context).apply {
            id = R.id.footer_header_toggle
            LokiButtonViewDataModel(
                type = ButtonType.ICON,
                style = ButtonStyle.LIGHT,
                color = ButtonColor.INTERACTION,
                size = ButtonSize.MEDIUM,
                iconUrl = "icon_up"
            ).also { this.setDataModel(it) }
        }
        headerLayout.addView(expandToggleButton, ConstraintLayout.LayoutParams(-2, -2))
        // Registers the expand/collapse listener now; it reads currentFooterState at click time.
        expandCollapseFooter(expandToggleButton)

        ConstraintSet().also {
            it.clone(headerLayout)

            // Subtitle sits above the title, between the image and the toggle
            it.connect(subTitleTextView.id, ConstraintSet.START, headerImageView.id, ConstraintSet.END, context.dp(12))
            it.connect(subTitleTextView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            // This link, together with the title's top-to-subtitle-bottom link, forms a vertical
            // chain, so the pair stays centred between the parent's top and bottom.
            it.connect(subTitleTextView.id, ConstraintSet.BOTTOM, titleTextView.id, ConstraintSet.TOP)
            it.connect(subTitleTextView.id, ConstraintSet.END, expandToggleButton.id, ConstraintSet.START)

            // Centred at first; refreshToggleVisibility switches to 0.0 when there are children to
            // expand or the image is visible.
            it.setHorizontalBias(subTitleTextView.id, 0.5f)
        }.applyTo(headerLayout)

        ConstraintSet().also {
            it.clone(headerLayout)
            it.connect(titleTextView.id, ConstraintSet.START, headerImageView.id, ConstraintSet.END, context.dp(12))
            it.connect(titleTextView.id, ConstraintSet.TOP, subTitleTextView.id, ConstraintSet.BOTTOM)
            it.connect(titleTextView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            it.connect(titleTextView.id, ConstraintSet.END, expandToggleButton.id, ConstraintSet.START)

            it.setHorizontalBias(titleTextView.id, 0.5f)
        }.applyTo(headerLayout)

        // The toggle has only a top constraint vertically, so it stays at the top end corner
        // instead of centring.
        ConstraintSet().also {
            it.clone(headerLayout)
            it.connect(expandToggleButton.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, context.dp(24))
            it.connect(expandToggleButton.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        }.applyTo(headerLayout)



        // The barrier follows whichever of the title and the image reaches lower, so the divider
        // sits under the taller of the two.
        val barrierEndOfName = Barrier(context).apply {
            this.id = R.id.barrier_in_footer
        }
        headerLayout.addView(barrierEndOfName, ConstraintLayout.LayoutParams(-2, -2))
        barrierEndOfName.type = Barrier.BOTTOM
        barrierEndOfName.setReferencedIds(intArrayOf(
            R.id.footer_title_text, R.id.footer_header_image
        ))

        // Inflated without a parent, so it can be added to the header with match-parent width
        // (-1).
        infoBarDividerView =  LayoutInflater.from(context).inflate(R.layout.layout_upper_padding_divider, null, false)
        headerLayout.addView(infoBarDividerView, ConstraintLayout.LayoutParams(-1, -2))
        ConstraintSet().also {
            it.clone(headerLayout)
            it.connect(infoBarDividerView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            it.connect(infoBarDividerView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            it.connect(infoBarDividerView.id, ConstraintSet.TOP, barrierEndOfName.id, ConstraintSet.BOTTOM)
        }.applyTo(headerLayout)

        headerLayout.setPadding(0, 0, 0, context.dp(12))

        // The three-argument addView is not the overridden form, so the header gets neither the
        // dp(24) side margins nor state-based hiding.
        addView(headerLayout, 0, LinearLayout.LayoutParams(-1, -2))

        // Every header part starts GONE. setDataModel reveals the image and titles, and
        // refreshToggleVisibility reveals the toggle.
        titleTextView.visibility = GONE
        subTitleTextView.visibility = GONE
        headerImageView.visibility = GONE
        expandToggleButton.visibility = GONE
        infoBarDividerView.visibility = GONE
    }

    /**
     * Public form of the toggle's expand branch. It acts only when COLLAPSED and does nothing when
     * already EXPANDED.
     */
    fun expandFooter() {
        if (currentFooterState == FooterState.COLLAPSED) {
            expandToggleButton.animate().rotation(180.0f).start()
            // More than two children means at least one child sits between the header and the last
            // child. For example, childCount 5 gives lastItemIndex 3, so children 1, 2 and 3 turn
            // VISIBLE while the header (0) and the stack (4) are left alone.
            if (childCount > 2) {
                val lastItemIndex = childCount - 2
                if (1 <= lastItemIndex) {
                    var i = 1
                    while (true) {
                        getChildAt(i).visibility = VISIBLE
                        if (i == lastItemIndex) {
                            break
                        }
                        i++
                    }
                }
                infoBarDividerView.visibility = GONE
            }
            // Whatever ran inside the branch, the divider ends VISIBLE here.
            infoBarDividerView.visibility = VISIBLE
            currentFooterState = FooterState.EXPANDED
        }
    }

    /**
     * The listener flips between the two states on each tap and updates currentFooterState last.
     */
    private fun expandCollapseFooter(toggle: LokiButtonView) {
        toggle.setOnClickListener {

            if (currentFooterState == FooterState.COLLAPSED) {
                expandToggleButton.animate().rotation(180.0f).start()
                if (childCount > 2) {
                    val lastItemIndex = childCount - 2
                    if (1 <= lastItemIndex) {
                        var i = 1
                        while (true) {
                            getChildAt(i).visibility = VISIBLE
                            if (i == lastItemIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // Here the divider is shown only when there are middle children, unlike
                    // expandFooter.
                    infoBarDividerView.visibility = VISIBLE
                }
                currentFooterState = FooterState.EXPANDED

            } else if (currentFooterState == FooterState.EXPANDED) {
                // Collapsing goes on to 360 rather than back to 0; both angles show the icon the
                // same way.
                expandToggleButton.animate().rotation(360.0f).start()
                if (childCount > 2) {
                    val lastItemIndex = childCount - 2
                    if (1 <= lastItemIndex) {
                        var i = 1
                        while (true) {
                            // Same index range as expanding, so the header and the last child stay
                            // visible.
                            getChildAt(i).visibility = GONE
                            if (i == lastItemIndex) {
                                break
                            }
                            i++
                        }
                    }
                }
                infoBarDividerView.visibility = GONE
                currentFooterState = FooterState.COLLAPSED
            }
        }
    }

    private fun createFooterActionStack() {
        // The id check makes a later reattach add no second stack; findViewById searches the whole
        // subtree.
        if (findViewById<View>(R.id.ll_action_stack) == null) {
            // With more than just the header, the current last child gets dp(12) extra bottom
            // margin as the gap above the stack. addView later moves this gap to each new last
            // content child.
            if (childCount > 1) {
                val childAt = getChildAt(childCount - 1)
                (childAt.layoutParams as LayoutParams).also {
                    it.setMargins(
                        it.leftMargin,
                        it.topMargin,
                        it.rightMargin,
                        it.bottomMargin + context.dp(12)
                    )
                }
            }


            // Appended with match-parent width through the three-argument addView, which skips the
            // override's hiding and side margins.
            actionStackView = LayoutInflater.from(context)
                .inflate(R.layout.layout_footer_action_stack, null, false)
            addView(actionStackView, childCount, LayoutParams(-1, -2))
            // Applies any button data stored by an earlier setDataModel.
            setActionStackData()
        }
    }


    private fun setActionStackData() {

        // The stack's fl_divider and the header appear or disappear together, depending on whether
        // the header has content.
        if (infoBarImageAvailable) {
            actionStackView?.findViewById<FrameLayout>(R.id.fl_divider)?.visibility = VISIBLE
            headerLayout.visibility = VISIBLE
        } else {
            actionStackView?.findViewById<FrameLayout>(R.id.fl_divider)?.visibility = GONE
            headerLayout.visibility = GONE
        }
        // All four buttons follow one pattern: present data shows and binds the button, while a
        // null model or a null entry hides it.
        actionStackDataModel?.primaryButton?.let { primaryButtonData ->
            actionStackView?.findViewById<LokiButtonView>(R.id.bt_primary)?.visibility = VISIBLE
            // Primary uses BOLD style; secondary and both icon buttons use NORMAL, all at LARGE
            // size.
            actionStackView?.findViewById<LokiButtonView>(R.id.bt_primary)?.setDataModel(
                LokiButtonViewDataModel(
                    type = ButtonType.NORMAL,
                    size = ButtonSize.LARGE,
                    style = ButtonStyle.BOLD,
                    color = primaryButtonData.color,
                    title = primaryButtonData.text,
                    iconUrl = primaryButtonData.icon,
                    payload = primaryButtonData.payload,
                    callback = primaryButtonData.callback
                ))
        } ?: kotlin.run {
            actionStackView?.findViewById<LokiButtonView>(R.id.bt_primary)?.visibility = GONE
        }

        actionStackDataModel?.secondaryButton?.let { secondaryButtonData ->
            actionStackView?.findViewById<LokiButtonView>(R.id.bt_secondary)?.visibility = VISIBLE
            actionStackView?.findViewById<LokiButtonView>(R.id.bt_secondary)?.setDataModel(
                LokiButtonViewDataModel(
                    type = ButtonType.NORMAL,
                    size = ButtonSize.LARGE,
                    style = ButtonStyle.NORMAL,
                    color = secondaryButtonData.color,
                    title = secondaryButtonData.text,
                    iconUrl = secondaryButtonData.icon,
                    payload = secondaryButtonData.payload,
                    callback = secondaryButtonData.callback
                )
            )
        } ?: kotlin.run {
            actionStackView?.findViewById<LokiButtonView>(R.id.bt_secondary)?.visibility = GONE
        }

        actionStackDataModel?.iconActionFirstButton?.let { iconActionFirstButtonData ->
            actionStackView?.findViewById<LokiButtonView>(R.id.bt_icon_first)?.visibility =
                VISIBLE
            // Icon buttons are ICON type with no title, and they receive the data's text value as
            // their iconUrl.
            actionStackView?.findViewById<LokiButtonView>(R.id.bt_icon_first)?.setDataModel(
                LokiButtonViewDataModel(
                    type = ButtonType.ICON,
                    size = ButtonSize.LARGE,
                    style = ButtonStyle.NORMAL,
                    color = iconActionFirstButtonData.color,
                    iconUrl = iconActionFirstButtonData.text,
                    payload = iconActionFirstButtonData.payload,
                    callback = iconActionFirstButtonData.callback
                )
            )
        } ?: kotlin.run {
            actionStackView?.findViewById<LokiButtonView>(R.id.bt_icon_first)?.visibility = GONE
        }

        actionStackDataModel?.iconActionSecondButton?.let { iconActionSecondButtonData ->
            actionStackView?.findViewById<LokiButtonView>(R.id.bt_icon_second)?.visibility =
                VISIBLE
            actionStackView?.findViewById<LokiButtonView>(R.id.bt_icon_second)?.setDataModel(
                LokiButtonViewDataModel(
                    type = ButtonType.ICON,
                    size = ButtonSize.LARGE,
                    style = ButtonStyle.NORMAL,
                    color = iconActionSecondButtonData.color,
                    iconUrl = iconActionSecondButtonData.text,
                    payload = iconActionSecondButtonData.payload,
                    callback = iconActionSecondButtonData.callback
                )
            )
        } ?: kotlin.run {
            actionStackView?.findViewById<LokiButtonView>(R.id.bt_icon_second)?.visibility = GONE
        }

        // Constraints are rewritten on actions_constraint_layout. The !! lookups require the
        // inflated layout to contain bt_primary and bt_secondary, or this throws
        // NullPointerException.
        actionStackDataModel?.let { actionStackData ->
            actionStackView?.let { stackView ->
                if (actionStackData.secondaryButton == null && actionStackData.iconActionFirstButton == null && actionStackData.iconActionSecondButton == null) {
                    // Only the primary button: pin it to the parent's start
                    ConstraintSet().also {
                        // This branch also runs when all four entries are null, because
                        // primaryButton is not tested; a lone primary and an empty group both pin
                        // bt_primary to the start.
                        it.clone(stackView.findViewById<ConstraintLayout>(R.id.actions_constraint_layout))
                        it.connect(stackView.findViewById<LokiButtonView>(R.id.bt_primary)!!.id,
                            ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                        it.applyTo(stackView.findViewById<ConstraintLayout>(R.id.actions_constraint_layout))
                    }
                } else if (actionStackData.primaryButton == null && actionStackData.iconActionFirstButton == null && actionStackData.iconActionSecondButton == null) {
                    // Only the secondary button: pin it to the parent's end
                    ConstraintSet().also {
                        // Reached only when the secondary button is the sole entry present.
                        it.clone(stackView.findViewById<ConstraintLayout>(R.id.actions_constraint_layout))
                        it.connect(stackView.findViewById<LokiButtonView>(R.id.bt_secondary)!!.id,
                            ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
                        it.applyTo(stackView.findViewById<ConstraintLayout>(R.id.actions_constraint_layout))
                    }
                } else {
                    // Primary then secondary
                    ConstraintSet().also {
                        // Any other mix, for example primary plus an icon button, ties primary to
                        // the guideline's start with dp(6) and secondary to its end.
                        it.clone(stackView.findViewById<ConstraintLayout>(R.id.actions_constraint_layout))
                        it.connect(stackView.findViewById<LokiButtonView>(R.id.bt_primary)!!.id,
                            ConstraintSet.START, R.id.center_guideline, ConstraintSet.START, context.dp(6))
                        it.connect(stackView.findViewById<LokiButtonView>(R.id.bt_secondary)!!.id,
                            ConstraintSet.END, R.id.center_guideline, ConstraintSet.END, 0)
                        it.applyTo(stackView.findViewById<ConstraintLayout>(R.id.actions_constraint_layout))
                    }
                }
            }
        }

        // The header's visibility may just have changed, so its title layout is recomputed.
        refreshToggleVisibility()
    }


    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {

        var previousChild: View? = null
        // New children take their visibility from the state, overriding whatever visibility they
        // arrived with.
        if (currentFooterState == FooterState.COLLAPSED) {
            child?.visibility = GONE
        } else {
            child?.visibility = VISIBLE
        }

        (params as LayoutParams).also {
            // The cast just above needs non-null LinearLayout params, or it throws. With at least
            // two children, the last one may be the action stack, and new children must stay in
            // front of it.
            if (childCount >= 2) {
                val lastChild = getChildAt(childCount - 1)
                if (lastChild.id == R.id.ll_action_stack) {
                    // previousChild is the current last content child, read before insertion. The
                    // check skips it when only the header and the stack exist.
                    if (childCount >= 3) previousChild = getChildAt(childCount - 2)
                    // The new child takes dp(24) side insets plus the dp(12) gap above the stack,
                    // which previousChild gives up below. For example, with header, A, stack,
                    // adding B inserts it at index 2, B gains the gap and A loses it.
                    it.setMargins(
                        it.leftMargin + context.dp(24),
                        it.topMargin,
                        it.rightMargin + context.dp(24),
                        it.bottomMargin + context.dp(12)
                    )
                    // Index childCount - 1 places the child just before the stack.
                    super.addView(child, childCount - 1, it)
                } else {
                    // Before the stack exists, children are simply appended;
                    // createFooterActionStack adds the gap to the last one on attach.
                    it.setMargins(
                        it.leftMargin + context.dp(24),
                        it.topMargin,
                        it.rightMargin + context.dp(24),
                        it.bottomMargin
                    )
                    super.addView(child, it)
                }
            } else {
                it.setMargins(
                    it.leftMargin + context.dp(24),
                    it.topMargin,
                    it.rightMargin + context.dp(24),
                    it.bottomMargin
                )
                super.addView(child, it)
            }
        }
        // The gap is removed from the old child only after the new one holds it, so it moves
        // rather than doubles.
        if (previousChild != null) {
            (previousChild?.layoutParams as LayoutParams).also {
                it.setMargins(
                    it.leftMargin,
                    it.topMargin,
                    it.rightMargin,
                    it.bottomMargin - context.dp(12)
                )
            }
        }
        // The new child count may cross the threshold that shows the toggle.
        refreshToggleVisibility()
    }

    /**
     * Only the removeView(View) form is overridden. If at least three children remain, the one
     * just above the last child gets dp(12) back. For example, header, A, B, stack minus B leaves
     * A at index 1 with the gap.
     */
    override fun removeView(view: View?) {
        super.removeView(view)
        if (childCount >= 3) {
            val previousChild = getChildAt(childCount - 2)
            (previousChild?.layoutParams as LayoutParams).also {
                it.setMargins(
                    it.leftMargin,
                    it.topMargin,
                    it.rightMargin,
                    it.bottomMargin + context.dp(12)
                )
            }
        }

        refreshToggleVisibility()
    }

    private fun refreshToggleVisibility() {
        // Guards against calls made before createExtendedHeaderView has assigned the toggle.
        if (this::expandToggleButton.isInitialized) {
            // More than two children means there is a content child to expand, for example header,
            // content and stack.
            if (this.childCount > 2) {
                expandToggleButton.visibility = VISIBLE
                updateTitlesHorizontalAlignment(0.0f)
                setTitlesMarginOnImageVisibility()
                refreshInfoBarDividerVisibility(VISIBLE)
            } else {
                expandToggleButton.visibility = GONE
                refreshInfoBarDividerVisibility(GONE)
                // With nothing to expand and no image, the titles are centred with zero margin.
                // ConstraintLayout places a GONE view as a point at its constraint, so with the
                // toggle also GONE they centre across the full width.
                if (headerImageView.visibility == GONE) {
                    updateTitlesHorizontalAlignment(0.5f)
                    setTitlesMargin(0)
                } else {
                    updateTitlesHorizontalAlignment(0.0f)
                    setTitlesMarginOnImageVisibility()
                }
            }
        }
    }

    /**
     * The requested visibility applies only while EXPANDED; COLLAPSED always forces GONE.
     */
    private fun refreshInfoBarDividerVisibility(visibility: Int) {
        if (currentFooterState == FooterState.COLLAPSED) {
            infoBarDividerView.visibility = GONE
        } else {
            infoBarDividerView.visibility = visibility
        }
    }

    /**
     * margin goes through context.dp, so setTitlesMargin(12) applies dp(12). Only the two titles'
     * start links are replaced.
     */
    private fun setTitlesMargin(margin: Int) {
        ConstraintSet().also {
            it.clone(headerLayout)
            it.connect(subTitleTextView.id, ConstraintSet.START, headerImageView.id, ConstraintSet.END, context.dp(margin))
            it.connect(titleTextView.id, ConstraintSet.START, headerImageView.id, ConstraintSet.END, context.dp(margin))
        }.applyTo(headerLayout)
    }

    /**
     * dp(12) beside a visible image. Otherwise dp(24) is used, matching the image's own start
     * inset once the GONE image collapses to the parent's start.
     */
    private fun setTitlesMarginOnImageVisibility() {
        if (showFooterDivider) setTitlesMargin(12) else setTitlesMargin(24)
    }

    /**
     * Each getter returns null until the stack is inflated on first attach.
     */
    fun getPrimaryButton(): LokiButtonView? {
        return actionStackView?.findViewById<LokiButtonView>(R.id.bt_primary)
    }

    fun getSecondaryButton(): LokiButtonView? {
        return actionStackView?.findViewById<LokiButtonView>(R.id.bt_secondary)
    }

    fun getIconActionFirstButton(): LokiButtonView? {
        return actionStackView?.findViewById<LokiButtonView>(R.id.bt_icon_first)
    }

    fun getIconActionSecondButton(): LokiButtonView? {
        return actionStackView?.findViewById<LokiButtonView>(R.id.bt_icon_second)
    }

    /**
     * Returns this for chaining; a null model changes nothing. Values from an earlier call stay
     * unless overwritten here.
     */
    fun setDataModel(dataModel: LokiFooterDataModel?) : LokiFooter {
        dataModel?.apply {
            // The image is shown only when both imageUrl and contentDescription are non-null, and
            // that is the only path that sets showFooterDivider.
            footerSubtitle?.also { footerSubtitle ->
                footerSubtitle.imageUrl?.let { imageUrl ->
                    footerSubtitle.contentDescription?.let { contentDescription ->
                        infoBarImageAvailable = true
                        showFooterDivider = true
                        headerImageView.visibility = VISIBLE
                        headerImageView.setDataModel(
                            LokiImageViewDataModel(
                                "url",
                                imageUrl,
                                ImageSize.SMALL
                            )
                        )
                        headerImageView.contentDescription = contentDescription
                    }
                }
                // A title or a subtitle alone also counts as header content and sets
                // infoBarImageAvailable.
                footerSubtitle.title?.let { footerTitle ->
                    infoBarImageAvailable = true
                    titleTextView.visibility = VISIBLE
                    titleTextView.text = footerTitle
                    titleTextView.setTextColor(footerSubtitle.textColor)
                }
                footerSubtitle.subtitle?.let { subtitle ->
                    infoBarImageAvailable = true
                    subTitleTextView.visibility = VISIBLE
                    subTitleTextView.text = subtitle
                }
            } ?:kotlin.run {
                // Without footerSubtitle, the header is treated as empty and is hidden by
                // setActionStackData.
                infoBarImageAvailable = false
            }

            // showFooterDivider may have just changed, so the title margin is recomputed.
            setTitlesMarginOnImageVisibility()

            actionStackDataModel = buttonGroup
            // If the stack is not attached yet, the data waits in actionStackDataModel for
            // createFooterActionStack.
            if (findViewById<View>(R.id.ll_action_stack) != null) {
                setActionStackData()
            }
            // When the stack exists, this runs after setActionStackData. A group with no buttons
            // at all therefore hides fl_divider even when the header has content.
            actionStackDataModel?.let { actionStackData ->
                if (actionStackData.primaryButton == null && actionStackData.secondaryButton == null && actionStackData.iconActionFirstButton == null && actionStackData.iconActionSecondButton == null) {
                    actionStackView?.findViewById<FrameLayout>(R.id.fl_divider)?.visibility = GONE
                }
            }
        }
        return this
    }
}
