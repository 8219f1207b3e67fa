package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.PowerManager;

import com.renmetra.app.minion.communication.message.ingoing.ChunkIngoingMessage;
import com.renmetra.app.minion.communication.message.ingoing.CloseIngoingMessage;
import com.renmetra.app.minion.communication.message.ingoing.ConnectIngoingMessage;
import com.renmetra.app.minion.communication.message.ingoing.DisconnectForMessage;
import com.renmetra.app.minion.communication.message.ingoing.IngoingMessage;
import com.renmetra.app.minion.communication.message.ingoing.PingIngoingMessage;
import com.renmetra.app.minion.communication.message.ingoing.UpdateSettingsMessage;
import com.renmetra.app.minion.communication.message.outgoing.PingOutgoingMessage;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The session binder, monitor and recorder together: the legacy connection's message handler.
 * A Connect opens the relayed connection, a Chunk is written to it (counted as incoming traffic),
 * a Close ends it, a Ping is answered with this device's state, UpdateSettings changes the relay's
 * settings and DisconnectFor drops the session for that many seconds before callback rebuilds it.
 */
public final class ConnectionFacade extends MessageHandler {
    public final ServiceBinder binder;
    public final ConnectionMonitor monitor;
    public final ConnectionRecorder recorder;

    public ConnectionFacade(ServiceBinder binder, ConnectionMonitor monitor, ConnectionRecorder recorder) {
        this.binder = binder;
        this.monitor = monitor;
        this.recorder = recorder;
    }

    @Override
    public void handleMessage(IngoingMessage message) {
        StringCommunicationManager manager = this.monitor.manager;
        if (message instanceof ConnectIngoingMessage) {
            ConnectIngoingMessage connect = (ConnectIngoingMessage) message;
            manager.register(connect.getId().toString(), connect.getAddress().getHost(), connect.getAddress().getPort(), IpVersion.ANY, Protocol.TCP);
        } else if (message instanceof ChunkIngoingMessage) {
            ChunkIngoingMessage chunk = (ChunkIngoingMessage) message;
            this.recorder.clock.record((long) chunk.getPayload().length, TrafficDirection.IN);
            manager.sendData(chunk.getId().toString(), chunk.getPayload());
        } else if (message instanceof CloseIngoingMessage) {
            ConnectionHandle handle = manager.handles.get(((CloseIngoingMessage) message).getId().toString());
            if (handle != null) {
                handle.cancel();
            }
        } else if (message instanceof PingIngoingMessage) {
            this.binder.serverSession.send(pong(((PingIngoingMessage) message)));
        } else if (message instanceof UpdateSettingsMessage) {
            Integer tcpTimeout = ((UpdateSettingsMessage) message).getTcpTimeout();
            if (tcpTimeout != null) {
                manager.settings.clientIdleTimeoutMillis = tcpTimeout.longValue();
            }
        } else if (message instanceof DisconnectForMessage) {
            this.binder.serverSession.session.disconnect();
            new Timer(true).schedule(new TimerTask() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.invoke();
                    }
                }
            }, ((DisconnectForMessage) message).getTimeSeconds() * 1000L);
        }
    }

    /**
     * The answer to a ping: Android (os 0), the legacy network type code (0 mobile, 1 Wi-Fi, -1
     * other), telephony type and signal unknown, and the battery, idle and metered state.
     */
    private PingOutgoingMessage pong(PingIngoingMessage ping) {
        NetworkInfo network = this.binder.networkInfo;
        Context context = network.context;
        byte networkType = (byte) (network.isWifi() ? 1 : network.isCellular() ? 0 : -1);
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        boolean pluggedIn = battery != null && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
        int level = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        Boolean idle = power == null ? null : Boolean.valueOf(power.isDeviceIdleMode());
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean metered = connectivity != null && connectivity.isActiveNetworkMetered();
        return new PingOutgoingMessage(ping.getId(), (byte) 0, networkType, (byte) 0, (byte) -1, pluggedIn, false, level, idle, metered);
    }
}
