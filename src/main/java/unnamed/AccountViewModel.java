package unnamed;

import java.lang.ref.WeakReference;

/**
 * A sign-in presenter (ReferenceInvoker cases 5 and 6): runs its Facebook (first) and Google
 * (second) login requests on the screen's CouponService for the installation's id, one of each at
 * a time; the screen hears back through LambdaDispatcher kinds 16 and 17.
 */
public class AccountViewModel implements FragmentRefSource {
    public final WeakReference fragmentRef;
    public final AccountSource accountSource;
    public final CouponService scope;
    public boolean firstRequestRunning;
    public boolean secondRequestRunning;

    public AccountViewModel(WeakReference fragmentRef, AccountSource accountSource, CouponService scope) {
        this.fragmentRef = fragmentRef;
        this.accountSource = accountSource;
        this.scope = scope;
    }

    @Override
    public final WeakReference getFragmentRef() {
        return this.fragmentRef;
    }

    /** Where the requests' installation id comes from. */
    public interface AccountSource {
        /** The installation's id (the requests' vid), or null when there is none yet. */
        String currentAccountId();
    }
}
