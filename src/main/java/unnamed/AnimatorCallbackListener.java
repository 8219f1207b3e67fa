/*
 * Forwards Animator start and end events to an owner's listeners, and the type given at
 * construction decides which event is acted on. Type 1 handles only end, type 0 handles only
 * start, and every other callback just calls the adapter's default. Listeners are skipped when the
 * owner's list is null or its canceled flag is set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimatorCallbackListener extends AnimatorListenerAdapter {
    public final int type;
    public final AnimationOwner owner;

    public AnimatorCallbackListener(AnimationOwner owner, int i) {
        this.type = i;
        this.owner = owner;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 1:
                super.onAnimationEnd(animator);
                AnimationOwner owner = this.owner;
                // finishAnimation runs before the listener check, so it happens even when the
                // owner is canceled or has no listeners.
                AnimationOwner.finishAnimation(owner);
                ArrayList arrayList = owner.listeners;
                if (arrayList != null && !owner.canceled) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ((AnimationListener) it.next()).onAnimationEnd(owner);
                    }
                }
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        // Type 1 falls to the default branch here, so a type-1 listener never reports start.
        switch (this.type) {
            case 0:
                super.onAnimationStart(animator);
                AnimationOwner owner = this.owner;
                ArrayList arrayList = owner.listeners;
                if (arrayList != null && !owner.canceled) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ((AnimationListener) it.next()).onAnimationStart(owner);
                    }
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
