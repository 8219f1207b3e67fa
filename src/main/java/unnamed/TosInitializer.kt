package unnamed

import androidx.fragment.app.Fragment
import org.koin.android.ext.android.get

/**
 * Lazy lookups of the terms screens in the fragment's Koin scope: 0 the analytics helper,
 * 1 the NewTosFragment presenter, 2 the TosFragment presenter.
 */
class TosInitializer(private val fragment: Fragment, private val kind: Int) : () -> Any {
   override fun invoke(): Any = when (kind) {
      0 -> fragment.get<AnalyticsHelper>()
      1 -> fragment.get<TosState>()
      else -> fragment.get<TosViewModel>()
   }
}
