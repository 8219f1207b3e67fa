/*
 * Two-argument function reference whose behaviour is chosen by the mode passed at construction;
 * the receiver is cast to a different type for each mode. Modes 0 and 2 forward local
 * notifications and 1 and 3 forward web events to a dashboard presenter. Mode 4 checks slot
 * activity, 5 and 6 start account update requests, and 7 to 10 update a device list view. Mode 11
 * raises a notification action, 12 hands an endpoint to a transport, and the rest check error
 * codes.
 */
package unnamed;

import com.renmetra.app.api.data.response.ErrorResponse;
import com.renmetra.app.notification.app.nc.NotificationAction;
import com.renmetra.app.ui.view.devices.DeviceListView;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.NoWhenBranchMatchedException;

public final class ReferenceInvoker extends FunctionReferenceImpl implements ItemsCallback {
    public final int mode;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, and mode only picks the
     * branch in invoke.
     */
    public ReferenceInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
        super(arity, receiver, owner, name, signature, flags);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ((DashboardPresenter) this.receiver).onLocalNotificationAvailable((String) obj, (ContentNotification) obj2);
                return Unit.INSTANCE;
            case 1: {
                String str = (String) obj;
                String str2 = (String) obj2;
                // Only the first string is checked for null, and the second may be null when
                // passed on.
                Checks.checkNotNullParameter("", str);
                ((DashboardPresenter) this.receiver).onWebEventAvailable(str, str2);
                return Unit.INSTANCE;
            }
            case 2:
                ((DashboardPresenter) this.receiver).onLocalNotificationAvailable((String) obj, (ContentNotification) obj2);
                return Unit.INSTANCE;
            case 3: {
                String str = (String) obj;
                String str2 = (String) obj2;
                Checks.checkNotNullParameter("", str);
                ((DashboardPresenter) this.receiver).onWebEventAvailable(str, str2);
                return Unit.INSTANCE;
            }
            case 4: {
                SlotTable slotTable = (SlotTable) obj;
                int index = ((Number) obj2).intValue();
                Checks.checkNotNullParameter("", slotTable);
                ItemStateTracker tracker = (ItemStateTracker) this.receiver;
                tracker.getClass();
                // The vacancy check comes first, so itemAt is reached only for occupied slots. The
                // result is stored in lastResult and also returned.
                boolean z = !slotTable.isVacant(index) && slotTable.itemAt(index).isActive();
                tracker.lastResult = z;
                return Boolean.valueOf(z);
            }
            case 5: {
                String str = (String) obj;
                String str2 = (String) obj2;
                Checks.checkNotNullParameter("", str);
                Checks.checkNotNullParameter("", str2);
                AccountViewModel viewModel = (AccountViewModel) this.receiver;
                String accountId = viewModel.accountSource.currentAccountId();
                // Without a current account id, the LambdaDispatcher event is sent and no request
                // is made. Otherwise the flag is set before launching, so further calls are
                // dropped until something clears it.
                if (accountId == null) {
                    StringFormatter.send(viewModel, new LambdaDispatcher(16));
                } else if (!viewModel.firstRequestRunning) {
                    viewModel.firstRequestRunning = true;
                    RequestLauncher.launch(viewModel.scope, new FirstUpdateRequest(str, str2, accountId, null), new RequestSuccessHandler(viewModel, 1), new RequestErrorHandler(viewModel, 0), null, 56);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                String str = (String) obj;
                String str2 = (String) obj2;
                Checks.checkNotNullParameter("", str);
                Checks.checkNotNullParameter("", str2);
                AccountViewModel viewModel = (AccountViewModel) this.receiver;
                String accountId = viewModel.accountSource.currentAccountId();
                if (accountId == null) {
                    StringFormatter.send(viewModel, new LambdaDispatcher(16));
                } else if (!viewModel.secondRequestRunning) {
                    viewModel.secondRequestRunning = true;
                    RequestLauncher.launch(viewModel.scope, new SecondUpdateRequest(str, str2, accountId, null), new RequestSuccessHandler(viewModel, 2), new RequestErrorHandler(viewModel, 1), null, 56);
                }
                return Unit.INSTANCE;
            }
            // Both arguments must be Numbers, and they are narrowed to ints for the total counts.
            case 7:
                ((DeviceListView) this.receiver).setTotalDevices(((Number) obj).intValue(), ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 8: {
                int count = ((Number) obj).intValue();
                List list = (List) obj2;
                // The list must be non-null. Modes 8 and 10 behave the same.
                Checks.checkNotNullParameter("", list);
                ((DeviceListView) this.receiver).setActiveDevices(count, list);
                return Unit.INSTANCE;
            }
            case 9: {
                int count = ((Number) obj).intValue();
                List list = (List) obj2;
                // Same checks as the active case, but the count and list go to setRemovedDevices.
                Checks.checkNotNullParameter("", list);
                ((DeviceListView) this.receiver).setRemovedDevices(count, list);
                return Unit.INSTANCE;
            }
            case 10: {
                int count = ((Number) obj).intValue();
                List list = (List) obj2;
                Checks.checkNotNullParameter("", list);
                ((DeviceListView) this.receiver).setActiveDevices(count, list);
                return Unit.INSTANCE;
            }
            case 11: {
                CustomNotification customNotification = (CustomNotification) obj;
                ViewEvent viewEvent = (ViewEvent) obj2;
                Checks.checkNotNullParameter("", customNotification);
                Checks.checkNotNullParameter("", viewEvent);
                ItemsHolder itemsHolder = (ItemsHolder) this.receiver;
                itemsHolder.getClass();
                // The action combines the notification's id and payload with the view event and is
                // passed to the holder's onAction callback.
                NotificationAction action = new NotificationAction(customNotification.id, customNotification.payload, viewEvent);
                itemsHolder.onAction.invoke(action);
                return Unit.INSTANCE;
            }
            case 12: {
                ConnectionEndpoint endpoint = (ConnectionEndpoint) obj;
                TransportKind transportKind = (TransportKind) obj2;
                Checks.checkNotNullParameter("", endpoint);
                Checks.checkNotNullParameter("", transportKind);
                ConnectionManager connectionManager = (ConnectionManager) this.receiver;
                connectionManager.getClass();
                // Ordinal 0 sends the endpoint to secondaryTransport and ordinal 1 to
                // primaryTransport; any other ordinal throws NoWhenBranchMatchedException.
                int ordinal = transportKind.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ((DnsResolver) connectionManager.primaryTransport).accept(endpoint);
                } else {
                    ((DnsResolver) connectionManager.secondaryTransport).accept(endpoint);
                }
                return Unit.INSTANCE;
            }
            default: {
                int code = ((Number) obj).intValue();
                ErrorResponse errorResponse = (ErrorResponse) obj2;
                ErrorStatusReceiver statusReceiver = (ErrorStatusReceiver) this.receiver;
                statusReceiver.getClass();
                // Only code 404 sends the ModuleLambda event and returns true. Every other code
                // returns false with no event.
                boolean z = code == 404;
                if (z) {
                    StringFormatter.send(statusReceiver, new ModuleLambda(0));
                }
                return Boolean.valueOf(z);
            }
        }
    }
}
