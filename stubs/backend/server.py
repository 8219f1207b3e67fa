#!/usr/bin/env python3
"""Stand-in for the app's REST backend (the real one is a remote service that can't be had here).

A small HTTP server on 127.0.0.1 that keeps real state while it runs: users with salted password
hashes, visitor ids, access tokens that expire, terms-of-service versions and each user's answer (a new
installation answers under its visitor id, taken over by the user who signs in there),
devices, coupons, password-reset and e-mail-confirmation tokens (sent to an outbox instead of
e-mail), balances and traffic. Replies use the app's envelope {"data": ...} with snake_case
names, as the app's Gson reads them; errors are
{"title": code, "details": text} with the codes the app maps to messages (ApiCallHandler).

usage: server.py [--port N]   (0 = any free port; the port is printed on the first line)
Paths are relative to the API base URL, which the app reads from its setting (see README).
"""
import argparse, hashlib, json, os, re, secrets, sys, threading, time, uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlparse, parse_qs

TOKEN_TTL = float(os.environ.get("BACKEND_TOKEN_TTL", "3600"))
MAX_DEVICES = int(os.environ.get("BACKEND_MAX_DEVICES", "5"))
MIN_PAYOUT = 50.0     # credits; 10 US cents a credit
CREDITS_PER_GB = 10.0
TOS_VERSION = "1"
TOS_TEXT = "Terms of service, version 1: the app shares spare bandwidth only while sharing is on."
EMAIL = re.compile(r"^[^@\s]+@[^@\s]+\.[^@\s]+$")

lock = threading.Lock()
users = {}        # id -> user dict
by_email = {}     # email -> id
tokens = {}       # token -> (user id, expiry)
vids = set()
visitor_tos = {}  # vid -> {"tos", "first_terms_accepted_at"}: answers given before sign-in
coupons = {"WELCOME": {"type": "bonus", "expires": time.time() + 365 * 86400},
           "OLDGIFT": {"type": "bonus", "expires": time.time() - 86400}}
reset_tokens = {}    # token -> user id
confirm_tokens = {}  # token -> user id
outbox = []          # mails "sent" to users: {"to", "kind", "token"}
pings = []           # the sharing service's state reports (POST pings)
# Remote feature flags in GrowthBook's shape ({name: {"defaultValue": v, "rules": [...]}}), read
# by the app's flag repository when android_growthbook_enabled is on; set with BACKEND_FEATURES
# (a JSON object) or PUT _features.
features = json.loads(os.environ.get("BACKEND_FEATURES", "{}"))
# The app's remote flag values ({name: {"offset", "window_length", "params"}}): a flag left out
# keeps the app's built-in value. Set with BACKEND_FLAGS (a JSON object) or PUT _flags.
flags = json.loads(os.environ.get("BACKEND_FLAGS", "{}"))
# While on, every API request answers 503 (the backend down for maintenance); PUT _maintenance.
maintenance = {"on": False}


class ApiError(Exception):
    def __init__(self, status, title, details=""):
        self.status, self.title, self.details = status, title, details


def hash_password(password, salt):
    return hashlib.pbkdf2_hmac("sha256", password.encode(), salt, 100_000).hex()


def check_email(email):
    if not email:
        raise ApiError(400, "email_must_not_be_blank")
    if not EMAIL.match(email):
        raise ApiError(400, "not_valid_email")


def check_password(password, code="password_must_not_be_blank"):
    if not password:
        raise ApiError(400, code)
    if len(password) < 8:
        raise ApiError(400, "password_must_be_at_least_8_characters_long")


def issue_token(user_id):
    token = secrets.token_hex(16)
    tokens[token] = (user_id, time.time() + TOKEN_TTL)
    return token


def add_device(user, vid):
    if vid and vid not in user["devices"]:
        if len(user["devices"]) >= MAX_DEVICES:
            raise ApiError(403, "max_registrations_reached")
        user["devices"][vid] = {"id": vid, "platform": "android", "title": None, "version": "",
                                "manufacturer": "", "model": "",
                                "stats": {"total_traffic": 0, "total_credits": 0.0},
                                "streaming_enabled": True, "removed": False}


def take_visitor_tos(user, vid):
    """A user signing in from an installation takes over the terms answer given there as a visitor."""
    answer = visitor_tos.get(vid)
    if answer is not None and user["tos"] is None:
        user["tos"] = answer["tos"]
        user["first_terms_accepted_at"] = user["first_terms_accepted_at"] or answer["first_terms_accepted_at"]


def answer_tos(holder, method, body):
    """The terms answer a user (or an installation before sign-in) keeps: PUT sets it; both return it."""
    if method == "PUT":
        action = body.get("action")
        if action not in ("accepted", "skipped"):
            raise ApiError(400, "not_valid_action")
        holder["tos"] = (body.get("tos_version") or TOS_VERSION, action)
        if action == "accepted" and holder["first_terms_accepted_at"] is None:
            holder["first_terms_accepted_at"] = time.strftime("%Y-%m-%dT%H:%M:%SZ", time.gmtime())
    status = "pending"
    if holder["tos"] is not None:
        status = holder["tos"][1] if holder["tos"][0] == TOS_VERSION else "outdated"
    return {"status": status, "first_terms_accepted_at": holder["first_terms_accepted_at"]}


