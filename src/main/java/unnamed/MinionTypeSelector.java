/*
 * Chooses a transport by asking each rule, in list order, to decide against the shared config; the
 * first non-null answer wins.
 */
package unnamed;

import java.util.List;

/**
 * Picks the minion transport: the first rule that applies wins.
 */
public final class MinionTypeSelector {
    public final ConfigProvider config;
    public final List<SelectionRule> rules;

    public MinionTypeSelector(ConfigProvider config, List<SelectionRule> rules) {
        this.config = config;
        this.rules = rules;
    }

    public final TransportType select() {
        for (SelectionRule rule : rules) {
            TransportType type = rule.select(config);
            if (type != null) {
                return type;
            }
        }
        // No rule chose, or the list is empty, so WebSocket is the fallback.
        return TransportType.WEB_SOCKET;
    }
}
