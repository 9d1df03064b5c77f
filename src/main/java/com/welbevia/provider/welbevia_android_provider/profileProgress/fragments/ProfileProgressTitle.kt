/*
 * Supplies the profile progress screen title as a callable, using the text fetched under
 * "profile_progress" and falling back to "Profile Progress" when that lookup returns an empty
 * string.
 */
package com.welbevia.provider.welbevia_android_provider.profileProgress.fragments

import com.example.ProviderCommunications

object ProfileProgressTitle : () -> String {
    override fun invoke(): String {
        return getTitle()
    }
    fun getTitle(): String{
        return if(ProviderCommunications.getText("profile_progress") == "") "Profile Progress" else ProviderCommunications.getText("profile_progress")
    }
}
