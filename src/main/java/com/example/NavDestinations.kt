package com.example

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Onboarding actions shared by more than one screen.
 */
object NavDestinations {

    object Action {
        /**
         * After the basic info step the bureau consent step follows.
         */
        fun next(): NavDirections = ActionOnlyNavDirections(R.id.action_basicInfoFragment_to_pelraVexConsentFragment)
    }
}
