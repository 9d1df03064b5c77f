package com.welbevia.provider.welbevia_android_provider.utils

/**
 * The helper that asks the store's in-app review service for a rating. The lead listing screens
 * hold one; nothing asks it for a review yet, so it has no members.
 */
class InAppReviewHelper
