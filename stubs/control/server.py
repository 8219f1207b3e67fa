#!/usr/bin/env python3
"""Control-server stand-in (not the real control server): a local test double for the proxy
service's legacy transport.

It listens on 127.0.0.1 only:
  * a WebSocket endpoint over TLS (self-signed certificate for IP 127.0.0.1, made with the openssl
    command at start; its PEM path is printed) that the app's WebSocketConnector dials as
    https://127.0.0.1:<ws_port>/. It speaks the app's MessagePack protocol (DefaultMessageCodec):
    each binary frame is [id (16 bytes or empty), type, payload]; types 1 connect, 2 chunk,
    3 close, 4 ping, 5 update settings (to the app) / platform (from the app), 6 disconnect for.
  * a plain HTTP API for tests and the start command:
      GET  /status                  -> {"connected", "platform", "pongs"}
      POST /relay {"host","port","data" (base64)[, "timeout"]}
           -> tells the connected app to open host:port (Connect), sends data as a Chunk, gathers
              the Chunks that come back until the app Closes the connection (or the timeout),
              and answers {"connected", "closed", "data" (base64)}.
      POST /ping                    -> sends a Ping and waits for the app's answer: {"answered"}.

Run: python3 stubs/control/server.py [--ws-port N] [--api-port N]   (0 = any free port)
The first line printed is JSON: {"ws_port", "api_port", "cert"}.
"""
import argparse
import base64
import hashlib
import json
import os
import socket
import ssl
import struct
import subprocess
import sys
import tempfile
import threading
import uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

CONNECT, CHUNK, CLOSE, PING, SETTINGS, DISCONNECT_FOR = 1, 2, 3, 4, 5, 6
PLATFORM = 5


# --- MessagePack: the subset the protocol uses ------------------------------------------------

def pack(value):
    if value is None:
        return b"\xc0"
    if value is True:
        return b"\xc3"
    if value is False:
        return b"\xc2"
    if isinstance(value, int):
        if 0 <= value < 128:
            return bytes([value])
        if -32 <= value < 0:
            return struct.pack("b", value)
        return b"\xd3" + struct.pack(">q", value)
    if isinstance(value, str):
        data = value.encode()
        if len(data) < 32:
            return bytes([0xa0 | len(data)]) + data
        return b"\xda" + struct.pack(">H", len(data)) + data
    if isinstance(value, (bytes, bytearray)):
        return b"\xc6" + struct.pack(">I", len(value)) + bytes(value)
    if isinstance(value, list):
        head = bytes([0x90 | len(value)]) if len(value) < 16 else b"\xdc" + struct.pack(">H", len(value))
        return head + b"".join(pack(v) for v in value)
    if isinstance(value, dict):
        head = bytes([0x80 | len(value)])
        return head + b"".join(pack(k) + pack(v) for k, v in value.items())
    raise TypeError(value)


def unpack(data, pos=0):
    """Returns (value, next position)."""
    b = data[pos]
    pos += 1
    if b < 0x80:
        return b, pos
    if b >= 0xe0:
        return b - 256, pos
    if 0x80 <= b <= 0x8f:
        return _map(data, pos, b & 0x0f)
    if 0x90 <= b <= 0x9f:
        return _array(data, pos, b & 0x0f)
    if 0xa0 <= b <= 0xbf:
        n = b & 0x1f
        return data[pos:pos + n].decode(), pos + n
    if b == 0xc0:
        return None, pos
    if b in (0xc2, 0xc3):
        return b == 0xc3, pos
    sizes = {0xc4: 1, 0xc5: 2, 0xc6: 4, 0xd9: 1, 0xda: 2, 0xdb: 4, 0xdc: 2, 0xdd: 4, 0xde: 2, 0xdf: 4}
    if b in sizes:
        width = sizes[b]
        n = int.from_bytes(data[pos:pos + width], "big")
        pos += width
        if b in (0xc4, 0xc5, 0xc6):
            return bytes(data[pos:pos + n]), pos + n
        if b in (0xd9, 0xda, 0xdb):
            return data[pos:pos + n].decode(), pos + n
        if b in (0xdc, 0xdd):
            return _array(data, pos, n)
        return _map(data, pos, n)
    ints = {0xcc: ">B", 0xcd: ">H", 0xce: ">I", 0xcf: ">Q", 0xd0: ">b", 0xd1: ">h", 0xd2: ">i", 0xd3: ">q"}
    if b in ints:
        fmt = ints[b]
        width = struct.calcsize(fmt)
        return struct.unpack(fmt, data[pos:pos + width])[0], pos + width
    raise ValueError("unsupported msgpack byte 0x%02x" % b)


