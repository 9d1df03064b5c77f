package com.example

/**
 * What a React screen asks the app to share: a name and its link.
 */
data class ShareAppPluginData(val name: String?, val link: String?)
