package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.renmetra.make.money.R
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

/**
 * The content of a notification-centre campaign's card (notification_content_local_notification,
 * as local notifications use it): HTML title and body with clickable links, and the campaign's
 * image, else [fallbackImage]; with neither, the image view takes no space.
 */
fun campaignContent(context: Context, title: String, body: String, image: URL?, fallbackImage: Int?): View {
    val contentView = LayoutInflater.from(context).inflate(R.layout.notification_content_local_notification, null, false)
    val cardImageView = contentView.findViewById<ImageView>(R.id.cardImageView)!!
    contentView.findViewById<TextView>(R.id.titleTextView)!!.text = fromHtml(0, title)
    val descriptionTextView = contentView.findViewById<TextView>(R.id.descriptionTextView)!!
    descriptionTextView.text = fromHtml(0, body)
    descriptionTextView.movementMethod = LinkMovementMethod.getInstance()
    when {
        image != null -> loadImage(image.toString(), cardImageView)
        fallbackImage != null -> cardImageView.setImageResource(fallbackImage)
        else -> cardImageView.layoutParams = cardImageView.layoutParams.apply { height = 0 }
    }
    return contentView
}
