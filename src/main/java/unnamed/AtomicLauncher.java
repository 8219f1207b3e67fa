/*
 * Forwards launches to a ResultLauncher held in a shared AtomicReference, and throws
 * IllegalStateException while that reference is empty. unregister swaps the reference to null
 * first, so among concurrent callers only one reaches the inner launcher's unregister.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicLauncher extends ResultLauncher {
    public final AtomicReference launcherRef;

    public AtomicLauncher(AtomicReference launcherRef, ResultContract contract) {
        this.launcherRef = launcherRef;
    }

    @Override
    public final void launch(Object input) {
        ResultLauncher launcher = (ResultLauncher) launcherRef.get();
        if (launcher == null) {
            throw new IllegalStateException("Operation cannot be started before fragment is in created state");
        }
        launcher.launch(input);
    }

    @Override
    public final void unregister() {
        ResultLauncher launcher = (ResultLauncher) launcherRef.getAndSet(null);
        if (launcher != null) {
            launcher.unregister();
        }
    }
}
