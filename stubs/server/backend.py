#!/usr/bin/env python3
# Stand-in for the app's backend (ApiService.HOST_URL) and the text-censor service (ApiService2.HOST_URL2).
# Usage: python3 backend.py PORT   (0 picks a free port; the port used is printed). Data: data.json beside it.
import hashlib, itertools, json, os, secrets, struct, sys, time, zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

DATA = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json"), encoding="utf-8"))
users, wx_users, orders = {}, {}, {}
ids = itertools.count(1001)
uses = itertools.count(1)


def png(name, n=64):
    rgb = hashlib.md5(name.encode()).digest()[:3]
    chunk = lambda t, d: struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d))
    raw = b"".join(b"\0" + rgb * n for _ in range(n))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", n, n, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


class Handler(BaseHTTPRequestHandler):
    def send(self, status, body, ctype="application/json; charset=utf-8"):
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def reply(self, data=None, code=200, msg="ok", status=200):
        self.send(status, json.dumps({"code": code, "msg": msg, "data": data}, ensure_ascii=False).encode())

    def do_GET(self):
        path = urlsplit(self.path).path
        if path.startswith("/img/") and path.endswith(".png"):
            return self.send(200, png(path[5:-4]), "image/png")
        self.reply(None, 404, "not found", 404)

    def do_POST(self):
        raw = self.rfile.read(int(self.headers.get("Content-Length") or 0)).decode("utf-8")
        path, host = urlsplit(self.path).path, "http://" + (self.headers.get("Host") or "127.0.0.1")
        if path.startswith("/rest/2.0/solution/v1/text_censor/"):
            text = parse_qs(raw).get("text", [""])[0]
            bad = any(w in text for w in DATA["banned"])
            return self.reply({"conclusion": "不合规" if bad else "合规", "conclusionType": 2 if bad else 1,
                               "log_id": next(ids)})
        body = json.loads(raw) if raw.strip() else {}
        if path == "/api/qlist":
            self.reply(DATA["qlist"])
        elif path == "/api/apply":
            self.reply([dict(c, data=[dict(e, image=host + e["image"]) for e in c["data"]]) for c in DATA["apply"]])
        elif path == "/api/products":
            self.reply(DATA["products"])
        elif path == "/api/login":
            name, pwd = str(body.get("username") or "").strip(), str(body.get("password") or "")
            if not name:
                return self.reply(None, 400, "用户名不能为空")
            user = users.setdefault(name, {"password": pwd, "id": str(next(ids)), "name": name})
            if user["password"] != pwd:
                return self.reply(None, 400, "密码错误")
            user["token"] = secrets.token_hex(16)
            self.reply({"id": user["id"], "name": name, "token": user["token"],
                        "header": "%s/img/u%s.png" % (host, user["id"]), "openid": "local-" + user["id"]})
        elif path == "/api/adduser":
            wx_users[str(body.get("openid"))] = {k: body.get(k) for k in ("name", "token", "header")}
            self.reply("ok")
        elif path == "/api/isvip":
            self.reply({"code": "1", "message": "免费次数已用完，请开通会员", "Info": {
                "create_time": int(time.time()), "equipment_id": str(body.get("equipment_id") or ""),
                "ex_time": 0, "id": 100, "ip": "127.0.0.1", "types": 7}})
        elif path == "/api/pay/order":
            if str(body.get("coin_scheme_id")) not in [str(p["id"]) for p in DATA["products"]]:
                return self.reply(None, 400, "商品不存在")
            doc = next(ids)
            orders[doc] = dict(body, paid=False)
            p = {"appid": "wxlocalstub", "partnerid": "1000000001", "prepayid": "wx%d" % doc, "package": "Sign=WXPay",
                 "noncestr": secrets.token_hex(8), "timestamp": str(int(time.time()))}
            p["sign"] = hashlib.md5(json.dumps(p, sort_keys=True).encode()).hexdigest().upper()
            self.reply({"doc_id": doc, "param": json.dumps(p)})
        elif path == "/api/adlog":
            self.reply(next(uses))
        elif path == "/chatgpt":
            msg = str(body.get("message") or "")
            q = msg.partition(":")[2].strip(" ?？") or msg
            self.reply({"text": "关于“%s”：这是本地替身服务给出的回答，你的问题共%d个字。" % (q, len(q))})
        elif path == "/api/draw":
            key = "%s|%s" % (body.get("text_prompts"), body.get("style_preset"))
            self.reply({"list": ["%s/img/%s.png" % (host, hashlib.sha1(key.encode()).hexdigest()[:16])]})
        else:
            self.reply(None, 404, "not found", 404)


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 0), Handler)
    print("listening on 127.0.0.1:%d" % server.server_address[1], flush=True)
    server.serve_forever()
