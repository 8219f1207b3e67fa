package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmetra.app.minion.service.ProxyService;
import com.renmetra.app.ui.more.MoreFragment;
import com.renmetra.app.ui.noconnection.NoConnectionActivity;
import com.renmetra.app.ui.onboarding.OnboardingActivity;
import com.renmetra.app.ui.onboarding.OnboardingCarouselFragment;
import com.renmetra.app.ui.onboarding.OnboardingSingleFragment;
import com.renmetra.app.ui.policies.PoliciesFragment;
import com.renmetra.app.ui.registration.RegistrationFragment;
import com.renmetra.app.ui.splash.SplashActivity;
import com.renmetra.app.ui.tos.NewTosFragment;
import com.renmetra.make.money.R;

import java.lang.ref.WeakReference;
import java.util.Arrays;

/**
 * One function object per kind. Each body casts p0 to its own expected type, so an argument of the
 * wrong type throws ClassCastException.
 */
public final class ModuleLambda2 implements kd1 {
    /**
     * Fixed at construction; it picks the body that invoke runs.
     */
    public final int kind;

    public ModuleLambda2(int i) {
        this.kind = i;
    }

    // Runs the lambda body selected by kind.
    @Override
    public final Object invoke(Object p0) {
        // Bodies with nothing to return give this shared value instead of null.
        us4 unit = us4.a;
        switch (this.kind) {
            case 0:
                // The event is not used beyond the check; the body only returns unit.
                cu1.h("it", (Event) p0);
                return unit;
            case 1:
                dn2 moduleBuilder = (dn2) p0;
                cu1.h("$this$module", moduleBuilder);
                // The definitions below belong to the scope keyed on MoreFragment, and each one is
                // Scoped.
                rq4 with = new rq4(hk3.a(MoreFragment.class));
                NoopFunction moreModule$lambda$2$0 = new NoopFunction(25);
                vn inline = new vn(with, hk3.a(CouponService.class), null, moreModule$lambda$2$0, m42.Scoped);
                moduleBuilder.a(new hv3(inline));
                NoopFunction moreModule$lambda$2$1 = new NoopFunction(26);
                ResourceIdFormatter.registerDefinition(new vn(with, hk3.a(AuthRepository.class), null, moreModule$lambda$2$1, m42.Scoped), moduleBuilder);
                // The scope key is added to d only after all of its definitions. Every module body
                // in this file keeps that order.
                moduleBuilder.d.add(with);
                return unit;
            case 2:
                ma1 baseFragment = (MoreFragment) p0;
                cu1.h("$this$ifViewActive", baseFragment);
                Intent intent = new Intent(baseFragment.O(), SplashActivity.class);
                intent.setFlags(805339136);
                oa1 host = baseFragment.w;
                // Starting goes through the host's r. A fragment with no host (w null) throws
                // IllegalStateException rather than silently dropping the request.
                if (host != null) {
                    host.r.startActivity(intent, null);
                    return unit;
                }
                throw new IllegalStateException("Fragment " + baseFragment + " not attached to Activity");
            case 3:
                yd0 initializerScope = (yd0) p0;
                cu1.h("$this$initializer", initializerScope);
                return new zq2(ap1.m(initializerScope));
            case 4:
                cu1.h("it", (Context) p0);
                // Only a ContextWrapper has a base context, and any other Context gives null.
                // Applying this repeatedly walks down the wrappers and stops at the first plain
                // Context.
                if (!(p0 instanceof ContextWrapper)) {
                    return null;
                }
                return ((ContextWrapper) p0).getBaseContext();
            case 5:
                rr2 navDestination = (rr2) p0;
                cu1.h("destination", navDestination);
                ur2 navGraph = navDestination.c;
                // The parent graph is returned only when its g.a equals this destination's b.a. A
                // destination with no parent, or with differing values, gives null.
                if (navGraph == null || navGraph.g.a != navDestination.b.a) {
                    return null;
                }
                return navDestination.c;
            case 6:
                rr2 navDestination2 = (rr2) p0;
                cu1.h("destination", navDestination2);
                ur2 navGraph2 = navDestination2.c;
                // Same rule as kind 5: null unless a parent exists and its g.a matches b.a.
                if (navGraph2 == null || navGraph2.g.a != navDestination2.b.a) {
                    return null;
                }
                return navDestination2.c;
            case 7:
                rr2 navDestination3 = (rr2) p0;
                cu1.h("it", navDestination3);
                return navDestination3.b.a;
            case 8:
                cu1.h("$this$initializer", (yd0) p0);
                return new kr2();
            case 9:
                rr2 navDestination4 = (rr2) p0;
                cu1.h("it", navDestination4);
                // Unlike kinds 5 and 6 there is no check here, so a destination with no parent
                // gives null.
                return navDestination4.c;
            case 10:
                cu1.h("it", (rr2) p0);
                // Only an ur2 yields a result, found through i using its own g.a. Any other rr2
                // gives null.
                if (!(p0 instanceof ur2)) {
                    return null;
                }
                ur2 navGraph3 = (ur2) p0;
                return navGraph3.i(navGraph3.g.a);
            case 11:
                View childView = (View) p0;
                cu1.h("it", childView);
                ViewParent parent = childView.getParent();
                // A parent need not be a View, and the root view's parent is not one, so walking
                // upward ends with null there.
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
            case 12:
                View it = (View) p0;
                cu1.h("it", it);
                Object tag = it.getTag(hf3.nav_controller_view_tag);
                // The tag may hold the xr2 directly or inside a WeakReference. A cleared reference
                // gives null, as does a missing tag or a tag of any other type. A referent of
                // another type throws ClassCastException.
                if (tag instanceof WeakReference) {
                    return (xr2) ((WeakReference) tag).get();
                }
                if (tag instanceof xr2) {
                    return (xr2) tag;
                }
                return null;
            // Kinds 13 and 14 ignore their argument apart from the cast and the check.
            case 13:
                cu1.h("it", (us4) p0);
                return unit;
            case 14:
                cu1.h("it", (ActionEvent) p0);
                return unit;
            case 15:
                NewTosFragment newTosFragment = (NewTosFragment) p0;
                cu1.h("$this$ifViewActive", newTosFragment);
                NewTosBinding newTosBinding = newTosFragment.binding;
                cu1.d(newTosBinding);
                ((ConstraintLayout) newTosBinding.root).setVisibility(View.VISIBLE);
                // The screen is logged under the fixed name "NewTosFragment" only after the root
                // is visible. tosState must hold a kotlin.Lazy, or the cast throws.
                ScreenLogger.logScreen((AnalyticsHelper) ((kotlin.Lazy) newTosFragment.tosState).getValue(), "NewTosFragment");
                return unit;
            case 16:
                dn2 moduleBuilder2 = (dn2) p0;
                cu1.h("$this$module", moduleBuilder2);
                rq4 with2 = new rq4(hk3.a(NoConnectionActivity.class));
                NoopFunction noConnectionModule$lambda$4$0 = new NoopFunction(28);
                vn beanDefinition = new vn(with2, hk3.a(CouponService.class), null, noConnectionModule$lambda$4$0, m42.Scoped);
                moduleBuilder2.a(new hv3(beanDefinition));
                NoopFunction noConnectionModule$lambda$4$1 = new NoopFunction(29);
                vn beanDefinition2 = new vn(with2, hk3.a(Tracker.class), null, noConnectionModule$lambda$4$1, m42.Scoped);
                moduleBuilder2.a(new hv3(beanDefinition2));
                ScopeFactoryDefinitions noConnectionModule$lambda$4$2 = new ScopeFactoryDefinitions(0);
                ResourceIdFormatter.registerDefinition(new vn(with2, hk3.a(ViewModelBase.class), null, noConnectionModule$lambda$4$2, m42.Scoped), moduleBuilder2);
                moduleBuilder2.d.add(with2);
                return unit;
            case 17:
                // The navigator must be a NoConnectionActivity. Any other NoConnectionNavigator
                // throws ClassCastException before finish is reached.
                NoConnectionActivity thisRef = (NoConnectionActivity) ((NoConnectionNavigator) p0);
                thisRef.finish();
                return unit;
            case 18:
                dn2 moduleBuilder3 = (dn2) p0;
                cu1.h("$this$module", moduleBuilder3);
                rq4 with3 = new rq4(hk3.a(OnboardingActivity.class));
                ScopeFactoryDefinitions onboardingModule$lambda$9$0 = new ScopeFactoryDefinitions(2);
                // In this file, Factory definitions are wrapped in r11 and Scoped ones in hv3.
                // Keep the two matched when changing either.
                vn beanDefinition3 = new vn(with3, hk3.a(NotificationView.class), null, onboardingModule$lambda$9$0, m42.Factory);
                moduleBuilder3.a(new r11(beanDefinition3));
                // Each of the three scopes in this module adds its key to d before the next
                // scope's definitions begin.
                moduleBuilder3.d.add(with3);
                rq4 with4 = new rq4(hk3.a(OnboardingSingleFragment.class));
                ScopeFactoryDefinitions onboardingModule$lambda$9$1 = new ScopeFactoryDefinitions(3);
                vn beanDefinition4 = new vn(with4, hk3.a(CouponService.class), null, onboardingModule$lambda$9$1, m42.Scoped);
                moduleBuilder3.a(new hv3(beanDefinition4));
                moduleBuilder3.d.add(with4);
                rq4 with5 = new rq4(hk3.a(OnboardingCarouselFragment.class));
                ScopeFactoryDefinitions onboardingModule$lambda$9$2 = new ScopeFactoryDefinitions(4);
                vn beanDefinition5 = new vn(with5, hk3.a(CouponService.class), null, onboardingModule$lambda$9$2, m42.Scoped);
                moduleBuilder3.a(new hv3(beanDefinition5));
                moduleBuilder3.d.add(with5);
                return unit;
            case 19:
                dn2 moduleBuilder4 = (dn2) p0;
                cu1.h("$this$module", moduleBuilder4);
                rq4 with6 = new rq4(hk3.a(PoliciesFragment.class));
                ScopeFactoryDefinitions policiesModule$lambda$2$0 = new ScopeFactoryDefinitions(5);
                ResourceIdFormatter.registerDefinition(new vn(with6, hk3.a(us4.class), null, policiesModule$lambda$2$0, m42.Scoped), moduleBuilder4);
                moduleBuilder4.d.add(with6);
                return unit;
            // Only unboxes the argument and discards it. A null Boolean throws
            // NullPointerException.
            case 20:
                ((Boolean) p0).booleanValue();
                return unit;
            case 21:
                dn2 moduleBuilder5 = (dn2) p0;
                cu1.h("$this$module", moduleBuilder5);
                // Everything up to the end of this body belongs to the ProxyService scope. Most
                // definitions are Scoped. ConnectionTimer, ConnectionId, Action2, ServiceRegistry,
                // HostConfig and ProxyConnection are Factory definitions and are wrapped in r11.
                rq4 with7 = new rq4(hk3.a(ProxyService.class));
                ScopeFactoryDefinitions minionModule$lambda$10$0 = new ScopeFactoryDefinitions(26);
                vn beanDefinition6 = new vn(with7, hk3.a(CouponService.class), null, minionModule$lambda$10$0, m42.Scoped);
                moduleBuilder5.a(new hv3(beanDefinition6));
                ScopeFactoryDefinitions minionModule$lambda$10$1 = new ScopeFactoryDefinitions(9);
                vn beanDefinition7 = new vn(with7, hk3.a(ConnectivityRepository.class), null, minionModule$lambda$10$1, m42.Scoped);
                moduleBuilder5.a(new hv3(beanDefinition7));
                ScopeFactoryDefinitions minionModule$lambda$10$2 = new ScopeFactoryDefinitions(20);
                vn beanDefinition8 = new vn(with7, hk3.a(UuidProvider.class), null, minionModule$lambda$10$2, m42.Scoped);
                moduleBuilder5.a(new hv3(beanDefinition8));
                ScopeDefinitionFactory minionModule$lambda$10$3 = new ScopeDefinitionFactory(2);
                vn beanDefinition9 = new vn(with7, hk3.a(Worker.class), null, minionModule$lambda$10$3, m42.Scoped);
                moduleBuilder5.a(new hv3(beanDefinition9));
                ScopeDefinitionFactory minionModule$lambda$10$4 = new ScopeDefinitionFactory(5);
                vn beanDefinition10 = new vn(with7, hk3.a(us4.class), null, minionModule$lambda$10$4, m42.Scoped);
                moduleBuilder5.a(new hv3(beanDefinition10));
                ScopeDefinitionFactory minionModule$lambda$10$5 = new ScopeDefinitionFactory(6);
                vn beanDefinition11 = new vn(with7, hk3.a(DownloadNotificationManager.class), null, minionModule$lambda$10$5, m42.Scoped);
                moduleBuilder5.a(new hv3(beanDefinition11));
                ScopeDefinitionFactory minionModule$lambda$10$6 = new ScopeDefinitionFactory(8);
                vn beanDefinition12 = new vn(with7, hk3.a(ActivityTracker.class), null, minionModule$lambda$10$6, m42.Scoped);
                moduleBuilder5.a(new hv3(beanDefinition12));
                ScopeDefinitionFactory minionModule$lambda$10$7 = new ScopeDefinitionFactory(9);
                vn beanDefinition13 = new vn(with7, hk3.a(ErrorHandler.class), null, minionModule$lambda$10$7, m42.Scoped);
                moduleBuilder5.a(new hv3(beanDefinition13));
                ScopeDefinitionFactory minionModule$lambda$10$8 = new ScopeDefinitionFactory(10);
                vn beanDefinition14 = new vn(with7, hk3.a(WebSocketConnector.class), null, minionModule$lambda$10$8, m42.Scoped);
                moduleBuilder5.a(new hv3(beanDefinition14));
                ScopeDefinitionFactory minionModule$lambda$10$9 = new ScopeDefinitionFactory(11);
                vn beanDefinition15 = new vn(with7, hk3.a(ChannelFactory.class), null, minionModule$lambda$10$9, m42.Scoped);
                moduleBuilder5.a(new hv3(beanDefinition15));
                ScopeDefinitionFactory minionModule$lambda$10$10 = new ScopeDefinitionFactory(7);
                ResourceIdFormatter.registerDefinition(new vn(with7, hk3.a(HostPool.class), null, minionModule$lambda$10$10, m42.Scoped), moduleBuilder5);
                // EntryKind and TransportProvider are each registered twice in this scope, once
                // with a TCP qualifier and once with a UDP one. The qualifier is the only thing
                // that tells the two definitions of a type apart.
                pd4 protocolQualifier = df2.j(Protocol.TCP);
                ScopeDefinitionFactory minionModule$lambda$10$12 = new ScopeDefinitionFactory(12);
                vn beanDefinition16 = new vn(with7, hk3.a(EntryKind.class), protocolQualifier, minionModule$lambda$10$12, m42.Scoped);
                moduleBuilder5.a(new hv3(beanDefinition16));
                pd4 protocolQualifier2 = df2.j(Protocol.TCP);
                ScopeDefinitionFactory minionModule$lambda$10$13 = new ScopeDefinitionFactory(13);
                ResourceIdFormatter.registerDefinition(new vn(with7, hk3.a(TransportProvider.class), protocolQualifier2, minionModule$lambda$10$13, m42.Scoped), moduleBuilder5);
                pd4 protocolQualifier3 = df2.j(Protocol.UDP);
                ScopeDefinitionFactory minionModule$lambda$10$15 = new ScopeDefinitionFactory(14);
                vn beanDefinition17 = new vn(with7, hk3.a(EntryKind.class), protocolQualifier3, minionModule$lambda$10$15, m42.Scoped);
                moduleBuilder5.a(new hv3(beanDefinition17));
                pd4 protocolQualifier4 = df2.j(Protocol.UDP);
                ScopeDefinitionFactory minionModule$lambda$10$16 = new ScopeDefinitionFactory(15);
                vn beanDefinition18 = new vn(with7, hk3.a(TransportProvider.class), protocolQualifier4, minionModule$lambda$10$16, m42.Scoped);
                moduleBuilder5.a(new hv3(beanDefinition18));
                ScopeDefinitionFactory minionModule$lambda$10$18 = new ScopeDefinitionFactory(16);
                vn beanDefinition19 = new vn(with7, hk3.a(Settings.class), null, minionModule$lambda$10$18, m42.Scoped);
                moduleBuilder5.a(new hv3(beanDefinition19));
                // StringCommunicationManager is also registered twice, told apart only by this
                // text and "String communication manager" further down, so the two texts must stay
                // distinct.
                pd4 stringQualifier = new pd4("UUID communication manager");
                ScopeDefinitionFactory minionModule$lambda$10$19 = new ScopeDefinitionFactory(17);
                vn beanDefinition20 = new vn(with7, hk3.a(StringCommunicationManager.class), stringQualifier, minionModule$lambda$10$19, m42.Scoped);
                moduleBuilder5.a(new hv3(beanDefinition20));
                ScopeFactoryDefinitions minionModule$lambda$10$21 = new ScopeFactoryDefinitions(6);
                vn beanDefinition21 = new vn(with7, hk3.a(AppConfig.class), null, minionModule$lambda$10$21, m42.Scoped);
                moduleBuilder5.a(new hv3(beanDefinition21));
                ScopeFactoryDefinitions minionModule$lambda$10$22 = new ScopeFactoryDefinitions(7);
                vn beanDefinition22 = new vn(with7, hk3.a(HostSelector.class), null, minionModule$lambda$10$22, m42.Scoped);
                moduleBuilder5.a(new hv3(beanDefinition22));
                ScopeFactoryDefinitions minionModule$lambda$10$23 = new ScopeFactoryDefinitions(8);
                vn beanDefinition23 = new vn(with7, hk3.a(ConnectionManager.class), null, minionModule$lambda$10$23, m42.Scoped);
                moduleBuilder5.a(new hv3(beanDefinition23));
                ScopeFactoryDefinitions minionModule$lambda$10$24 = new ScopeFactoryDefinitions(10);
                vn beanDefinition24 = new vn(with7, hk3.a(ConnectionStateSource.class), null, minionModule$lambda$10$24, m42.Scoped);
                moduleBuilder5.a(new hv3(beanDefinition24));
                ScopeFactoryDefinitions minionModule$lambda$10$25 = new ScopeFactoryDefinitions(11);
                vn beanDefinition25 = new vn(with7, hk3.a(ServerSession.class), null, minionModule$lambda$10$25, m42.Scoped);
                moduleBuilder5.a(new hv3(beanDefinition25));
                ScopeFactoryDefinitions minionModule$lambda$10$26 = new ScopeFactoryDefinitions(12);
                vn beanDefinition26 = new vn(with7, hk3.a(ServiceBinder.class), null, minionModule$lambda$10$26, m42.Scoped);
                moduleBuilder5.a(new hv3(beanDefinition26));
                ScopeFactoryDefinitions minionModule$lambda$10$27 = new ScopeFactoryDefinitions(13);
                vn beanDefinition27 = new vn(with7, hk3.a(ViewOffsetBase.class), null, minionModule$lambda$10$27, m42.Scoped);
                moduleBuilder5.a(new hv3(beanDefinition27));
                ScopeFactoryDefinitions minionModule$lambda$10$28 = new ScopeFactoryDefinitions(14);
                vn beanDefinition28 = new vn(with7, hk3.a(ConnectionTracker.class), null, minionModule$lambda$10$28, m42.Scoped);
                moduleBuilder5.a(new hv3(beanDefinition28));
                ScopeFactoryDefinitions minionModule$lambda$10$29 = new ScopeFactoryDefinitions(15);
                vn beanDefinition29 = new vn(with7, hk3.a(DependencyHolder.class), null, minionModule$lambda$10$29, m42.Scoped);
                moduleBuilder5.a(new hv3(beanDefinition29));
                ScopeFactoryDefinitions minionModule$lambda$10$30 = new ScopeFactoryDefinitions(16);
                vn beanDefinition30 = new vn(with7, hk3.a(ConnectionRecorder.class), null, minionModule$lambda$10$30, m42.Scoped);
                moduleBuilder5.a(new hv3(beanDefinition30));
                ScopeFactoryDefinitions minionModule$lambda$10$31 = new ScopeFactoryDefinitions(17);
                vn beanDefinition31 = new vn(with7, hk3.a(MessageHandler.class), null, minionModule$lambda$10$31, m42.Scoped);
                moduleBuilder5.a(new hv3(beanDefinition31));
                pd4 stringQualifier2 = new pd4("String communication manager");
                ScopeFactoryDefinitions minionModule$lambda$10$32 = new ScopeFactoryDefinitions(18);
                vn beanDefinition32 = new vn(with7, hk3.a(StringCommunicationManager.class), stringQualifier2, minionModule$lambda$10$32, m42.Scoped);
                moduleBuilder5.a(new hv3(beanDefinition32));
                ScopeFactoryDefinitions minionModule$lambda$10$33 = new ScopeFactoryDefinitions(19);
                vn beanDefinition33 = new vn(with7, hk3.a(NetworkInfoProvider.class), null, minionModule$lambda$10$33, m42.Scoped);
                moduleBuilder5.a(new hv3(beanDefinition33));
                ScopeFactoryDefinitions minionModule$lambda$10$35 = new ScopeFactoryDefinitions(21);
                vn beanDefinition34 = new vn(with7, hk3.a(ReportingController.class), null, minionModule$lambda$10$35, m42.Scoped);
                moduleBuilder5.a(new hv3(beanDefinition34));
                ScopeFactoryDefinitions minionModule$lambda$10$36 = new ScopeFactoryDefinitions(22);
                vn beanDefinition35 = new vn(with7, hk3.a(StringCommunicationClient.class), null, minionModule$lambda$10$36, m42.Scoped);
                moduleBuilder5.a(new hv3(beanDefinition35));
                ScopeFactoryDefinitions minionModule$lambda$10$37 = new ScopeFactoryDefinitions(23);
                vn beanDefinition36 = new vn(with7, hk3.a(ConnectionTimer.class), null, minionModule$lambda$10$37, m42.Factory);
                moduleBuilder5.a(new r11(beanDefinition36));
                ScopeFactoryDefinitions minionModule$lambda$10$38 = new ScopeFactoryDefinitions(24);
                vn beanDefinition37 = new vn(with7, hk3.a(ConnectionId.class), null, minionModule$lambda$10$38, m42.Factory);
                moduleBuilder5.a(new r11(beanDefinition37));
                ScopeFactoryDefinitions minionModule$lambda$10$39 = new ScopeFactoryDefinitions(25);
                vn beanDefinition38 = new vn(with7, hk3.a(Action2.class), null, minionModule$lambda$10$39, m42.Factory);
                moduleBuilder5.a(new r11(beanDefinition38));
                pd4 stringQualifier3 = new pd4("Connection state tracker");
                ScopeFactoryDefinitions minionModule$lambda$10$40 = new ScopeFactoryDefinitions(27);
                vn beanDefinition39 = new vn(with7, hk3.a(ConnectionEventListener.class), stringQualifier3, minionModule$lambda$10$40, m42.Scoped);
                moduleBuilder5.a(new hv3(beanDefinition39));
                ScopeFactoryDefinitions minionModule$lambda$10$41 = new ScopeFactoryDefinitions(28);
                vn beanDefinition40 = new vn(with7, hk3.a(ServiceRegistry.class), null, minionModule$lambda$10$41, m42.Factory);
                moduleBuilder5.a(new r11(beanDefinition40));
                ScopeFactoryDefinitions minionModule$lambda$10$42 = new ScopeFactoryDefinitions(29);
                vn beanDefinition41 = new vn(with7, hk3.a(HostConfig.class), null, minionModule$lambda$10$42, m42.Factory);
                moduleBuilder5.a(new r11(beanDefinition41));
                ScopeDefinitionFactory minionModule$lambda$10$43 = new ScopeDefinitionFactory(0);
                vn beanDefinition42 = new vn(with7, hk3.a(ProxyConnection.class), null, minionModule$lambda$10$43, m42.Factory);
                moduleBuilder5.a(new r11(beanDefinition42));
                ScopeDefinitionFactory minionModule$lambda$10$44 = new ScopeDefinitionFactory(1);
                vn beanDefinition43 = new vn(with7, hk3.a(MessageBroker.class), null, minionModule$lambda$10$44, m42.Scoped);
                moduleBuilder5.a(new hv3(beanDefinition43));
                ScopeDefinitionFactory minionModule$lambda$10$45 = new ScopeDefinitionFactory(3);
                vn beanDefinition44 = new vn(with7, hk3.a(PollingTask.class), null, minionModule$lambda$10$45, m42.Scoped);
                moduleBuilder5.a(new hv3(beanDefinition44));
                ScopeDefinitionFactory minionModule$lambda$10$46 = new ScopeDefinitionFactory(4);
                vn beanDefinition45 = new vn(with7, hk3.a(HeartbeatMonitor.class), null, minionModule$lambda$10$46, m42.Scoped);
                moduleBuilder5.a(new hv3(beanDefinition45));
                FallbackDefinitions minionModule$lambda$10$47 = new FallbackDefinitions(7);
                vn beanDefinition46 = new vn(with7, hk3.a(ConnectionPolicy.class), null, minionModule$lambda$10$47, m42.Scoped);
                // Held in a variable because this same hv3 instance is both registered with the
                // builder and passed with it to ModuleExtensions.applyTo.
                hv3 scopedDefinition = new hv3(beanDefinition46);
                moduleBuilder5.a(scopedDefinition);
                ModuleExtensions.applyTo(new p42(moduleBuilder5, scopedDefinition), null);
                // The ProxyService scope key is recorded last, after every definition and after
                // the ConnectionPolicy step above.
                moduleBuilder5.d.add(with7);
                return unit;
            // Only unboxes the argument and discards it. A null Long throws NullPointerException.
            case 22:
                ((Long) p0).longValue();
                return unit;
            case 23:
                dn2 moduleBuilder6 = (dn2) p0;
                cu1.h("$this$module", moduleBuilder6);
                rq4 with8 = new rq4(hk3.a(RegistrationFragment.class));
                ScopeDefinitionFactory registrationModule$lambda$11$0 = new ScopeDefinitionFactory(20);
                vn beanDefinition47 = new vn(with8, hk3.a(CouponService.class), null, registrationModule$lambda$11$0, m42.Scoped);
                moduleBuilder6.a(new hv3(beanDefinition47));
                ScopeDefinitionFactory registrationModule$lambda$11$2 = new ScopeDefinitionFactory(21);
                ResourceIdFormatter.registerDefinition(new vn(with8, hk3.a(RegistrationViewModel.class), null, registrationModule$lambda$11$2, m42.Scoped), moduleBuilder6);
                moduleBuilder6.d.add(with8);
                return unit;
            case 24:
                ma1 baseFragment2 = (RegistrationFragment) p0;
                cu1.h("$this$ifViewActive", baseFragment2);
                View view = baseFragment2.J;
                // Navigation and finishing are independent. With no view, the dashboard action is
                // skipped but the activity still runs finishAffinity; with neither, nothing
                // happens.
                if (view != null) {
                    ViewBinder2.navigate(view, new d3(R.id.openDashboardAction), null);
                }
                Activity activity = baseFragment2.g();
                if (activity != null) {
                    // finishAffinity also finishes the activities below this one in the task that
                    // share its affinity.
                    activity.finishAffinity();
                    return unit;
                }
                return unit;
            case 25:
                RegistrationFragment registrationFragment = (RegistrationFragment) p0;
                cu1.h("$this$ifViewActive", registrationFragment);
                registrationFragment.onDone.invoke();
                return unit;
            // Kinds 25 and 26 run the same body, which only invokes onDone.
            case 26:
                RegistrationFragment registrationFragment2 = (RegistrationFragment) p0;
                cu1.h("$this$ifViewActive", registrationFragment2);
                registrationFragment2.onDone.invoke();
                return unit;
            case 27:
                // A null argument fails here with NullPointerException when it is unboxed, before
                // any formatting.
                Byte value = (Byte) p0;
                value.byteValue();
                // Formats one byte as exactly two lowercase hex digits; a negative byte is shown
                // as its unsigned value, so (byte) 10 gives "0a" and (byte) -1 gives "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
            case 28:
                RegistrationFragment registrationFragment3 = (RegistrationFragment) p0;
                cu1.h("$this$ifViewActive", registrationFragment3);
                registrationFragment3.showError(R.string.error_unspecified);
                return unit;
            // Reached by kind 29 and by every other value not matched above.
            default:
                RegistrationFragment registrationFragment4 = (RegistrationFragment) p0;
                cu1.h("$this$ifViewActive", registrationFragment4);
                // While the gift code is checked, the progress bar shows and the image becomes
                // INVISIBLE. INVISIBLE keeps the image's layout space, so the surrounding views do
                // not shift.
                RegistrationBinding registrationBinding = registrationFragment4.binding;
                cu1.d(registrationBinding);
                ((ProgressBar) registrationBinding.progressBar).setVisibility(View.VISIBLE);
                RegistrationBinding registrationBinding2 = registrationFragment4.binding;
                cu1.d(registrationBinding2);
                ((ImageView) registrationBinding2.imageView).setVisibility(View.INVISIBLE);
                RegistrationBinding registrationBinding3 = registrationFragment4.binding;
                cu1.d(registrationBinding3);
                TextView textView = registrationBinding3.textView;
                textView.setVisibility(View.VISIBLE);
                textView.setTextColor(kh1.f(registrationFragment4.O(), R.color.text));
                textView.setText(R.string.registration_gift_code_checking);
                return unit;
        }
    }
}
