/*
 * Sets up Koin for the app. invoke first registers target as the Android context, then installs
 * all 23 module bodies in one modules call; module() turns each body into a Koin Module.
 * Definitions that read androidContext(scope), such as those in AppBindings, depend on that
 * context.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/**
 * The declaration App hands to startKoin (kind 1): the application context, then every module
 * of the app. Each module body is a merged lambda selected by its kind.
 */
public final class AppModulesDeclaration implements Function1<KoinApplication, Unit> {
    public final Object target;
    public final int kind;

    public AppModulesDeclaration(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(KoinApplication koinApplication) {
        // Kind 1 and every other kind take the same path, so target must be a Context whatever
        // kind is passed; any other object fails the cast.
        switch (kind) {
            case 1:
            default:
                KoinExtKt.androidContext(koinApplication, (Context) target);
                // The list is built eagerly, so each body object is created here even though Koin
                // resolves their definitions only when they are looked up.
                koinApplication.modules(Arrays.asList(
                        module(new CallbackLambda(15)),
                        module(new CallbackLambda(13)),
                        module(new CallbackLambda(21)),
                        module(new CallbackLambda(25)),
                        module(new ModuleLambda2(1)),
                        module(new ModuleLambda2(16)),
                        module(new ModuleLambda2(18)),
                        module(new ModuleLambda2(19)),
                        module(new ModuleLambda2(21)),
                        module(new ModuleLambda2(23)),
                        module(new ModuleLambda(1)),
                        module(new ModuleLambda(13)),
                        module(new ModuleLambda(15)),
                        module(new ModuleLambda(17)),
                        module(new ModuleLambda(18)),
                        module(new ModuleLambda(19)),
                        module(new ModuleLambda(22)),
                        module(new LambdaDispatcher(5)),
                        module(new LambdaDispatcher(8)),
                        module(new LambdaDispatcher(15)),
                        module(new LambdaDispatcher(28)),
                        module(new AppBindings()),
                        module(new SignInBindings())));
                return Unit.INSTANCE;
        }
    }

    @SuppressWarnings("unchecked")
    private static Module module(Function1 body) {
        // The cast is unchecked because the bodies are raw Function1 values. The false argument is
        // Koin's createdAtStart, so these modules' singletons are built on first lookup, not when
        // Koin starts.
        return ModuleDSLKt.module(false, (Function1<? super Module, Unit>) body);
    }
}
