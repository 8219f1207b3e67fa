/*
 * Page-change callback with two behaviours fixed by the constructor. Kind 0 forwards each event to
 * every PageChangeCallback in the list held in target. Kind 1 drives the
 * OnboardingCarouselFragment held in target: scroll states set isPageChanging and
 * isAutoScrollEnabled and pause, resume or restart the progress animation, while page selection
 * updates the action button, fills the progress bars up to the selected page and logs a screen
 * view in the sign-up flow. The fragment's fields are read and written directly, and selection
 * requires its binding to be non-null.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.Button;
import android.widget.ProgressBar;

import com.renmetra.app.ui.onboarding.OnboardingCarouselFragment;
import com.renmetra.make.money.R;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;

public final class OnboardingPageListener extends PageChangeCallback {

    public final int kind;
    public final Object target;

    public OnboardingPageListener() {
        this.kind = 0;
        // The list starts empty with capacity 3; this class only iterates it.
        this.target = new ArrayList(3);
    }

    public OnboardingPageListener(OnboardingCarouselFragment onboardingCarouselFragment) {
        this.kind = 1;
        this.target = onboardingCarouselFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        switch (this.kind) {
            case 0: {
                try {
                    // The loop uses ArrayList's fail-fast iterator, so a callback that adds or
                    // removes callbacks during dispatch raises ConcurrentModificationException,
                    // which is rethrown as IllegalStateException.
                    for (PageChangeCallback pageChangeCallback : (ArrayList<PageChangeCallback>) this.target) {
                        pageChangeCallback.onPageScrollStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException concurrentModificationException) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", concurrentModificationException);
                }
            }
            default: {
                OnboardingCarouselFragment onboardingCarouselFragment = (OnboardingCarouselFragment) this.target;
                // State 1 marks a page change in progress, turns auto-scroll off and pauses the
                // animator; state 2 only clears isPageChanging; state 0 clears it and either
                // restarts auto-scroll or resumes the paused animator; other values change
                // nothing. After a state 1 turned auto-scroll off, only onPageSelected landing on
                // a different page can turn it back on, so a drag ending on a new page restarts
                // auto-scroll while one ending on the same page resumes the animator.
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            onboardingCarouselFragment.isPageChanging = false;
                        }
                    } else {
                        onboardingCarouselFragment.isPageChanging = true;
                        onboardingCarouselFragment.isAutoScrollEnabled = false;
                        ValueAnimator progressAnimator = onboardingCarouselFragment.progressAnimator;
                        if (progressAnimator != null) {
                            progressAnimator.pause();
                        }
                    }
                } else {
                    onboardingCarouselFragment.isPageChanging = false;
                    if (onboardingCarouselFragment.isAutoScrollEnabled) {
                        onboardingCarouselFragment.startAutoScroll();
                    } else {
                        ValueAnimator progressAnimator = onboardingCarouselFragment.progressAnimator;
                        if (progressAnimator != null) {
                            progressAnimator.resume();
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        switch (this.kind) {
            case 0: {
                try {
                    for (PageChangeCallback pageChangeCallback : (ArrayList<PageChangeCallback>) this.target) {
                        pageChangeCallback.onPageScrolled(position, offset, offsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException concurrentModificationException) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", concurrentModificationException);
                }
            }
            // Kind 1 ignores scroll offsets.
            default: {
                return;
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 0: {
                try {
                    for (PageChangeCallback pageChangeCallback : (ArrayList<PageChangeCallback>) this.target) {
                        pageChangeCallback.onPageSelected(position);
                    }
                    return;
                } catch (ConcurrentModificationException concurrentModificationException) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", concurrentModificationException);
                }
            }
            default: {
                OnboardingCarouselFragment onboardingCarouselFragment = (OnboardingCarouselFragment) this.target;
                LazyViewModel viewModel = onboardingCarouselFragment.viewModel;
                // isAutoScrollEnabled turns true only when the selection moves: currentPage 1 and
                // position 2 gives true, while reselecting page 2 when currentPage is already 2
                // gives false, so at the next state 0 the animator is resumed instead of
                // auto-scroll restarting.
                onboardingCarouselFragment.isAutoScrollEnabled = onboardingCarouselFragment.currentPage != position;
                onboardingCarouselFragment.currentPage = position;
                // On the last page the button reads create-account in the sign-up flow with
                // CarouselClickListener action 0, or close with action 1; every other page reads
                // next with action 2.
                if (position == onboardingCarouselFragment.lastPageIndex) {
                    if (((OnboardingViewModel) viewModel.getValue()).isSignUpFlow()) {
                        MediaHolder mediaHolder = onboardingCarouselFragment.binding;
                        Intrinsics.checkNotNull(mediaHolder);
                        ((Button) mediaHolder.actionButton).setText(onboardingCarouselFragment.getString(R.string.onboarding_screen_create_account));
                        mediaHolder = onboardingCarouselFragment.binding;
                        Intrinsics.checkNotNull(mediaHolder);
                        ((Button) mediaHolder.actionButton).setOnClickListener(new CarouselClickListener(onboardingCarouselFragment, 0));
                    } else {
                        MediaHolder mediaHolder = onboardingCarouselFragment.binding;
                        Intrinsics.checkNotNull(mediaHolder);
                        ((Button) mediaHolder.actionButton).setText(onboardingCarouselFragment.getString(R.string.start_close));
                        mediaHolder = onboardingCarouselFragment.binding;
                        Intrinsics.checkNotNull(mediaHolder);
                        ((Button) mediaHolder.actionButton).setOnClickListener(new CarouselClickListener(onboardingCarouselFragment, 1));
                    }
                } else {
                    MediaHolder mediaHolder = onboardingCarouselFragment.binding;
                    Intrinsics.checkNotNull(mediaHolder);
                    ((Button) mediaHolder.actionButton).setText(onboardingCarouselFragment.getString(R.string.start_next));
                    mediaHolder = onboardingCarouselFragment.binding;
                    Intrinsics.checkNotNull(mediaHolder);
                    ((Button) mediaHolder.actionButton).setOnClickListener(new CarouselClickListener(onboardingCarouselFragment, 2));
                }
                // Bars are redrawn only while no page change or swipe is in progress: position 2
                // with three bars sets bars 0 and 1 to 100 and bar 2 to 0.
                if (!onboardingCarouselFragment.isPageChanging && !onboardingCarouselFragment.isSwiping) {
                    // Pages before the selected one are shown as complete.
                    int index = 0;
                    for (Object item : onboardingCarouselFragment.progressBars) {
                        int nextIndex = index + 1;
                        // Guards against the int index overflowing past Integer.MAX_VALUE into
                        // negatives.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ProgressBar progressBar = (ProgressBar) item;
                        if (index < position) {
                            progressBar.setProgress(100);
                        } else {
                            progressBar.setProgress(0);
                        }
                        index = nextIndex;
                    }
                }
                // In the sign-up flow every selection logs a screen named after the fragment plus
                // the page index, e.g. OnboardingCarouselFragment-1; currentPage already equals
                // position here.
                if (((OnboardingViewModel) viewModel.getValue()).isSignUpFlow()) {
                    AnalyticsExtensions.logScreen((AnalyticsHelper) ((Lazy) onboardingCarouselFragment.lazyLogger).getValue(), "OnboardingCarouselFragment-" + onboardingCarouselFragment.currentPage);
                }
                return;
            }
        }
    }
}