def _array(data, pos, n):
    out = []
    for _ in range(n):
        value, pos = unpack(data, pos)
        out.append(value)
    return out, pos


def _map(data, pos, n):
    out = {}
    for _ in range(n):
        key, pos = unpack(data, pos)
        out[key], pos = unpack(data, pos)
    return out, pos


def frame(msg_id, msg_type, payload=b""):
    return pack([msg_id.bytes if msg_id else b"", msg_type, payload])


# --- WebSocket (RFC 6455), server side ---------------------------------------------------------

GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11"


def read_exact(sock, n):
    buf = b""
    while len(buf) < n:
        part = sock.recv(n - len(buf))
        if not part:
            raise EOFError
        buf += part
    return buf


def ws_read(sock):
    """Returns (opcode, payload) of one (unfragmented) frame."""
    b1, b2 = read_exact(sock, 2)
    opcode = b1 & 0x0f
    n = b2 & 0x7f
    if n == 126:
        n = struct.unpack(">H", read_exact(sock, 2))[0]
    elif n == 127:
        n = struct.unpack(">Q", read_exact(sock, 8))[0]
    mask = read_exact(sock, 4) if b2 & 0x80 else None
    payload = read_exact(sock, n)
    if mask:
        payload = bytes(c ^ mask[i % 4] for i, c in enumerate(payload))
    return opcode, payload


def ws_write(sock, opcode, payload):
    n = len(payload)
    if n < 126:
        head = bytes([0x80 | opcode, n])
    elif n < 65536:
        head = bytes([0x80 | opcode, 126]) + struct.pack(">H", n)
    else:
        head = bytes([0x80 | opcode, 127]) + struct.pack(">Q", n)
    sock.sendall(head + payload)


class Session:
    """One connected app."""

    def __init__(self, sock):
        self.sock = sock
        self.lock = threading.Lock()
        self.cond = threading.Condition()
        self.platform = None
        self.events = []  # (type, uuid, payload)
        self.open = True

    def send(self, msg_id, msg_type, payload=b""):
        with self.lock:
            ws_write(self.sock, 0x2, frame(msg_id, msg_type, payload))

    def wait_for(self, predicate, timeout):
        with self.cond:
            return self.cond.wait_for(lambda: predicate() or not self.open, timeout)


class State:
    def __init__(self):
        self.session = None
        self.pongs = 0
        self.cond = threading.Condition()


STATE = State()


def serve_ws(conn):
    request = b""
    while b"\r\n\r\n" not in request:
        part = conn.recv(4096)
        if not part:
            return
        request += part
    headers = {}
    for line in request.decode("latin-1").split("\r\n")[1:]:
        if ":" in line:
            k, v = line.split(":", 1)
            headers[k.strip().lower()] = v.strip()
    accept = base64.b64encode(hashlib.sha1((headers.get("sec-websocket-key", "") + GUID).encode()).digest()).decode()
    conn.sendall(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                  "Sec-WebSocket-Accept: %s\r\n\r\n" % accept).encode())
    session = Session(conn)
    with STATE.cond:
        STATE.session = session
        STATE.cond.notify_all()
    try:
        while True:
            opcode, payload = ws_read(conn)
            if opcode == 0x8:  # close
                with session.lock:
                    ws_write(conn, 0x8, payload[:2])
                break
            if opcode == 0x9:  # ping
                with session.lock:
                    ws_write(conn, 0xA, payload)
                continue
            if opcode != 0x2:
                continue
            (raw_id, msg_type, body), _ = unpack(payload)
            msg_id = uuid.UUID(bytes=raw_id) if len(raw_id) == 16 else None
            with session.cond:
                if msg_type == PLATFORM and msg_id is None:
                    session.platform, _ = unpack(body)
                else:
                    session.events.append((msg_type, msg_id, body))
                    if msg_type == PING:
                        STATE.pongs += 1
                session.cond.notify_all()
    except (EOFError, OSError, ValueError):
        pass
    finally:
        with session.cond:
            session.open = False
            session.cond.notify_all()
        with STATE.cond:
            if STATE.session is session:
                STATE.session = None
            STATE.cond.notify_all()
        try:
            conn.close()
        except OSError:
            pass


