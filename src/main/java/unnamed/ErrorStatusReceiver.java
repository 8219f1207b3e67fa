package unnamed;

import java.lang.ref.WeakReference;

/** A presenter that is told the HTTP status of failed calls (404: the gift code is unknown, shown by ModuleLambda kind 0). */
public class ErrorStatusReceiver implements FragmentRefSource {
    public final WeakReference fragmentRef;

    public ErrorStatusReceiver(WeakReference fragmentRef) {
        this.fragmentRef = fragmentRef;
    }

    @Override
    public final WeakReference getFragmentRef() {
        return this.fragmentRef;
    }
}
