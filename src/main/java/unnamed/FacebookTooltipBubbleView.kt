/*
 * Inflates the tooltip bubble layout into this frame and keeps references to its top and bottom
 * pointers, body frame and close button.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.facebook.R

internal class FacebookTooltipBubbleView(context: Context) : FrameLayout(context) {
    val topPointer: ImageView
    val bottomPointer: ImageView
    val bodyFrame: View
    val closeButton: ImageView

    init {
        // Inflating with this view as root attaches the layout as children, so the lookups below
        // find them.
        LayoutInflater.from(context).inflate(R.layout.com_facebook_tooltip_bubble, this)
        topPointer = findViewById(R.id.com_facebook_tooltip_bubble_view_top_pointer)
        bottomPointer = findViewById(R.id.com_facebook_tooltip_bubble_view_bottom_pointer)
        bodyFrame = findViewById(R.id.com_facebook_body_frame)
        closeButton = findViewById(R.id.com_facebook_button_xout)
    }
}
