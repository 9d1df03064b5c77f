package com.example

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * A screen part drawn from a data-bound layout: it inflates its binding and binds its view model
 * to the layout's view model variable.
 */
interface IBindableComponent<T : ViewDataBinding, R : ViewModel> {
    val layout: Int

    fun getBinding(): T

    fun getViewModel(): R

    fun createViewModel(): R

    fun getContext(): Context?

    fun getViewGroupParent(): ViewGroup? = null

    /**
     * The view is inflated without attaching it: the parent, null by default, only supplies layout
     * params.
     */
    fun createBinding(): T =
        DataBindingUtil.inflate(LayoutInflater.from(getContext()), layout, getViewGroupParent(), false)

    fun populateUI() {}

    fun bindViewModel() {
        // populateUI runs before the view model is set on the binding.
        populateUI()
        // layouts name their view model "viewModel" or "model"
        if (!getBinding().setVariable(BR.viewModel, getViewModel())) {
            getBinding().setVariable(BR.model, getViewModel())
        }
        // Applies the bindings now rather than on the next frame.
        getBinding().executePendingBindings()
    }
}
