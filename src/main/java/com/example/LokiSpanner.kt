/*
 * Builds one styled CharSequence from a list of syntax nodes. spannify appends the result for each
 * node in list order. spannifyNode turns each node's attributes into spans covering the node's
 * whole text: strikethrough, a bold or icon typeface, or a mapped text color. Nodes with blank
 * text or no attributes are appended unstyled.
 */
package com.example

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import com.welbevia.provider.welbevia_android_provider.utils.spannablestring.FontTypefaceSpan

internal class LokiSpanner(
  private val context: Context,
  private val syntaxTree: List<SyntaxNode>,
  val onClick: (srcText: String) -> Unit
) {

  fun spannify(): CharSequence {
    val builder = SpannableStringBuilder()

    for (node in syntaxTree)
      builder.append(spannifyNode(node))

    return builder
  }

  private fun spannifyNode(node: SyntaxNode): CharSequence {
    // Whitespace-only text is returned unchanged even when it carries attributes.
    if (node.text.trim().isEmpty()||node.attributes==null)
      return node.text
    var textAppendBySpans = SpannableString(node.text)
    // Attributes are applied in list order and every span covers the full range, so several styles
    // stack on the same text.
    node.attributes?.orEmpty()?.forEach { nodeAttribute ->
      when (nodeAttribute.name) {
        "font-style" -> {
          when (nodeAttribute.value) {
            "strike" -> setSpan(textAppendBySpans, StrikethroughSpan())
          }
        }

        "text-style" -> {
          // Unrecognised values yield null, and no typeface span is added.
          val fontTypeFace: Typeface? = when (nodeAttribute.value) {
            "bold" -> LokiFontUtils.INSTANCE.getTypeFace(context, LokiFontUtils.INSTANCE.getTYPE_BOLD())
            "icon" -> {
              // the text is replaced by its icon glyph and drawn with the icon font
              val icon = textAppendBySpans.toString()
              val name = IconResolver.resolve(context, icon)
              // This swaps in a new SpannableString holding the resolved glyph, so spans set by
              // attributes earlier in the list are dropped and only later ones apply.
              textAppendBySpans = SpannableString(name)
              LokiFontUtils.INSTANCE.getTypeFace(context, LokiFontUtils.INSTANCE.getTYPE_ICON())

            }
            else -> null
          }
          fontTypeFace?.let { setSpan(textAppendBySpans, FontTypefaceSpan("", fontTypeFace)) }
        }

        "text-color" -> {
          // The attribute value is looked up through LokiColorMapping and applied as a foreground
          // color over the whole text.
          val textColor = LokiColorMapping.getColor(context, nodeAttribute.value)

          setSpan(textAppendBySpans, ForegroundColorSpan(textColor))
        }
      }
    }
    return textAppendBySpans
  }

  /**
   * The span runs from 0 to the text length with exclusive edges, so text later inserted at either
   * end is not styled.
   */
  private fun setSpan(textAppendBySpans: SpannableString, characterStyle: Any) =
      textAppendBySpans.setSpan(characterStyle, 0, textAppendBySpans.length, SPAN_EXCLUSIVE_EXCLUSIVE)
}
