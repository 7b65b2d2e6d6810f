"""Stand-in for the app's backend, which can't be had here: answers the dashboard POST with the
JSON file named on the command line (stubs/dashboard.json by default, itself a stand-in) and serves
the placeholder banner images beside this file.
Usage: python3 stubs/backend.py [dashboard.json] [port, 8080 by default]"""
import http.server
import os
import sys

HERE = os.path.dirname(os.path.abspath(__file__))
DASHBOARD = sys.argv[1] if len(sys.argv) > 1 else os.path.join(HERE, "dashboard.json")
PORT = int(sys.argv[2]) if len(sys.argv) > 2 else 8080


class Handler(http.server.BaseHTTPRequestHandler):
    def do_POST(self):
        self.rfile.read(int(self.headers.get("Content-Length", 0)))
        if self.path != "/dashboard":
            self.send_error(404)
            return
        with open(DASHBOARD, "rb") as f:
            self.reply(f.read(), "application/json")

    def do_GET(self):
        image = os.path.join(HERE, os.path.basename(self.path))
        if not image.endswith(".png") or not os.path.isfile(image):
            self.send_error(404)
            return
        with open(image, "rb") as f:
            self.reply(f.read(), "image/png")

    def reply(self, body, kind):
        self.send_response(200)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


http.server.HTTPServer(("localhost", PORT), Handler).serve_forever()
