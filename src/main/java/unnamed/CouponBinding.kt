package unnamed

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.renmetra.app.ui.login.CouponView

/**
 * View binding of coupon_input_layout, merged into [CouponView]; CouponView fills it field by
 * field after the lookups.
 */
class CouponBinding {
   lateinit var couponView: CouponView
   lateinit var clearImageView: ImageView
   lateinit var couponButton: MaterialButton
   lateinit var couponEditText: EditText
   lateinit var errorTextView: TextView
   lateinit var hintTextView: TextView
   lateinit var titleTextView: TextView
   lateinit var progressIndicator: CircularProgressIndicator
   lateinit var successTextView: TextView
}
