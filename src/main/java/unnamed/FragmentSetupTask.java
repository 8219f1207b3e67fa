/*
 * Runs as a task that wires a fragment in the bottom-navigation nav host to its activity. Mode 0
 * finds the first DashboardFragment among the nav host's child fragments, resolves services from
 * its Koin scope, installs callbacks in both directions, starts its presenter, seeds it with
 * stored state and checks the dashboard menu item. Any other mode finds the first SettingsFragment
 * and gives it three activity methods as callbacks. If the nav host, its fragment list or the
 * wanted fragment is missing, run returns without doing anything.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renmetra.app.ui.bottomnavigation.BottomNavigationActivity;
import com.renmetra.app.ui.dashboard.DashboardFragment;
import com.renmetra.app.ui.settings.SettingsFragment;
import com.renmetra.make.money.R;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class FragmentSetupTask implements Runnable {
    /**
     * Used only to reach the fragment manager that holds the nav host.
     */
    public final BottomNavigationActivity activity;
    /**
     * Target of the callbacks in both modes, and in mode 0 the source of storage and binding.
     */
    public final BottomNavigationActivity hostActivity;
    /**
     * 0 selects dashboard wiring; every other value selects settings wiring.
     */
    public final int mode;

    /**
     * The first argument becomes activity and the second becomes hostActivity, so argument order
     * matters.
     */
    public FragmentSetupTask(BottomNavigationActivity host, BottomNavigationActivity activity, int mode) {
        this.mode = mode;
        this.activity = host;
        this.hostActivity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj;
        switch (this.mode) {
            case 0:
                NavHostFragment navHostFragment = (NavHostFragment) this.activity.getSupportFragmentManager().findFragmentById(R.id.bottomNavigationNavHostFragment);
                if (navHostFragment != null) {
                    {
                        Iterable fragments = navHostFragment.getChildFragmentManager().getFragments();
                        if (fragments != null) {
                            Iterator it = fragments.iterator();
                            // Linear search that stops at the first DashboardFragment; obj ends
                            // null when none is present, and the null check below then returns
                            // early.
                            do {
                                if (!it.hasNext()) {
                                    obj = null;
                                    break;
                                }
                                obj = it.next();
                            } while (!(obj instanceof DashboardFragment));
                            Fragment fragment = (Fragment) obj;
                            if (fragment != null) {
                                DashboardFragment dashboardFragment = (DashboardFragment) fragment;
                                // Both services are resolved by class from the fragment's Koin
                                // scope, with no qualifier or parameters.
                                AccountService accountService = (AccountService) AndroidKoinScopeExtKt.getKoinScope(dashboardFragment).get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null);
                                NotificationActionRouter router = (NotificationActionRouter) AndroidKoinScopeExtKt.getKoinScope(dashboardFragment).get(Reflection.getOrCreateKotlinClass(NotificationActionRouter.class), null, null);
                                // requireContext throws if the fragment is not attached. The
                                // router gets its context and a callback into
                                // onNcNotificationAction before it is handed to the handler.
                                router.context = dashboardFragment.requireContext();
                                router.actionCallback = new MethodReference(1, dashboardFragment, DashboardFragment.class, "onNcNotificationAction", "onNcNotificationAction(Lcom/renmetra/app/notification/app/nc/NotificationAction;)V", 0, 4);
                                BottomNavigationActivity bottomNavigationActivity = this.hostActivity;
                                dashboardFragment.onLoadError = new NotificationActionHandler(router, bottomNavigationActivity, accountService);
                                BackEventListener presenter = dashboardFragment.presenter;
                                // presenter is a late-initialized property, so an unset value
                                // throws UninitializedPropertyAccessException instead of a null
                                // pointer error.
                                if (presenter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                    throw null;
                                }
                                ((DashboardPresenter) presenter).start();
                                // Routes minion state updates from the activity into the
                                // fragment's onMinionStateReceived.
                                bottomNavigationActivity.minionStateListener = new MethodReference(1, dashboardFragment, DashboardFragment.class, "onMinionStateReceived", "onMinionStateReceived(Lcom/renmetra/app/minion/state/MinionState;)V", 0, 5);
                                dashboardFragment.onDismiss = new ActivityDismissCallback(bottomNavigationActivity, 0);
                                // Stored state is loaded through the activity's lazily held
                                // storage and pushed into the presenter after start() has already
                                // been called on it.
                                MinionStateData load = ((Storage) bottomNavigationActivity.storage.getValue()).load();
                                BackEventListener presenter2 = dashboardFragment.presenter;
                                if (presenter2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                    throw null;
                                }
                                ((DashboardPresenter) presenter2).stateSource.set(load);
                                // The fragment's retry action calls the activity's
                                // showNetworkWarningIfNeeded.
                                dashboardFragment.onRetry = new DispatchingFunction(0, bottomNavigationActivity, BottomNavigationActivity.class, "showNetworkWarningIfNeeded", "showNetworkWarningIfNeeded()V", 0, 17);
                                ScreenBinding binding = bottomNavigationActivity.binding;
                                // Throws if the activity's binding has not been initialized yet.
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((BottomNavigationView) binding.navigationView).getMenu().findItem(R.id.dashboardFragment).setChecked(true);
                                return;
                            }
                            return;
                        }
                    }
                }
                return;
            default:
                // Same lookup as mode 0, but it searches for the first SettingsFragment.
                NavHostFragment navHostFragment2 = (NavHostFragment) this.activity.getSupportFragmentManager().findFragmentById(R.id.bottomNavigationNavHostFragment);
                if (navHostFragment2 != null) {
                    {
                        Iterable fragments2 = navHostFragment2.getChildFragmentManager().getFragments();
                        if (fragments2 != null) {
                            Iterator it2 = fragments2.iterator();
                            do {
                                if (!it2.hasNext()) {
                                    obj = null;
                                    break;
                                }
                                obj = it2.next();
                            } while (!(obj instanceof SettingsFragment));
                            Fragment fragment2 = (Fragment) obj;
                            if (fragment2 != null) {
                                SettingsFragment settingsFragment = (SettingsFragment) fragment2;
                                BottomNavigationActivity bottomNavigationActivity3 = this.hostActivity;
                                // The three setters give the fragment callbacks that open the
                                // activity's mobile-data limit modal, language modal and close-app
                                // confirmation. No presenter, storage or binding is touched in
                                // this mode.
                                settingsFragment.setFirstCallback(new MethodReference(1, bottomNavigationActivity3, BottomNavigationActivity.class, "showMobileDataLimitModal", "showMobileDataLimitModal(Lkotlin/jvm/functions/Function0;)V", 0, 6));
                                settingsFragment.setSecondCallback(new MethodReference(1, bottomNavigationActivity3, BottomNavigationActivity.class, "showLanguageModal", "showLanguageModal(Lkotlin/jvm/functions/Function1;)V", 0, 7));
                                settingsFragment.setThirdCallback(new MethodReference(1, bottomNavigationActivity3, BottomNavigationActivity.class, "showCloseAppConfirmation", "showCloseAppConfirmation(Lkotlin/jvm/functions/Function0;)V", 0, 8));
                            }
                            return;
                        }
                    }
                }
                return;
        }
    }
}
