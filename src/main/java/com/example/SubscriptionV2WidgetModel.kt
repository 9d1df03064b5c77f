package com.example

/** The subscription page's widgets, header and footer, as the server sends them. */
class SubscriptionV2WidgetModel : ComposableWidgetsDataModel()
