package unnamed;

import java.lang.ref.WeakReference;

/**
 * EmailConfirmationFragment's presenter: confirms the e-mail with the session's API service and
 * reaches the fragment through a weak reference.
 */
public class ObservableSource implements FragmentRefSource {
    public final WeakReference fragmentRef;
    public final SessionProvider sessionProvider;
    public final CouponService couponService;

    public ObservableSource(Object fragment, CouponService couponService, SessionProvider sessionProvider) {
        this.fragmentRef = new WeakReference(fragment);
        this.couponService = couponService;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final WeakReference getFragmentRef() {
        return this.fragmentRef;
    }
}
