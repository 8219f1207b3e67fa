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
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.Qualifier;
import kotlin.Unit;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.definition.BeanDefinition;
import kotlin.collections.CollectionsKt;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavDestination;
import androidx.navigation.NavControllerViewModel;
import kotlin.jvm.functions.Function0;

/**
 * One function object per kind. Each body casts p0 to its own expected type, so an argument of the
 * wrong type throws ClassCastException.
 */
public final class ModuleLambda2 implements Function1 {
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
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The event is not used beyond the check; the body only returns unit.
                cu1.h("it", (Event) p0);
                return unit;
            case 1:
                Module moduleBuilder = (Module) p0;
                cu1.h("$this$module", moduleBuilder);
                // The definitions below belong to the scope keyed on MoreFragment, and each one is
                // Scoped.
                TypeQualifier with = new TypeQualifier(Reflection.getOrCreateKotlinClass(MoreFragment.class));
                NoopFunction moreModule$lambda$2$0 = new NoopFunction(25);
                BeanDefinition inline = new BeanDefinition(with, Reflection.getOrCreateKotlinClass(CouponService.class), null, moreModule$lambda$2$0, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder.indexPrimaryType(new ScopedInstanceFactory(inline));
                NoopFunction moreModule$lambda$2$1 = new NoopFunction(26);
                moduleBuilder.indexPrimaryType(new ScopedInstanceFactory(new BeanDefinition(with, Reflection.getOrCreateKotlinClass(AuthRepository.class), null, moreModule$lambda$2$1, Kind.Scoped, CollectionsKt.emptyList())));
                // MoreFragment looks the same definition up as its AuthService.
                moduleBuilder.indexPrimaryType(new ScopedInstanceFactory(new BeanDefinition(with, Reflection.getOrCreateKotlinClass(AuthService.class), null, moreModule$lambda$2$1, Kind.Scoped, CollectionsKt.emptyList())));
                // The scope key is added to d only after all of its definitions. Every module body
                // in this file keeps that order.
                moduleBuilder.getScopes().add(with);
                return unit;
            case 2:
                Fragment baseFragment = (MoreFragment) p0;
                cu1.h("$this$ifViewActive", baseFragment);
                Intent intent = new Intent(baseFragment.requireContext(), SplashActivity.class);
                intent.setFlags(805339136);
                // Starting goes through the fragment's host. A fragment with no host throws
                // IllegalStateException ("not attached to Activity") rather than silently
                // dropping the request.
                baseFragment.startActivity(intent, null);
                return unit;
            case 3:
                CreationExtras initializerScope = (CreationExtras) p0;
                cu1.h("$this$initializer", initializerScope);
                return new SavedStateViewModel(SavedStateHandleSupport.createSavedStateHandle(initializerScope));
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
                NavDestination navDestination = (NavDestination) p0;
                cu1.h("destination", navDestination);
                NavGraph navGraph = navDestination.getParent();
                // The parent graph is returned only when its g.a equals this destination's b.a. A
                // destination with no parent, or with differing values, gives null.
                if (navGraph == null || navGraph.getStartDestinationId() != navDestination.getId()) {
                    return null;
                }
                return navDestination.getParent();
            case 6:
                NavDestination navDestination2 = (NavDestination) p0;
                cu1.h("destination", navDestination2);
                NavGraph navGraph2 = navDestination2.getParent();
                // Same rule as kind 5: null unless a parent exists and its g.a matches b.a.
                if (navGraph2 == null || navGraph2.getStartDestinationId() != navDestination2.getId()) {
                    return null;
                }
                return navDestination2.getParent();
            case 7:
                NavDestination navDestination3 = (NavDestination) p0;
                cu1.h("it", navDestination3);
                return navDestination3.getId();
            case 8:
                cu1.h("$this$initializer", (CreationExtras) p0);
                return new NavControllerViewModel();
            case 9:
                NavDestination navDestination4 = (NavDestination) p0;
                cu1.h("it", navDestination4);
                // Unlike kinds 5 and 6 there is no check here, so a destination with no parent
                // gives null.
                return navDestination4.getParent();
            case 10:
                cu1.h("it", (NavDestination) p0);
                // Only an NavGraph yields a result, found through i using its own g.a. Any other NavDestination
                // gives null.
                if (!(p0 instanceof NavGraph)) {
                    return null;
                }
                NavGraph navGraph3 = (NavGraph) p0;
                return navGraph3.findNode(navGraph3.getStartDestinationId());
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
                Object tag = it.getTag(androidx.navigation.R.id.nav_controller_view_tag);
                // The tag may hold the NavController directly or inside a WeakReference. A cleared reference
                // gives null, as does a missing tag or a tag of any other type. A referent of
                // another type throws ClassCastException.
                if (tag instanceof WeakReference) {
                    return (NavController) ((WeakReference) tag).get();
                }
                if (tag instanceof NavController) {
                    return (NavController) tag;
                }
                return null;
            // Kinds 13 and 14 ignore their argument apart from the cast and the check.
            case 13:
                cu1.h("it", (Unit) p0);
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
                AnalyticsExtensions.logScreen((AnalyticsHelper) ((kotlin.Lazy) newTosFragment.tosState).getValue(), "NewTosFragment");
                return unit;
            case 16:
                Module moduleBuilder2 = (Module) p0;
                cu1.h("$this$module", moduleBuilder2);
                TypeQualifier with2 = new TypeQualifier(Reflection.getOrCreateKotlinClass(NoConnectionActivity.class));
                NoopFunction noConnectionModule$lambda$4$0 = new NoopFunction(28);
                BeanDefinition beanDefinition = new BeanDefinition(with2, Reflection.getOrCreateKotlinClass(CouponService.class), null, noConnectionModule$lambda$4$0, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder2.indexPrimaryType(new ScopedInstanceFactory(beanDefinition));
                NoopFunction noConnectionModule$lambda$4$1 = new NoopFunction(29);
                BeanDefinition beanDefinition2 = new BeanDefinition(with2, Reflection.getOrCreateKotlinClass(Tracker.class), null, noConnectionModule$lambda$4$1, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder2.indexPrimaryType(new ScopedInstanceFactory(beanDefinition2));
                ScopeFactoryDefinitions noConnectionModule$lambda$4$2 = new ScopeFactoryDefinitions(0);
                moduleBuilder2.indexPrimaryType(new ScopedInstanceFactory(new BeanDefinition(with2, Reflection.getOrCreateKotlinClass(ViewModelBase.class), null, noConnectionModule$lambda$4$2, Kind.Scoped, CollectionsKt.emptyList())));
                moduleBuilder2.getScopes().add(with2);
                return unit;
            case 17:
                // The navigator must be a NoConnectionActivity. Any other NoConnectionNavigator
                // throws ClassCastException before finish is reached.
                NoConnectionActivity thisRef = (NoConnectionActivity) ((NoConnectionNavigator) p0);
                thisRef.finish();
                return unit;
            case 18:
                Module moduleBuilder3 = (Module) p0;
                cu1.h("$this$module", moduleBuilder3);
                TypeQualifier with3 = new TypeQualifier(Reflection.getOrCreateKotlinClass(OnboardingActivity.class));
                ScopeFactoryDefinitions onboardingModule$lambda$9$0 = new ScopeFactoryDefinitions(2);
                // In this file, Factory definitions are wrapped in FactoryInstanceFactory and Scoped ones in ScopedInstanceFactory.
                // Keep the two matched when changing either.
                BeanDefinition beanDefinition3 = new BeanDefinition(with3, Reflection.getOrCreateKotlinClass(NotificationView.class), null, onboardingModule$lambda$9$0, Kind.Factory, CollectionsKt.emptyList());
                moduleBuilder3.indexPrimaryType(new FactoryInstanceFactory(beanDefinition3));
                // Each of the three scopes in this module adds its key to d before the next
                // scope's definitions begin.
                moduleBuilder3.getScopes().add(with3);
                TypeQualifier with4 = new TypeQualifier(Reflection.getOrCreateKotlinClass(OnboardingSingleFragment.class));
                ScopeFactoryDefinitions onboardingModule$lambda$9$1 = new ScopeFactoryDefinitions(3);
                BeanDefinition beanDefinition4 = new BeanDefinition(with4, Reflection.getOrCreateKotlinClass(CouponService.class), null, onboardingModule$lambda$9$1, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder3.indexPrimaryType(new ScopedInstanceFactory(beanDefinition4));
                moduleBuilder3.getScopes().add(with4);
                TypeQualifier with5 = new TypeQualifier(Reflection.getOrCreateKotlinClass(OnboardingCarouselFragment.class));
                ScopeFactoryDefinitions onboardingModule$lambda$9$2 = new ScopeFactoryDefinitions(4);
                BeanDefinition beanDefinition5 = new BeanDefinition(with5, Reflection.getOrCreateKotlinClass(CouponService.class), null, onboardingModule$lambda$9$2, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder3.indexPrimaryType(new ScopedInstanceFactory(beanDefinition5));
                moduleBuilder3.getScopes().add(with5);
                return unit;
            case 19:
                Module moduleBuilder4 = (Module) p0;
                cu1.h("$this$module", moduleBuilder4);
                TypeQualifier with6 = new TypeQualifier(Reflection.getOrCreateKotlinClass(PoliciesFragment.class));
                ScopeFactoryDefinitions policiesModule$lambda$2$0 = new ScopeFactoryDefinitions(5);
                moduleBuilder4.indexPrimaryType(new ScopedInstanceFactory(new BeanDefinition(with6, Reflection.getOrCreateKotlinClass(Unit.class), null, policiesModule$lambda$2$0, Kind.Scoped, CollectionsKt.emptyList())));
                moduleBuilder4.getScopes().add(with6);
                return unit;
            // Only unboxes the argument and discards it. A null Boolean throws
            // NullPointerException.
            case 20:
                ((Boolean) p0).booleanValue();
                return unit;
            case 21:
                Module moduleBuilder5 = (Module) p0;
                cu1.h("$this$module", moduleBuilder5);
                // Everything up to the end of this body belongs to the ProxyService scope. Most
                // definitions are Scoped. ConnectionTimer, ConnectionId, Function0, ServiceRegistry,
                // HostConfig and ProxyConnection are Factory definitions and are wrapped in FactoryInstanceFactory.
                TypeQualifier with7 = new TypeQualifier(Reflection.getOrCreateKotlinClass(ProxyService.class));
                ScopeFactoryDefinitions minionModule$lambda$10$0 = new ScopeFactoryDefinitions(26);
                BeanDefinition beanDefinition6 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(CouponService.class), null, minionModule$lambda$10$0, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(beanDefinition6));
                ScopeFactoryDefinitions minionModule$lambda$10$1 = new ScopeFactoryDefinitions(9);
                BeanDefinition beanDefinition7 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(ConnectivityRepository.class), null, minionModule$lambda$10$1, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(beanDefinition7));
                ScopeFactoryDefinitions minionModule$lambda$10$2 = new ScopeFactoryDefinitions(20);
                BeanDefinition beanDefinition8 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(UuidProvider.class), null, minionModule$lambda$10$2, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(beanDefinition8));
                ScopeDefinitionFactory minionModule$lambda$10$3 = new ScopeDefinitionFactory(2);
                BeanDefinition beanDefinition9 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(Worker.class), null, minionModule$lambda$10$3, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(beanDefinition9));
                ScopeDefinitionFactory minionModule$lambda$10$4 = new ScopeDefinitionFactory(5);
                BeanDefinition beanDefinition10 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(Unit.class), null, minionModule$lambda$10$4, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(beanDefinition10));
                ScopeDefinitionFactory minionModule$lambda$10$5 = new ScopeDefinitionFactory(6);
                BeanDefinition beanDefinition11 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(DownloadNotificationManager.class), null, minionModule$lambda$10$5, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(beanDefinition11));
                ScopeDefinitionFactory minionModule$lambda$10$6 = new ScopeDefinitionFactory(8);
                BeanDefinition beanDefinition12 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(ActivityTracker.class), null, minionModule$lambda$10$6, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(beanDefinition12));
                ScopeDefinitionFactory minionModule$lambda$10$7 = new ScopeDefinitionFactory(9);
                BeanDefinition beanDefinition13 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, minionModule$lambda$10$7, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(beanDefinition13));
                ScopeDefinitionFactory minionModule$lambda$10$8 = new ScopeDefinitionFactory(10);
                BeanDefinition beanDefinition14 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(WebSocketConnector.class), null, minionModule$lambda$10$8, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(beanDefinition14));
                ScopeDefinitionFactory minionModule$lambda$10$9 = new ScopeDefinitionFactory(11);
                BeanDefinition beanDefinition15 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(ChannelFactory.class), null, minionModule$lambda$10$9, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(beanDefinition15));
                ScopeDefinitionFactory minionModule$lambda$10$10 = new ScopeDefinitionFactory(7);
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(HostPool.class), null, minionModule$lambda$10$10, Kind.Scoped, CollectionsKt.emptyList())));
                // EntryKind and TransportProvider are each registered twice in this scope, once
                // with a TCP qualifier and once with a UDP one. The qualifier is the only thing
                // that tells the two definitions of a type apart.
                Qualifier protocolQualifier = QualifierKt.named(Protocol.TCP);
                ScopeDefinitionFactory minionModule$lambda$10$12 = new ScopeDefinitionFactory(12);
                BeanDefinition beanDefinition16 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(EntryKind.class), protocolQualifier, minionModule$lambda$10$12, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(beanDefinition16));
                Qualifier protocolQualifier2 = QualifierKt.named(Protocol.TCP);
                ScopeDefinitionFactory minionModule$lambda$10$13 = new ScopeDefinitionFactory(13);
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(TransportProvider.class), protocolQualifier2, minionModule$lambda$10$13, Kind.Scoped, CollectionsKt.emptyList())));
                Qualifier protocolQualifier3 = QualifierKt.named(Protocol.UDP);
                ScopeDefinitionFactory minionModule$lambda$10$15 = new ScopeDefinitionFactory(14);
                BeanDefinition beanDefinition17 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(EntryKind.class), protocolQualifier3, minionModule$lambda$10$15, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(beanDefinition17));
                Qualifier protocolQualifier4 = QualifierKt.named(Protocol.UDP);
                ScopeDefinitionFactory minionModule$lambda$10$16 = new ScopeDefinitionFactory(15);
                BeanDefinition beanDefinition18 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(TransportProvider.class), protocolQualifier4, minionModule$lambda$10$16, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(beanDefinition18));
                ScopeDefinitionFactory minionModule$lambda$10$18 = new ScopeDefinitionFactory(16);
                BeanDefinition beanDefinition19 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(Settings.class), null, minionModule$lambda$10$18, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(beanDefinition19));
                // StringCommunicationManager is also registered twice, told apart only by this
                // text and "String communication manager" further down, so the two texts must stay
                // distinct.
                StringQualifier stringQualifier = new StringQualifier("UUID communication manager");
                ScopeDefinitionFactory minionModule$lambda$10$19 = new ScopeDefinitionFactory(17);
                BeanDefinition beanDefinition20 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(StringCommunicationManager.class), stringQualifier, minionModule$lambda$10$19, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(beanDefinition20));
                ScopeFactoryDefinitions minionModule$lambda$10$21 = new ScopeFactoryDefinitions(6);
                BeanDefinition beanDefinition21 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(AppConfig.class), null, minionModule$lambda$10$21, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(beanDefinition21));
                ScopeFactoryDefinitions minionModule$lambda$10$22 = new ScopeFactoryDefinitions(7);
                BeanDefinition beanDefinition22 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(HostSelector.class), null, minionModule$lambda$10$22, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(beanDefinition22));
                ScopeFactoryDefinitions minionModule$lambda$10$23 = new ScopeFactoryDefinitions(8);
                BeanDefinition beanDefinition23 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(ConnectionManager.class), null, minionModule$lambda$10$23, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(beanDefinition23));
                ScopeFactoryDefinitions minionModule$lambda$10$24 = new ScopeFactoryDefinitions(10);
                BeanDefinition beanDefinition24 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(ConnectionStateSource.class), null, minionModule$lambda$10$24, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(beanDefinition24));
                ScopeFactoryDefinitions minionModule$lambda$10$25 = new ScopeFactoryDefinitions(11);
                BeanDefinition beanDefinition25 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(ServerSession.class), null, minionModule$lambda$10$25, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(beanDefinition25));
                ScopeFactoryDefinitions minionModule$lambda$10$26 = new ScopeFactoryDefinitions(12);
                BeanDefinition beanDefinition26 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(ServiceBinder.class), null, minionModule$lambda$10$26, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(beanDefinition26));
                ScopeFactoryDefinitions minionModule$lambda$10$27 = new ScopeFactoryDefinitions(13);
                BeanDefinition beanDefinition27 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(ViewOffsetBase.class), null, minionModule$lambda$10$27, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(beanDefinition27));
                ScopeFactoryDefinitions minionModule$lambda$10$28 = new ScopeFactoryDefinitions(14);
                BeanDefinition beanDefinition28 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(ConnectionTracker.class), null, minionModule$lambda$10$28, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(beanDefinition28));
                ScopeFactoryDefinitions minionModule$lambda$10$29 = new ScopeFactoryDefinitions(15);
                BeanDefinition beanDefinition29 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(DependencyHolder.class), null, minionModule$lambda$10$29, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(beanDefinition29));
                ScopeFactoryDefinitions minionModule$lambda$10$30 = new ScopeFactoryDefinitions(16);
                BeanDefinition beanDefinition30 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(ConnectionRecorder.class), null, minionModule$lambda$10$30, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(beanDefinition30));
                ScopeFactoryDefinitions minionModule$lambda$10$31 = new ScopeFactoryDefinitions(17);
                BeanDefinition beanDefinition31 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(MessageHandler.class), null, minionModule$lambda$10$31, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(beanDefinition31));
                StringQualifier stringQualifier2 = new StringQualifier("String communication manager");
                ScopeFactoryDefinitions minionModule$lambda$10$32 = new ScopeFactoryDefinitions(18);
                BeanDefinition beanDefinition32 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(StringCommunicationManager.class), stringQualifier2, minionModule$lambda$10$32, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(beanDefinition32));
                ScopeFactoryDefinitions minionModule$lambda$10$33 = new ScopeFactoryDefinitions(19);
                BeanDefinition beanDefinition33 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(NetworkInfoProvider.class), null, minionModule$lambda$10$33, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(beanDefinition33));
                ScopeFactoryDefinitions minionModule$lambda$10$35 = new ScopeFactoryDefinitions(21);
                BeanDefinition beanDefinition34 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(ReportingController.class), null, minionModule$lambda$10$35, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(beanDefinition34));
                ScopeFactoryDefinitions minionModule$lambda$10$36 = new ScopeFactoryDefinitions(22);
                BeanDefinition beanDefinition35 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(StringCommunicationClient.class), null, minionModule$lambda$10$36, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(beanDefinition35));
                ScopeFactoryDefinitions minionModule$lambda$10$37 = new ScopeFactoryDefinitions(23);
                BeanDefinition beanDefinition36 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(ConnectionTimer.class), null, minionModule$lambda$10$37, Kind.Factory, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition36));
                ScopeFactoryDefinitions minionModule$lambda$10$38 = new ScopeFactoryDefinitions(24);
                BeanDefinition beanDefinition37 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(ConnectionId.class), null, minionModule$lambda$10$38, Kind.Factory, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition37));
                ScopeFactoryDefinitions minionModule$lambda$10$39 = new ScopeFactoryDefinitions(25);
                BeanDefinition beanDefinition38 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(Function0.class), null, minionModule$lambda$10$39, Kind.Factory, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition38));
                StringQualifier stringQualifier3 = new StringQualifier("Connection state tracker");
                ScopeFactoryDefinitions minionModule$lambda$10$40 = new ScopeFactoryDefinitions(27);
                BeanDefinition beanDefinition39 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(ConnectionEventListener.class), stringQualifier3, minionModule$lambda$10$40, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(beanDefinition39));
                ScopeFactoryDefinitions minionModule$lambda$10$41 = new ScopeFactoryDefinitions(28);
                BeanDefinition beanDefinition40 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(ServiceRegistry.class), null, minionModule$lambda$10$41, Kind.Factory, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition40));
                ScopeFactoryDefinitions minionModule$lambda$10$42 = new ScopeFactoryDefinitions(29);
                BeanDefinition beanDefinition41 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(HostConfig.class), null, minionModule$lambda$10$42, Kind.Factory, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition41));
                ScopeDefinitionFactory minionModule$lambda$10$43 = new ScopeDefinitionFactory(0);
                BeanDefinition beanDefinition42 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(ProxyConnection.class), null, minionModule$lambda$10$43, Kind.Factory, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition42));
                ScopeDefinitionFactory minionModule$lambda$10$44 = new ScopeDefinitionFactory(1);
                BeanDefinition beanDefinition43 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(MessageBroker.class), null, minionModule$lambda$10$44, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(beanDefinition43));
                ScopeDefinitionFactory minionModule$lambda$10$45 = new ScopeDefinitionFactory(3);
                BeanDefinition beanDefinition44 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(PollingTask.class), null, minionModule$lambda$10$45, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(beanDefinition44));
                ScopeDefinitionFactory minionModule$lambda$10$46 = new ScopeDefinitionFactory(4);
                BeanDefinition beanDefinition45 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(HeartbeatMonitor.class), null, minionModule$lambda$10$46, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new ScopedInstanceFactory(beanDefinition45));
                FallbackDefinitions minionModule$lambda$10$47 = new FallbackDefinitions(7);
                BeanDefinition beanDefinition46 = new BeanDefinition(with7, Reflection.getOrCreateKotlinClass(ConnectionPolicy.class), null, minionModule$lambda$10$47, Kind.Scoped, CollectionsKt.emptyList());
                // Held in a variable because this same ScopedInstanceFactory instance is both registered with the
                // builder and passed with it to OptionDSLKt.onOptions.
                ScopedInstanceFactory scopedDefinition = new ScopedInstanceFactory(beanDefinition46);
                moduleBuilder5.indexPrimaryType(scopedDefinition);
                OptionDSLKt.onOptions(new KoinDefinition(moduleBuilder5, scopedDefinition), null);
                // The ProxyService scope key is recorded last, after every definition and after
                // the ConnectionPolicy step above.
                moduleBuilder5.getScopes().add(with7);
                return unit;
            // Only unboxes the argument and discards it. A null Long throws NullPointerException.
            case 22:
                ((Long) p0).longValue();
                return unit;
            case 23:
                Module moduleBuilder6 = (Module) p0;
                cu1.h("$this$module", moduleBuilder6);
                TypeQualifier with8 = new TypeQualifier(Reflection.getOrCreateKotlinClass(RegistrationFragment.class));
                ScopeDefinitionFactory registrationModule$lambda$11$0 = new ScopeDefinitionFactory(20);
                BeanDefinition beanDefinition47 = new BeanDefinition(with8, Reflection.getOrCreateKotlinClass(CouponService.class), null, registrationModule$lambda$11$0, Kind.Scoped, CollectionsKt.emptyList());
                moduleBuilder6.indexPrimaryType(new ScopedInstanceFactory(beanDefinition47));
                ScopeDefinitionFactory registrationModule$lambda$11$2 = new ScopeDefinitionFactory(21);
                moduleBuilder6.indexPrimaryType(new ScopedInstanceFactory(new BeanDefinition(with8, Reflection.getOrCreateKotlinClass(RegistrationViewModel.class), null, registrationModule$lambda$11$2, Kind.Scoped, CollectionsKt.emptyList())));
                moduleBuilder6.getScopes().add(with8);
                return unit;
            case 24:
                Fragment baseFragment2 = (RegistrationFragment) p0;
                cu1.h("$this$ifViewActive", baseFragment2);
                View view = baseFragment2.getView();
                // Navigation and finishing are independent. With no view, the dashboard action is
                // skipped but the activity still runs finishAffinity; with neither, nothing
                // happens.
                if (view != null) {
                    ViewBinder2.navigate(view, new ActionOnlyNavDirections(R.id.openDashboardAction), null);
                }
                Activity activity = baseFragment2.getActivity();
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
                textView.setTextColor(ContextCompat.getColor(registrationFragment4.requireContext(), R.color.text));
                textView.setText(R.string.registration_gift_code_checking);
                return unit;
        }
    }
}
