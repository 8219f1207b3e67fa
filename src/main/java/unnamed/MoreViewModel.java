package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The More screen's state: the session (e-mail, referral code), the sharing settings behind the
 * mobile-data indicator, and the account's payout state, which the profile and payout requests
 * (launched on resume through service) post into events.
 */
public class MoreViewModel implements FragmentRefSource {
    public final WeakReference viewRef;
    public final SessionProvider session;
    public final PrefsStore prefsStore;
    /** The mobile-data limit ("Limit"). */
    public final PollingState dataLimit;
    public final CouponService scope;
    public final CouponService service;
    public final Events events = new Events();

    public MoreViewModel(MoreView view, SessionProvider session, PrefsStore prefsStore, PollingState dataLimit, CouponService service) {
        this.viewRef = new WeakReference(view);
        this.session = session;
        this.prefsStore = prefsStore;
        this.dataLimit = dataLimit;
        this.scope = service;
        this.service = service;
    }

    /** The screen, weakly held (StringFormatter runs work with it only while its view exists). */
    @Override
    public final WeakReference getFragmentRef() {
        return this.viewRef;
    }

    /** The screen, while its view exists; null otherwise. */
    public final MoreView getView() {
        MoreView view = (MoreView) this.viewRef.get();
        if (view == null || !view.hasView()) {
            return null;
        }
        return view;
    }

    /** Values posted for the screen (the payout state); the last one is replayed to a new observer. */
    public static final class Events {
        public final List observers = new ArrayList();
        public Object last;

        public final void observe(Function1 observer) {
            this.observers.clear();
            this.observers.add(observer);
            if (this.last != null) {
                observer.invoke(this.last);
            }
        }

        public final void post(Object value) {
            this.last = value;
            for (Object observer : new ArrayList(this.observers)) {
                ((Function1) observer).invoke(value);
            }
        }
    }
}
