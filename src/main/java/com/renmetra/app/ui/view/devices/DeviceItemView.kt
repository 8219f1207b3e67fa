/*
 * Shows one device row. It inflates the device list item layout into itself and looks up its child
 * views once at construction, keeping them in a holder. set then fills those views from the
 * caller's values. The lookup must run after inflation, and a missing required child stops
 * construction with a NullPointerException that names the resource. Each call to set writes the
 * icon, name, top margin, delivery visibility, credits and data, so calling it again with new
 * values leaves nothing from the earlier call.
 */
package com.renmetra.app.ui.view.devices

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import com.renmetra.make.money.R
import unnamed.AuthResetHolder
import unnamed.ByteFormatter
import androidx.viewbinding.ViewBindings
import android.view.View

class DeviceItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Two decimal places in the default locale: 3.14159 shows as 3.14, or as 3,14 where the comma
     * is the decimal separator.
     */
    private val valueFormat = "%.2f"

    /**
     * Filled once in init and read by set, which writes only the views this holder keeps.
     */
    private val viewBinding: AuthResetHolder

    init {
        // With this as the root, the layout's views become descendants of this view, and the
        // lookups below search for them there.
        LayoutInflater.from(context).inflate(R.layout.device_list_item, this)
        // Must follow the inflate call, because before it none of the ids exist and the first
        // lookup throws.
        viewBinding = findViewById()
    }

    // creditsIconImageView and statsBarrier are only checked for presence, not kept.
    private fun findViewById(): AuthResetHolder {
        // Each lookup also casts to the expected widget type, so a view of another type fails with
        // a ClassCastException instead of the NullPointerException.
        val contentDeliveryTextView =
            ViewBindings.findChildViewById<View>(this, R.id.contentDeliveryTextView) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        resources.getResourceName(
                            R.id.contentDeliveryTextView
                        )
                    )
                )
        ViewBindings.findChildViewById<View>(this, R.id.creditsIconImageView) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(
                        R.id.creditsIconImageView
                    )
                )
            )
        val creditsTextView =
            ViewBindings.findChildViewById<View>(this, R.id.creditsTextView) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        resources.getResourceName(
                            R.id.creditsTextView
                        )
                    )
                )
        val dataTextView =
            ViewBindings.findChildViewById<View>(this, R.id.dataTextView) as TextView? ?: throw NullPointerException(
                "Missing required view with ID: ".plus(resources.getResourceName(R.id.dataTextView))
            )
        val deviceNameTextView =
            ViewBindings.findChildViewById<View>(this, R.id.deviceNameTextView) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        resources.getResourceName(R.id.deviceNameTextView)
                    )
                )
        val iconImageView =
            ViewBindings.findChildViewById<View>(this, R.id.iconImageView) as ImageView? ?: throw NullPointerException(
                "Missing required view with ID: ".plus(resources.getResourceName(R.id.iconImageView))
            )
        ViewBindings.findChildViewById<View>(this, R.id.statsBarrier) as Barrier? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(resources.getResourceName(R.id.statsBarrier))
        )
        return AuthResetHolder(
            contentDeliveryTextView,
            creditsTextView,
            dataTextView,
            deviceNameTextView,
            iconImageView
        )
    }

    fun set(iconRes: Int, name: String, credits: Double, bytes: Long, showDelivery: Boolean) {
        (viewBinding.iconImageView as ImageView).setImageResource(iconRes)

        (viewBinding.deviceNameTextView as TextView).apply {
            text = name
            val params = layoutParams as ConstraintLayout.LayoutParams
            // With showDelivery at density 2.0, 8 dp becomes 16f and then 16 px. Without it the
            // margin is 0, which resets any margin left from an earlier call.
            params.topMargin =
                if (showDelivery) 8.dpToPx(this@DeviceItemView.context).toInt() else 0

            // The margin is changed on the existing params and then assigned back, because
            // assigning layoutParams is what makes the view lay out again.
            layoutParams = params
        }

        (viewBinding.contentDeliveryTextView as TextView).visibility =
            if (showDelivery) VISIBLE else GONE

        (viewBinding.creditsTextView as TextView).text = valueFormat.format(credits)
        (viewBinding.dataTextView as TextView).text = ByteFormatter.formatBytes(context, bytes, 2)
    }
}

// Density-independent pixels to pixels for this view's context.
private fun Int.dpToPx(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics)
