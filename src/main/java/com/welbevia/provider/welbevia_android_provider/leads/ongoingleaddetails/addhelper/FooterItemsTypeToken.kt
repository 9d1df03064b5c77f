/*
 * Captures MutableList<GenericTextModel> as a Gson TypeToken, keeping the element type that
 * erasure would lose.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.addhelper

import com.google.gson.reflect.TypeToken
import com.welbevia.designcomponents.genericModels.GenericTextModel

class FooterItemsTypeToken : TypeToken<MutableList<GenericTextModel>>()
