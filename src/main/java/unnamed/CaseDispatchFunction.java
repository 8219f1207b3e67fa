/*
 * Packs many unrelated one-argument callbacks into one Callback type. The constructor stores an
 * integer case and two captured objects, and invoke(p0) switches on that case. Each branch casts
 * the captured objects and the argument to the types it expects, then runs its own body. Cases 10
 * and 11 work as a chain: case 10 starts a second request and handles its result with a new
 * instance in case 11 that carries the first response. State lives only in the captured objects,
 * which several branches change; nearly every branch returns Unit, but case 13 returns a back
 * stack entry or null.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import android.widget.TextView;

import com.renmetra.app.api.data.Device;
import com.renmetra.app.api.data.Notification;
import com.renmetra.app.api.data.Payout;
import com.renmetra.app.api.data.Profile;
import com.renmetra.app.api.data.TosStatus;
import com.renmetra.app.api.data.TotalTraffic;
import com.renmetra.app.api.data.response.BaseResponse;
import com.renmetra.app.api.data.response.PagedResponse;
import com.renmetra.app.ui.start.StartSetupFragment;
import com.renmetra.app.ui.view.BalanceWithConversionView;
import com.renmetra.app.ui.view.HgToggleView;
import com.renmetra.app.ui.view.TextEndSideItemLayout;
import com.renmetra.app.ui.view.modal.ModalInteractiveCardView;
import com.renmetra.make.money.R;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;

/**
 * Shared callback implementation; caseIndex selects which captured pair and which body is used.
 */
public final class CaseDispatchFunction implements Callback {
    /**
     * Meaning depends on caseIndex; each branch casts it to its own type, so a value of the wrong
     * type only fails, with ClassCastException, when invoke runs.
     */
    public final Object capturedFirst;
    /**
     * Second captured value, cast per branch like capturedFirst; it may be null where a branch
     * checks for it, as cases 7 and 3's listener do.
     */
    public final Object capturedSecond;
    /**
     * Chooses the branch in invoke; any value other than 0 to 17 falls to the default branch.
     */
    public final int caseIndex;

    /**
     * Generic constructor; the caller must pair the index with captured objects of the types that
     * branch casts to.
     */
    public CaseDispatchFunction(int i, Object obj, Object capturedSecond) {
        this.caseIndex = i;
        this.capturedFirst = obj;
        this.capturedSecond = capturedSecond;
    }

