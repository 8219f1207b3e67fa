/*
 * Defers one of five actions until invoke runs, holding three captured objects whose types depend
 * on kind. Kind 0 saves a mobile data limit, kind 1 sends a remote request, kind 2 reports a
 * dismissed notification, kind 3 looks up a notification by id, and any other kind builds
 * parameters for the proxy service. Each branch casts first, second and third to its own types, so
 * an object of the wrong type fails with ClassCastException only when invoke runs.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;

import com.renmetra.app.minion.service.ProxyService;
import com.renmetra.app.ui.bottomnavigation.BottomNavigationActivity;
import com.renmetra.app.ui.view.datalimit.MobileDataLimitInput;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlinx.coroutines.CoroutineDispatcher;
import java.util.Collection;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.koin.core.parameter.ParametersHolderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CapturedTask implements Function0 {
    /**
     * Selects the branch of invoke; every value outside 0 to 3 falls into the proxy-parameter
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments arrive as first, second, third, then kind.
     */
    public CapturedTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object found = null;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0: {
                MobileDataLimitInput input = (MobileDataLimitInput) obj3;
                BottomNavigationActivity bottomNavigationActivity = (BottomNavigationActivity) obj2;
                Function0 onSaved = (Function0) obj;
                int i2 = BottomNavigationActivity.FLAGS;
                Number bytes = input.getBytes();
                // A null from getBytes saves nothing, skips onSaved and sets unit to null, so the
                // result is FALSE. Otherwise the value is stored under Limit before onSaved runs,
                // and the keyboard is hidden last.
                if (bytes != null) {
                    long longValue = bytes.longValue();
                    ((PollingState) bottomNavigationActivity.pollingState.getValue()).settings.putLong(longValue, "Limit");
                    onSaved.invoke();
                    // getSystemService may return null, hence the check; the token comes from the
                    // content view's root.
                    InputMethodManager inputMethodManager = (InputMethodManager) bottomNavigationActivity.getApplicationContext().getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(bottomNavigationActivity.findViewById(android.R.id.content).getRootView().getWindowToken(), 0);
                    }
                } else {
                    unit = null;
                }
                return Boolean.valueOf(unit != null);
            }
            case 1: {
                ClientHolder clientHolder = (ClientHolder) obj3;
                ItemSource itemSource = (ItemSource) obj2;
                KeyedSession sessionInfo = (KeyedSession) obj;
                // The request carries the session's key and a list read fresh from itemSource on
                // each call.
                RemoteClient remoteClient = clientHolder.client;
                cu1.d(remoteClient);
                List items = itemSource.items();
                return remoteClient.request(sessionInfo.details.key, items);
            }
            // The listener gets CLOSED before the dismissal is tracked with the notification's
            // label; the result is always TRUE.
            case 2:
                ((Function1) obj3).invoke(ViewEvent.CLOSED);
                ((UpdateRepository) obj2).tracker.track("nc_notification_dismiss", ((CustomNotification) obj).label, null);
                return Boolean.TRUE;
            case 3: {
                NotificationStore store = (NotificationStore) obj3;
                ListCallback callback = (ListCallback) obj2;
                String id = (String) obj;
                // Scans in iteration order and keeps only the first match, so later entries with
                // the same id are ignored; with no match the callback does not run, and Unit is
                // returned either way.
                Iterator it = ((Iterable) store.notifications).iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (cu1.a(((CustomNotification) next).id, id)) {
                        found = next;
                        break;
                    }
                }
                CustomNotification customNotification = (CustomNotification) found;
                if (customNotification != null) {
                    callback.invoke(customNotification);
                }
                return unit;
            }
            default: {
                ProxyService proxyService = (ProxyService) obj3;
                ArrayList arrayList = (ArrayList) obj2;
                ArrayList arrayList2 = (ArrayList) obj;
                // The random number is 0 to 9999, padded to four digits: 42 becomes 0042, giving
                // (0042) pinger and (0042) ponger with a shared tag.
                String format = String.format("%04d", Arrays.copyOf(new Object[]{Integer.valueOf(Random.Default.nextInt(10000))}, 1));
                String pingerName = "(" + format + ") pinger";
                // toMutableList copies the converted hosts, so the shuffle gives each call a fresh
                // order without reordering arrayList or arrayList2.
                List pingers = CollectionsKt.toMutableList((Collection) proxyService.toUris(arrayList));
                Collections.shuffle(pingers);
                Pair ipRange = new Pair(pingerName, pingers);
                String pongerName = "(" + format + ") ponger";
                List pongers = CollectionsKt.toMutableList((Collection) proxyService.toUris(arrayList2));
                Collections.shuffle(pongers);
                Pair ipRange2 = new Pair(pongerName, pongers);
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                // The Koin definition parameters of the proxy service's QUIC connection: both named,
                // shuffled host lists and the IO scope it runs in.
                return ParametersHolderKt.parametersOf(ipRange, ipRange2, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
            }
        }
    }
}
