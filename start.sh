#!/bin/bash
# The start: starts the stand-in backend (stubs/server) on 127.0.0.1, launches the app as Android does in its host
# here (Robolectric: the manifest's launcher activity through the Application class), prints the texts its first
# screen shows, then stops the server.
set -e
cd "$(dirname "$0")"
log=$(mktemp)
python3 -u stubs/server/backend.py 0 >"$log" 2>/dev/null & server=$!
trap 'kill $server; rm -f "$log"' EXIT
until grep -q listening "$log"; do sleep 0.1; done
url=http://$(grep -o '127.0.0.1:[0-9]*' "$log")/
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dchatone.host=$url -Dchatone.host2=$url