    /**
     * p0 is the value delivered to the callback, and its type depends on the case: a Double,
     * TypedArray, byte[], response object, NavOptionsBuilder, back stack entry, Throwable or
     * Boolean.
     */
    @Override
    public final Object invoke(Object p0) {
        switch (this.caseIndex) {
            case 0:
                {
                    ApkInstaller installer = (ApkInstaller) this.capturedFirst;
                    Callback3 callback2 = (Callback3) this.capturedSecond;
                    double value = (Double) p0;
                    // Hands the reported value to callback2 through a coroutine on the installer's
                    // main scope, so the callback runs there and not on the thread that called
                    // invoke.
                    BuildersKt.launch(installer.mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DoubleInvokeContinuation(callback2, value, null));
                    break;
                }
            case 1:
                {
                    RegistrationFlow session = (RegistrationFlow) this.capturedFirst;
                    String message = (String) this.capturedSecond;
                    // Passes the captured message to the flow's unknown-error handler; p0 is
                    // ignored.
                    session.onUnknownError.invoke(message);
                    break;
                }
            case 2:
                {
                    BalanceWithConversionView view = (BalanceWithConversionView) this.capturedFirst;
                    Context context = (Context) this.capturedSecond;
                    TypedArray attributes = (TypedArray) p0;
                    ViewBalanceWithConversionBinding binding = view.binding;
                    TextView labelView = binding.labelView;
                    // Reads attributes by styleable index; a missing label becomes an empty string
                    // rather than null text.
                    String label = attributes.getString(3);
                    labelView.setText(label == null ? "" : label);
                    TextView amountView = binding.amountView;
                    float amount = attributes.getFloat(0, 0.0F);
                    // Locale.ENGLISH keeps a dot separator whatever the device locale, so an
                    // amount of 12.345 shows as "12.35".
                    amountView.setText(String.format(Locale.ENGLISH, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(amount)}, 1)));
                    // Size in px; the default is 48sp
                    amountView.setTextSize(0,
                            attributes.getDimension(1,
                            TypedValue.applyDimension(2, (float) 48,
                            context.getResources().getDisplayMetrics())));
                    TextView equivalentView = binding.equivalentView;
                    // The attribute holds a whole number of cents, so 250 is formatted into the
                    // string resource as 2.5.
                    long cents = attributes.getInt(4, 0);
                    String equivalent = view.getResources()
                            .getString(R.string.dashboard_stats_equals_to, Float.valueOf(cents / 100.0F));
                    equivalentView.setText(equivalent);
                    // Size in px; the default is 16sp
                    equivalentView.setTextSize(0,
                            attributes.getDimension(5,
                            TypedValue.applyDimension(2, (float) 16,
                            context.getResources().getDisplayMetrics())));
                    // The icon is made square, using the attribute's pixel size or 30dp converted
                    // to pixels when the attribute is absent.
                    int iconSize = attributes.getDimensionPixelSize(2, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics()));
                    ViewGroup.LayoutParams layoutParams = binding.iconView.getLayoutParams();
                    layoutParams.height = iconSize;
                    layoutParams.width = iconSize;
                    break;
                }
            case 3:
                {
                    MessageChannel channel = (MessageChannel) this.capturedFirst;
                    Object message = this.capturedSecond;
                    byte[] bytes = (byte[]) p0;
                    // Incoming traffic is counted before delivery, so bytes are recorded even when
                    // no listener is set.
                    channel.channelStatistics.record(bytes.length, TrafficDirection.IN);
                    MessageListener listener = channel.listener;
                    if (listener != null) {
                        listener.onMessage(message, bytes);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    DeviceListState state = (DeviceListState) this.capturedFirst;
                    ItemsCallback callback = (ItemsCallback) this.capturedSecond;
                    PagedResponse response = (PagedResponse) p0;
                    // The server's total item count replaces the stored total on every page, while
                    // items from each page are appended to the list.
                    state.totalCount = response.getMeta().getPagination().getTotalItems();
                    List items = state.items;
                    Iterable data = (Iterable) response.getData();
                    int size = CollectionsKt.collectionSizeOrDefault(data, 10);
                    ArrayList list = new ArrayList<>(size);
                    for (Device.Item item : (Iterable<Device.Item>) data) {
                        String id = item.getId();
                        // Lowercasing with Locale.US makes the match case-insensitive, so
                        // "Windows" and "WINDOWS" both get the Windows icon; any other platform
                        // gets the unknown icon.
                        String platform = item.getPlatform().toLowerCase(Locale.US);
                        int icon;
                        switch (platform) {
                            case "windows":
                                icon = R.drawable.ic_device_windows;
                                break;
                            case "apple":
                                icon = R.drawable.ic_device_apple;
                                break;
                            case "android":
                                icon = R.drawable.ic_device_android;
                                break;
                            default:
                                icon = R.drawable.ic_device_unknown;
                                break;
                        }
                        String title = item.getTitle();
                        // Builds a title only when the server sent none: for Windows it is
                        // platform, version and manufacturer, and for any other platform it is
                        // manufacturer, model, platform and version, joined by spaces.
                        if (title == null) {
                            String platformLower = item.getPlatform().toLowerCase(Locale.getDefault());
                            if (platformLower.equals("windows")) {
                                title = ItemListStore.capitalizeFirst(item.getPlatform()) + " " + item.getVersion() + " "
                                        + ItemListStore.capitalizeFirst(item.getManufacturer());
                            } else {
                                String manufacturer = ItemListStore.capitalizeFirst(item.getManufacturer());
                                String model = item.getModel();
                                String platformName = ItemListStore.capitalizeFirst(item.getPlatform());
                                String version = ItemListStore.capitalizeFirst(item.getVersion());
                                title = new StringBuilder().append(manufacturer).append(" ").append(model).append(" ")
                                        .append(platformName).append(" ").append(version).toString();
                            }
                        }
                        long totalTraffic = item.getStats().getTotalTraffic();
                        double totalCredits = item.getStats().getTotalCredits();
                        boolean streamingEnabled = item.getStreamingEnabled();
                        list.add(new DeviceItem(id, icon, title, totalTraffic, totalCredits, streamingEnabled));
                    }
                    items.addAll(list);
                    Integer totalCount = state.totalCount;
                    ((Function2) callback).invoke(totalCount, ListUtils.toList(items));
                    break;
                }
            case 5:
                {
                    okhttp3.internal.cache.DiskLruCache owner = (okhttp3.internal.cache.DiskLruCache) this.capturedFirst;
                    okhttp3.internal.cache.DiskLruCache.Editor resourceHolder = (okhttp3.internal.cache.DiskLruCache.Editor) this.capturedSecond;
                    // Detaches the editor while holding the cache's lock; the break leaves the
                    // switch and releases the lock.
                    synchronized (owner) {
                        resourceHolder.detach$okhttp();
                        break;
                    }
                }
            case 6:
                {
                    HandlerScheduler scheduler = (HandlerScheduler) this.capturedFirst;
                    ScheduledRunnable task = (ScheduledRunnable) this.capturedSecond;
                    // Cancels the task if the handler has not run it yet; a task that has already
                    // run is not affected.
                    scheduler.handler.removeCallbacks(task);
                    break;
                }
            case 7:
                {
                    TrafficRepository repository = (TrafficRepository) this.capturedFirst;
                    Callback callback = (Callback) this.capturedSecond;
                    BaseResponse response = (BaseResponse) p0;
                    long totalMobileTrafficBytes = ((TotalTraffic.Response) response.getData())
                            .getTotalMobileTrafficBytes();
                    // Stores the server's total mobile traffic byte count under the "Data used
                    // pref" key before the callback is told.
                    repository.preferences.putLong(totalMobileTrafficBytes, "Data used pref");
                    if (callback != null) {
                        // The callback is optional and only ever receives TRUE here, after the
                        // value has been saved.
                        callback.invoke(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    NotificationController controller = (NotificationController) this.capturedFirst;
                    CustomNotification notification = (CustomNotification) this.capturedSecond;
                    ViewEvent event = (ViewEvent) p0;
                    // The listener sees the event before the pending action is replaced and before
                    // any dismissal.
                    controller.stateChangeCallback.invoke(notification, event);
                    controller.pendingAction = new TaggedAction(4);
                    // Only a VIEWED event keeps the notification on screen; every other event
                    // dismisses it.
                    if (event != ViewEvent.VIEWED) {
                        controller.dismiss();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ModalInteractiveCardView card = (ModalInteractiveCardView) this.capturedFirst;
                    Context context = (Context) this.capturedSecond;
                    TypedArray attributes = (TypedArray) p0;
                    String title = attributes.getString(4);
                    card.setTitleText(title == null ? "" : title);
                    String primaryText = attributes.getString(3);
                    if (primaryText == null) {
                        // With no primary text attribute, the button falls back to the localized
                        // "done" string.
                        primaryText = context.getString(R.string.action_done);
                    }
                    card.setPrimaryButtonText(primaryText);
                    card.setCloseable(attributes.getBoolean(2, false));
                    // The enum is read by ordinal, 2 by default; when the lookup gives null, as it
                    // can for an ordinal outside the enum, TEXT_CANCELABLE is used.
                    ActionType actionType = (ActionType) ArrayUtils.getOrNull(attributes.getInt(0, 2), ActionType.values());
                    card.setActionType(actionType == null ? ActionType.TEXT_CANCELABLE : actionType);
                    // Same lookup for alignment, ordinal 1 by default, falling back to CENTER on
                    // null.
                    Alignment alignment = (Alignment) ArrayUtils.getOrNull(attributes.getInt(1, 1), Alignment.values());
                    card.setAlignment(alignment == null ? Alignment.CENTER : alignment);
                    break;
                }
            case 10:
                {
                    MoreViewModel controller = (MoreViewModel) this.capturedFirst;
                    String argument = (String) this.capturedSecond;
                    BaseResponse profileResponse = (BaseResponse) p0;
                    // Case 10 only holds the profile response. It starts a second request with the
                    // captured argument and gives the result to a new case 11 instance, which
                    // carries the profile response and this controller.
                    CouponService.launch(controller.scope, new ValueSaveCoroutine(argument, null),
                            new CaseDispatchFunction(11, profileResponse, controller), null, null, 60);
                    break;
                }
            case 11:
                {
                    BaseResponse profileResponse = (BaseResponse) this.capturedFirst;
                    MoreViewModel controller = (MoreViewModel) this.capturedSecond;
                    BaseResponse payoutResponse = (BaseResponse) p0;
                    String email = ((Profile.Response) profileResponse.getData()).getEmail();
                    Payout.Balance payout = ((Payout.Response) payoutResponse.getData()).getPayout();
                    Payout.Balance minPayout = ((Payout.Response) payoutResponse.getData()).getMinPayout();
                    // Payout is allowed once the balance reaches the minimum: 1000 credits against
                    // a minimum of 1000 gives true, and 500 gives false.
                    boolean canPayout = payout.getCredits() >= minPayout.getCredits();
                    // Publishes the profile email together with the payout data, so the UI gets
                    // both results in one state.
                    controller.events.post(new PayoutState(email, payout, canPayout));
                    break;
                }
            case 12:
                {
                    NavDestination destination = (NavDestination) this.capturedFirst;
                    NavController navHolder = (NavController) this.capturedSecond;
                    NavOptionsBuilder spec = (NavOptionsBuilder) p0;
                    // Sets enter and exit animations to 0 on every navigation built with these
                    // options, whether or not a popUpTo is added below.
                    spec.anim(animations -> { animations.setEnter(0); animations.setExit(0); return Unit.INSTANCE; });
                    if (destination instanceof NavGraph) {
                        // Unless the sequence from the destination meets the current destination's parent,
                        // pop up to the last element of the graph's sequence, inclusive
                        Iterator iterator = SequencesKt.generateSequence(destination, NavDestination::getParent).iterator();
                        NavDestination candidate;
                        NavDestination current;
                        do {
                            if (!iterator.hasNext()) {
                                NavGraph graph = navHolder.getGraph();
                                // Starting at the root graph, this keeps following each graph's
                                // start destination until it reaches a non-graph node, then keeps
                                // only the last element of that chain.
                                Iterator graphIterator = SequencesKt.generateSequence((NavDestination) graph, d -> d instanceof NavGraph ? ((NavGraph) d).findNode(((NavGraph) d).getStartDestinationId()) : null).iterator();
                                if (!graphIterator.hasNext()) {
                                    throw new NoSuchElementException("Sequence is empty.");
                                }
                                Object last = graphIterator.next();
                                while (graphIterator.hasNext()) {
                                    last = graphIterator.next();
                                }
                                // Inclusive, so the innermost start destination is removed from
                                // the back stack along with everything above it.
                                spec.popUpTo(((NavDestination) last).getId(), popUpTo -> { popUpTo.setInclusive(true); return Unit.INSTANCE; });
                                break;
                            }
                            candidate = (NavDestination) iterator.next();
                            // When there is no current destination the comparison is against null,
                            // and no element of the parent chain can equal null, so the walk
                            // reaches the popUpTo path.
                            current = navHolder.getCurrentDestination();
                        } while (!Objects.equals(candidate, current != null ? current.getParent() : null));
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    BackStackResolver resolver = (BackStackResolver) this.capturedFirst;
                    ResolveContext context = (ResolveContext) this.capturedSecond;
                    BackStackEntry entry = (BackStackEntry) p0;
                    EntryArguments arguments = entry.arguments;
                    NavDestination destination = entry.destination;
                    if (destination == null) {
                        destination = null;
                    }
                    if (destination != null) {
                        // Resolves the entry's destination using its arguments and the captured
                        // context.
                        NavDestination resolved = resolver.resolve(destination, arguments.toBundle(), context);
                        if (resolved != null) {
                            // An entry whose destination resolves to itself is returned unchanged.
                            // A different result is pushed with the entry's arguments plus that
                            // destination's defaults, and the pushed entry is returned.
                            return resolved.equals(destination)
                                    ? entry
                                    : resolver.getNavigator().push(resolved, resolved.addInDefaultArgs(arguments.toBundle()));
                        }
                    }
                    // An entry with no destination, or whose destination does not resolve, yields
                    // null.
                    return null;
                }
            case 14:
                {
                    NotificationsState state = (NotificationsState) this.capturedFirst;
                    NoArgCallback onLoaded = (NoArgCallback) this.capturedSecond;
                    BaseResponse response = (BaseResponse) p0;
                    // The filter R8 merged in here (FilterPredicate mode 9) is not in the program,
                    // so every notification is mapped.
                    Iterable iterable = (Iterable) response.getData();
                    int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList list = new ArrayList<>(size);
                    for (Notification.Response item : (Iterable<Notification.Response>) iterable) {
                        EmptyMap emptyMap = EmptyMap.INSTANCE;
                        String campaignId = item.getCampaignId();
                        String templateName = item.getTemplateName();
                        String title = item.getTitle();
                        // A missing title or body becomes an empty string, missing recurrence
                        // control counts as false, and missing meta becomes an empty map.
                        if (title == null) {
                            title = "";
                        }
                        String body = item.getBody();
                        if (body == null) {
                            body = "";
                        }
                        URL image = item.getImage();
                        Boolean recurrenceControl = item.getRecurrenceControl();
                        boolean recurring = recurrenceControl != null ? recurrenceControl.booleanValue() : false;
                        String hash = item.getHash();
                        Map<String, Object> meta = item.getMeta();
                        Map metaMap = meta == null ? emptyMap : meta;
                        Iterable actions = item.getActions();
                        int actionCount = CollectionsKt.collectionSizeOrDefault(actions, 10);
                        ArrayList actionList = new ArrayList<>(actionCount);
                        for (Notification.Response.Action action : (Iterable<Notification.Response.Action>) actions) {
                            String type = action.getType();
                            String typeLower;
                            if (type != null) {
                                typeLower = type.toLowerCase(Locale.US);
                            } else {
                                typeLower = null;
                            }
                            // The type is matched without regard to case, so "Close" gives CLOSE
                            // and "NONE" gives NONE, while null or any other value gives CUSTOM.
                            Action actionKind = Objects.equals(typeLower, "close") ? Action.CLOSE
                                    : Objects.equals(typeLower, "none") ? Action.NONE : Action.CUSTOM;
                            String ui = action.getUi();
                            String uiLower;
                            if (ui != null) {
                                uiLower = ui.toLowerCase(Locale.US);
                            } else {
                                uiLower = null;
                            }
                            // The ui value is mapped the same way: "button" gives BUTTON, "text"
                            // gives TEXT, and null or any other value gives CUSTOM.
                            ActionStyle style = Objects.equals(uiLower, "button") ? ActionStyle.BUTTON
                                    : Objects.equals(uiLower, "text") ? ActionStyle.TEXT : ActionStyle.CUSTOM;
                            String actionTitle = action.getTitle();
                            URL url = action.getUrl();
                            Map<String, String> analyticsData = action.getAnalyticsData();
                            Map analytics = analyticsData == null ? emptyMap : analyticsData;
                            Map<String, Object> actionMeta = action.getMeta();
                            Map actionMetaMap = actionMeta == null ? emptyMap : actionMeta;
                            actionList.add(new NotificationActionItem(actionKind, style, actionTitle, url, analytics, actionMetaMap));
                        }
                        list.add(new CustomNotification(campaignId, templateName, title, body, image, recurring, hash, metaMap, actionList));
                    }
                    // Each response replaces the whole notification list instead of appending to
                    // it, and onLoaded runs only after the new list is in place.
                    state.items = list;
                    onLoaded.invoke();
                    break;
                }
            case 15:
                {
                    TosState state = (TosState) this.capturedFirst;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.capturedSecond;
                    BaseResponse response = (BaseResponse) p0;
                    TosStatus.Response data = (TosStatus.Response) response.getData();
                    String status = data.component1();
                    String acceptedAt = data.component2();
                    // An acceptance time from the server resets the terms handler. This happens
                    // when the preferences have no "sdk_app_active" key, or when the session
                    // reports active.
                    if (acceptedAt != null) {
                        SessionProvider sessionProvider = state.sessionProvider;
                        if (!sessionProvider.preferences.sharedPreferences.contains("sdk_app_active") || sessionProvider.isActive()) {
                            state.tosHandler.reset();
                        }
                    }
                    // These three statuses count as settled, so an event is posted and the
                    // callback is not called.
                    if (ArrayUtils.setOf(new String[]{"accepted", "skipped", "de_facto_accepted"}).contains(status)) {
                        state.post(new TosEvent(state, 4));
                    } else {
                        Pair statusEntry = new Pair("Status", status);
                        // String.valueOf turns a missing acceptance time into the text "null", so
                        // the map always has both entries, for example Status "pending" and
                        // "null".
                        String acceptedAtText = String.valueOf(acceptedAt);
                        callback.invoke(ServiceConfigFactory.mapOf(statusEntry, new Pair("First terms accepted at", acceptedAtText)));
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    ConnectionManager manager = (ConnectionManager) this.capturedFirst;
                    WebSocketConnector connection = (WebSocketConnector) this.capturedSecond;
                    Throwable error = (Throwable) p0;
                    List listeners = manager.listeners;
                    // Listeners hear about the error first and the lost-connection state second,
                    // and the reconnect attempt starts only after both notifications.
                    ListenerNotifier.notifyFailure(listeners, error);
                    ConnectionState connectionState = ConnectionState.LOST_CONNECTION;
                    ListenerNotifier.notifyEvent(listeners, new ConnectionStateEvent(connectionState));
                    // Gives the reconnect task for this manager and connection to
                    // CoroutineBuilders.runBlocking before invoke returns.
                    CoroutineBuilders.runBlocking(new ReconnectTask(manager, connection, null, 1));
                    break;
                }
            case 17:
                {
                    PrefsStore prefsStore = (PrefsStore) this.capturedFirst;
                    StartSetupFragment fragment = (StartSetupFragment) this.capturedSecond;
                    boolean checked = (Boolean) p0;
                    // The preference is the inverse of the toggle: checked writes sdk_wifi_only
                    // false, and unchecked writes true.
                    prefsStore.preferences.putBoolean("sdk_wifi_only", !checked);
                    StartSetupBinding binding = fragment.binding;
                    // The limit switch stays enabled only when the mobile data toggle is exactly
                    // TRUE, so a null checked state disables it.
                    boolean onlyVpnNetwork = Objects.equals(((HgToggleView) binding.mobileDataSettingsToggle).getChecked(), Boolean.TRUE);
                    ((TextEndSideItemLayout) fragment.binding.mobileDataLimitingSwitchLayout).setEnabled(onlyVpnNetwork);
                    // Refreshes the dependent layout and the done button after the preference and
                    // the switch state have been updated.
                    fragment.updateDataLimitLayout();
                    fragment.updateDoneButton();
                    break;
                }
            // Mirrors case 15 for TosViewModel.
            default:
                {
                    // Every caseIndex not handled above reaches this branch, so capturedFirst must
                    // then be a TosViewModel.
                    TosViewModel state = (TosViewModel) this.capturedFirst;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.capturedSecond;
                    BaseResponse response = (BaseResponse) p0;
                    TosStatus.Response data = (TosStatus.Response) response.getData();
                    String status = data.component1();
                    String acceptedAt = data.component2();
                    if (acceptedAt != null) {
                        SessionProvider sessionProvider = state.sessionProvider;
                        if (!sessionProvider.preferences.sharedPreferences.contains("sdk_app_active") || sessionProvider.isActive()) {
                            state.tosHandler.reset();
                        }
                    }
                    if (ArrayUtils.setOf(new String[]{"accepted", "skipped", "de_facto_accepted"}).contains(status)) {
                        state.post(new TosEvent(state, 4));
                    } else {
                        Pair statusEntry = new Pair("Status", status);
                        String acceptedAtText = String.valueOf(acceptedAt);
                        callback.invoke(ServiceConfigFactory.mapOf(statusEntry, new Pair("First terms accepted at", acceptedAtText)));
                    }
                    return Unit.INSTANCE;
                }
        }
        // Branches that end with break return Unit from here.
        return Unit.INSTANCE;
    }

    /**
     * Builds the case 4 device-page callback. The cast makes a Function2 that is not also an
     * ItemsCallback fail at construction, not later in invoke.
     */
    public CaseDispatchFunction(DeviceListState deviceListState, ItemListStore itemListStore, Function2 capturedSecond) {
        this.caseIndex = 4;
        this.capturedFirst = deviceListState;
        this.capturedSecond = (ItemsCallback) capturedSecond;
    }
}