def current_session(timeout=10):
    with STATE.cond:
        STATE.cond.wait_for(lambda: STATE.session is not None, timeout)
        return STATE.session


def relay(host, port, data, timeout):
    session = current_session()
    if session is None:
        return {"connected": False, "closed": False, "data": "", "error": "no app connected"}
    msg_id = uuid.uuid4()

    def events(kind):
        return [e for e in session.events if e[1] == msg_id and e[0] == kind]

    session.send(msg_id, CONNECT, pack([host, port]))
    session.wait_for(lambda: events(CONNECT) or events(CLOSE), timeout)
    connected = bool(events(CONNECT))
    if connected and data:
        session.send(msg_id, CHUNK, data)
    if connected:
        session.wait_for(lambda: events(CLOSE), timeout)
    closed = bool(events(CLOSE))
    if connected and not closed and session.open:
        session.send(msg_id, CLOSE)
    received = b"".join(e[2] for e in events(CHUNK))
    return {"connected": connected, "closed": closed, "data": base64.b64encode(received).decode()}


def ping(timeout):
    session = current_session()
    if session is None:
        return {"answered": False}
    msg_id = uuid.uuid4()
    session.send(msg_id, PING)
    answered = session.wait_for(lambda: any(e[0] == PING and e[1] == msg_id for e in session.events), timeout)
    return {"answered": bool(answered)}


class Api(BaseHTTPRequestHandler):
    def _answer(self, body):
        data = json.dumps(body).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        if self.path == "/status":
            session = STATE.session
            self._answer({"connected": session is not None,
                          "platform": session.platform if session else None,
                          "pongs": STATE.pongs})
        else:
            self.send_error(404)

    def do_POST(self):
        length = int(self.headers.get("Content-Length", "0"))
        body = json.loads(self.rfile.read(length) or b"{}")
        timeout = float(body.get("timeout", 10))
        if self.path == "/relay":
            self._answer(relay(body["host"], int(body["port"]), base64.b64decode(body.get("data", "")), timeout))
        elif self.path == "/ping":
            self._answer(ping(timeout))
        else:
            self.send_error(404)

    def log_message(self, *args):
        pass


def make_cert(directory):
    cert = os.path.join(directory, "cert.pem")
    key = os.path.join(directory, "key.pem")
    subprocess.run(["openssl", "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-days", "2",
                    "-subj", "/CN=127.0.0.1", "-addext", "subjectAltName=IP:127.0.0.1",
                    "-keyout", key, "-out", cert], check=True, capture_output=True)
    return cert, key


def main():
    parser = argparse.ArgumentParser()
    parser.add_argument("--ws-port", type=int, default=0)
    parser.add_argument("--api-port", type=int, default=0)
    args = parser.parse_args()

    cert, key = make_cert(tempfile.mkdtemp(prefix="control-standin-"))
    context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    context.load_cert_chain(cert, key)

    listener = socket.socket()
    listener.setsockopt(socket.SOL_SOCKET, socket.SO_REUSEADDR, 1)
    listener.bind(("127.0.0.1", args.ws_port))
    listener.listen(8)

    api = ThreadingHTTPServer(("127.0.0.1", args.api_port), Api)
    threading.Thread(target=api.serve_forever, daemon=True).start()

    print(json.dumps({"ws_port": listener.getsockname()[1], "api_port": api.server_address[1], "cert": cert}), flush=True)

    while True:
        conn, _ = listener.accept()

        def handle(raw=conn):
            try:
                serve_ws(context.wrap_socket(raw, server_side=True))
            except (ssl.SSLError, OSError):
                raw.close()

        threading.Thread(target=handle, daemon=True).start()


if __name__ == "__main__":
    try:
        main()
    except KeyboardInterrupt:
        sys.exit(0)
