package unnamed;

import android.os.Bundle;

import com.renmetra.app.ui.start.StartFragment;

import kotlin.jvm.functions.Function0;

/**
 * StartFragment's lazy producers: 0 the pager's adapter over the five slides (on the child fragment
 * manager), 1 the handler of the sign-in activity result, 2 the screen's nav arguments.
 */
public final class StartFragmentProvider implements Function0<Object> {
    public final StartFragment fragment;
    public final int kind;

    public StartFragmentProvider(StartFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new StartPagerAdapter(this.fragment.getChildFragmentManager());
            case 1:
                return new ActivityResultHandler();
            default:
                Bundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
    }
}
