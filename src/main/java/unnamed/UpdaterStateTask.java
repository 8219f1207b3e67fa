package unnamed;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renmetra.app.updater.ui.UpdaterView;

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
            // Shows the progress bar and info text and moves the other views away.
            case 0: {
                UpdaterView vz = this.view;
                LoginPresenter fz = vz.views;
                UpdaterView.animateIn((ProgressBar) fz.cancelLink);
                UpdaterView.animateIn((TextView) fz.infoLink);
                ImageView state = (ImageView) fz.state;
                Context context = vz.getContext();
                Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
                // Offsets are given in dp and converted through the view's context.
                UpdaterView.animateOut(state, AbstractDecoder.dpToPx((Integer) 166, context));
                TextView loginCheck = (TextView) fz.loginCheck;
                Context context1 = vz.getContext();
                Intrinsics.checkNotNullExpressionValue("getContext(...)", context1);
                UpdaterView.animateOut(loginCheck, AbstractDecoder.dpToPx((Integer) 88, context1));
                TextView signUpLink = (TextView) fz.signUpLink;
                Context context2 = vz.getContext();
                Intrinsics.checkNotNullExpressionValue("getContext(...)", context2);
                UpdaterView.animateOut(signUpLink, AbstractDecoder.dpToPx((Integer) 88, context2));
                ImageView termsLink = (ImageView) fz.termsLink;
                Context context3 = vz.getContext();
                Intrinsics.checkNotNullExpressionValue("getContext(...)", context3);
                UpdaterView.animateOut(termsLink, AbstractDecoder.dpToPx((Integer) 160, context3));
                Button alternateLink = (Button) fz.alternateLink;
                Context context4 = vz.getContext();
                Intrinsics.checkNotNullExpressionValue("getContext(...)", context4);
                // Negative offsets move these buttons the opposite way from the views above.
                UpdaterView.animateOut(alternateLink, AbstractDecoder.dpToPx((Integer) (-80), context4));
                Button loginLink = (Button) fz.loginLink;
                Context context5 = vz.getContext();
                Intrinsics.checkNotNullExpressionValue("getContext(...)", context5);
                UpdaterView.animateOut(loginLink, AbstractDecoder.dpToPx((Integer) (-128), context5));
                // 0 is View.VISIBLE, so the layout change animates only while the view is shown.
                vz.animateLayout(true, vz.getVisibility() == 0);
                return;
            }
            case 1: {
                UpdaterView uz = this.view;
                // Replays the layout change for the current progress flag with the second flag
                // false.
                uz.animateLayout(uz.inProgress, false);
                return;
            }
            // Reverses mode 0: brings the login views back and hides progress and info.
            default: {
                UpdaterView tz = this.view;
                LoginPresenter fz2 = tz.views;
                UpdaterView.animateIn((ImageView) fz2.state);
                UpdaterView.animateIn((TextView) fz2.loginCheck);
                UpdaterView.animateIn((TextView) fz2.signUpLink);
                UpdaterView.animateIn((ImageView) fz2.termsLink);
                UpdaterView.animateIn((Button) fz2.alternateLink);
                UpdaterView.animateIn((Button) fz2.loginLink);


                // These move out with an offset of 0.
                UpdaterView.animateOut((TextView) fz2.infoLink, 0.0f);
                UpdaterView.animateOut((ProgressBar) fz2.cancelLink, 0.0f);


                // Ends with the same visibility check as mode 0, but with the first flag false.
                tz.animateLayout(false, tz.getVisibility() == 0);
                return;
            }
        }
    }
}
