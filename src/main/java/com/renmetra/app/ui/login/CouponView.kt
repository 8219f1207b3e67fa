/*
 * Coupon entry widget that inflates its own layout, wires the child views into a CouponBinding and
 * switches between input, error and success looks. Callers set onCouponCheck, which runs when the
 * button is tapped, or two seconds after typing stops while the view is visible. The caller then
 * shows the result through showInput, showError, showFormattedError or showSuccess. Each of those
 * calls beginTransition first, so the visibility changes animate, either through
 * onAnimateTransition or through a delayed transition on the parent.
 */
package com.renmetra.app.ui.login

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.parseAsHtml
import androidx.core.text.toHtml
import androidx.core.text.toSpanned
import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.renmetra.make.money.R
import unnamed.CouponBinding
import unnamed.DebounceTextWatcher
import androidx.appcompat.view.menu.MenuPresenter
import unnamed.TransitionUtils

class CouponView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var stateListener: MenuPresenter.Callback? = null

    /**
     * Receives the code to check. The button passes the trimmed value or null, while the debounced
     * watcher passes the raw, untrimmed text.
     */
    var onCouponCheck: (String?) -> Unit = {}

    var onAnimateTransition: (() -> Unit)? = null
        set(value) {
            field = value
        }

    private val binding: CouponBinding
    private val textWatcher: DebounceTextWatcher

    /**
     * Reads as trimmed text, or null when blank; for example "  AB12 " reads as "AB12" and "   "
     * reads as null. Setting null or blank also resets to the input look, but only while the
     * button is hidden.
     */
    var coupon: String?
        get() = binding.couponEditText.text.toString().trim().ifBlank { null }
        set(value) {
            binding.couponEditText.setText(value)
            if (value.isNullOrBlank() && binding.couponButton.isVisible.not()) showInput()
        }

    init {
        // Inflates with this as parent, so the layout's views become children of this view and the
        // lookups below can find them.
        LayoutInflater.from(context).inflate(R.layout.coupon_input_layout, this)

        // Each required child view is looked up in layout order; a missing one fails with its resource name.
        val clearImageView = findViewById<ImageView>(R.id.clearCouponImageView)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.clearCouponImageView))
        val couponButton = findViewById<MaterialButton>(R.id.couponButton)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.couponButton))
        val couponEditText = findViewById<EditText>(R.id.couponEditText)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.couponEditText))
        val errorTextView = findViewById<TextView>(R.id.couponErrorTextView)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.couponErrorTextView))
        val hintTextView = findViewById<TextView>(R.id.couponHintTextView)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.couponHintTextView))
        val titleTextView = findViewById<TextView>(R.id.couponInputTitleTextView)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.couponInputTitleTextView))
        val progressIndicator = findViewById<CircularProgressIndicator>(R.id.couponProgress)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.couponProgress))
        val successTextView = findViewById<TextView>(R.id.couponSuccessTextView)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.couponSuccessTextView))

        val couponBinding = CouponBinding()
        couponBinding.couponView = this
        couponBinding.clearImageView = clearImageView
        couponBinding.couponButton = couponButton
        couponBinding.couponEditText = couponEditText
        couponBinding.errorTextView = errorTextView
        couponBinding.hintTextView = hintTextView
        couponBinding.titleTextView = titleTextView
        couponBinding.progressIndicator = progressIndicator
        couponBinding.successTextView = successTextView
        // Clearing empties the field, puts focus back in it and returns to the input look.
        clearImageView.setOnClickListener {
            couponBinding.couponEditText.text.clear()
            couponBinding.couponEditText.requestFocus()
            showInput()
        }
        couponButton.setOnClickListener {
            onCouponCheck.invoke(coupon)
        }
        binding = couponBinding

        // The string goes through HTML so its styling spans survive String.format filling the
        // placeholder with a fixed argument. Parsing back gives styled text, and trim removes any
        // surrounding whitespace the round trip leaves.
        hintTextView.text = context.getText(R.string.auth_coupon_hint)
            .toSpanned()
            .toHtml()
            .format("Bzzz2")
            .parseAsHtml()
            .trim()

        // Fires two seconds after the last edit; the isVisible check skips the call if the view
        // was hidden in the meantime.
        textWatcher = DebounceTextWatcher(debouncePeriod = 2000L, afterChange = {
            if (isVisible) onCouponCheck(binding.couponEditText.text.toString())
        })
    }

    /**
     * The watcher is attached only when the view becomes VISIBLE, and both INVISIBLE and GONE
     * detach it, so typing in a hidden view never triggers checks.
     */
    override fun setVisibility(visibility: Int) {
        if (visibility == View.VISIBLE) {
            binding.couponEditText.addTextChangedListener(textWatcher)
        } else {
            binding.couponEditText.removeTextChangedListener(textWatcher)
        }
        super.setVisibility(visibility)
    }

    /**
     * invoke() yields Unit, never null, so the elvis fallback runs only when no
     * onAnimateTransition is set. The fallback needs the parent to be a ViewGroup, otherwise the
     * cast throws.
     */
    fun beginTransition() {
        this.onAnimateTransition?.invoke()
            ?: TransitionManager.beginDelayedTransition(binding.couponView.parent as ViewGroup, TransitionUtils.transitionSet())
    }

    fun showInput() {
        beginTransition()
        binding.progressIndicator.isVisible = false
        binding.clearImageView.isVisible = false
        binding.couponButton.isVisible = false
        binding.couponEditText.apply {
            isVisible = true
            setBackgroundResource(R.drawable.edit_text)
            clearAnimation()
        }
        binding.errorTextView.isVisible = false
        binding.successTextView.isVisible = false
        // The button was hidden just above, so this always shows the hint.
        binding.hintTextView.isVisible = binding.couponButton.isVisible.not()
    }

    /**
     * Error look: error background with the field animation, message shown, clear icon and hint
     * visible, success text hidden.
     */
    fun showError(@StringRes message: Int) {
        beginTransition()
        binding.progressIndicator.isVisible = false
        binding.clearImageView.isVisible = true
        binding.couponButton.isVisible = false
        binding.couponEditText.apply {
            isVisible = true
            setBackgroundResource(R.drawable.edit_text_error)
            TransitionUtils.animateTransitions(this)
        }
        this.binding.errorTextView.apply {
            setText(message)
            isVisible = true
        }
        this.binding.successTextView.apply {
            isVisible = false
        }

        binding.hintTextView.isVisible = true
    }

    /**
     * Error whose string has a placeholder, filled with [argument] by the same HTML round trip as
     * the hint.
     */
    fun showFormattedError(@StringRes message: Int, argument: String) {
        // showError sets the unformatted text first, so the line below must come after it to
        // replace that text with the formatted one.
        showError(message)
        binding.errorTextView.text = context.getText(message)
            .toSpanned().toHtml()
            .format(argument)
            .parseAsHtml()
            .trim()
    }

    fun showSuccess(@StringRes message: Int, argument: String? = null) {
        beginTransition()
        binding.progressIndicator.isVisible = false
        binding.clearImageView.isVisible = true
        binding.couponButton.isVisible = false
        binding.couponEditText.apply {
            isVisible = true
            setBackgroundResource(R.drawable.edit_text)
            clearAnimation()
        }
        binding.errorTextView.isVisible = false
        binding.successTextView.apply {
            // Without an argument the resource is set as is; with one, the else branch runs the
            // same HTML format round trip as the hint.
            if (argument == null) setText(message) else text = this@CouponView.context.getText(message)
                .toSpanned().toHtml()
                .format(argument)
                .parseAsHtml()
                .trim()
            isVisible = true
        }
        // Unlike the error look, the success look hides the hint.
        binding.hintTextView.isVisible = false
    }
}
