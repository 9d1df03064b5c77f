/*
 * Shows a RecyclerView list of photo sections, each with a title and its photos laid out three to
 * a row. The list may start as null; it then shows no rows until submitData creates it. For each
 * bound section, the adapter clears the holder's container. It then inflates one row layout per
 * group of three photos and fills slots one to three from fixed view ids. Each photo's
 * AddPhotoGridItem is stored in its view's tag, so a click reports that item to
 * photoGridClickListener.
 */
package com.example

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.AppResources.LayoutIds
import com.example.AppResources.ViewIds
import com.welbevia.loki.widgets.components.LokiAddElementView
import com.welbevia.loki.widgets.components.LokiIconTextView
import com.welbevia.provider.welbevia_android_provider.addphotoflow.AddPhotoGridItem
import com.welbevia.provider.welbevia_android_provider.addphotoflow.AddPhotoGridSection

class AddPhotoGridAdapter(
  private var items: ArrayList<AddPhotoGridSection>?,
  val photoGridClickListener: IPhotoGridClickListener
) : RecyclerView.Adapter<PhotoGridViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoGridViewHolder {
    val item =
      LayoutInflater.from(parent.context).inflate(
        LayoutIds.item_add_photo_grid_section,
        parent,
        false
      )

    return PhotoGridViewHolder(item)
  }

  override fun getItemCount(): Int {
    return items?.size ?: 0
  }

  override fun onBindViewHolder(holder: PhotoGridViewHolder, position: Int) {
    if (items != null) {
      val section = items!![position]
      holder.titleView.setDataModel(ActionCardMapper.mapSectionTitle(section.title))
      // Holders are recycled, so rows from an earlier binding must be removed or they would pile
      // up under the new ones.
      holder.photoContainer.removeAllViews()

      // The early return matters: with zero items, (0 - 1) / 3 + 1 gives 1 because integer
      // division truncates toward zero, which would add an empty row.
      if (section.items.isEmpty()) {
        return
      }

      // Three photos per row
      val lineCount = (section.items.size - 1) / 3 + 1

      for (i in 0 until lineCount) {
        val linearLayout = LayoutInflater.from(holder.itemView.context)
          .inflate(
            LayoutIds.item_add_photo_grid_section_linear_layout,
            holder.photoContainer,
            false
          )

        for (j in 0 until 3) {
          val currentIndex = i*3 + j

          // Only the last row can be short. With 7 items, row 2 fills slot 1 with index 6, then
          // index 7 equals the size and the loop stops. Slots 2 and 3 are left as the layout
          // inflated them.
          if (currentIndex == section.items.size) {
            break
          }

          val item = section.items[currentIndex]
          var linear: LinearLayout
          var addElementView: LokiAddElementView
          var photoNoPhotoText: LokiIconTextView

          // j picks which of the row's three fixed slots (container, add view, no-photo text)
          // receives this item.
          when (j) {
            0 -> {
              linear =
                linearLayout.findViewById(ViewIds.add_photo_item_container_1)
              addElementView =
                linear.findViewById(ViewIds.add_photo_item_1)
              photoNoPhotoText =
                linear.findViewById(ViewIds.add_photo_item_no_photo_1)
            }
            1 -> {
              linear =
                linearLayout.findViewById(ViewIds.add_photo_item_container_2)
              addElementView =
                linear.findViewById(ViewIds.add_photo_item_2)
              photoNoPhotoText =
                linear.findViewById(ViewIds.add_photo_item_no_photo_2)
            }
            else -> {
              linear =
                linearLayout.findViewById(ViewIds.add_photo_item_container_3)
              addElementView =
                linear.findViewById(ViewIds.add_photo_item_3)
              photoNoPhotoText =
                linear.findViewById(ViewIds.add_photo_item_no_photo_3)
            }
          }

          linear.visibility = View.VISIBLE

          // The no-photo text appears only when the photo is missing and the label is empty.
          if (item.isPhotoMissing && TextUtils.isEmpty(item.label)) {
            photoNoPhotoText.visibility = View.VISIBLE
          } else {
            photoNoPhotoText.visibility = View.GONE
          }
          addElementView.setDataModel(
            ActionCardMapper.mapPhotoItem(
              item.photo
            )
          )
          // The listener reads the item from the tag at click time rather than capturing it.
          addElementView.tag = item
          addElementView.setOnClickListener {
            photoGridClickListener.onAddElementClicked(it.tag as AddPhotoGridItem)
          }
        }

        holder.photoContainer.addView(linearLayout)
      }
    }
  }

  /**
   * The list is replaced in place and the whole adapter is refreshed; the null list is created
   * here on first use.
   */
  fun submitData(itemList: List<AddPhotoGridSection>) {
    if (items == null) {
      items = arrayListOf()
    }

    items?.clear()
    items?.addAll(itemList)
    notifyDataSetChanged()
  }
}
