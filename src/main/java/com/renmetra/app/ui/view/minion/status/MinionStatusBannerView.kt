/*
 * Builds a one-line status strip in code: a white message on the start side and an info icon on
 * the end side, over a red background. The two children are created in the initializer, given
 * generated ids and then positioned by one ConstraintSet. The StatusBanner calls swap the message
 * text, either a literal string or a string resource, and bind the given callback to taps on the
 * icon alone. Visibility is toggled as a whole.
 */
package com.renmetra.app.ui.view.minion.status

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.renmetra.make.money.R

import unnamed.StatusBanner

class MinionStatusBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), StatusBanner {
    val messageView: TextView
    val iconView: ImageView

    init {
        this.setBackgroundResource(R.color.hgRed50)
        // The cap is converted at construction, for example 50dp at density 2.0 gives 100px; toInt
        // drops any fraction.
        this.setMaxHeight(50.dpToPx(context).toInt())
        messageView = TextView(ContextThemeWrapper(context, R.style.TextView)).apply {
            this.setTextColor(ContextCompat.getColor(context, R.color.white))
            // Ids must exist before the ConstraintSet below, because every constraint is keyed by
            // child id.
            this.id = View.generateViewId()
            this@MinionStatusBannerView.addView(this)
        }
        iconView = ImageView(context).apply {
            val padding = 14.dpToPx(context).toInt()
            this.setPadding(padding, padding, padding, padding)
            this.setImageResource(R.drawable.ic_info)
            this.id = View.generateViewId()
            this@MinionStatusBannerView.addView(this)
        }

        // Both children are pinned to top and bottom with wrap-content height, so each is centred
        // vertically; only their horizontal anchors differ.
        ConstraintSet().apply {
            applyWrapConstraints(this, messageView.id)
            setMargin(messageView.id, ConstraintSet.START, 14.dpToPx(context).toInt())
            connect(messageView.id, ConstraintLayout.LayoutParams.START, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintLayout.LayoutParams.START)
            applyWrapConstraints(this, iconView.id)
            connect(iconView.id, ConstraintLayout.LayoutParams.END, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintLayout.LayoutParams.END)
            applyTo(this@MinionStatusBannerView)
        }

        setConstraintSet(null)
    }

    // Pins the view to the parent's top and bottom and lets it wrap its content.
    fun applyWrapConstraints(constraintSet: ConstraintSet, id: Int) {
        constraintSet.apply {
            connect(id, ConstraintLayout.LayoutParams.TOP, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintLayout.LayoutParams.TOP)
            connect(id, ConstraintLayout.LayoutParams.BOTTOM, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintLayout.LayoutParams.BOTTOM)
            constrainWidth(id, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            constrainHeight(id, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Only the icon is clickable, and each call replaces the previous listener, so an earlier
     * callback stops firing.
     */
    override fun set(text: String, onInteract: () -> Unit) {
        messageView.text = text
        iconView.setOnClickListener(TextClickListener(onInteract))
    }

    override fun setVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden banner takes no space in its parent's layout.
        this.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun set(resId: Int, onInteract: () -> Unit) {
        messageView.setText(resId)
        iconView.setOnClickListener(ResourceClickListener(onInteract))
    }

    /**
     * Both listener classes just run the stored callback; the click view argument is ignored.
     */
    class ResourceClickListener(private val onInteract: () -> Unit) : View.OnClickListener {
        override fun onClick(view: View?) {
            this.onInteract()
        }
    }

    class TextClickListener(private val onInteract: () -> Unit) : View.OnClickListener {
        override fun onClick(view: View?) {
            this.onInteract()
        }
    }
}

// Density-independent pixels to pixels for this view's context.
private fun Int.dpToPx(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics)
