package com.example

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the kit review's view model for its screen. */
class ReviewKitViewModelFactory(private val mIReviewKitFragment: IReviewKitFragment) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so a request for any other class fails on the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ReviewKitViewModel(mIReviewKitFragment) as T
}
