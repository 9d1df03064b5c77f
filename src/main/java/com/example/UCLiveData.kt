package com.example

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * The result of a call as two streams: its data on success, its error on failure. A screen
 * observes each one.
 */
class UCLiveData<T, E> {
    val liveData = MutableLiveData<T>()

    val errorLiveData = MutableLiveData<E>()

    fun postSuccess(data: T) {
        // postValue can be called off the main thread. Observers get the value on the main thread,
        // and rapid posts may deliver only the last.
        liveData.postValue(data)
    }

    fun postError(error: E) {
        errorLiveData.postValue(error)
    }

    /**
     * The observer follows the owner's lifecycle and is removed when the owner is destroyed.
     */
    fun observeSuccess(owner: LifecycleOwner, observer: Observer<in T>) {
        liveData.observe(owner, observer)
    }

    fun observeError(owner: LifecycleOwner, observer: Observer<in E>) {
        errorLiveData.observe(owner, observer)
    }
}
