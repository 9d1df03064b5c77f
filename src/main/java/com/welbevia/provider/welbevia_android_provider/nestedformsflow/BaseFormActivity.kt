package com.welbevia.provider.welbevia_android_provider.nestedformsflow

import com.example.BaseActivity

/** The questionnaire (form) screens; the type says which questionnaire a screen shows. */
abstract class BaseFormActivity : BaseActivity() {
    /**
     * Travels as the serializable "questionnaire_type" extra and comes back in the result.
     */
    enum class QuestionnaireType {
        GENERIC_QNA, INVOICE, DELIVERY_DATA_QNA
    }
}
