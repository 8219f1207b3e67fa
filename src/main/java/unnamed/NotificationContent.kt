package unnamed

import android.graphics.BitmapFactory
import android.text.Spanned
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import java.net.URL
import java.util.concurrent.Executors

/** A notification's HTML text (title, description) as styled text; flags are HtmlCompat's. */
fun fromHtml(flags: Int, html: String): Spanned = HtmlCompat.fromHtml(html, flags)

private val imageLoader = Executors.newSingleThreadExecutor()

/**
 * Loads a notification's card image off the main thread and shows it once decoded; a failed load
 * leaves the image view as it is.
 */
fun loadImage(url: String, imageView: ImageView) {
    imageLoader.execute {
        val bitmap = try {
            URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
        if (bitmap != null) {
            imageView.post { imageView.setImageBitmap(bitmap) }
        }
    }
}
