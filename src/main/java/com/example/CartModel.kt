/*
 * Builds a cart from a JSON object through Gson, holding an amount, cart items by id, a sorted map
 * of sections by id and a list of section ids. The sections getter joins these by walking the
 * section ids in list order and filling each matching section with the cart items its item keys
 * name. It returns only the sections that end up holding items, and it changes the section objects
 * stored in the map itself.
 */
package com.example

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.TreeMap

import org.json.JSONObject

class CartModel: Serializable {
    @SerializedName("amount")
    val amount: Int = 0
    @SerializedName("items")
    val itemsDictionary: HashMap<String, CartItemModel>? = null
    @SerializedName("sections")
    private val sectionsDictionary: TreeMap<String, SectionItemModel>? = null
    @SerializedName("package_sections")
    private val packageSectionKeys: ArrayList<String>? = null

    /**
     * Returns an empty list when the sections map or the id list is null or empty. Ids with no
     * matching section are skipped.
     */
    val sections: List<SectionItemModel>
        get() {
            val modelSections = arrayListOf<SectionItemModel>()
            val sectionsDictionary = sectionsDictionary
            if (sectionsDictionary != null && sectionsDictionary.size > 0) {
                val packageSectionKeys = packageSectionKeys
                if (packageSectionKeys != null && packageSectionKeys.size > 0) {
                    // Output follows the package_sections order, not the TreeMap's sorted order.
                    // For example, ids ["b","a"] yield section b before section a.
                    for (packageSectionId in packageSectionKeys) {
                        if (sectionsDictionary.containsKey(packageSectionId)) {
                            val sectionItem = sectionsDictionary[packageSectionId] as SectionItemModel
                            val cartItemsDictionary = itemsDictionary
                            if (cartItemsDictionary != null && cartItemsDictionary.size > 0) {
                                // With no cart items this call is skipped, so a section is kept
                                // below only if it already held items.
                                sectionItem.refreshItemsList()
                                for (itemId in sectionItem.itemKeys) {
                                    if (cartItemsDictionary.containsKey(itemId)) {
                                        val cartItem = cartItemsDictionary[itemId] as CartItemModel
                                        // Item keys missing from the cart, and items of any other
                                        // type, are left out.
                                        if (cartItem.type == "default" ||
                                                    cartItem.type == "image" ||
                                                    cartItem.type == "image_carousel" ||
                                                    cartItem.type == "video"
                                        ) {
                                            sectionItem.addItem(cartItem)
                                        }
                                    }
                                }
                            }
                            if (sectionItem.items.size > 0) {
                                modelSections.add(sectionItem)
                            }
                        }
                    }
                }
            }
            return modelSections
        }

    companion object {
        fun populateFromJson(data: JSONObject): CartModel {
            // Absent JSON keys leave amount at 0 and the collections null.
            return GsonBuilder().create().fromJson(data.toString(), CartModel::class.java)
        }
    }
}
