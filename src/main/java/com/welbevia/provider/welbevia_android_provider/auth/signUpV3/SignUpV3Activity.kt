package com.welbevia.provider.welbevia_android_provider.auth.signUpV3

import com.example.BaseActivity

/**
 * The sign-up screen's newer form. Only the name of the shared preferences the sign-up flow keeps
 * its progress in is read from it (by SignUpActivityV2); nothing starts it.
 */
class SignUpV3Activity : BaseActivity() {
    companion object {
        /**
         * Renaming this loses the sign-up progress saved under the old name.
         */
        const val PREFERENCES_NAME = "signup_preferences"
    }
}
