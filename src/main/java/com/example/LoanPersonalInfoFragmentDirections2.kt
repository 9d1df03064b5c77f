/*
 * Packages a LoanDetailRequest into a navigation action: the companion factory wraps it in a
 * private NavDirections with a fixed action id, and the argument bundle is built when navigation
 * asks for it.
 */
package com.example

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import `in`.pelravex.lending.preloan.network.LoanDetailRequest
import java.io.Serializable

class LoanPersonalInfoFragmentDirections2 {
    private data class ActionReferenceFragmentToLoanPersonalInfoFragment(
            val loanDetail: LoanDetailRequest
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_referenceFragment_to_loanPersonalInfoFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The type is checked at run time, with Parcelable tried first, so a class that is
            // both goes in as Parcelable; either way it is stored under the key "loanDetail".
            if (Parcelable::class.java.isAssignableFrom(LoanDetailRequest::class.java)) {
                result.putParcelable("loanDetail", this.loanDetail as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LoanDetailRequest::class.java)) {
                result.putSerializable("loanDetail", this.loanDetail as Serializable)
            } else {
                throw UnsupportedOperationException(LoanDetailRequest::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        public fun actionReferenceFragmentToLoanPersonalInfo(loanDetail: LoanDetailRequest):
                NavDirections = ActionReferenceFragmentToLoanPersonalInfoFragment(loanDetail)
    }
}
