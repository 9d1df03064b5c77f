package com.example

import android.content.Context

/**
 * The app's one downloader of React resources, built from the application context.
 */
class Downloader(val context: Context)
