package unnamed;

import java.lang.ref.WeakReference;

/**
 * The wallet-linking screen's presenter: runs its two update requests on the screen's
 * CouponService for the current account, one of each at a time.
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

    /** The signed-in account. */
    public interface AccountSource {
        /** The account's id, or null when nobody is signed in. */
        String currentAccountId();
    }
}
