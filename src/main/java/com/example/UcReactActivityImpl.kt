package com.example

import com.welbevia.reactnative.views.UcReactActivity

/**
 * The app's observer of its React screens, handed to the React app when Orion starts it.
 */
class UcReactActivityImpl : BaseReactLifeCycleObserver<UcReactActivity>
