package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

/** The application context, and the device's active network as ConnectivityManager reports it. */
public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    /** The active network, or null when there is none or no connectivity service. */
    public final Network network() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetwork();
    }

    /**
     * The legacy type code of the active network (0 mobile, 1 Wi-Fi, 9 Ethernet, …), or null when
     * there is no active network.
     */
    public final Integer getTypeCode() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info == null ? null : Integer.valueOf(info.getType());
    }
}
