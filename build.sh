#!/usr/bin/env bash
# Builds the app and runs all tests: ./build.sh   (extra arguments go to Maven, e.g. -DskipTests)
set -euo pipefail
cd "$(dirname "$0")"
python3 tools/prepare.py
tools/xmpp/xmpp.sh start   # Debian's prosody, for the chat and session tests
mvn -q -B verify "$@"
