package com.welbevia.provider.welbevia_android_provider.utils

/**
 * Stand-in for the helper that asks the store's in-app review service for a rating (an outside
 * service not in this build). The lead listing screens hold one; nothing asks it for a review yet,
 * so it has no members.
 */
class InAppReviewHelper
