/*
 * Hosts the main dashboard screen, choosing a web-view dashboard controller and falling back to a
 * native one, then wiring a presenter, session-token callbacks and notification-centre listeners
 * to it. onCreateView picks the controller and builds the presenter from a status holder.
 * onViewCreated loads the dashboard, registers the web-event listener and flag observer, replays
 * queued web events and starts two coupon-service launches. onResume and onPause start and cancel
 * the notification coroutine job, and onStop detaches the listeners again. Collaborators are
 * fetched from the fragment's Koin scope where they are used, and onStop, onResume, onPause and
 * onViewCreated cast the presenter to DashboardPresenter without a check, while only
 * onMinionStateReceived tests the type first.
 */
package com.renmetra.app.ui.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.renmetra.make.money.R;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;

import unnamed.ActivityResultHandler;
import unnamed.BackEventListener;
import unnamed.CouponService;
import unnamed.Callback;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.DashboardController;
import unnamed.DashboardListener;
import unnamed.DashboardType;
import unnamed.DashboardViewModel;
import unnamed.DefaultAction;
import unnamed.DispatchFunction;
import unnamed.DispatchLambda;
import unnamed.DispatchLambda3;
import unnamed.DispatchingFunction;
import unnamed.FeatureFlagRegistry;
import unnamed.Intrinsics;
import kotlinx.coroutines.Job;
import unnamed.KeyLookupCoroutine;
import unnamed.KeyWriteCoroutine;
import unnamed.ListCallback;
import unnamed.ListReceiverAdapter;
import unnamed.ItemsHolder;
import unnamed.LocalNotificationState;
import org.koin.core.qualifier.Qualifier;
import unnamed.MinionStatusPresenter;
import unnamed.NativeBridge;
import unnamed.NativeViewFactory;
import unnamed.NoopAction;
import unnamed.NoopFunction;
import unnamed.NotificationController;
import unnamed.NotificationCoroutine;
import unnamed.ProviderFunction;
import unnamed.ReferenceInvoker;
import unnamed.SessionProvider;
import unnamed.StringFormatter;
import org.koin.core.qualifier.QualifierKt;
import unnamed.TokenCallback;
import unnamed.UpdateProducer;
import unnamed.ViewModelDelegate;
import unnamed.ViewRunnable;
import unnamed.ViewSetProvider;
import unnamed.WebEventState;
import unnamed.WebViewHolder;
import unnamed.ErrorIgnorer;
import unnamed.DashboardPresenter;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.koin.androidx.scope.ScopeFragment;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolderKt;
import unnamed.MinionState;
import com.renmetra.app.notification.app.nc.NotificationAction;
import unnamed.AnalyticsHelper;
import java.util.Locale;

public final class DashboardFragment extends ScopeFragment implements LifecycleOwner {
    /**
     * Set in onCreateView from the Koin scope; the lifecycle methods read it as a
     * DashboardPresenter.
     */
    public BackEventListener presenter;
    /**
     * Null until onCreateView runs; the methods that use it throw an uninitialized-property
     * exception naming dashboard while it is still null.
     */
    public DashboardController dashboard;
    /**
     * True once a token is known to have been handled. onCreateView sets it from whether a token
     * exists at view creation, and onResume flips it the first time a token appears later.
     */
    public boolean tokenSynced;

    public final ViewModelDelegate viewModel = new ViewModelDelegate(19, Reflection.getOrCreateKotlinClass(DashboardViewModel.class), new ProviderFunction(0, this));

    public Callback onLoadError = new DispatchLambda3(20);

    public Function0 onRetry = new NoopAction(4);

    public Function0 onDismiss = new DefaultAction(2);

