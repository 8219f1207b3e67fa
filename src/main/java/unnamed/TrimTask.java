package unnamed;

/**
 * Runnable posted by CacheTrimmer (kind 5): the hourly milestone check, which runs a trim and
 * queues the next one an hour later.
 */
public final class TrimTask implements Runnable {

    public final int kind;
    public final Object target;

    public TrimTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5: {
                CacheTrimmer trimmer = (CacheTrimmer) this.target;
                trimmer.trimCache();
                trimmer.scheduleRefresh();
                return;
            }
        }
    }
}
