package unnamed

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView

/**
 * The views of the app_updater layout.
 */
class UpdaterViewHolder(
    @JvmField val cardBottomSpaceView: Space,
    @JvmField val cardImageView: ImageView,
    @JvmField val cardTopSpaceView: Space,
    @JvmField val closeButton: ImageView,
    @JvmField val contentBackgroundView: View,
    @JvmField val descriptionTextView: TextView,
    @JvmField val downloadButton: Button,
    @JvmField val downloadProgressBar: ProgressBar,
    @JvmField val goToWebsiteButton: Button,
    @JvmField val progressTitleTextView: TextView,
    @JvmField val titleTextView: TextView,
)
