/*
 * Turns a list of SyntaxNode objects into one styled CharSequence. spannify appends the result of
 * spannifyNode for each node, in list order, to a SpannableStringBuilder. spannifyNode returns
 * blank or attribute-less text unchanged. Otherwise it wraps the node's whole text in a
 * SpannableString and adds one span for each recognised attribute. A "click" attribute of "true"
 * makes that text call the constructor's onClick callback with the node's own text.
 */
package com.example

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import com.welbevia.provider.welbevia_android_provider.utils.spannablestring.FontTypefaceSpan

class TextSpannifier(private val syntaxTree: List<SyntaxNode>,
                     val onClick: (String) -> Unit) {
    fun spannify(): CharSequence {
        val sb = SpannableStringBuilder()
        syntaxTree.forEach {
            sb.append(spannifyNode(it))
        }
        return sb
    }

    private fun spannifyNode(node: SyntaxNode): CharSequence {
        val text = node.text
        val attributes = node.attributes
        // Empty or whitespace-only text is returned without spans, even when attributes are
        // present.
        if (text.trim().isNotEmpty()) {
            if(attributes == null)
                return node.text
            val spanString = SpannableString(node.text)
            attributes.forEach {
                // An unknown attribute name, or an unknown value for a known name, adds no span.
                // Several attributes stack on the same full-length range.
                when(it.name){
                    "text-color"->{
                        spanString.setSpan(ForegroundColorSpan(ColorParser.INSTANCE.getColor(it.value)))
                    }
                    "font-weight"->{
                        // Only "regular", "bold" and "medium" look up a cached typeface. Any other
                        // value gives null, so no typeface span is set.
                        val typefaceSpan = when(it.value){
                            "regular"->TypefaceCache.getTypeface("regular")
                            "bold"->TypefaceCache.getTypeface("bold")
                            "medium"->TypefaceCache.getTypeface("medium")
                            else->null
                        }
                        typefaceSpan?.let{
                            spanString.setSpan(FontTypefaceSpan("",typefaceSpan))
                        }
                    }
                    "font-size"->{
                        // The value is read as density-independent pixels; a non-numeric value
                        // is ignored.
                        it.value.toIntOrNull()?.let { size ->
                            spanString.setSpan(AbsoluteSizeSpan(size,true))
                        }
                    }
                    "font-style"->{
                        val underlineSpan = when(it.value){
                            "underline"-> UnderlineSpan()
                            else->null
                        }
                        underlineSpan?.let{ spanString.setSpan(underlineSpan)}

                    }
                    "click" ->{
                        if(it.value == "true"){
                            spanString.setSpan(object: ClickableSpan() {
                                override fun onClick(view: View) { onClick(spanString.toString()) }
                                override fun updateDrawState(ds: TextPaint) { super.updateDrawState(ds) } })
                        }
                    }
                }
            }
            return spanString
        } else{
            return node.text
        }
    }

    /**
     * Every span covers index 0 to length with SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at
     * either edge does not take on the style.
     */
    private fun SpannableString.setSpan(what: Any){ setSpan(what, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
}
