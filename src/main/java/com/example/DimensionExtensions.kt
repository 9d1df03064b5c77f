package com.example

import android.content.Context

/** dp to pixels for this context's display. */
fun Context.dp(value: Int): Int = DimensionUtils.dpToPx(this, value)