def register(body):
    email, password = body.get("email") or "", body.get("password") or ""
    check_email(email)
    check_password(password)
    if email.lower() in by_email:
        raise ApiError(409, "email_already_used")
    coupon = body.get("coupon")
    if coupon:
        found = coupons.get(coupon)
        if found is None or found["expires"] < time.time():
            raise ApiError(400, "coupon_not_valid")
    salt = os.urandom(16)
    user = {"id": str(uuid.uuid4()), "email": email, "salt": salt, "hash": hash_password(password, salt),
            "confirmed": False, "tos": None, "first_terms_accepted_at": None, "devices": {},
            "credits": 5.0 if coupon else 0.0, "referral_code": secrets.token_hex(4), "jt_toggle": False}
    add_device(user, body.get("vid"))
    take_visitor_tos(user, body.get("vid"))
    users[user["id"]] = user
    by_email[email.lower()] = user["id"]
    token = secrets.token_hex(16)
    confirm_tokens[token] = user["id"]
    outbox.append({"to": email, "kind": "confirm_email", "token": token})
    return {"access_token": issue_token(user["id"])}


def login(body):
    email, password = body.get("email") or "", body.get("password") or ""
    check_email(email)
    if not password:
        raise ApiError(400, "password_must_not_be_blank")
    user_id = by_email.get(email.lower())
    if user_id is None:
        raise ApiError(401, "not_valid_login_credentials")
    user = users[user_id]
    if hash_password(password, user["salt"]) != user["hash"]:
        raise ApiError(401, "not_valid_login_credentials")
    add_device(user, body.get("vid"))
    take_visitor_tos(user, body.get("vid"))
    return {"access_token": issue_token(user_id)}


def authorized(headers):
    value = headers.get("Authorization") or ""
    token = value[7:] if value.startswith("Bearer ") else value
    entry = tokens.get(token)
    if entry is None:
        raise ApiError(401, "access_denied")
    user_id, expiry = entry
    if expiry < time.time():
        raise ApiError(403, "access_token_expired")
    return users[user_id]


def same_user(user, user_id):
    if user["id"] != user_id:
        raise ApiError(403, "access_denied")


def user_credits(user):
    """A user's balance: the sign-up bonus plus what each device earned."""
    return user["credits"] + sum(d["stats"]["total_credits"] for d in user["devices"].values())


def balance(credits):
    return {"credits": credits, "usd_cents": int(round(credits * 10))}


