/*
 * Lets the user pick spare parts from tabbed categories and returns the updated category list to
 * the caller. onCreate reads the request, list, heading and meta data from the intent, then
 * populateUI wires the views, so inflateUI must have bound the lateinit views before that point.
 * Each tab's fragment reports changes through addSparePart, which fills a cart keyed by part id.
 * On the action button, updateSelectedData copies the cart onto the matching models in the list,
 * and that list goes back with the meta data as RESULT_OK.
 */
package com.welbevia.provider.welbevia_android_provider.booking.spareparts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.example.IAddSparePart
import com.example.AppResources
import com.example.BaseActivity
import com.example.equalsIgnoreCase
import com.google.android.material.tabs.TabLayout
import java.io.Serializable
import widget.IconTextView
import widget.UCButton
import widget.UCTextView

class AddSparePartsActivity : BaseActivity(), IAddSparePart {

  private lateinit var tabLayout: TabLayout
  private lateinit var viewPager: ViewPager
  private lateinit var actionButton: UCButton
  private lateinit var iconCross: IconTextView
  private lateinit var headingView: UCTextView
  private var requestId: String? = null
  private var heading: String? = null
  private var metaData: Bundle? = null
  private var sparePartsCollectionList: ArrayList<SparePartsCollectionModel>? = null
  /**
   * Holds only parts with a nonzero quantity, keyed by id, and a later report for the same id
   * replaces the earlier one.
   */
  private val sparePartsCart = HashMap<String, SparePartModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    parseIntent()
    populateUI()
  }

  fun parseIntent() {
    val intent = intent
    if (intent != null) {
      requestId = intent.getStringExtra("request_id")
      sparePartsCollectionList =
          intent.getParcelableArrayListExtra("spare_part_collection")
      heading = intent.getStringExtra("heading")
      metaData = intent.getBundleExtra("meta_data")
    }
  }

  fun populateUI() {
    if (!TextUtils.isEmpty(heading)) {
      headingView.text = heading
    }
    if (!TextUtils.isEmpty(heading)) {
      actionButton.text = heading
    }

    // Closing here sets no result, so the caller gets a cancelled result and no spare-part data.
    iconCross.setOnClickListener { finish() }
    // The cart must be applied before the list is put in the intent, because the list itself is
    // what is returned.
    actionButton.setOnClickListener {
      updateSelectedData()
      val intent = Intent()
      intent.putParcelableArrayListExtra("spare_parts", sparePartsCollectionList)
      intent.putExtra("meta_data", metaData)
      setResult(Activity.RESULT_OK, intent)
      finish()
    }

    // Tabs are built only when the intent supplied a collection list.
    sparePartsCollectionList?.let { setUpViewPager() }
  }

  // Copies the cart selections back onto the matching models of the collection list
  fun updateSelectedData() {

    // Each cart entry is matched by id, ignoring case, against every part in every collection.
    // Only the first match is updated, so if "abc" appears in tabs 1 and 2, only tab 1's model
    // gets the quantity.
    for (entry in sparePartsCart) {
      var selectedSparePart: SparePartModel? = null
      sparePartsCollectionList?.let {
        val filteredSparePart: ArrayList<SparePartModel> = arrayListOf()
        for (collectionModel in it) {
          val list = collectionModel.spareParts
          list.forEach({
            val id = it.id
            if (id != null) {
              if (id.equalsIgnoreCase(entry.value.id)) {
                filteredSparePart.add(it)
              }
            }
          })
        }
        selectedSparePart = filteredSparePart.firstOrNull()
      }

      selectedSparePart?.quantity = entry.value.quantity
      if (selectedSparePart != null) {
        val selectedId = selectedSparePart.id
        if (selectedId != null) {
          // For the "others" part, a nonzero price is copied from the cart. With price 0, price
          // and quantity are both reset, so quantity 3 becomes 0.
          if (selectedId.equalsIgnoreCase("others")) {
            if (entry.value.price != 0) {
              selectedSparePart.price = entry.value.price
            } else {
              selectedSparePart.price = 0
              selectedSparePart.quantity = 0
            }
          }
        }
      }
    }
  }

  override fun inflateUI() {
    setContentView(AppResources.LayoutIds.activity_spare_parts)
    // The `!!` calls make a missing view id fail here rather than at first use.
    tabLayout = findViewById<TabLayout>(AppResources.ViewIds.sliding_tabs)!!
    viewPager = findViewById<ViewPager>(AppResources.ViewIds.view_pager)!!
    actionButton = findViewById<UCButton>(AppResources.ViewIds.button_add)!!
    iconCross = findViewById<IconTextView>(AppResources.ViewIds.cross_icon)!!
    headingView = findViewById<UCTextView>(AppResources.ViewIds.heading)!!
  }

  private fun setUpViewPager() {
    sparePartsCollectionList?.let {
      val adapter = SparePartFragmentAdapter(this, supportFragmentManager, it)
      viewPager.adapter = adapter
      tabLayout.setupWithViewPager(viewPager)
    }
  }


  /**
   * Builds one fragment per collection and uses its heading as the tab title. The listener passed
   * in sends each fragment's selections back into addSparePart.
   */
  inner class SparePartFragmentAdapter(
      var listener: IAddSparePart,
      fm: FragmentManager,
      var data: ArrayList<SparePartsCollectionModel>
  ) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
      return SparePartsListFragment.getInstance(data[position].spareParts, listener)
    }

    override fun getCount(): Int {
      return data.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
      return data[position].heading
    }
  }

  override fun addSparePart(sparePart: SparePartModel?) {
    sparePart?.let {
      // Quantity 0 removes the part from the cart. Any other quantity stores this model instance,
      // and parts with a null id are ignored.
      if (it.quantity == 0) {
        val id = it.id
        if (id != null) {
          sparePartsCart.remove(id)
        }
      } else {
        val id = it.id
        if (id != null) {
          sparePartsCart[id] = it
        }
      }
    }
  }

  /**
   * Left empty, so this screen sends no analytics on creation.
   */
  override fun sendAnalyticsOnCreate(source: String?) {}
}
