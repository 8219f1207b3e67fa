package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The do-nothing action a callback field holds until its owner installs the real one (the lucky pot
 * card's action and close, the dashboard's dismiss hook). id only tells the places apart.
 */
public final class DefaultAction implements Function0<Unit> {
    public final int id;

    public DefaultAction(int id) {
        this.id = id;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
