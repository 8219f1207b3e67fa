/*
 * Answers questions about the device's current network by asking ConnectivityManager afresh on
 * every call. A private helper fetches the active network's capabilities, and each public check
 * reads one capability or transport from them. Nothing is cached, so each answer reflects the
 * network at the moment of the call.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * The device's current network as the system reports it.
 */
public final class NetworkInfo {
    public final Context context;

    public NetworkInfo(Context context) {
        this.context = context;
    }

    private NetworkCapabilities capabilities() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        Network network = manager.getActiveNetwork();
        // Without a connectivity service or an active network the result is null, which every
        // caller reads as not connected or as none.
        return network == null ? null : manager.getNetworkCapabilities(network);
    }

    /** True when there is an active network with internet access. */
    public final boolean isConnected() {
        NetworkCapabilities capabilities = capabilities();
        // Only the internet capability is checked here, whatever the transport.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public final boolean isWifi() {
        NetworkCapabilities capabilities = capabilities();
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public final boolean isCellular() {
        NetworkCapabilities capabilities = capabilities();
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    /** "wifi", "cellular", "other" or "none". */
    public final String getType() {
        NetworkCapabilities capabilities = capabilities();
        if (capabilities == null) {
            return "none";
        }
        // Wi-Fi is checked before cellular, so a network that reports both transports counts as
        // wifi.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "cellular";
        }
        return "other";
    }
}
