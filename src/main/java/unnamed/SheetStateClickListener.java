package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.io.IOException;

/**
 * target is cast differently in each entry point, so an instance must be used only through the one
 * that matches its target's type.
 */
public final class SheetStateClickListener implements ViewAction, io.sentry.instrumentation.file.a {

    public final Object target;
    public final int value;

    public SheetStateClickListener(final int value, final Object target) {
        this.target = target;
        this.value = value;
    }

    @Override
    public boolean onClick(final View view) {
        final SideSheetBehavior behavior = (SideSheetBehavior)this.target;
        final int behaviorConstant = SideSheetBehavior.x;
        behavior.w(this.value);
        return true;
    }

    @Override
    public Object call() throws IOException {
        ((io.sentry.instrumentation.file.d)this.target).a.write(this.value);
        // Always returns 1, whatever value is.
        return 1;
    }
}
