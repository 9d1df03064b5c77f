package com.example

/** The tabs of the referral tracker screen. */
class ReferralTabsModel(val tabs: ArrayList<TabEntity>? = null)
