package unnamed;

import androidx.navigation.fragment.NavHostFragment;

import com.renmetra.app.ui.webwithheader.WebWithHeaderFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Given to the web page's AndroidApp object (kind 0, WebWithHeaderFragment): leaves the page for the
 * screen it was opened from, as the header's icons do.
 */
public final class FragmentCallback implements Function0<Unit> {
    public final WebWithHeaderFragment fragment;
    public final int kind;

    public FragmentCallback(WebWithHeaderFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (this.fragment.isAdded()) {
            NavHostFragment.findNavController(this.fragment).popBackStack();
        }
        return Unit.INSTANCE;
    }
}
