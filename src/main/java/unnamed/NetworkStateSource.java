package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

/** Whether the device is connected, and the signal level of its active network. */
public class NetworkStateSource {
    // Signal levels run from 0 to 4 (SignalStrength and WifiManager's five-level scale).
    private static final int LEVELS = 5;

    public final Context context;

    public NetworkStateSource(Context context) {
        this.context = context;
    }

    /** Whether the active network is connected; null without a connectivity service. */
    public final Boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return Boolean.valueOf(info != null && info.isConnected());
    }

    /**
     * The active network's signal level as a fraction from 0 to 1 (Wi-Fi from its RSSI, mobile
     * from the cell signal strength); null when it can't be read.
     */
    public final Number getSignalLevel() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null) {
            return null;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo connection = wifi == null ? null : wifi.getConnectionInfo();
            if (connection == null) {
                return null;
            }
            return Double.valueOf(WifiManager.calculateSignalLevel(connection.getRssi(), LEVELS) / (double) (LEVELS - 1));
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE && Build.VERSION.SDK_INT >= 28) {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            SignalStrength strength = telephony == null ? null : telephony.getSignalStrength();
            if (strength == null) {
                return null;
            }
            return Double.valueOf(strength.getLevel() / (double) (LEVELS - 1));
        }
        return null;
    }
}
