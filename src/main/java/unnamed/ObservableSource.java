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

    public ObservableSource(WeakReference fragmentRef, SessionProvider sessionProvider, CouponService couponService) {
        this.fragmentRef = fragmentRef;
        this.sessionProvider = sessionProvider;
        this.couponService = couponService;
    }

    @Override
    public final WeakReference getFragmentRef() {
        return this.fragmentRef;
    }
}
