/*
 * Keeps one binary WebSocket connection over OkHttp and passes its events to the objects in
 * listeners. connect starts a socket only while idle is true, and the stored webSocket marks the
 * current session. onOpen, onMessage, onClosed and onFailure first check the socket they receive
 * against that session through cu1.a and stop otherwise. onOpen sets open and calls onConnect, and
 * onMessage hands each binary frame to onRawMessage as a byte array. onClosed and onFailure end
 * the session through releaseConnections, which calls onDisconnect, and reconnect only when url is
 * non-null. connect, disconnect, onClosed and onFailure hold the instance lock.
 */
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
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public final class WebSocketConnector extends WebSocketListener {
  public final Analytics client;
  public final Dns dns;
  /**
   * The connector has its own pool, so releaseConnections evicts only this client's connections.
   */
  public final ConnectionPool connectionPool;
  public final OkHttpClient socketFactory;
  public final ArrayList listeners;
  /**
   * True while no session is active. connect does nothing unless it is set, and disconnect and
   * releaseConnections set it back.
   */
  public boolean idle;
  public URL url;
  public String host;
  public WebSocket webSocket;
  /**
   * Set by onOpen; onFailure reads it to tell a socket that never opened from one that dropped
   * after opening.
   */
  public boolean open;

  public WebSocketConnector(Analytics analytics) {
    Dns resolver = new DnsOverHttps();

    this.client = analytics;
    this.dns = resolver;
    this.connectionPool = new ConnectionPool();
    OkHttpClient.Builder builder = new OkHttpClient.Builder();

    builder.dns(new ConnectorHook(this));
    cu1.h("unit", TimeUnit.SECONDS);
    // A ping is sent every 60 seconds, so a peer that stops answering ends in onFailure.
    builder.pingInterval(60L, TimeUnit.SECONDS);
    builder.connectionPool(this.connectionPool);
    // Only HTTP/1.1 is offered, the protocol that the WebSocket upgrade handshake runs on.
    builder.protocols(Lists.of(new Protocol[]{Protocol.HTTP_1_1}));
    this.socketFactory = builder.build();
    this.listeners = new ArrayList();
    this.idle = true;
  }

  /**
   * Reports a clipped response body if it's not null or blank, for protocol and
   * end-of-stream failures.
   */
  public static void logResponseBody(Throwable e, Response response) {
    // Only protocol errors and early end of stream are reported; other failures return without
    // touching the body.
    if (e instanceof ProtocolException || e instanceof EOFException) {
      String str = null;
      try {
        if (response != null) {
          ResponseBody content = response.body();
          if (content != null) {
            // string() consumes the body. An IOException while reading leaves str null, and
            // nothing is reported.
            String text = content.string();
            if (!(text == null || StringHelper.isBlank(text))) {
              str = text;
            }
          }
        }
      } catch (IOException ignored) {}
      if (str != null) {
        // The body is clipped to 64 characters: a 200-character body is reported as its first 64,
        // while a 10-character body is reported in full.
        String substring = str.substring(0, Math.min(64, str.length()));

        cu1.g("substring(...)", substring);

        // The keyword search runs over the whole body, not just the clipped part.
        boolean contains = StringHelper.contains(str, "cloudflare", true);
        LogSink sink = LogSink.INSTANCE;

        ErrorLog.report(String.valueOf(e.getMessage()),
            MapsKt.mapOf(new Pair("Response body clipping", substring),
                new Pair("Contains cloudflare keyword", (Boolean) contains)),
            e, 26);
      }
    }
  }

  public final synchronized void connect(URL url) {
    cu1.h("url", url);

    // A second connect before the session ends is ignored, so at most one socket is started each
    // time the connector goes idle.
    if (this.idle) {
      this.idle = false;
      // Because url is cleared here, the reconnect step in onClosed and onFailure runs only if url
      // is set again elsewhere.
      this.url = null;
      this.host = url.getHost();
      String urlString = url.toString();
      cu1.g("toString(...)", urlString);
      final Request httpRequest = new Request.Builder().url(urlString).build();
      this.webSocket = this.socketFactory.newWebSocket(httpRequest, this);
    }
  }

  public final synchronized void disconnect() {
    // Marks the connector idle before the cancelled socket reports back, so a following connect
    // starts a fresh session at once.
    this.idle = true;

    WebSocket session = this.webSocket;

    if (session != null) {
      session.cancel();
    }
  }

  @Override
  public final synchronized void onClosed(WebSocket wbs, int code, String reason) {
    cu1.h("webSocket", wbs);
    cu1.h("reason", reason);
    // Events from a socket that is not the stored one are dropped, so they do not reset open or
    // trigger a release.
    if (!cu1.a(this.webSocket, wbs)) {
      return;
    }
    this.open = false;

    releaseConnections(null);
    URL url = this.url;
    if (url != null) {
      connect(url);
    }
  }

  @Override
  public final synchronized void onFailure(WebSocket wsbs, Throwable e, Response response) {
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

    // releaseConnections must run before the reconnect, so that connect sees idle as true;
    // otherwise connect would return without opening a socket.
    releaseConnections(e);
    URL url = this.url;
    if (url != null) {
      connect(url);
    }
  }

  @Override
  public final void onOpen(WebSocket wsbs, Response response) {
    if (!cu1.a(this.webSocket, wsbs)) {
      // A socket that is no longer the current one is cancelled instead of announced, so listeners
      // are not told about it.
      wsbs.cancel();
      return;
    }
    this.open = true;
    for (ConnectionListener listener : (ArrayList<ConnectionListener>) listeners) {
      listener.onConnect();
    }
  }

  /** The server closes: answer with the same code, after which onClosed follows. */
  @Override
  public final void onClosing(WebSocket wsbs, int code, String reason) {
    wsbs.close(code, null);
  }

  @Override
  public final void onMessage(WebSocket wsbs, ByteString bytes) {
    if (!cu1.a(this.webSocket, wsbs)) {
      return;
    }
    // The frame is copied to a byte array once, and the same array goes to every listener, so a
    // listener that changes it changes what later listeners receive.
    byte[] data = bytes.toByteArray();
    for (ConnectionListener listener : (ArrayList<ConnectionListener>) listeners) {
      listener.onRawMessage(data);
    }
  }

  public final void releaseConnections(Throwable e) {
    // Closes the pooled connections that carry no calls (and, once the pool is empty, cancels
    // its pending cleanup).
    this.connectionPool.evictAll();
    this.webSocket = null;
    // This leaves the connector idle and ready for connect; onClosed and onFailure call it while
    // holding the lock.
    this.idle = true;
    for (ConnectionListener listener : (ArrayList<ConnectionListener>) listeners) {
      listener.onDisconnect();
    }
  }

  public final void send(byte[] data) {
    WebSocket session = this.webSocket;
    // When no socket is set, the data is dropped without an error.
    if (session != null) {
      byte[] binaryData = Arrays.copyOf(data, data.length);
      cu1.h("data", binaryData);

      // A failed or closing session drops the message without an error. At most 16 MiB may wait
      // in the outgoing queue; exceeding it closes the socket with 1001 (going away), and this
      // message is not sent.
      session.send(ByteString.of(binaryData));
    }
  }
}
