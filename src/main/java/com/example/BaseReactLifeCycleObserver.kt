package com.example

/**
 * The app's observer of its React screens of type T, handed to UcReactApp at init.
 */
interface BaseReactLifeCycleObserver<T>
