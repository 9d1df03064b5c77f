package com.example

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Shared by the widget lists of one WidgetListActivity: a "reload" click posts here, and the list it names loads again. */
class WidgetListActivityViewModel : ViewModel() {
    /**
     * LiveData keeps the last event, so a list that starts observing later still receives it.
     */
    val refreshEvent = MutableLiveData<WidgetRefreshEvent>()
}
