package unnamed

import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/** Binding of fragment_onboarding_single: the views the screen sets up. */
class OnboardingSingleBinding(
    @JvmField val root: FrameLayout,
    @JvmField val actionButton: Button,
    @JvmField val closeImageView: ImageView,
    @JvmField val loginTextView: TextView
)
