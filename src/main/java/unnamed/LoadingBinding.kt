package unnamed

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Binding of the loading overlay (the include with id loadingLayout); [kind] tells the shrunk
 * holders apart and is not read.
 */
class LoadingBinding(
   @JvmField val kind: Int,
   @JvmField val root: ConstraintLayout,
   @JvmField val loadingLayout: ConstraintLayout
)
