/*
 * Animation-end cleanup for one side of an item change: kind 0 handles the old holder of a
 * ChangeInfo, and any other kind handles the new one. When the animation ends, the view's alpha
 * and translation are restored. The holder is then handed to the item animator and dropped from
 * its pending changes, and dispatchIfFinished runs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ChangeAnimatorListener extends AnimatorListenerAdapter {
    /**
     * 0 selects changeInfo.oldHolder; every other value selects changeInfo.newHolder.
     */
    public final int kind;
    public final View view;
    public final ViewPropertyAnimator viewAnimation;
    public final ChangeInfo changeInfo;
    public final ChangeItemAnimator itemAnimator;

    public ChangeAnimatorListener(ChangeItemAnimator changeItemAnimator,
                                  ChangeInfo changeInfo, ViewPropertyAnimator viewPropertyAnimator, View view, int kind) {
        this.kind = kind;
        this.itemAnimator = changeItemAnimator;
        this.changeInfo = changeInfo;
        this.viewAnimation = viewPropertyAnimator;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                // The listener is cleared first, so a later animation on the same view does not
                // run this cleanup again.
                this.viewAnimation.setListener(null);
                View view = this.view;
                // Alpha 1 and zero translation return the view to its resting state, whatever the
                // animation left it at.
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                ChangeInfo changeInfo = this.changeInfo;
                androidx.recyclerview.widget.l holder = changeInfo.oldHolder;
                ChangeItemAnimator changeItemAnimator = this.itemAnimator;
                changeItemAnimator.c(holder);
                // Removal happens after the holder is passed to c, so dispatchIfFinished sees the
                // shortened pending list.
                changeItemAnimator.pendingChanges.remove(changeInfo.oldHolder);
                changeItemAnimator.dispatchIfFinished();
                return;
            default:
                this.viewAnimation.setListener(null);
                View view2 = this.view;
                view2.setAlpha(1.0f);
                view2.setTranslationX(0.0f);
                view2.setTranslationY(0.0f);
                ChangeInfo changeInfo2 = this.changeInfo;
                // Same steps as kind 0, applied to the new holder.
                androidx.recyclerview.widget.l holder2 = changeInfo2.newHolder;
                ChangeItemAnimator changeItemAnimator2 = this.itemAnimator;
                changeItemAnimator2.c(holder2);
                changeItemAnimator2.pendingChanges.remove(changeInfo2.newHolder);
                changeItemAnimator2.dispatchIfFinished();
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // Both branches only read the holder and touch the animator; nothing changes at animation
        // start.
        switch (this.kind) {
            case 0:
                androidx.recyclerview.widget.l holder = this.changeInfo.oldHolder;
                this.itemAnimator.getClass();
                return;
            default:
                androidx.recyclerview.widget.l holder2 = this.changeInfo.newHolder;
                this.itemAnimator.getClass();
                return;
        }
    }
}
