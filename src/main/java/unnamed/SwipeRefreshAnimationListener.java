/*
 * Animation listener for SwipeRefreshLayout; the kind decides what happens when an animation ends,
 * and start and repeat events do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimationListener implements Animation.AnimationListener {
	public final int kind;
	public final SwipeRefreshLayout layout;

	private void handleEndEvent(Animation animation) {
	}

	private void handleRepeatEvent(Animation animation) {
	}

	private void handleStartEvent(Animation animation) {
	}

	private void handleUnusedEvent(Animation animation) {
	}

	public SwipeRefreshAnimationListener(SwipeRefreshLayout layout, int kind) {
		this.kind = kind;
		this.layout = layout;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		switch (this.kind) {
			case 0:
				// Kind 0 branches on b: when set, z gets full alpha (255) and starts and l takes
				// s's top; otherwise f is called.
				if (layout.b) {
					layout.z.setAlpha(255);
					layout.z.start();
					layout.l = layout.s.getTop();
				} else {
					layout.f();
				}

				return;
			default:
				// Any other kind does nothing while q is set; otherwise B becomes a new 150 ms
				// CircleScaleAnimation, and the circle's listener and running animation are
				// cleared before B starts on it.
				if (!layout.q) {
					SwipeRefreshLayout target = layout;
					target.B = new CircleScaleAnimation(target, 1);
					target.B.setDuration(150L);
					CircleView circle = layout.s;
					circle.animationListener = null;
					circle.clearAnimation();
					layout.s.startAnimation(layout.B);
				}
		}
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
		int ignored = kind;
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		int ignored = kind;
	}
}
