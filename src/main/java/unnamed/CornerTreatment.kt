package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * Text with tappable parts.
 */
object CornerTreatment {

   /**
    * Shows [html] in [textView]; its links (`<a>` elements), in order, run the given handlers
    * instead of opening their href.
    */
   @JvmStatic
   fun linkify(textView: TextView, html: String, vararg handlers: () -> Unit) {
      val text = SpannableStringBuilder(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY))
      val links = text.getSpans(0, text.length, URLSpan::class.java).sortedBy { text.getSpanStart(it) }
      links.forEachIndexed { index, link ->
         val start = text.getSpanStart(link)
         val end = text.getSpanEnd(link)
         text.removeSpan(link)
         val handler = handlers.getOrNull(index) ?: return@forEachIndexed
         text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = handler()
         }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      }
      textView.text = text
      textView.movementMethod = LinkMovementMethod.getInstance()
   }
}
