/*
 * Builds a full-screen modal card that scrolls, with a title, a content area, one of three action
 * styles and an optional close button. Construction first inflates the card layout and maps each
 * action type to its view. It then applies the XML attributes through the property setters and
 * wires clicks to the onDone and onCancel callbacks. The secondary text calls onCancel, and every
 * other control calls onDone. Once the card layout exists, any child added to this view replaces
 * the content instead of becoming a second ScrollView child.
 */
package com.renmetra.app.ui.view.modal

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.withStyledAttributes
import androidx.core.view.ViewCompat
import androidx.core.view.children
import com.renmetra.make.money.R
import unnamed.ActionType
import unnamed.Alignment

class ModalInteractiveCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    /**
     * Each view property does a fresh lookup on every read and caches nothing. The !! ones throw
     * if the card layout lacks that id.
     */
    private val closeButton: AppCompatImageView
        get() = findViewById<AppCompatImageView>(R.id.closeButton)!!
    /**
     * Left nullable because it is null until the card layout is inflated. The addView overrides
     * and the alignment setter use that to tell whether the card has been built.
     */
    private val containerLayout: FrameLayout?
        get() = findViewById<FrameLayout>(R.id.containerLayout)
    private val contentLayout: FrameLayout
        get() = findViewById<FrameLayout>(R.id.contentLayout)!!
    private val titleTextView: TextView
        get() = findViewById<TextView>(R.id.titleTextView)!!

    private val multipleTextActionsLayout: LinearLayoutCompat
        get() = findViewById<LinearLayoutCompat>(R.id.multipleTextActionsLayout)!!
    private val secondaryTextView: TextView
        get() = findViewById<TextView>(R.id.secondaryTextView)!!
    private val primaryTextView: TextView
        get() = findViewById<TextView>(R.id.primaryTextView)!!

    private val doneTextView: TextView
        get() = findViewById<TextView>(R.id.doneTextView)!!
    private val doneButton: Button
        get() = findViewById<Button>(R.id.doneButton)!!

    /**
     * Assigned in init before any actionType write, because the actionType setter iterates over
     * it.
     */
    private val actionViews: Map<ActionType, View>

    var titleText: String
        get() = titleTextView.text?.toString() ?: ""
        set(value) {
            titleTextView.text = value
            // A blank title hides the title view, and so does the empty default used when the
            // attribute is missing.
            titleTextView.visibility = if (value.isBlank()) GONE else VISIBLE
        }

    /**
     * One label feeds all three done-style controls, so switching actionType keeps the same text.
     * The getter reads it back from doneTextView.
     */
    var primaryButtonText: String
        get() = doneTextView.text?.toString() ?: ""
        set(value) {
            doneTextView.text = value
            primaryTextView.text = value
            doneButton.text = value
        }

    var closeable = false
        set(value) {
            // Visibility changes only when the value changes. While closeable stays false, the
            // close button keeps whatever visibility the layout gives it.
            if (field != value) {
                field = value
                closeButton.visibility = if (value) VISIBLE else GONE
            }
        }

    init {
        // Inflation calls addView while containerLayout is still null, so the card's own views go
        // straight to the ScrollView.
        inflate(context, R.layout.modal_interactive_card, this)
        setBackgroundResource(R.color.overlay)
        isVerticalScrollBarEnabled = false
        ViewCompat.setElevation(this, resources.getDimension(R.dimen.modal_elevation))

        actionViews = mapOf(
            ActionType.TEXT to doneTextView,
            ActionType.TEXT_CANCELABLE to multipleTextActionsLayout,
            ActionType.BUTTON to doneButton
        )

        context.withStyledAttributes(attrs, R.styleable.ModalInteractiveCardView) {
            val typedArray = this
            // A value of 0 means no content layout was given. Any other value is inflated into
            // contentLayout, which the contentView initializer below reads.
            val contentRes = typedArray.getResourceId(R.styleable.ModalInteractiveCardView_content_modal, 0)
            if (contentRes != 0) {
                inflate(context, contentRes, contentLayout)
            }
            titleText = typedArray.getString(R.styleable.ModalInteractiveCardView_title) ?: ""
            primaryButtonText = typedArray.getString(R.styleable.ModalInteractiveCardView_primary_button_text) ?: ""
            secondaryTextView.text = typedArray.getString(R.styleable.ModalInteractiveCardView_secondary_button_text) ?: ""

            // The stored integer is used as an index into the enum's values, so a number past the
            // last constant throws ArrayIndexOutOfBoundsException.
            actionType = ActionType.values()[typedArray.getInt(R.styleable.ModalInteractiveCardView_action_type, 0)]
            alignment = Alignment.values()[typedArray.getInt(R.styleable.ModalInteractiveCardView_modal_alignment, 1)]
            closeable = typedArray.getBoolean(R.styleable.ModalInteractiveCardView_closeable, false)
        }

        secondaryTextView.setOnClickListener { onCancel() }
        primaryTextView.setOnClickListener { onDone() }
        doneTextView.setOnClickListener { onDone() }
        doneButton.setOnClickListener { onDone() }
        closeButton.setOnClickListener { onDone() }
    }

    /**
     * Initialized after init, so it sees content inflated from the attribute or already in the
     * layout. first() throws NoSuchElementException if contentLayout has no child.
     */
    var contentView: View = contentLayout.children.first()
        set(value) {
            // Setting the same view again does nothing. Otherwise the content area is emptied
            // first, so it holds exactly one view.
            if (field == value) return
            contentLayout.removeAllViews()
            contentLayout.addView(value)
            field = value
        }

    var actionType: ActionType = ActionType.TEXT_CANCELABLE
        set(value) {
            if (field != value) {
                field = value
                actionViews.values.forEach { view ->
                    view.visibility = GONE
                }

                actionViews[value]?.visibility = VISIBLE
            }
        }

    var alignment: Alignment = Alignment.CENTER
        set(value) {
            if (field != value) {
                field = value
                // Without the container, the new value is still stored but the layout is not
                // changed.
                val layout = containerLayout ?: return

                val params = layout.layoutParams as FrameLayout.LayoutParams
                // For example, BOTTOM at density 3.0 gives a 192 px bottom margin, a 0 top margin
                // and bottom-center gravity. CENTER clears both margins.
                params.bottomMargin =
                    if (value == Alignment.BOTTOM) 64.dpToPx(context).toInt() else 0

                params.topMargin =
                    if (value == Alignment.TOP) 32.dpToPx(context).toInt() else 0

                params.gravity = when (value) {
                    Alignment.BOTTOM -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    Alignment.CENTER -> Gravity.CENTER
                    Alignment.TOP -> Gravity.TOP or Gravity.CENTER_HORIZONTAL
                }

                layout.layoutParams = params
            }
        }

    var onDone: () -> Unit = {}
    var onCancel: () -> Unit = {}

    override fun addView(child: View?) {
        // Once the card exists, a non-null child becomes the content and a null child is dropped.
        containerLayout ?: return super.addView(child)
        contentView = child ?: return
    }

    /**
     * After the card is built, the index, size and params of these overloads are ignored, and the
     * child goes through the single-argument addView.
     */
    override fun addView(child: View?, index: Int) {
        containerLayout ?: return super.addView(child, index)
        addView(child)
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        containerLayout ?: return super.addView(child, params)
        addView(child)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        containerLayout ?: return super.addView(child, index, params)
        addView(child)
    }

    override fun addView(child: View?, width: Int, height: Int) {
        containerLayout ?: return super.addView(child, width, height)
        addView(child)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

// Density-independent pixels to pixels for this view's context.
private fun Int.dpToPx(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics)
