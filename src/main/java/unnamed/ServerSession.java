package unnamed;

import com.renmetra.app.minion.communication.message.ingoing.IngoingMessage;
import com.renmetra.app.minion.communication.message.outgoing.ChunkOutgoingMessage;
import com.renmetra.app.minion.communication.message.outgoing.CloseOutgoingMessage;
import com.renmetra.app.minion.communication.message.outgoing.ConnectOutgoingMessage;
import com.renmetra.app.minion.communication.message.outgoing.OutgoingMessage;

import java.util.UUID;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Turns connection and client events into encoded messages and registers itself as a listener
 * while it is being constructed.
 */
public final class ServerSession implements ConnectionListener, ClientEventListener
{
    public final WebSocketConnector session;
    public final MessageSerializer codec;
    public MessageHandler interpreter;
    public final HandshakeMessageFactory messageFactory;
    public final StringCommunicationManager connectionState;
    public final ConnectionStateSource sessionTimer;
    public final UuidProvider clientTracker;
    public final Clock traffic;
    
    public ServerSession(final WebSocketConnector session, final MessageSerializer codec, final HandshakeMessageFactory messageFactory, final StringCommunicationManager connectionState, final ConnectionStateSource sessionTimer, final Analytics analytics, final UuidProvider clientTracker, final Clock traffic) {
        this.session = session;
        this.codec = codec;
        this.messageFactory = messageFactory;
        this.connectionState = connectionState;
        this.sessionTimer = sessionTimer;
        this.clientTracker = clientTracker;
        this.traffic = traffic;
        // Registration happens before interpreter is set, so interpreter must be assigned before
        // any raw message arrives or onRawMessage throws.
        this.session.listeners.add(this);
        this.connectionState.listener = (ClientEventListener)this;
    }
    
    @Override
    public void onClientClosed(final Object o) {
        final UUID uuid = UUID.fromString(String.valueOf(o));
        NullChecks.checkNotNull("id", (Object)uuid);
        this.send((OutgoingMessage)new CloseOutgoingMessage(uuid));
        NullChecks.checkNotNull("message", uuid + ": closed");
    }
    
    @Override
    public void onClientConnected(final Object o) {
        final UUID uuid = UUID.fromString(String.valueOf(o));
        NullChecks.checkNotNull("id", (Object)uuid);
        this.send((OutgoingMessage)new ConnectOutgoingMessage(uuid));
        NullChecks.checkNotNull("message", uuid + ": connected");
    }
    
    @Override
    public void onConnect() {
        final Long now = TimeSource.now();
        this.clientTracker.connectedAt = now;
        this.sessionTimer.lastActivity = TimeSource.now();
        final ConnectionStateSource sessionTimer = this.sessionTimer;
        final Job job = sessionTimer.job;
        // Any running timer job is cancelled before a new one is launched, so at most one stays
        // active.
        if (job != null && job.isActive()) {
            final Job activeJob = sessionTimer.job;
            if (activeJob != null) {
                activeJob.cancel(null);
            }
        }
        sessionTimer.job = BuildersKt.launch(sessionTimer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTaskLambda(sessionTimer, null, 3));
        // The handshake is sent only after the connect time is recorded and the timer is
        // restarted.
        this.session.send(((DefaultMessageCodec)this.codec).encode(this.messageFactory.createMessage()));
    }
    
    @Override
    public void onDataReceived(final Object o, final byte[] array) {
        final UUID uuid = UUID.fromString(String.valueOf(o));
        NullChecks.checkNotNull("id", (Object)uuid);
        NullChecks.checkNotNull("data", (Object)array);
        this.send((OutgoingMessage)new ChunkOutgoingMessage(uuid, array));
        // Data received from a local client is forwarded to the server, so its size is counted as
        // outgoing traffic.
        this.traffic.record((long)array.length, TrafficDirection.OUT);
        NullChecks.checkNotNull("message", uuid + ": received data " + array.length + " B");
    }
    
    @Override
    public void onDisconnect() {
        // A null connectedAt marks the session as disconnected.
        this.clientTracker.connectedAt = null;
        final ConnectionStateSource sessionTimer = this.sessionTimer;
        final Job job = sessionTimer.job;
        if (job != null && job.isActive()) {
            final Job activeJob = sessionTimer.job;
            if (activeJob != null) {
                activeJob.cancel(null);
            }
        }
        final Iterable clients = this.connectionState.clients.values();
        NullChecks.checkExpression("<get-values>(...)", (Object)clients);
        // On server disconnect every client channel is closed.
        for (final ClientHandle client : (Iterable<ClientHandle>)clients) {
            ((ClientHandle)client).close();
        }
    }
    
    @Override
    public void onRawMessage(final byte[] array) {
        try {
            final IngoingMessage decoded = ((DefaultMessageCodec)this.codec).decode(array);
            final MessageHandler interpreter = this.interpreter;
            if (interpreter == null) {
                // This throws, so the throw null below is never reached.
                NullChecks.throwUninitialized("interpreter");
                throw null;
            }
            interpreter.handleMessage(decoded);
            // Activity is refreshed only after a message is handled, so decode failures do not
            // keep the session alive.
            this.sessionTimer.lastActivity = TimeSource.now();
        }
        catch (final MessageDecodeException exception) {
            final String dump = ByteArrays.joinToString(array, null, new FormatterLambda(17), 31);
            final LogSink logSink = LogSink.INSTANCE;
            final String message = exception.getMessage();
            final WebSocketConnector session = this.session;
            final String host = session.host;
            ErrorLog.report(message, MapsKt.mapOf(new Pair("Server hostname", host)), exception, 10);
            NullChecks.checkNotNull("message", "[" + session.host + "] Unknown message: " + dump);
        }
    }
    
    public final void send(final OutgoingMessage outgoing) {
        this.session.send(((DefaultMessageCodec)this.codec).encode(outgoing));
    }
}
