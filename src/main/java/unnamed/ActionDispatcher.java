/*
 * Routes a three-argument callback to one of four actions chosen by the mode fixed at
 * construction, casting the stored target to the type that mode expects. Mode 0 submits
 * credentials to an auth fragment, mode 1 forwards a throwable, mode 2 releases an owned lock, and
 * any other mode releases a handle; every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ActionDispatcher implements TripleCallback {
    public final int mode;
    public final Object target;

    public ActionDispatcher(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    /**
     * The waiter argument is not kept; this constructor always selects mode 2 and stores only the
     * lock.
     */
    public ActionDispatcher(OwnedLock lock, LockWaiter waiter) {
        this.mode = 2;
        this.target = lock;
    }

    @Override
    public final Object accept(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                // The email and password must be non-null strings, while the third argument is
                // passed to submit without a check.
                Checks.checkNotNullParameter("email", (String) obj);
                Checks.checkNotNullParameter("password", (String) obj2);
                AuthBottomSheetFragment authBottomSheetFragment = (AuthBottomSheetFragment) this.target;
                authBottomSheetFragment.onAnimate.submit((String) obj, (String) obj2, authBottomSheetFragment.authMode, (String) obj3);
                return Unit.INSTANCE;
            case 1:
                ((DispatchFunction) this.target).invoke((Throwable) obj);
                return Unit.INSTANCE;
            case 2:
                OwnedLock lock = (OwnedLock) this.target;
                // The owner is reset through OWNER before unlock is called with a null owner.
                OwnedLock.OWNER.set(lock, null);
                lock.unlock(null);
                return Unit.INSTANCE;
            default:
                ((ReleaseHandle) this.target).release();
                return Unit.INSTANCE;
        }
    }
}
