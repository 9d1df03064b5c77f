package com.welbevia.provider.welbevia_android_provider.widgetSection.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * What UCGenericDialog's layout shows of its GenericDialogModel: icon, title, message and the two
 * button texts; the button row shows when either button has a text.
 */
class GenericDialogVm(private val model: GenericDialogModel?) : ViewModel() {

    private val title = MutableLiveData<String>()
    private val subtitle = MutableLiveData<String>()
    private val iconUrl = MutableLiveData<String>()
    private val primaryButtonText = MutableLiveData<String>()
    private val secondaryButtonText = MutableLiveData<String>()
    private val containerVisible = MutableLiveData<Boolean>()
    private val primaryButtonActive = MutableLiveData<Boolean>()
    private val secondaryButtonActive = MutableLiveData<Boolean>()

    var callback: UCGenericDialog.IGenericDialogAcknowledgement? = null
        private set

    fun initialize() {
        title.value = model?.title
        subtitle.value = model?.message
        iconUrl.value = model?.iconUrl
        primaryButtonText.value = model?.firstButtonText
        secondaryButtonText.value = model?.secondButtonText
        containerVisible.value = !model?.firstButtonText.isNullOrEmpty() || !model?.secondButtonText.isNullOrEmpty()
        primaryButtonActive.value = true
        secondaryButtonActive.value = true
    }

    fun bindCallback(callback: UCGenericDialog.IGenericDialogAcknowledgement?) {
        this.callback = callback
    }

    fun getTitle(): LiveData<String> = title
    fun getSubtitle(): LiveData<String> = subtitle
    fun getIconUrl(): LiveData<String> = iconUrl
    fun getPrimaryButtonText(): LiveData<String> = primaryButtonText
    fun getSecondaryButtonText(): LiveData<String> = secondaryButtonText
    fun getContainerVisible(): LiveData<Boolean> = containerVisible
    fun getPrimaryButtonActive(): LiveData<Boolean> = primaryButtonActive
    fun getSecondaryButtonActive(): LiveData<Boolean> = secondaryButtonActive

    class Factory(private val model: GenericDialogModel?) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = GenericDialogVm(model) as T
    }
}
