package com.example

/** The page of a pro's helpers: composed widgets, like any composed page. */
class ProHelperListingDataModel : ComposableWidgetsDataModel()
