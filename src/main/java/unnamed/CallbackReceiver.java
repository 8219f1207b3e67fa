/*
 * Abstract BroadcastReceiver whose static receivers map and request counter, which starts at 1,
 * are shared by every subclass.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class CallbackReceiver extends BroadcastReceiver {

    public static final SparseArray receivers = new SparseArray();
    public static int nextRequestId = 1;
}
