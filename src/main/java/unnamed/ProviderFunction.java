package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * A fragment's nav-args producer: its arguments, which a screen reached without them cannot do
 * without. Kind 0 serves DashboardFragment, kind 1 EmailConfirmationFragment; both do the same.
 */
public final class ProviderFunction implements Function0<Bundle> {
    public final int kind;
    public final Fragment fragment;

    public ProviderFunction(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
