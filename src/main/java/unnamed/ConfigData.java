package unnamed;

/**
 * A configuration payload; this app supports none (ModuleLambda 3 rejects it).
 */
public final class ConfigData {
    public final String json;

    public ConfigData(String json) {
        this.json = json;
    }
}
