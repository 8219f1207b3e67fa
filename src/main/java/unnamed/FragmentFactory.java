package unnamed;

import android.os.Bundle;

import com.renmetra.app.ui.start.StartSetupFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * StartSetupFragment's lazy producers: 0 the stored mobile-data limit (PollingState), 1 the
 * time of the limit's last update (LimitUpdateTimestamps), 2 the screen's nav arguments.
 */
public final class FragmentFactory implements Function0<Object> {
    public final StartSetupFragment fragment;
    public final int kind;

    public FragmentFactory(StartSetupFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(PollingState.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(LimitUpdateTimestamps.class), null, null);
            default:
                Bundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
    }
}
