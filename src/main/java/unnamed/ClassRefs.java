/*
 * Builds two ValueWrapper constants from Kotlin class references when the class loads; the static
 * block registers RegisteredComponent with TypeRegistry before the second is created.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.androidx.scope.ScopeFragment;

public abstract class ClassRefs {
    public static final ValueWrapper firstClassRef = new ValueWrapper(Reflection.getOrCreateKotlinClass(RootComponent.class));
    public static final ValueWrapper secondClassRef;

    static {
        TypeRegistry.register(Reflection.getOrCreateKotlinClass(RegisteredComponent.class));
        secondClassRef = new ValueWrapper(Reflection.getOrCreateKotlinClass(ScopeFragment.class));
    }
}
