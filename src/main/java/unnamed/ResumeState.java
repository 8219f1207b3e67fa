/*
 * ResumeState is a mutable holder of a slot number, its owning fragment, a current and a pending
 * lifecycle state, and two ranges and counters. Both non-empty constructors start the two states
 * at RESUMED and differ only in setting wasRestored, true for the three-argument form. The
 * no-argument form leaves null states, zero ints and false.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import org.koin.androidx.scope.ScopeFragment;

public final class ResumeState {
    public int slot;
    public ScopeFragment owner;
    public boolean wasRestored;
    public Lifecycle.State state;
    public Lifecycle.State pendingState;
    public int windowStart;
    public int windowEnd;
    public int attempts;
    public int retries;

    public ResumeState(int slot, ScopeFragment owner, int restoredFlag) {
        this.slot = slot;
        this.owner = owner;
        this.wasRestored = true;
        this.state = Lifecycle.State.RESUMED;
        this.pendingState = Lifecycle.State.RESUMED;
    }

    public ResumeState(int slot, ScopeFragment owner) {
        this.slot = slot;
        this.owner = owner;
        this.wasRestored = false;
        this.state = Lifecycle.State.RESUMED;
        this.pendingState = Lifecycle.State.RESUMED;
    }

    public ResumeState() {}
}
