package unnamed;

import org.koin.androidx.scope.ScopeFragment;

public final class ResumeState {
    public int slot;
    public ScopeFragment owner;
    public boolean wasRestored;
    public LifecycleState state;
    public LifecycleState pendingState;
    public int windowStart;
    public int windowEnd;
    public int attempts;
    public int retries;

    /**
     * restoredFlag is not read. This constructor differs from the next one only in setting
     * wasRestored to true.
     */
    public ResumeState(int slot, ScopeFragment owner, int restoredFlag) {
        this.slot = slot;
        this.owner = owner;
        this.wasRestored = true;
        this.state = LifecycleState.RESUMED;
        this.pendingState = LifecycleState.RESUMED;
    }

    public ResumeState(int slot, ScopeFragment owner) {
        this.slot = slot;
        this.owner = owner;
        this.wasRestored = false;
        this.state = LifecycleState.RESUMED;
        this.pendingState = LifecycleState.RESUMED;
    }

    /**
     * Leaves every field at its default, so state and pendingState are null.
     */
    public ResumeState() {}
}
