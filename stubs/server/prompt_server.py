#!/usr/bin/env python3
"""Stand-in for the app's hosted prompt database, a PostgREST-style REST API that can't be had here.

GET /prompts answers the rows of prompts.json as a JSON array; ?name=like.<pattern> keeps the rows
whose name matches the pattern by SQL LIKE rules (% any run, _ one character, case-sensitive).
Any other path is a file under public/: the pictures that the rows' imageUrl names, and the privacy
policy page. Usage: python3 prompt_server.py [port] (8321 by default, the app's setting).
"""
import json
import os
import re
import sys
from http.server import HTTPServer, BaseHTTPRequestHandler
from urllib.parse import urlsplit, parse_qs

HERE = os.path.dirname(os.path.abspath(__file__))


def like(pattern):
    """The regular expression that matches what the LIKE pattern matches."""
    return re.compile("".join(".*" if c == "%" else "." if c == "_" else re.escape(c) for c in pattern), re.S)


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        if url.path == "/prompts":
            with open(os.path.join(HERE, "prompts.json"), encoding="utf-8") as f:
                rows = json.load(f)
            name = parse_qs(url.query).get("name")
            if name:
                if not name[0].startswith("like."):
                    return self.answer(400, "application/json", b'{"message":"only like. filters name"}')
                rows = [r for r in rows if like(name[0][5:]).fullmatch(r["name"])]
            for row in rows:
                row["imageUrl"] = "http://%s/%s" % (self.headers["Host"], row["imageUrl"])
            return self.answer(200, "application/json", json.dumps(rows).encode())
        path = os.path.normpath(os.path.join(HERE, "public", url.path.lstrip("/")))
        if not path.startswith(os.path.join(HERE, "public")) or not os.path.isfile(path):
            return self.answer(404, "text/plain", b"not found")
        with open(path, "rb") as f:
            self.answer(200, "image/png" if path.endswith(".png") else "text/html", f.read())

    def answer(self, status, kind, body):
        self.send_response(status)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8321
    print("prompt server on port %d" % port, flush=True)
    HTTPServer(("localhost", port), Handler).serve_forever()
