package com.example

/** Names of the extras and arguments the training test screens pass the test along under. */
object IntentExtras {
    /**
     * JvmStatic lets Java callers write IntentExtras.testIdKey() without the INSTANCE.
     */
    @JvmStatic
    fun testIdKey(): String = "test_id"

    @JvmStatic
    fun testDataModelKey(): String = "test_data_model"

    @JvmStatic
    fun testScoreModelKey(): String = "test_score_model"
}
