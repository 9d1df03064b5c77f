package com.welbevia.provider.welbevia_android_provider.leads.templatelisting

/** What one share target gets: a title line and the link. */
data class ShareAppModel(val name: String?, val link: String?)
