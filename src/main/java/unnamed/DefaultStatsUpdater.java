package unnamed;

/**
 * The stats updater's interval while the android_stats_updater_interval flag is off: 30 s to
 * 120 s, the same bounds the flag's missing values default to.
 */
public final class DefaultStatsUpdater extends StatsInterval {
    public DefaultStatsUpdater() {
        super(30_000L, 120_001L);
    }
}
