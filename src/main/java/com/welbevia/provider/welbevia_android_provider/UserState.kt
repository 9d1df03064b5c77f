package com.welbevia.provider.welbevia_android_provider

/**
 * Where a user stands for routing: not logged in, logged in but not yet approved, or approved.
 */
enum class UserState {
    /**
     * The states are ordered as a user moves through them.
     */
    LOGGED_OUT,
    NOT_APPROVED,
    APPROVED
}
