/*
 * A command named "stop" that reports an empty entry list and does nothing on events; delay is a
 * public mutable field.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class StopCommand extends BaseCommand implements CommandListener {
    public Float delay;

    @Override
    public final List getEntries() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public final String getName() {
        return "stop";
    }

    @Override
    public final void onEvent(Event event) {
    }
}
