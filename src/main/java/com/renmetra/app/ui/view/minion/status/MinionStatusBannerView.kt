package com.renmetra.app.ui.view.minion.status

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.renmetra.make.money.R

import unnamed.StatusBanner
import unnamed.bq2
import unnamed.dpToPx
import unnamed.oo2
import unnamed.v6
import unnamed.x7

class MinionStatusBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), StatusBanner {
    val messageView: TextView
    val iconView: ImageView

    init {
        this.setBackgroundResource(R.color.hgRed50)
        this.setMaxHeight(50.dpToPx(context).toInt())
        messageView = TextView(ContextThemeWrapper(context, R.style.TextView)).apply {
            this.setTextColor(x7.b(context, R.color.white))
            // A generated id is required so the constraints below can refer to this child, which
            // is created without any layout XML.
            this.id = View.generateViewId()
            this@MinionStatusBannerView.addView(this)
        }
        iconView = ImageView(context).apply {
            // With 14dp on every side, the clickable icon is 28dp wider and 28dp taller than its
            // image.
            val padding = 14.dpToPx(context).toInt()
            this.setPadding(padding, padding, padding, padding)
            this.setImageResource(R.drawable.ic_info)
            this.id = View.generateViewId()
            this@MinionStatusBannerView.addView(this)
        }

        // Runs only after both children are added and have generated ids, because every constraint
        // here is keyed by those ids.
        v6().apply {
            applyWrapConstraints(this, messageView.id)
            k(messageView.id, 6, 14.dpToPx(context).toInt())
            d(messageView.id, ConstraintLayout.LayoutParams.START, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintLayout.LayoutParams.START)
            applyWrapConstraints(this, iconView.id)
            d(iconView.id, ConstraintLayout.LayoutParams.END, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintLayout.LayoutParams.END)
            b(this@MinionStatusBannerView)
        }

        setConstraintSet(null)
    }

    // Pins the view to the parent's top and bottom and lets it wrap its content.
    fun applyWrapConstraints(constraintSet: v6, id: Int) {
        constraintSet.apply {
            d(id, ConstraintLayout.LayoutParams.TOP, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintLayout.LayoutParams.TOP)
            d(id, ConstraintLayout.LayoutParams.BOTTOM, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintLayout.LayoutParams.BOTTOM)
            i(id).b = ConstraintLayout.LayoutParams.WRAP_CONTENT
            i(id).c = ConstraintLayout.LayoutParams.WRAP_CONTENT
        }
    }

    override fun set(text: String, onInteract: bq2<oo2>) {
        messageView.text = text
        // Each call replaces the icon's listener, so only the latest callback fires. Taps on the
        // message text are not handled.
        iconView.setOnClickListener(TextClickListener(onInteract))
    }

    override fun setVisible(visible: Boolean) {
        // GONE frees the banner's space in the parent instead of leaving a blank gap.
        this.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun set(resId: Int, onInteract: bq2<oo2>) {
        messageView.setText(resId)
        iconView.setOnClickListener(ResourceClickListener(onInteract))
    }

    /**
     * Behaves the same as TextClickListener; each set overload just uses its own type.
     */
    class ResourceClickListener(private val onInteract: bq2<oo2>) : View.OnClickListener {
        override fun onClick(view: View?) {
            this.onInteract.c()
        }
    }

    class TextClickListener(private val onInteract: bq2<oo2>) : View.OnClickListener {
        override fun onClick(view: View?) {
            this.onInteract.c()
        }
    }
}
