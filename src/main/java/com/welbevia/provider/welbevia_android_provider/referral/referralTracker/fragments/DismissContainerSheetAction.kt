/*
 * Function object that, when invoked, dismisses the bottom sheet tagged "container_bs" in the
 * given FragmentManager. Its argument is ignored.
 */
package com.welbevia.provider.welbevia_android_provider.referral.referralTracker.fragments

import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.internal.Lambda

internal class DismissContainerSheetAction(private val manager: FragmentManager)
    : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        dismissContainerSheet(p1)
    }

    private fun dismissContainerSheet(it: Any?) {
        val sheet = manager.findFragmentByTag("container_bs")

        (sheet as BottomSheetDialogFragment?)?.dismissAllowingStateLoss()
    }
}
