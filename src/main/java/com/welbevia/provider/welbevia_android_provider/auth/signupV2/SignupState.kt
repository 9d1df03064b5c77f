package com.welbevia.provider.welbevia_android_provider.auth.signupV2

/** One step of the server-sent sign-up flow, known by its key (a SignupPageNames value). */
data class SignupState(val key: String = "")
