package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.renmetra.app.ui.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Row clicks of SettingsFragment: 0 quit the app, 1 back, 2 edit the mobile-data limit, 3 pick
 * the language. Quit, limit and language go through the hooks BottomNavigationActivity installs
 * (third, first and second callback: the quit confirmation, the limit modal and the language
 * modal).
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final int kind;

    public SettingsClickListener(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // After the confirmation the service is stopped (sharing stays switched on, so it
                // starts again with the app) and the app closes all its screens.
                Function0<Unit> quit = () -> {
                    SdkController controller = fragment.getState().sdkController;
                    controller.events.track(SdkController.ACTION_STOP, false, new Bundle());
                    controller.worker.cancel();
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.finishAffinity();
                    }
                    return Unit.INSTANCE;
                };
                fragment.getThirdCallback().invoke(quit);
                return;
            }
            case 1: {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }
                return;
            }
            case 2: {
                // Once a limit is saved, the row shows the new value.
                Function0<Unit> onSaved = () -> {
                    fragment.updateDataUsageText();
                    return Unit.INSTANCE;
                };
                fragment.getFirstCallback().invoke(onSaved);
                return;
            }
            default:
                // The chosen language is stored and the activity recreated (DispatchLambda2 case 2).
                fragment.getSecondCallback().invoke(new DispatchLambda2(2, fragment));
                return;
        }
    }
}
