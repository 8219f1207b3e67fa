package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared no-argument lambda; the kind selects which body runs. Kind 3 stores the remote flags
 * after they changed; the other kinds do nothing.
 */
public final class NoopAction implements FlagsListener {
    public final int kind;

    public NoopAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 3: {
                // Without a storage set, changed flags are kept only in memory.
                FeatureFlagStorage storage = RemoteFlagStore.flagsCallback;
                if (storage != null) {
                    storage.save(RemoteFlagStore.flagsCache);
                }
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
