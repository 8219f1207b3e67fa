package unnamed

import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Views of fragment_tos_new (NewTosFragment) that the screen works on.
 */
class NewTosBinding(
   @JvmField val root: ConstraintLayout,
   @JvmField val agreeButton: Button,
   @JvmField val tosTextView: TextView
)
