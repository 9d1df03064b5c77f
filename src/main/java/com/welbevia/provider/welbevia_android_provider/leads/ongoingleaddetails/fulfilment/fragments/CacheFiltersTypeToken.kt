package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.fulfilment.fragments

import com.example.OngoingFilterModel
import com.google.gson.reflect.TypeToken

/** Type token for GSON deserialisation */
class CacheFiltersTypeToken : TypeToken<List<OngoingFilterModel>>()
