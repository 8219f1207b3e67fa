/*
 * Runs one of many zero-argument actions on a stored receiver, choosing the action by the
 * caseIndex fixed when the instance is built. The receiver kept by the FunctionReferenceImpl base
 * is cast to whatever type the chosen case expects. The caseIndex and receiver must therefore be
 * paired correctly at construction, or invoke throws ClassCastException. Several indexes share a
 * branch, and any index not listed goes to the ProxyService branch. Some branches act at once,
 * while others post work to the main looper, commit a fragment transaction or start navigation.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmetra.app.App;
import com.renmetra.app.minion.service.ProxyService;
import com.renmetra.app.ui.bottomnavigation.BottomNavigationActivity;
import com.renmetra.app.ui.dashboard.DashboardFragment;
import com.renmetra.app.ui.more.MoreFragment;
import com.renmetra.app.ui.onboarding.OnboardingActivity;
import com.renmetra.make.money.R;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.Lazy;
import kotlin.Unit;
import org.koin.androidx.scope.ScopeFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DispatchingFunction extends FunctionReferenceImpl implements Function0 {
    /**
     * Selects the branch in invoke and never changes after construction; any value outside 0 to
     * 28, negatives included, reaches the default branch.
     */
    public final int caseIndex;

    /**
     * The first six arguments go straight to FunctionReferenceImpl, which keeps the receiver that
     * invoke later casts; caseIndex is stored only here.
     */
    public DispatchingFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        // Every branch returns this same Unit.INSTANCE value, so callers cannot tell which case ran.
        Unit unit = Unit.INSTANCE;
        // The required receiver type depends on the case taken; for example, caseIndex 22 needs a
        // MoreFragment receiver and caseIndex 0 a NetworkChangeProcessor.
        switch (caseIndex) {
            case 0:
                ((NetworkChangeProcessor) this.receiver).processNetworkChange();
                break;
            case 1:
                ((Storage) this.receiver).notifyStateChanged();
                break;
            case 2:
                ((NetworkChangeProcessor) this.receiver).processNetworkChange();
                break;
            case 3:
                ((Storage) this.receiver).notifyStateChanged();
                break;
            case 4:
                App target4 = (App) this.receiver;
                target4.updateNetworkStateObserver();
                break;
            case 5:
            // Cases 5, 7 and 9 run one action on the AuthBottomSheetFragment, and cases 6, 8 and
            // 10 below run another.
            case 7:
            case 9:
                ((AuthBottomSheetFragment) this.receiver).animateTransitions();
                break;
            case 6:
            case 8:
            case 10:
                ((AuthBottomSheetFragment) this.receiver).dismiss();
                break;
            case 11:
            case 16:
                BottomNavigationActivity target11 = (BottomNavigationActivity) this.receiver;
                int i11 = BottomNavigationActivity.STABILITY;
                target11.getClass();
                // LinkOpener is looked up in the activity's Koin scope on each invocation, and a
                // fixed address is then opened through it; cases 11 and 16 behave the same.
                LinkOpener opener = (LinkOpener) AndroidKoinScopeExtKt.getKoinScope(target11).get(Reflection.getOrCreateKotlinClass(LinkOpener.class), null, null);
                Language locale = WebUrls.language;
                LinkOpener.openUrl(opener, "https://www.app.example/");
                break;
            case 12:
            case 15:
                BottomNavigationActivity.onNavigationAction((BottomNavigationActivity) this.receiver);
                break;
            case 13:
                BottomNavigationActivity target13 = (BottomNavigationActivity) this.receiver;
                int i13 = BottomNavigationActivity.STABILITY;
                target13.getClass();
                // Posting to a Handler on the main looper runs the ActivityRunnable on a later
                // pass of the main thread's message loop, even when invoke is already on that
                // thread; case 14 does the same.
                new Handler(Looper.getMainLooper()).post(new ActivityRunnable(5, target13));
                break;
            case 14:
                BottomNavigationActivity target14 = (BottomNavigationActivity) this.receiver;
                int i14 = BottomNavigationActivity.STABILITY;
                target14.getClass();
                new Handler(Looper.getMainLooper()).post(new ActivityRunnable(5, target14));
                break;
            case 17:
                BottomNavigationActivity target17 = (BottomNavigationActivity) this.receiver;
                int i17 = BottomNavigationActivity.STABILITY;
                // The status comes from the storage Lazy and the branch depends on its ordinal, so
                // reordering that enum's constants changes which popup appears; any ordinal other
                // than 6 or 7 does nothing.
                int ordinal = ((Storage) target17.storage.getValue()).getStatus().ordinal();
                // 6: network unusable, 7: network overused
                if (ordinal != 6) {
                    if (ordinal == 7) {
                        ((AnalyticsHelper) AndroidKoinScopeExtKt.getKoinScope(target17).get(Reflection.getOrCreateKotlinClass(AnalyticsHelper.class), null, null)).logEvent("open_network_overused_popup", null);
                        ScreenBinding binding = target17.binding;
                        // If binding is null the branch ends with an exception instead of showing
                        // the popup; the same check repeats before each later use of binding.
                        if (binding == null) {
                            cu1.D("binding");
                            throw null;
                        }
                        ((ConstraintLayout) ((PopupViews) binding.networkOverusedPopup).container).setVisibility(0);
                        String string = target17.getString(R.string.network_overused_message);
                        cu1.g("getString(...)", string);
                        ScreenBinding binding2 = target17.binding;
                        if (binding2 == null) {
                            cu1.D("binding");
                            throw null;
                        }
                        ((TextView) ((PopupViews) binding2.networkOverusedPopup).messageView).setText(TextFormatter.fromHtml(63, string));
                        ScreenBinding binding3 = target17.binding;
                        if (binding3 == null) {
                            cu1.D("binding");
                            throw null;
                        }
                        ((TextView) ((PopupViews) binding3.networkOverusedPopup).messageView).setMovementMethod(LinkMovementMethod.getInstance());
                    }
                } else {
                    ((AnalyticsHelper) AndroidKoinScopeExtKt.getKoinScope(target17).get(Reflection.getOrCreateKotlinClass(AnalyticsHelper.class), null, null)).logEvent("open_network_unusable_popup", null);
                    ScreenBinding binding = target17.binding;
                    if (binding == null) {
                        cu1.D("binding");
                        throw null;
                    }
                    ((ConstraintLayout) ((ConnectionHolder) binding.networkUnusablePopup).content).setVisibility(0);
                }
                break;
            case 18:
            case 19:
                // The fragment must be unattached or attached to its parent FragmentManager.
                ScopeFragment target18 = (DashboardFragment) this.receiver;
                FragmentManager manager = target18.getParentFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                // detach throws when the fragment is attached to a different FragmentManager.
                // Both ops go into one transaction in this order and are applied together on
                // commit.
                transaction.detach(target18);
                transaction.attach(target18);
                // commit runs the transaction later on the main thread rather than at once.
                // Detaching and re-attaching in one transaction tears down and rebuilds the
                // fragment's view. commit throws IllegalStateException if the host's state was
                // already saved.
                transaction.commit();
                break;
            case 20:
            case 21:
                FormatTarget target20 = (FormatTarget) this.receiver;
                target20.getClass();
                // Cases 20 and 21 both pass the receiver to StringFormatter.format together with a
                // new LambdaDispatcher built with index 16.
                StringFormatter.format(target20, new LambdaDispatcher(16));
                break;
            case 22:
                // getView is null before the fragment creates its view or after it is destroyed,
                // and then nothing happens.
                View view = ((MoreFragment) this.receiver).getView();
                if (view != null) {
                    ViewBinder2.navigate(view, new MoreDirections(), null);
                    break;
                }
                break;
            case 23:
                ScopeFragment target23 = (MoreFragment) this.receiver;
                // The card is shown only when the host implements ActivityFeature. The keyboard is
                // hidden for any non-null host.
                FragmentActivity activity = target23.getActivity();
                if (activity != null) {
                    if (!(activity instanceof ActivityFeature)) {
                        activity = null;
                    }
                    if (activity != null) {
                        // getViewLifecycleOwner throws IllegalStateException when the fragment has
                        // no view, so this case must run while the view exists.
                        JsonParser2.attach((ActivityFeature) activity, target23.getViewLifecycleOwner(), new DispatchLambda(19, target23));
                    }
                }
                FragmentActivity activity2 = target23.getActivity();
                if (activity2 != null) {
                    JsonParser2.hideKeyboard(activity2, null);
                    break;
                }
                break;
            case 24:
                ListenerList target24 = (ListenerList) this.receiver;
                // Listeners are called only when items is non-empty, and each receives the same
                // items list in the iteration order of listeners.
                if (!((List) target24.items).isEmpty()) {
                    Iterator it = target24.listeners.iterator();
                    while (it.hasNext()) {
                        ((Callback) it.next()).invoke(target24.items);
                    }
                    break;
                }
                break;
            case 25:
            case 26:
                ((Updater) this.receiver).update();
                break;
            case 27:
            case 28:
                OnboardingActivity.showTooManyDevices((OnboardingActivity) this.receiver);
                break;
            default:
                // Reached by every caseIndex from 29 up and by negatives; it configures the
                // connection, then runs the pipeline, then resets the stats updater last.
                ProxyService target28 = (ProxyService) this.receiver;
                target28.configureConnection();
                target28.getPipeline().run();
                target28.getStatsUpdater().reset();
                break;
        }
        return unit;
    }
}
