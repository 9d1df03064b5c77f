/*
 * Declares a Gson type token for a list of OngoingFilterModel objects.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.fulfilment.fragments

import com.example.OngoingFilterModel
import com.google.gson.reflect.TypeToken

class SaveFiltersTypeToken : TypeToken<List<OngoingFilterModel>>()
