#!/usr/bin/env bash
# Starts or stops Debian's prosody for this checkout: ./tools/xmpp/xmpp.sh start|stop [port]
# Data, certificate and the Java trust store that accepts it live in target/xmpp.
set -euo pipefail
here="$(cd "$(dirname "$0")" && pwd)"; dir="$here/../../target/xmpp"; mkdir -p "$dir/data"; dir="$(cd "$dir" && pwd)"
port="${2:-5222}"
case "${1:-start}" in
  start)
    if [ ! -f "$dir/localhost.crt" ]; then
      openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj "/CN=localhost" -addext "subjectAltName=DNS:localhost" \
        -keyout "$dir/localhost.key" -out "$dir/localhost.crt" 2>/dev/null
      rm -f "$dir/truststore.jks"
      keytool -importcert -noprompt -alias localhost -file "$dir/localhost.crt" -keystore "$dir/truststore.jks" -storepass changeit >/dev/null 2>&1
    fi
    sed -e "s#@DIR@#$dir#g" -e "s#@PORT@#$port#g" "$here/prosody.cfg.lua.in" > "$dir/prosody.cfg.lua"
    if [ -f "$dir/prosody.pid" ] && kill -0 "$(cat "$dir/prosody.pid")" 2>/dev/null; then exit 0; fi
    if (echo > "/dev/tcp/127.0.0.1/$port") 2>/dev/null; then
      echo "port $port is taken by another XMPP server; pass another port: $0 start PORT (and -Deonnet.xmppPort=PORT to Maven)" >&2; exit 1
    fi
    rm -rf "$dir/data" && mkdir -p "$dir/data"   # a new server keeps no messages or accounts of an earlier run
    nohup prosody --config "$dir/prosody.cfg.lua" -F > "$dir/stdout.log" 2>&1 &
    for _ in $(seq 50); do (echo > "/dev/tcp/127.0.0.1/$port") 2>/dev/null && exit 0; sleep 0.2; done
    echo "prosody did not start: $dir/stdout.log" >&2; exit 1 ;;
  stop)
    [ -f "$dir/prosody.pid" ] && kill "$(cat "$dir/prosody.pid")" 2>/dev/null || true ;;
esac
