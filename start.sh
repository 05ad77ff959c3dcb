#!/usr/bin/env bash
# Starts the app under Robolectric from its launcher intent, against the backend stand-in (in the
# same JVM) and this machine's XMPP server, and prints every screen it reaches; the last one is
# saved to target/last-screen.png. With a seeded user it logs in and goes on to the home feed:
#   ./start.sh                    # welcome pages, then the login screen
#   ./start.sh alice alice-pass   # login, permissions, terms, home feed
# XMPP_PORT picks the XMPP server's port (default 5222).
set -euo pipefail
cd "$(dirname "$0")"
port="${XMPP_PORT:-5222}"
python3 tools/prepare.py
tools/xmpp/xmpp.sh start "$port"
login=()
if [ $# -ge 2 ]; then login=("-Deonnet.start.user=$1" "-Deonnet.start.password=$2"); fi
rm -f target/app-start.txt
status=0
mvn -q -B test -Dtest=uk.co.brinorio.eonnet.AppStart -Dsurefire.failIfNoSpecifiedTests=false \
    -Deonnet.xmppPort="$port" "${login[@]}" || status=$?
cat target/app-start.txt 2>/dev/null || true
exit $status
