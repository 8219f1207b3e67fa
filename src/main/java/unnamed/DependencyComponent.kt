package unnamed

import androidx.fragment.app.Fragment
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.createFragmentScope
import org.koin.core.scope.Scope

/**
 * A fragment with its own Koin scope (its scoped definitions, linked to the activity's scope),
 * created on first use and closed with the fragment's lifecycle.
 */
interface DependencyComponent : AndroidScopeComponent {
    override val scope: Scope
        get() = (this as Fragment).createFragmentScope()
}
