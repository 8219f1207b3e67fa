package unnamed;

import com.renmetra.app.ui.bottomnavigation.BottomNavigationActivity;

import kotlin.Unit;

/**
 * The dashboard's notification hook once the main screen has wired it: a notification handed to it
 * is shown in the dashboard's notification centre when the activity is still there; a card's action
 * goes through the router.
 */
public final class NotificationActionHandler implements Callback {
    public final NotificationActionRouter router;
    public final BottomNavigationActivity activity;
    public final AccountService accountService;

    public NotificationActionHandler(NotificationActionRouter router, BottomNavigationActivity activity, AccountService accountService) {
        this.router = router;
        this.activity = activity;
        this.accountService = accountService;
    }

    @Override
    public Object invoke(Object notification) {
        if (!this.activity.isFinishing() && notification != null) {
            this.router.route(notification);
        }
        return Unit.INSTANCE;
    }
}
