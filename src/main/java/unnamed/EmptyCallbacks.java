package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Do-nothing starting callbacks of the wallet-linking steps, until the screen sets its own. */
public final class EmptyCallbacks {
    public static final Function0<Unit> LINK_WALLET = () -> Unit.INSTANCE;
    public static final Function0<Unit> USE_PUBLIC_KEY = () -> Unit.INSTANCE;
    public static final Function0<Unit> HOW_TO_CREATE = () -> Unit.INSTANCE;

    private EmptyCallbacks() {
    }
}
