package unnamed;

import com.renmetra.app.ui.start.StartIntroFragment;

import kotlin.jvm.functions.Function0;

/**
 * StartIntroFragment's lazy producer (kind 8): the handler of the sign-in activity result, shared
 * by the screen's sign-in controller and its onActivityResult.
 */
public final class IntroProvider implements Function0<Object> {
    public final int kind;
    public final StartIntroFragment fragment;

    public IntroProvider(int kind, StartIntroFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return new ActivityResultHandler();
    }
}
