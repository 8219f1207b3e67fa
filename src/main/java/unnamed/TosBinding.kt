package unnamed

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Views of fragment_tos (TosFragment).
 */
class TosBinding(
   @JvmField val root: ConstraintLayout,
   @JvmField val agreeButton: Button,
   @JvmField val splashView: View,
   @JvmField val tosTextView: TextView
)
