/*
 * Builds a form field that combines a Material TextInputLayout, an optional icon and a separate
 * error label, all configured from XML attributes. The init block reads the attributes into
 * private fields, inflateUI inflates the layout and finds its child views, and populateUI applies
 * the fields to those views; the lateinit views exist only after inflateUI. Callers plug a rule
 * into validation that returns an error message, where an empty message means valid. validate and
 * validateWithoutFocus show the message, and every edit, editor action or keyboard change reports
 * the current text to listener.
 */
package widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.R
import com.google.android.material.textfield.TextInputLayout

/**
 * A LinearLayout that inflates its own children, so it can be placed in XML with custom attributes
 * or created in code through the generated overloads.
 */
class UCTextInputLayout @JvmOverloads constructor(
        context: Context,
        val attrs: AttributeSet? = null,
        private val defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private var text: String? = ""
    private var prefix: String? = ""
    private var textColor: Int = 0
    private var textSize: Float = 0f
    private var textEnabled: Boolean = true
    private var allCaps: Boolean = false
    /**
     * -1 means no length filter is added; any value of 0 or more becomes a LengthFilter.
     */
    private var maxLength: Int = -1
    private var singleLine: Boolean = false
    private var textHeight: Float = 0f
    private var hint: String? = ""
    private var hintEnabled: Boolean = true
    /**
     * -1 leaves the input type set by the inflated layout unchanged.
     */
    private var inputType: Int = -1
    private var errorText: String? = ""
    private var errorColor: Int = 0
    private var iconText: String? = ""
    private var iconSize: Float = 0f
    private var iconColor: Int = 0

    private lateinit var mainView: View
    /**
     * Holds -1 when the attribute is absent, because getResourceId returns its default, and
     * inflateUI applies it only when it is above 0.
     */
    private var editTextId: Int = 0
    lateinit var errorTextView: TextView
        private set
    private lateinit var textInputWrapper: LinearLayout
    lateinit var iconTextView: IconTextView
        private set
    lateinit var textInputLayout: TextInputLayout
        private set
    lateinit var editTextView: KeyboardEditText
        private set

    var listener: IUCTextInputLayout? = null

    /**
     * The default rule returns "", so validate succeeds until a caller replaces this.
     */
    var validation: (UCTextInputLayout) -> String = { "" }

    /**
     * Returns the formatted error when the text is blank. For example, "   " fails because isBlank
     * ignores whitespace.
     */
    var EMPTY_VALIDATION: (String) -> String = { keyName ->
        var error = ""

        if (editTextView.text.toString().isBlank()) {
            error = editTextView.context.getString(R.string.verification_cannot_be_empty, keyName)
        }

        error
    }

    /**
     * Checks for blank text first and then for an exact length. With length 6, "12345" yields the
     * invalid message and "123456" yields "".
     */
    var LENGTH_VALIDATION: (Int, String) -> String = { length, keyName ->
        val valueText = editTextView.text.toString()
        var error = EMPTY_VALIDATION(keyName)

        if (error.isBlank()) {
            if (valueText.length != length)
                error = editTextView.context.getString(R.string.verification_invalid, keyName)
        }

        error
    }

    /**
     * The regex must match the whole text, so "Ann Lee" passes while "Ann-Lee" and "Ann2" fail.
     * Blank text gets the empty-field message instead.
     */
    var CHARACTER_VALIDATION: (String) -> String = { keyName ->
        val valueText = editTextView.text.toString()
        var error = EMPTY_VALIDATION(keyName)

        if (error.isBlank()) {
            if (!valueText.matches("[A-Za-z ]+".toRegex()))
                error = editTextView.context.getString(R.string.verification_alphabets_only, keyName)
        }

        error
    }

    init {
        // getDimension returns pixels, so textSize, textHeight and iconSize are pixel values from
        // here on.
        val a = context.obtainStyledAttributes(attrs, R.styleable.UCTextInputLayout)

        try {
            text = a.getString(R.styleable.UCTextInputLayout_text)
            prefix = a.getString(R.styleable.UCTextInputLayout_prefix)
            textColor = a.getColor(R.styleable.UCTextInputLayout_textColor, ContextCompat.getColor(context, R.color.black_21))
            textSize = a.getDimension(R.styleable.UCTextInputLayout_textSize, 0f)
            textEnabled = a.getBoolean(R.styleable.UCTextInputLayout_textEnabled, true)
            allCaps = a.getBoolean(R.styleable.UCTextInputLayout_allCaps, false)
            inputType = a.getInt(R.styleable.UCTextInputLayout_inputType, -1)
            maxLength = a.getInt(R.styleable.UCTextInputLayout_maxLength, -1)
            singleLine = a.getBoolean(R.styleable.UCTextInputLayout_singleLine, false)
            textHeight = a.getDimension(R.styleable.UCTextInputLayout_textHeight, 0f)
            hint = a.getString(R.styleable.UCTextInputLayout_hint)
            hintEnabled = a.getBoolean(R.styleable.UCTextInputLayout_hintEnabled, true)
            errorText = a.getString(R.styleable.UCTextInputLayout_errorText)
            errorColor = a.getColor(R.styleable.UCTextInputLayout_errorColor, ContextCompat.getColor(context, R.color.red))
            iconText = a.getString(R.styleable.UCTextInputLayout_iconText)
            iconColor = a.getColor(R.styleable.UCTextInputLayout_iconColor, ContextCompat.getColor(context, R.color.black_9e))
            iconSize = a.getDimension(R.styleable.UCTextInputLayout_iconSize, 0f)
            editTextId = a.getResourceId(R.styleable.UCTextInputLayout_editTextId, -1)
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            a.recycle()
        }

        inflateUI()
        populateUI()
    }

    private fun inflateUI() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mainView = inflater.inflate(R.layout.control_uc_text_input_layout, this)
        textInputWrapper = mainView.findViewById<LinearLayout>(R.id.text_input_wrapper)!!
        errorTextView = mainView.findViewById<TextView>(R.id.error_text)!!
        iconTextView = mainView.findViewById<IconTextView>(R.id.icon)!!
        // The layout must place the TextInputLayout as the wrapper's first child, and its edit
        // text must be a KeyboardEditText, or these casts throw.
        textInputLayout = textInputWrapper.getChildAt(0) as TextInputLayout
        editTextView = textInputLayout.editText as KeyboardEditText
        if (editTextId > 0)
            editTextView.id = editTextId
    }

    private fun populateUI() {
        setText(text)
        editTextView.setPrefix(prefix)
        editTextView.setTextColor(textColor)

        if (inputType != -1) {
            editTextView.inputType = inputType
        }

        // The field cannot take focus but stays enabled, so it is not drawn as disabled and the
        // click listener forwarded in setOnClickListener can still fire.
        if (!textEnabled) {
            editTextView.isFocusable = false
            editTextView.isEnabled = true
        }
        editTextView.setSingleLine(singleLine)

        // Using += keeps any filters the layout already set. A maxLength of 0 would reject every
        // character.
        if (maxLength >= 0)
            editTextView.filters += (InputFilter.LengthFilter(maxLength))

        editTextView.imeOptions = EditorInfo.IME_ACTION_DONE

        // When KeyboardEditText reports a keyboard change, this validates without moving focus and
        // then passes the current text to the listener.
        editTextView.setOnKeyboardListener(object: KeyboardEditText.OnKeyboardListener {
            override fun onKeyboardChanged(v: KeyboardEditText, hasFocus: Boolean) {
                validateWithoutFocus()
                listener?.updatedValue(v.text.toString())
            }
        })

        editTextView.setOnEditorActionListener(object: TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                listener?.updatedValue(editTextView.text.toString())
                // Returning false leaves the action unconsumed, so the platform's default handling
                // of the Done action still runs.
                return false
            }
        })


        // Fires on every change, including setText calls, so the listener can receive the same
        // value again here and from the other callbacks.
        editTextView.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                listener?.updatedValue(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        if (allCaps)
            editTextView.filters += InputFilter.AllCaps()

        if (textHeight > 0) {
            val params = textInputWrapper.layoutParams
            // Truncates the pixel dimension, for example 48.7 becomes 48.
            params.height = textHeight.toInt()
            textInputWrapper.layoutParams = params
        }

        textInputLayout.hint = hint

        textInputLayout.isHintEnabled = hintEnabled
        if (!hintEnabled) {
            // Without a floating hint, the top padding takes the bottom padding's value
            textInputWrapper.setPadding(textInputWrapper.paddingLeft, textInputWrapper.paddingBottom, textInputWrapper.paddingRight, textInputWrapper.paddingBottom)
        }

        // When no errorText attribute is given the value is null, which hides the label and clears
        // focus during construction.
        setError(errorText)
        errorTextView.setTextColor(errorColor)

        iconTextView.setIconText(iconText)
        if (iconSize > 0)
            iconTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, iconSize)
        // Only turns the icon on; with no icon text, the icon keeps the visibility from the
        // layout.
        if (!iconText.isNullOrEmpty())
            iconTextView.visibility = View.VISIBLE
        iconTextView.setTextColor(iconColor)
    }

    /**
     * Same as setError, but leaves focus alone, which is what the keyboard callback needs.
     */
    fun setErrorWithoutFocus(value: String?) {
        this.errorText = value
        errorTextView.text = this.errorText
        if (!errorText.isNullOrEmpty()) {
            errorTextView.visibility = View.VISIBLE
        } else {
            errorTextView.visibility = View.GONE
        }
    }

    /**
     * A non-empty message makes this layout focusable and pulls focus to it. An empty or null
     * message releases focus and hides the label.
     */
    fun setError(value: String?) {
        this.errorText = value
        errorTextView.text = this.errorText
        if (!errorText.isNullOrEmpty()) {
            this.isFocusable = true
            errorTextView.visibility = View.VISIBLE
            requestFocus()
        } else {
            this.isFocusable = false
            this.clearFocus()
            errorTextView.visibility = View.GONE
        }
    }

    fun setText(value: String?) {
        editTextView.setText(value, TextView.BufferType.EDITABLE)
    }

    fun getText(): String {
        return editTextView.text.toString()
    }

    fun setHint(value: String?) {
        this.hint = value
        textInputLayout.hint = this.hint
    }

    fun setIconText(value: String?) {
        iconTextView.setIconText(value)
        iconTextView.visibility = if (!value.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * The message is shown before the result is returned, so a failing call both displays the
     * error and moves focus.
     */
    fun validate(): Boolean {
        val message = validation(this)
        setError(message)

        return message.isEmpty()
    }

    fun validateWithoutFocus(): Boolean {
        val message = validation(this)
        setErrorWithoutFocus(message)

        return message.isEmpty()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        editTextView.setOnClickListener(l)
    }

    /**
     * Besides forwarding the listener to the edit text, this reports the current text to listener
     * right away.
     */
    override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
        super.setOnFocusChangeListener(l)
        editTextView.onFocusChangeListener = l
        listener?.updatedValue(editTextView.text.toString())
    }

    fun setTextListener(value: IUCTextInputLayout?) {
        listener = value
    }

    fun setTextEnabled(value: Boolean) {
        textEnabled = value
        // setFocusable(false) also clears focusable-in-touch-mode, so the enable branch restores
        // both flags.
        if (!textEnabled) {
            editTextView.isFocusable = false
            editTextView.isEnabled = true
        } else {
            editTextView.isFocusable = true
            editTextView.isFocusableInTouchMode = true
        }
    }

    interface IUCTextInputLayout {
        fun updatedValue(value: String?)
    }
}
