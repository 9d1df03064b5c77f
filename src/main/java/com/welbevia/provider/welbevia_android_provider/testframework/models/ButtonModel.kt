package com.welbevia.provider.welbevia_android_provider.testframework.models

/** A score card button: its label and whether it can be pressed. */
data class ButtonModel(
    val title: String? = null,
    val isEnabled: Boolean = false
)
