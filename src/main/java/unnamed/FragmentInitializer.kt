package unnamed

import androidx.fragment.app.Fragment
import org.koin.android.ext.android.get

/**
 * Lazy lookups of the password-reset screens in Koin: 6 the RequestPasswordResetFragment
 * presenter.
 */
class FragmentInitializer(private val kind: Int, private val fragment: Fragment) : () -> Any {
   override fun invoke(): Any = when (kind) {
      6 -> fragment.get<RequestPasswordResetPresenter>()
      else -> throw IllegalArgumentException("Unknown password-reset lookup $kind")
   }
}
