/*
 * Pairs a reset-password listener with a weak reference to an insert-new-password fragment, so
 * holding this object does not by itself keep the fragment reachable; getFragmentRef returns that
 * same reference object.
 */
package unnamed;

import com.renmetra.app.ui.resetpassword.insertnew.InsertNewPasswordFragment;

import java.lang.ref.WeakReference;

public final class FragmentReferenceHolder implements FragmentRefSource {

    public final ResetPasswordListener listener;

    public final WeakReference fragmentRef;

    public FragmentReferenceHolder(InsertNewPasswordFragment fragment, ResetPasswordListener listener) {
        this.listener = listener;
        this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public final WeakReference getFragmentRef() {
        return this.fragmentRef;
    }
}
