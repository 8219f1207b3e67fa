package unnamed;

import com.renmetra.app.ui.dashboard.DashboardFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

/**
 * The dashboard's presenter (DashboardFragment.presenter): keeps the fragment weakly, forwards the
 * session, the service state, web events and local notifications to the dashboard's status view,
 * and owns the notification centre's controller and sources.
 */
public class DashboardPresenter implements BackEventListener, FragmentRefSource {
    public final WeakReference fragmentRef;
    public final SessionProvider sessionProvider;
    public final WebViewHolder view;
    public final ItemsHolder itemsHolder;
    public final CouponService couponService;
    public final NotificationController notifications;
    /** Makes the notification centre's source; called on every resume. */
    public final Function0 updateProducer;
    public final LocalNotificationState localNotification = new LocalNotificationState();
    public final WebEventState webEventState = new WebEventState();
    /** The last stored service state (MinionStateData); the main screen seeds it from Storage. */
    public final AtomicReference stateSource = new AtomicReference();
    public boolean started;
    /** The user's claimed achievements, as the last lookup returned them (ListCallback kind 1). */
    public List claimedAchievements = new ArrayList();
    /** How many users the user has referred, from the last referral-earnings call (kind 2). */
    public int referralCount;

    public DashboardPresenter(WeakReference fragmentRef, SessionProvider sessionProvider, WebViewHolder view,
                              ItemsHolder itemsHolder, CouponService couponService,
                              NotificationController notifications, Function0 updateProducer) {
        this.fragmentRef = fragmentRef;
        this.sessionProvider = sessionProvider;
        this.view = view;
        this.itemsHolder = itemsHolder;
        this.couponService = couponService;
        this.notifications = notifications;
        this.updateProducer = updateProducer;
    }

    @Override
    public final WeakReference getFragmentRef() {
        return this.fragmentRef;
    }

    public final DashboardFragment getFragment() {
        return (DashboardFragment) this.fragmentRef.get();
    }

    /** Called once the main screen has wired the dashboard; replays the stored state. */
    public void start() {
        this.started = true;
        Object data = this.stateSource.get();
        if (data instanceof MinionStateData) {
            onMinionStateChanged(((MinionStateData) data).state);
        }
    }

    /** The notification centre asks for its content again (flag android_notification_center). */
    public void refresh() {
        if (this.localNotification.key != null || this.localNotification.notification != null) {
            onLocalNotification(this.localNotification.key, this.localNotification.notification);
        }
    }

    public void onMinionStateChanged(MinionState state) {
        this.stateSource.set(new MinionStateData(state, System.currentTimeMillis()));
        if (this.view instanceof DashboardListener) {
            ((DashboardListener) this.view).onMinionStateChanged(state);
        }
    }

    /** Shows a stored local notification in the notification centre, then forgets it. */
    public void onLocalNotification(String key, ContentNotification notification) {
        if (notification != null) {
            ArrayList list = new ArrayList();
            list.add(notification);
            for (Object listener : new ArrayList(this.notifications.listeners)) {
                ((kotlin.jvm.functions.Function1) listener).invoke(list);
            }
        }
        this.localNotification.clear();
    }

    public void onLocalNotificationAvailable(String key, ContentNotification notification) {
        onLocalNotification(key, notification);
    }

    /** An event the web page sent (name, JSON payload); once handled it is no longer replayed. */
    public void onWebEvent(String key, String value) {
        if (key != null && key.equals(this.webEventState.key)) {
            this.webEventState.key = null;
            this.webEventState.value = null;
        }
    }

    public void onWebEventAvailable(String key, String value) {
        onWebEvent(key, value);
    }
}