def route(method, path, query, headers, body):
    parts = [p for p in path.strip("/").split("/") if p]
    if parts and parts[0] == "api":
        parts = parts[1:]
    key = (method, "/".join(parts))
    if key == ("PUT", "_maintenance"):
        maintenance["on"] = bool(body.get("on"))
        return None
    if maintenance["on"]:
        raise ApiError(503, "service_unavailable")
    if key == ("POST", "vids"):
        vid = str(uuid.uuid4())
        vids.add(vid)
        return {"vid": vid}
    if key == ("POST", "auth/register"):
        return register(body)
    if key == ("POST", "auth/login"):
        return login(body)
    if key in (("POST", "auth/login/facebook"), ("POST", "auth/login/google")):
        # No identity provider can be asked here, so these tokens can't be verified.
        raise ApiError(401, "not_valid_login_credentials")
    if key == ("POST", "auth/password-reset"):
        check_email(body.get("email") or "")
        user_id = by_email.get(body["email"].lower())
        if user_id is None:
            raise ApiError(404, "user_not_found")
        token = secrets.token_hex(16)
        reset_tokens[token] = user_id
        outbox.append({"to": users[user_id]["email"], "kind": "password_reset", "token": token})
        return None
    if key == ("PUT", "auth/password"):
        token = body.get("password_reset_token") or ""
        if not token:
            raise ApiError(400, "password_reset_token_must_not_be_blank")
        check_password(body.get("password") or "")
        user_id = reset_tokens.pop(token, None)
        if user_id is None:
            raise ApiError(400, "token_not_valid")
        user = users[user_id]
        user["salt"] = os.urandom(16)
        user["hash"] = hash_password(body["password"], user["salt"])
        for t in [t for t, (u, _) in tokens.items() if u == user_id]:
            del tokens[t]
        return None
    if key == ("POST", "auth/confirm-email"):
        user = authorized(headers)
        token = body.get("token") or ""
        if not token:
            raise ApiError(400, "confirmation_token_must_not_be_blank")
        if user["confirmed"]:
            raise ApiError(400, "user_email_already_confirmed")
        if confirm_tokens.get(token) != user["id"]:
            raise ApiError(400, "token_not_valid")
        del confirm_tokens[token]
        user["confirmed"] = True
        return None
    if key == ("GET", "tos"):
        if (query.get("version") or [TOS_VERSION])[0] not in ("", TOS_VERSION, "latest"):
            raise ApiError(404, "not_found")
        return {"text": TOS_TEXT, "tos_version": TOS_VERSION}
    if len(parts) == 3 and parts[0] == "users" and parts[2] == "tos" and parts[1] in vids \
            and not (headers.get("Authorization") or ""):
        # A new installation answers the terms under its visitor id until a user signs in.
        return answer_tos(visitor_tos.setdefault(parts[1], {"tos": None, "first_terms_accepted_at": None}),
                          method, body)
    if len(parts) == 3 and parts[0] == "users" and parts[2] == "tos":
        user = authorized(headers)
        same_user(user, parts[1])
        return answer_tos(user, method, body)
    if len(parts) == 3 and parts[0] == "users" and parts[2] == "traffic" and method == "GET":
        user = authorized(headers)
        same_user(user, parts[1])
        total = sum(d["stats"]["total_traffic"] for d in user["devices"].values())
        return {"total_traffic": total, "total_mobile_traffic_bytes": 0}
    if key == ("GET", "profile"):
        user = authorized(headers)
        return {"id": user["id"], "email": user["email"], "jt_toggle": user["jt_toggle"]}
    if key == ("GET", "payout"):
        user = authorized(headers)
        return {"realtime": balance(user_credits(user)), "payout": balance(user_credits(user)),
                "min_payout": balance(MIN_PAYOUT)}
    if len(parts) == 2 and parts[0] == "referrals" and method == "GET":
        count = sum(1 for u in users.values() if u.get("referredBy") == parts[1])
        return {"count": count}
    if key == ("GET", "referrals"):
        # The signed-in user's referral earnings: users registered with that user's code.
        user = authorized(headers)
        count = sum(1 for u in users.values() if u.get("referredBy") == user["referral_code"])
        return {"count": count}
    if key == ("GET", "achievements"):
        user = authorized(headers)
        return [{"is_claimed": user["confirmed"]}]
    if len(parts) == 2 and parts[0] == "coupons" and method == "GET":
        found = coupons.get(parts[1])
        if found is None:
            raise ApiError(404, "not_found")
        return {"type": found["type"], "expired": found["expires"] < time.time()}
    if key == ("GET", "devices"):
        user = authorized(headers)
        items = list(user["devices"].values())
        removed = (query.get("removed") or [""])[0] == "true"
        items = [d for d in items if d["removed"] == removed]
        per_page = int((query.get("per_page") or ["10"])[0])
        page = int((query.get("page") or ["1"])[0])
        pages = max(1, -(-len(items) // per_page))
        return ("paged", items[(page - 1) * per_page: page * per_page],
                {"pagination": {"total_items": len(items), "total_pages": pages,
                                "items_per_page": per_page, "current_page": page}})
    if key == ("POST", "pings"):
        # The sharing service's states (SdkStateBody list), kept in arrival order.
        if not isinstance(body, list):
            raise ApiError(400, "invalid_request")
        pings.extend(body)
        return None
    if key == ("GET", "_pings"):
        return pings
    if key == ("GET", "feature-flags"):
        return flags
    if key == ("PUT", "_flags"):
        flags.clear()
        flags.update(body or {})
        return None
    if key == ("GET", "features"):
        # GrowthBook's features document, not wrapped in the app's envelope.
        return ("raw", {"features": features})
    if key == ("PUT", "_features"):
        features.clear()
        features.update(body or {})
        return None
    if key == ("PUT", "_traffic"):
        # What a device relayed ({"vid", "bytes"}), as the control server would report it; the
        # device earns CREDITS_PER_GB for it.
        for user in users.values():
            device = user["devices"].get(body.get("vid"))
            if device is not None:
                device["stats"]["total_traffic"] += int(body["bytes"])
                device["stats"]["total_credits"] += int(body["bytes"]) / 1e9 * CREDITS_PER_GB
                return None
        raise ApiError(404, "not_found")
    if key == ("GET", "_outbox"):
        # Where the stand-in "sends" its e-mails; tests read tokens from here.
        return outbox
    raise ApiError(404, "not_found", f"{method} {path}")


class Handler(BaseHTTPRequestHandler):
    def handle_any(self):
        url = urlparse(self.path)
        length = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(length) if length else b""
        try:
            body = json.loads(raw) if raw else {}
            with lock:
                result = route(self.command, url.path, parse_qs(url.query), self.headers, body)
            if isinstance(result, tuple) and result and result[0] == "paged":
                payload = {"data": result[1], "meta": result[2]}
            elif isinstance(result, tuple) and result and result[0] == "raw":
                payload = result[1]
            else:
                payload = {"data": result}
            self.reply(200, payload)
        except ApiError as e:
            self.reply(e.status, {"title": e.title, "details": e.details or e.title})
        except (ValueError, KeyError) as e:
            self.reply(400, {"title": "bad_request", "details": str(e)})

    def reply(self, status, payload):
        data = json.dumps(payload).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    do_GET = do_POST = do_PUT = do_DELETE = handle_any

    def log_message(self, fmt, *args):
        pass


def main():
    parser = argparse.ArgumentParser()
    parser.add_argument("--port", type=int, default=8080)
    args = parser.parse_args()
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print(server.server_address[1], flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
