package com.example

/**
 * Registers a widget type of a composed screen: the server's widget_type, an instance of its
 * model (the parser makes a fresh one of the same class for each entry) and its renderer.
 */
class ComposableWidget(
    val type: String,
    val model: ComposableWidgetDataModel,
    val holder: BaseComposableWidgetRenderer<*, *>
)
