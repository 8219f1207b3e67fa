package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

/**
 * The root singleton the screens' sign-in controllers are built with and the minion-type selector
 * reads: one AppConfig, looked up as AppConfig (start screens), as LoginEventListener and as
 * ConfigProvider (onboarding carousel and single, which resolve from the root scope).
 */
public final class SignInBindings implements Function1<Module, Unit> {

    @Override
    public final Unit invoke(Module module) {
        SingleInstanceFactory config = new SingleInstanceFactory(new BeanDefinition(
                ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AppConfig.class),
                null,
                (scope, params) -> new AppConfig(),
                Kind.Singleton,
                CollectionsKt.listOf(Reflection.getOrCreateKotlinClass(ConfigProvider.class), Reflection.getOrCreateKotlinClass(LoginEventListener.class))));
        module.indexPrimaryType(config);
        module.indexSecondaryTypes(config);
        return Unit.INSTANCE;
    }
}
