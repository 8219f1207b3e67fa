/*
 * One-shot connection: when the tabs service connects, it asks the service to finish and then
 * unbinds itself from the stored context.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

public final class ServiceUnbinder extends TabsServiceConnection {
    /**
     * Context used for unbinding, which must be the one that bound this connection.
     */
    public final Context context;

    public ServiceUnbinder(Context context) {
        this.context = context;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, TabsClient client) {
        try {
            ((TabsService) client.service).finish();
        } catch (RemoteException e) {
            // Ignored; the service is unbound either way.
        }
        this.context.unbindService(this);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
