package unnamed;

import com.renmetra.app.util.dns.Dns;
import com.renmetra.app.util.dns.DnsOverHttps;

import java.io.EOFException;
import java.io.IOException;
import java.net.ProtocolException;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Tracks one socket at a time. Every callback ignores a session that is not the current webSocket,
 * so late events from a replaced socket change nothing.
 */
public final class WebSocketConnector {
  public final Analytics client;
  public final Dns dns;
  public final TaggedHolder connectionPool;
  public final HttpClient socketFactory;
  public final ArrayList listeners;
  public boolean idle;
  public URL url;
  public String host;
  public WebSocketSession webSocket;
  public boolean open;

  public WebSocketConnector(Analytics analytics) {
    Dns resolver = new DnsOverHttps();

    this.client = analytics;
    this.dns = resolver;
    this.connectionPool = new TaggedHolder(13, (byte) 0);
    HttpClientBuilder builder = new HttpClientBuilder();

    builder.addHook(new ConnectorHook(this));
    cu1.h("unit", TimeUnit.SECONDS);
    builder.pingIntervalMillis = TimeZoneConstants.checkDuration("interval", 60L, TimeUnit.SECONDS);
    builder.connectionPool = this.connectionPool;
    // The WebSocket upgrade handshake runs over HTTP/1.1, so only that protocol is offered.
    builder.setProtocols(Lists.of(new HttpProtocol[]{HttpProtocol.HTTP_1_1}));
    this.socketFactory = new HttpClient(builder);
    this.listeners = new ArrayList();
    this.idle = true;
  }

  /**
   * Reports a clipped response body if it's not null or blank, for protocol and
   * end-of-stream failures.
   */
  public static void logResponseBody(Exception e, HttpResponse response) {
    if (e instanceof ProtocolException || e instanceof EOFException) {
      String str = null;
      try {
        if (response != null) {
          ResponseContent content = response.body;
          if (content != null) {
            String text = content.readText();
            if (!(text == null || StringHelper.isBlank(text))) {
              str = text;
            }
          }
        }
      } catch (IOException ignored) {}
      if (str != null) {
        // The report carries at most the first 64 characters; a 200-character body is sent as 64.
        // The keyword check uses the full body.
        String substring = str.substring(0, Math.min(64, str.length()));

        cu1.g("substring(...)", substring);

        boolean contains = StringHelper.contains(str, "cloudflare", true);
        LogSink sink = LogSink.INSTANCE;

        ErrorReporter.report(String.valueOf(e.getMessage()),
            MapsKt.mapOf(new Pair("Response body clipping", substring),
                new Pair("Contains cloudflare keyword", (Boolean) contains)),
            e, 26);
      }
    }
  }

  public final synchronized void connect(URL url) {
    cu1.h("url", url);

    // While a session exists this call does nothing. this.url is cleared here, so the callbacks
    // reconnect only if it is set again after this call.
    if (this.idle) {
      this.idle = false;
      this.url = null;
      this.host = url.getHost();
      AuthResetHolder request = new AuthResetHolder(12);
      String urlString = url.toString();
      cu1.g("toString(...)", urlString);
      UrlBuilder urlBuilder = new UrlBuilder(0);
      urlBuilder.parse(null, urlString);
      request.url = urlBuilder.build();
      final HttpRequest httpRequest = new HttpRequest(request);
      this.webSocket = this.socketFactory.newWebSocket(httpRequest, this);
    }
  }

  public final synchronized void disconnect() {
    this.idle = true;

    WebSocketSession session = this.webSocket;

    if (session != null) {
      session.cancel();
    }
  }

  public final synchronized void onClosed(WebSocketSession wbs, String reason) {
    cu1.h("webSocket", wbs);
    cu1.h("reason", reason);
    if (!cu1.a(this.webSocket, wbs)) {
      return;
    }
    this.open = false;

    // releaseConnections sets idle back to true, which connect needs before it will start again.
    // The connect call re-enters this same lock, which Java permits.
    releaseConnections(null);
    URL url = this.url;
    if (url != null) {
      connect(url);
    }
  }

  public final synchronized void onFailure(WebSocketSession wsbs, Exception e, HttpResponse response) {
    cu1.h("webSocket", wsbs);
    if (!cu1.a(this.webSocket, wsbs)) {
      return;
    }
    // A connection that never opened may have used a bad address for the host
    if (!this.open) {
      String str = this.host;
      if (str != null) {
        this.dns.evict(str);
      }
    }
    this.open = false;

    logResponseBody(e, response);

    releaseConnections(e);
    URL url = this.url;
    if (url != null) {
      connect(url);
    }
  }

  public final void onOpen(WebSocketLink wsbs, HttpResponse response) {
    if (!cu1.a(this.webSocket, wsbs)) {
      ((WebSocketSession) wsbs).cancel();
      return;
    }
    this.open = true;
    for (ConnectionListener listener : (ArrayList<ConnectionListener>) listeners) {
      listener.onConnected();
    }
  }

  public final void releaseConnections(Exception e) {
    ConnectionRegistry taggedHolder = (ConnectionRegistry) this.connectionPool.target;
    {
      Iterator it = ((ConcurrentLinkedQueue) taggedHolder.connections).iterator();
      cu1.g("iterator(...)", it);
      while (it.hasNext()) {
        PooledConnection connection = (PooledConnection) it.next();

        cu1.d(connection);

        // Close only connections that carry no calls
        Socket socket = null;
        synchronized (connection) {
          // Connections that still carry calls stay in the pool. Marking noNewExchanges keeps
          // removed ones from being reused.
          if (!(connection.calls.size() != 0)) {
            it.remove();
            connection.noNewExchanges = true;
            socket = connection.socket;
          }
        }
        if (socket != null) {
          // The socket is closed outside the connection's lock.
          TimeZoneConstants.closeQuietly(socket);
        }
      }
      // Pending cleanup is cancelled only once the pool is empty.
      if (((ConcurrentLinkedQueue) taggedHolder.connections).isEmpty()) {
        ((CleanupQueue) taggedHolder.cleanupQueue).cancelAll();
      }
    }
    this.webSocket = null;
    this.idle = true;
    for (ConnectionListener listener : (ArrayList<ConnectionListener>) listeners) {
      listener.onDisconnected();
    }
  }

  public final void send(byte[] data) {
    WebSocketSession session = this.webSocket;
    if (session != null) {
      ByteBlock frame = ByteBlock.EMPTY;

      // The queued frame holds its own copy, so later changes to data do not alter it.
      byte[] binaryData = Arrays.copyOf(data, data.length);
      cu1.h("data", binaryData);

      byte[] copy = Arrays.copyOf(binaryData, binaryData.length);
      cu1.g("copyOf(...)", copy);
      ByteBlock message = new ByteBlock(copy);
      synchronized (session) {
        // A failed or closing session drops the message without an error.
        if (session.failed || session.closeQueued) {
          return;
        }
        long queueSize = session.queueSize;
        byte[] payload = message.data;
        // At most 16 MiB may wait in the outgoing queue
        if (payload.length + queueSize <= 16777216L) {
          session.queueSize = queueSize + payload.length;
          session.messageQueue.add(new QueuedMessage(message));
          session.runWriter();
          return;
        }
        // Exceeding the limit closes the socket with 1001 (going away), and this message is not
        // sent.
        session.close(1001, null);
      }
    }
  }
}