    @Override
    public final void onStop() {
        super.onStop();
        FeatureFlagRegistry registry = (FeatureFlagRegistry) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(FeatureFlagRegistry.class), null, null);
        // Only with the notification-centre flag on are the item-list and local-notification
        // listeners detached. List.remove matches by equals, so each freshly built reference
        // object must compare equal to the registered one for the removal to take effect.
        if (registry.getFlag("android_notification_center").isEnabled()) {
            DashboardPresenter presenter = (DashboardPresenter) this.presenter;
            NotificationController notificationController = presenter.notifications;
            ListReceiverAdapter listReceiverAdapter = new ListReceiverAdapter(1, presenter.itemsHolder, ItemsHolder.class, "show", "show(Ljava/util/List;)Z", 8, 1);
            List listeners = notificationController.listeners;
            listeners.remove(listReceiverAdapter);
            LocalNotificationState localNotificationState = presenter.localNotification;
            ReferenceInvoker listener = new ReferenceInvoker(2, presenter, DashboardPresenter.class, "onLocalNotificationAvailable", "onLocalNotificationAvailable(Ljava/lang/String;Lcom/renmetra/app/notification/app/local/LocalAppNotification;)V", 0, 2);
            localNotificationState.listeners.remove(listener);
        }
        // The web-event listener and the flag observer are removed whatever the flag says,
        // matching the additions made in onViewCreated.
        DashboardPresenter presenter2 = (DashboardPresenter) this.presenter;
        WebEventState webEventState = presenter2.webEventState;
        ReferenceInvoker referenceInvoker = new ReferenceInvoker(2, presenter2, DashboardPresenter.class, "onWebEventAvailable", "onWebEventAvailable(Ljava/lang/String;Ljava/lang/String;)V", 0, 3);
        List listeners = webEventState.listeners;
        listeners.remove(referenceInvoker);
        FeatureFlagRegistry feature = (FeatureFlagRegistry) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(FeatureFlagRegistry.class), null, null);
        feature.removeObserver("android_notification_center", new DispatchingFunction(0, this, DashboardFragment.class, "reattachFragment", "reattachFragment()V", 0, 18));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Covers a token that arrived after the view was created: the callback is scheduled once,
        // and tokenSynced stops later resumes from scheduling it again.
        if (!this.tokenSynced && ((SessionProvider) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null)).getToken() != null) {
            this.tokenSynced = true;
            DashboardPresenter presenter = (DashboardPresenter) this.presenter;
            // The token is read again through the presenter's own session provider, so either
            // branch can run here: ListCallback when it is null, TokenCallback carrying it
            // otherwise. onViewCreated makes the same choice.
            String token = presenter.sessionProvider.getToken();
            if (token == null) {
                StringFormatter.schedule(presenter, new ListCallback(presenter, 0));
            } else {
                StringFormatter.schedule(presenter, new TokenCallback(token, 0));
            }
        }
        FeatureFlagRegistry feature = (FeatureFlagRegistry) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(FeatureFlagRegistry.class), null, null);
        if (feature.getFlag("android_notification_center").isEnabled()) {
            DashboardPresenter presenter = (DashboardPresenter) this.presenter;
            NotificationController notificationController = presenter.notifications;
            UpdateProducer updateProducer = (UpdateProducer) presenter.updateProducer.invoke();
            // Any earlier job is cancelled before a new one replaces it in the field, so the
            // previous coroutine is asked to stop before its replacement starts; cancelling a job
            // that is already cancelled, as after onPause, has no effect.
            Job job = notificationController.job;
            if (job != null) {
                job.cancel(null);
            }
            CoroutineDispatcher coroutineDispatcher = Dispatchers.getMain();
            // The coroutine runs in a newly created scope on the IO dispatcher, not in the
            // fragment's own scope, so only the stored job lets onPause and this method stop it.
            notificationController.job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationCoroutine(updateProducer, notificationController, null, 4));
            LocalNotificationState localNotificationState = presenter.localNotification;
            String key = localNotificationState.key;
            // A stored local notification is passed to the presenter when either its key or its
            // notification is present, so one with a null key still gets through.
            if (key != null || localNotificationState.notification != null) {
                presenter.onLocalNotification(key, localNotificationState.notification);
                return;
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        FeatureFlagRegistry registry = (FeatureFlagRegistry) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(FeatureFlagRegistry.class), null, null);
        if (registry.getFlag("android_notification_center").isEnabled()) {
            // The job is cancelled but left in the field; onResume cancels it again before
            // launching the next one, which has no effect on a job already cancelled.
            Job notifications = ((DashboardPresenter) this.presenter).notifications.job;
            if (notifications != null) {
                notifications.cancel(null);
                return;
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter("view", view);
        super.onViewCreated(view, bundle);
        // A failing load does not abort view creation. The recovery runnable is posted to the root
        // view, so it runs on the main thread after this callback returns, and it is skipped when
        // there is no view.
        try {
            DashboardController dashboardController = this.dashboard;
            if (dashboardController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dashboard");
                throw null;
            }
            dashboardController.load();
        } catch (Exception exception) {
            View rootView = getView();
            if (rootView != null) {
                rootView.post(new ViewRunnable(11, this));
            }
        }
        FeatureFlagRegistry registry = (FeatureFlagRegistry) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(FeatureFlagRegistry.class), null, null);
        // This observer is the one onStop removes through removeObserver, with a freshly built
        // reference to reattachFragment.
        registry.addObserver("android_notification_center", new DispatchingFunction(0, this, DashboardFragment.class, "reattachFragment", "reattachFragment()V", 0, 19));
        FeatureFlagRegistry feature = (FeatureFlagRegistry) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(FeatureFlagRegistry.class), null, null);
        // With the flag on, the presenter refreshes as soon as the view exists.
        if (feature.getFlag("android_notification_center").isEnabled()) {
            DashboardPresenter presenter = (DashboardPresenter) this.presenter;
            presenter.refresh();
        }
        DashboardPresenter presenter2 = (DashboardPresenter) this.presenter;
        WebEventState webEventState = presenter2.webEventState;
        ReferenceInvoker listener = new ReferenceInvoker(2, presenter2, DashboardPresenter.class, "onWebEventAvailable", "onWebEventAvailable(Ljava/lang/String;Ljava/lang/String;)V", 0, 1);
        List listeners = webEventState.listeners;
        listeners.add(listener);
        List pending = webEventState.pending;
        // Events queued before any listener was attached go to every registered listener, not just
        // the one added above: with two listeners and three queued pairs, that is six calls. The
        // queue is then emptied so that a later attach does not replay them.
        if (!pending.isEmpty()) {
            Iterator it = listeners.iterator();
            while (it.hasNext()) {
                Function2 function2 = (Function2) it.next();
                Iterator it2 = pending.iterator();
                while (it2.hasNext()) {
                    Pair ipRange = (Pair) it2.next();
                    function2.invoke(ipRange.getFirst(), ipRange.getSecond());
                }
            }
        }
        pending.clear();
        // When a key is stored, it and its value are also forwarded straight to the presenter.
        String key = webEventState.key;
        if (key != null) {
            presenter2.onWebEvent(key, webEventState.value);
        }
        DashboardPresenter presenter = (DashboardPresenter) this.presenter;
        String token = presenter.sessionProvider.getToken();
        // Same token-based choice as in onResume, made on every view creation regardless of
        // tokenSynced.
        if (token == null) {
            StringFormatter.schedule(presenter, new ListCallback(presenter, 0));
        } else {
            StringFormatter.schedule(presenter, new TokenCallback(token, 0));
        }
        DashboardPresenter presenter3 = (DashboardPresenter) this.presenter;
        CouponService couponService = presenter3.couponService;
        ListCallback listCallback = new ListCallback(presenter3, 1);
        SessionProvider sessionProvider = presenter3.sessionProvider;
        String token3 = sessionProvider.getToken();
        // Both coupon-service launches need a session token and are skipped without one. Each
        // routes its result through a ListCallback with a different second argument and has its
        // own failure handler.
        if (token3 != null) {
            CouponService.launch(couponService, new KeyLookupCoroutine(token3, null), new DispatchFunction(4, listCallback), new ErrorIgnorer(0), null, 8);
        }
        ListCallback listCallback2 = new ListCallback(presenter3, 2);
        String token4 = sessionProvider.getToken();
        if (token4 != null) {
            CouponService.launch(couponService, new KeyWriteCoroutine(token4, null), new DispatchFunction(5, listCallback2), (Function2) new NoopFunction(27), null, 8);
        }
    }

    /**
     * Reports the controller's canGoBack answer unchanged; calling it before onCreateView has set
     * dashboard throws.
     */
    public final boolean onBackPressed() {
        DashboardController dashboardController = this.dashboard;
        if (dashboardController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dashboard");
            throw null;
        } else if (dashboardController.canGoBack()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for this one request code go to the scoped result handler and not to the
        // superclass; every other code gets the default handling.
        if (requestCode == 15136) {
            ((ActivityResultHandler) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ActivityResultHandler.class), null, null)).handleResult(data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        Pair ipRange;
        // Falls back to the native dashboard when the web view one cannot be set up
        try {
            // The first attempt uses the controller registered under the WEB_VIEW qualifier, whose
            // view must contain dashboardWebView for the status presenter.
            Qualifier qualifier = QualifierKt.named(DashboardType.WEB_VIEW);
            this.dashboard = (DashboardController) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(DashboardController.class), qualifier, null);
            Set views = ((ViewSetProvider) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ViewSetProvider.class), null, null)).views;
            MinionStatusPresenter minionStatus = (MinionStatusPresenter) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(MinionStatusPresenter.class), null, null);
            DashboardController dashboardController = this.dashboard;
            if (dashboardController != null) {
                View consumer = dashboardController.createView(inflater, container);
                minionStatus.webView = (WebView) consumer.findViewById(R.id.dashboardWebView);
                // The status presenter and the native bridge join the shared view set that
                // onMinionStateReceived walks.
                views.add(minionStatus);
                views.add((DashboardListener) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(NativeBridge.class), null, null));
                ipRange = new Pair(consumer, minionStatus);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dashboard");
                throw null;
            }
        } catch (Exception nothing) {
            Qualifier qualifier2 = QualifierKt.named(DashboardType.NATIVE);
            DashboardController dashboardController2 = (DashboardController) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(DashboardController.class), qualifier2, null);
            this.dashboard = dashboardController2;
            View consumer2 = dashboardController2.createView(inflater, container);
            DispatchLambda dispatchLambda = new DispatchLambda(8, consumer2);
            // The native view factory is resolved with parameters built from the new root view.
            Object instance = AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(NativeViewFactory.class), null, dispatchLambda);
            ipRange = new Pair(consumer2, instance);
        }
        View rootView = (View) ipRange.getFirst();
        // The second element from either branch is cast to WebViewHolder, so both the status
        // presenter and the native factory's result must implement it.
        WebViewHolder instance3 = (WebViewHolder) ipRange.getSecond();
        DispatchLambda dispatchLambda = new DispatchLambda(9, instance3);
        // The presenter is built with parameters taken from that holder, and the holder's ready
        // callback is then pointed back at this fragment.
        this.presenter = (BackEventListener) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(BackEventListener.class), null, dispatchLambda);
        instance3.setOnReady(new DispatchLambda(10, this));
        SessionProvider sessionProvider = (SessionProvider) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null);
        // Starting true when a token already exists keeps onResume from scheduling the token
        // callback a second time after onViewCreated has done so.
        this.tokenSynced = sessionProvider.getToken() != null;
        return rootView;
    }

    /** Builds the Koin parameters the dashboard's status view asks for when it is ready (none). */
    public Function0 parametersProvider = () -> ParametersHolderKt.emptyParametersHolder();

    /** The main screen forwards every service state here once it has wired the dashboard. */
    public final void onMinionStateReceived(MinionState minionState) {
        // The presenter tells its own status view; the scope's other listeners are told here.
        Object statusView = null;
        if (this.presenter instanceof DashboardPresenter) {
            // The comparison below is by reference, so only that exact status-view object is
            // skipped. When the presenter is of another type, statusView stays null and every
            // DashboardListener in the set is told.
            statusView = ((DashboardPresenter) this.presenter).view;
            ((DashboardPresenter) this.presenter).onMinionStateChanged(minionState);
        }
        for (Object listener : ((ViewSetProvider) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ViewSetProvider.class), null, null)).views) {
            if (listener != statusView && listener instanceof DashboardListener) {
                ((DashboardListener) listener).onMinionStateChanged(minionState);
            }
        }
    }

    /**
     * What happened to a notification-centre card (viewed, hidden, closed) is recorded in analytics
     * under the notification centre's nc_notification_ event names, with the campaign's id.
     */
    public final void onNcNotificationAction(NotificationAction action) {
        // An event constant named HIDDEN, for example, is logged as nc_notification_hidden.
        // Locale.ROOT keeps the lowercasing the same in every device locale, and the bundle
        // carries only the id.
        Bundle params = new Bundle();
        params.putString("id", action.id);
        AnalyticsHelper analytics = (AnalyticsHelper) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(AnalyticsHelper.class), null, null);
        analytics.logEvent("nc_notification_" + action.event.name().toLowerCase(Locale.ROOT), params);
    }
}
