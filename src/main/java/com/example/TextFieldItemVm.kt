/*
 * Keeps a text field's value as LiveData, seeded from its FieldDataModel and updated by the
 * UCTextInputLayout listener. doValidation gives a pass or fail verdict, validation gives the
 * message the layout shows, and getValue pairs the model key with the current value.
 */
package com.example

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.welbevia.provider.welbevia_android_provider.identity.docUpload.FieldDataModel
import widget.UCTextInputLayout

class TextFieldItemVm(val fieldDataModel: FieldDataModel) : BaseFieldItemVm() {

    @get:JvmName("getValueLiveData")
    var value: MutableLiveData<String> = MutableLiveData()

    var validate: Boolean = false

    init {
        value.value = fieldDataModel.value
    }

    val listener: UCTextInputLayout.IUCTextInputLayout = object : UCTextInputLayout.IUCTextInputLayout{
           override fun updatedValue(updatedValue: String?) {
               value.value=updatedValue
           }
       }

    /**
     * A null or empty value fails. A non-empty value passes unless a non-empty regex fails to
     * match the trimmed text, so regex \d+ accepts " 42 ".
     */
    override fun doValidation(): Boolean {
        value.value?.let {
            if(!TextUtils.isEmpty(it)){
                fieldDataModel.regex?.let {
                    if(!TextUtils.isEmpty(it))
                        if (!it.toRegex().matches(value.value!!.trim())) {
                            return false
                        }
                    // A non-empty value with no pattern, or an empty pattern, is valid.
                    return true
                }
                return true
            }
        }
        return false
    }


    //returns the error message for the current value, or an empty string when it is valid
    val validation: (UCTextInputLayout) -> String = {
            if (value.value != null) {
                var message = ""
                // The layout's emptiness message wins. Only when it is blank is the regex checked,
                // and a mismatch yields the model's errorMessage.
                message = it.EMPTY_VALIDATION(fieldDataModel.text ?: "")
                if (message.isEmpty()) {
                    fieldDataModel.regex?.let {
                        message = ""
                        if (!TextUtils.isEmpty(it)) {
                            if (!it.toRegex().matches(value.value!!.trim())) {
                                message = fieldDataModel.errorMessage ?: ""
                            }
                        }
                    }
                }
                message
            } else fieldDataModel.errorMessage ?: ""
        }

    override fun getValue() = Pair(fieldDataModel.key, value.value)

}
