/*
 * Builds a styled text from a helper's template and parameters and publishes it through LiveData
 * for the view to observe. setData stores the helper and rebuilds the text only when it carries
 * parameters. onAction reads the stored helper when it is invoked and acts on its action string.
 */
package com.example

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.lifecycle.MutableLiveData

class BottomTextVm(
  bottomHelper: HelperText?,
  val listener: IGasVm?,
  private val resourceProvider: IResourceProvider
) :
  ClosableViewModel {

  var bottomHelper: HelperText? = bottomHelper
  val spannableText = MutableLiveData<Spannable>()

  fun setData(bottomHelper: HelperText?) {
    this.bottomHelper = bottomHelper
    // When params is null the helper is still replaced, but spannableText keeps whatever it last
    // held.
    bottomHelper?.params?.let { createBottomText(bottomHelper.text, it) }
  }


  // Replaces each "%s" (and the character before it) with a space and the next param, then colours and bolds the params.
  private fun createBottomText(text: String?, params: List<String>) {
    var spannableText: String? = text
    var orText: String?
    for (item in params) {
      // Each pass fills only the first placeholder still left, so params are used in order. For
      // "Call: %s now" with ["123"], position is 6 and the result is "Call:" + " 123" + " now".
      var position = spannableText?.indexOf("%s") ?: -1
      if (position != -1) {
        orText = spannableText?.substring(0, position - 1)
        orText += " $item"
        orText += spannableText?.substring(position + 2)
        spannableText = orText
      }
    }
    val spanText = SpannableString(spannableText)
    params.forEach { item ->
      val position = spannableText?.indexOf(item)?.takeIf { it >= 0 }
      position?.let {
        spanText.setSpan(ForegroundColorSpan(resourceProvider.getColor(AppResources.ColorIds.blue)),
          position, position + (item.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanText.setSpan(StyleSpan(Typeface.BOLD),
          position, position + (item.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      }
    }
    this.spannableText.value = spanText
  }

  /**
   * The lambda reads bottomHelper each time it runs, so it follows the latest setData. Only
   * "partner_helpline" does anything.
   */
  val onAction = {
    when (bottomHelper?.action) {
      "partner_helpline" -> listener?.loadHelpView()
    }
  }
}
