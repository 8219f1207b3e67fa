/*
 * Applies one of three visual states to an UpdaterView when run, chosen by mode. Mode 0 calls
 * animateIn on the progress bar and progress title, and animateOut on the card image, title,
 * description, close button and both buttons with per-view dp offsets. Mode 1 only calls
 * animateLayout with the view's inProgress flag, and any other mode undoes mode 0. Each path ends
 * in animateLayout.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renmetra.app.updater.ui.UpdaterView;

import kotlin.jvm.internal.Intrinsics;

public final class UpdaterStateTask implements Runnable {
    public final int mode;
    public final UpdaterView view;

    public UpdaterStateTask(UpdaterView view, int mode){
        this.mode = mode;
        this.view = view;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
                UpdaterView vz = this.view;
                UpdaterViewHolder fz = vz.views;
                UpdaterView.animateIn((ProgressBar) fz.downloadProgressBar);
                UpdaterView.animateIn((TextView) fz.progressTitleTextView);
                ImageView state = (ImageView) fz.cardImageView;
                Context context = vz.getContext();
                // The Kotlin check throws a NullPointerException naming getContext(...) if the
                // context is null.
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // applyDimension turns dp into pixels for the current display, so 166 dp at
                // density 2.0 is 332 px; the card image gets the largest offset.
                UpdaterView.animateOut(state, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) (166), context.getResources().getDisplayMetrics()));
                TextView loginCheck = (TextView) fz.titleTextView;
                Context context1 = vz.getContext();
                Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
                UpdaterView.animateOut(loginCheck, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) (88), context1.getResources().getDisplayMetrics()));
                TextView signUpLink = (TextView) fz.descriptionTextView;
                Context context2 = vz.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                UpdaterView.animateOut(signUpLink, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) (88), context2.getResources().getDisplayMetrics()));
                ImageView termsLink = (ImageView) fz.closeButton;
                Context context3 = vz.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                UpdaterView.animateOut(termsLink, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) (160), context3.getResources().getDisplayMetrics()));
                Button alternateLink = (Button) fz.downloadButton;
                Context context4 = vz.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                // Only the two buttons get negative offsets, -80 and -128 dp, opposite in sign to
                // the other views.
                UpdaterView.animateOut(alternateLink, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) (-80), context4.getResources().getDisplayMetrics()));
                Button loginLink = (Button) fz.goToWebsiteButton;
                Context context5 = vz.getContext();
                Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
                UpdaterView.animateOut(loginLink, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) (-128), context5.getResources().getDisplayMetrics()));
                // getVisibility() == 0 is View.VISIBLE, so the second argument is false when the
                // view is invisible or gone; the first argument is true in this mode.
                vz.animateLayout(true, vz.getVisibility() == 0);
                return;
            }
            case 1: {
                UpdaterView uz = this.view;
                // Mode 1 leaves every child alone and passes inProgress together with false.
                uz.animateLayout(uz.inProgress, false);
                return;
            }
            default: {
                UpdaterView tz = this.view;
                UpdaterViewHolder fz2 = tz.views;
                // Brings back the six views that mode 0 moved out, then hides the progress pair
                // with a zero offset instead of a dp distance.
                UpdaterView.animateIn((ImageView) fz2.cardImageView);
                UpdaterView.animateIn((TextView) fz2.titleTextView);
                UpdaterView.animateIn((TextView) fz2.descriptionTextView);
                UpdaterView.animateIn((ImageView) fz2.closeButton);
                UpdaterView.animateIn((Button) fz2.downloadButton);
                UpdaterView.animateIn((Button) fz2.goToWebsiteButton);


                UpdaterView.animateOut((TextView) fz2.progressTitleTextView, 0.0f);
                UpdaterView.animateOut((ProgressBar) fz2.downloadProgressBar, 0.0f);


                // Mirrors mode 0 but passes false as the first argument.
                tz.animateLayout(false, tz.getVisibility() == 0);
                return;
            }
        }
    }
}
