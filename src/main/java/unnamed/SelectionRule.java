package unnamed;

/**
 * One rule of {@link MinionTypeSelector}: the transport it picks for a configuration, or null
 * when it does not apply.
 */
public interface SelectionRule {
    TransportType select(ConfigProvider config);
}
